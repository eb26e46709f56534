// Stand-in for the exchange backend's matching and trading API (/v2/trade/*, order/position
// lists and history): spot and contract orders that rest or fill at the current price, positions,
// leverage, margin, TP/SL, plan and trailing orders, liquidation.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.ExchangeServer.Req;
import stubserver.State.Account;
import stubserver.State.ApiError;
import stubserver.State.Bal;
import stubserver.State.Order;
import stubserver.State.Position;
import stubserver.State.Sym;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;

import static stubserver.ExchangeServer.obj;
import static stubserver.State.MC;
import static stubserver.State.ZERO;
import static stubserver.State.dec;
import static stubserver.State.str;

final class TradeRoutes {
    // order status: 0 pending, 1 partly filled, 2 partly filled then cancelled, 3 cancelled, 4 filled
    static final int NEW = 0, CANCELLED = 3, FILLED = 4;
    // consolidate type: 1 market, 2 limit, 3 TP/SL, 4 plan, 5 trailing; the app reads consolidate_order_type 1 as a plain order
    // (order_type 1 market, 2 limit) and 2 as an advanced limit (3-5: IOC, FOK, post-only)
    final ExchangeServer x;
    final State s;

    private TradeRoutes(ExchangeServer x) { this.x = x; this.s = x.state; }

