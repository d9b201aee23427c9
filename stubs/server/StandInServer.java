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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {
    static final Path DATA = Path.of("stubs/server/data");
    static final Map<String, HttpHandler> HOSTS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        HOSTS.put("firebaseremoteconfig.googleapis.com", StandInServer::remoteConfig);
        HOSTS.put("api.service.example", StandInServer::chatApi);
        HOSTS.put("fcm.googleapis.com", StandInServer::fcmSend);
        HOSTS.put("tracker.example", StandInServer::tracker);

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

    // The chat API (app.api.ChatApi): POST /api/v6/chat with {"messages":[{"role","content"}],
    // "model","nsfw_check","user"}, and POST /api/v6/vision, a multipart form with the picture
    // (images[]) and the same JSON (data). Both answer as a chat completion,
    // {"choices":[{"message":{"role":"assistant","content":...}}]}, the content made from the last
    // question: where the question shows the JSON form it wants ({"predictions": [...]},
    // {"prompt": "String"}, ["String", ...]), the content is that form with its strings filled in.
    static void chatApi(HttpExchange exchange) throws IOException {
        byte[] request = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        if (!exchange.getRequestMethod().equals("POST") || !(path.equals("/api/v6/chat") || path.equals("/api/v6/vision"))) {
            send(exchange, 404, "text/plain", "unknown chat API call " + path);
            return;
        }
        String json = new String(request, StandardCharsets.UTF_8);
        String picture = "";
        if (path.equals("/api/v6/vision")) {
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String boundary = "--" + type.replaceFirst(".*boundary=", "");
            json = "";
            for (String part : new String(request, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int start = part.indexOf("\r\n\r\n");
                if (start < 0) {
                    continue;
                }
                String content = part.substring(start + 4).replaceFirst("\r\n$", "");
                if (part.contains("name=\"data\"")) {
                    json = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                } else if (part.contains("name=\"images[]\"")) {
                    picture = describePicture(content.getBytes(StandardCharsets.ISO_8859_1));
                }
            }
        }
        List<String[]> messages = new ArrayList<>();
        Matcher m = Pattern.compile("\\{\\s*\"role\"\\s*:\\s*\"(\\w+)\"\\s*,\\s*\"content\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"\\s*\\}").matcher(json);
        while (m.find()) {
            messages.add(new String[]{m.group(1), unescape(m.group(2))});
        }
        if (messages.isEmpty()) {
            send(exchange, 400, "application/json", "{\"error\":{\"message\":\"no messages\"}}");
            return;
        }
        Matcher model = Pattern.compile("\"model\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        String answer = reply(messages, picture);
        send(exchange, 200, "application/json", "{\"object\":\"chat.completion\",\"model\":" + quote(model.find() ? model.group(1) : "")
                + ",\"choices\":[{\"index\":0,\"message\":{\"role\":\"assistant\",\"content\":" + quote(answer) + "},\"finish_reason\":\"stop\"}]}");
    }

    // Messages sent through FCM, newest last, kept for handing on to the app's FcmService.
    static final List<String> FCM_SENT = new ArrayList<>();

    // FCM's legacy send API: POST /fcm/send with {"to": token or "/topics/...", "data": {...}}
    // answers as FCM does, {"multicast_id", "success", "failure", "canonical_ids", "results"}; a
    // message without "to" fails with MissingRegistration. GET /fcm/sent lists the messages kept.
    static void fcmSend(HttpExchange exchange) throws IOException {
        String json = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        if (exchange.getRequestMethod().equals("GET") && path.equals("/fcm/sent")) {
            synchronized (FCM_SENT) {
                send(exchange, 200, "application/json", "[" + String.join(",", FCM_SENT) + "]");
            }
            return;
        }
        if (!exchange.getRequestMethod().equals("POST") || !path.equals("/fcm/send")) {
            send(exchange, 404, "text/plain", "unknown FCM call " + path);
            return;
        }
        long id = System.nanoTime();
        String result;
        boolean sent = Pattern.compile("\"to\"\\s*:\\s*\"[^\"]+\"").matcher(json).find();
        if (sent) {
            synchronized (FCM_SENT) {
                FCM_SENT.add(json);
                result = "{\"message_id\":\"0:" + id + "%" + Integer.toHexString(json.hashCode()) + "\"}";
            }
        } else {
            result = "{\"error\":\"MissingRegistration\"}";
        }
        send(exchange, 200, "application/json", "{\"multicast_id\":" + id + ",\"success\":" + (sent ? 1 : 0) + ",\"failure\":"
                + (sent ? 0 : 1) + ",\"canonical_ids\":0,\"results\":[" + result + "]}");
    }

    // Texts posted to the team's tracker (app.chat.TelegramTracker), newest last.
    static final List<String> TRACKED = new ArrayList<>();

    // The tracker: POST /track, a form with channel and text, keeps "channel: text" and answers
    // {"ok":true,"count":n}; GET /track lists the texts kept.
    static void tracker(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!exchange.getRequestURI().getPath().equals("/track")) {
            send(exchange, 404, "text/plain", "unknown tracker call " + exchange.getRequestURI().getPath());
            return;
        }
        synchronized (TRACKED) {
            if (exchange.getRequestMethod().equals("POST")) {
                Map<String, String> fields = new HashMap<>();
                for (String pair : form.split("&")) {
                    String[] kv = pair.split("=", 2);
                    fields.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
                if (!fields.containsKey("text")) {
                    send(exchange, 400, "application/json", "{\"ok\":false,\"description\":\"text is empty\"}");
                    return;
                }
                TRACKED.add(fields.getOrDefault("channel", "") + ": " + fields.get("text"));
                send(exchange, 200, "application/json", "{\"ok\":true,\"count\":" + TRACKED.size() + "}");
            } else {
                StringBuilder list = new StringBuilder("[");
                for (String text : TRACKED) {
                    list.append(list.length() > 1 ? "," : "").append(quote(text));
                }
                send(exchange, 200, "application/json", list.append("]").toString());
            }
        }
    }

    // The reply to the last question of messages; picture describes an image sent with it.
    static String reply(List<String[]> messages, String picture) {
        String question = messages.get(messages.size() - 1)[1];
        int start = -1;
        for (int i = 0; i < question.length(); i++) {
            char c = question.charAt(i);
            int quoteAt = question.indexOf('"', i);
            if ((c == '{' || c == '[') && quoteAt > i && quoteAt < i + 4) {
                start = i;
                break;
            }
        }
        int end = start < 0 ? -1 : Math.max(question.lastIndexOf('}'), question.lastIndexOf(']'));
        if (start >= 0 && end > start) {
            // The subject of the asked-for JSON: the user's question before this one, else the
            // part of this one in quotes or brackets, else its words before the template.
            String head = question.substring(0, start);
            String subject = null;
            for (int i = messages.size() - 2; i >= 0 && subject == null; i--) {
                if (messages.get(i)[0].equals("user")) {
                    subject = messages.get(i)[1];
                }
            }
            if (subject == null) {
                Matcher quoted = Pattern.compile("\"([^\"\\\\]{3,})\\\\?\"|\\(([^)]{3,})\\)").matcher(head);
                subject = quoted.find() ? (quoted.group(1) != null ? quoted.group(1) : quoted.group(2)) : head;
            }
            subject = subject.trim().replaceAll("[?.!:]+$", "");
            if (subject.length() > 80) {
                subject = subject.substring(0, subject.lastIndexOf(' ', 80) > 0 ? subject.lastIndexOf(' ', 80) : 80);
            }
            return fillTemplate(question.substring(start, end + 1).replace("\\\"", "\""), subject);
        }
        StringBuilder text = new StringBuilder();
        if (!picture.isEmpty()) {
            text.append("The picture you sent is ").append(picture).append(". ");
        }
        String asked = question.trim().replaceAll("[?.!]+$", "");
        text.append("You asked: \"").append(question.trim()).append("\". Here is what I can tell you about ")
                .append(asked).append(": your question has ").append(asked.split("\\s+").length)
                .append(" words, and it is message ").append(messages.size()).append(" of our conversation.");
        return text.toString();
    }

    // Fills every string value (not the keys) of a JSON template with text about subject.
    static String fillTemplate(String template, String subject) {
        String[] forms = {"Tell me more about %s?", "What are examples of %s?", "Why does %s matter?", "How can I learn %s?", "What is surprising about %s?"};
        boolean asks = template.toLowerCase().contains("question") || template.contains("predictions");
        StringBuilder out = new StringBuilder();
        int n = 0;
        for (int i = 0; i < template.length(); i++) {
            char c = template.charAt(i);
            if (c != '"') {
                out.append(c);
                continue;
            }
            int close = template.indexOf('"', i + 1);
            if (close < 0) {
                out.append(template.substring(i));
                break;
            }
            String literal = template.substring(i, close + 1);
            int next = close + 1;
            while (next < template.length() && Character.isWhitespace(template.charAt(next))) {
                next++;
            }
            if (next < template.length() && template.charAt(next) == ':') {
                out.append(literal);
            } else {
                String value = asks ? String.format(forms[n % forms.length], subject)
                        : (n == 0 ? subject : subject + ", view " + (n + 1)) + ", detailed, high quality";
                out.append(quote(value));
                n++;
            }
            i = close;
        }
        return out.toString();
    }

    // Size and kind of a PNG or JPEG picture.
    static String describePicture(byte[] bytes) {
        if (bytes.length > 24 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            int width = ((bytes[16] & 255) << 24) | ((bytes[17] & 255) << 16) | ((bytes[18] & 255) << 8) | (bytes[19] & 255);
            int height = ((bytes[20] & 255) << 24) | ((bytes[21] & 255) << 16) | ((bytes[22] & 255) << 8) | (bytes[23] & 255);
            return "a PNG image of " + width + "x" + height + " pixels (" + bytes.length + " bytes)";
        }
        return "an image of " + bytes.length + " bytes";
    }

    static String unescape(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 >= s.length()) {
                out.append(c);
                continue;
            }
            char e = s.charAt(++i);
            switch (e) {
                case 'n': out.append('\n'); break;
                case 't': out.append('\t'); break;
                case 'r': out.append('\r'); break;
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'u': out.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; break;
                default: out.append(e);
            }
        }
        return out.toString();
    }

    static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }
}
