/*
 * Stand-in for the remote hosts the app names (see stubs/server/hosts). One JDK-only program: an
 * HTTPS server on port 443 of the address the hosts file gives (127.0.0.1) that answers each
 * request from what the request asks and from the data files in stubs/server/data. Run from the
 * project's root by stubs/server/start.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {
    static final Path DATA = Path.of("stubs/server/data");
    static final Map<String, HttpHandler> HOSTS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        HOSTS.put("firebaseremoteconfig.googleapis.com", StandInServer::remoteConfig);
        HOSTS.put("api.service.example", StandInServer::chatApi);
        HOSTS.put("api.artgen.example", StandInServer::artApi);
        HOSTS.put("storage.googleapis.com", StandInServer::imageStorage);
        HOSTS.put("firebasestorage.googleapis.com", StandInServer::firebaseStorage);
        HOSTS.put("styles.example", StandInServer::stylePictures);
        HOSTS.put("www.googleapis.com", Drive::handle);
        HOSTS.put("fcm.googleapis.com", StandInServer::fcmSend);
        HOSTS.put("tracker.example", StandInServer::tracker);
        HOSTS.put("cdn.example", StandInServer::cdn);

        char[] password = "stand-in".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[0])) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(args[1], 443), 0);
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
        System.out.println("stand-in server on https://" + args[1] + ":443");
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

    // ---- Art API (api.artgen.example), image storage (storage.googleapis.com/example_img_us/),
    // Firebase Storage upload (firebasestorage.googleapis.com) and style pictures (styles.example).
    // Pictures are drawn with java.awt from what the request names (the prompt's words, the style,
    // the uploaded photo); a stored picture answers 404 until it is "drawn" (ART_DELAY_MS later).

    static final String ART_TOKEN_KEY = "aichat-stand-in-art-token";
    static final String STORAGE_PREFIX = "https://storage.googleapis.com/example_img_us/";
    static final long ART_DELAY_MS = 1500;
    static final Map<String, byte[]> STORED = new java.util.concurrent.ConcurrentHashMap<>();
    static final Map<String, Long> READY_AT = new java.util.concurrent.ConcurrentHashMap<>();
    static final Map<String, java.util.function.Supplier<byte[]>> PENDING = new java.util.concurrent.ConcurrentHashMap<>();

    static {
        System.setProperty("java.awt.headless", "true");
    }

    static void artApi(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/topic_art")) {
            topicArt(exchange);
            return;
        }
        String uid = exchange.getRequestHeaders().getFirst("uid");
        String token = exchange.getRequestHeaders().getFirst("token");
        if (uid == null || token == null || !token.equals(hmacHex(ART_TOKEN_KEY, uid))) {
            send(exchange, 401, "application/json", "{\"error\": \"token does not match uid\"}");
            return;
        }
        String id = java.util.UUID.randomUUID().toString();
        if (path.startsWith("/ai/art/txt2img")) {
            Map<String, String> form = form(body);
            String prompt = form.getOrDefault("prompt", "");
            String style = form.getOrDefault("style_id", "");
            int[] size = ratioSize(form.getOrDefault("ratio", "1"));
            StringBuilder paths = new StringBuilder();
            for (int n = 0; n < 4; n++) {
                int variant = n;
                String name = "art/" + id + "_" + n + ".png";
                storeLater(name, () -> png(drawPrompt(prompt, style, size[0], size[1], variant)));
                paths.append(n == 0 ? "" : ", ").append(quote(name));
            }
            send(exchange, 200, "application/json", "{\"data\": {\"image_url\": [" + paths + "]}}");
        } else if (path.startsWith("/snap/img2img")) {
            String imageName = jsonField(body, "image_name");
            String style = jsonField(body, "style_id");
            byte[] source = STORED.get(imageName);
            if (source == null) {
                send(exchange, 404, "application/json", "{\"error\": " + quote("no uploaded image " + imageName) + "}");
                return;
            }
            StringBuilder paths = new StringBuilder();
            for (int n = 0; n < 4; n++) {
                int variant = n;
                String name = "remix/" + id + "_" + n + ".png";
                storeLater(name, () -> png(remix(read(source), style, variant)));
                paths.append(n == 0 ? "" : ", ").append(quote(name));
            }
            send(exchange, 200, "application/json", "{\"data\": {\"image_url\": [" + paths + "]}}");
        } else if (path.startsWith("/snap/enhance")) {
            byte[] source = STORED.get(storedName(form(body).getOrDefault("image_name", "")));
            if (source == null) {
                send(exchange, 404, "application/json", "{\"error\": \"no such image\"}");
                return;
            }
            String name = "enhance/" + id + ".png";
            storeLater(name, () -> png(enhance(read(source))));
            send(exchange, 200, "application/json", "{\"data\": {\"image_url\": " + quote(name) + "}}");
        } else if (path.startsWith("/nsfw/predict")) {
            String imageName = form(body).getOrDefault("image_name", "");
            byte[] source = STORED.get(imageName);
            double score = source == null ? 0 : skinShare(read(source));
            send(exchange, 200, "application/json", "{\"data\": {\"image_name\": " + quote(imageName)
                    + ", \"score\": " + String.format(java.util.Locale.ROOT, "%.3f", score) + ", \"nsfw\": " + (score > 0.6) + "}}");
        } else if (path.startsWith("/ai/art/interrogate")) {
            String imageName = form(body).getOrDefault("image_name", "");
            byte[] source = STORED.get(imageName);
            if (source == null) {
                send(exchange, 404, "application/json", "{\"error\": " + quote("no uploaded image " + imageName) + "}");
                return;
            }
            String name = "interrogate/" + id + ".json";
            storeLater(name, () -> ("{\"result\": " + quote(describe(read(source))) + "}").getBytes(StandardCharsets.UTF_8));
            send(exchange, 200, "application/json", "{\"data\": {\"result_url\": " + quote(name) + "}}");
        } else {
            send(exchange, 404, "application/json", "{\"error\": \"unknown art call\"}");
        }
    }

    // GET /topic_art?lang=<code> (no token): Home's topic bots in that language, the entries of
    // data/topic-art/<code>.json (else en.json); their pictures are drawn by styles.example.
    static void topicArt(HttpExchange exchange) throws IOException {
        String lang = form(String.valueOf(exchange.getRequestURI().getRawQuery())).getOrDefault("lang", "en");
        Path file = DATA.resolve("topic-art").resolve(lang.replaceAll("[^a-z]", "") + ".json");
        send(exchange, 200, "application/json", Files.readString(Files.isRegularFile(file) ? file : DATA.resolve("topic-art/en.json")));
    }

    // The app's CDN: GET /famous/<id>.png (avatar) and /famous/<id>_cover.png (cover) drawn from the
    // id, and /tutorial/<name>, the file of that name in data/.
    static void cdn(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        String name = path.replaceFirst("^.*/", "");
        if (path.startsWith("/famous/") && name.endsWith(".png")) {
            String id = name.replaceFirst("(_cover)?\\.png$", "");
            boolean cover = name.endsWith("_cover.png");
            sendBytes(exchange, 200, "image/png", png(drawPrompt(id + (cover ? " cover" : ""), id, cover ? 512 : 192, cover ? 256 : 192, 0)));
        } else if (path.startsWith("/tutorial/") && Files.isRegularFile(DATA.resolve(name))) {
            sendBytes(exchange, 200, name.endsWith(".mov") ? "video/quicktime" : "application/octet-stream", Files.readAllBytes(DATA.resolve(name)));
        } else {
            send(exchange, 404, "text/plain", "no such file " + path);
        }
    }

    // GET /example_img_us/<name>: a stored picture or result JSON; 404 while it is still being drawn.
    static void imageStorage(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        String name = path.startsWith("/example_img_us/") ? path.substring("/example_img_us/".length()) : "";
        Long readyAt = READY_AT.get(name);
        if (readyAt == null || System.currentTimeMillis() < readyAt) {
            send(exchange, 404, "application/json", "{\"error\": {\"code\": 404, \"message\": \"No such object: example_img_us/" + name + "\"}}");
            return;
        }
        java.util.function.Supplier<byte[]> drawing = PENDING.remove(name);
        if (drawing != null) {
            STORED.put(name, drawing.get());
        }
        sendBytes(exchange, 200, name.endsWith(".json") ? "application/json" : "image/png", STORED.get(name));
    }

    // Firebase Storage resumable upload: POST {bucket}/o?uploadType=resumable&name=N with
    // X-Goog-Upload-Command "start" answers the upload URL (header X-Goog-Upload-URL); POST to it
    // with "upload, finalize" keeps the body under N and answers the object's metadata.
    static void firebaseStorage(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String command = String.valueOf(exchange.getRequestHeaders().getFirst("X-Goog-Upload-Command"));
        String query = String.valueOf(exchange.getRequestURI().getRawQuery());
        String name = java.net.URLDecoder.decode(form(query).getOrDefault("name", ""), StandardCharsets.UTF_8);
        String bucket = exchange.getRequestURI().getPath().replaceFirst("^/v0/b/([^/]+)/o$", "$1");
        if (!exchange.getRequestMethod().equals("POST") || name.isEmpty()) {
            send(exchange, 400, "application/json", "{\"error\": {\"code\": 400, \"message\": \"name and POST expected\"}}");
        } else if (command.equals("start")) {
            String uploadId = String.valueOf(Math.abs(new java.util.Random().nextLong()));
            exchange.getResponseHeaders().set("X-Goog-Upload-URL", "https://firebasestorage.googleapis.com" + exchange.getRequestURI().getPath()
                    + "?uploadType=resumable&name=" + java.net.URLEncoder.encode(name, StandardCharsets.UTF_8) + "&upload_id=" + uploadId + "&upload_protocol=resumable");
            exchange.getResponseHeaders().set("X-Goog-Upload-Status", "active");
            send(exchange, 200, "text/plain", "");
        } else if (command.contains("upload") && command.contains("finalize")) {
            STORED.put(name, body);
            READY_AT.put(name, 0L);
            send(exchange, 200, "application/json", "{\"name\": " + quote(name) + ", \"bucket\": " + quote(bucket)
                    + ", \"size\": \"" + body.length + "\", \"contentType\": \"application/octet-stream\"}");
        } else {
            send(exchange, 400, "application/json", "{\"error\": {\"code\": 400, \"message\": \"unknown upload command " + command + "\"}}");
        }
    }

    // GET /<folder>/<style>.png: the picture of a style, drawn from its name.
    static void stylePictures(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String path = java.net.URLDecoder.decode(exchange.getRequestURI().getPath(), StandardCharsets.UTF_8);
        String style = path.replaceFirst("^.*/", "").replaceFirst("\\.png$", "");
        if (!path.endsWith(".png") || style.isEmpty()) {
            send(exchange, 404, "text/plain", "no style picture " + path);
            return;
        }
        int variant = path.contains("/remix/") ? 1 : 0;
        sendBytes(exchange, 200, "image/png", png(drawPrompt(style, style, 192, 192, variant)));
    }

    static void storeLater(String name, java.util.function.Supplier<byte[]> drawing) {
        PENDING.put(name, drawing);
        READY_AT.put(name, System.currentTimeMillis() + ART_DELAY_MS);
    }

    static String storedName(String imageName) {
        return imageName.startsWith(STORAGE_PREFIX) ? imageName.substring(STORAGE_PREFIX.length()) : imageName;
    }

    static int[] ratioSize(String ratioId) {
        Map<String, int[]> ratios = Map.of("1", new int[]{1, 1}, "2", new int[]{4, 5}, "3", new int[]{4, 3}, "4", new int[]{9, 16},
                "5", new int[]{16, 9}, "6", new int[]{3, 4}, "7", new int[]{3, 2}, "8", new int[]{2, 3}, "9", new int[]{5, 4});
        int[] r = ratios.getOrDefault(ratioId.trim(), new int[]{1, 1});
        int longSide = 512;
        return r[0] >= r[1] ? new int[]{longSide, longSide * r[1] / r[0]} : new int[]{longSide * r[0] / r[1], longSide};
    }

    static java.awt.Color hashColor(String text, float saturation, float brightness) {
        return java.awt.Color.getHSBColor((text.hashCode() & 0xffff) / 65535f, saturation, brightness);
    }

    // A picture of the prompt: the style's two colours as the sky, one shape per word of the
    // prompt (its colour, kind and place from the word), the variant moving them about.
    static java.awt.image.BufferedImage drawPrompt(String prompt, String style, int w, int h, int variant) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
        g.setPaint(new java.awt.GradientPaint(0, 0, hashColor(style, 0.45f, 0.95f), 0, h, hashColor(style + "~", 0.7f, 0.45f)));
        g.fillRect(0, 0, w, h);
        String[] words = prompt.toLowerCase(java.util.Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        int drawn = 0;
        for (String word : words) {
            if (word.length() < 2 || drawn >= 14) {
                continue;
            }
            java.util.Random random = new java.util.Random(word.hashCode() * 31L + variant);
            int size = Math.min(w, h) / 8 + random.nextInt(Math.min(w, h) / 4);
            int x = random.nextInt(Math.max(1, w - size));
            int y = random.nextInt(Math.max(1, h - size));
            g.setColor(new java.awt.Color(hashColor(word, 0.8f, 0.9f).getRGB() & 0xffffff | 0xc0000000, true));
            switch (Math.abs(word.hashCode()) % 3) {
                case 0 -> g.fillOval(x, y, size, size);
                case 1 -> g.fillRoundRect(x, y, size, size * 2 / 3, size / 5, size / 5);
                default -> g.fillPolygon(new int[]{x, x + size / 2, x + size}, new int[]{y + size, y, y + size}, 3);
            }
            drawn++;
        }
        g.setColor(new java.awt.Color(0, 0, 0, 110));
        g.fillRect(0, h - 28, w, 28);
        g.setColor(java.awt.Color.WHITE);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 13));
        g.drawString(prompt.length() > 70 ? prompt.substring(0, 70) + "…" : prompt, 8, h - 10);
        g.dispose();
        return image;
    }

    // The photo in the style: its colours pulled toward the style's colour and reduced to fewer
    // levels (fewer for later variants).
    static java.awt.image.BufferedImage remix(java.awt.image.BufferedImage source, String style, int variant) {
        int w = source.getWidth(), h = source.getHeight();
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Color tint = hashColor(style, 0.75f, 0.9f);
        int levels = 8 - variant * 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = source.getRGB(x, y);
                int[] c = {(rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255};
                int[] t = {tint.getRed(), tint.getGreen(), tint.getBlue()};
                int out = 0;
                for (int i = 0; i < 3; i++) {
                    int mixed = (c[i] * 3 + t[i] * 2) / 5;
                    int step = 255 / (levels - 1);
                    out = out << 8 | Math.min(255, Math.round(mixed / (float) step) * step);
                }
                image.setRGB(x, y, out);
            }
        }
        return image;
    }

    // Twice the size, smoothly scaled, then sharpened.
    static java.awt.image.BufferedImage enhance(java.awt.image.BufferedImage source) {
        int w = Math.min(source.getWidth() * 2, 2048), h = Math.min(source.getHeight() * 2, 2048);
        java.awt.image.BufferedImage scaled = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = scaled.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(source, 0, 0, w, h, null);
        g.dispose();
        float[] sharpen = {0, -0.5f, 0, -0.5f, 3f, -0.5f, 0, -0.5f, 0};
        return new java.awt.image.ConvolveOp(new java.awt.image.Kernel(3, 3, sharpen), java.awt.image.ConvolveOp.EDGE_NO_OP, null).filter(scaled, null);
    }

    // A prompt for the photo: its shape, its light and its two main colours.
    static String describe(java.awt.image.BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        Map<String, Integer> hues = new HashMap<>();
        double light = 0;
        int count = 0;
        for (int y = 0; y < h; y += Math.max(1, h / 64)) {
            for (int x = 0; x < w; x += Math.max(1, w / 64)) {
                int rgb = image.getRGB(x, y);
                float[] hsb = java.awt.Color.RGBtoHSB((rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255, null);
                light += hsb[2];
                count++;
                hues.merge(colourName(hsb), 1, Integer::sum);
            }
        }
        java.util.List<String> main = hues.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).map(Map.Entry::getKey).limit(2).toList();
        String shape = w > h * 1.2 ? "a wide landscape" : h > w * 1.2 ? "a tall portrait" : "a square picture";
        String mood = light / count > 0.6 ? "bright, airy light" : light / count < 0.35 ? "dark, moody light" : "soft natural light";
        return shape + " in " + String.join(" and ", main) + " tones, " + mood + ", detailed, high quality";
    }

    static String colourName(float[] hsb) {
        if (hsb[2] < 0.2f) {
            return "black";
        }
        if (hsb[1] < 0.15f) {
            return hsb[2] > 0.8f ? "white" : "grey";
        }
        String[] names = {"red", "orange", "yellow", "green", "teal", "blue", "purple", "pink"};
        float[] ends = {0.04f, 0.11f, 0.18f, 0.45f, 0.53f, 0.7f, 0.8f, 0.95f};
        for (int i = 0; i < ends.length; i++) {
            if (hsb[0] < ends[i]) {
                return names[i];
            }
        }
        return "red";
    }

    // Share of skin-coloured pixels.
    static double skinShare(java.awt.image.BufferedImage image) {
        int skin = 0, count = 0;
        for (int y = 0; y < image.getHeight(); y += 4) {
            for (int x = 0; x < image.getWidth(); x += 4) {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 255, g = (rgb >> 8) & 255, b = rgb & 255;
                if (r > 95 && g > 40 && b > 20 && r > g && r > b && r - Math.min(g, b) > 15) {
                    skin++;
                }
                count++;
            }
        }
        return count == 0 ? 0 : skin / (double) count;
    }

    static java.awt.image.BufferedImage read(byte[] bytes) {
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
            return image != null ? image : new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    static byte[] png(java.awt.image.BufferedImage image) {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    static void sendBytes(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    // The value of "key" in a flat JSON object (a string, or a number/word as written).
    static String jsonField(String json, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + java.util.regex.Pattern.quote(key) + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[^,}\\s]+)").matcher(json);
        if (!m.find()) {
            return "";
        }
        return m.group(2) != null ? m.group(2).replace("\\\"", "\"").replace("\\\\", "\\") : m.group(1);
    }

    static String hmacHex(String key, String text) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // FCM's legacy HTTP send, POST /fcm/send with {"to": topic or token, "data": {...}} or
    // {"registration_ids": [...]}: answers as FCM does, a message id for a topic, one result for
    // each token otherwise. Each message sent is added to keys/fcm-sent.log.
    static void fcmSend(HttpExchange exchange) throws IOException {
        String text = new String(Drive.body(exchange), StandardCharsets.UTF_8);
        if (!exchange.getRequestMethod().equals("POST") || !exchange.getRequestURI().getPath().equals("/fcm/send")) {
            send(exchange, 404, "text/plain", "unknown FCM call");
            return;
        }
        Object parsed = Json.parse(text);
        Map<?, ?> message = parsed instanceof Map ? (Map<?, ?>) parsed : Map.of();
        Object to = message.get("to");
        List<?> tokens = message.get("registration_ids") instanceof List ? (List<?>) message.get("registration_ids")
                : to instanceof String ? List.of(to) : List.of();
        if (tokens.isEmpty()) {
            send(exchange, 400, "text/plain", "Missing \"to\" or \"registration_ids\" field.");
            return;
        }
        Files.writeString(Path.of("stubs/server/keys/fcm-sent.log"), text.replace('\n', ' ') + "\n",
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        long id = System.currentTimeMillis() * 1000 + (long) (Math.random() * 1000);
        if (to instanceof String && ((String) to).startsWith("/topics/")) {
            send(exchange, 200, "application/json", "{\"message_id\":" + id + "}");
            return;
        }
        StringBuilder results = new StringBuilder();
        for (int i = 0; i < tokens.size(); i++) {
            results.append(i == 0 ? "" : ",").append("{\"message_id\":\"0:").append(id + i)
                    .append("%").append(Long.toHexString(tokens.get(i).hashCode() & 0xffffffffL)).append("\"}");
        }
        send(exchange, 200, "application/json", "{\"multicast_id\":" + id + ",\"success\":" + tokens.size()
                + ",\"failure\":0,\"canonical_ids\":0,\"results\":[" + results + "]}");
    }

    // Google Drive v3 at www.googleapis.com, for the calls the app's DriveRepository makes: files
    // list (q with 'id' in parents, trashed, name, mimeType; pages), get (metadata, or alt=media
    // with Range), create and update of metadata, and resumable media upload. Each account (the
    // bearer token) has its own folder under keys/drive: <id>.properties is a file's metadata and
    // <id> its content.
    static class Drive {
        static final Path ROOT = Path.of("stubs/server/keys/drive");
        static final String FOLDER = "application/vnd.google-apps.folder";
        static final Map<String, Properties> UPLOADS = new HashMap<>();
        static final Map<String, ByteArrayOutputStream> RECEIVED = new HashMap<>();

        static void handle(HttpExchange exchange) throws IOException {
            String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = body(exchange);
            if (!auth.startsWith("Bearer stand-in-")) {
                error(exchange, 401, "unauthenticated", "Request is missing required authentication credential.");
                return;
            }
            Path dir = ROOT.resolve(URLEncoder.encode(auth.substring(16), StandardCharsets.UTF_8));
            Files.createDirectories(dir);
            String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            String method = override != null ? override : exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            synchronized (Drive.class) {
                if (path.startsWith("/upload/drive/v3/files") && "resumable".equals(query.get("uploadType"))) {
                    upload(exchange, dir, method, path.substring(22).replaceFirst("^/", ""), query, body);
                } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                    list(exchange, dir, query);
                } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                    Properties file = newFile(dir);
                    apply(file, body);
                    save(exchange, dir, file, null);
                } else if (path.startsWith("/drive/v3/files/")) {
                    Properties file = load(dir, path.substring(16));
                    if (file == null) {
                        error(exchange, 404, "notFound", "File not found: " + path.substring(16) + ".");
                    } else if (method.equals("PATCH")) {
                        apply(file, body);
                        save(exchange, dir, file, null);
                    } else if (!method.equals("GET")) {
                        error(exchange, 405, "methodNotAllowed", "Method not allowed.");
                    } else if ("media".equals(query.get("alt"))) {
                        download(exchange, dir, file);
                    } else {
                        send(exchange, 200, "application/json; charset=UTF-8", json(dir, file));
                    }
                } else {
                    error(exchange, 404, "notFound", "Not Found");
                }
            }
        }

        // Resumable upload: the first request (POST for a new file, PATCH for files/<id>) carries
        // the metadata and gets the session's Location; PUTs to it carry the bytes (Content-Range),
        // and the last one stores the file and answers its resource.
        static void upload(HttpExchange exchange, Path dir, String method, String id, Map<String, String> query,
                           byte[] body) throws IOException {
            String session = query.get("upload_id");
            if (session == null) {
                Properties file = id.isEmpty() ? newFile(dir) : load(dir, id);
                if (file == null || (!id.isEmpty() && !method.equals("PATCH")) || (id.isEmpty() && !method.equals("POST"))) {
                    error(exchange, 404, "notFound", "File not found: " + id + ".");
                    return;
                }
                apply(file, body);
                session = Long.toHexString(Double.doubleToLongBits(Math.random()));
                UPLOADS.put(session, file);
                RECEIVED.put(session, new ByteArrayOutputStream());
                exchange.getResponseHeaders().set("Location", "https://" + exchange.getRequestHeaders().getFirst("Host")
                        + "/upload/drive/v3/files"
                        + (id.isEmpty() ? "" : "/" + id) + "?uploadType=resumable&upload_id=" + session);
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
                return;
            }
            Properties file = UPLOADS.get(session);
            if (file == null || !method.equals("PUT")) {
                error(exchange, 404, "notFound", "No upload session " + session + ".");
                return;
            }
            // "bytes first-last/total" or "bytes */total"
            String range = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Range"));
            String total = range.substring(range.indexOf('/') + 1);
            ByteArrayOutputStream content = RECEIVED.get(session);
            content.write(body);
            if (total.equals("*") || content.size() < Long.parseLong(total)) {
                if (content.size() > 0) {
                    exchange.getResponseHeaders().set("Range", "bytes=0-" + (content.size() - 1));
                }
                exchange.sendResponseHeaders(308, -1);
                exchange.close();
                return;
            }
            UPLOADS.remove(session);
            RECEIVED.remove(session);
            save(exchange, dir, file, content.toByteArray());
        }

        static void list(HttpExchange exchange, Path dir, Map<String, String> query) throws IOException {
            List<Properties> files = new ArrayList<>();
            try (DirectoryStream<Path> entries = Files.newDirectoryStream(dir, "*.properties")) {
                for (Path entry : entries) {
                    files.add(load(dir, entry.getFileName().toString().replace(".properties", "")));
                }
            }
            String q = query.getOrDefault("q", "").trim();
            for (String term : q.isEmpty() ? new String[0] : q.split("(?i)\\s+and\\s+")) {
                Matcher in = Pattern.compile("'((?:[^'\\\\]|\\\\.)*)'\\s+in\\s+parents").matcher(term.trim());
                Matcher is = Pattern.compile("(name|mimeType|trashed)\\s*(=|!=|contains)\\s*'?((?:[^'\\\\]|\\\\.)*?)'?")
                        .matcher(term.trim());
                if (in.matches()) {
                    String parent = in.group(1).replaceAll("\\\\(.)", "$1");
                    files.removeIf(f -> !Arrays.asList(f.getProperty("parents").split(",")).contains(parent));
                } else if (is.matches()) {
                    String value = is.group(3).replaceAll("\\\\(.)", "$1");
                    files.removeIf(f -> {
                        String have = f.getProperty(is.group(1), "false");
                        boolean hit = is.group(2).equals("contains") ? have.contains(value) : have.equals(value);
                        return hit == is.group(2).equals("!=");
                    });
                } else {
                    error(exchange, 400, "invalid", "Invalid Value");
                    return;
                }
            }
            files.sort(Comparator.comparing((Properties f) -> f.getProperty("createdTime")).thenComparing(f -> f.getProperty("id")));
            int size = Math.min(Integer.parseInt(query.getOrDefault("pageSize", "100")), 1000);
            int from = Integer.parseInt(query.getOrDefault("pageToken", "0"));
            int to = Math.min(from + size, files.size());
            StringBuilder out = new StringBuilder("{\"kind\":\"drive#fileList\",\"incompleteSearch\":false,");
            if (to < files.size()) {
                out.append("\"nextPageToken\":\"").append(to).append("\",");
            }
            out.append("\"files\":[");
            for (int i = from; i < to; i++) {
                out.append(i == from ? "" : ",").append(json(dir, files.get(i)));
            }
            send(exchange, 200, "application/json; charset=UTF-8", out.append("]}").toString());
        }

        static void download(HttpExchange exchange, Path dir, Properties file) throws IOException {
            if (file.getProperty("mimeType").equals(FOLDER)) {
                error(exchange, 403, "fileNotDownloadable", "Only files with binary content can be downloaded.");
                return;
            }
            Path content = dir.resolve(file.getProperty("id"));
            byte[] bytes = Files.exists(content) ? Files.readAllBytes(content) : new byte[0];
            String range = exchange.getRequestHeaders().getFirst("Range");
            Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(range));
            int status = 200;
            if (m.matches() && bytes.length > 0) {
                int first = Integer.parseInt(m.group(1));
                int last = m.group(2).isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(m.group(2)), bytes.length - 1);
                exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + bytes.length);
                bytes = Arrays.copyOfRange(bytes, first, last + 1);
                status = 206;
            }
            exchange.getResponseHeaders().set("Content-Type", file.getProperty("mimeType"));
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }

        static Properties newFile(Path dir) {
            Properties file = new Properties();
            file.setProperty("id", "1" + UUID.randomUUID().toString().replace("-", "").substring(0, 32));
            file.setProperty("name", "Untitled");
            file.setProperty("mimeType", "application/octet-stream");
            file.setProperty("parents", "root");
            file.setProperty("trashed", "false");
            file.setProperty("createdTime", Instant.now().toString());
            return file;
        }

        static Properties load(Path dir, String id) throws IOException {
            Path path = dir.resolve(id + ".properties");
            if (id.contains("/") || !Files.exists(path)) {
                return null;
            }
            Properties file = new Properties();
            try (Reader in = Files.newBufferedReader(path)) {
                file.load(in);
            }
            return file;
        }

        // Sets the name, mimeType, parents and trashed a metadata body gives.
        static void apply(Properties file, byte[] body) {
            Object parsed = body.length == 0 ? null : Json.parse(new String(body, StandardCharsets.UTF_8));
            if (parsed instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) parsed).entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof List && entry.getKey().equals("parents")) {
                        file.setProperty("parents", ((List<?>) value).stream().map(String::valueOf).collect(Collectors.joining(",")));
                    } else if (value != null && List.of("name", "mimeType", "trashed").contains(entry.getKey())) {
                        file.setProperty((String) entry.getKey(), String.valueOf(value));
                    }
                }
            }
        }

        static void save(HttpExchange exchange, Path dir, Properties file, byte[] content) throws IOException {
            file.setProperty("modifiedTime", Instant.now().toString());
            if (content != null) {
                Files.write(dir.resolve(file.getProperty("id")), content);
            }
            try (Writer out = Files.newBufferedWriter(dir.resolve(file.getProperty("id") + ".properties"))) {
                file.store(out, null);
            }
            send(exchange, 200, "application/json; charset=UTF-8", json(dir, file));
        }

        static String json(Path dir, Properties file) throws IOException {
            StringBuilder out = new StringBuilder("{\"kind\":\"drive#file\"");
            for (String key : List.of("id", "name", "mimeType", "createdTime", "modifiedTime")) {
                out.append(",\"").append(key).append("\":").append(Json.quote(file.getProperty(key)));
            }
            out.append(",\"trashed\":").append(file.getProperty("trashed")).append(",\"parents\":[");
            String[] parents = file.getProperty("parents").split(",");
            for (int i = 0; i < parents.length; i++) {
                out.append(i == 0 ? "" : ",").append(Json.quote(parents[i]));
            }
            out.append("]");
            Path content = dir.resolve(file.getProperty("id"));
            if (!file.getProperty("mimeType").equals(FOLDER)) {
                out.append(",\"size\":\"").append(Files.exists(content) ? Files.size(content) : 0).append("\"");
            }
            return out.append("}").toString();
        }

        static void error(HttpExchange exchange, int code, String reason, String message) throws IOException {
            send(exchange, code, "application/json; charset=UTF-8", "{\"error\":{\"code\":" + code + ",\"message\":"
                    + Json.quote(message) + ",\"errors\":[{\"domain\":\"global\",\"reason\":\"" + reason
                    + "\",\"message\":" + Json.quote(message) + "}]}}");
        }

        // The request body, gunzipped when the client sent it gzip-encoded.
        static byte[] body(HttpExchange exchange) throws IOException {
            InputStream in = exchange.getRequestBody();
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            return in.readAllBytes();
        }
    }

    // A small JSON reader (objects as Maps, arrays as Lists, strings, numbers as Double, booleans,
    // null) and string quoting for the handlers above.
    static class Json {
        static Object parse(String text) {
            int[] at = {0};
            try {
                return value(text, at);
            } catch (RuntimeException e) {
                return null;
            }
        }

        static Object value(String s, int[] at) {
            while (Character.isWhitespace(s.charAt(at[0]))) {
                at[0]++;
            }
            char c = s.charAt(at[0]);
            if (c == '{' || c == '[') {
                Map<String, Object> map = new LinkedHashMap<>();
                List<Object> list = new ArrayList<>();
                at[0]++;
                while (true) {
                    while (Character.isWhitespace(s.charAt(at[0])) || s.charAt(at[0]) == ',') {
                        at[0]++;
                    }
                    if (s.charAt(at[0]) == (c == '{' ? '}' : ']')) {
                        at[0]++;
                        return c == '{' ? map : list;
                    }
                    Object item = value(s, at);
                    if (c == '[') {
                        list.add(item);
                        continue;
                    }
                    while (s.charAt(at[0]) != ':') {
                        at[0]++;
                    }
                    at[0]++;
                    map.put((String) item, value(s, at));
                }
            }
            if (c == '"') {
                StringBuilder out = new StringBuilder();
                for (at[0]++; s.charAt(at[0]) != '"'; at[0]++) {
                    char d = s.charAt(at[0]);
                    if (d == '\\') {
                        d = s.charAt(++at[0]);
                        if (d == 'u') {
                            d = (char) Integer.parseInt(s.substring(at[0] + 1, at[0] + 5), 16);
                            at[0] += 4;
                        } else {
                            d = "bfnrt".indexOf(d) >= 0 ? "\b\f\n\r\t".charAt("bfnrt".indexOf(d)) : d;
                        }
                    }
                    out.append(d);
                }
                at[0]++;
                return out.toString();
            }
            int start = at[0];
            while (at[0] < s.length() && ",}] \t\r\n".indexOf(s.charAt(at[0])) < 0) {
                at[0]++;
            }
            String word = s.substring(start, at[0]);
            return word.equals("null") ? null : word.equals("true") || word.equals("false") ? Boolean.valueOf(word) : Double.valueOf(word);
        }

        static String quote(String text) {
            StringBuilder out = new StringBuilder("\"");
            for (char c : text.toCharArray()) {
                out.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            return out.append('"').toString();
        }
    }

    // Texts posted to the team's tracker (app.chat.TelegramTracker), newest last.
    static final List<String> TRACKED = new ArrayList<>();

    // The tracker: POST /track, a form with channel and text, keeps "channel: text" and answers
    // with the count kept; GET /track lists the texts.
    static void tracker(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!exchange.getRequestURI().getPath().equals("/track")) {
            send(exchange, 404, "text/plain", "unknown tracker call " + exchange.getRequestURI().getPath());
            return;
        }
        synchronized (TRACKED) {
            if (exchange.getRequestMethod().equals("POST")) {
                Map<String, String> fields = form(body);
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
}
