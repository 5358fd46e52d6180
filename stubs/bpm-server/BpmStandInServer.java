/*
 * Stand-in for the BPM REST server, which is a whole workflow engine and can't be had here.
 * It is not the engine: it answers every path and method with 200 and a JSON object that says
 * what it received (method, path, query, headers, Basic-auth user, body), so that a client's
 * request can be checked. A JSON array body (a batch call) is answered by that array.
 * Started with user:password, it answers 401 to a request without those credentials.
 *
 *   java stubs/bpm-server/BpmStandInServer.java [port] [user:password]
 */
package galnovex.bpm.rest.standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class BpmStandInServer {

    private static final List<String> TRANSPORT_HEADERS = Arrays.asList("host", "connection", "content-length",
            "transfer-encoding", "accept-encoding", "user-agent", "authorization");

    private final HttpServer server;
    private final String credentials;
    private final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<String>());

    public BpmStandInServer(int port, String credentials) throws IOException {
        this.credentials = credentials;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        BpmStandInServer standIn = new BpmStandInServer(port, args.length > 1 ? args[1] : null);
        standIn.start();
        System.out.println("BPM stand-in server on http://127.0.0.1:" + standIn.getPort());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The requests answered so far, oldest first, each as the JSON that describes it. */
    public List<String> getRequests() {
        synchronized (requests) {
            return new ArrayList<String>(requests);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String user = basicUser(exchange.getRequestHeaders().getFirst("Authorization"));
            if (credentials != null && !credentials.equals(user)) {
                send(exchange, 401, "{\"message\":\"Unauthorized: a valid user and password are required\"}");
                return;
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("method", exchange.getRequestMethod());
            answer.put("path", exchange.getRequestURI().getPath());
            answer.put("query", parseQuery(exchange.getRequestURI().getRawQuery()));
            Map<String, Object> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                if (!TRANSPORT_HEADERS.contains(header.getKey().toLowerCase())) {
                    headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
                }
            }
            answer.put("headers", headers);
            answer.put("user", user == null ? null : user.substring(0, user.indexOf(':')));
            byte[] data = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (data.length > 0) {
                Object body = parseBody(data, contentType);
                answer.put("body", body);
                if (body instanceof List) {
                    requests.add(Json.write(answer));
                    send(exchange, 200, Json.write(body));
                    return;
                }
            }
            requests.add(Json.write(answer));
            send(exchange, 200, Json.write(answer));
        } catch (RuntimeException e) {
            send(exchange, 500, Json.write(java.util.Collections.singletonMap("message", String.valueOf(e))));
        }
    }

    private static String basicUser(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return null;
        }
        String decoded = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
        return decoded.contains(":") ? decoded : null;
    }

    private static Map<String, Object> parseQuery(String rawQuery) {
        Map<String, Object> query = new LinkedHashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            query.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object parseBody(byte[] data, String contentType) {
        String text = new String(data, StandardCharsets.UTF_8);
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            return parseMultipart(data, contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""));
        }
        try {
            return Json.parse(text);
        } catch (RuntimeException notJson) {
            return text;
        }
    }

    /** The fields of a multipart upload, and its files' names, content types and sizes. */
    private static Map<String, Object> parseMultipart(byte[] data, String boundary) {
        String body = new String(data, StandardCharsets.ISO_8859_1);
        Map<String, Object> fields = new LinkedHashMap<>();
        List<Object> files = new ArrayList<>();
        for (String part : body.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            if (fileName == null) {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                continue;
            }
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("field", name);
            file.put("name", new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            String type = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            file.put("contentType", type);
            file.put("size", content.length());
            files.add(file);
        }
        Map<String, Object> multipart = new LinkedHashMap<>();
        multipart.put("fields", fields);
        multipart.put("files", files);
        return multipart;
    }

    private static String headerParam(String head, String param) {
        int at = head.indexOf(" " + param + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + param + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + param.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small JSON reader and writer: objects as maps, arrays as lists. */
    static final class Json {
        private final String text;
        private int pos;

        private Json(String text) {
            this.text = text;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.skipSpace();
            if (json.pos != text.length()) {
                throw new IllegalArgumentException("trailing text at " + json.pos);
            }
            return value;
        }

        private Object value() {
            skipSpace();
            char c = text.charAt(pos);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                pos++;
                skipSpace();
                if (text.charAt(pos) == '}') {
                    pos++;
                    return map;
                }
                do {
                    skipSpace();
                    String key = string();
                    skipSpace();
                    expect(':');
                    map.put(key, value());
                    skipSpace();
                } while (text.charAt(pos++) == ',');
                if (text.charAt(pos - 1) != '}') {
                    throw new IllegalArgumentException("expected } at " + pos);
                }
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                pos++;
                skipSpace();
                if (text.charAt(pos) == ']') {
                    pos++;
                    return list;
                }
                do {
                    list.add(value());
                    skipSpace();
                } while (text.charAt(pos++) == ',');
                if (text.charAt(pos - 1) != ']') {
                    throw new IllegalArgumentException("expected ] at " + pos);
                }
                return list;
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[] {"true", "false", "null"}) {
                if (text.startsWith(word, pos)) {
                    pos += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = pos;
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
                pos++;
            }
            String number = text.substring(start, pos);
            if (number.isEmpty()) {
                throw new IllegalArgumentException("unexpected " + c + " at " + pos);
            }
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            char c;
            while ((c = text.charAt(pos++)) != '"') {
                if (c == '\\') {
                    char e = text.charAt(pos++);
                    switch (e) {
                        case 'n': sb.append('\n'); break;
                        case 't': sb.append('\t'); break;
                        case 'r': sb.append('\r'); break;
                        case 'b': sb.append('\b'); break;
                        case 'f': sb.append('\f'); break;
                        case 'u': sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16)); pos += 4; break;
                        default: sb.append(e);
                    }
                } else {
                    sb.append(c);
                }
            }
            return sb.toString();
        }

        private void expect(char c) {
            if (text.charAt(pos++) != c) {
                throw new IllegalArgumentException("expected " + c + " at " + (pos - 1));
            }
        }

        private void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        static String write(Object value) {
            if (value == null || value instanceof Boolean || value instanceof Number) {
                return String.valueOf(value);
            }
            StringBuilder sb = new StringBuilder();
            if (value instanceof Map) {
                sb.append('{');
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    sb.append(sb.length() > 1 ? "," : "").append(write(String.valueOf(entry.getKey())))
                            .append(':').append(write(entry.getValue()));
                }
                return sb.append('}').toString();
            }
            if (value instanceof List) {
                sb.append('[');
                for (Object item : (List<?>) value) {
                    sb.append(sb.length() > 1 ? "," : "").append(write(item));
                }
                return sb.append(']').toString();
            }
            sb.append('"');
            for (char c : value.toString().toCharArray()) {
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            return sb.append('"').toString();
        }
    }
}
