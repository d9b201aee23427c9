/*
 * Stand-in for the remote hosts the app names (see stubs/server/hosts). One JDK-only program: an
 * HTTPS server on 127.0.0.1:443 that answers each request from what the request asks and from the
 * data files in stubs/server/data. Run from the project's root by stubs/server/start.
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
        HOSTS.put("www.googleapis.com", Drive::handle);
        HOSTS.put("fcm.googleapis.com", StandInServer::fcmSend);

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
}
