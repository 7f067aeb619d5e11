package com.elnorio.baseinfo.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Language handling. The server takes "zh", "en", "hk", "tw", "fr", "ja", "pt", "es", "de", "ko"
 * (the languages of XResult's messages).
 */
public class LanguageUtil {

    /**
     * Turns the configured language (or, when empty, the system one) into the code sent to the
     * server, and applies it as the locale of the app's resources. Returns the code.
     */
    public static String changeLanguage(Context context, String language) {
        Locale locale;
        if (TextUtils.isEmpty(language)) {
            locale = Locale.getDefault();
        } else {
            String[] parts = language.replace('_', '-').split("-");
            locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        }
        String code = toServerCode(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return code;
    }

    private static String toServerCode(Locale locale) {
        String lang = locale.getLanguage().toLowerCase(Locale.ROOT);
        String country = locale.getCountry().toUpperCase(Locale.ROOT);
        if ("zh".equals(lang)) {
            if ("TW".equals(country)) {
                return "tw";
            }
            if ("HK".equals(country) || "MO".equals(country)) {
                return "hk";
            }
            return "zh";
        }
        if ("hk".equals(lang) || "tw".equals(lang)) {
            return lang;
        }
        return lang;
    }
}
