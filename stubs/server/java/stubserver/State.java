// Stand-in for the exchange backend's data: the in-memory state of the stand-in exchange server
// (accounts, codes, tokens, wallets, orders, positions, records, prices), seeded from seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;

final class State {
    static final MathContext MC = MathContext.DECIMAL64;
    static final BigDecimal ZERO = BigDecimal.ZERO;
    static final java.lang.reflect.Type MAP = new com.google.gson.reflect.TypeToken<LinkedHashMap<String, Object>>() { }.getType();
    static final String[] WALLETS = {"funding", "trading", "trial", "rebate", "finance"};

    final JsonObject seed;
    final long t0 = System.currentTimeMillis();
    final SecureRandom random = new SecureRandom();
    final AtomicLong ids = new AtomicLong(1000);
    final Map<String, Coin> coins = new LinkedHashMap<>();
    final Map<String, Sym> symbols = new LinkedHashMap<>();
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Long> accessTokens = new HashMap<>();
    final Map<String, Long> refreshTokens = new HashMap<>();
    final Map<String, Long> tokenExpiry = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();       // account/target -> last issued code
    final List<String> checkedCodes = new ArrayList<>();     // targets whose code the current call passed
    final Map<String, Map<String, Object>> pending = new HashMap<>(); // temp/verify tokens -> context
    final List<Order> orders = new ArrayList<>();
    final List<Position> positions = new ArrayList<>();
    final List<Map<String, Object>> records = new ArrayList<>(); // deposits, withdrawals, remittances, bills
    final Map<String, Trader> traders = new LinkedHashMap<>();
    final List<Map<String, Object>> finance = new ArrayList<>();
    final List<Map<String, Object>> financeOrders = new ArrayList<>();
    long tokenTtlMs = 2 * 3600_000L;
    Listener listener = new Listener() { };

    interface Listener {
        default void priceChanged(Sym s, Trade t) { }
        default void accountChanged(long uid, String topic) { }
    }

    static final class Coin {
        int id; String name, full; int decimals, sort; BigDecimal usd; List<Integer> tags = new ArrayList<>();
        JsonArray networks;
    }

    static final class Trade { long ts, id; BigDecimal price, vol; int dir; }

    static final class Sym {
        String name, kind, base, quote; int productId, pricePrecision, numPrecision, maxLeverage; boolean growth;
        BigDecimal swapValue = BigDecimal.ONE, price, p0; double phase; long online;
        final List<Trade> trades = new ArrayList<>();
        boolean isSwap() { return !"SPOT".equals(kind); }
    }

    static final class Bal {
        BigDecimal balance = ZERO, frozen = ZERO, in = ZERO, out = ZERO, deposit = ZERO, withdraw = ZERO;
        BigDecimal available() { return balance.subtract(frozen); }
    }

    static final class Account {
        long id; String email = "", phone = "", countryCode = "", password, fundPassword = "", nickname, avatar = "";
        String gaSecret = "", inviteCode, language = "en_US", currency = "USD", accessKey = "", pushToken = ""; boolean gaBound, frozen; int kyc; Long invitedBy;
        final Map<String, Map<String, Bal>> wallets = new HashMap<>();
        final Map<String, Object> trade = new LinkedHashMap<>();
        final Map<Integer, Integer> switches = new TreeMap<>();
        final Map<String, int[]> leverage = new HashMap<>(); // symbol -> isoLong, isoShort, crossLong, crossShort, oneWay, mgnMode
        int posMode = 1, leverageApplyAll = 2;
        final Map<Integer, List<String>> optional = new HashMap<>();
        final List<Map<String, Object>> addressBook = new ArrayList<>(), devices = new ArrayList<>(), passkeys = new ArrayList<>();
        final List<Map<String, Object>> inviteCodes = new ArrayList<>();
        final Set<String> followed = new LinkedHashSet<>();
        final Map<String, BigDecimal> copies = new LinkedHashMap<>();
        String swapRebate = "0.2", spotRebate = "0.2"; // the rates the inviter set for this invitee
        Bal bal(String wallet, String coin) {
            return wallets.computeIfAbsent(wallet, k -> new HashMap<>()).computeIfAbsent(coin, k -> new Bal());
        }
        String login() { return email.isEmpty() ? phone : email; }
    }

