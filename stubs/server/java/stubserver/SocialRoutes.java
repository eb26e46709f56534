// Stand-in for the exchange backend's copy trading (/v2/copy_trading/*), earn products
// (/v2/finance/*), partner invites (/v2/partner/*), newbie rewards and the message inbox.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.ExchangeServer.Req;
import stubserver.State.Account;
import stubserver.State.ApiError;
import stubserver.State.Bal;
import stubserver.State.Position;
import stubserver.State.Trader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;

import static stubserver.ExchangeServer.obj;
import static stubserver.ExchangeServer.page;
import static stubserver.State.ZERO;
import static stubserver.State.dec;
import static stubserver.State.str;

/**
 * Registers the copy-trading, earn, partner, newbie-reward and inbox routes on the server, most of
 * which read or change the shared State. Copying splits the copy amount evenly over the trader's
 * seeded positions and places matching orders through TradeRoutes, while uncopying closes the
 * copier's open copy positions. An earn subscription moves coin from the funding balance to the
 * finance balance and adds an order map. Redemption returns the principal plus simple interest
 * from earned(), but an early fixed-term exit pays a 0.5% fee and gets no interest. Newbie task
 * status and inbox messages are rebuilt on each request, with claimed and read ids kept in
 * State.pending per account.
 */
final class SocialRoutes {
    private SocialRoutes() { }

    static final long DAY = 86_400_000L, YEAR = 365 * DAY;

