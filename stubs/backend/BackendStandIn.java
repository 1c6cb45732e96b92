// Stands in for the app's backend server (the one syrevex.ServerApi talks to): serves its nine
// endpoints on 127.0.0.1 from backend-data.json, AES-encrypts every response with the account key,
// keeps what is posted, and listens on the VPN remotes of the nodes marked "answers".
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import welvozo.KeyProvider;

public class BackendStandIn {

    static final String KEY = "/central/openapi/utility/v1/getkey";
    static final String NODES = "/internet/platform/application/versions1/nodelist/listview";
    static final String PROXY = "/center/terrace/appliance/v1.0/proxyserver/information";
    static final String PRODUCT = "/internet/openapi/mobilephone/version1.0/productInfo";
    static final String LOG = "/center/openapi/appliance/edition1.0/consumers/log";
    static final String COMMENT = "/software/dotcloud/handset/v1.0/fellow/userComment";
    static final String PRICE = "/center/pop/utility/version1.0/IP/price";
    static final String ADS = "/system/terrace/appliance/versions1.0/adslistview";
    static final String IP_CONFIG = "/system/openapi/mobile/edition1.0/getIp/config";
    static final int EXPIRED_KEY = 40017;
    static final long KEY_LIFETIME_MS = 24L * 60 * 60 * 1000;

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<ServerSocket> remotes = new ArrayList<>();
    private final List<Socket> held = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, Object>> logs = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, Object>> comments = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> ipPrices = Collections.synchronizedList(new ArrayList<>());
    private final List<String> issuedKeys = Collections.synchronizedList(new ArrayList<>());
    private final AtomicBoolean expireNext = new AtomicBoolean(false);
    private final AtomicLong sequence = new AtomicLong();

