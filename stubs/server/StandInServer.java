/*
 * Stand-in for the remote hosts the app names (see stubs/server/hosts). One JDK-only program: an
 * HTTPS server on 127.0.0.1:443 that answers each request from what the request asks and from the
 * data files in stubs/server/data. Run from the project's root by stubs/server/start.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {
    static final Path DATA = Path.of("stubs/server/data");
    static final Map<String, HttpHandler> HOSTS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        HOSTS.put("firebaseremoteconfig.googleapis.com", StandInServer::remoteConfig);

        char[] password = "stand-in".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[0])) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            System.out.println(host + " " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            try {
                HttpHandler handler = HOSTS.get(host);
                if (handler == null) {
                    send(exchange, 404, "text/plain", "no stand-in for host " + host);
                } else {
                    handler.handle(exchange);
                }
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e));
            }
        });
        server.start();
        System.out.println("stand-in server on https://127.0.0.1:443");
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Firebase Remote Config's fetch: POST /v1/projects/{project}/namespaces/{namespace}:fetch
    // answers with the keys and values of data/remote-config.json as the active entries.
    static void remoteConfig(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        if (!exchange.getRequestMethod().equals("POST") || !exchange.getRequestURI().getPath().endsWith(":fetch")) {
            send(exchange, 404, "text/plain", "unknown remote config call");
            return;
        }
        String entries = Files.readString(DATA.resolve("remote-config.json"));
        send(exchange, 200, "application/json", "{\"entries\": " + entries + ", \"state\": \"UPDATE\"}");
    }
}