    static void register(ExchangeServer x) {
        State s = x.state;
        // ---- copy trading: public ----
        x.open("GET /v2/copy_trading/public/traders", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Trader t : s.traders.values()) {
                if (!q.p("nick_name").isEmpty() && !t.nick.toLowerCase(Locale.ROOT).contains(q.p("nick_name").toLowerCase(Locale.ROOT))) continue;
                if (q.i("min_days", 0) > t.seed.get("days").getAsInt()) continue;
                if (!q.p("min_rate").isEmpty() && dec(t.seed.get("rate").getAsString()).compareTo(q.d("min_rate")) < 0) continue;
                if ((q.i("hot", 0) == 1 || "true".equals(q.p("hot"))) && (q.account == null || !q.account.followed.contains(t.code))) continue;
                // the filter screen's bounds; an upper bound of 0 is the screen's unset default
                if (!q.p("aum_gteq").isEmpty() && dec(t.seed.get("aum").getAsString()).compareTo(q.d("aum_gteq")) < 0) continue;
                if (q.d("aum_lteq").signum() > 0 && dec(t.seed.get("aum").getAsString()).compareTo(q.d("aum_lteq")) > 0) continue;
                if (!q.p("asset_gteq").isEmpty() && dec(t.seed.get("asset").getAsString()).compareTo(q.d("asset_gteq")) < 0) continue;
                if (q.d("asset_lteq").signum() > 0 && dec(t.seed.get("asset").getAsString()).compareTo(q.d("asset_lteq")) > 0) continue;
                if ("true".equals(q.p("filter_full")) && copiers(s, t) >= t.seed.get("max_copiers").getAsInt()) continue;
                if (q.i("low_trader_period", 0) > t.seed.get("days").getAsInt()) continue;
                if (dec(t.seed.get("win_rate").getAsString()).multiply(BigDecimal.TEN).compareTo(BigDecimal.valueOf(q.i("low_win_ratio", 0))) < 0) continue;
                l.add(traderRow(s, t, q.account));
            }
            // the sort screen's keys: 1 return rate, 2 pnl, 3 win rate, 4 copy scale, 5 current copiers, 6 copiers' pnl
            String key = switch (q.p("order_key")) { case "", "0", "1" -> "yield_ratio"; case "2" -> "yield_pnl"; case "3" -> "win_ratio"; case "4" -> "aum";
                case "5" -> "current_copier_num"; case "6" -> "copier_pnl"; default -> q.p("order_key"); };
            l.sort(Comparator.comparing(m -> -dec(m.getOrDefault(key, m.get("yield_ratio"))).doubleValue()));
            if ("1".equals(q.p("order_sort")) || "asc".equals(q.p("order_sort"))) Collections.reverse(l);
            Map<String, Object> pg = page(l, q);
            return obj("current", pg.get("current"), "list", pg.get("list"), "total", pg.get("total"));
        });
        // the trader code comes in the path or, on the literal paths below, as the trader_code parameter
        for (String p : new String[]{"current-position", "history-position", "copiers"})
            x.open("GET /v2/copy_trading/public/trader/" + p, q -> x.route("GET", "/v2/copy_trading/public/trader/{code}/" + p).handle(q));
        for (String p : new String[]{"/v2/copy_trading/public/trader/{code}", "/v2/copy_trading/public/trader"})
            x.open("GET " + p, q -> traderDetail(s, trader(s, q), q.account));
        x.open("GET /v2/copy_trading/public/trader/{code}/preference-coin", q -> {
            Trader t = trader(s, q);
            List<Map<String, Object>> l = new ArrayList<>();
            int n = t.seed.getAsJsonArray("symbols").size();
            for (var e : t.seed.getAsJsonArray("symbols"))
                l.add(obj("currency", s.sym(e.getAsString()).base, "percent", str(BigDecimal.ONE.divide(BigDecimal.valueOf(n), 4, RoundingMode.HALF_UP))));
            return l;
        });
        x.open("GET /v2/copy_trading/public/trader/{code}/yield-pnl", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> r : trend(trader(s, q), Math.max(7, q.i("period", 30))))
                l.add(obj("pnl", r.get("pnl"), "ratio", r.get("ratio"), "stat_time", Long.parseLong((String) r.get("stat_time"))));
            return l;
        });
        x.open("GET /v2/copy_trading/public/trader/{code}/instruments", q -> {
            List<String> l = new ArrayList<>();
            for (var e : trader(s, q).seed.getAsJsonArray("symbols")) l.add(e.getAsString());
            return l;
        });
        x.open("GET /v2/copy_trading/public/trader/{code}/current-position", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> p : trader(s, q).positions) l.add(traderPosition(s, p));
            return l;
        });
        x.open("GET /v2/copy_trading/public/trader/{code}/history-position", q -> {
            Trader t = trader(s, q);
            List<Map<String, Object>> l = new ArrayList<>();
            // closed copy positions of this trader's copiers mirror the trader's own closes
            for (Position p : s.positions) if (t.code.equals(p.copyTrader) && p.status != 1) l.add(copyPosition(s, p, t));
            Map<String, Object> pg = page(l, q);
            return obj("current", pg.get("current"), "total", pg.get("total"), "list", pg.get("list"));
        });
        x.open("GET /v2/copy_trading/public/trader/{code}/copiers", q -> {
            Trader t = trader(s, q);
            List<Map<String, Object>> l = new ArrayList<>();
            for (Account a : s.accounts.values()) if (a.copies.containsKey(t.code))
                l.add(obj("nickname", a.nickname, "icon", a.avatar, "copy_days", 1, "copy_amount", str(a.copies.get(t.code)), "copy_pnl", str(copyPnl(s, a, t.code))));
            // the seeded copiers the profile counts (Trader.copiers): the trader's minimum copy in steps, earning the trader's return
            for (int i = 1; i <= t.copiers; i++) {
                BigDecimal amount = dec(t.seed.get("min_copy").getAsString()).multiply(BigDecimal.valueOf(i % 5 + 1));
                l.add(obj("nickname", t.nick + " copier " + i, "icon", "", "copy_days", 1 + i * t.seed.get("days").getAsInt() / (t.copiers + 1),
                        "copy_amount", str(amount), "copy_pnl", str(amount.multiply(dec(t.seed.get("rate").getAsString())).setScale(2, RoundingMode.HALF_UP))));
            }
            Map<String, Object> pg = page(l, q);
            return obj("current", pg.get("current"), "total", pg.get("total"), "list", pg.get("list"));
        });
        // ---- copy trading: copier ----
        x.on("POST /v2/copy_trading/copier/follow/{code}", q -> {
            Trader t = trader(s, q);
            int op = q.p("op").isEmpty() ? (q.user().followed.contains(t.code) ? 0 : 1) : q.i("op", 1);
            if (!q.p("status").isEmpty()) op = q.i("status", 1);
            if (op == 1) q.user().followed.add(t.code); else q.user().followed.remove(t.code);
            return null;
        });
        x.on("GET /v2/copy_trading/copier/copy/{code}", q -> { copy(x, q.user(), trader(s, q), q.d("amount")); return null; });
        x.on("POST /v2/copy_trading/copier/copy/{code}", q -> { copy(x, q.user(), trader(s, q), q.d("amount")); return null; });
        x.on("POST /v2/copy_trading/copier/uncopy/{code}", q -> { uncopy(x, q.user(), trader(s, q)); return null; });
        x.on("POST /v2/copy_trading/copier/uncopy", q -> { uncopy(x, q.user(), trader(s, q)); return null; });
        x.on("GET /v2/copy_trading/copier/detail", q -> copierSummary(s, q.user()));
        x.on("GET /v2/copy_trading/copier/performance", q -> copierSummary(s, q.user()));
        x.on("GET /v2/copy_trading/copier/trend", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            BigDecimal pnl = ZERO;
            for (String code : q.user().copies.keySet()) pnl = pnl.add(copyPnl(s, q.user(), code));
            long day = System.currentTimeMillis() / DAY * DAY;
            for (int i = 6; i >= 0; i--) l.add(obj("ratio", "0", "stat_time", String.valueOf(day - i * DAY), "pnl", i == 0 ? str(pnl) : "0"));
            return l;
        });
        x.on("GET /v2/copy_trading/copier/traders", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map.Entry<String, BigDecimal> e : q.user().copies.entrySet()) {
                Trader t = s.traders.get(e.getKey());
                l.add(obj("copy_status", 1, "copy_total_amt", str(e.getValue()), "net_pnl", str(copyPnl(s, q.user(), t.code)), "nick_name", t.nick,
                        "port_link", "", "profit_sharing_ratio", "0.1", "trade_code", t.code, "trader_code", t.code));
            }
            return l;
        });
        x.on("GET /v2/copy_trading/copier/current-position", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Position p : s.positions)
                if (p.uid == q.user().id && p.status == 1 && p.copyTrader != null && (q.p("trader").isEmpty() || q.p("trader").equals(p.copyTrader)))
                    l.add(copyPosition(s, p, s.traders.get(p.copyTrader)));
            return l;
        });
        x.on("GET /v2/copy_trading/copier/history-position", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            // newest first; a last_id continues after that row
            boolean after = q.p("last_id").isEmpty();
            for (int i = s.positions.size() - 1; i >= 0; i--) {
                Position p = s.positions.get(i);
                if (!after) { after = q.p("last_id").equals(String.valueOf(p.id)); continue; }
                if (p.uid == q.user().id && p.status != 1 && p.copyTrader != null && (q.p("trader").isEmpty() || q.p("trader").equals(p.copyTrader)))
                    l.add(copyPosition(s, p, s.traders.get(p.copyTrader)));
            }
            Map<String, Object> pg = page(l, q);
            return obj("current", pg.get("current"), "list", pg.get("list"), "total", pg.get("total"));
        });
        x.on("POST /v2/copy_trading/copier/close-position", q -> {
            TradeRoutes t = trade(x);
            Position p = t.positionById(q.user(), q.p("position_id"));
            if (p == null || p.copyTrader == null) throw new ApiError(4050, "no open copy position " + q.p("position_id"));
            return t.close(p, p.hold, ZERO);
        });
        // ---- copy trading: lead trader ----
        x.on("POST /v2/copy_trading/trader/apply", q -> {
            Account a = q.user();
            if (a.kyc == 0) throw new ApiError(4070, "complete identity verification before applying");
            if (q.p("intro").isEmpty() || q.p("social_media_account").isEmpty()) throw new ApiError(4071, "introduction and contact are required");
            if (s.pending.containsKey("apply:" + a.id)) throw new ApiError(4072, "an application is already under review");
            s.pending.put("apply:" + a.id, obj("intro", q.p("intro"), "account", q.p("social_media_account"), "type", q.p("social_media_type")));
            return null;
        });
        // with a trader_code it answers that trader's profile, as the profile screen asks it
        x.on("GET /v2/copy_trading/trader/detail", q -> !q.p("trader_code").isEmpty() ? traderDetail(s, trader(s, q), q.account) : obj("current_copier_num", "0", "is_applied", s.pending.containsKey("apply:" + q.user().id) ? 1 : 0,
                "max_copier_num", "0", "profit_sharing_ratio", "0.1", "today_pnl", "0", "total_pnl", "0", "trade_code", ""));
        x.on("GET /v2/copy_trading/trader/trend", q -> List.of());

        // ---- earn products (paths as app/UrlFactoryFinance.kt builds them) ----
        x.on("GET /v2/finance/recommend", q -> { List<Map<String, Object>> l = new ArrayList<>(); for (String c : financeCoins(s)) l.add(rateInfo(x, c)); return l; });
        x.on("GET /v2/finance/products", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (String c : financeCoins(s)) {
                BigDecimal total = ZERO; int n = 0;
                // the caller's own holding of the coin; totalAmount is its USD value, as the earn list shows it
                for (Map<String, Object> o : s.financeOrders) if (Long.valueOf(q.user().id).equals(o.get("uid")) && c.equals(o.get("coinSymbol")) && (Integer) o.get("status") == 0) { total = total.add(dec(o.get("amount"))); n++; }
                // one entry per kind the coin offers: type 0 flexible (curYearRate), type 1 fixed terms (rglrYearRate*)
                Map<String, Object> info = rateInfo(x, c);
                List<Map<String, Object>> products = new ArrayList<>();
                if ((Integer) info.get("type") == 0) products.add(info);
                if ((Integer) info.get("rglrMaxHoldDay") > 0) { Map<String, Object> fixed = new LinkedHashMap<>(info); fixed.put("type", 1); products.add(fixed); }
                l.add(obj("coinSymbol", c, "financeProducts", products, "iconUrl", MarketRoutes.icon(x, c), "totalAmount", str(s.usd(c, total).setScale(8, RoundingMode.DOWN)), "totalNum", n, "isSelect", false));
            }
            return l;
        });
        x.on("GET /v2/finance/rate-info", q -> rateInfo(x, s.coin(q.p("unit")).name));
        x.on("GET /v2/finance/rglr-list", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> f : s.finance) if ("fixed".equals(f.get("type")) && s.coin(q.p("unit")).name.equals(f.get("symbol"))) {
                BigDecimal apr = dec(f.get("apr")); int days = ((Number) f.get("days")).intValue();
                l.add(obj("id", ((Number) f.get("id")).intValue(), "days", days, "enabled", 1, "finCode", "F" + f.get("id"), "finName", f.get("name"),
                        "minAmount", f.get("min"), "orderBy", ((Number) f.get("id")).intValue(), "yearRate", str(apr), "dayRate", str(apr.divide(BigDecimal.valueOf(365), 8, RoundingMode.HALF_UP)),
                        "totalRate", str(apr.multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(365), 8, RoundingMode.HALF_UP)), "bocFeeRate", "0.005"));
            }
            return l;
        });
        x.on("POST /v2/finance/add", q -> { subscribe(x, q, product(s, q.p("symbol"), null)); return null; });
        x.on("POST /v2/finance/add-rglr", q -> { subscribe(x, q, product(s, q.p("symbol"), q.p("rglrId"))); return null; });
        x.on("GET /v2/finance/orders", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (int i = s.financeOrders.size() - 1; i >= 0; i--) {
                Map<String, Object> o = s.financeOrders.get(i);
                if (!Long.valueOf(q.user().id).equals(o.get("uid")) || (!q.p("status").isEmpty() && !q.p("status").equals(String.valueOf(o.get("status"))))) continue;
                l.add(orderView(x, o));
            }
            Map<String, Object> pg = page(l, q);
            return obj("list", pg.get("list"), "pageNum", pg.get("page"), "pageSize", pg.get("size"), "total", pg.get("total"));
        });
        x.on("POST /v2/finance/close", q -> { redeem(x, q, 0); return null; });
        x.on("POST /v2/finance/close-rglr", q -> { redeem(x, q, 1); return null; });
        x.on("GET /v2/finance/position", q -> {
            BigDecimal amount = ZERO, profit = ZERO, yesterday = ZERO, unrealized = ZERO;
            for (Map<String, Object> o : s.financeOrders) {
                if (!Long.valueOf(q.user().id).equals(o.get("uid"))) continue;
                BigDecimal earned = earned(o, System.currentTimeMillis());
                profit = profit.add(s.usd((String) o.get("coinSymbol"), (Integer) o.get("status") == 0 ? earned : dec(o.get("paid"))));
                if ((Integer) o.get("status") != 0) continue;
                amount = amount.add(s.usd((String) o.get("coinSymbol"), dec(o.get("amount"))));
                unrealized = unrealized.add(s.usd((String) o.get("coinSymbol"), earned));
                yesterday = yesterday.add(s.usd((String) o.get("coinSymbol"), dayProfit(o, System.currentTimeMillis() / DAY * DAY - DAY)));
            }
            return obj("positionAmount", str(amount), "totalProfit", str(profit.setScale(8, RoundingMode.DOWN)), "yesterdayProfit", str(yesterday.setScale(8, RoundingMode.DOWN)),
                    "profitPercent", amount.signum() == 0 ? "0" : str(unrealized.divide(amount, 6, RoundingMode.HALF_UP)), "unrealizedProfit", str(unrealized.setScale(8, RoundingMode.DOWN)),
                    "totalAmount", str(amount.add(unrealized).setScale(8, RoundingMode.DOWN)));
        });
        x.on("GET /v2/finance/profits", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            long today = System.currentTimeMillis() / DAY * DAY;
            // type "month" sums each order's daily rows by calendar month
            boolean month = "month".equals(q.p("type"));
            for (Map<String, Object> o : s.financeOrders) {
                if (!Long.valueOf(q.user().id).equals(o.get("uid")) || (!q.p("orderId").isEmpty() && !q.p("orderId").equals(String.valueOf(o.get("id"))))) continue;
                long end = (Integer) o.get("status") == 0 ? System.currentTimeMillis() : (Long) o.get("closed");
                for (long d = (Long) o.get("createTime") / DAY * DAY; d <= Math.min(end, today); d += DAY) {
                    String date = new java.text.SimpleDateFormat(month ? "yyyy-MM" : "yyyy-MM-dd").format(new Date(d));
                    BigDecimal p = dayProfit(o, d).setScale(8, RoundingMode.DOWN);
                    if (month && !l.isEmpty() && date.equals(l.get(0).get("date")) && Integer.valueOf(((Long) o.get("id")).intValue()).equals(l.get(0).get("orderId"))) { l.get(0).put("profit", str(dec(l.get(0).get("profit")).add(p))); continue; }
                    l.add(0, obj("amount", dec(o.get("amount")).doubleValue(), "coinSymbol", o.get("coinSymbol"), "date", date,
                            "orderId", ((Long) o.get("id")).intValue(), "orderType", o.get("type"), "profit", str(p), "yearRate", o.get("yearRate")));
                }
            }
            Map<String, Object> pg = page(l, q);
            return obj("list", pg.get("list"), "pageNum", pg.get("page"), "pageSize", pg.get("size"), "total", pg.get("total"));
        });

        // ---- partner invites ----
        x.on("GET /v2/partner/overview", q -> {
            int n = 0;
            for (Account a : s.accounts.values()) if (Long.valueOf(q.user().id).equals(a.invitedBy)) n++;
            BigDecimal total = ZERO;
            for (Map<String, Object> r : s.records(q.user().id, "bill")) if ("commission".equals(r.get("type"))) total = total.add(s.usd((String) r.get("coin"), dec(r.get("change"))));
            return obj("total_amount", str(total), "total_person", n);
        });
        x.on("GET /v2/partner/info/rebate-config", q -> obj("config_invite_rebate", "0.2", "config_partner_rebate", "0.4", "swap_rebate_rate", "0.3", "spot_rebate_rate", "0.3"));
        x.on("GET /v2/partner/rebate-limit", q -> obj("spot_rebate_rate", "0.3", "swap_rebate_rate", 30));
        x.on("POST /v2/partner/invite-code", q -> {
            Account a = q.user();
            checkRebate(q);
            if (a.inviteCodes.size() >= 20) throw new ApiError(4073, "at most 20 invite codes");
            Map<String, Object> ic = obj("code", Long.toString(a.id * 7919 + a.inviteCodes.size(), 36).toUpperCase(Locale.ROOT), "spot_rebate", q.p("spot_rebate"), "c2c_rebate", q.p("c2c_rebate"),
                    "desc", q.p("desc"), "is_open", q.i("is_open", 1), "is_default", 0, "created_at", System.currentTimeMillis(), "invited", 0);
            a.inviteCodes.add(ic);
            makeDefault(q, a, ic);
            return ic.get("code");
        });
        x.on("PUT /v2/partner/invite-code", q -> {
            checkRebate(q);
            Map<String, Object> ic = q.user().inviteCodes.stream().filter(c -> q.p("code").equals(c.get("code"))).findFirst().orElseThrow(() -> new ApiError(4005, "invite code does not exist"));
            ic.putAll(obj("spot_rebate", q.p("spot_rebate"), "c2c_rebate", q.p("c2c_rebate"), "desc", q.p("desc"), "is_open", q.i("is_open", 1)));
            makeDefault(q, q.user(), ic);
            return null;
        });
        x.on("GET /v2/partner/invite-code/list", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            int id = 1;
            for (Map<String, Object> ic : q.user().inviteCodes) l.add(inviteCode(x, q.user(), ic, id++));
            return l;
        });
        x.on("GET /v2/partner/invite-code/{id}", q -> {
            List<Map<String, Object>> codes = q.user().inviteCodes;
            int id = q.i("id", 0);
            if (id < 1 || id > codes.size()) throw new ApiError(4005, "invite code does not exist");
            return inviteCode(x, q.user(), codes.get(id - 1), id);
        });
        x.on("GET /v2/partner/invited-list", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Account a : s.accounts.values()) if (Long.valueOf(q.user().id).equals(a.invitedBy))
                l.add(obj("id", (int) a.id, "uid", String.valueOf(a.id), "mmid", String.valueOf(a.id), "invite_code", q.user().inviteCode, "rebate_rate", a.spotRebate,
                        "source", "app", "invite_uid", (int) q.user().id, "reg_time", s.t0, "user_name", a.nickname, "avatar", a.avatar, "swap_rebate_rate", a.swapRebate, "spot_rebate_rate", a.spotRebate));
            return l;
        });
        x.on("PUT /v2/partner/direct-referral/upgrade-rebate", q -> {
            checkRebate(q);
            Account invitee = s.accounts.get((long) q.i("mmid", 0));
            if (invitee == null || !Long.valueOf(q.user().id).equals(invitee.invitedBy)) throw new ApiError(4074, "not your direct referral");
            if (!q.p("c2c_rebate").isEmpty()) invitee.swapRebate = str(q.d("c2c_rebate"));
            if (!q.p("spot_rebate").isEmpty()) invitee.spotRebate = str(q.d("spot_rebate"));
            return null;
        });

        // ---- newbie rewards and sharing ----
        x.on("GET /v2/activ/newbie", q -> obj("activity_begin_time", s.t0 - 7 * DAY, "activity_end_time", s.t0 + 30 * DAY, "pack_reward_amount", "100",
                "starter_pack_reward_amount", "50", "advanced_pack_reward_amount", "50"));
        x.on("GET /v2/info/user/sharing/info", q -> obj("email", q.user().email, "shared_title", "Join me on Velvifen", "reward_amount", "50", "experience_amount", "100",
                "invitation_code", q.user().inviteCode, "invitation_url", x.url() + "/h5/register?code=" + q.user().inviteCode));

        // newbie tasks: 0 in progress, 1 done and claimable, 2 claimed; rewards are paid into the trial account
        x.on("GET /v2/activ/newbie/starter-pack", q -> {
            Map<String, Map<String, Object>> k = tasks(s, q.user());
            return obj("pack_reward_amount", "50", "registration", k.get("1"), "first_deposit", k.get("2"), "first_btc_125x_trading", k.get("3"), "btc_trading_amunt_sum", k.get("4"));
        });
        x.on("GET /v2/activ/newbie/advanced-pack", q -> {
            Map<String, Map<String, Object>> k = tasks(s, q.user());
            return obj("pack_reward_amount", "50", "advanced_1", k.get("5"), "advanced_2", k.get("6"), "advanced_3", k.get("7"));
        });
        x.on("POST /v2/activ/newbie/claim/{id}", q -> {
            Map<String, Object> task = tasks(s, q.user()).get(q.p("id"));
            if (task == null) throw new ApiError(4087, "no such reward");
            if ((Integer) task.get("status") != 1) throw new ApiError(4088, (Integer) task.get("status") == 2 ? "reward already claimed" : "task is not finished yet");
            BigDecimal r = dec(task.get("reward_amount"));
            Bal b = q.user().bal("trial", "USDT");
            b.balance = b.balance.add(r); b.deposit = b.deposit.add(r);
            s.bill(q.user(), "trial", "USDT", r, "newbie_reward", null);
            claimed(s, q.user()).add(q.p("id"));
            return null;
        });

        // ---- message inbox: 1 system (announcements), 2 account (deposits, withdrawals, transfers) ----
        // newest first, 20 a page: {list, total}, the page after the message lastId (the first page when lastId is 0)
        for (String m : new String[]{"GET", "POST"}) x.on(m + " /msg/notification/listNotification", q -> {
            List<Map<String, Object>> all = messages(s, q.user(), q.i("type", 0));
            int from = 0;
            for (int i = 0; i < all.size(); i++) if (String.valueOf(all.get(i).get("id")).equals(q.p("lastId"))) from = i + 1;
            return obj("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + 20))), "total", all.size());
        });
        x.on("GET /msg/notification/unreadNumGroupByType", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (int type = 1; type <= 2; type++) {
                List<Map<String, Object>> m = messages(s, q.user(), type);
                int unread = (int) m.stream().filter(e -> (Integer) e.get("readed") == 0).count();
                l.add(obj("newest", m.isEmpty() ? null : m.get(0), "type", type, "typeName", type == 1 ? "System" : "Account", "unreadNum", unread));
            }
            return l;
        });
        for (String m : new String[]{"GET", "POST", "PUT"}) {
            x.on(m + " /msg/notification/readNotificationAll", q -> { for (Map<String, Object> e : messages(s, q.user(), 0)) read(s, q.user()).add(String.valueOf(e.get("id"))); return null; });
            x.on(m + " /msg/notification/readNotificationType", q -> { for (Map<String, Object> e : messages(s, q.user(), q.i("type", 0))) read(s, q.user()).add(String.valueOf(e.get("id"))); return null; });
            x.on(m + " /msg/notification/readNotificationSingle", q -> { read(s, q.user()).add(q.p("notificationId").isEmpty() ? q.p("id") : q.p("notificationId")); return null; });
        }
    }

    // ---- copy trading pieces ---------------------------------------------------------------------

    static TradeRoutes trade(ExchangeServer x) { return TradeRoutes.instance(x); }

    private static Trader trader(State s, Req q) {
        String code = q.p("code").isEmpty() ? (q.p("trader_code").isEmpty() ? q.p("trader") : q.p("trader_code")) : q.p("code");
        Trader t = s.traders.get(code);
        if (t == null) throw new ApiError(4075, "lead trader " + code + " does not exist");
        return t;
    }

    private static int copiers(State s, Trader t) {
        int n = t.copiers;
        for (Account a : s.accounts.values()) if (a.copies.containsKey(t.code)) n++;
        return n;
    }

    private static Map<String, Object> traderRow(State s, Trader t, Account viewer) {
        JsonObject j = t.seed;
        return obj("rates", trend(t, 7), "current_follower_num", copiers(s, t), "is_followed", viewer != null && viewer.followed.contains(t.code) ? 1 : 0,
                "is_copied", viewer != null && viewer.copies.containsKey(t.code) ? 1 : 0, "trader_code", t.code, "level", 1, "max_follower_num", j.get("max_copiers").getAsInt(),
                "nick_name", t.nick, "pnl", j.get("pnl").getAsString(), "port_link", "", "ratio", j.get("rate").getAsString(), "stat_time", String.valueOf(System.currentTimeMillis()),
                "total_follower_num", copiers(s, t), "current_copier_num", copiers(s, t), "win_ratio", j.get("win_rate").getAsString(),
                "yield_ratio", j.get("rate").getAsString(), "is_kyc", 1, "is_active", 1, "total_copier_num", copiers(s, t), "yield_pnl", j.get("pnl").getAsString(),
                "max_copier_num", j.get("max_copiers").getAsInt(), "aum", j.get("aum").getAsString(), "copier_pnl", str(copiersPnl(s, t)));
    }

    private static BigDecimal copiersPnl(State s, Trader t) {
        BigDecimal pnl = ZERO;
        for (Account a : s.accounts.values()) if (a.copies.containsKey(t.code)) pnl = pnl.add(copyPnl(s, a, t.code));
        return pnl;
    }

    private static Map<String, Object> traderDetail(State s, Trader t, Account viewer) {
        JsonObject j = t.seed;
        return obj("nick_name", t.nick, "port_link", "", "intro", t.intro, "level", 1, "is_followed", viewer != null && viewer.followed.contains(t.code) ? 1 : 0,
                "is_copied", viewer != null && viewer.copies.containsKey(t.code) ? 1 : 0, "current_copier_num", copiers(s, t), "max_copier_num", j.get("max_copiers").getAsInt(),
                "total_copier_num", copiers(s, t), "initial_date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date(s.t0 - j.get("days").getAsLong() * DAY)), "aum", j.get("aum").getAsString(),
                "asset", j.get("aum").getAsString(), "profit_sharing_ratio", "0.1", "min_copy_amount", j.get("min_copy").getAsString(), "yield_ratio", j.get("rate").getAsString(),
                "latest_yield_ratio", j.get("rate").getAsString(), "trading_frequency", 12, "latest_trading_frequency", 3, "win_ratio", j.get("win_rate").getAsString(),
                "pnl", j.get("pnl").getAsString(), "max_drawdown", "0.12", "copier_pnl", str(copiersPnl(s, t)), "margin", "0", "trader_code", t.code);
    }

    /** A trader's daily cumulative return, rising smoothly to the seeded total. */
    private static List<Map<String, Object>> trend(Trader t, int days) {
        List<Map<String, Object>> l = new ArrayList<>();
        BigDecimal rate = dec(t.seed.get("rate").getAsString()), pnl = dec(t.seed.get("pnl").getAsString());
        long today = System.currentTimeMillis() / DAY * DAY;
        for (int i = days - 1; i >= 0; i--) {
            double f = (days - i) / (double) days * (1 + 0.05 * Math.sin(i + t.code.hashCode()));
            l.add(obj("ratio", str(rate.multiply(BigDecimal.valueOf(f)).setScale(4, RoundingMode.HALF_UP)), "stat_time", String.valueOf(today - i * DAY),
                    "pnl", str(pnl.multiply(BigDecimal.valueOf(f)).setScale(2, RoundingMode.HALF_UP))));
        }
        return l;
    }

    private static Map<String, Object> traderPosition(State s, Map<String, Object> p) {
        State.Sym sy = s.sym((String) p.get("symbol"));
        BigDecimal open = dec(p.get("open_price")), n = dec(p.get("number"));
        BigDecimal pnl = sy.price.subtract(open).multiply(n).multiply(sy.swapValue).multiply(BigDecimal.valueOf("LG".equals(p.get("side")) ? 1 : -1));
        return obj("close_num", 0, "funding", "0", "income", str(pnl), "leverage", ((Number) p.get("leverage")).intValue(), "mgn_mode", 2, "created_at", s.t0 - DAY,
                "open_num", n.intValue(), "position_avg_price", str(open), "deal_avg_price", str(open), "side", p.get("side"), "symbol", sy.name,
                "tag_price", str(sy.price), "total_fee", "0", "position_id", p.get("position_id"));
    }

    private static Map<String, Object> copyPosition(State s, Position p, Trader t) {
        BigDecimal pnl = p.status == 1 ? TradeRoutes.upnl(s, p) : p.income;
        return obj("position_id", p.id, "side", p.side, "mgn_mode", p.mgnMode, "symbol", p.symbol, "hold_position_amount", p.hold.intValue(),
                "position_avg_price", str(p.avg), "deal_avg_price", str(p.closeAvg), "tag_price", str(s.sym(p.symbol).price), "leverage", p.leverage,
                "begin_at", p.created, "finish_at", p.finished, "income", str(pnl), "funding_fee", "0", "total_fee", str(p.fee), "open_num", p.opened.intValue(),
                "close_num", p.closed.intValue(), "status", p.status, "margin", str(p.margin), "pos_mode", p.posMode, "last_id", p.id, "last_ts", String.valueOf(p.updated),
                "trader_info", obj("trader_code", t.code, "nick_name", t.nick, "port_link", ""));
    }

    static BigDecimal copyPnl(State s, Account a, String code) {
        BigDecimal pnl = ZERO;
        for (Position p : s.positions) if (p.uid == a.id && code.equals(p.copyTrader)) pnl = pnl.add(p.status == 1 ? TradeRoutes.upnl(s, p) : p.income);
        return pnl;
    }

    private static Map<String, Object> copierSummary(State s, Account a) {
        BigDecimal amt = ZERO, pnl = ZERO, unreal = ZERO;
        for (Map.Entry<String, BigDecimal> e : a.copies.entrySet()) amt = amt.add(e.getValue());
        Set<String> ever = new HashSet<>();
        for (Position p : s.positions) if (p.uid == a.id && p.copyTrader != null) {
            ever.add(p.copyTrader);
            if (p.status == 1) unreal = unreal.add(TradeRoutes.upnl(s, p)); else pnl = pnl.add(p.income);
        }
        BigDecimal total = pnl.add(unreal);
        return obj("copy_total_amt", str(amt), "today_pnl", str(total), "today_pnl_ratio", amt.signum() == 0 ? "0" : str(total.divide(amt, 6, RoundingMode.HALF_UP)),
                "total_pnl", str(total), "total_pnl_ratio", amt.signum() == 0 ? "0" : str(total.divide(amt, 6, RoundingMode.HALF_UP)), "net_pnl", str(pnl),
                "unrealised_pnl", str(unreal), "current_copy_num", String.valueOf(a.copies.size()), "total_copy_num", String.valueOf(ever.size()));
    }

    /** Copying opens the trader's current positions for the copier, sized to the copy amount, from the trading account. */
    private static void copy(ExchangeServer x, Account a, Trader t, BigDecimal amount) {
        State s = x.state;
        if (a.copies.containsKey(t.code)) throw new ApiError(4076, "already copying " + t.nick);
        if (amount.compareTo(dec(t.seed.get("min_copy").getAsString())) < 0) throw new ApiError(4077, "minimum copy amount is " + t.seed.get("min_copy").getAsString() + " USDT");
        if (copiers(s, t) >= t.seed.get("max_copiers").getAsInt()) throw new ApiError(4078, "this trader has no free copy slots");
        if (a.bal("trading", "USDT").available().compareTo(amount) < 0) throw new ApiError(4021, "insufficient USDT in the trading account");
        a.copies.put(t.code, amount);
        TradeRoutes tr = trade(x);
        BigDecimal each = amount.divide(BigDecimal.valueOf(Math.max(1, t.positions.size())), 8, RoundingMode.DOWN);
        for (Map<String, Object> p : t.positions) {
            State.Sym sy = s.sym((String) p.get("symbol"));
            int lev = ((Number) p.get("leverage")).intValue();
            BigDecimal n = each.multiply(BigDecimal.valueOf(lev)).multiply(BigDecimal.valueOf(0.95)).divide(sy.swapValue.multiply(sy.price), 0, RoundingMode.DOWN);
            if (n.signum() <= 0) continue;
            JsonObject j = new JsonObject();
            boolean lg = "LG".equals(p.get("side"));
            j.addProperty("product_name", sy.name); j.addProperty("order_type", 1); j.addProperty("order_buy_or_sell", lg ? 1 : 2);
            j.addProperty("pos_side", lg ? "LG" : "ST"); j.addProperty("leverage", lev); j.addProperty("mgn_mode", 1); j.addProperty("number", n.toPlainString());
            tr.copyOrder(a, j, t.code);
        }
    }

    private static void uncopy(ExchangeServer x, Account a, Trader t) {
        if (a.copies.remove(t.code) == null) throw new ApiError(4079, "not copying " + t.nick);
        TradeRoutes tr = trade(x);
        for (Position p : new ArrayList<>(x.state.positions)) if (p.uid == a.id && p.status == 1 && t.code.equals(p.copyTrader)) tr.close(p, p.hold, ZERO);
    }

    // ---- earn pieces -----------------------------------------------------------------------------

    private static List<String> financeCoins(State s) {
        List<String> l = new ArrayList<>();
        for (Map<String, Object> f : s.finance) if (!l.contains((String) f.get("symbol"))) l.add((String) f.get("symbol"));
        return l;
    }

    private static Map<String, Object> rateInfo(ExchangeServer x, String coin) {
        Map<String, Object> flex = null; BigDecimal min = null, max = null; int minDays = 0, maxDays = 0;
        for (Map<String, Object> f : x.state.finance) {
            if (!coin.equals(f.get("symbol"))) continue;
            if ("flexible".equals(f.get("type"))) flex = f;
            else {
                BigDecimal apr = dec(f.get("apr")); int d = ((Number) f.get("days")).intValue();
                min = min == null ? apr : min.min(apr); max = max == null ? apr : max.max(apr);
                minDays = minDays == 0 ? d : Math.min(minDays, d); maxDays = Math.max(maxDays, d);
            }
        }
        if (flex == null && min == null) throw new ApiError(4080, "no earn product for " + coin);
        BigDecimal apr = flex == null ? ZERO : dec(flex.get("apr"));
        return obj("coinSymbol", coin, "curMinAmount", flex == null ? "0" : flex.get("min"), "curYearRate", str(apr), "iconUrl", MarketRoutes.icon(x, coin),
                "rglrMaxHoldDay", maxDays, "rglrMinHoldDay", minDays, "rglrYearRateMax", max == null ? "0" : str(max), "rglrYearRateMin", min == null ? "0" : str(min),
                "type", flex != null ? 0 : 1, "curHourRate", str(apr.divide(BigDecimal.valueOf(8760), 10, RoundingMode.HALF_UP)),
                "curDayRate", str(apr.divide(BigDecimal.valueOf(365), 10, RoundingMode.HALF_UP)));
    }

    private static Map<String, Object> product(State s, String coin, String fixedId) {
        for (Map<String, Object> f : s.finance) {
            if (!s.coin(coin).name.equals(f.get("symbol"))) continue;
            if (fixedId == null ? "flexible".equals(f.get("type")) : String.valueOf(((Number) f.get("id")).intValue()).equals(fixedId)) return f;
        }
        throw new ApiError(4080, "no such earn product for " + coin);
    }

    private static void subscribe(ExchangeServer x, Req q, Map<String, Object> f) {
        State s = x.state;
        Account a = q.user();
        BigDecimal amt = q.d("amount");
        if (amt.compareTo(dec(f.get("min"))) < 0) throw new ApiError(4081, "minimum subscription is " + f.get("min"));
        if (amt.compareTo(dec(f.get("max"))) > 0) throw new ApiError(4082, "maximum subscription is " + f.get("max"));
        String coin = (String) f.get("symbol");
        s.move(a, "funding", a, "finance", coin, amt, "finance");
        boolean fixed = "fixed".equals(f.get("type"));
        s.financeOrders.add(obj("id", s.ids.incrementAndGet(), "uid", a.id, "coinSymbol", coin, "amount", str(amt), "type", fixed ? 1 : 0, "status", 0,
                "rglrId", ((Number) f.get("id")).intValue(), "rglrDays", fixed ? ((Number) f.get("days")).intValue() : 0, "yearRate", str(dec(f.get("apr"))),
                "createTime", System.currentTimeMillis(), "closed", 0L, "paid", "0"));
        x.sockets.privatePush(a.id, "finance.assets", null);
    }

    private static void redeem(ExchangeServer x, Req q, int type) {
        State s = x.state;
        Account a = q.user();
        Map<String, Object> o = s.financeOrders.stream().filter(e -> String.valueOf(e.get("id")).equals(q.p("orderId")) && Long.valueOf(a.id).equals(e.get("uid")))
                .findFirst().orElseThrow(() -> new ApiError(4083, "earn order does not exist"));
        if ((Integer) o.get("status") != 0) throw new ApiError(4084, "earn order is already redeemed");
        if ((Integer) o.get("type") != type) throw new ApiError(4085, type == 0 ? "use the fixed-term redemption for this order" : "use the flexible redemption for this order");
        long now = System.currentTimeMillis();
        BigDecimal amt = dec(o.get("amount")), profit = earned(o, now);
        // an early fixed-term redemption forfeits the interest and pays the early fee
        BigDecimal fee = earlyFee(o, now);
        if (fee.signum() > 0) profit = ZERO;
        String coin = (String) o.get("coinSymbol");
        Bal fin = a.bal("finance", coin);
        fin.balance = fin.balance.subtract(amt);
        Bal fund = a.bal("funding", coin);
        BigDecimal back = amt.add(profit).subtract(fee).setScale(8, RoundingMode.DOWN);
        fund.balance = fund.balance.add(back);
        s.bill(a, "funding", coin, back, "finance", null);
        o.put("status", 1); o.put("closed", now); o.put("paid", str(profit));
        x.sockets.privatePush(a.id, "finance.assets", null);
    }

    /** The fee a redemption at a time pays: 0.5% of the amount for a fixed-term order before it matures, else nothing. */
    static BigDecimal earlyFee(Map<String, Object> o, long t) {
        boolean early = (Integer) o.get("type") == 1 && t < (Long) o.get("createTime") + ((Integer) o.get("rglrDays")) * DAY;
        return early ? dec(o.get("amount")).multiply(new BigDecimal("0.005")) : ZERO;
    }

    /** Interest accrued by an earn order up to a time (simple interest on the year rate). */
    static BigDecimal earned(Map<String, Object> o, long t) {
        long start = (Long) o.get("createTime"), end = Math.min(Math.min(t, System.currentTimeMillis()), (Integer) o.get("status") == 0 ? Long.MAX_VALUE : (Long) o.get("closed"));
        if ((Integer) o.get("type") == 1) end = Math.min(end, start + ((Integer) o.get("rglrDays")) * DAY);
        return dec(o.get("amount")).multiply(dec(o.get("yearRate"))).multiply(BigDecimal.valueOf(Math.max(0, end - start))).divide(BigDecimal.valueOf(YEAR), 12, RoundingMode.DOWN);
    }

    private static BigDecimal dayProfit(Map<String, Object> o, long dayStart) {
        return earned(o, dayStart + DAY).subtract(earned(o, dayStart)).max(ZERO);
    }

    private static Map<String, Object> orderView(ExchangeServer x, Map<String, Object> o) {
        long now = System.currentTimeMillis();
        BigDecimal apr = dec(o.get("yearRate"));
        return obj("amount", o.get("amount"), "coinSymbol", o.get("coinSymbol"), "dayRate", str(apr.divide(BigDecimal.valueOf(365), 10, RoundingMode.HALF_UP)),
                "iconUrl", MarketRoutes.icon(x, (String) o.get("coinSymbol")), "id", o.get("id"), "rglrDays", o.get("rglrDays"), "rglrId", o.get("rglrId"),
                "status", o.get("status"), "totalProfit", str(((Integer) o.get("status") == 0 ? earned(o, now) : dec(o.get("paid"))).setScale(8, RoundingMode.DOWN)),
                "type", o.get("type"), "yearRate", o.get("yearRate"), "yesterdayProfit", str(dayProfit(o, now / DAY * DAY - DAY).setScale(8, RoundingMode.DOWN)),
                "createTime", o.get("createTime"), "isSelect", false, "bocFeeIfEarly", earlyFee(o, now).doubleValue());
    }

    // ---- partner pieces --------------------------------------------------------------------------

    private static void checkRebate(Req q) {
        for (String k : new String[]{"spot_rebate", "c2c_rebate"}) {
            if (q.p(k).isEmpty()) continue;
            BigDecimal r = q.d(k);
            if (r.signum() < 0 || r.compareTo(new BigDecimal("0.3")) > 0) throw new ApiError(4086, k + " must be between 0 and 0.3");
        }
    }

    /** The app sends its "default link" box as is_open: a ticked box makes this code the account's default one. */
    private static void makeDefault(Req q, Account a, Map<String, Object> ic) {
        if (!q.p("is_open").equals("true") && !q.p("is_open").equals("1")) return;
        for (Map<String, Object> c : a.inviteCodes) c.put("is_default", c == ic ? 1 : 0);
    }

    private static Map<String, Object> inviteCode(ExchangeServer x, Account a, Map<String, Object> ic, int id) {
        int n = 0;
        for (Account o : x.state.accounts.values()) if (Long.valueOf(a.id).equals(o.invitedBy)) n++;
        return obj("ID", id, "uid", String.valueOf(a.id), "invite_code", ic.get("code"), "url", x.url() + "/h5/register?code=" + ic.get("code"),
                "rebate_rate", ic.get("spot_rebate"), "source", ic.get("desc"), "invite_uid", (int) a.id, "created_at", ic.get("created_at"), "user_name", a.nickname,
                "invite_count", String.valueOf(Integer.valueOf(1).equals(ic.get("is_default")) ? n : 0), "default", Integer.valueOf(1).equals(ic.get("is_default")),
                "my_rebate", "0.3", "spot_rebate_rate", ic.get("spot_rebate"), "swap_rebate_rate", ic.get("c2c_rebate"),
                "my_spot_rebate", str(new BigDecimal("0.3").subtract(dec(ic.get("spot_rebate")))), "my_swap_rebate", str(new BigDecimal("0.3").subtract(dec(ic.get("c2c_rebate")))));
    }

    // ---- newbie pieces ---------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private static Set<String> claimed(State s, Account a) {
        return (Set<String>) s.pending.computeIfAbsent("claimed:" + a.id, k -> obj("ids", new HashSet<String>())).get("ids");
    }

    /** The newbie tasks of an account with their progress, computed from its deposits and BTC contract trades. */
    static Map<String, Map<String, Object>> tasks(State s, Account a) {
        BigDecimal deposit = ZERO, volume = ZERO; boolean lev125 = false; long firstDeposit = 0;
        for (Map<String, Object> r : s.records(a.id, "deposit")) { deposit = deposit.add(s.usd((String) r.get("coin"), dec(r.get("amount")))); firstDeposit = (Long) r.get("create_time"); }
        for (State.Order o : s.orders)
            if (o.uid == a.id && o.symbol.equals("BTCUSDT") && o.filled.signum() > 0) {
                volume = volume.add(o.filled.multiply(s.sym("BTCUSDT").swapValue).multiply(o.avg));
                if (o.leverage == 125) lev125 = true;
            }
        Set<String> got = claimed(s, a);
        Map<String, Map<String, Object>> m = new LinkedHashMap<>();
        m.put("1", task(got, "1", a.kyc == 1, "10", obj("registered_requirement", "1", "registered_progress", a.kyc == 1 ? "1" : "0")));
        m.put("2", task(got, "2", deposit.compareTo(BigDecimal.valueOf(100)) >= 0, "20", obj("deposit_amount_requirement", "100", "deposit_amount_progress", str(deposit),
                "deposit_time_requirement", "7", "deposit_time_progress", firstDeposit == 0 ? "0" : "1")));
        m.put("3", task(got, "3", lev125, "10", obj("amount_requirement", "1", "trading_amount_progress", lev125 ? "1" : "0")));
        m.put("4", task(got, "4", volume.compareTo(BigDecimal.valueOf(10_000)) >= 0, "10", obj("trading_amount_requirement", "10000",
                "trading_amount_progress", str(volume.setScale(2, RoundingMode.DOWN)), "trading_time_requirement", "7")));
        String[][] adv = {{"5", "50000", "1000", "10"}, {"6", "200000", "5000", "20"}, {"7", "1000000", "20000", "20"}};
        for (String[] st : adv) {
            boolean done = volume.compareTo(new BigDecimal(st[1])) >= 0 && deposit.compareTo(new BigDecimal(st[2])) >= 0;
            m.put(st[0], task(got, st[0], done, st[3], obj("trading_amount_requirement", st[1], "trading_amount_progress", str(volume.setScale(2, RoundingMode.DOWN)),
                    "deposit_amount_requirement", st[2], "deposit_amount_progress", str(deposit), "deposit_time_requirement", "30", "deposit_time_progress", firstDeposit == 0 ? "0" : "1")));
        }
        return m;
    }

    private static Map<String, Object> task(Set<String> claimed, String id, boolean done, String reward, Map<String, Object> progress) {
        Map<String, Object> t = obj("id", id, "status", claimed.contains(id) ? 2 : done ? 1 : 0, "reward_amount", reward);
        t.putAll(progress);
        return t;
    }

    // ---- inbox pieces ----------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private static Set<String> read(State s, Account a) {
        return (Set<String>) s.pending.computeIfAbsent("read:" + a.id, k -> obj("ids", new HashSet<String>())).get("ids");
    }

    private static List<Map<String, Object>> messages(State s, Account a, int type) {
        List<Map<String, Object>> l = new ArrayList<>();
        Set<String> read = read(s, a);
        if (type == 0 || type == 2)
            for (Map<String, Object> r : s.records) {
                if (!Long.valueOf(a.id).equals(r.get("uid")) && !Long.valueOf(a.id).equals(r.get("to_uid"))) continue;
                String kind = (String) r.get("kind");
                if (!kind.equals("deposit") && !kind.equals("withdraw") && !kind.equals("remittance")) continue;
                boolean incoming = kind.equals("remittance") && Long.valueOf(a.id).equals(r.get("to_uid"));
                String title = kind.equals("deposit") ? "Deposit credited" : kind.equals("withdraw") ? "Withdrawal submitted" : incoming ? "Transfer received" : "Transfer sent";
                String id = "2" + r.get("id");
                l.add(0, obj("id", Long.parseLong(id), "type", 2, "title", title, "content", r.get("amount") + " " + r.get("coin"), "createTime", r.get("create_time"),
                        "extra", "", "language", "en", "readed", read.contains(id) ? 1 : 0));
            }
        if (type == 0 || type == 1)
            for (var e : s.seed.getAsJsonArray("announcements")) {
                JsonObject an = e.getAsJsonObject();
                String id = "1" + an.get("id").getAsInt();
                l.add(obj("id", Long.parseLong(id), "type", 1, "title", an.get("title").getAsString(), "content", an.get("content").getAsString(),
                        "createTime", s.t0 - an.get("id").getAsInt() * DAY, "extra", "", "language", "en", "readed", read.contains(id) ? 1 : 0));
            }
        l.sort(Comparator.comparing(e -> -(Long) e.get("createTime")));
        return l;
    }
}