    private BackendStandIn(int port) throws IOException {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend/backend-data.json")) {
            if (in == null) {
                throw new IOException("resource /backend/backend-data.json not on the classpath");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        for (JsonElement e : data.getAsJsonArray("nodes")) {
            JsonObject node = e.getAsJsonObject();
            if (node.has("answers") && node.get("answers").getAsBoolean()) {
                listenOnRemote(loopback, remotePort(node.get("clientBase").getAsString()));
            }
        }
        server.start();
    }

    public static BackendStandIn start(int port) {
        try {
            return new BackendStandIn(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start: " + e.getMessage(), e);
        }
    }

    public static void main(String[] args) {
        BackendStandIn backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("backend stand-in listening on " + backend.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        for (ServerSocket s : remotes) {
            closeQuietly(s);
        }
        synchronized (held) {
            for (Socket s : held) {
                closeQuietly(s);
            }
        }
    }

    public List<Map<String, Object>> logs() {
        return new ArrayList<>(logs);
    }

    public List<Map<String, Object>> comments() {
        return new ArrayList<>(comments);
    }

    public List<Map<String, String>> ipPrices() {
        return new ArrayList<>(ipPrices);
    }

    public List<String> issuedKeys() {
        return new ArrayList<>(issuedKeys);
    }

    /** The next response of any endpoint but getkey carries the expired-key code, once. */
    public void expireKeyOnce() {
        expireNext.set(true);
    }

    // ---- VPN remotes ----

    static int remotePort(String clientBase) {
        String rest = clientBase.substring(clientBase.indexOf("remote ") + "remote ".length());
        String line = rest.substring(0, rest.indexOf('\n')).trim();
        return Integer.parseInt(line.substring(line.indexOf(' ') + 1).trim());
    }

    private void listenOnRemote(InetAddress loopback, int port) throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        try {
            socket.bind(new InetSocketAddress(loopback, port));
        } catch (BindException e) {
            // Another stand-in (e.g. the one started from the README) already answers there.
            System.err.println("backend stand-in: remote port " + port + " already in use, not listening");
            socket.close();
            return;
        }
        remotes.add(socket);
        Thread t = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    held.add(socket.accept());
                } catch (IOException e) {
                    return;
                }
            }
        }, "backend-remote-" + port);
        t.setDaemon(true);
        t.start();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            boolean post = path.equals(KEY) || path.equals(LOG) || path.equals(COMMENT);
            boolean known = post || path.equals(NODES) || path.equals(PROXY) || path.equals(PRODUCT)
                    || path.equals(PRICE) || path.equals(ADS) || path.equals(IP_CONFIG);
            if (!known) {
                send(ex, 404, "");
                return;
            }
            if (!method.equals(post ? "POST" : "GET")) {
                send(ex, 405, "");
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!path.equals(KEY) && expireNext.getAndSet(false)) {
                sendEncrypted(ex, wrapper(statusKey(path), EXPIRED_KEY, messageKey(path), "key expired", null, null));
                return;
            }
            sendEncrypted(ex, answer(path, q, body, ex));
        } catch (RuntimeException e) {
            send(ex, 500, String.valueOf(e));
        }
    }

    private JsonObject answer(String path, Map<String, String> q, String body, HttpExchange ex) {
        switch (path) {
            case KEY: {
                JsonObject request = parseObject(decrypt(body.replaceAll("\\s", "")));
                if (request == null) {
                    return wrapper("status", 400, "gloss", "key request could not be read", null, null);
                }
                JsonObject key = new JsonObject();
                key.addProperty("distributeType", "1");
                key.addProperty("analysisId", UUID.randomUUID().toString());
                key.addProperty("lapseTime", System.currentTimeMillis() + KEY_LIFETIME_MS);
                String token = encrypt(String.valueOf(request.get("deviceId")) + ":" + UUID.randomUUID());
                issuedKeys.add(token);
                key.addProperty("ciphertext", token);
                return wrapper("status", 200, "gloss", "ok", "information", key);
            }
            case NODES: {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("nodes")) {
                    JsonObject node = e.getAsJsonObject().deepCopy();
                    node.remove("clientBase");
                    node.remove("answers");
                    list.add(node);
                }
                return wrapper("ment", 200, "gloss", "ok", "news", list);
            }
            case PROXY: {
                JsonObject node = findNode(q.get("nodeNum"));
                if (node == null) {
                    return wrapper("state", 404, "notes", "no node " + q.get("nodeNum"), null, null);
                }
                JsonObject info = new JsonObject();
                info.add("clientBase", node.get("clientBase"));
                info.addProperty("settlement", "");
                info.addProperty("argueType", "0");
                info.add("makeUsage", node.get("makeUsage"));
                info.addProperty("polishUp", "");
                info.add("virtualMachineId", node.get("virtualMachineId"));
                return wrapper("state", 200, "notes", "ok", "information", info);
            }
            case PRODUCT:
                return wrapper("turnBack", 200, "exegesis", "ok", "means", data.get("product"));
            case LOG: {
                Map<String, Object> entry = parseMap(body);
                if (entry == null) {
                    return wrapper("backState", 400, "explanatoryNote", "log could not be read", null, null);
                }
                logs.add(entry);
                JsonObject record = new JsonObject();
                record.addProperty("registerId", String.valueOf(sequence.incrementAndGet()));
                record.addProperty("retCode", "0");
                record.addProperty("renderCode", "");
                return wrapper("backState", 200, "explanatoryNote", "ok", "record", record);
            }
            case COMMENT: {
                Map<String, Object> entry = parseMap(body);
                if (entry == null) {
                    return wrapper("condition", 400, "gloss", "comment could not be read", null, null);
                }
                comments.add(entry);
                JsonObject gen = new JsonObject();
                gen.addProperty("tallyCode", String.valueOf(sequence.incrementAndGet()));
                gen.addProperty("resolutionName", "received");
                return wrapper("condition", 200, "gloss", "ok", "gen", gen);
            }
            case PRICE: {
                ipPrices.add(q);
                JsonObject price = new JsonObject();
                price.addProperty("dispenseName", q.get("advertisingId"));
                price.addProperty("returnCode", "0");
                price.addProperty("analysisId", String.valueOf(sequence.incrementAndGet()));
                return wrapper("turnBack", 200, "explain", "ok", "data", price);
            }
            case ADS:
                return wrapper("backState", 200, "gloss", "ok", "gen", data.get("ads"));
            default: { // IP_CONFIG: an empty zoneAddress means the caller's own address
                String ip = q.getOrDefault("zoneAddress", "");
                if (ip.isEmpty()) {
                    ip = ex.getRemoteAddress().getAddress().getHostAddress();
                }
                JsonElement config = data.getAsJsonObject("ipConfig").get(ip);
                if (config == null) {
                    return wrapper("backState", 404, "advices", "no location for " + ip, null, null);
                }
                return wrapper("backState", 200, "advices", "ok", "news", config);
            }
        }
    }

    private JsonObject findNode(String proveNo) {
        for (JsonElement e : data.getAsJsonArray("nodes")) {
            if (e.getAsJsonObject().get("proveNo").getAsString().equals(proveNo)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // Each endpoint's response model names its status and message keys differently.
    private static String statusKey(String path) {
        switch (path) {
            case NODES: return "ment";
            case PROXY: return "state";
            case PRODUCT: case PRICE: return "turnBack";
            case COMMENT: return "condition";
            default: return "backState"; // LOG, ADS, IP_CONFIG
        }
    }

    private static String messageKey(String path) {
        switch (path) {
            case PROXY: return "notes";
            case PRODUCT: return "exegesis";
            case LOG: return "explanatoryNote";
            case PRICE: return "explain";
            case IP_CONFIG: return "advices";
            default: return "gloss"; // NODES, COMMENT, ADS
        }
    }

    private static JsonObject wrapper(String statusKey, int status, String msgKey, String msg, String dataKey, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty(statusKey, status);
        o.addProperty(msgKey, msg);
        if (dataKey != null) {
            o.add(dataKey, value);
        }
        return o;
    }

    private JsonObject parseObject(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Map<String, Object> parseMap(String json) {
        JsonObject o = parseObject(json);
        return o == null ? null : gson.fromJson(o, new TypeToken<Map<String, Object>>() {}.getType());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private void sendEncrypted(HttpExchange ex, JsonObject json) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/plain;charset=utf-8");
        send(ex, 200, encrypt(gson.toJson(json)));
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- AES/CBC/PKCS5Padding, key = IV = the 16-char account key, Base64 ----

    private static Cipher cipher(int mode) throws Exception {
        byte[] key = KeyProvider.mlSymEe().getBytes(StandardCharsets.UTF_8);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return c;
    }

    static String encrypt(String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String base64) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static void closeQuietly(java.io.Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
