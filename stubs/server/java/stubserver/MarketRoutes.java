// Stand-in for the exchange backend's public market data (/v2/info/* lists, /notification/* candles,
// /content/*, app config): symbols, coins, tags, rankings, growth zone, candles, announcements.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.ExchangeServer.Raw;
import stubserver.ExchangeServer.Req;
import stubserver.State.Sym;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;
import java.util.function.Predicate;

import static stubserver.ExchangeServer.obj;
import static stubserver.State.dec;
import static stubserver.State.str;

/**
 * Registers GET and POST handlers on the given server that answer market-data requests from the
 * shared State: its symbol and coin tables, the seed JSON (tags, fees, asset units, announcements,
 * app config), and each symbol's 24 h stats, prices and candles. The ranking routes build one row
 * per listed symbol through row, sort the rows with a negated-key comparator so the largest value
 * comes first, and keep at most 20. The overview, sector heat, top-mover, distribution and list
 * routes total or bucket stats24h over the symbols listed at the current time. Fields that State
 * does not hold are fixed literals or are worked out from it: supply is 1,000,000 × (sort + 1),
 * and an announcement's time is t0 minus its id in days. The candle routes treat an end above
 * 100,000,000,000 as milliseconds, so they query in seconds and multiply each returned id by 1000.
 */
final class MarketRoutes {
    private MarketRoutes() { }