    static final class Order {
        String id, symbol, kind, posSide = "", copyTrader; long uid, created, updated, finished; int side, type, status = 1, consolidate = 1;
        int leverage = 1, mgnMode = 2, posMode = 1, algoType; boolean trial;
        BigDecimal price = ZERO, number = ZERO, amount = ZERO, filled = ZERO, avg = ZERO, fee = ZERO, locked = ZERO, trigger = ZERO, income = ZERO;
        String positionId = "", tp = "", sl = "", tpOrd = "-1", slOrd = "-1"; int compare, tpCompare = 1, slCompare = 1;
    }

    static final class Position {
        String id, symbol, kind, side, copyTrader; long uid, created, updated, finished; int mgnMode, leverage, status = 1, posMode = 1;
        boolean trial; BigDecimal hold = ZERO, avg = ZERO, margin = ZERO, income = ZERO, fee = ZERO, closeAvg = ZERO, closed = ZERO, opened = ZERO, maxHold = ZERO;
        String tp = "", sl = ""; int tpCompare = 1, slCompare = 1;
    }

    static final class Trader {
        String code, nick, intro; JsonObject seed; int copiers; final List<Map<String, Object>> positions = new ArrayList<>();
    }

    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("coins")) {
            JsonObject o = e.getAsJsonObject();
            Coin c = new Coin();
            c.id = o.get("coin_id").getAsInt(); c.name = o.get("coin_name").getAsString(); c.full = o.get("name_full").getAsString();
            c.decimals = o.get("decimals").getAsInt(); c.sort = o.get("sort").getAsInt(); c.usd = new BigDecimal(o.get("price").getAsString());
            if (o.has("tags")) for (JsonElement t : o.getAsJsonArray("tags")) c.tags.add(t.getAsInt());
            c.networks = o.getAsJsonArray("networks");
            coins.put(c.name, c);
        }
        addSymbols("spot", "SPOT");
        addSymbols("swapUsdt", "SWAP");
        addSymbols("swapBase", "BASE");
        for (JsonElement e : seed.getAsJsonArray("traders")) {
            JsonObject o = e.getAsJsonObject();
            Trader t = new Trader();
            t.code = o.get("trader_code").getAsString(); t.nick = o.get("nick_name").getAsString(); t.intro = o.get("intro").getAsString();
            t.copiers = o.get("copiers").getAsInt(); t.seed = o;
            traders.put(t.code, t);
        }
        for (JsonElement e : seed.getAsJsonArray("trader_positions")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> p = new Gson().fromJson(o, MAP);
            p.put("position_id", String.valueOf(ids.incrementAndGet()));
            traders.get(o.get("trader_code").getAsString()).positions.add(p);
        }
        for (JsonElement e : seed.getAsJsonArray("finance")) finance.add(new Gson().fromJson(e, MAP));
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = register(o.get("email").getAsString(), "", "", o.get("password").getAsString(), null);
            a.nickname = o.get("nickname").getAsString();
            a.kyc = o.get("kyc").getAsInt();
            for (String w : WALLETS) if (o.has(w)) for (Map.Entry<String, JsonElement> b : o.getAsJsonObject(w).entrySet()) {
                Bal bal = a.bal(w, b.getKey());
                bal.balance = new BigDecimal(b.getValue().getAsString());
                if (w.equals("trial")) bal.deposit = bal.balance; // trial funds are a grant: only profit on them can be taken out
            }
        }
    }

    private void addSymbols(String key, String kind) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            Sym s = new Sym();
            s.name = o.get("product_name").getAsString(); s.kind = kind; s.productId = o.get("product_id").getAsInt();
            s.pricePrecision = o.get("price_precision").getAsInt();
            s.numPrecision = o.has("num_precision") ? o.get("num_precision").getAsInt() : 0;
            s.maxLeverage = o.has("max_leverage") ? o.get("max_leverage").getAsInt() : 1;
            s.growth = o.has("growth") && o.get("growth").getAsBoolean();
            if (o.has("swap_value")) s.swapValue = new BigDecimal(o.get("swap_value").getAsString());
            if (kind.equals("SPOT")) { String[] p = s.name.split("-"); s.base = p[0]; s.quote = p[1]; }
            else if (kind.equals("SWAP")) { s.base = s.name.substring(0, s.name.length() - 4); s.quote = "USDT"; }
            else { s.base = s.name.substring(0, s.name.length() - 3); s.quote = "USD"; }
            BigDecimal usd = coins.get(s.base).usd;
            // every market of a coin starts a little apart from the others, as separate books do
            s.p0 = usd.multiply(BigDecimal.valueOf(1 + (kind.equals("SPOT") ? 0 : kind.equals("SWAP") ? 0.0002 : 0.0001)), MC)
                    .setScale(s.pricePrecision, RoundingMode.HALF_UP);
            s.price = s.p0;
            s.phase = (s.name.hashCode() & 0xffff) / 1000.0;
            // a pair with online_in_hours lists that long after the start (an upcoming listing); the others listed days ago
            s.online = o.has("online_in_hours") ? t0 + o.get("online_in_hours").getAsLong() * 3_600_000L : t0 - 86400_000L * (30 + s.productId);
            symbols.put(s.name, s);
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    static BigDecimal dec(Object o) {
        if (o == null) return ZERO;
        String s = String.valueOf(o).trim();
        if (s.isEmpty() || s.equals("null")) return ZERO;
        try { return new BigDecimal(s); } catch (NumberFormatException e) { throw new ApiError(400, "invalid number: " + s); }
    }

    static String str(BigDecimal d) { return d.stripTrailingZeros().toPlainString(); }

    static String str(BigDecimal d, int scale) { return d.setScale(scale, RoundingMode.DOWN).toPlainString(); }

    String newId() { return String.valueOf(ids.incrementAndGet()); }

    String newToken() { return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()); }

    Coin coin(String name) {
        Coin c = coins.get(name == null ? "" : name.toUpperCase(Locale.ROOT));
        if (c == null) throw new ApiError(4004, "unknown coin " + name);
        return c;
    }

    Coin coinById(int id) {
        for (Coin c : coins.values()) if (c.id == id) return c;
        throw new ApiError(4004, "unknown coin id " + id);
    }

    Sym sym(String name) {
        Sym s = symbols.get(name);
        if (s == null) throw new ApiError(4004, "unknown symbol " + name);
        return s;
    }

    /** USD value of an amount of a coin, at the current spot price. */
    BigDecimal usd(String coin, BigDecimal amount) {
        if (coin.equals("USDT") || coin.equals("USD")) return amount;
        Sym s = symbols.get(coin + "-USDT");
        return amount.multiply(s != null ? s.price : coins.get(coin).usd, MC);
    }

    String issueCode(String target) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(target, code);
        System.out.println("[server] code for " + target + ": " + code);
        return code;
    }

    /** A code is good once: a wrong or missing code fails the call; a right one is used up when its call succeeds. */
    void checkCode(String target, Object code) {
        String want = codes.get(target);
        if (want == null || code == null || !want.equals(String.valueOf(code))) throw new ApiError(4010, "verification code is incorrect");
        checkedCodes.add(target);
    }

    Account findLogin(String login) {
        for (Account a : accounts.values()) if (!login.isEmpty() && (login.equalsIgnoreCase(a.email) || login.equals(a.phone))) return a;
        return null;
    }

    Account register(String email, String phone, String cc, String password, String promotion) {
        if (findLogin(email.isEmpty() ? phone : email) != null) throw new ApiError(4002, "account already registered");
        if (password == null || password.length() < 6) throw new ApiError(4003, "password too short");
        Account a = new Account();
        a.id = 10000 + accounts.size() + 1;
        a.email = email; a.phone = phone; a.countryCode = cc; a.password = password;
        a.nickname = (email.isEmpty() ? phone : email.split("@")[0]);
        a.inviteCode = Long.toString(a.id * 7919, 36).toUpperCase(Locale.ROOT);
        if (promotion != null && !promotion.isEmpty()) a.invitedBy = byInviteCode(promotion).id;
        a.trade.put("memberId", a.id); a.trade.put("themeMode", 1); a.trade.put("tradingUnit", 1); a.trade.put("coinMarginedTradingUnit", 1);
        a.trade.put("noticeLang", "en_US"); a.trade.put("activityNotice", 1); a.trade.put("tradeNotice", 1); a.trade.put("systemNotice", 1);
        a.trade.put("onlyAddressBook", 2);
        // switches are keyed type * 100 + code: type 1 notifications, type 2 order confirmations
        for (int code = 1; code <= 3; code++) a.switches.put(100 + code, 1);
        for (int code = 1; code <= 6; code++) a.switches.put(200 + code, 1);
        Map<String, Object> ic = new LinkedHashMap<>();
        ic.put("code", a.inviteCode); ic.put("spot_rebate", "0.2"); ic.put("c2c_rebate", "0.2"); ic.put("desc", "default");
        ic.put("is_open", 1); ic.put("is_default", 1); ic.put("created_at", System.currentTimeMillis()); ic.put("invited", 0);
        a.inviteCodes.add(ic);
        accounts.put(a.id, a);
        return a;
    }

    /** The anonymous account an access key opens, named by the MD5 of its public key; a key seen first opens a new one. */
    Account byAccessKey(String keyHash) {
        // d41d8... is the MD5 of an empty public key: the text entered was no private key
        if (!keyHash.matches("[0-9a-f]{32}") || keyHash.equals("d41d8cd98f00b204e9800998ecf8427e")) throw new ApiError(4014, "access key is invalid");
        for (Account a : accounts.values()) if (keyHash.equals(a.accessKey)) return a;
        Account a = register("", "", "", newToken(), null);
        a.accessKey = keyHash;
        a.nickname = "anonymous" + a.id;
        return a;
    }

    Account byInviteCode(String code) {
        for (Account a : accounts.values()) for (Map<String, Object> ic : a.inviteCodes) if (code.equalsIgnoreCase((String) ic.get("code"))) return a;
        throw new ApiError(4005, "invite code does not exist");
    }

    String[] issueTokens(Account a, String device) {
        String at = newToken(), rt = newToken();
        accessTokens.put(at, a.id); refreshTokens.put(rt, a.id); tokenExpiry.put(at, System.currentTimeMillis() + tokenTtlMs);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", ids.incrementAndGet()); d.put("deviceName", device); d.put("lastOnlineTime", System.currentTimeMillis()); d.put("token", at);
        a.devices.add(d);
        return new String[]{at, rt};
    }

    Account byAccess(String token) {
        if (token == null) return null;
        if (token.startsWith("Bearer ")) token = token.substring(7);
        Long uid = accessTokens.get(token);
        if (uid == null || tokenExpiry.getOrDefault(token, 0L) < System.currentTimeMillis()) return null;
        return accounts.get(uid);
    }

    /** Moves an amount between two wallets (or accounts) and leaves bills on both sides. */
    void move(Account from, String fromWallet, Account to, String toWallet, String coin, BigDecimal amount, String billType) {
        if (amount.signum() <= 0) throw new ApiError(4020, "amount must be positive");
        Bal src = from.bal(fromWallet, coin);
        if (src.available().compareTo(amount) < 0) throw new ApiError(4021, "insufficient balance");
        src.balance = src.balance.subtract(amount); src.out = src.out.add(amount);
        Bal dst = to.bal(toWallet, coin);
        dst.balance = dst.balance.add(amount); dst.in = dst.in.add(amount);
        bill(from, fromWallet, coin, amount.negate(), billType, null);
        bill(to, toWallet, coin, amount, billType, null);
    }

    Map<String, Object> bill(Account a, String wallet, String coin, BigDecimal change, String type, Sym s) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("kind", "bill"); b.put("uid", a.id); b.put("wallet", wallet); b.put("id", newId());
        b.put("coin", coin); b.put("coin_id", coins.containsKey(coin) ? coins.get(coin).id : 0);
        b.put("change", str(change)); b.put("balance", str(a.bal(wallet, coin).balance)); b.put("type", type);
        b.put("product_name", s == null ? "" : s.name); b.put("ins_type", s == null ? "" : s.kind);
        b.put("created_at", System.currentTimeMillis());
        records.add(b);
        return b;
    }

    List<Map<String, Object>> records(long uid, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Map<String, Object> r = records.get(i);
            if (kind.equals(r.get("kind")) && Long.valueOf(uid).equals(r.get("uid"))) out.add(r);
        }
        return out;
    }

    // ---- prices and candles --------------------------------------------------------------------

    /** Price of a symbol at time t: a smooth computed walk up to start, then the trades since. */
    BigDecimal priceAt(Sym s, long t) {
        if (t >= t0) {
            BigDecimal p = s.p0;
            for (Trade tr : s.trades) { if (tr.ts > t) break; p = tr.price; }
            return p;
        }
        double a = wave(s, t) - wave(s, t0);
        return s.p0.multiply(BigDecimal.valueOf(Math.exp(a)), MC).setScale(s.pricePrecision, RoundingMode.HALF_UP);
    }

    private static double wave(Sym s, long t) {
        double h = t / 3_600_000.0;
        return 0.05 * Math.sin(h / 216 + s.phase) + 0.02 * Math.sin(h / 7 + 2 * s.phase) + 0.01 * Math.sin(h / 1.3 + 3 * s.phase)
                + 0.004 * Math.sin(h * 6 + 5 * s.phase);
    }

    static long intervalMs(String iv) {
        if (iv == null || iv.isEmpty()) return 60_000;
        String num = iv.replaceAll("[^0-9]", ""), unit = iv.replaceAll("[0-9]", "");
        long n = num.isEmpty() ? 1 : Long.parseLong(num);
        switch (unit) {
            case "min": return n * 60_000;
            case "hour": return n * 3_600_000;
            case "day": return n * 86_400_000;
            case "week": return n * 7 * 86_400_000;
            case "mon": return n * 30 * 86_400_000;
            default: return 60_000;
        }
    }

    /** Whether a symbol trades at time t: before its listing time it has no trades, candles, 24 h figures or book. */
    boolean listed(Sym s, long t) { return t >= s.online; }

    /** One candle [start, start+len), from the listing on: open/close/high/low from the price path, volume from trades and the computed flow. */
    Map<String, Object> candle(Sym s, long start, long len) {
        long now = System.currentTimeMillis(), end = Math.min(start + len, now), from = Math.max(start, s.online);
        BigDecimal open = priceAt(s, from), close = priceAt(s, end), hi = open.max(close), lo = open.min(close);
        BigDecimal vol = ZERO, turnover = ZERO; int count = 0;
        long step = Math.max(len / 8, 1);
        for (long t = from; t < end && t < t0; t += step) { BigDecimal p = priceAt(s, t); hi = hi.max(p); lo = lo.min(p); }
        if (from < Math.min(end, t0)) {
            long span = Math.min(end, t0) - from;
            double perMin = 20_000 / s.p0.doubleValue() * (1.2 + Math.sin(start / 3_600_000.0 + s.phase));
            BigDecimal v = BigDecimal.valueOf(perMin * span / 60_000.0).setScale(4, RoundingMode.DOWN);
            vol = vol.add(v); turnover = turnover.add(v.multiply(open.add(close).divide(BigDecimal.valueOf(2), MC), MC));
            count += (int) (span / 10_000);
        }
        for (Trade tr : s.trades) {
            if (tr.ts < start || tr.ts >= start + len) continue;
            hi = hi.max(tr.price); lo = lo.min(tr.price); vol = vol.add(tr.vol); turnover = turnover.add(tr.vol.multiply(tr.price, MC)); count++;
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", start / 1000); c.put("seq_id", start / 1000);
        c.put("open", str(open)); c.put("close", str(close)); c.put("high", str(hi)); c.put("low", str(lo));
        c.put("vol", str(vol.setScale(4, RoundingMode.DOWN))); c.put("turn_over", str(turnover.setScale(2, RoundingMode.DOWN)));
        c.put("turnOver", c.get("turn_over")); c.put("count", count);
        return c;
    }

    /** The candles since the listing with ids in [from, to] (seconds), newest last, at most size. */
    List<Map<String, Object>> candles(Sym s, String interval, long fromSec, long toSec, int size) {
        long len = intervalMs(interval), now = System.currentTimeMillis();
        long end = toSec > 0 ? Math.min(toSec * 1000, now) : now;
        long last = end / len * len;
        long first = fromSec > 0 ? Math.max(fromSec * 1000 / len * len, last - (long) (size - 1) * len) : last - (long) (size - 1) * len;
        List<Map<String, Object>> out = new ArrayList<>();
        for (long t = first; t <= last; t += len) if (listed(s, t + len - 1)) out.add(candle(s, t, len));
        return out;
    }

    Map<String, Object> stats24h(Sym s) {
        long now = System.currentTimeMillis();
        Map<String, Object> c = candle(s, now - 86_400_000L, 86_400_000L);
        BigDecimal open = dec(c.get("open")), close = s.price;
        BigDecimal change = close.subtract(open);
        c.put("close", str(close));
        c.put("change", str(change));
        c.put("change_percent", open.signum() == 0 ? "0" : str(change.divide(open, 6, RoundingMode.HALF_UP)));
        return c;
    }

    /** Records a trade at a price, moves the market to it and runs the resting and trigger orders it reaches. */
    void trade(Sym s, BigDecimal price, BigDecimal vol, int dir) {
        Trade t = new Trade();
        t.ts = System.currentTimeMillis(); t.id = ids.incrementAndGet(); t.price = price.setScale(s.pricePrecision, RoundingMode.HALF_UP); t.vol = vol; t.dir = dir;
        s.trades.add(t);
        s.price = t.price;
        listener.priceChanged(s, t);
    }
}
