// Stand-in for the exchange backend's two websockets: the public market feed (/v2/public:
// overview, ticker, order book, depth, candles, index, mark price, fills, history requests) and
// the private account feed (/v2/private: login, then order/position/asset/setting topics).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import stubserver.State.Sym;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static stubserver.ExchangeServer.GSON;
import static stubserver.ExchangeServer.obj;
import static stubserver.State.dec;
import static stubserver.State.str;

final class Sockets {
    /** One subscription: the topic acked to the client and what it asked for. */
    record Sub(String topic, String type, String symbol, String interval) { }

    static final class Session {
        final WebSocket ws; final boolean priv; volatile long uid;
        final Map<String, Sub> subs = new ConcurrentHashMap<>();
        Session(WebSocket ws, boolean priv) { this.ws = ws; this.priv = priv; }
        void send(Object msg) { ws.send(GSON.toJson(msg)); }
    }

    private final ExchangeServer x;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    /** The public feed's pace: each second every subscription gets its topic's current state, as a live market streams it. */
    private final ScheduledExecutorService feed = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "market-feed"); t.setDaemon(true); return t; });

    Sockets(ExchangeServer x) { this.x = x; feed.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS); }

    MockResponse upgrade(boolean priv) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            Session session;
            @Override public void onOpen(WebSocket ws, Response r) { session = new Session(ws, priv); sessions.add(session); }
            @Override public void onMessage(WebSocket ws, String text) {
                try {
                    synchronized (x.state) { handle(session, JsonParser.parseString(text).getAsJsonObject()); }
                } catch (RuntimeException e) {
                    session.send(obj("event", "error", "msg", String.valueOf(e.getMessage())));
                }
            }
            @Override public void onClosing(WebSocket ws, int code, String reason) { sessions.remove(session); ws.close(1000, null); }
            @Override public void onFailure(WebSocket ws, Throwable t, Response r) { sessions.remove(session); }
        });
    }

    void close() { feed.shutdownNow(); for (Session s : sessions) s.ws.close(1001, "server stopped"); sessions.clear(); }

    private void handle(Session se, JsonObject msg) {
        if (msg.has("pong") || msg.has("ping")) { if (msg.has("ping")) se.send(obj("pong", System.currentTimeMillis())); return; }
        String event = field(msg, "event");
        JsonObject p = msg.has("params") && msg.get("params").isJsonObject() ? msg.getAsJsonObject("params") : new JsonObject();
        if (se.priv) {
            if (!event.equals("login")) { se.send(obj("event", "error", "msg", "login first")); return; }
            String token = field(p, "token").isEmpty() ? (field(p, "passphrase").isEmpty() ? field(p, "password") : field(p, "passphrase")) : field(p, "token");
            State.Account a = x.state.byAccess(token);
            if (a == null) { se.send(obj("event", "error", "msg", "login failed: token invalid")); return; }
            se.uid = a.id;
            se.send(obj("event", "login", "status", "ok", "topic", "login"));
            return;
        }
        String type = field(p, "type"), symbol = field(p, "symbol"), interval = field(p, "interval");
        switch (event) {
            case "sub" -> {
                Sub sub = new Sub(topic(type, symbol, interval), type, symbol, interval);
                if (!type.endsWith("overview")) x.state.sym(symbol);
                se.subs.put(sub.topic, sub);
                se.send(obj("event", "subscribe", "status", "ok", "topic", sub.topic));
                Object snap = snapshot(sub);
                if (snap != null) se.send(snap);
            }
            case "unsub" -> {
                String t = topic(type, symbol, interval);
                se.subs.remove(t);
                se.send(obj("event", "unsubbed", "status", "ok", "topic", t));
            }
            case "req" -> se.send(request(type, symbol, interval, p));
            default -> se.send(obj("event", "error", "msg", "unknown event " + event));
        }
    }

    /** The topic a subscription is acked and tracked under, as the client builds it. */
    static String topic(String type, String symbol, String interval) {
        String biz = type.startsWith("spot") ? "spot" : "swap";
        String ch = type.substring(type.indexOf('.') + 1);
        if (ch.equals("overview")) return type;
        if (ch.equals("ticker")) return biz + "." + symbol + ".ticker";
        if (ch.toLowerCase(Locale.ROOT).startsWith("orderbook")) return biz + "." + symbol + ".depth.step" + (interval.isEmpty() ? "0" : interval) + (ch.endsWith(".50") ? ".50" : "");
        if (ch.equals("percent10")) return biz + "." + symbol + ".depth.percent10";
        if (ch.equals("candles")) return biz + "." + symbol + ".kline." + interval;
        if (type.equals("swap.index")) return "index." + symbol + ".kline." + interval;
        if (type.equals("swap.tag")) return "tag." + symbol + ".kline." + interval;
        if (ch.equals("fills")) return biz + "." + symbol + ".trade.detail";
        return type + "." + symbol;
    }

    /** The current data for a subscription, with the table the client routes it by. */
    private Object snapshot(Sub sub) {
        State s = x.state;
        String biz = sub.type.startsWith("spot") ? "spot" : "swap", ch = sub.type.substring(sub.type.indexOf('.') + 1);
        if (ch.equals("overview")) return overview(s, biz);
        Sym sy = s.sym(sub.symbol);
        long now = System.currentTimeMillis();
        if (!s.listed(sy, now)) return null;
        switch (ch.toLowerCase(Locale.ROOT)) {
            case "ticker": {
                Map<String, Object> st = s.stats24h(sy), b = book(s, sy, sub.type, 1);
                Map<String, Object> d = new LinkedHashMap<>(st);
                List<?> ask = (List<?>) ((List<?>) b.get("asks")).get(0), bid = (List<?>) ((List<?>) b.get("bids")).get(0);
                d.put("ask_price", ask.get(0)); d.put("ask_vol", ask.get(1)); d.put("bid_price", bid.get(0)); d.put("bid_vol", bid.get(1));
                return obj("table", sub.topic, "type", sub.type, "product_name", sy.name, "symbol", sy.name, "interval", "", "data", d, "id", now, "seqId", now);
            }
            case "orderbook.50": case "orderbook": {
                Map<String, Object> b = book(s, sy, sub.type, 50);
                String norm = ch.replace("orderbook", "orderBook");
                b.put("table", biz.equals("spot") ? "spot." + norm : "swap." + sy.name + "." + norm);
                b.put("interval", sub.interval);
                return b;
            }
            case "percent10": {
                Map<String, Object> b = book(s, sy, sub.type, 10);
                b.remove("symbol"); // as the app's OrderBookResponse reads it, so it never passes for a candle-history reply
                b.put("table", sub.type); b.put("interval", sub.interval);
                return b;
            }
            case "candles": {
                Map<String, Object> c = s.candle(sy, now / State.intervalMs(sub.interval) * State.intervalMs(sub.interval), State.intervalMs(sub.interval));
                return obj("table", sub.topic, "type", sub.type, "product_name", sy.name, "interval", sub.interval, "data", c, "id", c.get("id"), "seqId", c.get("id"));
            }
            case "index": case "tag": {
                Map<String, Object> c = s.candle(sy, now / State.intervalMs(sub.interval) * State.intervalMs(sub.interval), State.intervalMs(sub.interval));
                return obj("table", sub.topic, "type", sub.type, "symbol", sy.name, "interval", sub.interval, "id", c.get("id"),
                        "data", obj("id", c.get("id"), "open", c.get("open"), "close", c.get("close"), "high", c.get("high"), "low", c.get("low")));
            }
            case "fills": {
                return obj("table", biz + "." + sy.name + ".fills", "symbol", sy.name, "type", sub.type, "product_name", sy.name, "data", fills(s, sy, 1), "id", now, "ts", now);
            }
            default: return null;
        }
    }

    private Object request(String type, String symbol, String interval, JsonObject p) {
        State s = x.state;
        Sym sy = s.sym(symbol);
        if (type.endsWith("fills")) return obj("type", "his", "id", "his", "symbol", sy.name, "product_name", sy.name, "data", fills(s, sy, 50), "ts", System.currentTimeMillis());
        long from = p.has("from") ? p.get("from").getAsLong() : 0, to = p.has("to") ? p.get("to").getAsLong() : 0;
        boolean ms = to > 100_000_000_000L;
        int size = p.has("size") ? p.get("size").getAsInt() : 300;
        List<Map<String, Object>> data = s.candles(sy, interval, ms ? from / 1000 : from, ms ? to / 1000 : to, size);
        if (ms) for (Map<String, Object> c : data) c.put("id", (Long) c.get("id") * 1000);
        return obj("type", type, "symbol", sy.name, "interval", interval, "id", "his", "status", "ok", "ts", System.currentTimeMillis(), "data", data);
    }

    static Map<String, Object> overview(State s, String biz) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Sym sy : s.symbols.values()) {
            if (biz.equals("spot") == sy.isSwap() || !s.listed(sy, System.currentTimeMillis())) continue;
            Map<String, Object> st = s.stats24h(sy);
            Map<String, Object> ohlc = obj("open", st.get("open"), "close", st.get("close"), "low", st.get("low"), "high", st.get("high"));
            data.add(obj("risk_fund", "1000000", "symbol", sy.name, "pre_funding_rate", sy.isSwap() ? MarketRoutes.fundingRate(s, sy, System.currentTimeMillis()) : "0",
                    "funding_next_time", (System.currentTimeMillis() / 28_800_000L + 1) * 28_800L, // seconds, as the trade pages count down to it
                    "funding_rate", sy.isSwap() ? MarketRoutes.fundingRate(s, sy, System.currentTimeMillis()) : "0",
                    "market", obj("open", st.get("open"), "close", st.get("close"), "low", st.get("low"), "high", st.get("high"), "turn_over", st.get("turn_over"),
                            "count", st.get("count"), "vol", st.get("vol"), "change", st.get("change"), "change_percent", st.get("change_percent")),
                    "index", ohlc, "tag", ohlc));
        }
        return obj("table", biz + ".overview", "type", biz + ".overview", "code", 200, "ts", System.currentTimeMillis(), "msg", "", "data", data);
    }

    /** A depth snapshot: computed liquidity around the price once listed, plus the accounts' resting limit orders. */
    static Map<String, Object> book(State s, Sym sy, String type, int levels) {
        BigDecimal tick = BigDecimal.ONE.movePointLeft(sy.pricePrecision);
        BigDecimal step = sy.price.multiply(new BigDecimal("0.0002")).max(tick).setScale(sy.pricePrecision, RoundingMode.UP);
        TreeMap<BigDecimal, BigDecimal> asks = new TreeMap<>(), bids = new TreeMap<>(Comparator.reverseOrder());
        long minute = System.currentTimeMillis() / 60_000;
        double base = 5_000 / sy.price.doubleValue() / (sy.isSwap() && sy.kind.equals("SWAP") ? sy.swapValue.doubleValue() : 1);
        for (int i = 1; i <= levels && s.listed(sy, System.currentTimeMillis()); i++) {
            double f = 1 + ((sy.name.hashCode() ^ (i * 31) ^ minute) & 7) / 3.0;
            BigDecimal q = BigDecimal.valueOf(base * f * i).setScale(sy.isSwap() ? 0 : sy.numPrecision, RoundingMode.UP);
            asks.merge(sy.price.add(step.multiply(BigDecimal.valueOf(i))), q, BigDecimal::add);
            bids.merge(sy.price.subtract(step.multiply(BigDecimal.valueOf(i))).max(tick), q, BigDecimal::add);
        }
        for (State.Order o : s.orders)
            if (o.symbol.equals(sy.name) && o.consolidate == 2 && (o.status == 0 || o.status == 1))
                (o.side == 1 ? bids : asks).merge(o.price, o.number.subtract(o.filled), BigDecimal::add);
        long now = System.currentTimeMillis();
        return obj("type", type, "product_name", sy.name, "symbol", sy.name, "asks", levels(asks, levels), "bids", levels(bids, levels),
                "id", now, "seq_id", now, "version", now);
    }

    private static List<List<String>> levels(TreeMap<BigDecimal, BigDecimal> side, int n) {
        List<List<String>> l = new ArrayList<>();
        for (Map.Entry<BigDecimal, BigDecimal> e : side.entrySet()) { if (l.size() >= n) break; l.add(List.of(str(e.getKey()), str(e.getValue()))); }
        return l;
    }

    /**
     * The market's latest n prints, newest first: its trades since the start, then the prints of its computed flow in
     * the minute before the start, once listed (one each 10 s, at that span's close), as a live market always has recent trades to show.
     * A contract's prints count contracts, as its latest-trades list reads them (a trade keeps contracts times the face value).
     */
    private static List<Map<String, Object>> fills(State s, Sym sy, int n) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = sy.trades.size() - 1; i >= 0 && l.size() < n; i--) {
            State.Trade t = sy.trades.get(i);
            l.add(obj("vol", str(sy.isSwap() ? t.vol.divide(sy.swapValue, 0, RoundingMode.HALF_UP) : t.vol), "price", str(t.price), "direction", t.dir == 2 ? "sell" : "buy", "ts", t.ts, "id", t.id));
        }
        for (long ts = s.t0; l.size() < n && ts > s.t0 - 60_000 && s.listed(sy, ts - 10_000); ts -= 10_000) {
            Map<String, Object> c = s.candle(sy, ts - 10_000, 10_000);
            BigDecimal v = dec(c.get("vol")); // coin; a coin-margined contract is worth its face value in USD
            if (sy.isSwap()) v = (sy.kind.equals("SWAP") ? v : v.multiply(dec(c.get("close")))).divide(sy.swapValue, 0, RoundingMode.DOWN);
            l.add(obj("vol", str(v), "price", c.get("close"), "direction", dec(c.get("close")).compareTo(dec(c.get("open"))) < 0 ? "sell" : "buy", "ts", ts, "id", ts));
        }
        return l;
    }

    /** One beat of the public feed; fills move only with trades (onTrade), so they are not repeated. */
    private void tick() {
        try {
            synchronized (x.state) {
                for (Session se : sessions) if (!se.priv) for (Sub sub : se.subs.values()) {
                    if (sub.type.endsWith("fills")) continue;
                    Object snap = snapshot(sub);
                    if (snap != null) se.send(snap);
                }
            }
        } catch (RuntimeException e) {
            System.out.println("[server] market feed: " + e);
        }
    }

    /** After a trade: every subscription on that symbol (and the overviews) gets the new data. */
    void onTrade(Sym sy, State.Trade t) {
        for (Session se : sessions) {
            if (se.priv) continue;
            for (Sub sub : se.subs.values()) {
                if (sub.type.endsWith("overview")) { if (sub.type.startsWith("spot") != sy.isSwap()) se.send(overview(x.state, sy.isSwap() ? "swap" : "spot")); continue; }
                if (!sub.symbol.equals(sy.name)) continue;
                if (sub.type.endsWith("fills")) {
                    se.send(obj("table", (sy.isSwap() ? "swap" : "spot") + "." + sy.name + ".fills", "symbol", sy.name, "type", sub.type, "product_name", sy.name,
                            "data", fills(x.state, sy, 1), "id", t.id, "ts", t.ts));
                } else {
                    Object snap = snapshot(sub);
                    if (snap != null) se.send(snap);
                }
            }
        }
    }

    /** Pushes a private topic to an account's logged-in sessions; the client matches the topic as a substring. */
    void privatePush(long uid, String topic, Object data) {
        List<Object> msgs = new ArrayList<>();
        State s = x.state;
        State.Account a = s.accounts.get(uid);
        if (a == null) return;
        switch (topic) {
            case "tradingV2.assets" -> {
                for (State.Coin c : s.coins.values()) {
                    State.Bal b = a.bal("trading", c.name);
                    if (b.balance.signum() == 0 && b.frozen.signum() == 0) continue;
                    Map<String, Object> row = WalletRoutes.tradingRow(x, a, c);
                    msgs.add(obj("type", topic, "name", topic, "data", obj("coin_id", c.id, "balance", row.get("balance"), "entrust_margin", row.get("entrust_margin"),
                            "isolated_position_margin", row.get("isolated_position_margin"), "cross_position_margin", row.get("cross_position_margin"),
                            "experience", row.get("experience"), "cost_price", "0", "total_liquidation_profit", "0", "total_transaction_fee", "0", "total_funding_fee", "0",
                            "total_transfer_in", row.get("total_transfer_in"), "total_transfer_out", row.get("total_transfer_out"))));
                }
            }
            case "funding.assets", "finance.assets" -> {
                String w = topic.startsWith("funding") ? "funding" : "finance";
                for (State.Coin c : s.coins.values()) {
                    State.Bal b = a.bal(w, c.name);
                    if (b.balance.signum() == 0) continue;
                    msgs.add(obj("type", topic, "name", topic, "data", obj("coin_id", c.id, "balance", str(b.balance), "entrust_margin", str(b.frozen),
                            "total_transfer_in", str(b.in), "total_transfer_out", str(b.out), "total_rebate", 0, "total_earn_in", "0", "total_earn_out", "0")));
                }
            }
            // other topics carry only their own data: the client matches the first topic name found in the text
            default -> msgs.add(obj("type", topic, "name", topic, "ts", System.currentTimeMillis(), "data", data == null ? Map.of() : data));
        }
        for (Session se : sessions) if (se.priv && se.uid == uid) for (Object m : msgs) se.send(m);
    }

    private static String field(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
