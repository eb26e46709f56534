// Stand-in for the exchange backend (REST API and the two websockets) the app talks to: a small
// working server on loopback, built on OkHttp's MockWebServer, answering from in-memory state.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

public final class ExchangeServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    interface Handler { Object handle(Req q); }

    /** A reply that is sent as the whole body, without the envelope. */
    record Raw(Object body) { }

    /** A reply of bytes with a content type (images). */
    record Bytes(String type, byte[] data) { }

    private record Route(String method, String[] parts, boolean open, boolean typed, Handler h) { }

    private final MockWebServer web = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    final State state;
    final Sockets sockets;
    TradeRoutes trade;

    private ExchangeServer(State state) {
        this.state = state;
        this.sockets = new Sockets(this);
        UserRoutes.register(this);
        MarketRoutes.register(this);
        TradeRoutes.register(this);
        WalletRoutes.register(this);
        SocialRoutes.register(this);
        web.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) { return ExchangeServer.this.dispatch(r); }
        });
    }

    /** Starts a server on 127.0.0.1 at a free port, seeded from stubs/server/seed.json. */
    public static ExchangeServer start() { return start(0); }

    public static ExchangeServer start(int port) {
        try {
            ExchangeServer s = new ExchangeServer(new State(loadSeed()));
            s.web.start(InetAddress.getByName("127.0.0.1"), port);
            System.out.println("[server] listening on " + s.url());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject loadSeed() throws IOException {
        String prop = System.getProperty("velvifen.seed");
        Path p = Path.of(prop != null ? prop : "stubs/server/seed.json");
        if (Files.exists(p)) try (Reader r = Files.newBufferedReader(p)) { return JsonParser.parseReader(r).getAsJsonObject(); }
        var in = ExchangeServer.class.getResourceAsStream("/seed.json");
        if (in == null) throw new IOException("seed.json not found at " + p.toAbsolutePath());
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return JsonParser.parseReader(r).getAsJsonObject(); }
    }

    /** "http://127.0.0.1:PORT", without a trailing slash. */
    public String url() { return "http://127.0.0.1:" + web.getPort(); }

    public int port() { return web.getPort(); }

    /** The last verification code issued to an account (email, phone or uid), or null. */
    public String lastCode(String account) {
        synchronized (state) { return state.codes.get(account); }
    }

    /** The push token the app last sent for an account ("" when none). */
    public String pushToken(String account) {
        synchronized (state) { return state.findLogin(account).pushToken; }
    }

    /** Moves a market to a price as an outside trade would; resting and trigger orders it reaches run. */
    public void setPrice(String symbol, String price) {
        synchronized (state) { state.trade(state.sym(symbol), new java.math.BigDecimal(price), java.math.BigDecimal.ONE, 0); }
    }

    /** An outside trade at a market's current price, as a live market trades all the time. */
    public void tradeAtPrice(String symbol) {
        synchronized (state) { State.Sym sy = state.sym(symbol); state.trade(sy, sy.price, java.math.BigDecimal.ONE, 0); }
    }

    /** Publishes a new Android release: the app config's latest version from now on. */
    public void releaseApp(String version) {
        synchronized (state) { state.seed.getAsJsonObject("app").addProperty("latest_version", version); }
    }

    /** Credits an on-chain deposit to an account's funding wallet, leaving a deposit record. */
    public void deposit(String account, String coin, String amount) {
        synchronized (state) { WalletRoutes.creditDeposit(state, state.findLogin(account), coin, new java.math.BigDecimal(amount)); }
    }

    /** The current authenticator code for an account's GA secret (bound, or issued and not yet bound), as an authenticator app shows it. */
    public String gaCode(String account) {
        synchronized (state) {
            State.Account a = state.findLogin(account);
            Map<String, Object> issued = state.pending.get("ga:" + a.id);
            String secret = a.gaBound || issued == null ? a.gaSecret : (String) issued.get("secret");
            return UserRoutes.totp(secret, System.currentTimeMillis() / 30_000);
        }
    }

    /** Opens a web login waiting for the app to scan its QR code; returns the qrCodeId. */
    public String newQrLogin() {
        synchronized (state) {
            String id = state.newToken();
            state.pending.put("qr:" + id, obj("status", "NEW"));
            return id;
        }
    }

    /** Lets an account's access tokens run out, as time would; its refresh tokens stay good. */
    public void expireTokens(String account) {
        synchronized (state) {
            long id = state.findLogin(account).id;
            state.accessTokens.forEach((t, uid) -> { if (uid == id) state.tokenExpiry.put(t, 0L); });
        }
    }

    public void shutdown() {
        sockets.close();
        try { web.shutdown(); } catch (IOException ignored) { }
    }

    public static void main(String[] args) throws Exception {
        ExchangeServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("velvifen.server=" + s.url());
        Thread.currentThread().join();
    }

    // ---- routing -------------------------------------------------------------------------------

    /** Registers a handler for "METHOD /path/{param}" that needs a logged-in account. */
    void on(String spec, Handler h) { add(spec, false, false, h); }

    /** Registers a handler that needs no login. */
    void open(String spec, Handler h) { add(spec, true, false, h); }

    /** Registers a handler answered in the typed converter's form: {"code":"0","message":…,"data":…}. */
    void typed(String spec, Handler h) { add(spec, true, true, h); }

    private void add(String spec, boolean open, boolean typed, Handler h) {
        String[] mp = spec.split(" ", 2);
        routes.add(new Route(mp[0], split(mp[1]), open, typed, h));
    }

    /** The handler registered for a method and path spec, for routes that answer like another. */
    Handler route(String method, String spec) {
        String[] parts = split(spec);
        for (Route r : routes) if (r.method.equals(method) && Arrays.equals(r.parts, parts)) return r.h;
        throw new IllegalArgumentException(spec);
    }

    private static String[] split(String path) {
        String p = path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
        return p.substring(1).split("/", -1);
    }

    private MockResponse dispatch(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = url == null ? "/" : url.encodedPath();
        if (path.equals("/v2/public") || path.equals("/v2/private")) return sockets.upgrade(path.endsWith("private"));
        if (path.startsWith("/h5/") || path.startsWith("/h5v2/") || path.startsWith("/partner/")) return page(path, url);
        String[] parts = split(path);
        Route route = null; Map<String, String> vars = new HashMap<>();
        boolean pathKnown = false;
        for (Route rt : routes) {
            Map<String, String> v = match(rt.parts, parts);
            if (v == null) continue;
            pathKnown = true;
            if (rt.method.equals(r.getMethod())) { route = rt; vars = v; break; }
        }
        if (route == null) {
            System.out.println("[server] " + r.getMethod() + " " + path + " -> " + (pathKnown ? 405 : 404));
            return json(pathKnown ? 405 : 404, envelope(pathKnown ? 405 : 404, "no route", null));
        }
        Req q = new Req(r, url, vars);
        synchronized (state) {
            q.account = state.byAccess(q.header("access-auth-token").isEmpty() ? q.header("Authorization") : q.header("access-auth-token"));
            if (!route.open && q.account == null) {
                System.out.println("[server] " + r.getMethod() + " " + path + " -> 401");
                return json(401, envelope(401, "token invalid", null));
            }
            state.checkedCodes.clear();
            try {
                Object data = route.h.handle(q);
                state.checkedCodes.forEach(state.codes::remove);
                MockResponse resp;
                if (data instanceof Raw raw) resp = json(200, raw.body);
                else if (data instanceof Bytes b) resp = new MockResponse().setHeader("Content-Type", b.type).setBody(new okio.Buffer().write(b.data));
                else if (route.typed) resp = json(200, typedEnvelope("0", "success", data));
                else resp = json(200, envelope(200, "success", data));
                q.outHeaders.forEach(resp::addHeader);
                return resp;
            } catch (State.ApiError e) {
                System.out.println("[server] " + r.getMethod() + " " + path + " -> " + e.code + " " + e.getMessage());
                return json(200, route.typed ? typedEnvelope(String.valueOf(e.code), e.getMessage(), null) : envelope(e.code, e.getMessage(), null));
            } catch (RuntimeException e) {
                e.printStackTrace();
                return json(500, envelope(500, String.valueOf(e), null));
            }
        }
    }

    private static Map<String, String> match(String[] spec, String[] path) {
        if (spec.length != path.length) return null;
        Map<String, String> v = new HashMap<>();
        for (int i = 0; i < spec.length; i++) {
            if (spec[i].startsWith("{")) v.put(spec[i].substring(1, spec[i].length() - 1), decode(path[i]));
            else if (!spec[i].equals(path[i])) return null;
        }
        return v;
    }

    /** The H5 pages the app opens in a web view: a plain page naming what was asked for. */
    private MockResponse page(String path, HttpUrl url) {
        String title = path.replaceAll("^/(h5|h5v2|partner)/", "").replace(".html", "");
        String q = url == null || url.encodedQuery() == null ? "" : url.encodedQuery();
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title.isEmpty() ? "Velvifen" : title) + "</h1><p>" + esc(q) + "</p></body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code); m.put("msg", msg); m.put("data", data);
        return m;
    }

    private static Map<String, Object> typedEnvelope(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code); m.put("message", msg); m.put("data", data);
        return m;
    }

    private static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    // ---- request view --------------------------------------------------------------------------

    /** One request: path variables, query, form or JSON fields, headers and the caller's account. */
    static final class Req {
        final RecordedRequest raw;
        final Map<String, String> vars, form = new HashMap<>();
        final HttpUrl url;
        final JsonElement body;
        final byte[] bytes;
        final Map<String, String> outHeaders = new LinkedHashMap<>();
        State.Account account;

        Req(RecordedRequest raw, HttpUrl url, Map<String, String> vars) {
            this.raw = raw; this.url = url; this.vars = vars;
            bytes = raw.getBody().readByteArray();
            String text = new String(bytes, StandardCharsets.UTF_8);
            JsonElement b = null;
            String t = text.trim();
            if (t.startsWith("{") || t.startsWith("[")) {
                try { b = JsonParser.parseString(t); } catch (RuntimeException ignored) { }
            } else if (t.contains("=") && !String.valueOf(raw.getHeader("Content-Type")).startsWith("multipart")) {
                for (String kv : t.split("&")) {
                    String[] p = kv.split("=", 2);
                    form.put(decode(p[0]), p.length > 1 ? decode(p[1]) : "");
                }
            }
            body = b;
        }

        String header(String name) { String h = raw.getHeader(name); return h == null ? "" : h; }

        JsonObject json() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

        JsonArray array() { return body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray(); }

        /** A field from the path, the JSON body, the form or the query, in that order; "" when absent. */
        String p(String name) {
            if (vars.containsKey(name)) return vars.get(name);
            JsonObject j = json();
            if (j.has(name) && !j.get(name).isJsonNull()) {
                JsonElement e = j.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (form.containsKey(name)) return form.get(name);
            String v = url == null ? null : url.queryParameter(name);
            return v == null ? "" : v;
        }

        int i(String name, int def) {
            String v = p(name);
            try { return v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        java.math.BigDecimal d(String name) { return State.dec(p(name)); }

        State.Account user() {
            if (account == null) throw new State.ApiError(401, "token invalid");
            return account;
        }
    }

    // ---- small builders shared by the route groups -----------------------------------------------

    /** A map from alternating keys and values. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The paged list most list endpoints answer: {list, total, current, page, size}. */
    static Map<String, Object> page(List<?> all, Req q) {
        int page = Math.max(1, q.i("page", q.i("pageNo", q.i("pageNum", q.i("counter_id", 1)))));
        int size = Math.max(1, q.i("size", q.i("pageSize", 20)));
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return obj("list", new ArrayList<>(all.subList(from, to)), "total", all.size(), "current", page, "page", page,
                "size", size, "pages", (all.size() + size - 1) / size, "content", new ArrayList<>(all.subList(from, to)));
    }
}
