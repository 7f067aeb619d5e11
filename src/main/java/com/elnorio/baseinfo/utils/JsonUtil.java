/*
 * Pretty-prints JSON text for log output without parsing it. formatJson walks the characters once,
 * tracking whether it is inside a string, and appendIndent writes the current depth. The input is
 * not validated, so malformed text is still laid out by its brackets.
 */
package com.elnorio.baseinfo.utils;

/**
 * JSON text helpers for logging.
 */
public class JsonUtil {

    /**
     * Indents JSON text by structure (4 spaces a level). Text inside strings is kept as it is;
     * whitespace between tokens is replaced by the new layout.
     */
    public static String formatJson(String json) {
        // Null and "" come back unchanged, so null stays null.
        if (TextUtils.isEmpty(json)) {
            return json;
        }
        StringBuilder sb = new StringBuilder();
        int indent = 0;
        boolean inString = false;
        // This is set after a backslash inside a string, so an escaped quote such as \" does not
        // end the string.
        boolean escaped = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                sb.append(c);
                if (escaped) {
                    escaped = false;
                } else if (c == '\\') {
                    escaped = true;
                } else if (c == '"') {
                    inString = false;
                }
                continue;
            }
            switch (c) {
                case '"':
                    inString = true;
                    sb.append(c);
                    break;
                // Example: {"a":[1,2]} becomes six lines: "{", four spaces then "a": [, eight
                // spaces then "1,", eight spaces then "2", four spaces then "]", and "}". An empty
                // {} gives a line of four spaces between its brackets.
                case '{':
                case '[':
                    sb.append(c).append('\n');
                    indent++;
                    appendIndent(sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    // The depth is clamped at zero, so extra closing brackets can't make it
                    // negative and shrink the indents that follow.
                    indent = Math.max(0, indent - 1);
                    appendIndent(sb, indent);
                    sb.append(c);
                    break;
                case ',':
                    sb.append(c).append('\n');
                    appendIndent(sb, indent);
                    break;
                case ':':
                    sb.append(": ");
                    break;
                // Whitespace outside strings is dropped, because the newlines and indents added
                // above replace it.
                case ' ':
                case '\t':
                case '\n':
                case '\r':
                    break;
                default:
                    sb.append(c);
                    break;
            }
        }
        return sb.toString();
    }

    private static void appendIndent(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append("    ");
        }
    }
}
