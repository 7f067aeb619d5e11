/*
 * Part of the stand-in of the app's server (see BackendServer): the OSS-compatible endpoint that getSts hands out.
 * The JDK's HttpServer rewrites header names (ETag goes out as "Etag"), and the Aliyun OSS SDK reads the ETag of
 * a PUT by its exact name, so objects are PUT here, over a plain HTTP/1.1 socket that answers with OSS's own header
 * names. One request per connection; the body must come with a Content-Length, as the SDK sends it.
 */
package standin;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

final class OssEndpoint {

    /** Stores a PUT object; returns its ETag, or null when the path and host name no bucket of the server. */
    interface Store {
        String put(String rawPath, String host, byte[] data) throws IOException;
    }

    private final ServerSocket socket;
    private final Store store;
    private final ExecutorService pool;

    OssEndpoint(Store store, ExecutorService pool) throws IOException {
        this.store = store;
        this.pool = pool;
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        pool.execute(this::accept);
    }

    int port() {
        return socket.getLocalPort();
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                pool.execute(() -> serve(s));
            } catch (IOException | java.util.concurrent.RejectedExecutionException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket c = s) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            String[] request = line(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
            }
            OutputStream out = new BufferedOutputStream(c.getOutputStream());
            if (request.length < 2 || !"PUT".equals(request[0])) {
                reply(out, "405 Method Not Allowed", null, "<Error><Code>MethodNotAllowed</Code></Error>");
                return;
            }
            if (!headers.containsKey("content-length")) {
                reply(out, "411 Length Required", null, "<Error><Code>MissingContentLength</Code></Error>");
                return;
            }
            byte[] data = new byte[Integer.parseInt(headers.get("content-length"))];
            in.readFully(data);
            String path = request[1].contains("?") ? request[1].substring(0, request[1].indexOf('?')) : request[1];
            String etag = store.put(path, headers.get("host"), data);
            if (etag == null) reply(out, "404 Not Found", null, "<Error><Code>NoSuchBucket</Code></Error>");
            else reply(out, "200 OK", etag, "");
        } catch (IOException | RuntimeException ignored) {
            // the client went away or sent no HTTP: nothing to answer
        }
    }

    private static void reply(OutputStream out, String status, String etag, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        StringBuilder h = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n");
        if (etag != null) h.append("ETag: \"").append(etag).append("\"\r\n");
        h.append("x-oss-request-id: ").append(Long.toHexString(System.nanoTime()).toUpperCase(Locale.ROOT)).append("\r\n");
        h.append("Content-Type: application/xml\r\nContent-Length: ").append(b.length).append("\r\nConnection: close\r\n\r\n");
        out.write(h.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.write(b);
        out.flush();
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch = in.read(); ch != '\n'; ch = in.read()) {
            if (ch < 0) throw new IOException("connection closed");
            if (ch != '\r') b.write(ch);
        }
        return b.toString(StandardCharsets.ISO_8859_1);
    }
}
