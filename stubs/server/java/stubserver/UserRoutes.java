// Stand-in for the exchange backend's user centre (/uc/v2/*): registration, login with password,
// codes and 2FA, tokens, security settings, profile, KYC, devices, passkeys and user settings.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.ExchangeServer.Req;
import stubserver.State.Account;
import stubserver.State.ApiError;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.ByteBuffer;
import java.util.*;

import static stubserver.ExchangeServer.obj;

/**
 * Registers the user-centre HTTP routes on an ExchangeServer. Each handler reads request
 * parameters through Req and reads or changes the shared State: accounts, issued codes, access and
 * refresh tokens, and a pending map whose key prefixes (login:, verify:, pk:, reg:, ga:, qr:,
 * file:) tie the steps of multi-call flows together. Login either finishes in one call or runs as
 * two steps: the first stores a temp token, and the second checks a GA code or a sent code.
 * Password, fund-password and passkey changes each consume a one-use verify token that the verify
 * route issued for a matching scene.
 */
final class UserRoutes {
    private UserRoutes() { }

    static void register(ExchangeServer x) {
        State s = x.state;

        // ---- registration, login, tokens ----
        x.open("POST /uc/v2/reg/email/code", q -> codeTo(s, q.p("email"), true));
        x.open("POST /uc/v2/sms/reg/code", q -> codeTo(s, q.p("phone"), true));
        x.open("POST /uc/v2/register/email", q -> registered(s, q, q.p("email"), ""));
        x.open("POST /uc/v2/register/mobilephone", q -> registered(s, q, "", q.p("phone")));
        x.open("GET /uc/v2/register/check/username", q -> s.findLogin(q.p("username")) != null);
        x.open("GET /uc/v2/register/check/phone", q -> s.findLogin(q.p("phone")) != null);
        x.open("POST /uc/v2/login/2fa/email/first", q -> firstStep(s, q));
        x.open("POST /uc/v2/login/2fa/phone/first", q -> firstStep(s, q));
        x.open("POST /uc/v2/login/2fa/email/sendcode", q -> codeTo(s, known(s, q.p("account")).login(), false));
        x.open("POST /uc/v2/login/2fa/phone/sendCode", q -> codeTo(s, known(s, q.p("account")).login(), false));
        x.open("POST /uc/v2/login/2fa/email/second", q -> secondStep(s, q));
        x.open("POST /uc/v2/login/2fa/phone/second", q -> secondStep(s, q));
        x.typed("POST /uc/v2/login", q -> {
            Account a = checkPassword(s, q.p("account"), q.p("password"));
            if (a.gaBound) throw new ApiError(4012, "two-step verification required");
            return loginInfo(s, a, q);
        });
        x.open("GET /uc/v2/oauth/token/getbythirdplattoken", q -> thirdPartyLogin(s, q));
        x.open("POST /uc/v2/login/anonymity", q -> loginInfo(s, s.byAccessKey(q.p("publicKey")), q));
        x.open("POST /uc/v2/login/passkey/options", q -> passkeyOptions(s, 0));
        x.open("POST /uc/v2/login/passkey", q -> {
            Account a = passkeyOwner(s, q);
            Map<String, Object> r = loginInfo(s, a, q);
            return obj("loginInfo", r, "nextStep", 0, "needGa", false);
        });
        x.open("POST /uc/v2/token/refresh", q -> {
            Long uid = s.refreshTokens.get(q.header("refreshToken"));
            if (uid == null) throw new ApiError(4015, "refresh token invalid");
            String at = s.newToken();
            s.accessTokens.put(at, uid); s.tokenExpiry.put(at, System.currentTimeMillis() + s.tokenTtlMs);
            return at;
        });
        x.on("POST /uc/v2/loginout", q -> {
            String t = q.header("access-auth-token");
            s.accessTokens.remove(t);
            q.user().devices.removeIf(d -> t.equals(d.get("token")));
            return null;
        });
        x.on("POST /uc/v2/bind/promotion", q -> {
            Account a = q.user();
            if (a.invitedBy != null) throw new ApiError(4016, "invite code already bound");
            Account by = s.byInviteCode(q.p("promotionCode"));
            if (by == a) throw new ApiError(4017, "cannot bind your own invite code");
            a.invitedBy = by.id;
            return true;
        });
        x.open("POST /uc/v2/reset/email/code", q -> codeTo(s, known(s, q.p("email")).email, false));
        x.open("POST /uc/v2/sms/reset/code", q -> codeTo(s, known(s, q.p("phone")).phone, false));
        x.open("GET /uc/v2/reset/email/code/check", q -> {
            String want = s.codes.get(known(s, q.p("account")).login());
            if (want == null || !want.equals(q.p("code"))) throw new ApiError(4010, "verification code is incorrect");
            return true;
        });
        x.open("POST /uc/v2/reset/login/password", q -> {
            Account a = known(s, q.p("account"));
            s.checkCode(a.login(), q.p("code"));
            if (q.p("password").length() < 6) throw new ApiError(4003, "password too short");
            a.password = q.p("password");
            return null;
        });
        x.open("GET /uc/v2/check/gcode/email", q -> known(s, q.p("email")).gaBound);
        x.on("GET /uc/v2/qrcode/login/scan", q -> {
            Map<String, Object> qr = s.pending.get("qr:" + q.p("qrCodeId"));
            if (qr == null) throw new ApiError(4018, "QR code expired");
            qr.put("status", "SCANED"); qr.put("scanId", s.newToken()); qr.put("uid", q.user().id);
            return obj("qrCodeId", q.p("qrCodeId"), "scanId", qr.get("scanId"), "status", "SCANED", "ipLocation", "Local", "ipAddr", "127.0.0.1");
        });
        x.on("GET /uc/v2/qrcode/login/confirm", q -> {
            Map<String, Object> qr = s.pending.get("qr:" + q.p("qrCodeId"));
            if (qr == null || !q.p("scanId").equals(qr.get("scanId"))) throw new ApiError(4018, "QR code expired");
            qr.put("status", "CONFIRMED");
            return null;
        });

        // ---- security ----
        x.on("GET /uc/v2/security/information", q -> security(q.user()));
        x.on("POST /uc/v2/security/code/email", q -> {
            Account a = q.user();
            String to = q.i("scene", 0) == 1 && !q.p("email").isEmpty() ? q.p("email") : a.email;
            if (to.isEmpty()) throw new ApiError(4019, "no email bound");
            return codeTo(s, to, false);
        });
        x.on("POST /uc/v2/security/code/sms", q -> {
            String to = q.p("phone").isEmpty() ? q.user().phone : q.p("phone");
            if (to.isEmpty()) throw new ApiError(4019, "no phone bound");
            return codeTo(s, to, false);
        });
        x.on("POST /uc/v2/security/code/verify", q -> obj("verifyToken", verify(s, q)));
        x.on("POST /uc/v2/security/passkey/options", q -> passkeyOptions(s, q.user().id));
        x.on("POST /uc/v2/security/bind/email", q -> {
            Account a = q.user();
            if (s.findLogin(q.p("email")) != null) throw new ApiError(4002, "email already used");
            s.checkCode(q.p("email"), q.p("emailCode"));
            if (!a.phone.isEmpty()) s.checkCode(a.phone, q.p("smsCode"));
            if (a.gaBound) checkGa(a.gaSecret, q.p("gaCode"));
            a.email = q.p("email");
            return null;
        });
        x.on("POST /uc/v2/security/bind/phone", q -> {
            Account a = q.user();
            s.checkCode(q.p("mobile"), q.p("smsCode"));
            if (!a.email.isEmpty()) s.checkCode(a.email, q.p("emailCode"));
            if (a.gaBound) checkGa(a.gaSecret, q.p("gaCode"));
            a.phone = q.p("mobile"); a.countryCode = q.p("countryCode");
            return null;
        });
        x.on("GET /uc/v2/security/ga/secretkey", q -> {
            String secret = base32(s.random);
            s.pending.put("ga:" + q.user().id, obj("secret", secret));
            return obj("secretKey", secret, "qrCode", "otpauth://totp/Velvifen:" + q.user().login() + "?secret=" + secret);
        });
        x.on("POST /uc/v2/security/ga/bind", q -> {
            Account a = q.user();
            if (!a.password.equals(q.p("pwd"))) throw new ApiError(4001, "password is incorrect");
            Map<String, Object> p = s.pending.get("ga:" + a.id);
            String secret = q.p("gaSecretKey").isEmpty() && p != null ? (String) p.get("secret") : q.p("gaSecretKey");
            if (p == null || !secret.equals(p.get("secret"))) throw new ApiError(4022, "GA secret was not issued");
            if (!a.email.isEmpty()) s.checkCode(a.email, q.p("emailCode"));
            checkGa(secret, q.p("gaCode"));
            a.gaSecret = secret; a.gaBound = true;
            return null;
        });
        x.on("DELETE /uc/v2/security/ga/unbind", q -> {
            Account a = q.user();
            if (!a.gaBound) throw new ApiError(4023, "GA is not bound");
            if (!a.email.isEmpty()) s.checkCode(a.email, q.p("emailCode"));
            checkGa(a.gaSecret, q.p("gaCode"));
            a.gaBound = false; a.gaSecret = "";
            return null;
        });
        x.on("PUT /uc/v2/security/pwd", q -> { Account a = token(s, q, 4); a.password = newPwd(q); return null; });
        x.on("PUT /uc/v2/security/fundpwd", q -> { Account a = token(s, q, 5); a.fundPassword = newPwd(q); return null; });
        x.on("POST /uc/v2/security/selfFreeze", q -> {
            Account a = q.user();
            if (!a.password.equals(q.p("loginPwd"))) throw new ApiError(4001, "password is incorrect");
            if (!a.email.isEmpty()) s.checkCode(a.email, q.p("emailCode"));
            if (a.gaBound) checkGa(a.gaSecret, q.p("gaCode"));
            a.frozen = true;
            s.accessTokens.values().removeIf(v -> v == a.id);
            return null;
        });
        x.on("POST /uc/v2/security/freeze", q -> { q.user().frozen = true; return null; });
        x.on("GET /uc/v2/security/device/list", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : q.user().devices)
                out.add(obj("id", d.get("id"), "deviceName", d.get("deviceName"), "lastOnlineTime", d.get("lastOnlineTime"),
                        "isCurrent", q.header("access-auth-token").equals(d.get("token"))));
            return out;
        });
        x.on("DELETE /uc/v2/security/device/{id}", q -> {
            Account a = q.user();
            Map<String, Object> d = a.devices.stream().filter(e -> String.valueOf(e.get("id")).equals(q.p("id"))).findFirst()
                    .orElseThrow(() -> new ApiError(4004, "device not found"));
            a.devices.remove(d);
            s.accessTokens.remove((String) d.get("token"));
            return null;
        });
        x.on("GET /uc/v2/security/checkDepositCondition", q -> condition(q.user(), false));
        x.on("GET /uc/v2/security/checkWithdrawCondition", q -> condition(q.user(), true));

        // ---- passkeys ----
        x.on("GET /uc/v2/webauthn/pageQuery", q -> {
            Map<String, Object> pg = ExchangeServer.page(q.user().passkeys, q);
            return obj("list", pg.get("list"), "pageNum", pg.get("page"), "pageSize", pg.get("size"), "total", pg.get("total"));
        });
        x.on("POST /uc/v2/webauthn/registInfo", q -> q.user().passkeys.stream().anyMatch(p -> "android".equals(p.get("deviceType"))));
        x.on("POST /uc/v2/webauthn/askRegist", q -> {
            Account a = q.user();
            String challenge = s.newToken();
            s.pending.put("reg:" + a.id, obj("challenge", challenge));
            return obj("publicKey", obj("attestation", "none", "challenge", challenge, "excludeCredentials", List.of(),
                    "extensions", obj("credProps", true), "hints", List.of(), "pubKeyCredParams", List.of(obj("alg", -7, "type", "public-key")),
                    "rp", obj("id", "127.0.0.1", "name", "Velvifen"), "user", obj("displayName", a.nickname, "id", String.valueOf(a.id), "name", a.login())));
        });
        x.on("POST /uc/v2/webauthn/checkRegist", q -> {
            Account a = q.user();
            consumeToken(s, a, q.p("tempToken"), 14);
            JsonObject cred = q.json().has("credential") ? q.json().getAsJsonObject("credential") : new JsonObject();
            if (!cred.has("id") || !challengeOf(cred).equals(s.pending.get("reg:" + a.id) == null ? null : s.pending.get("reg:" + a.id).get("challenge")))
                throw new ApiError(4024, "passkey registration could not be verified");
            // Only the credential id and the challenge inside clientDataJSON are checked and kept.
            // WebAuthn registration also verifies the attestation and stores the credential's
            // public key, and this stub does neither, so a stored passkey has no key.
            long now = System.currentTimeMillis(); // a passkey not used yet was last used when it was made
            a.passkeys.add(obj("id", s.ids.incrementAndGet(), "credentialId", cred.get("id").getAsString(), "createTime", now,
                    "deviceName", "Android", "deviceType", "android", "lastUsedTime", now));
            return true;
        });
        x.on("POST /uc/v2/webauthn/del", q -> {
            Account a = q.user();
            consumeToken(s, a, q.p("tempToken"), 15);
            if (!a.passkeys.removeIf(p -> String.valueOf(p.get("id")).equals(q.p("id")))) throw new ApiError(4004, "passkey not found");
            return true;
        });

        // ---- profile, KYC, misc ----
        x.on("PUT /uc/v2/user/profile", q -> {
            Account a = q.user();
            if (!q.p("nickname").isEmpty()) a.nickname = q.p("nickname");
            if (!q.p("avatar").isEmpty()) a.avatar = q.p("avatar");
            return null;
        });
        x.on("POST /uc/v2/file/upload", q -> {
            byte[] file = filePart(q);
            if (file.length == 0) throw new ApiError(4033, "no file in the upload");
            String name = s.newId() + ".jpg";
            s.pending.put("file:" + name, obj("data", file));
            return x.url() + "/files/" + name;
        });
        x.open("GET /files/{name}", q -> {
            Map<String, Object> f = s.pending.get("file:" + q.p("name"));
            if (f == null) throw new ApiError(404, "file not found");
            return new ExchangeServer.Bytes("image/jpeg", (byte[]) f.get("data"));
        });
        x.open("GET /icons/{name}", q -> new ExchangeServer.Bytes("image/png", icon(q.p("name"))));
        x.on("PUT /uc/v2/user/language", q -> { q.user().language = q.p("language"); x.sockets.privatePush(q.user().id, "language", obj("language", q.p("language"))); return null; });
        x.on("PUT /uc/v2/user/currency", q -> { q.user().currency = q.p("currency"); return null; });
        x.on("PUT /uc/v2/pushtoken/update", q -> { q.user().pushToken = q.p("pushToken"); return null; });
        x.open("GET /uc/v2/realname/list/country", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("countries")) {
                JsonObject c = e.getAsJsonObject();
                out.add(obj("name", c.get("name").getAsString(), "codeThree", c.get("code3").getAsString(),
                        "countryName", c.get("name").getAsString(), "countryCode", c.get("code").getAsString(), "countryNameLocal", c.get("name").getAsString(),
                        "countryCodeAlpha_2", c.get("code").getAsString(), "countryAreaCode", c.get("area").getAsString(),
                        "countryAreaCodeUnion", "+" + c.get("area").getAsString(), "type", 1));
            }
            return out;
        });
        x.on("GET /uc/v2/realname/getSumsubAccessToken", q -> obj("token", "kyc-" + q.user().id + "-" + q.p("country"), "userId", q.user().id));
        x.on("POST /uc/v2/realname/apply", q -> {
            Account a = q.user();
            if (q.p("certificateNo").isEmpty() || q.p("firstName").isEmpty() || q.p("lastName").isEmpty()) throw new ApiError(4025, "identity details are incomplete");
            if (q.p("idCardHead").isEmpty() && q.p("passport").isEmpty()) throw new ApiError(4025, "document picture missing");
            a.kyc = 1;
            return null;
        });
        x.on("GET /uc/v2/vip/", q -> obj("level", 0, "memberId", String.valueOf(q.user().id), "spotMakerFee", 0.0008, "spotTakerFee", 0.001,
                "umakerFee", 0.0002, "utakerFee", 0.0005, "coinMakerFee", 0.0002, "coinTakerFee", 0.0005,
                "spotTradeVolumeD30", 0.0, "swapTradeVolumeD30", 0.0, "uzxVolume", 0.0, "withdrawVolumeD1", 0.0));
        x.on("GET /uc/v2/trans/user", q -> {
            Account a = q.p("email").isEmpty() ? s.accounts.get(Long.parseLong(q.p("uid").isEmpty() ? "0" : q.p("uid"))) : s.findLogin(q.p("email"));
            if (a == null) throw new ApiError(4026, "user does not exist");
            return obj("userName", a.nickname, "uid", String.valueOf(a.id), "email", a.email, "kyc", a.kyc);
        });
        x.on("GET /uc/v2/zendesk/token", q -> "jwt." + q.user().id);

        // ---- settings ----
        x.on("GET /uc/v2/setting/", q -> ucSetting(s, q.user()));
        x.on("GET /uc/v2/setting/trade/get", q -> q.user().trade);
        x.on("GET /uc/v2/setting/fee", q -> fees(s));
        x.on("GET /uc/v2/setting/switch/getSetting", q -> switches(q.user(), q.p("type")));
        x.on("POST /uc/v2/setting/switch/updateSwitchSetting", q -> {
            q.user().switches.put(q.i("type", 2) * 100 + q.i("code", 0), q.i("status", 1));
            x.sockets.privatePush(q.user().id, "switch", null);
            return null;
        });
        x.on("POST /uc/v2/setting/trade/updateNotice", q -> {
            for (String k : new String[]{"activityNotice", "tradeNotice", "systemNotice"}) if (!q.p(k).isEmpty()) q.user().trade.put(k, q.i(k, 1));
            if (!q.p("noticeLang").isEmpty()) q.user().trade.put("noticeLang", q.p("noticeLang"));
            x.sockets.privatePush(q.user().id, "notice", null);
            return null;
        });
        x.on("POST /uc/v2/setting/trade/updateTradingUnit", q -> {
            Map<String, Object> t = q.user().trade;
            int type = q.i("type", -1);
            if (!q.p("tradingUnit").isEmpty()) t.put("tradingUnit", q.i("tradingUnit", 1));
            if (!q.p("coinMarginedTradingUnit").isEmpty()) t.put("coinMarginedTradingUnit", q.i("coinMarginedTradingUnit", 1));
            if ((type == 0 || type == 2) && !q.p("mode").isEmpty()) t.put("tradingUnit", q.i("mode", 1));
            if ((type == 1 || type == 2) && !q.p("mode_b").isEmpty()) t.put("coinMarginedTradingUnit", q.i("mode_b", 1));
            x.sockets.privatePush(q.user().id, "tradingunit", null);
            return null;
        });
        x.on("POST /uc/v2/setting/trade/leverageApplyAll", q -> { q.user().leverageApplyAll = q.i("leverageApplyAll", 2); return null; });
        x.on("PUT /uc/v2/setting/trade/onlyAddressBook", q -> { q.user().trade.put("onlyAddressBook", q.i("state", 2)); return null; });
        x.on("GET /uc/v2/setting/leverage/get", q -> leverage(s, q.user(), q.p("symbol").isEmpty() ? "BTCUSDT" : q.p("symbol")));
        x.open("GET /uc/v2/setting/assetUnit/list", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("assetUnits"))
                out.add(obj("unit", e.getAsJsonObject().get("currency").getAsString(), "icon", e.getAsJsonObject().get("symbol").getAsString()));
            return out;
        });
        // watchlists: type 1 spot, 2 U-contract, 3 coin-contract; 0 is the "All" list's order of them all. A growth-zone pair
        // the app sends as 5 is kept and answered as spot (1): the app tells it from the others by its "GEM" mark
        x.on("GET /uc/v2/setting/optional/get", q -> optional(s, q.user(), q.i("type", 0)));
        x.on("POST /uc/v2/setting/optional/add", q -> { optionalAdd(s, q.user(), q.i("type", 1), q.p("symbol"), false); x.sockets.privatePush(q.user().id, "symboloptional", null); return null; });
        x.on("PUT /uc/v2/setting/optional/add", q -> { optionalAdd(s, q.user(), q.i("product_type", 1), q.p("product_name"), false); return null; });
        x.on("DELETE /uc/v2/setting/optional/del", q -> {
            int type = q.i("type", q.i("product_type", 1));
            List<String> l = q.user().optional.computeIfAbsent(type == 5 ? 1 : type, k -> new ArrayList<>());
            if (!l.remove(q.p("symbol").isEmpty() ? q.p("product_name") : q.p("symbol"))) throw new ApiError(4004, "symbol is not in the watchlist");
            q.user().optional.getOrDefault(0, new ArrayList<>()).remove(q.p("symbol").isEmpty() ? q.p("product_name") : q.p("symbol"));
            x.sockets.privatePush(q.user().id, "symboloptional", null);
            return null;
        });
        // pinned at the top of the list it was pinned in: scope 0 the "All" list, else the pair's own type's list
        x.on("POST /uc/v2/setting/optional/movetotop", q -> { optionalAdd(s, q.user(), q.i("type", 1), q.p("symbol"), true, q.i("scope", 1) != 0); return null; });
        x.on("POST /uc/v2/setting/optional/update", q -> {
            Account a = q.user();
            // the posted list is the whole watchlist the user keeps (the edit screen posts what is left)
            a.optional.clear();
            for (JsonElement e : q.body != null && q.body.isJsonArray() ? q.array() : q.json().getAsJsonArray("list") == null ? new com.google.gson.JsonArray() : q.json().getAsJsonArray("list")) {
                if (e.isJsonPrimitive()) optionalAdd(s, a, typeOf(s, e.getAsString()), e.getAsString(), false);
                else optionalAdd(s, a, e.getAsJsonObject().has("type") ? e.getAsJsonObject().get("type").getAsInt() : typeOf(s, e.getAsJsonObject().get("symbol").getAsString()),
                        e.getAsJsonObject().get("symbol").getAsString(), false);
            }
            return optional(s, a, 0);
        });
        x.on("GET /v2/setting/optional/get", q -> q.user().optional.getOrDefault(2, List.of()));
        x.on("POST /v2/setting/optional/get", q -> q.user().optional.getOrDefault(2, List.of()));
    }

    // ---- pieces ----------------------------------------------------------------------------------

    static Object codeTo(State s, String target, boolean mustBeNew) {
        if (target == null || target.isEmpty()) throw new ApiError(4027, "account is empty");
        if (mustBeNew && s.findLogin(target) != null) throw new ApiError(4002, "account already registered");
        s.issueCode(target);
        return null;
    }

    static Account known(State s, String login) {
        Account a = s.findLogin(login);
        if (a == null) throw new ApiError(4026, "account does not exist");
        return a;
    }

    static Account checkPassword(State s, String login, String password) {
        Account a = s.findLogin(login);
        if (a == null || !a.password.equals(password)) throw new ApiError(4001, "account or password is incorrect");
        if (a.frozen) throw new ApiError(4028, "account is frozen");
        return a;
    }

    private static Object registered(State s, Req q, String email, String phone) {
        s.checkCode(email.isEmpty() ? phone : email, q.p("code"));
        Account a = s.register(email, phone, q.p("phoneCountryCode"), q.p("password"), q.p("promotion"));
        return obj("loginInfo", loginInfo(s, a, q), "nextStep", 0, "needGa", false);
    }

    /**
     * A Google ID token's account: its e-mail and subject are read from the token's payload (the keys that sign real
     * tokens can't be reached here). The first use opens the account and answers it as not yet bound.
     */
    private static Object thirdPartyLogin(State s, Req q) {
        JsonObject claims;
        try {
            claims = com.google.gson.JsonParser.parseString(new String(Base64.getUrlDecoder().decode(q.p("thirdPlatToken").split("\\.")[1]))).getAsJsonObject();
        } catch (RuntimeException e) {
            claims = new JsonObject();
        }
        // Only the source, the presence of sub and email, and exp (when present) are checked.
        // Google's own ID-token verification also requires a valid signature and matching aud and
        // iss claims, and this stub checks none of them.
        if (!"google".equals(q.p("source")) || !claims.has("sub") || !claims.has("email")
                || claims.has("exp") && claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis())
            throw new ApiError(4013, "third-party token could not be verified");
        Account a = s.findLogin(claims.get("email").getAsString());
        boolean known = a != null;
        if (!known) a = s.register(claims.get("email").getAsString(), "", "", s.newToken(), null);
        if (a.frozen) throw new ApiError(4028, "account is frozen");
        return obj("loginInfo", loginInfo(s, a, q), "binded", known, "thirdLoginUuid", claims.get("sub").getAsString(),
                "thirdLoginUserName", a.email, "thirdLoginNickName", a.nickname, "nextStep", 0, "needGa", false);
    }

    private static Object firstStep(State s, Req q) {
        Account a = checkPassword(s, q.p("account"), q.p("password"));
        String temp = s.newToken();
        s.pending.put("login:" + temp, obj("uid", a.id, "at", System.currentTimeMillis(), "pushToken", q.p("pushToken")));
        // the second step asks for the GA code when one is bound, else for a code sent to the account
        // (sent now: the app's code page opens with its resend timer running)
        if (!a.gaBound) s.issueCode(a.login());
        return obj("loginInfo", null, "tempToken", temp, "nextStep", 1, "needGa", a.gaBound);
    }

    private static Object secondStep(State s, Req q) {
        Map<String, Object> p = s.pending.get("login:" + q.p("tempToken"));
        if (p == null) throw new ApiError(4029, "login session expired");
        Account a = s.accounts.get((Long) p.get("uid"));
        if (a.gaBound) checkGa(a.gaSecret, q.p("gaCode"));
        else s.checkCode(a.login(), q.p("code"));
        s.pending.remove("login:" + q.p("tempToken"));
        // the device's push token sent with the password is kept once the login completes, as PUT /uc/v2/pushtoken/update keeps it
        if (!p.get("pushToken").toString().isEmpty()) a.pushToken = p.get("pushToken").toString();
        return obj("loginInfo", loginInfo(s, a, q), "tempToken", "", "nextStep", 0, "needGa", a.gaBound);
    }

    static Map<String, Object> loginInfo(State s, Account a, Req q) {
        String device = q.header("Uzx-Device").isEmpty() ? "Android" : q.header("Uzx-Device");
        String[] t = s.issueTokens(a, device);
        q.outHeaders.put("refreshToken", t[1]);
        return obj("id", a.id, "uid", String.valueOf(a.id), "token", t[0], "refreshToken", t[1], "email", a.email,
                "mobilePhone", a.phone, "phone", a.phone, "countryCode", a.countryCode, "username", a.nickname, "nickname", a.nickname,
                "avatar", a.avatar, "googleState", a.gaBound ? 1 : 0, "realNameStatus", a.kyc, "kyc", a.kyc,
                "promotionCode", a.inviteCode, "promotionPrefix", "", "kolFlag", false, "isMmAccount", 0, "isExternalMmAccount", 0,
                "hasEmail", !a.email.isEmpty(), "country", a.countryCode);
    }

    static Map<String, Object> security(Account a) {
        int factors = (a.email.isEmpty() ? 0 : 1) + (a.phone.isEmpty() ? 0 : 1) + (a.gaBound ? 1 : 0) + (a.fundPassword.isEmpty() ? 0 : 1);
        return obj("uid", String.valueOf(a.id), "username", a.nickname, "nickname", a.nickname, "avatar", a.avatar,
                "email", a.email, "emailState", a.email.isEmpty() ? 0 : 1, "mobile", a.phone, "mobileState", a.phone.isEmpty() ? 0 : 1,
                "countryCode", a.countryCode, "gaState", a.gaBound ? 1 : 0, "hasFundPass", !a.fundPassword.isEmpty(),
                "fundPasswordState", a.fundPassword.isEmpty() ? 0 : 1, "hasPassKeys", !a.passkeys.isEmpty(), "safetyFactor", factors * 25,
                "realName", a.kyc, "realNameStatus", a.kyc, "kycStatus", a.kyc, "basicKycState", a.kyc == 1 ? 1 : -1, "advancedKycState", -1,
                "realAuthStatus", a.kyc, "userRole", 0, "basicKycCountry", a.kyc == 1 ? "USA" : "", "vipLevel", 0, "disVipStr", "0",
                "promotionCode", a.inviteCode);
    }

    private static Object condition(Account a, boolean withdraw) {
        List<String> missing = new ArrayList<>();
        if (a.kyc == 0) missing.add("REALNAME_NOT_FINISH");
        if (withdraw && a.frozen) missing.add("ACCOUNT_FROZEN");
        return obj("checkPass", missing.isEmpty(), "notSatisfiedCondition", missing, "withdrawExpireTime", null);
    }

    /** Checks every factor the account has bound, returns a one-use token for the scene. */
    private static String verify(State s, Req q) {
        Account a = q.user();
        // a passkey check names its scene in authParams
        int scene = q.json().has("authParams") ? q.json().getAsJsonObject("authParams").get("sceneValue").getAsInt() : q.i("scene", 0);
        Map<Integer, String> given = new HashMap<>();
        if (q.json().has("authCodes")) for (JsonElement e : q.json().getAsJsonArray("authCodes")) {
            JsonObject o = e.getAsJsonObject();
            given.put(o.get("type").getAsInt(), o.has("code") && !o.get("code").isJsonNull() ? o.get("code").getAsString() : "");
        }
        if (given.containsKey(5) || q.json().has("credential")) {
            if (passkeyOwner(s, q) != a) throw new ApiError(4032, "passkey could not be verified");
        } else {
            if (!a.email.isEmpty()) s.checkCode(a.email, given.get(2));
            else if (!a.phone.isEmpty()) s.checkCode(a.phone, given.get(1));
            if (a.gaBound) checkGa(a.gaSecret, given.get(3));
            if ((scene == 6 || scene == 19) && !a.fundPassword.isEmpty() && !a.fundPassword.equals(given.get(4)))
                throw new ApiError(4030, "fund password is incorrect");
        }
        String token = s.newToken();
        s.pending.put("verify:" + token, obj("uid", a.id, "scene", scene));
        return token;
    }

    /** Takes a verify token issued for this account and scene; it works once. */
    static void consumeToken(State s, Account a, String token, int scene) {
        Map<String, Object> p = s.pending.remove("verify:" + token);
        if (p == null || !Long.valueOf(a.id).equals(p.get("uid")) || (Integer) p.get("scene") != scene)
            throw new ApiError(4031, "security verification expired, verify again");
    }

    private static Account token(State s, Req q, int scene) {
        consumeToken(s, q.user(), q.p("verifyToken"), scene);
        return q.user();
    }

    private static String newPwd(Req q) {
        if (q.p("newPwd").length() < 6) throw new ApiError(4003, "password too short");
        return q.p("newPwd");
    }

    private static Object passkeyOptions(State s, long uid) {
        String session = s.newToken(), challenge = s.newToken();
        s.pending.put("pk:" + session, obj("challenge", challenge, "uid", uid));
        return obj("publicKey", obj("allowCredentials", List.of(), "challenge", challenge, "extensions", obj("credProps", true),
                "hints", List.of(), "rpId", "127.0.0.1"), "sessionId", session);
    }

    /** The account whose registered passkey signed the issued challenge; anything else fails. */
    private static Account passkeyOwner(State s, Req q) {
        JsonObject cred = q.json().has("credential") && q.json().get("credential").isJsonObject() ? q.json().getAsJsonObject("credential") : new JsonObject();
        String session = q.p("sessionId");
        if (session.isEmpty() && q.json().has("askResult") && q.json().get("askResult").isJsonObject())
            session = q.json().getAsJsonObject("askResult").get("sessionId").getAsString();
        // a check sends no session: the challenge it signed names the options it answers
        if (session.isEmpty()) for (Map.Entry<String, Map<String, Object>> e : s.pending.entrySet())
            if (e.getKey().startsWith("pk:") && challengeOf(cred).equals(e.getValue().get("challenge"))) session = e.getKey().substring(3);
        Map<String, Object> p = s.pending.remove("pk:" + session);
        // A WebAuthn relying party verifies the assertion's signature with the credential's stored
        // public key. This stub instead accepts any credential whose id is registered to some
        // account and whose clientDataJSON carries the issued challenge, and it ignores the
        // authenticator data and signature.
        if (p == null || !cred.has("id") || !challengeOf(cred).equals(p.get("challenge"))) throw new ApiError(4032, "passkey could not be verified");
        for (Account a : s.accounts.values()) for (Map<String, Object> k : a.passkeys)
            if (cred.get("id").getAsString().equals(k.get("credentialId"))) { k.put("lastUsedTime", System.currentTimeMillis()); return a; }
        throw new ApiError(4032, "passkey could not be verified");
    }

    private static String challengeOf(JsonObject cred) {
        try {
            String cd = cred.getAsJsonObject("response").get("clientDataJSON").getAsString();
            JsonObject o = com.google.gson.JsonParser.parseString(new String(Base64.getUrlDecoder().decode(cd))).getAsJsonObject();
            return o.get("challenge").getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    static Map<String, Object> fees(State s) {
        JsonObject f = s.seed.getAsJsonObject("fees");
        return obj("spotTakerFee", f.get("spotTaker").getAsString(), "spotMakerFee", f.get("spotMaker").getAsString(),
                "swapTakerFee", f.get("swapTaker").getAsString(), "swapMakerFee", f.get("swapMaker").getAsString(),
                "coinSwapTakerFee", f.get("swapTaker").getAsString(), "coinSwapMakerFee", f.get("swapMaker").getAsString());
    }

    static List<Map<String, Object>> switches(Account a, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : a.switches.entrySet()) {
            int t = e.getKey() / 100, code = e.getKey() % 100;
            if (type.isEmpty() || type.equals(String.valueOf(t))) out.add(obj("code", code, "status", e.getValue(), "type", t));
        }
        return out;
    }

    static Map<String, Object> ucSetting(State s, Account a) {
        List<Map<String, Object>> sw = new ArrayList<>();
        for (Map<String, Object> m : switches(a, ""))
            sw.add(obj("code", String.valueOf(m.get("code")), "status", String.valueOf(m.get("status")), "type", String.valueOf(m.get("type"))));
        return obj("switchList", sw, "themeMode", a.trade.get("themeMode"), "tradingUnit", a.trade.get("tradingUnit"), "currency", a.currency,
                "language", a.language, "assetUnit", a.currency, "assetUnitIcon", "$", "fees", fees(s), "leverageConf", leverage(s, a, "BTCUSDT"),
                "coinMarginedTradingUnit", a.trade.get("coinMarginedTradingUnit"), "leverageApplyAll", a.leverageApplyAll);
    }

    static int[] lev(State s, Account a, String symbol) {
        return a.leverage.computeIfAbsent(symbol, k -> new int[]{20, 20, 20, 20, 20, 2});
    }

    static Map<String, Object> leverage(State s, Account a, String symbol) {
        int[] l = lev(s, a, symbol);
        return obj("memberId", a.id, "symbol", symbol, "isolatedLong", l[0], "isolatedShort", l[1], "crossLong", l[2], "crossShort", l[3],
                "oneWayLeverage", l[4], "mgnMode", l[5], "posMode", a.posMode);
    }

    static int typeOf(State s, String symbol) {
        State.Sym sym = s.symbols.get(symbol);
        if (sym == null) return 1;
        return sym.kind.equals("SWAP") ? 2 : sym.kind.equals("BASE") ? 3 : sym.growth ? 5 : 1;
    }

    private static void optionalAdd(State s, Account a, int type, String symbol, boolean top) { optionalAdd(s, a, type, symbol, top, true); }

    /** Adds at the end of its type's list and of the "All" list (0); [top] moves it to the top of one of them only. */
    private static void optionalAdd(State s, Account a, int type, String symbol, boolean top, boolean inType) {
        s.sym(symbol);
        if (type == 5) type = 1;
        for (int k : new int[]{type, 0}) {
            if (top && (k == type) != inType) continue;
            List<String> l = a.optional.computeIfAbsent(k, key -> new ArrayList<>());
            l.remove(symbol);
            if (top) l.add(0, symbol); else l.add(symbol);
        }
    }

    static List<Map<String, Object>> optional(State s, Account a, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<String> all = a.optional.getOrDefault(0, List.of());
        for (Map.Entry<Integer, List<String>> e : new TreeMap<>(a.optional).entrySet()) {
            if (e.getKey() == 0 || (type != 0 && e.getKey() != type)) continue;
            for (String sym : e.getValue()) {
                State.Sym sy = s.sym(sym);
                Map<String, Object> st = s.stats24h(sy);
                out.add(obj("id", sy.productId, "symbol", sym, "type", e.getKey(), "price", State.str(sy.price), "price_change", st.get("change_percent"),
                        "turnover", st.get("turn_over"), "isSelect", true, "sort", e.getValue().indexOf(sym), "globalSort", all.indexOf(sym), "icon", "",
                        "name_full", s.coins.get(sy.base).full, "marks", sy.isSwap() ? List.of() : List.of(sy.growth ? "GEM" : "MAIN")));
            }
        }
        if (type == 0) out.sort(Comparator.comparing(m -> (Integer) m.get("globalSort")));
        return out;
    }

    /** The content of the first part of a multipart body (or the whole body when it is not multipart). */
    static byte[] filePart(Req q) {
        String ct = q.header("Content-Type");
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return q.bytes;
        byte[] b = q.bytes, sep = ("--" + ct.substring(bi + 9).replace("\"", "")).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        String all = new String(b, java.nio.charset.StandardCharsets.ISO_8859_1);
        int start = all.indexOf("\r\n\r\n");
        int end = all.indexOf(new String(sep, java.nio.charset.StandardCharsets.ISO_8859_1), start);
        if (start < 0 || end < 0) return new byte[0];
        return Arrays.copyOfRange(b, start + 4, Math.max(start + 4, end - 2));
    }

    /** A small square icon in a colour derived from the name. */
    static byte[] icon(String name) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xffffff;
        for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) img.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", out); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    // ---- TOTP (RFC 6238, 30 s, 6 digits, one step of drift) -----------------------------------------

    private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private static String base32(Random r) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 16; i++) b.append(B32.charAt(r.nextInt(32)));
        return b.toString();
    }

    static String totp(String secret, long step) {
        try {
            ByteBuffer key = ByteBuffer.allocate(secret.length() * 5 / 8);
            long buf = 0; int bits = 0;
            for (char c : secret.toCharArray()) {
                buf = (buf << 5) | B32.indexOf(c); bits += 5;
                if (bits >= 8) { key.put((byte) (buf >> (bits - 8))); bits -= 8; }
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.array(), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int o = h[h.length - 1] & 0xf;
            int v = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", v % 1_000_000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void checkGa(String secret, String code) {
        long step = System.currentTimeMillis() / 30_000;
        for (long d = -1; d <= 1; d++) if (totp(secret, step + d).equals(code)) return;
        throw new ApiError(4011, "Google Authenticator code is incorrect");
    }
}
