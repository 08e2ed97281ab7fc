// Stand-in for the app's servers, which can't be had: one small HTTP server on a free localhost
// port (JDK com.sun.net.httpserver). Each request is answered by the Endpoint class in
// localserver.endpoints whose path() matches (the longest first), else by the data file stubs/data/<path>.json, else
// 404 (query _delay=MS holds the answer back). Answers carry Date and the caller's clientip. start() points NetworkConstant.SERVER (and the system property migutv.server) at it.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valrerex.capability.NetworkConstant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocalServer {

    /** One request as received. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;

        Call(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** Header value, name in any case. */
        public String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
            return null;
        }
    }

    /** An answer: status, headers, body. */
    public static class Answer {
        public final int code;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final String body;

        public Answer(int code, String body) {
            this.code = code;
            this.body = body;
        }

        public Answer header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /** The image as a PNG body. */
        public static Answer png(java.awt.image.BufferedImage image) {
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (java.io.IOException e) {
                return new Answer(500, "{\"code\":500}");
            }
            return new Answer(200, new String(png.toByteArray(), java.nio.charset.StandardCharsets.ISO_8859_1))
                    .header("Content-Type", "image/png");
        }
    }

    /** One endpoint: a class in localserver.endpoints with a public no-argument constructor. */
    public interface Endpoint {
        /** The path it answers; a path ending in "/" answers every path below it. */
        String path();

        Answer answer(Call call, LocalServer server);
    }

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{(query|header)\\.([^}]+)}|\\$\\{now}");
    private static LocalServer running;

    private final HttpServer server;
    private final File dataDir;
    private final List<Endpoint> endpoints;
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    /** State that endpoints keep between requests (orders, sessions, ...). */
    public final Map<String, Object> state = new ConcurrentHashMap<>();

    private LocalServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        this.endpoints = loadEndpoints();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * The running server, started on first call; its data come from the folder in system property
     * localserver.data (default stubs/data).
     */
    public static synchronized LocalServer start() throws IOException {
        if (running == null) {
            running = new LocalServer(new File(System.getProperty("localserver.data", "stubs/data")));
        }
        String url = running.url();
        System.setProperty("migutv.server", url);
        NetworkConstant.SERVER = url;
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Every request received so far, oldest first. */
    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    public void clearCalls() {
        calls.clear();
    }

    /** The next count requests to path answer 503. */
    public void failNext(String path, int count) {
        failures.put(path, count);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k, v.isEmpty() ? "" : v.get(0)));
        Call call = new Call(exchange.getRequestMethod(), uri.getPath(), parseQuery(uri.getRawQuery()),
                headers, new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        calls.add(call);
        Answer answer;
        try {
            answer = answer(call);
        } catch (RuntimeException e) {
            answer = new Answer(500, "{\"error\":\"" + e + "\"}");
        }
        // an image body holds one byte per char
        byte[] body = answer.body == null ? new byte[0] : answer.body.getBytes(
                String.valueOf(answer.headers.get("Content-Type")).startsWith("image/")
                        ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("clientip", exchange.getRemoteAddress().getAddress().getHostAddress());
        answer.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        exchange.sendResponseHeaders(answer.code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Answer answer(Call call) {
        if (call.query.containsKey("_delay")) {
            try {
                Thread.sleep(Long.parseLong(call.query.get("_delay")));
            } catch (InterruptedException | NumberFormatException ignored) {
            }
        }
        Integer fail = failures.get(call.path);
        if (fail != null && fail > 0) {
            failures.put(call.path, fail - 1);
            return new Answer(503, "{\"code\":503,\"message\":\"unavailable\"}");
        }
        for (Endpoint endpoint : endpoints) {
            String p = endpoint.path();
            if (p.equals(call.path) || (p.endsWith("/") && call.path.startsWith(p))) {
                return endpoint.answer(call, this);
            }
        }
        String text = data(call.path);
        return text == null ? new Answer(404, "{\"code\":404,\"message\":\"no data for " + call.path + "\"}")
                : new Answer(200, fill(text, call)).header("Content-Type",
                        call.path.endsWith(".html") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
    }

    /** Text of the data file for path (stubs/data/<path>.json, or <path> itself), or null. */
    public String data(String path) {
        String rel = path.startsWith("/") ? path.substring(1) : path;
        for (File f : new File[]{new File(dataDir, rel + ".json"), new File(dataDir, rel)}) {
            try {
                if (f.isFile() && f.getCanonicalPath().startsWith(dataDir.getCanonicalPath())) {
                    return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                }
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }

    /** Fills ${query.NAME}, ${header.NAME} and ${now} (ms) in a data file from the request. */
    static String fill(String text, Call call) {
        Matcher m = PLACEHOLDER.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String value;
            if (m.group(1) == null) {
                value = String.valueOf(System.currentTimeMillis());
            } else if ("query".equals(m.group(1))) {
                value = call.query.get(m.group(2));
            } else {
                value = call.header(m.group(2));
            }
            m.appendReplacement(out, Matcher.quoteReplacement(value == null ? "" : value));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    query.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                } catch (Exception e) {
                    query.put(k, v);
                }
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Instances of every class in the localserver.endpoints package. */
    private static List<Endpoint> loadEndpoints() {
        List<Endpoint> list = new ArrayList<>();
        String pkg = "localserver.endpoints";
        URL dir = LocalServer.class.getClassLoader().getResource(pkg.replace('.', '/'));
        if (dir == null || !"file".equals(dir.getProtocol())) {
            return list;
        }
        String[] names = new File(dir.getPath()).list();
        if (names != null) {
            for (String name : names) {
                if (name.endsWith(".class") && !name.contains("$")) {
                    try {
                        Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6), true,
                                LocalServer.class.getClassLoader());
                        if (Endpoint.class.isAssignableFrom(c)) {
                            list.add((Endpoint) c.getDeclaredConstructor().newInstance());
                        }
                    } catch (ReflectiveOperationException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        list.sort((a, b) -> b.path().length() - a.path().length());
        return list;
    }
}