    static void register(ExchangeServer x) {
        State s = x.state;
        x.open("GET /v2/info/spot/symbols", q -> spotSymbols(s, false));
        x.open("GET /v2/info/growth/symbols", q -> spotSymbols(s, true));
        x.open("GET /v2/info/swap-usdt/symbols", q -> swapSymbols(s, "SWAP"));
        x.open("GET /v2/info/swap-base/symbols", q -> swapSymbols(s, "BASE"));
        x.open("GET /v2/info/coins", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (State.Coin c : s.coins.values()) {
                JsonObject n = c.networks.get(0).getAsJsonObject();
                out.add(obj("coin_id", c.id, "coin_name", c.name, "name_full", c.full, "icon", icon(x, c.name), "withdraw_max", "1000000",
                        "withdraw_min", n.get("min").getAsString(), "withdraw_max_day", "5000000", "remark", "", "decimals", c.decimals,
                        "deposit_min", n.get("min").getAsString(), "sort", c.sort, "tag_news", coinTags(s, c)));
            }
            return out;
        });
        x.open("GET /v2/info/market/tags", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("tags")) {
                JsonObject t = e.getAsJsonObject();
                out.add(obj("tag_id", t.get("tag_id").getAsInt(), "tag_name", t.get("tag_name").getAsString(),
                        "id", t.get("tag_id").getAsInt(), "name", t.get("tag_name").getAsString(), "type", 1));
            }
            return out;
        });
        x.open("GET /v2/info/exchange/rate", q -> {
            Map<String, String> rates = new LinkedHashMap<>();
            for (JsonElement e : s.seed.getAsJsonArray("assetUnits"))
                rates.put(e.getAsJsonObject().get("currency").getAsString(), e.getAsJsonObject().get("rate").getAsString());
            return rates;
        });
        // rankings
        x.open("GET /v2/info/hot-list", q -> ranking(x, filter(s, sy -> sy.kind.equals("SPOT")), Comparator.comparing(m -> -dec(m.get("turnover")).doubleValue())));
        x.open("GET /v2/info/increase-list", q -> ranking(x, filter(s, sy -> sy.kind.equals("SPOT")), Comparator.comparing(m -> -dec(m.get("price_change")).doubleValue())));
        x.open("GET /v2/info/mainstream-coins", q -> ranking(x, filter(s, sy -> !sy.growth && sy.kind.equals("SPOT")),
                Comparator.comparing(m -> -s.coins.get((String) m.get("coin_name")).sort)));
        x.open("GET /v2/info/new-listed-list", q -> ranking(x, filter(s, sy -> sy.kind.equals("SPOT")), Comparator.comparing(m -> -(Long) m.get("online_time"))));
        x.open("GET /v2/info/growth/hots", q -> ranking(x, filter(s, sy -> sy.growth), Comparator.comparing(m -> -dec(m.get("turnover")).doubleValue())));
        x.open("GET /v2/info/growth/increases", q -> ranking(x, filter(s, sy -> sy.growth), Comparator.comparing(m -> -dec(m.get("price_change")).doubleValue())));
        x.open("GET /v2/info/growth/news", q -> news(s, ranking(x, filter(s, sy -> sy.growth), Comparator.comparing(m -> -(Long) m.get("online_time")))));
        x.open("GET /v2/info/growth/upcomings", q -> upcoming(x, s));
        x.open("GET /v2/info/upcoming-coins", q -> upcoming(x, s));
        x.open("GET /v2/info/growth/banners", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : row(x, filter(s, sy -> sy.growth)))
                out.add(obj("banner_url", icon(x, (String) m.get("coin_name")), "coin", m.get("coin_name"), "coin_full_name", m.get("coin_full_name"),
                        "icon", m.get("icon"), "sort", 1, "tags", List.of("New"), "markPrice", m.get("price"), "vol24h", m.get("turnover"), "change", m.get("price_change")));
            return out;
        });
        x.open("GET /v2/info/growth/stars", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : row(x, filter(s, sy -> sy.growth)))
                out.add(obj("bg_color", "#1F2A44", "coin", m.get("coin_name"), "icon", m.get("icon"), "price", m.get("price")));
            return out;
        });
        x.open("GET /v2/info/growth/detail/{coin}", q -> {
            State.Coin c = s.coin(q.p("coin"));
            return obj("description", c.full + " (" + c.name + ")", "explorer_urls", List.of(), "full_name", c.full, "icon", icon(x, c.name),
                    "name", c.name, "official_website", "", "publish_time", "", "symbol", c.name + "-USDT", "team_intro", "", "whitepaper_url", "");
        });
        // market opportunities
        x.open("GET /v2/info/market/overview", q -> {
            BigDecimal cap = BigDecimal.ZERO, vol = BigDecimal.ZERO, capBefore = BigDecimal.ZERO, volBefore = BigDecimal.ZERO;
            List<String> capChart = new ArrayList<>(), volChart = new ArrayList<>();
            for (State.Coin c : s.coins.values()) if (trades(s, c, System.currentTimeMillis())) cap = cap.add(s.usd(c.name, BigDecimal.valueOf(1_000_000L * (c.sort + 1))));
            long now = System.currentTimeMillis();
            for (int d = 6; d >= 0; d--) {
                BigDecimal cd = BigDecimal.ZERO, vd = BigDecimal.ZERO;
                for (State.Coin c : s.coins.values()) {
                    Sym sy = s.symbols.get(c.name + "-USDT");
                    if (trades(s, c, now - d * 86_400_000L)) cd = cd.add(BigDecimal.valueOf(1_000_000L * (c.sort + 1)).multiply(sy == null ? c.usd : s.priceAt(sy, now - d * 86_400_000L)));
                }
                // the spot turnover of the 24 h ending d days ago
                for (Sym sy : filter(s, sy -> sy.kind.equals("SPOT"))) vd = vd.add(dec(s.candle(sy, now - (d + 1) * 86_400_000L, 86_400_000L).get("turn_over")));
                capChart.add(str(cd.setScale(0, RoundingMode.DOWN)));
                volChart.add(str(vd.setScale(0, RoundingMode.DOWN)));
                if (d == 1) { capBefore = cd; volBefore = vd; }
                if (d == 0) vol = vd;
            }
            int up = 0, n = 0;
            for (Sym sy : all(s)) { n++; if (dec(s.stats24h(sy).get("change_percent")).signum() > 0) up++; }
            // each change is the fraction gained over the last 24 h
            return obj("fearandgreed", n == 0 ? 50 : 100 * up / n, "market_cap_info", obj("change", change(cap, capBefore), "charts", capChart, "total_market_cap", str(cap.setScale(0, RoundingMode.DOWN))),
                    "trading_volume_info", obj("change", change(vol, volBefore), "charts", volChart, "total_trading_volume", str(vol.setScale(0, RoundingMode.DOWN))));
        });
        x.open("GET /v2/info/market/plate/heat", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("tags")) {
                int id = e.getAsJsonObject().get("tag_id").getAsInt();
                BigDecimal ch = BigDecimal.ZERO; int cnt = 0;
                for (State.Coin c : s.coins.values()) if (c.tags.contains(id) && s.symbols.containsKey(c.name + "-USDT") && trades(s, c, System.currentTimeMillis())) {
                    ch = ch.add(dec(s.stats24h(s.symbols.get(c.name + "-USDT")).get("change_percent"))); cnt++;
                }
                out.add(obj("change", cnt == 0 ? "0" : str(ch.divide(BigDecimal.valueOf(cnt), 6, RoundingMode.HALF_UP)), "plate_name",
                        e.getAsJsonObject().get("tag_name").getAsString(), "proportion", cnt + "/" + s.coins.size(), "type", id));
            }
            return out;
        });
        x.open("GET /v2/info/market/top-movers", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Sym sy : all(s)) {
                Map<String, Object> st = s.stats24h(sy);
                out.add(obj("change", st.get("change_percent"), "product_name", sy.name, "ts", System.currentTimeMillis(), "type", dec(st.get("change_percent")).signum() >= 0 ? 1 : 2));
            }
            out.sort(Comparator.comparing(m -> -dec(m.get("change")).abs().doubleValue()));
            return out;
        });
        x.open("GET /v2/info/market/distribution", q -> {
            String[] ranges = {"<-5%", "-5%~-2%", "-2%~0", "0~2%", "2%~5%", ">5%"};
            double[] cuts = {-0.05, -0.02, 0, 0.02, 0.05};
            int[] counts = new int[6]; int up = 0, down = 0;
            for (Sym sy : all(s)) {
                double c = dec(s.stats24h(sy).get("change_percent")).doubleValue();
                int i = 0; while (i < cuts.length && c >= cuts[i]) i++;
                counts[i]++; if (c > 0) up++; else if (c < 0) down++;
            }
            List<Map<String, Object>> d = new ArrayList<>();
            for (int i = 0; i < 6; i++) d.add(obj("num", counts[i], "range", ranges[i]));
            return obj("distributions", d, "down_count", down, "up_count", up);
        });
        x.open("GET /v2/info/market/list", q -> {
            int tag = q.i("tag_id", 0), type = q.i("product_type", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Sym sy : all(s)) {
                int t = UserRoutes.typeOf(s, sy.name);
                if ((type != 0 && t != type) || (tag != 0 && !s.coins.get(sy.base).tags.contains(tag))) continue;
                Map<String, Object> st = s.stats24h(sy);
                out.add(obj("change", st.get("change_percent"), "coin", sy.base, "last_price", str(sy.price), "market_cap", "0", "symbol", sy.name,
                        "turnover", st.get("turn_over"), "sort", s.coins.get(sy.base).sort, "ins_type", sy.kind, "isSelect", false, "fullName", s.coins.get(sy.base).full));
            }
            return out;
        });
        x.open("GET /v2/info/coin-intro/{coin}", q -> {
            State.Coin c = s.coin(q.p("coin"));
            Sym sy = s.symbols.get(c.name + "-USDT");
            BigDecimal price = sy == null ? c.usd : sy.price, supply = BigDecimal.valueOf(1_000_000L * (c.sort + 1));
            BigDecimal first = sy == null ? c.usd : s.priceAt(sy, sy.online);
            // the all-time high and low: the highest and lowest day since the listing (none before it)
            Map<String, Object> top = null, low = null;
            for (Map<String, Object> k : sy == null ? List.<Map<String, Object>>of() : s.candles(sy, "1day", sy.online / 1000, 0, 400)) {
                if (top == null || dec(k.get("high")).compareTo(dec(top.get("high"))) > 0) top = k;
                if (low == null || dec(k.get("low")).compareTo(dec(low.get("low"))) < 0) low = k;
            }
            // the whole supply circulates (100%); addRatio is the premium over the issue price, in percent
            return obj("coinName", c.name, "intro", c.full, "chain", c.networks.get(0).getAsJsonObject().get("network").getAsString(), "supply", str(supply),
                    "circulate", str(supply), "maxSupply", str(supply), "circulateScale", "100", "marketValue", str(supply.multiply(price).setScale(0, RoundingMode.DOWN)),
                    "supplyValue", str(supply.multiply(price).setScale(0, RoundingMode.DOWN)), "valueRank", 101 - c.sort, "hotRank", 101 - c.sort,
                    "firstDate", sy == null ? s.t0 : sy.online, "firstPrice", str(first),
                    "hisTopPrice", top == null ? null : top.get("high"), "hisTopDate", top == null ? null : Math.max((Long) top.get("id") * 1000, sy.online),
                    "hisLowPrice", low == null ? null : low.get("low"), "hisLowDate", low == null ? null : Math.max((Long) low.get("id") * 1000, sy.online), "addRatio", str(price.subtract(first).movePointRight(2).divide(first, 2, RoundingMode.HALF_UP)),
                    "browser", "", "homeUrl", "", "githubUrl", "", "twitter", "", "twitterName", "", "telegram", "", "telegramName", "", "facebook", "", "facebookName", "");
        });
        x.open("GET /v2/info/swap/history/funding", q -> {
            Sym sy = s.sym(q.p("symbol").isEmpty() ? "BTCUSDT" : q.p("symbol"));
            List<Map<String, Object>> l = new ArrayList<>();
            long t = System.currentTimeMillis() / 28_800_000L * 28_800_000L;
            for (int i = 0; i < 30; i++) l.add(obj("time", t - i * 28_800_000L, "symbol", sy.name, "cycle", 8, "rate", fundingRate(s, sy, t - i * 28_800_000L)));
            Map<String, Object> pg = ExchangeServer.page(l, q);
            return obj("current", pg.get("current"), "total", pg.get("total"), "list", pg.get("list"));
        });
        x.open("GET /v2/info/swap/history/risk-funds", q -> {
            List<Map<String, Object>> l = List.of(obj("balance", "1000000", "symbol", q.p("symbol"), "time", s.t0, "funding_type", 1, "amount", "0"));
            Map<String, Object> pg = ExchangeServer.page(l, q);
            // each row's balance is the fund's after it: the total is the newest row's
            return obj("current", pg.get("current"), "total", pg.get("total"), "list", pg.get("list"), "total_balance", l.get(0).get("balance"));
        });
        x.open("GET /v2/info/swap/history/forces", q -> {
            // liquidations happen only where an account's position reached its liquidation price
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.Position p : s.positions) {
                if (p.status != 3 || (!q.p("symbol").isEmpty() && !q.p("symbol").equals(p.symbol))) continue;
                // hold_amount is the closed contracts' worth in the base coin, as the row shows it beside their count
                Sym sy = s.sym(p.symbol);
                BigDecimal base = p.closed.multiply(sy.swapValue);
                l.add(obj("base_coin", sy.base, "begin_at", p.finished, "hold_amount", str(sy.kind.equals("SWAP") ? base : base.divide(p.closeAvg, 8, RoundingMode.HALF_UP)), "hold_num", p.closed.intValue(),
                        "income", str(p.income), "ins_type", p.kind, "price", str(p.closeAvg), "side", p.side, "symbol", p.symbol));
            }
            Map<String, Object> pg = ExchangeServer.page(l, q);
            return obj("current", pg.get("current"), "total", pg.get("total"), "list", pg.get("list"));
        });

        // candles over REST: whole body is the reply; begin/end and ids in the caller's unit
        for (String kind : new String[]{"spot", "swap"})
            for (String series : kind.equals("spot") ? new String[]{"candles"} : new String[]{"candles", "index", "tag"})
                x.open("GET /notification/" + kind + "/{symbol}/" + series, q -> {
                    Sym sy = s.sym(q.p("symbol"));
                    long begin = q.i("begin", 0) == 0 ? 0 : Long.parseLong(q.p("begin")), end = q.p("end").isEmpty() ? 0 : Long.parseLong(q.p("end"));
                    boolean ms = end > 100_000_000_000L;
                    List<Map<String, Object>> data = s.candles(sy, q.p("unit"), ms ? begin / 1000 : begin, ms ? end / 1000 : end, 300);
                    if (ms) for (Map<String, Object> c : data) c.put("id", (Long) c.get("id") * 1000);
                    Map<String, Object> body = ExchangeServer.envelope(200, "success", data);
                    body.putAll(obj("type", kind + "." + series, "symbol", sy.name, "interval", q.p("unit"), "id", "his"));
                    return new Raw(body);
                });
        x.open("GET /notification/spot/{symbol}/orderbook", q -> Sockets.book(s, s.sym(q.p("symbol")), "spot.orderBook", 20));
        x.open("GET /notification/swap/{symbol}/orderbook", q -> Sockets.book(s, s.sym(q.p("symbol")), "swap.orderBook", 20));

        // content, config
        x.open("POST /content/announcement/page", q -> ExchangeServer.page(announcements(s, ""), q));
        // the updates page's content comes as date groups: [{"yyyy-MM-dd": [updates of that day]}, ...]
        x.open("GET /content/updates/page", q -> {
            Map<String, Object> p = ExchangeServer.page(announcements(s, q.p("title")), q);
            Map<String, List<Object>> days = new LinkedHashMap<>();
            for (Object u : (List<?>) p.get("content"))
                days.computeIfAbsent(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date((Long) ((Map<?, ?>) u).get("publishTime"))), d -> new ArrayList<>()).add(u);
            List<Object> groups = new ArrayList<>();
            days.forEach((d, l) -> groups.add(obj(d, l)));
            p.put("content", groups);
            return p;
        });
        x.open("GET /content/ancillary/system/advertise", q -> List.of());
        // the help centre's article list (its own host in the app; served here when pointed at this server)
        x.open("GET /api/v2/help_center/{lang}/articles", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> a : announcements(s, "")) {
                String url = x.url() + "/h5/help/" + a.get("id");
                l.add(obj("name", a.get("title"), "title", a.get("title"), "created_at", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new Date((Long) a.get("createTime"))),
                        "html_url", url, "url", url, "body", a.get("content")));
            }
            return new Raw(obj("articles", l, "count", l.size()));
        });
        x.open("GET /v2/info/banners", q -> List.of());
        x.open("GET /v2/info/config/app", q -> {
            JsonObject a = s.seed.getAsJsonObject("app");
            Map<String, Object> android = obj("api_version", "1", "force", false, "latest_version", a.get("latest_version").getAsString(),
                    "min_support_version", a.get("min_version").getAsString(), "note", obj("en_US", obj("label", "Bug fixes", "title", "New version")), "url", x.url() + a.get("download_url").getAsString());
            return obj("client_version", a.get("client_version").getAsString(), "config_version", a.get("config_version").getAsString(),
                    "features", obj("enable_new_home", true, "show_promo_banner", false, "enable_copytrading", a.get("enable_copytrading").getAsBoolean()),
                    "text_patch", null, "ui_style", obj("home_banner_color", "#1F2A44", "promo_url", ""), "upgrade", obj("android", android, "ios", null));
        });
        x.open("GET /app-center/app/info/entrance/switch", q -> obj("show", true, "homePage", x.url() + "/h5/app-center"));
        x.on("GET /activity/activity/participated", q -> obj("activityId", 1, "hasParticipated", 0));
    }

    // ---- pieces ----------------------------------------------------------------------------------

    static String icon(ExchangeServer x, String coin) { return x.url() + "/icons/" + coin.toLowerCase(Locale.ROOT) + ".png"; }

    static List<Map<String, Object>> coinTags(State s, State.Coin c) {
        List<Map<String, Object>> tags = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("tags")) {
            JsonObject t = e.getAsJsonObject();
            if (c.tags.contains(t.get("tag_id").getAsInt())) tags.add(obj("id", t.get("tag_id").getAsInt(), "name", t.get("tag_name").getAsString(), "type", 1));
        }
        return tags;
    }

    /** The symbols listed by now: those that enter the rankings, lists, sectors and overview totals. */
    static List<Sym> all(State s) { return filter(s, sy -> s.listed(sy, System.currentTimeMillis())); }

    /** Whether a coin trades at time t: it has no USDT pair, or that pair is listed. */
    static boolean trades(State s, State.Coin c, long t) { Sym sy = s.symbols.get(c.name + "-USDT"); return sy == null || s.listed(sy, t); }

    static List<Sym> filter(State s, Predicate<Sym> p) {
        List<Sym> out = new ArrayList<>();
        for (Sym sy : s.symbols.values()) if (p.test(sy)) out.add(sy);
        return out;
    }

    private static List<Map<String, Object>> spotSymbols(State s, boolean growth) {
        JsonObject f = s.seed.getAsJsonObject("fees");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Sym sy : filter(s, sy -> sy.kind.equals("SPOT") && sy.growth == growth)) {
            // fees in millionths (1% = 10000); status 2 is the value the app's spot list keeps; the listing time in seconds, as the K-line reads it
            out.add(obj("product_id", sy.productId, "product_name", sy.name, "base_coin_id", s.coins.get(sy.base).id, "quote_coin_id", s.coins.get(sy.quote).id,
                    "base_coin", sy.base, "quote_coin", sy.quote, "price_precision", sy.pricePrecision, "num_precision", sy.numPrecision,
                    "circuit_rate", "0.05", "max_once_vol", "1000000", "max_once_amount", "5000000", "min_once_vol", BigDecimal.ONE.movePointLeft(sy.numPrecision).toPlainString(),
                    "min_once_amount", "1", "opening_allow_registration", 2, "opening_price", str(sy.p0), "opening_limit_price_switch", 2,
                    "opening_limit_rate_time", 0, "opening_limit_price_rate", 0, "status", 2,
                    "maker_fee", str(dec(f.get("spotMaker").getAsString()).movePointRight(6)), "taker_fee", str(dec(f.get("spotTaker").getAsString()).movePointRight(6)),
                    "sort", s.coins.get(sy.base).sort, "fix_time_offline", 0, "fix_time_online", sy.online / 1000, "isSelect", false, "isChiNextFlag", growth,
                    "base_coin_tags", coinTags(s, s.coins.get(sy.base))));
        }
        return out;
    }

    private static List<Map<String, Object>> swapSymbols(State s, String kind) {
        JsonObject f = s.seed.getAsJsonObject("fees");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Sym sy : filter(s, sy -> sy.kind.equals(kind))) {
            Map<String, Object> steps = new LinkedHashMap<>();
            steps.put("1", obj("from_number", 0L, "to_number", 100_000L, "max_leverage", sy.maxLeverage, "maintenance_margin_rate", f.get("maintenance").getAsString()));
            steps.put("2", obj("from_number", 100_000L, "to_number", 1_000_000L, "max_leverage", Math.max(1, sy.maxLeverage / 5), "maintenance_margin_rate", "0.02"));
            Map<String, Object> st = s.stats24h(sy);
            State.Coin base = s.coins.get(sy.base);
            out.add(obj("product_id", sy.productId, "product_name", sy.name, "swap_value", str(sy.swapValue), "base_coin_id", base.id, "base_coin_name", sy.base,
                    "quote_coin_id", kind.equals("SWAP") ? s.coins.get("USDT").id : base.id, "quote_coin_name", kind.equals("SWAP") ? sy.quote : sy.base, "coin_precision", kind.equals("SWAP") ? 4 : 8,
                    "price_precision", sy.pricePrecision, "price_unit", BigDecimal.ONE.movePointLeft(sy.pricePrecision).toPlainString(), "price_range", "0.05",
                    "max_leverage", sy.maxLeverage, "max_once_limit_num", 100_000L, "max_once_market_num", 50_000L, "max_hold_num", 1_000_000L,
                    "circuit_rate", "0.05", "front_hidden", false, "market_max_deeps", 50, "status", 1, "sort", base.sort,
                    "maker_fee", f.get("swapMaker").getAsString(), "taker_fee", f.get("swapTaker").getAsString(), "icon_url", "", "max_book_num", 200,
                    "maintenance_margin_rate", f.get("maintenance").getAsString(), "step_maintenance_margin_rate", steps, "isFav", false,
                    "chg", st.get("change_percent"), "close", str(sy.price), "vol", st.get("vol"), "initSort", base.sort, "base_coin_tags", coinTags(s, base)));
        }
        return out;
    }

    /** One ranking row per listed symbol, in the union of the shapes the ranking beans read. */
    static List<Map<String, Object>> row(ExchangeServer x, List<Sym> syms) {
        State s = x.state;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Sym sy : syms) {
            if (!s.listed(sy, System.currentTimeMillis())) continue;
            Map<String, Object> st = s.stats24h(sy);
            State.Coin c = s.coins.get(sy.base);
            out.add(obj("product_type", UserRoutes.typeOf(s, sy.name), "product_name", sy.name, "price_change", st.get("change_percent"),
                    "online_time", sy.online, "icon", icon(x, sy.base), "initSort", c.sort, "price", str(sy.price), "isChiNextFlag", sy.growth,
                    "coin_name", sy.base, "coin_full_name", c.full, "turnover", st.get("turn_over")));
        }
        return out;
    }

    private static List<Map<String, Object>> ranking(ExchangeServer x, List<Sym> syms, Comparator<Map<String, Object>> order) {
        List<Map<String, Object>> out = row(x, syms);
        out.sort(order);
        return out.size() > 20 ? out.subList(0, 20) : out;
    }

    private static List<Map<String, Object>> upcoming(ExchangeServer x, State s) {
        List<Map<String, Object>> out = new ArrayList<>();
        // the spot pairs whose listing time lies ahead
        for (Sym sy : filter(s, sy -> sy.kind.equals("SPOT") && sy.online > System.currentTimeMillis())) {
            // sent in seconds, as the listing countdown reads it
            out.add(obj("coin_name", sy.base, "coin_full_name", s.coins.get(sy.base).full, "product_name", sy.name,
                    "icon", icon(x, sy.base), "online_time", String.valueOf(sy.online / 1000), "tag", "New", "price", str(sy.price),
                    "price_change", "0", "turnover", "0"));
        }
        return out;
    }

    /** The newest growth pairs as news rows: the listing time in seconds and the coin's first sector tag. */
    private static List<Map<String, Object>> news(State s, List<Map<String, Object>> rows) {
        for (Map<String, Object> m : rows) {
            List<Integer> tags = s.coins.get((String) m.get("coin_name")).tags;
            String tag = "";
            for (JsonElement e : s.seed.getAsJsonArray("tags"))
                if (!tags.isEmpty() && e.getAsJsonObject().get("tag_id").getAsInt() == tags.get(0)) tag = e.getAsJsonObject().get("tag_name").getAsString();
            m.put("online_time", String.valueOf((Long) m.get("online_time") / 1000));
            m.put("tag", tag);
        }
        return rows;
    }

    private static String change(BigDecimal now, BigDecimal before) {
        return before.signum() == 0 ? "0" : str(now.subtract(before).divide(before, 6, RoundingMode.HALF_UP));
    }

    static String fundingRate(State s, Sym sy, long t) {
        BigDecimal base = dec(s.seed.getAsJsonObject("fees").get("fundingRate").getAsString());
        BigDecimal premium = s.priceAt(sy, t).subtract(s.coins.get(sy.base).usd).divide(s.coins.get(sy.base).usd, 8, RoundingMode.HALF_UP);
        return str(base.add(premium.divide(BigDecimal.TEN, 8, RoundingMode.HALF_UP)).setScale(6, RoundingMode.HALF_UP));
    }

    private static List<Map<String, Object>> announcements(State s, String title) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("announcements")) {
            JsonObject a = e.getAsJsonObject();
            if (!title.isEmpty() && !a.get("title").getAsString().toLowerCase(Locale.ROOT).contains(title.toLowerCase(Locale.ROOT))) continue;
            long t = s.t0 - a.get("id").getAsInt() * 86_400_000L;
            out.add(obj("id", a.get("id").getAsInt(), "title", a.get("title").getAsString(), "content", a.get("content").getAsString(),
                    "createTime", t, "publishTime", t, "imgUrl", "", "isShow", 1, "lang", "en", "isTop", 0));
        }
        return out;
    }
}
