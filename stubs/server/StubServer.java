/*
 * Stand-in for gczb's back end, which can't be had: a plain JDK HTTP server answering every call of
 * com.galtevo.gczb.utils.http.HttpApi (POST /<call>, body = MyUtils.encryptString: Base64 of a JSON map,
 * header "token"), keeping its state in memory and reading the content the app only shows from seed.json.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {

    public static final int DEFAULT_PORT = 18080;

    /** One call of the API: the request's parameters and the caller's user (null when the token is unknown). */
    public interface Call {
        Object answer(JSONObject params, User user);
    }

    /** A failed call: answered as {"ec": code, "em": message}. */
    public static class Fault extends RuntimeException {
        final int code;

        public Fault(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A user of the platform and what the server keeps for him. */
    public static class User {
        public final String id;
        public final String mobile;
        public String password;
        public int roleType;
        public String token;
        public String labsToken;
        public final JSONObject profile = new JSONObject();

        User(String id, String mobile) {
            this.id = id;
            this.mobile = mobile;
        }
    }

    private final HttpServer http;
    private final Map<String, Call> calls = new HashMap<>();
    private final Map<String, Boolean> openCalls = new HashMap<>();
    private final Map<String, Call> formCalls = new HashMap<>();
    final JSONObject seed;
    final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Each area's own state object, by area name (tests read it through the area class). */
    final Map<String, Object> areas = new ConcurrentHashMap<>();
    private int nextId = 1000;

    public StubServer(int port) throws IOException {
        seed = JSON.parseObject(readAll(StubServer.class.getResourceAsStream("seed.json")));
        HomeCalls.register(this);
        UserCalls.register(this);
        TaxCalls.register(this);
        ClassCalls.register(this);
        FreeCalls.register(this);
        HallCalls.register(this);
        OrderCalls.register(this);
        WalletCalls.register(this);
        ContractCalls.register(this);
        AgentCalls.register(this);
        LaborCalls.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    public StubServer start() {
        http.start();
        return this;
    }

    /** Stops, letting the exchanges in progress answer first (a client cut off mid-call retries it on the next server). */
    public void stop() {
        http.stop(1);
    }

    /** A call anyone may make. */
    void open(String name, Call call) {
        calls.put(name, call);
        openCalls.put(name, true);
    }

    /**
     * A call the app posts as a plain form (utils.http.HttpUtils, not HttpApi), answered with the bare JSON its
     * caller parses (no ec/em/data envelope); no token, so the call gets no user.
     */
    void form(String name, Call call) {
        formCalls.put(name, call);
    }

    /** A call that needs a signed-in user. */
    void user(String name, Call call) {
        calls.put(name, call);
    }

    /** Whether an area already answers this call (a call two areas need is registered by the first). */
    boolean serves(String name) {
        return calls.containsKey(name);
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** The call registered under a name (an area that answers a call again hands on to the earlier answer). */
    Call callOf(String name) {
        return calls.get(name);
    }

    /** The answer a registered call gives the user (an area reads what another area keeps through the API). */
    Object answer(String name, JSONObject params, User user) {
        Call call = calls.get(name);
        return call == null ? null : call.answer(params, user);
    }

    /** The last SMS code sent to a phone (the stand-in SMS gateway only records it). */
    public String lastCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public User userByMobile(String mobile) {
        return usersByMobile.get(mobile);
    }

    /** The user of a phone number, made on first use. */
    public synchronized User userOf(String mobile) {
        User user = usersByMobile.get(mobile);
        if (user == null) {
            user = new User(newId(), mobile);
            usersByMobile.put(mobile, user);
        }
        return user;
    }

    /** Gives the user a new token (enterprise side) or labs token (personal side) and returns it. */
    public synchronized String signIn(User user, boolean labs) {
        String token = (labs ? "L" : "T") + java.util.UUID.randomUUID().toString().replace("-", "");
        if (labs) {
            if (user.labsToken != null) {
                usersByToken.remove(user.labsToken);
            }
            user.labsToken = token;
        } else {
            if (user.token != null) {
                usersByToken.remove(user.token);
            }
            user.token = token;
        }
        usersByToken.put(token, user);
        return token;
    }

    /** Ends the user's sessions. */
    public synchronized void signOut(User user) {
        if (user.token != null) {
            usersByToken.remove(user.token);
            user.token = null;
        }
        if (user.labsToken != null) {
            usersByToken.remove(user.labsToken);
            user.labsToken = null;
        }
    }

    /** Seed content by name, as a list. */
    JSONArray seedList(String name) {
        JSONArray list = seed.getJSONArray(name);
        return list == null ? new JSONArray() : list;
    }

    /** The page of a list that pageNo (from 1) and pageSize of the request ask for; the whole list without them. */
    static <T> List<T> page(List<T> list, JSONObject params) {
        if (!params.containsKey("pageNo") || !params.containsKey("pageSize")) {
            return list;
        }
        int pageSize = params.getIntValue("pageSize");
        int from = Math.max(0, (params.getIntValue("pageNo") - 1) * pageSize);
        return from >= list.size() ? new ArrayList<T>() : list.subList(from, Math.min(list.size(), from + pageSize));
    }

    static String required(JSONObject params, String key, String message) {
        String value = params.getString(key);
        if (value == null || value.trim().isEmpty()) {
            throw new Fault(300, message);
        }
        return value;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = readBytes(exchange.getRequestBody());
        try {
            if (path.startsWith("file/")) {
                byte[] data = files.get(path.substring(5));
                reply(exchange, data == null ? 404 : 200, data == null ? new byte[0] : data);
                return;
            }
            if (path.equals("upload")) {
                String query = exchange.getRequestURI().getQuery();
                String key = query == null ? newId() : query.replaceFirst("^key=", "");
                files.put(key, body);
                respond(exchange, ok(baseUrl(exchange) + "file/" + key));
                return;
            }
            Call formCall = formCalls.get(path);
            if (formCall != null) {
                Object data;
                synchronized (this) {
                    data = formCall.answer(decodeForm(body), null);
                }
                respond(exchange, (JSONObject) JSON.toJSON(data));
                return;
            }
            Call call = calls.get(path);
            if (call == null) {
                respond(exchange, fault(404, "接口不存在：" + path));
                return;
            }
            JSONObject params = decode(body);
            String token = exchange.getRequestHeaders().getFirst("token");
            User user = token == null ? null : usersByToken.get(token);
            if (user == null && !openCalls.containsKey(path)) {
                respond(exchange, fault(401, "登录已失效，请重新登录"));
                return;
            }
            Object data;
            synchronized (this) {
                data = call.answer(params, user);
            }
            respond(exchange, ok(data));
        } catch (Fault f) {
            respond(exchange, fault(f.code, f.getMessage()));
        } catch (RuntimeException e) {
            respond(exchange, fault(500, "服务器错误：" + e));
        }
    }

    private static String baseUrl(HttpExchange exchange) {
        return "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/";
    }

    private static JSONObject decode(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JSONObject();
        }
        return JSON.parseObject(new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8));
    }

    private static JSONObject decodeForm(byte[] body) {
        JSONObject params = new JSONObject();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return params;
    }

    private static JSONObject ok(Object data) {
        JSONObject answer = new JSONObject();
        answer.put("ec", 200);
        answer.put("em", "成功");
        answer.put("data", data);
        return answer;
    }

    private static JSONObject fault(int code, String message) {
        JSONObject answer = new JSONObject();
        answer.put("ec", code);
        answer.put("em", message);
        return answer;
    }

    private static void respond(HttpExchange exchange, JSONObject answer) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        reply(exchange, 200, JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, byte[] data) throws IOException {
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            return new String(readBytes(input), StandardCharsets.UTF_8);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new StubServer(port).start();
        System.out.println("gczb server stand-in listening on http://127.0.0.1:" + port + "/");
    }
}
