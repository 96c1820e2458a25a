// Stand-in for the Google servers the app talks to (www.googleapis.com): OAuth token issue, userinfo and
// the Drive v3 file calls, as a local HTTP server keeping each account's files in <dataDir>/<e-mail>/.
// Test-only: start(dataDir) -> "http://127.0.0.1:<port>/", stop(), tokenFor(email).
package googleapis.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public class GoogleServer {
    private static final Gson GSON = new Gson();
    private static final Map<String, String> emailByToken = new ConcurrentHashMap<>();
    private static final Map<String, Object[]> uploads = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static File root;
    private static String base;

    public static synchronized String start(File dataDir) throws IOException {
        stop();
        root = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", GoogleServer::handle);
        server.start();
        return base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        emailByToken.clear();
        uploads.clear();
    }

    public static String tokenFor(String email) {
        for (Map.Entry<String, String> e : emailByToken.entrySet()) {
            if (e.getValue().equals(email)) {
                return e.getKey();
            }
        }
        String token = "ya29.stub-" + UUID.randomUUID();
        emailByToken.put(token, email);
        return token;
    }

    private static void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath(), method = x.getRequestMethod();
            Map<String, String> q = params(x.getRequestURI().getRawQuery());
            InputStream in = x.getRequestBody();
            byte[] body = ("gzip".equals(x.getRequestHeaders().getFirst("Content-Encoding"))
                    ? new GZIPInputStream(in) : in).readAllBytes();
            // Any posted e-mail gets a token, with no credential or grant_type check and no
            // expires_in; Google's OAuth token endpoint checks both and returns the token's
            // lifetime.
            if (path.equals("/oauth2/v4/token")) {
                String email = params(new String(body, StandardCharsets.UTF_8)).get("email");
                if (email == null) {
                    error(x, 400, "email missing");
                    return;
                }
                JsonObject o = new JsonObject();
                o.addProperty("access_token", tokenFor(email));
                o.addProperty("token_type", "Bearer");
                send(x, 200, o);
                return;
            }
            String auth = x.getRequestHeaders().getFirst("Authorization");
            String email = auth == null ? null : emailByToken.get(auth.replaceFirst("^Bearer ", ""));
            if (email == null) {
                error(x, 401, "Invalid Credentials");
                return;
            }
            File dir = new File(root, email);
            dir.mkdirs();
            if (path.equals("/oauth2/v3/userinfo") && method.equals("GET")) {
                JsonObject o = new JsonObject();
                o.addProperty("email", email);
                o.addProperty("email_verified", true);
                o.addProperty("picture", "");
                send(x, 200, o);
            } else if (path.equals("/upload/drive/v3/files") && method.equals("POST")) {
                String id = UUID.randomUUID().toString().replace("-", "");
                JsonObject meta = body.length == 0 ? new JsonObject()
                        : GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                uploads.put(id, new Object[]{email, meta});
                x.getResponseHeaders().set("Location", base + "upload/drive/v3/files?uploadType=resumable&upload_id=" + id);
                send(x, 200, null);
            } else if (path.equals("/upload/drive/v3/files") && method.equals("PUT")) {
                upload(x, q.get("upload_id"), email, dir, body);
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(x, dir, q);
            } else if (path.startsWith("/drive/v3/files/")) {
                String id = path.substring("/drive/v3/files/".length());
                File data = new File(dir, id), meta = new File(dir, id + ".json");
                if (id.contains("/") || !meta.isFile()) {
                    error(x, 404, "File not found: " + id);
                } else if (method.equals("DELETE")) {
                    data.delete();
                    meta.delete();
                    send(x, 204, null);
                } else if (method.equals("GET") && "media".equals(q.get("alt"))) {
                    download(x, data);
                } else {
                    // Only DELETE and alt=media downloads are served here; Drive's files.get
                    // without alt=media returns the file's metadata, and PATCH updates it.
                    error(x, 400, "Unsupported call");
                }
            } else {
                error(x, 404, "Not found: " + method + " " + path);
            }
        } catch (Exception e) {
            error(x, 500, e.toString());
        } finally {
            x.close();
        }
    }

    // One PUT of a resumable session: "Content-Range: bytes a-b/total" (or "bytes */total").
    private static void upload(HttpExchange x, String id, String email, File dir, byte[] body) throws IOException {
        Object[] session = id == null ? null : uploads.get(id);
        if (session == null || !session[0].equals(email)) {
            error(x, 404, "No such upload session");
            return;
        }
        Matcher m = Pattern.compile("bytes (?:(\\d+)-\\d+|\\*)/(\\d+|\\*)")
                .matcher(String.valueOf(x.getRequestHeaders().getFirst("Content-Range")));
        boolean found = m.find();
        long start = found && m.group(1) != null ? Long.parseLong(m.group(1)) : 0;
        long total = !found ? start + body.length : m.group(2).equals("*") ? -1 : Long.parseLong(m.group(2));
        File part = new File(dir, id + ".part");
        long received;
        try (RandomAccessFile f = new RandomAccessFile(part, "rw")) {
            f.setLength(start);
            f.seek(start);
            f.write(body);
            received = f.length();
        }
        if (total < 0 || received < total) {
            if (received > 0) {
                x.getResponseHeaders().set("Range", "bytes=0-" + (received - 1));
            }
            send(x, 308, null);
            return;
        }
        uploads.remove(id);
        JsonObject meta = (JsonObject) session[1];
        String fileId = UUID.randomUUID().toString().replace("-", "");
        String now = rfc3339(new Date());
        meta.addProperty("kind", "drive#file");
        meta.addProperty("id", fileId);
        if (!meta.has("name")) {
            meta.addProperty("name", "Untitled");
        }
        if (!meta.has("mimeType")) {
            meta.addProperty("mimeType", "application/octet-stream");
        }
        meta.addProperty("size", String.valueOf(received));
        meta.addProperty("createdTime", now);
        meta.addProperty("modifiedTime", now);
        if (!part.renameTo(new File(dir, fileId))) {
            throw new IOException("cannot store " + fileId);
        }
        Files.write(new File(dir, fileId + ".json").toPath(), meta.toString().getBytes(StandardCharsets.UTF_8));
        // The reply holds every stored field; Drive returns only kind, id, name and mimeType
        // unless the fields parameter asks for more.
        send(x, 200, meta);
    }

    // Files of the asked spaces (default "drive"; the parent "appDataFolder" marks that space),
    // filtered by the q clauses of the form field = 'value', most recently modified first (as Drive
    // lists them without an orderBy).
    private static void list(HttpExchange x, File dir, Map<String, String> q) throws IOException {
        // Other q operators, such as contains, in parents or trashed = false, are not applied
        // here, and every matched clause must hold even when the clauses are joined by or. All
        // matches come in one reply with every stored field, since pageSize, pageToken and fields
        // are ignored; Drive pages the list and by default returns only kind, id, name and
        // mimeType for each file.
        String spaces = q.containsKey("spaces") ? q.get("spaces") : "drive";
        List<JsonObject> files = new ArrayList<>();
        File[] metas = dir.listFiles((d, n) -> n.endsWith(".json"));
        for (File f : metas == null ? new File[0] : metas) {
            JsonObject o = GSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), JsonObject.class);
            JsonElement parents = o.get("parents");
            boolean inAppData = parents != null && parents.toString().contains("\"appDataFolder\"");
            boolean keep = spaces.contains(inAppData ? "appDataFolder" : "drive");
            Matcher m = Pattern.compile("(\\w+)\\s*=\\s*'([^']*)'").matcher(String.valueOf(q.get("q")));
            while (keep && m.find()) {
                keep = o.has(m.group(1)) && o.get(m.group(1)).getAsString().equals(m.group(2));
            }
            if (keep) {
                files.add(o);
            }
        }
        files.sort((a, b) -> b.get("modifiedTime").getAsString().compareTo(a.get("modifiedTime").getAsString()));
        JsonArray arr = new JsonArray();
        files.forEach(arr::add);
        JsonObject o = new JsonObject();
        o.addProperty("kind", "drive#fileList");
        o.add("files", arr);
        send(x, 200, o);
    }

    private static void download(HttpExchange x, File data) throws IOException {
        byte[] all = Files.readAllBytes(data.toPath());
        Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(x.getRequestHeaders().getFirst("Range")));
        int code = 200, from = 0, to = all.length - 1;
        if (m.find()) {
            from = (int) Math.min(Long.parseLong(m.group(1)), all.length);
            if (!m.group(2).isEmpty()) {
                to = (int) Math.min(Long.parseLong(m.group(2)), all.length - 1L);
            }
            code = 206;
            x.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
        }
        x.getResponseHeaders().set("Content-Type", "application/octet-stream");
        byte[] out = Arrays.copyOfRange(all, from, Math.max(from, to + 1));
        x.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> params(String s) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                map.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static String rfc3339(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    private static void error(HttpExchange x, int code, String message) throws IOException {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", e);
        send(x, code, o);
    }

    private static void send(HttpExchange x, int code, JsonObject json) throws IOException {
        if (json == null) {
            x.sendResponseHeaders(code, -1);
            return;
        }
        byte[] b = json.toString().getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        x.sendResponseHeaders(code, b.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(b);
        }
    }
}
