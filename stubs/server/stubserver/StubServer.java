// Stand-in for the app's own server, which can't be had here: a plain HTTP server on a loopback port that
// answers the app's requests from data files. No logic of the real server is rebuilt.
//
// Requests, as baselibrary's OkGoUtils sends them: POST, form fields `data` and `datacheck` (url-encoded or
// multipart), each JSON encoded base64 twice; data's "act" names the action.
// Replies:
//   - data/acts/<last path part>/<act>.json, else data/acts/<act>.json: the plain reply JSON, which is sent
//     encoded base64 twice, as CommonStringCallback decodes it (success: "code":200 and data.status 1).
//   - A POST without an act (NEWOSSTOKEN, CERTIFCOMPARE, ..., read by CommonNewCallback and CommonLoadingCallback
//     as plain JSON) gets data/acts/<last path part>.json as it is, not encoded.
//   - With no file: {"code":404,"msg":"..."}, which the callbacks turn into onError and a toast.
//   - A reply may depend on the request: an object whose only key is "by:<field>" maps values of data's <field>
//     to replies, "*" standing for any other value; the chosen reply is looked at again, so a "by:userAccount"
//     map can hold a "by:password" map. Such a map may stand at any depth of the reply.
//   - An object whose only key is "each:<field>" becomes a list: for each comma-separated value of data's <field>
//     (for a field that is an object, each of its keys),
//     the map's entry of that value (values the map lacks are left out), as a server answers what was sent.
//   - "{server}" in a data file stands for the server's base URL (for links to data/files).
//   - "{field:<field>}" in a string of a reply stands for the value of data's <field> ("" if absent), as a server
//     names what was sent (the file a delete names). The form's other fields count as fields of data; a multipart
//     upload's file part is one under its part name, holding the file's name.
// Files: GET /files/<path> serves data/files/<path> (avatars, covers, attachments, web pages), else a file that an
// upload sent under that name (kept in a temporary folder for the run).
// Each request logs one line to stdout.
// Start: StubServer.start() (free port; sets the system property ccmtv.server to the base URL, which
// baselibrary's Urls reads), or `java stubserver.StubServer [port [dataDir]]`. The data folder is
// stubs/server/data under the working folder, or the system property ccmtv.server.data.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    private static String baseUrl;
    /** The files that uploads sent, by name, for the run. */
    private static File uploads;

    /** Starts the server once on a free loopback port, sets ccmtv.server and returns the base URL. */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            // Started from a daemon thread, so that the server's threads don't keep the JVM alive.
            FutureTask<String> task = new FutureTask<>(() ->
                    start(0, new File(System.getProperty("ccmtv.server.data", "stubs/server/data"))));
            Thread thread = new Thread(task, "stub-server-start");
            thread.setDaemon(true);
            thread.start();
            try {
                baseUrl = task.get();
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        return baseUrl;
    }

    public static String start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, dataDir);
            } catch (Exception e) {
                System.out.println("stub-server: " + exchange.getRequestURI() + " failed: " + e);
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        uploads = Files.createTempDirectory("stub-uploads").toFile();
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("ccmtv.server", url);
        System.out.println("stub-server: serving " + dataDir.getAbsolutePath() + " at " + url);
        return url;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                new File(args.length > 1 ? args[1] : System.getProperty("ccmtv.server.data", "stubs/server/data")));
    }

    private static void handle(HttpExchange exchange, File dataDir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod()) || "HEAD".equals(exchange.getRequestMethod())) {
            File file = new File(dataDir, path.startsWith("/files/") ? path.substring(1) : "files/-");
            if (!file.isFile() && path.startsWith("/files/")) file = new File(uploads, path.substring(7));
            System.out.println("stub-server: GET " + path + (file.isFile() ? "" : " -> 404"));
            if (file.isFile()) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        Map<String, String> form = readForm(exchange);
        String data = form.get("data");
        JsonObject request = data != null && !data.isEmpty()
                ? JsonParser.parseString(decode(data)).getAsJsonObject() : new JsonObject();
        form.forEach((k, v) -> {
            if (!k.equals("data") && !k.equals("datacheck") && !request.has(k)) {
                request.addProperty(k, v); // an upload's file part: the file's name
            }
        });
        String last = path.substring(path.lastIndexOf('/') + 1);
        String act = request.has("act") ? request.get("act").getAsString() : null;
        File file = act == null ? new File(dataDir, "acts/" + last + ".json")
                : new File(dataDir, "acts/" + last + "/" + act + ".json");
        if (act != null && !file.isFile()) {
            file = new File(dataDir, "acts/" + act + ".json");
        }
        String reply;
        if (file.isFile()) {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            String server = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            JsonElement json = JsonParser.parseString(text.replace("{server}", server));
            reply = choose(json, request).toString();
        } else {
            JsonObject error = new JsonObject();
            error.addProperty("code", 404);
            error.addProperty("msg", "stub server: no data for " + (act != null ? "act " + act : path));
            reply = error.toString();
        }
        System.out.println("stub-server: POST " + path + " act=" + act + " -> "
                + (file.isFile() ? dataDir.toPath().relativize(file.toPath()) : "no data, error reply"));
        send(exchange, 200, "text/plain; charset=utf-8",
                (act == null ? reply : encode(encode(reply))).getBytes(StandardCharsets.UTF_8));
    }

    /** Resolves the "by:<field>" and "each:<field>" maps against the request, at any depth; see the top of this file. */
    private static JsonElement choose(JsonElement reply, JsonObject request) {
        while (reply != null && reply.isJsonObject() && reply.getAsJsonObject().size() == 1) {
            String key = reply.getAsJsonObject().keySet().iterator().next();
            if (!key.startsWith("by:") && !key.startsWith("each:")) {
                break;
            }
            JsonObject map = reply.getAsJsonObject().getAsJsonObject(key);
            String v = text(request.get(key.substring(key.indexOf(':') + 1)));
            if (key.startsWith("each:")) { // one entry for each comma-separated value that the map knows
                JsonArray list = new JsonArray();
                for (String one : v.split(",")) {
                    if (map.has(one.trim())) {
                        list.add(choose(map.get(one.trim()), request));
                    }
                }
                return list;
            }
            reply = map.has(v) ? map.get(v) : map.get("*");
        }
        if (reply != null && reply.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : reply.getAsJsonObject().entrySet()) {
                copy.add(e.getKey(), choose(e.getValue(), request));
            }
            return copy;
        }
        if (reply != null && reply.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : reply.getAsJsonArray()) {
                copy.add(choose(e, request));
            }
            return copy;
        }
        if (reply != null && reply.isJsonPrimitive() && reply.getAsString().contains("{field:")) {
            Matcher m = Pattern.compile("\\{field:([^}]*)}").matcher(reply.getAsString());
            StringBuffer text = new StringBuffer();
            while (m.find()) {
                m.appendReplacement(text, Matcher.quoteReplacement(text(request.get(m.group(1)))));
            }
            return new JsonPrimitive(m.appendTail(text).toString());
        }
        return reply;
    }

    /** A request field's value as text: "" when absent, an object field's keys comma-separated. */
    private static String text(JsonElement value) {
        return value == null || value.isJsonNull() ? "" : value.isJsonObject()
                ? String.join(",", value.getAsJsonObject().keySet()) : value.getAsString();
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            // Parts are split on the boundary; a file part (with a filename) gives its name and is kept under it.
            String body = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : body.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                int name = head.indexOf("name=\"");
                int file = head.indexOf("filename=\"");
                if (name < 0) {
                    continue;
                }
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String value = new String((file >= 0 ? head.substring(file + 10, head.indexOf('"', file + 10)) : content)
                        .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                if (file >= 0 && !value.isEmpty()) {
                    Files.write(new File(uploads, new File(value).getName()).toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
                }
                form.put(head.substring(name + 6, head.indexOf('"', name + 6)), value);
            }
        } else {
            for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return form;
    }

    /** Base64 twice, as OkGoUtils encodes the form fields. */
    private static String decode(String twice) {
        Base64.Decoder decoder = Base64.getMimeDecoder();
        return new String(decoder.decode(new String(decoder.decode(twice), StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
    }

    private static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }
}
