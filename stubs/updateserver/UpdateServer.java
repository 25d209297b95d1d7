// Replacement for the app's force-update server: answers GET or POST ApkVersion (package_name,
// version) with {"is_need_to_update": …, "message": …}, true when the version sent is below the
// latest version of its settings. Start: java -cp target/classes updateserver.UpdateServer
// [port=8089] [latestVersion=3.3] [message]
package updateserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class UpdateServer {

    public static HttpServer start(int port, double latestVersion, String message) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ApkVersion", exchange -> {
            String query = "POST".equals(exchange.getRequestMethod())
                    ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    : exchange.getRequestURI().getRawQuery();
            double version = 0;
            for (String pair : (query == null ? "" : query).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals("version")) {
                    version = Double.parseDouble(URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            boolean needUpdate = version < latestVersion;
            String body = "{\"is_need_to_update\":" + needUpdate + ",\"message\":\""
                    + (needUpdate ? message.replace("\"", "\\\"") : "") + "\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        double latest = args.length > 1 ? Double.parseDouble(args[1]) : 3.3;
        String message = args.length > 2 ? args[2] : "A new version of Stylish Text is available.";
        start(port, latest, message);
        System.out.println("Update server on http://127.0.0.1:" + port + "/ApkVersion, latest version " + latest);
    }
}