    static void register(ExchangeServer x) {
        TradeRoutes t = new TradeRoutes(x);
        x.trade = t;
        State s = x.state;
        s.listener = new State.Listener() {
            @Override public void priceChanged(Sym sym, State.Trade tr) { t.onPrice(sym); x.sockets.onTrade(sym, tr); }
            @Override public void accountChanged(long uid, String topic) { x.sockets.privatePush(uid, topic, null); }
        };
        x.on("POST /v2/trade/spot/order", q -> t.spotOrder(q.user(), q.json()));
        x.on("POST /v2/trade/spot/stop-order", q -> obj("stop_id", t.spotStop(q.user(), q.json()).id));
        for (boolean trial : new boolean[]{false, true}) {
            String base = trial ? "/v2/trade/experience/swap" : "/v2/trade/swap";
            x.on("POST " + base + "/order", q -> t.swapOrder(q.user(), q.json(), trial));
            x.on("POST " + base + "/close-position", q -> {
                Position p = t.position(q.user(), q.p("product_name"), q.p("pos_side"), trial);
                if (q.d("number").signum() <= 0) return t.close(p, p.hold, ZERO);
                // with a quantity (and a price for a limit) it is a closing order on that position
                JsonObject j = q.json().deepCopy();
                j.addProperty("order_buy_or_sell", p.side.equals("LG") ? 2 : 1); j.addProperty("pos_side", p.side);
                if (!j.has("leverage")) j.addProperty("leverage", p.leverage);
                return t.swapOrder(q.user(), j, trial);
            });
            x.on("POST " + base + "/plan-order", q -> obj("stop_id", t.algo(q.user(), q.json(), trial, 4).id));
            x.on("POST " + base + "/trigger-stop-order", q -> obj("stop_id", t.algo(q.user(), q.json(), trial, 5).id));
            x.on("POST " + base + "/stop-order", q -> obj("stop_id", t.algo(q.user(), q.json(), trial, 3).id));
        }
        x.on("PUT /v2/trade/experience/swap/cancel-order", q -> { t.cancel(q.user(), q.json()); return null; });
        x.on("PUT /v2/trade/cancel-order", q -> { t.cancel(q.user(), q.json()); return null; });
        x.on("PUT /v2/trade/cancel-batch-orders", q -> {
            int n = 0;
            for (JsonElement e : q.array()) { t.cancel(q.user(), e.getAsJsonObject()); n++; }
            if (n == 0) for (Order o : t.pending(q.user().id)) { t.unlock(o); o.status = o.filled.signum() > 0 ? 2 : CANCELLED; o.finished = now(); }
            t.changed(q.user().id, "orderV2.swap");
            return null;
        });
        x.on("PUT /v2/trade/swap/close-all-position", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Position p : new ArrayList<>(s.positions)) if (p.uid == q.user().id && p.status == 1 && !p.trial) out.add(t.close(p, p.hold, ZERO));
            return out;
        });
        x.on("PUT /v2/trade/swap/position/set-leverage", q -> {
            Position p = t.position(q.user(), q.p("product_name"), q.p("pos_side"), false);
            int lev = t.checkLeverage(s.sym(p.symbol), q.i("leverage", 0));
            BigDecimal need = t.margin(s.sym(p.symbol), p.hold, p.avg, lev);
            Bal b = t.wallet(q.user(), s.sym(p.symbol), p.trial);
            if (need.subtract(p.margin).compareTo(b.available()) > 0) throw new ApiError(4021, "insufficient balance for this leverage");
            b.frozen = b.frozen.add(need.subtract(p.margin));
            p.margin = need; p.leverage = lev;
            t.changed(q.user().id, "leverage");
            return null;
        });
        x.on("PUT /v2/trade/swap/config/set-leverage", q -> {
            Account a = q.user();
            Sym sy = s.sym(q.p("product_name"));
            int[] l = UserRoutes.lev(s, a, sy.name);
            int mode = q.i("mgn_mode", l[5]);
            int lg = t.checkLeverage(sy, q.i("long_leverage", mode == 1 ? l[0] : l[2])), st = t.checkLeverage(sy, q.i("short_leverage", mode == 1 ? l[1] : l[3]));
            int one = t.checkLeverage(sy, q.i("one_way_leverage", l[4]));
            List<String> targets = q.i("apply_all", 0) == 1 || a.leverageApplyAll == 1 ? MarketRoutes.filter(s, y -> y.kind.equals(sy.kind)).stream().map(y -> y.name).toList() : List.of(sy.name);
            for (String name : targets) {
                int[] m = UserRoutes.lev(s, a, name);
                if (mode == 1) { m[0] = lg; m[1] = st; } else { m[2] = lg; m[3] = st; }
                m[4] = one;
            }
            t.changed(a.id, "leverage");
            return UserRoutes.leverage(s, a, sy.name);
        });
        x.on("PUT /v2/trade/swap/config/set-mgn", q -> {
            Account a = q.user();
            Sym sy = s.sym(q.p("symbol"));
            int mode = q.i("mgn_mode", 2);
            if (mode != 1 && mode != 2) throw new ApiError(4040, "margin mode must be 1 or 2");
            for (Position p : s.positions) if (p.uid == a.id && p.status == 1 && p.symbol.equals(sy.name) && p.mgnMode != mode)
                throw new ApiError(4041, "close the open positions of " + sy.name + " before switching margin mode");
            for (Order o : t.pending(a.id)) if (o.symbol.equals(sy.name)) throw new ApiError(4041, "cancel the open orders of " + sy.name + " before switching margin mode");
            UserRoutes.lev(s, a, sy.name)[5] = mode;
            x.sockets.privatePush(a.id, "mgnmode", obj("symbol", sy.name, "mgnMode", mode));
            return null;
        });
        x.on("POST /v2/trade/swap/config/set-pos-mod", q -> {
            Account a = q.user();
            int mode = q.i("pos_mode", 1);
            if (mode != 1 && mode != 2) throw new ApiError(4040, "position mode must be 1 or 2");
            for (Position p : s.positions) if (p.uid == a.id && p.status == 1) throw new ApiError(4041, "close all positions before switching position mode");
            for (Order o : t.pending(a.id)) if (o.symbol != null && s.sym(o.symbol).isSwap()) throw new ApiError(4041, "cancel all contract orders before switching position mode");
            a.posMode = mode;
            x.sockets.privatePush(a.id, "posmode", obj("posMode", mode));
            return null;
        });
        x.on("PUT /v2/trade/swap/position/margin-balance", q -> {
            Position p = t.position(q.user(), q.p("product_name"), q.p("pos_side"), false);
            if (p.mgnMode != 1) throw new ApiError(4042, "margin can only be adjusted on isolated positions");
            BigDecimal amt = q.d("amount");
            if (amt.signum() <= 0) throw new ApiError(4020, "amount must be positive");
            Bal b = t.wallet(q.user(), s.sym(p.symbol), false);
            if ("add".equals(q.p("type"))) {
                if (amt.compareTo(b.available()) > 0) throw new ApiError(4021, "insufficient balance");
                b.frozen = b.frozen.add(amt); p.margin = p.margin.add(amt);
            } else {
                BigDecimal keep = t.margin(s.sym(p.symbol), p.hold, p.avg, s.sym(p.symbol).maxLeverage).add(t.upnl(p).min(ZERO).negate());
                if (p.margin.subtract(amt).compareTo(keep) < 0) throw new ApiError(4043, "margin cannot be reduced by that much");
                b.frozen = b.frozen.subtract(amt); p.margin = p.margin.subtract(amt);
            }
            t.changed(q.user().id, "posV2.swap");
            return null;
        });
        x.on("POST /v2/trade/experience/swap/extract-profits", q -> {
            Account a = q.user();
            Bal b = a.bal("trial", "USDT");
            BigDecimal profit = b.available().subtract(b.deposit).max(ZERO), amt = q.d("amount");
            if (amt.signum() <= 0 || amt.compareTo(profit) > 0) throw new ApiError(4044, "amount exceeds the trial profit of " + str(profit));
            s.move(a, "trial", a, "trading", "USDT", amt, "trial_profit");
            return null;
        });

        // ---- lists and history ----
        x.on("GET /v2/info/orders-pending-archive", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Order o : t.pending(q.user().id)) if (q.p("orderType").isEmpty() || q.p("orderType").equals(String.valueOf(o.consolidate))) {
                // an open order without TP/SL carries none (the open-orders row hides its TP/SL only then)
                Map<String, Object> v = t.view(o);
                if (((List<?>) v.get("algo_info")).isEmpty()) v.put("algo_info", null);
                l.add(v);
            }
            return obj("list", l, "total", l.size(), "current", 1);
        });
        x.on("GET /v2/info/positions-pending", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Position p : s.positions) if (p.uid == q.user().id && p.status == 1) l.add(t.view(p));
            return obj("current", 1, "total", l.size(), "list", l);
        });
        x.on("GET /v2/info/orders-limit-history", q -> t.history(q, false, 0));
        x.on("GET /v2/info/orders-advanced-limit-history", q -> t.history(q, false, 0));
        x.on("GET /v2/info/orders-stop-history", q -> t.history(q, true, 3));
        x.on("GET /v2/info/orders-plan-history", q -> t.history(q, true, 4));
        x.on("GET /v2/info/orders-trigger-history", q -> t.history(q, true, 5));
        x.on("GET /v2/info/order/{order_id}/details", q -> {
            Order o = t.order(q.user(), q.p("order_id"));
            List<Map<String, Object>> fills = new ArrayList<>();
            for (Map<String, Object> f : s.records(q.user().id, "fill")) if (o.id.equals(f.get("order_id"))) fills.add(f);
            return obj("bills", fills, "total", fills.size(), "current", 1, "order", t.view(o));
        });
        x.on("GET /info/v1/swap-usdt/history/order/details", q -> t.view(t.order(q.user(), q.p("order_id"))));
        x.on("GET /v2/info/positions-history", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (int i = s.positions.size() - 1; i >= 0; i--) {
                Position p = s.positions.get(i);
                if (p.uid != q.user().id || p.status == 1 || !inRange(q, p.finished)) continue;
                Map<String, Object> v = t.view(p);
                v.putAll(obj("close_avg_price", str(p.closeAvg), "close_num", p.closed.intValue(), "finish_at", p.finished, "force_num", p.status == 3 ? p.closed.intValue() : 0,
                        "force_trigger_price", p.status == 3 ? str(p.closeAvg) : "", "adl_num", 0, "funding", "0", "last_id", p.id, "last_ts", p.finished,
                        "hold_position_amount", p.opened.intValue(), "max_open_num", p.maxHold.intValue(), "pos_mode", p.posMode, "income", str(p.income)));
                l.add(v);
            }
            Map<String, Object> pg = ExchangeServer.page(l, q);
            return obj("current", pg.get("current"), "total", pg.get("total"), "list", pg.get("list"));
        });
        x.on("GET /v2/info/user/history/trade/{symbol}/{beg}/{end}", q -> {
            long b = Long.parseLong(q.p("beg")), e = Long.parseLong(q.p("end"));
            boolean sec = e < 100_000_000_000L;
            List<Map<String, Object>> l = new ArrayList<>();
            for (Order o : s.orders) {
                long at = sec ? o.finished / 1000 : o.finished;
                if (o.uid == q.user().id && o.symbol.equals(q.p("symbol")) && o.filled.signum() > 0 && at >= b && at <= e)
                    l.add(obj("avg_price", str(o.avg), "created_at", sec ? o.created / 1000 : o.created, "deal_number", str(o.filled),
                            "order_buy_or_sell", o.side, "order_type", o.type));
            }
            return l;
        });
        x.on("GET /v2/info/order-average-price", q -> {
            BigDecimal[] buy = {ZERO, ZERO}, sell = {ZERO, ZERO};
            for (Order o : s.orders) if (o.uid == q.user().id && o.symbol.equals(q.p("symbol")) && o.filled.signum() > 0) {
                BigDecimal[] acc = o.side == 1 ? buy : sell;
                acc[0] = acc[0].add(o.filled.multiply(o.avg)); acc[1] = acc[1].add(o.filled);
            }
            return obj("buy_avg_price", buy[1].signum() == 0 ? "0" : str(buy[0].divide(buy[1], 8, RoundingMode.HALF_UP)),
                    "sell_avg_price", sell[1].signum() == 0 ? "0" : str(sell[0].divide(sell[1], 8, RoundingMode.HALF_UP)));
        });
    }

    static TradeRoutes instance(ExchangeServer x) { return x.trade; }

    /** A market order opening a position that belongs to a copy of a lead trader. */
    Map<String, Object> copyOrder(Account a, JsonObject j, String trader) { return swapOrder(a, j, false, trader); }

    static long now() { return System.currentTimeMillis(); }

    static boolean inRange(Req q, long ts) {
        long b = q.p("begin").isEmpty() ? 0 : Long.parseLong(q.p("begin")), e = q.p("end").isEmpty() || q.p("end").equals("0") ? Long.MAX_VALUE : Long.parseLong(q.p("end"));
        if (b > 0 && b < 100_000_000_000L) b *= 1000;
        if (e < 100_000_000_000L) e = e * 1000 + 999;
        return ts >= b && ts <= e;
    }

    // ---- spot -------------------------------------------------------------------------------------

    Map<String, Object> spotOrder(Account a, JsonObject j) {
        Sym sy = s.sym(get(j, "product_name"));
        if (sy.isSwap()) throw new ApiError(4045, sy.name + " is not a spot symbol");
        Order o = newOrder(a, sy, j);
        o.type = intOf(j, "order_type", 2);
        int ccy = intOf(j, "trade_ccy", 1);
        BigDecimal amount = dec(get(j, "amount")), price = dec(get(j, "price"));
        if (amount.signum() <= 0) throw new ApiError(4046, "amount must be positive");
        boolean market = o.type == 1 || price.signum() <= 0;
        BigDecimal ref = market ? sy.price : price;
        o.price = market ? ZERO : price;
        if (ccy == 2) { o.amount = amount; o.number = amount.divide(ref, sy.numPrecision, RoundingMode.DOWN); }
        else { o.number = amount.setScale(sy.numPrecision, RoundingMode.DOWN); o.amount = o.number.multiply(ref, MC); }
        if (o.number.signum() <= 0) throw new ApiError(4046, "amount is below the minimum order size");
        o.consolidate = market ? 1 : 2; // types 3-5 (IOC, FOK, post-only) are limit orders too
        // lock what the order can spend: quote for a buy (a market buy by quote locks exactly that), base for a sell
        o.locked = o.side == 1 ? (ccy == 2 && market ? amount : o.number.multiply(ref, MC)) : o.number;
        String lockCoin = o.side == 1 ? sy.quote : sy.base;
        Bal b = a.bal("trading", lockCoin);
        if (b.available().compareTo(o.locked) < 0) throw new ApiError(4021, "insufficient " + lockCoin + " balance in the trading account");
        b.frozen = b.frozen.add(o.locked);
        s.orders.add(o);
        if (j.has("attach_algo") && j.get("attach_algo").isJsonArray() && j.getAsJsonArray("attach_algo").size() > 0) {
            JsonObject al = j.getAsJsonArray("attach_algo").get(0).getAsJsonObject();
            o.tp = get(al, "tp_trigger_price"); o.sl = get(al, "sl_trigger_price");
        }
        boolean takes = market || crosses(o, sy.price);
        // IOC (3) and FOK (4) that cannot fill at once, and a post-only (5) that would, are cancelled
        if (o.type == 5 ? takes : (o.type == 3 || o.type == 4) && !takes) { unlock(o); o.status = CANCELLED; o.finished = now(); }
        else if (takes) fill(o, sy.price);
        changed(a.id, "orderV2.spot");
        return obj("order_id", o.id, "cl_order_id", "");
    }

    /** A spot TP/SL sell: locks the base amount and sells when the price reaches either trigger. */
    Order spotStop(Account a, JsonObject j) {
        Sym sy = s.sym(get(j, "product_name"));
        Order o = newOrder(a, sy, j);
        o.side = 2; o.consolidate = 3; o.type = 1;
        o.number = dec(get(j, "amount")).setScale(sy.numPrecision, RoundingMode.DOWN); o.amount = o.number;
        if (o.number.signum() <= 0) throw new ApiError(4046, "amount must be positive");
        JsonObject al = firstAlgo(j);
        o.tp = get(al, "tp_trigger_price"); o.sl = get(al, "sl_trigger_price");
        o.tpCompare = intOf(al, "tp_compare", 3); o.slCompare = intOf(al, "sl_compare", 3); // the spot page triggers on the last price
        if (dec(o.tp).signum() <= 0 && dec(o.sl).signum() <= 0) throw new ApiError(4047, "set a take-profit or stop-loss price");
        Bal b = a.bal("trading", sy.base);
        if (b.available().compareTo(o.number) < 0) throw new ApiError(4021, "insufficient " + sy.base + " balance in the trading account");
        o.locked = o.number; b.frozen = b.frozen.add(o.locked);
        s.orders.add(o);
        changed(a.id, "algoV2.spot");
        return o;
    }

    // ---- contracts --------------------------------------------------------------------------------

    /** A contract order: opens, adds to or closes positions at the current price, or rests as a limit. */
    Map<String, Object> swapOrder(Account a, JsonObject j, boolean trial) { return swapOrder(a, j, trial, null); }

    Map<String, Object> swapOrder(Account a, JsonObject j, boolean trial, String copyTrader) {
        Sym sy = s.sym(get(j, "product_name"));
        if (!sy.isSwap()) throw new ApiError(4045, sy.name + " is not a contract symbol");
        if (trial && !sy.kind.equals("SWAP")) throw new ApiError(4048, "trial funds trade U-margined contracts only");
        Order o = newOrder(a, sy, j);
        o.trial = trial; o.copyTrader = copyTrader;
        o.type = intOf(j, "order_type", 2);
        o.leverage = checkLeverage(sy, intOf(j, "leverage", UserRoutes.lev(s, a, sy.name)[4]));
        o.mgnMode = intOf(j, "mgn_mode", UserRoutes.lev(s, a, sy.name)[5]);
        o.posMode = a.posMode;
        BigDecimal price = dec(get(j, "price"));
        boolean market = o.type == 1 || price.signum() <= 0;
        o.price = market ? ZERO : price;
        BigDecimal ref = market ? sy.price : price;
        o.number = dec(get(j, "number")).setScale(0, RoundingMode.DOWN);
        if (o.number.signum() <= 0 && intOf(j, "trade_ccy", 1) == 2) {
            BigDecimal notional = dec(get(j, "amount")); // the app sends the nominal value (a cost already times the leverage)
            o.number = sy.kind.equals("SWAP") ? notional.divide(sy.swapValue.multiply(ref), 0, RoundingMode.DOWN)
                    : notional.multiply(ref).divide(sy.swapValue, 0, RoundingMode.DOWN);
        }
        if (o.number.signum() <= 0) throw new ApiError(4046, "quantity is below one contract");
        String side = get(j, "pos_side");
        if (a.posMode == 2) {
            // one-way: an order against the held side reduces it, otherwise it opens in its own direction
            Position held = find(a.id, sy.name, o.side == 1 ? "ST" : "LG", trial);
            side = held != null ? held.side : (o.side == 1 ? "LG" : "ST");
        }
        if (!side.equals("LG") && !side.equals("ST")) throw new ApiError(4049, "pos_side must be LG or ST");
        o.posSide = side;
        boolean closing = (side.equals("LG") && o.side == 2) || (side.equals("ST") && o.side == 1);
        o.consolidate = market ? 1 : 2;
        if (closing) {
            Position p = find(a.id, sy.name, side, trial);
            if (p == null) throw new ApiError(4050, "no open " + side + " position to close");
            BigDecimal reserved = ZERO;
            for (Order other : pending(a.id)) if (other.positionId.equals(p.id) && other.consolidate <= 2) reserved = reserved.add(other.number.subtract(other.filled));
            if (o.number.compareTo(p.hold.subtract(reserved)) > 0) throw new ApiError(4051, "close quantity exceeds the position");
            o.positionId = p.id;
        } else {
            Bal b = wallet(a, sy, trial);
            o.locked = margin(sy, o.number, ref, o.leverage).add(fee(sy, o.number, ref));
            if (b.available().compareTo(o.locked) < 0) throw new ApiError(4021, "insufficient margin");
            b.frozen = b.frozen.add(o.locked);
        }
        s.orders.add(o);
        if (j.has("attach_algo") && j.get("attach_algo").isJsonArray() && j.getAsJsonArray("attach_algo").size() > 0) {
            JsonObject al = firstAlgo(j);
            o.tp = get(al, "tp_trigger_price"); o.sl = get(al, "sl_trigger_price");
            o.tpCompare = intOf(al, "tp_compare", 1); o.slCompare = intOf(al, "sl_compare", 1);
            o.tpOrd = ordPrice(al, "tp_ord_price"); o.slOrd = ordPrice(al, "sl_ord_price");
        }
        if (market || crosses(o, sy.price)) fill(o, sy.price);
        changed(a.id, "orderV2.swap");
        return obj("order_id", o.id, "cl_order_id", "");
    }

    /** TP/SL (3), plan (4) and trailing (5) contract orders, kept until their trigger is reached. */
    Order algo(Account a, JsonObject j, boolean trial, int kind) {
        Sym sy = s.sym(get(j, "product_name"));
        if (!sy.isSwap()) throw new ApiError(4045, sy.name + " is not a contract symbol");
        Order o = newOrder(a, sy, j);
        o.trial = trial; o.consolidate = kind; o.type = 1;
        o.leverage = checkLeverage(sy, intOf(j, "leverage", UserRoutes.lev(s, a, sy.name)[4]));
        o.mgnMode = intOf(j, "mgn_mode", UserRoutes.lev(s, a, sy.name)[5]);
        o.posSide = get(j, "pos_side"); o.posMode = a.posMode;
        o.number = dec(get(j, "number")).setScale(0, RoundingMode.DOWN);
        if (kind == 3) {
            Position p = get(j, "position_id").isEmpty() ? find(a.id, sy.name, o.posSide, trial) : positionById(a, get(j, "position_id"));
            if (p == null) throw new ApiError(4050, "no open position for take-profit/stop-loss");
            JsonObject al = firstAlgo(j);
            o.tp = get(al, "tp_trigger_price"); o.sl = get(al, "sl_trigger_price");
            o.tpCompare = intOf(al, "tp_compare", 1); o.slCompare = intOf(al, "sl_compare", 1);
            o.tpOrd = ordPrice(al, "tp_ord_price"); o.slOrd = ordPrice(al, "sl_ord_price");
            if (dec(o.tp).signum() <= 0 && dec(o.sl).signum() <= 0) throw new ApiError(4047, "set a take-profit or stop-loss price");
            boolean lg = p.side.equals("LG");
            if (dec(o.tp).signum() > 0 && (dec(o.tp).compareTo(sy.price) <= 0) == lg) throw new ApiError(4052, "take-profit price is on the wrong side of the market");
            if (dec(o.sl).signum() > 0 && (dec(o.sl).compareTo(sy.price) >= 0) == lg) throw new ApiError(4052, "stop-loss price is on the wrong side of the market");
            // a new whole-position TP/SL replaces the old one
            for (Order old : pending(a.id)) if (old.consolidate == 3 && old.positionId.equals(p.id)) { old.status = CANCELLED; old.finished = now(); }
            o.positionId = p.id; o.posSide = p.side; o.side = lg ? 2 : 1;
            if (o.number.signum() <= 0 || o.number.compareTo(p.hold) > 0) o.number = p.hold;
            p.tp = o.tp; p.sl = o.sl; p.tpCompare = o.tpCompare; p.slCompare = o.slCompare;
        } else {
            if (o.number.signum() <= 0) throw new ApiError(4046, "quantity is below one contract");
            if (kind == 4) {
                o.trigger = dec(get(j, "plan_trigger_price"));
                o.price = dec(get(j, "plan_ord_price")); // "-1" fills at the market
                if (o.trigger.signum() <= 0) throw new ApiError(4053, "trigger price is required");
                o.compare = o.trigger.compareTo(sy.price) >= 0 ? 1 : 2; // 1 fires at or above, 2 at or below
            } else {
                o.trigger = dec(get(j, "trial_price"));
                o.amount = dec(get(j, "trial_amount"));
                o.algoType = intOf(j, "trial_type", 1);
                if (o.amount.signum() <= 0) throw new ApiError(4053, "callback is required");
                o.income = sy.price; // best price seen since the order was placed
            }
            if (o.posSide.isEmpty()) o.posSide = o.side == 1 ? "LG" : "ST";
        }
        s.orders.add(o);
        changed(a.id, "algoV2.swap");
        return o;
    }

    Position position(Account a, String symbol, String side, boolean trial) {
        Position p = side.isEmpty() ? s.positions.stream().filter(q -> q.uid == a.id && q.status == 1 && q.symbol.equals(symbol) && q.trial == trial).findFirst().orElse(null)
                : find(a.id, symbol, side, trial);
        if (p == null) throw new ApiError(4050, "no open position for " + symbol);
        return p;
    }

    Position positionById(Account a, String id) {
        for (Position p : s.positions) if (p.uid == a.id && p.id.equals(id) && p.status == 1) return p;
        return null;
    }

    Position find(long uid, String symbol, String side, boolean trial) { return find(uid, symbol, side, trial, null); }

    /** The open position of an account on a symbol and side; copy positions are kept apart per lead trader. */
    Position find(long uid, String symbol, String side, boolean trial, String copyTrader) {
        for (Position p : s.positions)
            if (p.uid == uid && p.status == 1 && p.symbol.equals(symbol) && p.side.equals(side) && p.trial == trial && Objects.equals(p.copyTrader, copyTrader)) return p;
        return null;
    }

    int checkLeverage(Sym sy, int lev) {
        if (lev < 1 || lev > sy.maxLeverage) throw new ApiError(4054, "leverage must be between 1 and " + sy.maxLeverage);
        return lev;
    }

    Bal wallet(Account a, Sym sy, boolean trial) {
        return a.bal(trial ? "trial" : "trading", sy.kind.equals("SWAP") ? "USDT" : sy.base);
    }

    /** Initial margin of a quantity at a price: USDT for U-margined, the base coin for coin-margined. */
    BigDecimal margin(Sym sy, BigDecimal number, BigDecimal price, int lev) {
        BigDecimal notional = notional(sy, number, price);
        return notional.divide(BigDecimal.valueOf(lev), 8, RoundingMode.UP);
    }

    BigDecimal notional(Sym sy, BigDecimal number, BigDecimal price) {
        return sy.kind.equals("SWAP") ? number.multiply(sy.swapValue).multiply(price) : number.multiply(sy.swapValue).divide(price, 8, RoundingMode.HALF_UP);
    }

    BigDecimal fee(Sym sy, BigDecimal number, BigDecimal price) {
        String rate = s.seed.getAsJsonObject("fees").get(sy.isSwap() ? "swapTaker" : "spotTaker").getAsString();
        return notional(sy, number, price).multiply(new BigDecimal(rate)).setScale(8, RoundingMode.UP);
    }

    BigDecimal upnl(Position p) { return upnl(s, p); }

    /** Unrealised PnL at the current price: USDT for U-margined, the base coin for coin-margined. */
    static BigDecimal upnl(State s, Position p) {
        Sym sy = s.sym(p.symbol);
        BigDecimal dir = BigDecimal.valueOf(p.side.equals("LG") ? 1 : -1);
        if (sy.kind.equals("SWAP")) return sy.price.subtract(p.avg).multiply(p.hold).multiply(sy.swapValue).multiply(dir);
        return p.hold.multiply(sy.swapValue).multiply(BigDecimal.ONE.divide(p.avg, 12, RoundingMode.HALF_UP).subtract(BigDecimal.ONE.divide(sy.price, 12, RoundingMode.HALF_UP)))
                .multiply(dir).setScale(8, RoundingMode.HALF_UP);
    }

    BigDecimal liquidationPrice(Position p) {
        Sym sy = s.sym(p.symbol);
        if (p.hold.signum() == 0) return ZERO;
        BigDecimal mmr = new BigDecimal(s.seed.getAsJsonObject("fees").get("maintenance").getAsString());
        BigDecimal k = p.margin.divide(notional(sy, p.hold, p.avg), 8, RoundingMode.HALF_UP).subtract(mmr);
        BigDecimal f = p.side.equals("LG") ? BigDecimal.ONE.subtract(k) : BigDecimal.ONE.add(k);
        if (!sy.kind.equals("SWAP")) f = p.side.equals("LG") ? BigDecimal.ONE.divide(BigDecimal.ONE.add(k), 8, RoundingMode.HALF_UP)
                : (BigDecimal.ONE.subtract(k).signum() <= 0 ? BigDecimal.valueOf(1000) : BigDecimal.ONE.divide(BigDecimal.ONE.subtract(k), 8, RoundingMode.HALF_UP));
        return p.avg.multiply(f).max(ZERO).setScale(sy.pricePrecision, RoundingMode.HALF_UP);
    }

    // ---- matching ---------------------------------------------------------------------------------

    Order newOrder(Account a, Sym sy, JsonObject j) {
        Order o = new Order();
        o.id = s.newId(); o.uid = a.id; o.symbol = sy.name; o.kind = sy.kind; o.created = o.updated = now();
        o.side = intOf(j, "order_buy_or_sell", 1);
        if (o.side != 1 && o.side != 2) throw new ApiError(4055, "order_buy_or_sell must be 1 or 2");
        return o;
    }

    static boolean crosses(Order o, BigDecimal price) {
        return o.price.signum() > 0 && (o.side == 1 ? price.compareTo(o.price) <= 0 : price.compareTo(o.price) >= 0);
    }

    /** Fills the rest of an order at a price and books it. */
    void fill(Order o, BigDecimal price) {
        Sym sy = s.sym(o.symbol);
        Account a = s.accounts.get(o.uid);
        BigDecimal qty = o.number.subtract(o.filled);
        if (qty.signum() <= 0) return;
        BigDecimal fee = fee(sy, qty, price);
        if (!sy.isSwap()) {
            Bal quote = a.bal("trading", sy.quote), base = a.bal("trading", sy.base);
            BigDecimal value = qty.multiply(price).setScale(8, RoundingMode.HALF_UP);
            if (o.side == 1) {
                if (o.price.signum() == 0 && o.amount.signum() > 0 && o.locked.compareTo(o.amount) == 0) { value = o.locked; qty = value.divide(price, sy.numPrecision, RoundingMode.DOWN); o.number = qty; }
                quote.frozen = quote.frozen.subtract(o.locked); quote.balance = quote.balance.subtract(value);
                BigDecimal got = qty.subtract(qty.multiply(new BigDecimal(s.seed.getAsJsonObject("fees").get("spotTaker").getAsString())));
                base.balance = base.balance.add(got); fee = qty.subtract(got);
                s.bill(a, "trading", sy.quote, value.negate(), "spot_buy", sy); s.bill(a, "trading", sy.base, got, "spot_buy", sy);
            } else {
                base.frozen = base.frozen.subtract(o.locked); base.balance = base.balance.subtract(qty);
                fee = value.multiply(new BigDecimal(s.seed.getAsJsonObject("fees").get("spotTaker").getAsString())).setScale(8, RoundingMode.UP);
                quote.balance = quote.balance.add(value.subtract(fee));
                s.bill(a, "trading", sy.base, qty.negate(), "spot_sell", sy); s.bill(a, "trading", sy.quote, value.subtract(fee), "spot_sell", sy);
            }
            o.locked = ZERO;
            if (!o.tp.isEmpty() || !o.sl.isEmpty()) attachSpotStop(a, sy, o, qty);
        } else if (!o.positionId.isEmpty()) {
            Position p = positionById(a, o.positionId);
            if (p == null) { o.status = CANCELLED; o.finished = now(); return; }
            qty = qty.min(p.hold);
            o.income = book(p, qty, price, 2);
        } else {
            Bal b = wallet(a, sy, o.trial);
            b.frozen = b.frozen.subtract(o.locked); o.locked = ZERO;
            BigDecimal m = margin(sy, qty, price, o.leverage);
            if (b.available().compareTo(m.add(fee)) < 0) { o.status = CANCELLED; o.finished = now(); return; }
            Position p = find(a.id, sy.name, o.posSide, o.trial, o.copyTrader);
            if (p == null) {
                p = new Position();
                p.id = s.newId(); p.uid = a.id; p.symbol = sy.name; p.kind = sy.kind; p.side = o.posSide; p.mgnMode = o.mgnMode; p.leverage = o.leverage;
                p.trial = o.trial; p.created = now(); p.posMode = o.posMode; p.avg = price; p.copyTrader = o.copyTrader;
                s.positions.add(p);
            } else {
                p.avg = p.avg.multiply(p.hold).add(price.multiply(qty)).divide(p.hold.add(qty), sy.pricePrecision + 2, RoundingMode.HALF_UP);
            }
            p.hold = p.hold.add(qty); p.maxHold = p.maxHold.max(p.hold); p.opened = p.opened.add(qty); p.margin = p.margin.add(m); p.fee = p.fee.add(fee); p.updated = now();
            b.frozen = b.frozen.add(m); b.balance = b.balance.subtract(fee);
            s.bill(s.accounts.get(o.uid), o.trial ? "trial" : "trading", sy.kind.equals("SWAP") ? "USDT" : sy.base, fee.negate(), "fee", sy);
            o.positionId = p.id;
            if (!o.tp.isEmpty() || !o.sl.isEmpty()) {
                JsonObject al = new JsonObject();
                al.addProperty("tp_trigger_price", o.tp); al.addProperty("sl_trigger_price", o.sl);
                al.addProperty("tp_compare", o.tpCompare); al.addProperty("sl_compare", o.slCompare);
                al.addProperty("tp_ord_price", o.tpOrd); al.addProperty("sl_ord_price", o.slOrd);
                JsonObject j = new JsonObject(); JsonArray arr = new JsonArray(); arr.add(al);
                j.addProperty("product_name", sy.name); j.addProperty("position_id", p.id); j.add("attach_algo", arr);
                j.addProperty("order_buy_or_sell", p.side.equals("LG") ? 2 : 1); j.addProperty("leverage", p.leverage);
                try { algo(a, j, o.trial, 3); } catch (ApiError ignored) { /* a trigger already passed is dropped */ }
            }
            changed(a.id, "posV2.swap");
        }
        o.avg = o.filled.signum() == 0 ? price : o.avg.multiply(o.filled).add(price.multiply(qty)).divide(o.filled.add(qty), 8, RoundingMode.HALF_UP);
        o.filled = o.filled.add(qty); o.fee = o.fee.add(fee); o.status = FILLED; o.finished = o.updated = now();
        commission(a, sy, o, fee, sy.isSwap() ? notional(sy, qty, price) : qty.multiply(price));
        s.records.add(obj("kind", "fill", "uid", o.uid, "order_id", o.id, "price", str(price), "filled_amount", str(qty), "fee", str(fee),
                "ins_type", sy.kind, "product_name", sy.name, "created_at", now(), "order_buy_or_sell", o.side));
        s.trade(sy, price, sy.isSwap() ? qty.multiply(sy.swapValue) : qty, o.side);
    }

    /** The inviter of a trading account earns its invite code's share of the fee, in the fee's coin, into the rebate account. */
    private void commission(Account a, Sym sy, Order o, BigDecimal fee, BigDecimal volume) {
        if (a.invitedBy == null || o.trial || fee.signum() <= 0) return;
        Account inviter = s.accounts.get(a.invitedBy);
        Map<String, Object> code = inviter.inviteCodes.get(0);
        BigDecimal share = fee.multiply(dec(sy.isSwap() ? code.get("c2c_rebate") : code.get("spot_rebate"))).setScale(8, RoundingMode.DOWN);
        if (share.signum() <= 0) return;
        String coin = sy.kind.equals("BASE") || (!sy.isSwap() && o.side == 1) ? sy.base : sy.isSwap() ? "USDT" : sy.quote;
        Bal b = inviter.bal("rebate", coin);
        b.balance = b.balance.add(share); b.in = b.in.add(share);
        Map<String, Object> bill = s.bill(inviter, "rebate", coin, share, "commission", sy);
        bill.putAll(obj("from_uid", a.id, "order_id", o.id, "order_fee", str(fee), "order_volumn", str(volume.setScale(8, RoundingMode.DOWN))));
    }

    private void attachSpotStop(Account a, Sym sy, Order filled, BigDecimal qty) {
        if (filled.side != 1) return;
        JsonObject j = new JsonObject(), al = new JsonObject(); JsonArray arr = new JsonArray();
        al.addProperty("tp_trigger_price", filled.tp); al.addProperty("sl_trigger_price", filled.sl); arr.add(al);
        j.addProperty("product_name", sy.name); j.addProperty("amount", str(a.bal("trading", sy.base).available().min(qty))); j.add("attach_algo", arr);
        try { spotStop(a, j); } catch (ApiError ignored) { /* nothing left to protect */ }
    }

    /** Books the close of a quantity of a position at a price (0 = current); returns the realised PnL. Status 3 = liquidation. */
    BigDecimal book(Position p, BigDecimal qty, BigDecimal price, int status) {
        Sym sy = s.sym(p.symbol);
        Account a = s.accounts.get(p.uid);
        if (price.signum() <= 0) price = sy.price;
        qty = qty.min(p.hold);
        BigDecimal dir = BigDecimal.valueOf(p.side.equals("LG") ? 1 : -1);
        BigDecimal pnl = sy.kind.equals("SWAP") ? price.subtract(p.avg).multiply(qty).multiply(sy.swapValue).multiply(dir)
                : qty.multiply(sy.swapValue).multiply(BigDecimal.ONE.divide(p.avg, 12, RoundingMode.HALF_UP).subtract(BigDecimal.ONE.divide(price, 12, RoundingMode.HALF_UP))).multiply(dir);
        pnl = pnl.setScale(8, RoundingMode.HALF_UP);
        BigDecimal fee = status == 3 ? ZERO : fee(sy, qty, price);
        BigDecimal released = p.margin.multiply(qty).divide(p.hold, 8, RoundingMode.HALF_UP);
        Bal b = wallet(a, sy, p.trial);
        b.frozen = b.frozen.subtract(released);
        // a liquidation loses at most the margin; otherwise losses beyond it come out of the balance
        BigDecimal change = status == 3 ? released.negate() : pnl.subtract(fee);
        b.balance = b.balance.add(change).max(ZERO);
        s.bill(a, p.trial ? "trial" : "trading", sy.kind.equals("SWAP") ? "USDT" : sy.base, change, status == 3 ? "liquidation" : "close_position", sy);
        p.closeAvg = p.closed.signum() == 0 ? price : p.closeAvg.multiply(p.closed).add(price.multiply(qty)).divide(p.closed.add(qty), 8, RoundingMode.HALF_UP);
        p.closed = p.closed.add(qty); p.hold = p.hold.subtract(qty); p.margin = p.margin.subtract(released);
        p.income = p.income.add(status == 3 ? released.negate() : pnl); p.fee = p.fee.add(fee); p.updated = now();
        if (p.hold.signum() == 0) {
            p.status = status == 3 ? 3 : 2; p.finished = now();
            for (Order o : pending(p.uid)) if (o.positionId.equals(p.id)) { unlock(o); o.status = CANCELLED; o.finished = now(); }
        }
        changed(a.id, "posV2.swap");
        return pnl;
    }

    /** Closes a quantity of a position with a market order (price 0) or at the given price. */
    Map<String, Object> close(Position p, BigDecimal qty, BigDecimal price) {
        Order o = new Order();
        Sym sy = s.sym(p.symbol);
        o.id = s.newId(); o.uid = p.uid; o.symbol = p.symbol; o.kind = p.kind; o.created = now(); o.type = 1; o.consolidate = 1;
        o.side = p.side.equals("LG") ? 2 : 1; o.posSide = p.side; o.leverage = p.leverage; o.mgnMode = p.mgnMode; o.trial = p.trial;
        o.number = qty; o.positionId = p.id; o.posMode = p.posMode;
        s.orders.add(o);
        fill(o, price.signum() > 0 ? price : sy.price);
        return obj("order_id", o.id, "cl_order_id", "");
    }

    void cancel(Account a, JsonObject j) {
        Order o = order(a, get(j, "order_id"));
        if (o.status != NEW && o.status != 1) throw new ApiError(4056, "order is already finished");
        unlock(o);
        o.status = o.filled.signum() > 0 ? 2 : CANCELLED; o.finished = o.updated = now();
        if (o.consolidate == 3) { Position p = positionById(a, o.positionId); if (p != null) { p.tp = ""; p.sl = ""; } }
        changed(a.id, o.kind.equals("SPOT") ? (o.consolidate > 2 ? "algoV2.spot" : "orderV2.spot") : (o.consolidate > 2 ? "algoV2.swap" : "orderV2.swap"));
    }

    void unlock(Order o) {
        if (o.locked.signum() == 0) return;
        Sym sy = s.sym(o.symbol);
        Account a = s.accounts.get(o.uid);
        Bal b = sy.isSwap() ? wallet(a, sy, o.trial) : a.bal("trading", o.side == 1 ? sy.quote : sy.base);
        b.frozen = b.frozen.subtract(o.locked); o.locked = ZERO;
    }

    Order order(Account a, String id) {
        for (Order o : s.orders) if (o.uid == a.id && o.id.equals(id)) return o;
        throw new ApiError(4057, "order does not exist");
    }

    List<Order> pending(long uid) {
        List<Order> l = new ArrayList<>();
        for (int i = s.orders.size() - 1; i >= 0; i--) { Order o = s.orders.get(i); if (o.uid == uid && (o.status == NEW || o.status == 1)) l.add(o); }
        return l;
    }

    /** Runs after every price move: resting limits that cross fill, triggers fire, positions past their liquidation price are closed. */
    void onPrice(Sym sy) {
        BigDecimal px = sy.price;
        for (Order o : new ArrayList<>(s.orders)) {
            if (!o.symbol.equals(sy.name) || (o.status != NEW && o.status != 1)) continue;
            Account a = s.accounts.get(o.uid);
            if (o.consolidate == 2 && crosses(o, px)) fill(o, o.price);
            else if (o.consolidate == 3) {
                boolean sellSide = o.side == 2;
                boolean tp = dec(o.tp).signum() > 0 && (sellSide ? px.compareTo(dec(o.tp)) >= 0 : px.compareTo(dec(o.tp)) <= 0);
                boolean sl = dec(o.sl).signum() > 0 && (sellSide ? px.compareTo(dec(o.sl)) <= 0 : px.compareTo(dec(o.sl)) >= 0);
                if (tp || sl) { o.income = dec(tp ? o.tp : o.sl); triggerStop(o, dec(tp ? o.tpOrd : o.slOrd)); }
            } else if (o.consolidate == 4 && (o.compare == 1 ? px.compareTo(o.trigger) >= 0 : px.compareTo(o.trigger) <= 0)) {
                if (!sy.isSwap()) { o.consolidate = 2; o.income = o.trigger; if (crosses(o, px)) fill(o, o.price); continue; }
                o.status = FILLED; o.finished = now(); o.income = o.trigger;
                place(a, o, o.price);
            } else if (o.consolidate == 5) {
                boolean activated = o.trigger.signum() == 0 || (o.side == 2 ? px.compareTo(o.trigger) >= 0 : px.compareTo(o.trigger) <= 0);
                if (!activated) continue;
                o.income = o.side == 2 ? o.income.max(px) : o.income.min(px);
                BigDecimal back = o.algoType == 1 ? o.income.multiply(o.amount) : o.amount;
                if (o.side == 2 ? px.compareTo(o.income.subtract(back)) <= 0 : px.compareTo(o.income.add(back)) >= 0) {
                    o.status = FILLED; o.finished = now();
                    place(a, o, ZERO);
                }
            }
        }
        for (Position p : new ArrayList<>(s.positions)) {
            if (p.status != 1 || !p.symbol.equals(sy.name)) continue;
            BigDecimal liq = liquidationPrice(p);
            if (p.side.equals("LG") ? px.compareTo(liq) <= 0 : px.compareTo(liq) >= 0) book(p, p.hold, liq, 3);
        }
    }

    private void triggerStop(Order o, BigDecimal ordPrice) {
        o.status = FILLED; o.finished = now();
        unlock(o);
        Sym sy = s.sym(o.symbol);
        Account a = s.accounts.get(o.uid);
        if (!sy.isSwap()) {
            JsonObject j = new JsonObject();
            j.addProperty("product_name", sy.name); j.addProperty("order_buy_or_sell", 2); j.addProperty("order_type", 1); j.addProperty("trade_ccy", 1);
            j.addProperty("amount", str(o.number.min(a.bal("trading", sy.base).available())));
            try { spotOrder(a, j); } catch (ApiError e) { o.status = CANCELLED; }
        } else {
            Position p = positionById(a, o.positionId);
            if (p != null) { if (ordPrice.signum() > 0) place(a, o, ordPrice); else close(p, o.number.min(p.hold), ZERO); p.tp = ""; p.sl = ""; }
        }
    }

    private void place(Account a, Order from, BigDecimal price) {
        JsonObject j = new JsonObject();
        j.addProperty("product_name", from.symbol); j.addProperty("order_buy_or_sell", from.side); j.addProperty("order_type", price.signum() > 0 ? 2 : 1);
        j.addProperty("price", str(price)); j.addProperty("number", str(from.number)); j.addProperty("leverage", from.leverage);
        j.addProperty("mgn_mode", from.mgnMode); j.addProperty("pos_side", from.posSide);
        try { swapOrder(a, j, from.trial); } catch (ApiError e) { from.status = CANCELLED; System.out.println("[server] triggered order " + from.id + " failed: " + e.getMessage()); }
    }

    void changed(long uid, String topic) {
        x.sockets.privatePush(uid, topic, null);
        x.sockets.privatePush(uid, "tradingV2.assets", null);
    }

    // ---- views ------------------------------------------------------------------------------------

    Map<String, Object> view(Order o) {
        Sym sy = s.sym(o.symbol);
        List<Map<String, Object>> algo = new ArrayList<>();
        if (!o.tp.isEmpty() || !o.sl.isEmpty())
            algo.add(obj("tp_trigger_price", o.tp.isEmpty() ? "0" : o.tp, "tp_price", o.tpOrd, "tp_price_compare", o.tpCompare, "tp_ord_kind", 1, "sl_trigger_price", o.sl.isEmpty() ? "0" : o.sl, "sl_price", o.slOrd, "sl_price_compare", o.slCompare));
        String fee = sy.isSwap() ? "0.0005" : "0.001";
        // a trigger not set is "0", and pos_opt is 2 (close) for a buy on a short or a sell on a long, else 1 (open), as the lists read them; lock_base_amount is the order amount, as the order rows and details read it
        return obj("product_name", o.symbol, "symbol", o.symbol, "order_id", o.id, "algo_ord_id", o.id, "stop_id", o.id, "mgn_mode", o.mgnMode, "pos_side", o.posSide,
                "algo_info", algo, "algo_ord_type", o.consolidate, "amount", str(o.amount), "avg_price", str(o.avg), "consolidate_order_type", o.consolidate > 2 ? o.consolidate : o.type > 2 ? 2 : 1,
                "created_at", o.created, "deal_fee", str(o.fee), "expire_time", 0, "filled_quote_amount", str(o.filled.multiply(o.avg)),
                "fin_trigger_ord_id", 0, "fin_trigger_price", str(o.income), "fin_trigger_type", 0, "finish_at", o.finished, "income", o.positionId.isEmpty() || o.consolidate > 2 ? "0" : str(o.income),
                "ins_type", o.kind, "is_experience_account", o.trial, "leverage", o.leverage, "lock_base_amount", str(o.number),
                "lock_quote_amount", str(o.locked), "number", str(o.number), "deal_number", str(o.filled), "un_filled_number", str(o.number.subtract(o.filled)),
                "order_buy_or_sell", o.side, "order_mode", 1, "order_type", o.type, "plan_price", str(o.price), "plan_price_compare", o.compare,
                "plan_trigger_price", str(o.trigger), "pos_mode", o.posMode, "pos_opt", o.posSide.equals(o.side == 1 ? "ST" : "LG") ? 2 : 1, "position_id", o.positionId.isEmpty() ? "0" : o.positionId,
                "price", str(o.price.max(ZERO)), "status", o.status, "state", o.status, "stop_pos_type", 1, "trial_amount", str(o.amount), "trial_price", str(o.trigger),
                "trial_trigger_price", str(o.trigger), "trial_type", o.algoType, "updated_at", o.updated, "trade_ccy", 1, "taker_fee", fee, "maker_fee", fee,
                "tp_trigger_price", o.tp, "sl_trigger_price", o.sl, "product_id", sy.productId, "source", 4, "last_id", o.id, "last_ts", o.created);
    }

    Map<String, Object> view(Position p) {
        Sym sy = s.sym(p.symbol);
        BigDecimal upnl = upnl(p);
        BigDecimal ratio = p.margin.signum() == 0 ? ZERO : new BigDecimal(s.seed.getAsJsonObject("fees").get("maintenance").getAsString())
                .multiply(notional(sy, p.hold, sy.price)).divide(p.margin.add(upnl).max(new BigDecimal("0.00000001")), 6, RoundingMode.HALF_UP);
        // a trial position's expire_time (ms) is its trial fund's expiry, as /v2/info/experiences gives it
        return obj("product_name", p.symbol, "symbol", p.symbol, "ins_type", p.kind, "mgn_mode", p.mgnMode, "leverage", p.leverage, "position_id", p.id,
                "algo_list", attached(p), "hold_position_amount", p.hold.intValue(), "available_position_amount", p.hold.intValue(), "margin", str(p.margin.setScale(8, RoundingMode.HALF_UP)),
                "created_at", p.created, "open_avg_price", str(p.avg), "position_avg_price", str(p.avg), "close_avg_price", str(p.closeAvg),
                "force_close_price", str(liquidationPrice(p)), "side", p.side, "status", p.status, "income", str(upnl), "funding_fee", "0",
                "total_fee", str(p.fee), "open_num", p.opened.intValue(), "close_num", p.closed.intValue(), "updated_at", p.updated,
                "taker_fee", "0.0005", "maker_fee", "0.0002", "tp_trigger_price", p.tp, "tp_ord_price", p.tp.isEmpty() ? "" : "-1", "tp_ord_kind", 1, "tp_compare", p.tpCompare,
                "sl_trigger_price", p.sl, "sl_ord_price", p.sl.isEmpty() ? "" : "-1", "sl_compare", p.slCompare, "trial_amount", "", "trial_type", "", "trial_trigger_price", "",
                "trial_price", "", "is_experience_account", p.trial, "expire_time", p.trial ? s.t0 + 30 * 86_400_000L : 0, "margin_ratio", str(ratio), "pos_mode", p.posMode,
                "tag_price", str(sy.price));
    }

    /** The position's pending TP/SL orders, as its algo_list gives them: each order's legs under attach_algo. */
    private List<Map<String, Object>> attached(Position p) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Order o : pending(p.uid)) {
            if (o.consolidate != 3 || !o.positionId.equals(p.id)) continue;
            Map<String, Object> v = view(o);
            v.putAll(obj("attach_algo", v.get("algo_info"), "link_ord_ids", "", "tp_ord_id", "0", "user_id", o.uid, "account_id", String.valueOf(o.uid),
                    "cancel_type", 0, "from_ord_id", "0", "trial_his_price", "0", "trade_role", 0));
            l.add(v);
        }
        return l;
    }

    /** A leg's order price as sent: a number for a limit, "-1" (or nothing) for market. */
    static String ordPrice(JsonObject al, String k) {
        String v = get(al, k);
        return v.isEmpty() || dec(v).signum() < 0 ? "-1" : v;
    }

    private Map<String, Object> history(Req q, boolean algo, int kind) {
        List<Map<String, Object>> l = new ArrayList<>();
        String type = q.p("order_type");
        for (int i = s.orders.size() - 1; i >= 0; i--) {
            Order o = s.orders.get(i);
            if (o.uid != q.user().id || o.status == NEW || o.status == 1) continue;
            if (algo ? o.consolidate != kind : o.consolidate > 2) continue;
            if (!algo && !type.isEmpty() && !type.contains(String.valueOf(o.type)) && !type.equals("0")) continue;
            if (!inRange(q, o.finished)) continue;
            l.add(view(o));
        }
        Map<String, Object> pg = ExchangeServer.page(l, q);
        pg.put("currentPage", pg.get("current")); pg.put("totalOrders", pg.get("total"));
        return pg;
    }

    // ---- json helpers -----------------------------------------------------------------------------

    static String get(JsonObject j, String k) {
        if (j == null || !j.has(k) || j.get(k).isJsonNull()) return "";
        JsonElement e = j.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int intOf(JsonObject j, String k, int def) {
        String v = get(j, k);
        try { return v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
    }

    static JsonObject firstAlgo(JsonObject j) {
        if (j.has("attach_algo") && j.get("attach_algo").isJsonArray() && j.getAsJsonArray("attach_algo").size() > 0)
            return j.getAsJsonArray("attach_algo").get(0).getAsJsonObject();
        return j;
    }
}
