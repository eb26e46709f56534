// Stand-in for the exchange backend's wallet API (/v2/capital/*, asset views, bills, trial and
// rebate accounts): balances per account, deposits, withdrawals, transfers and their records.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.ExchangeServer.Req;
import stubserver.State.Account;
import stubserver.State.ApiError;
import stubserver.State.Bal;
import stubserver.State.Coin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;

import static stubserver.ExchangeServer.obj;
import static stubserver.ExchangeServer.page;
import static stubserver.State.ZERO;
import static stubserver.State.dec;
import static stubserver.State.str;

final class WalletRoutes {
    private WalletRoutes() { }

    static void register(ExchangeServer x) {
        State s = x.state;
        // ---- views ----
        x.on("GET /v2/info/asset-overview", q -> {
            Account a = q.user();
            String unit = q.p("coin_name").isEmpty() ? (q.p("coin").isEmpty() ? "USDT" : q.p("coin")) : q.p("coin_name");
            BigDecimal px = s.usd(s.coin(unit).name, BigDecimal.ONE);
            BigDecimal funding = worth(s, a, "funding"), trading = worth(s, a, "trading").add(upnl(x, a, false)), rebate = worth(s, a, "rebate"),
                    fin = worth(s, a, "finance"), trial = worth(s, a, "trial").add(upnl(x, a, true));
            return obj("total_assets", str(funding.add(trading).add(rebate).add(fin).divide(px, 8, RoundingMode.HALF_UP)),
                    "trading_assets", str(trading.divide(px, 8, RoundingMode.HALF_UP)), "funding_assets", str(funding.divide(px, 8, RoundingMode.HALF_UP)),
                    "rebate_assets", str(rebate.divide(px, 8, RoundingMode.HALF_UP)), "fiance_assets", str(fin.divide(px, 8, RoundingMode.HALF_UP)),
                    "experiences_assets", str(trial.divide(px, 8, RoundingMode.HALF_UP)), "coinName", unit);
        });
        x.on("GET /v2/info/swap/assets", q -> {
            Account a = q.user();
            BigDecimal funding = worth(s, a, "funding"), trading = worth(s, a, "trading").add(upnl(x, a, false));
            return obj("total_assets", str(funding.add(trading)), "total_trade_assets", str(trading), "total_account_assets", str(funding));
        });
        x.on("GET /v2/info/trading-assets", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Coin c : s.coins.values()) out.add(tradingRow(x, q.user(), c));
            return out;
        });
        x.on("GET /v2/info/user/assets/trading", q -> tradingRow(x, q.user(), s.coinById(q.i("coin_id", 1))));
        x.on("GET /v2/info/user/assets/trading/list", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Coin c : s.coins.values()) out.add(tradingRow(x, q.user(), c));
            return out;
        });
        x.on("GET /v2/capital/assets", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Coin c : s.coins.values()) {
                Bal b = q.user().bal("funding", c.name);
                out.add(obj("balance", str(b.balance), "coin_id", c.id, "coin_name", c.name, "credit", "0", "entrust_margin", str(b.frozen),
                        "total_airdrop", "0", "total_deposit", str(b.deposit), "total_transfer_in", str(b.in), "total_transfer_out", str(b.out),
                        "total_withdraw", str(b.withdraw), "decimals", c.decimals, "icon", MarketRoutes.icon(x, c.name)));
            }
            return out;
        });
        x.on("GET /v2/capital/last-records", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < s.records.size(); i++) {
                Map<String, Object> r = s.records.get(i);
                if (!Long.valueOf(q.user().id).equals(r.get("uid"))) continue;
                // a transfer between the user's own accounts: its out bill, then (State.move) its in bill; the app opens
                // a TRANSFER row with its detail under spot_transfer (state 2: done, as a transfer moves at once)
                if ("transfer".equals(r.get("type")) && dec(r.get("change")).signum() < 0 && i + 1 < s.records.size()) {
                    String amount = str(dec(r.get("change")).negate());
                    String at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date((Long) r.get("created_at")));
                    out.add(0, obj("amount", amount, "coin", r.get("coin"), "create_time", r.get("created_at"), "record_type", 3, "transaction_id", r.get("id"),
                            "action", "TRANSFER", "spot_transfer", obj("symbol", r.get("coin"), "amount", amount, "state", 2, "from_account", r.get("wallet"),
                                    "to_account", s.records.get(i + 1).get("wallet"), "created_at", at)));
                    continue;
                }
                if (!(r.get("kind").equals("deposit") || r.get("kind").equals("withdraw"))) continue;
                boolean dep = r.get("kind").equals("deposit");
                // the app opens a row by its action, with the record's detail under spot_deposit or spot_withdraw
                String at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date((Long) r.get("create_time")));
                Map<String, Object> detail = obj("is_show", 1, "symbol", r.get("coin"), "state", dep ? r.get("deposit_status") : withdrawStatus(r), "amount", r.get("amount"),
                        "network_name", r.get("network"), "network_fee", dep ? "0" : r.get("fee_amount"), "before_balance", r.get("before_balance"),
                        "after_balance", r.get("after_balance"), "note", dep ? "" : r.get("note"), "created_at", at);
                if (!dep) detail.putAll(obj("address", r.get("address"), "outer_withdraw_hash", r.get("tx_hash")));
                out.add(0, obj("amount", r.get("amount"), "coin", r.get("coin"), "create_time", r.get("create_time"), "deposit_status", dep ? r.get("deposit_status") : null,
                        "record_type", dep ? 1 : 2, "transaction_id", r.get("id"), "withdraw_status", dep ? null : withdrawStatus(r),
                        "action", dep ? "DEPOSIT" : "WITHDRAW", dep ? "spot_deposit" : "spot_withdraw", detail));
            }
            return out.size() > 10 ? out.subList(0, 10) : out;
        });
        x.on("GET /v2/info/assets", q -> {
            Account a = q.user();
            Map<String, Object> m = new LinkedHashMap<>();
            List<Map<String, Object>> agg = new ArrayList<>();
            for (String w : new String[]{"finance", "funding", "rebate", "trading", "experience"}) {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Coin c : s.coins.values()) {
                    Bal b = a.bal(w.equals("experience") ? "trial" : w, c.name);
                    if (b.balance.signum() == 0) continue;
                    l.add(allRow(c, x, b.balance, b.available(), b.frozen));
                }
                m.put(w, l);
            }
            for (Coin c : s.coins.values()) {
                BigDecimal tot = ZERO, avail = ZERO;
                for (String w : State.WALLETS) { tot = tot.add(a.bal(w, c.name).balance); avail = avail.add(a.bal(w, c.name).available()); }
                if (tot.signum() != 0) agg.add(allRow(c, x, tot, avail, tot.subtract(avail)));
            }
            m.put("aggregated", agg);
            return m;
        });
        x.on("GET /v2/info/experience-assets", q -> {
            Bal b = q.user().bal("trial", "USDT");
            BigDecimal profit = b.available().subtract(b.deposit).max(ZERO);
            return obj("balance", str(b.balance), "frozen", str(b.frozen), "income", str(b.balance.subtract(b.deposit)), "allow_withdraw", str(profit),
                    "allow_receive", "0", "expire", String.valueOf(s.t0 + 30 * 86_400_000L), "total", str(b.balance.add(upnl(x, q.user(), true))),
                    "condition", obj("trading_requirement", obj("amount", "100", "unit", "USDT"), "reward", obj("amount", str(b.deposit), "unit", "USDT")));
        });
        x.on("GET /v2/info/experiences", q -> {
            Bal b = q.user().bal("trial", "USDT");
            List<Map<String, Object>> l = new ArrayList<>();
            if (b.deposit.signum() > 0) l.add(obj("coin", "USDT", "amount", str(b.deposit), "use_amount", str(b.deposit.subtract(b.available()).max(ZERO)),
                    "created", s.t0, "expired", s.t0 + 30 * 86_400_000L, "status", 1, "vocational_id", "trial-" + q.user().id, "source", "newbie", "note", "Trial funds"));
            Map<String, Object> pg = page(l, q);
            return obj("list", pg.get("list"), "page", pg.get("page"), "size", pg.get("size"), "total", pg.get("total"));
        });
        x.on("GET /v2/info/asset-trend", q -> {
            Map<String, String> m = new LinkedHashMap<>();
            long day = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
            int days = Math.max(1, q.i("period", 7));
            for (int i = days - 1; i >= 0; i--) m.put(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date(day - i * 86_400_000L)), str(valueAt(s, q.user(), day - (i - 1) * 86_400_000L)));
            return m;
        });
        x.on("GET /v2/info/asset-trend-change", q -> {
            long day = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
            BigDecimal today = valueAt(s, q.user(), Long.MAX_VALUE), last = valueAt(s, q.user(), day);
            return obj("change", str(today.subtract(last)), "change_percent", last.signum() == 0 ? "0" : str(today.subtract(last).divide(last, 6, RoundingMode.HALF_UP)),
                    "last_day", str(last), "today", str(today));
        });
        // ---- bills ----
        x.on("GET /v2/info/funding-bills", q -> bills(s, q, "funding"));
        x.on("GET /v2/info/trading-bills", q -> bills(s, q, "trading"));
        x.on("GET /v2/info/recent-change-bills", q -> bills(s, q, "funding"));
        x.on("GET /v2/info/swap/stream", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> b : s.records(q.user().id, "bill"))
                if ("trading".equals(b.get("wallet")) && !"SPOT".equals(b.get("ins_type")) && (q.p("symbol").isEmpty() || q.p("symbol").equals(b.get("product_name")))
                        && (q.p("coin").isEmpty() || q.p("coin").equals(b.get("coin"))) && TradeRoutes.inRange(q, (Long) b.get("created_at")))
                    l.add(obj("trade_direction", dec(b.get("change")).signum() >= 0 ? 1 : 2, "stream_type", typeCode((String) b.get("type"), "trading", ZERO), "coin", b.get("coin"),
                            "created_at", b.get("created_at"), "amount", b.get("change"), "symbol", b.get("product_name")));
            Map<String, Object> pg = page(l, q);
            return obj("current", pg.get("current"), "total", pg.get("total"), "list", pg.get("list"));
        });
        x.open("GET /v2/info/funding-types", q -> obj("bill_type", labels(FUNDING_LABELS), "event_type", labels(FUNDING_LABELS)));
        x.open("GET /v2/info/trading-types", q -> obj("bill_type", labels(TRADING_LABELS), "sub_bill_type", labels(TRADING_LABELS)));

        // ---- transfer between own accounts: direction 1 funding -> trading, 2 trading -> funding ----
        x.on("POST /v2/capital/trans", q -> {
            Account a = q.user();
            Coin c = s.coin(q.p("coin"));
            int dir = q.i("direction", 1);
            if (dir != 1 && dir != 2) throw new ApiError(4060, "direction must be 1 or 2");
            s.move(a, dir == 1 ? "funding" : "trading", a, dir == 1 ? "trading" : "funding", c.name, q.d("amount"), "transfer");
            x.sockets.privatePush(a.id, "funding.assets", null);
            x.sockets.privatePush(a.id, "tradingV2.assets", null);
            return null;
        });

        // ---- deposits ----
        x.on("GET /v2/capital/deposit/coins", q -> coinList(x, true));
        x.on("GET /v2/capital/deposit/networks", q -> {
            Coin c = s.coin(q.p("coin"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonElement e : c.networks) {
                JsonObject n = e.getAsJsonObject();
                l.add(obj("coin_name", c.name, "confirms", n.get("confirms").getAsInt(), "contract_address", "", "decimals", c.decimals,
                        "min_deposit", n.get("min").getAsString(), "network_id", n.get("network_id").getAsInt(), "network", n.get("network").getAsString(),
                        "estimated_arr_time", n.get("confirms").getAsInt(), "withdraw_available_time", n.get("confirms").getAsInt(), "browser_address", "", "memo_flag", 0));
            }
            return obj("list", l, "total", l.size());
        });
        x.on("GET /v2/capital/deposit/wallet/{network_id}", q -> {
            JsonObject n = network(s, q.i("network_id", 0));
            if (q.user().kyc == 0) throw new ApiError(4061, "complete identity verification to deposit");
            return obj("address", address(n.get("network").getAsString(), q.user().id), "memo_address", "");
        });
        x.on("GET /v2/capital/deposit/records", q -> page(filter(s, q, "deposit"), q));
        x.on("GET /v2/capital/deposit/record/{id}/detail", q -> record(s, q, "deposit"));

        // ---- withdrawals ----
        x.on("GET /v2/capital/withdraw/coins", q -> coinList(x, false));
        x.on("GET /v2/capital/withdraw/networks", q -> {
            Coin c = s.coin(q.p("coin"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonElement e : c.networks) {
                JsonObject n = e.getAsJsonObject();
                l.add(obj("coin_name", c.name, "confirms", n.get("confirms").getAsInt(), "contract_address", "", "decimals", c.decimals,
                        "max_withdraw", 1_000_000.0, "min_withdraw", n.get("min").getAsDouble(), "min_withdraw_fee", n.get("fee").getAsString(), "fee_coin", c.name,
                        "network_id", n.get("network_id").getAsLong(), "network_name", n.get("network").getAsString(), "withdraw_fee", n.get("fee").getAsDouble(),
                        "estimated_arr_time", n.get("confirms").getAsInt(), "memo_flag", 0));
            }
            return obj("list", l, "total", l.size());
        });
        x.on("GET /v2/capital/withdraw/{coin}/{network_id}/withdraw-limit", q -> limit(s, q.user(), s.coin(q.p("coin")), "withdraw"));
        x.on("GET /v2/capital/withdraw/{network_id}/{coin}/gas-fee", q -> {
            JsonObject n = network(s, q.i("network_id", 0));
            return obj("estimated_gas_fee", n.get("fee").getAsString(), "fee_coin", s.coin(q.p("coin")).name);
        });
        x.on("GET /v2/capital/withdraw/{network_id}/{address}/valid", q -> {
            JsonObject n = network(s, q.i("network_id", 0));
            if (!validAddress(n.get("network").getAsString(), q.p("address"))) throw new ApiError(4062, "address is not valid for " + n.get("network").getAsString());
            return true;
        });
        x.on("POST /v2/capital/withdraw", q -> {
            Account a = q.user();
            Coin c = s.coin(q.p("coin"));
            JsonObject n = network(s, q.i("network_id", 0));
            String addr = q.p("address");
            if (!validAddress(n.get("network").getAsString(), addr)) throw new ApiError(4062, "address is not valid for " + n.get("network").getAsString());
            if (Integer.valueOf(1).equals(a.trade.get("onlyAddressBook")) && a.addressBook.stream().noneMatch(b -> addr.equals(b.get("address"))))
                throw new ApiError(4063, "withdrawals are limited to address-book addresses");
            UserRoutes.consumeToken(s, a, q.p("pre_sign"), 6);
            if (a.kyc == 0) throw new ApiError(4061, "complete identity verification to withdraw");
            BigDecimal amt = q.d("amount"), fee = dec(n.get("fee").getAsString());
            if (amt.compareTo(dec(n.get("min").getAsString())) < 0) throw new ApiError(4064, "amount is below the minimum withdrawal of " + n.get("min").getAsString());
            Bal b = a.bal("funding", c.name);
            if (b.available().compareTo(amt) < 0) throw new ApiError(4021, "insufficient balance");
            b.balance = b.balance.subtract(amt); b.withdraw = b.withdraw.add(amt);
            s.bill(a, "funding", c.name, amt.negate(), "withdraw", null);
            Map<String, Object> r = obj("kind", "withdraw", "uid", a.id, "id", s.newId(), "coin", c.name, "amount", str(amt.subtract(fee)), "fee_amount", str(fee),
                    "fee_coin", c.name, "network", n.get("network").getAsString(), "address", addr, "memo_address", q.p("memo_address"), "note", "",
                    "before_balance", str(b.balance.add(amt)), "after_balance", str(b.balance), "create_time", System.currentTimeMillis(), "tx_hash", Long.toHexString(s.random.nextLong()) + Long.toHexString(s.random.nextLong()));
            s.records.add(r);
            x.sockets.privatePush(a.id, "funding.assets", null);
            return obj("id", r.get("id"));
        });
        x.on("GET /v2/capital/withdraw/records", q -> page(filter(s, q, "withdraw"), q));
        x.on("GET /v2/capital/withdraw/record/{id}/detail", q -> record(s, q, "withdraw"));
        x.on("GET /v2/capital/withdraw/address-book", q -> {
            List<Map<String, Object>> l = new ArrayList<>(q.user().addressBook);
            if (!q.p("coin").isEmpty()) l.removeIf(b -> !q.p("coin").equals(b.get("coin")));
            return obj("list", l, "total", l.size());
        });
        x.on("POST /v2/capital/withdraw/address-book", q -> { q.user().addressBook.add(addressEntry(s, q, s.ids.incrementAndGet())); return null; });
        x.on("PUT /v2/capital/withdraw/address-book", q -> {
            List<Map<String, Object>> book = q.user().addressBook;
            for (int i = 0; i < book.size(); i++) if (String.valueOf(book.get(i).get("ID")).equals(q.p("id"))) { book.set(i, addressEntry(s, q, (Long) book.get(i).get("ID"))); return null; }
            throw new ApiError(4004, "address not found");
        });
        x.on("DELETE /v2/capital/withdraw/address-book/{id}", q -> {
            if (!q.user().addressBook.removeIf(b -> String.valueOf(b.get("ID")).equals(q.p("id")))) throw new ApiError(4004, "address not found");
            return null;
        });

        // ---- in-site transfer to another user ----
        x.on("GET /v2/capital/remittance/coins", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Coin c : s.coins.values()) l.add(obj("coin_name", c.name, "decimals", c.decimals, "icon", MarketRoutes.icon(x, c.name), "max_withdraw", "1000000", "min_withdraw", "0.0001"));
            return obj("list", l, "total", l.size());
        });
        x.on("GET /v2/capital/remittance/{coin}/remittance-limit", q -> limit(s, q.user(), s.coin(q.p("coin")), "remittance"));
        x.on("POST /v2/capital/remittance", q -> {
            Account a = q.user();
            Account to = s.accounts.get((long) q.i("to_uid", 0));
            if (to == null) throw new ApiError(4026, "user does not exist");
            if (to == a) throw new ApiError(4065, "cannot transfer to yourself");
            if (to.kyc == 0) throw new ApiError(4066, "the recipient has not completed identity verification");
            UserRoutes.consumeToken(s, a, q.p("pre_sign"), 19);
            Coin c = s.coin(q.p("coin"));
            BigDecimal amt = q.d("amount");
            s.move(a, "funding", to, "funding", c.name, amt, "remittance");
            s.records.add(obj("kind", "remittance", "uid", a.id, "id", s.newId(), "coin", c.name, "icon", MarketRoutes.icon(x, c.name), "amount", str(amt),
                    "remittanceStatus", 0, "create_time", System.currentTimeMillis(), "username", to.nickname, "to_uid", to.id));
            x.sockets.privatePush(a.id, "funding.assets", null);
            x.sockets.privatePush(to.id, "funding.assets", null);
            return null;
        });
        x.on("GET /v2/capital/remittance/records", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> r : filter(s, q, "remittance")) {
                Map<String, Object> v = new LinkedHashMap<>(r);
                v.put("uid", r.get("to_uid"));
                l.add(v);
            }
            Map<String, Object> pg = page(l, q);
            return obj("list", pg.get("list"), "total", pg.get("total"));
        });

        // ---- rebate (commission) account ----
        x.on("GET /v2/partner/commission/information", q -> {
            List<Map<String, Object>> accts = rebateRows(x, q.user());
            BigDecimal total = ZERO;
            for (Coin c : s.coins.values()) total = total.add(s.usd(c.name, q.user().bal("rebate", c.name).balance));
            BigDecimal today = ZERO;
            long dayStart = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
            for (Map<String, Object> r : s.records(q.user().id, "bill"))
                if ("rebate".equals(r.get("wallet")) && "commission".equals(r.get("type")) && (Long) r.get("created_at") >= dayStart)
                    today = today.add(s.usd((String) r.get("coin"), dec(r.get("change"))));
            return obj("coin_accounts", accts, "list", accts, "day_rebate_balance", str(today), "day_rebate_worth", str(today),
                    "total_balance", str(total), "total_worth", str(total));
        });
        x.on("GET /v2/partner/commission/list", q -> rebateRows(x, q.user()));
        x.on("GET /v2/partner/commission/records", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> r : s.records(q.user().id, "bill"))
                if ("rebate".equals(r.get("wallet")) && "commission".equals(r.get("type")))
                    l.add(obj("amount", r.get("change"), "avatar", "", "coin_icon", MarketRoutes.icon(x, (String) r.get("coin")), "coin_id", r.get("coin_id"),
                            "coin_name", r.get("coin"), "order_fee", r.get("order_fee"), "order_id", r.get("order_id"), "order_volumn", r.get("order_volumn"),
                            "rebate_time", r.get("created_at"), "rebate_type", 1, "uid", String.valueOf(r.get("from_uid")), "remark", ""));
            return l;
        });
        x.on("POST /v2/partner/commission/transfer", q -> {
            Coin c = s.coinById(q.i("coin_id", 0));
            s.move(q.user(), "rebate", q.user(), "trading", c.name, q.d("amount"), "transfer");
            return null;
        });
    }

    // ---- pieces ----------------------------------------------------------------------------------

    // funding bill types at the codes the app's BillType reads (1 deposit, 2 withdrawal, 3 transfer in, 4 transfer out, ...)
    static final String[] FUNDING_TYPES = {"deposit", "withdraw", "transfer_in", "transfer_out", "remittance", null, null, null, "finance", "commission"};
    // the funding bill types as the funding bills screen prints them (a bill's event_type label, where the bill has no note)
    static final String[] FUNDING_LABELS = {"Deposit", "Withdrawal", "Transfer in", "Transfer out", "Remittance", null, null, null, "Finance", "Commission"};
    static final String[] TRADING_TYPES = {"transfer", "spot_buy", "spot_sell", "fee", "close_position", "liquidation", "trial_profit", "copy"};
    // the trading bill types as the bills screen prints them (its type column shows the label of a bill's sub_bill_type)
    static final String[] TRADING_LABELS = {"Transfer", "Spot buy", "Spot sell", "Trading fee", "Close position", "Liquidation", "Trial fund profit", "Copy trading"};

    private static List<Map<String, Object>> labels(String[] types) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = 0; i < types.length; i++) if (types[i] != null) l.add(obj("label", types[i], "value", i + 1));
        return l;
    }

    /** A bill's type code in its wallet's own list; a funding transfer is in or out by the sign of its change. */
    private static int typeCode(String type, String wallet, BigDecimal change) {
        if (!wallet.equals("funding")) return Arrays.asList(TRADING_TYPES).indexOf(type) + 1;
        if (type.equals("transfer")) type = change.signum() < 0 ? "transfer_out" : "transfer_in";
        return Arrays.asList(FUNDING_TYPES).indexOf(type) + 1;
    }

    /** Credits an on-chain deposit: a record (confirmed) and the funding balance. */
    static void creditDeposit(State s, Account a, String coin, BigDecimal amount) {
        if (a == null) throw new ApiError(4026, "account does not exist");
        Coin c = s.coin(coin);
        JsonObject n = c.networks.get(0).getAsJsonObject();
        Bal b = a.bal("funding", c.name);
        b.balance = b.balance.add(amount); b.deposit = b.deposit.add(amount);
        s.bill(a, "funding", c.name, amount, "deposit", null);
        s.records.add(obj("kind", "deposit", "uid", a.id, "id", s.newId(), "coin", c.name, "amount", str(amount), "block_id", 1,
                "confirmed", n.get("confirms").getAsInt(), "deposit_confirmed", n.get("confirms").getAsInt(), "deposit_status", 2, "create_time", System.currentTimeMillis(),
                "detail_url", "", "from_addr", "external", "network", n.get("network").getAsString(), "network_id", n.get("network_id").getAsInt(),
                "tx_hash", Long.toHexString(s.random.nextLong()), "memo_address", "", "address", address(n.get("network").getAsString(), a.id),
                "before_balance", str(b.balance.subtract(amount)), "after_balance", str(b.balance)));
        s.listener.accountChanged(a.id, "funding.assets");
    }

    /** USD value of all wallets at a past time: today's balances with the bills booked since taken back. */
    static BigDecimal valueAt(State s, Account a, long t) {
        BigDecimal v = ZERO;
        for (String w : State.WALLETS) v = v.add(worth(s, a, w));
        for (Map<String, Object> b : s.records(a.id, "bill")) if ((Long) b.get("created_at") >= t) v = v.subtract(s.usd((String) b.get("coin"), dec(b.get("change"))));
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal worth(State s, Account a, String wallet) {
        BigDecimal t = ZERO;
        for (Coin c : s.coins.values()) t = t.add(s.usd(c.name, a.bal(wallet, c.name).balance));
        return t;
    }

    static BigDecimal upnl(ExchangeServer x, Account a, boolean trial) {
        BigDecimal t = ZERO;
        for (State.Position p : x.state.positions)
            if (p.uid == a.id && p.status == 1 && p.trial == trial)
                t = t.add(x.state.usd(x.state.sym(p.symbol).kind.equals("SWAP") ? "USDT" : x.state.sym(p.symbol).base, TradeRoutes.upnl(x.state, p)));
        return t;
    }

    static Map<String, Object> tradingRow(ExchangeServer x, Account a, Coin c) {
        State s = x.state;
        Bal b = a.bal("trading", c.name);
        BigDecimal iso = ZERO, cross = ZERO, pnl = ZERO;
        for (State.Position p : s.positions) {
            if (p.uid != a.id || p.status != 1 || p.trial) continue;
            State.Sym sy = s.sym(p.symbol);
            if (!(sy.kind.equals("SWAP") ? "USDT" : sy.base).equals(c.name)) continue;
            if (p.mgnMode == 1) iso = iso.add(p.margin); else cross = cross.add(p.margin);
            pnl = pnl.add(TradeRoutes.upnl(s, p));
        }
        BigDecimal entrust = b.frozen.subtract(iso).subtract(cross).max(ZERO);
        Bal trial = a.bal("trial", c.name);
        return obj("balance", str(b.balance), "coin", c.name, "icon", MarketRoutes.icon(x, c.name), "coin_id", c.id, "cost_price", "0", "credit", "0",
                "cross_position_margin", str(cross), "entrust_margin", str(entrust), "experience_bonus", null, "fee", "0", "fee_staging", "0", "funding", "0",
                "isolated_position_margin", str(iso), "liquidation_profit", "0", "rest_margin", str(b.available()), "total_transfer_in", str(b.in),
                "total_transfer_out", str(b.out), "decimals", c.decimals, "pnl", str(pnl), "frozen_balance", str(b.frozen), "available_balance", str(b.available()),
                "experience", str(trial.balance), "assets_balance", str(b.balance.add(pnl)), "transfer_balance", str(b.available().add(pnl.min(ZERO)).max(ZERO)));
    }

    private static Map<String, Object> allRow(Coin c, ExchangeServer x, BigDecimal total, BigDecimal avail, BigDecimal occupied) {
        return obj("coin_id", c.id, "coin", c.name, "icon", MarketRoutes.icon(x, c.name), "sort", c.sort, "decimals", c.decimals,
                "total", str(total), "available", str(avail), "income", "0", "occupied", str(occupied));
    }

    private static List<Map<String, Object>> rebateRows(ExchangeServer x, Account a) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Coin c : x.state.coins.values()) {
            Bal b = a.bal("rebate", c.name);
            String worth = str(x.state.usd(c.name, b.balance));
            l.add(obj("balance", str(b.available()), "coin_id", c.id, "coin_name", c.name, "frozen_balance", str(b.frozen), "frozen_worth", "0",
                    "total_balance", str(b.balance), "total_worth", worth, "worth", worth, "coin_icon", MarketRoutes.icon(x, c.name)));
        }
        return l;
    }

    private static Map<String, Object> bills(State s, Req q, String wallet) {
        List<Map<String, Object>> l = new ArrayList<>();
        int type = q.i("bill_type", 0), coinId = q.i("coin_id", 0);
        String ins = q.p("insType");
        for (Map<String, Object> b : s.records(q.user().id, "bill")) {
            BigDecimal ch = dec(b.get("change")), after = dec(b.get("balance"));
            int code = typeCode((String) b.get("type"), wallet, ch);
            if (!wallet.equals(b.get("wallet")) || (type != 0 && code != type) || (coinId != 0 && !Integer.valueOf(coinId).equals(b.get("coin_id")))) continue;
            if (!ins.isEmpty() && !ins.equals(b.get("ins_type"))) continue;
            if (!TradeRoutes.inRange(q, (Long) b.get("created_at"))) continue;
            // the app prints the sign from trade_direction before the amount
            l.add(obj("amount", str(ch.abs()), "bill_type", code, "event_type", code,
                    "capital_flow", ch.signum() >= 0 ? 1 : 2, "trade_direction", ch.signum() >= 0 ? 1 : 2, "coin_id", b.get("coin_id"), "coin_name", b.get("coin"),
                    "created_at", b.get("created_at"), "log_id", b.get("id"), "note", "", "extend", "", "tx", "", "vocational_id", b.get("id"),
                    "after_assets", obj("balance", str(after), "coin_id", b.get("coin_id")), "before_assets", obj("balance", str(after.subtract(ch)), "coin_id", b.get("coin_id")),
                    "ins_type", b.get("ins_type"), "product_name", b.get("product_name"), "is_experience_account", "trial".equals(b.get("wallet")),
                    "sub_bill_type", code, "income", b.get("change"), "fee_amount", "fee".equals(b.get("type")) ? str(ch.negate()) : "0",
                    "account_balance_change", b.get("change"), "account_balance", str(after), "mgn_mode", 2, "last_id", b.get("id"), "last_ts", b.get("created_at")));
        }
        Map<String, Object> pg = page(l, q);
        return obj("current", pg.get("current"), "total", pg.get("total"), "list", pg.get("list"));
    }

    private static List<Map<String, Object>> filter(State s, Req q, String kind) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> r : s.records(q.user().id, kind)) {
            if (!q.p("coin").isEmpty() && !q.p("coin").equals(r.get("coin"))) continue;
            if (!TradeRoutes.inRange(q, (Long) r.get("create_time"))) continue;
            Map<String, Object> v = new LinkedHashMap<>(r);
            if (kind.equals("withdraw")) {
                v.put("withdraw_status", withdrawStatus(r)); v.put("transaction_id", r.get("id")); v.put("audit_time", r.get("create_time"));
                v.put("end_time", withdrawStatus(r) == 4 ? (Long) r.get("create_time") + 10_000 : 0L);
                v.put("confirmed", withdrawStatus(r) == 4 ? 12 : 0); v.put("withdraw_confirmed", 12);
            }
            if (!q.p("status").isEmpty() && !q.p("status").equals("0") && !q.p("status").equals(String.valueOf(kind.equals("withdraw") ? v.get("withdraw_status") : v.get("deposit_status")))) continue;
            l.add(v);
        }
        return l;
    }

    private static Object record(State s, Req q, String kind) {
        for (Map<String, Object> r : filter(s, q, kind)) if (q.p("id").equals(r.get("id"))) return r;
        throw new ApiError(4004, "record not found");
    }

    /** A withdrawal is processed (3) for ten seconds after it is made, then transferred out (4). */
    static int withdrawStatus(Map<String, Object> r) {
        return System.currentTimeMillis() - (Long) r.get("create_time") > 10_000 ? 4 : 3;
    }

    private static Object coinList(ExchangeServer x, boolean deposit) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Coin c : x.state.coins.values()) {
            JsonObject n = c.networks.get(0).getAsJsonObject();
            l.add(obj("coin_name", c.name, "id", (long) c.id, "decimals", c.decimals, "icon", MarketRoutes.icon(x, c.name), "max_withdraw", "1000000",
                    "min_withdraw", n.get("min").getAsString(), "min_withdraw_fee", n.get("fee").getAsString(), "protocol", c.networks.size(),
                    "withdraw_fee", n.get("fee").getAsString(), "sortClassifyStr", c.name.substring(0, 1)));
        }
        return obj("list", l, "total", l.size());
    }

    static JsonObject network(State s, int id) {
        for (Coin c : s.coins.values()) for (JsonElement e : c.networks) if (e.getAsJsonObject().get("network_id").getAsInt() == id) return e.getAsJsonObject();
        throw new ApiError(4067, "unknown network " + id);
    }

    private static Map<String, Object> limit(State s, Account a, Coin c, String kind) {
        BigDecimal dayLimit = s.usd("USDT", BigDecimal.valueOf(1_000_000)).divide(s.usd(c.name, BigDecimal.ONE), c.decimals, RoundingMode.DOWN), today = ZERO;
        long dayStart = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
        for (Map<String, Object> r : s.records(a.id, kind))
            if (c.name.equals(r.get("coin")) && (Long) r.get("create_time") >= dayStart) today = today.add(dec(r.get("amount")));
        BigDecimal avail = a.bal("funding", c.name).available();
        BigDecimal allow = dayLimit.subtract(today).max(ZERO).min(avail);
        return obj("coin", c.name, "today_limit", str(dayLimit), "today_amount", str(today), "today_allow_amount", str(dayLimit.subtract(today).max(ZERO)),
                "allow_amount", str(allow), "available_balance", str(avail));
    }

    private static Map<String, Object> addressEntry(State s, Req q, long id) {
        String net = q.p("network");
        JsonObject n = null;
        for (JsonElement e : s.coin(q.p("coin")).networks) if (e.getAsJsonObject().get("network").getAsString().equals(net)) n = e.getAsJsonObject();
        if (n == null) throw new ApiError(4067, "unknown network " + net + " for " + q.p("coin"));
        if (!validAddress(net, q.p("address"))) throw new ApiError(4062, "address is not valid for " + net);
        return obj("ID", id, "id", id, "address", q.p("address"), "coin", q.p("coin"), "network", net, "note", q.p("note"), "memo_address", q.p("memo_address"),
                "network_id", String.valueOf(n.get("network_id").getAsInt()), "user_id", (int) q.user().id);
    }

    static String address(String network, long uid) {
        String h = String.format("%064x", new java.math.BigInteger(1, sha(network + ":" + uid)));
        switch (network) {
            case "TRC20": return "T" + base58(h).substring(0, 33);
            case "BTC": return "bc1q" + h.substring(0, 38);
            case "SOL": return base58(h).substring(0, 44);
            case "DOGE": return "D" + base58(h).substring(0, 33);
            default: return "0x" + h.substring(0, 40);
        }
    }

    static boolean validAddress(String network, String a) {
        if (a == null) return false;
        switch (network) {
            case "TRC20": return a.matches("T[1-9A-HJ-NP-Za-km-z]{33}");
            case "BTC": return a.matches("(bc1[0-9a-z]{25,59}|[13][1-9A-HJ-NP-Za-km-z]{25,34})");
            case "SOL": return a.matches("[1-9A-HJ-NP-Za-km-z]{32,44}");
            case "DOGE": return a.matches("D[1-9A-HJ-NP-Za-km-z]{25,34}");
            default: return a.matches("0x[0-9a-fA-F]{40}");
        }
    }

    private static byte[] sha(String v) {
        try { return java.security.MessageDigest.getInstance("SHA-256").digest(v.getBytes(java.nio.charset.StandardCharsets.UTF_8)); }
        catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    private static String base58(String hex) {
        String alphabet = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
        java.math.BigInteger n = new java.math.BigInteger(hex + hex, 16), b = java.math.BigInteger.valueOf(58);
        StringBuilder sb = new StringBuilder();
        while (n.signum() > 0) { java.math.BigInteger[] d = n.divideAndRemainder(b); sb.append(alphabet.charAt(d[1].intValue())); n = d[0]; }
        return sb.toString();
    }
}
