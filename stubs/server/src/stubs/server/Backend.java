// Stand-in for the app's backend HTTP API: the in-memory state (accounts, tokens, OTP codes, devices, lunch
// cards, transactions, budget journals, notifications, agreements) and the logic of every endpoint the app's
// Retrofit interfaces call. Answers are computed from what was stored; OTP and service codes are written to
// stdout ("OTP for <phone>/<user> (<mode>): 123456"). ApiServer.java holds the HTTP plumbing.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.ApiServer.ApiError;
import stubs.server.ApiServer.Part;
import stubs.server.ApiServer.Raw;
import stubs.server.ApiServer.Req;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubs.server.ApiServer.a;
import static stubs.server.ApiServer.data;
import static stubs.server.ApiServer.o;

public final class Backend {

    static final int MAX_PASSWORD_FAILURES = 5;
    static final int OTP_RETRY_AFTER = 90;
    static final long OTP_LIFETIME_SECONDS = 300;
    static final DateTimeFormatter ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    // ---- stored records ----

    static final class User {
        int id;
        String username, salt, passwordHash, phone, email, alias, lineId, serviceCode;
        String role = "user", lang = "en", locale = "TH", avatar = "";
        Integer companyId;
        String cardId;      // employee: lunch card identifier; vendor: shop identifier
        String shopName;
        boolean verified, locked, closed, passwordUpdated;
        int failures, serviceConfirmations;
        float star;
        int coin;
        final Map<String, Boolean> approvals = new LinkedHashMap<>();
    }

    static final class Card {
        String identifier, expireOn;
        int companyId, balance;
        Integer holder;
    }

    static final class Shop {
        String identifier, name, expireOn;
        int companyId;
        Integer holder;
    }

    static final class Device {
        int id, userId;
        String uid, name, os, model, pushToken, channel;
        long createdAt, lastActiveAt;
    }

    static final class Token {
        String access, refresh;
        int userId;
        Integer deviceId;
        long expiresAt;
    }

    static final class Otp {
        String code, phone, newPhone;
        long expiresAt;
    }

    static final class Txn {
        int id, amount, companyId, payerId;
        Integer payeeId;
        long performedAt;
        String type = "purchase", card, shopName, payerUid, payeeUid, reference;
    }

    static final class Expense {
        int id, userId, typeId;
        double amount;
        String reference, payerUid;
        long date;
    }

    static final class Note {
        int id, userId, templateId;
        String title, body;
        long createdAt, updatedAt;
        boolean unread = true;
    }

    // ---- state ----

    final JsonObject seed;
    String baseUrl = "http://127.0.0.1/";
    private String upgrade = System.getProperty("stubs.server.upgrade", "none");
    private long accessTokenSeconds = Long.getLong("stubs.server.tokenSeconds", 3600L);
    private final SecureRandom random = new SecureRandom();
    private final ZoneId zone = ZoneId.systemDefault();
    private int nextId = 1000;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Card> cards = new LinkedHashMap<>();
    final Map<String, Shop> shops = new LinkedHashMap<>();
    final Map<Integer, Device> devices = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final List<Txn> txns = new ArrayList<>();
    final List<Expense> expenses = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();
    final Map<String, Integer> ssoTokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    Backend(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : arr("lunch_cards")) {
            JsonObject c = e.getAsJsonObject();
            Card card = new Card();
            card.identifier = str(c, "identifier");
            card.companyId = c.get("company_id").getAsInt();
            card.balance = c.get("balance").getAsInt();
            card.expireOn = str(c, "expire_on");
            cards.put(card.identifier, card);
        }
        for (JsonElement e : arr("companies")) {
            JsonObject c = e.getAsJsonObject();
            for (JsonElement s : c.getAsJsonArray("shops")) {
                Shop shop = new Shop();
                shop.identifier = str(s.getAsJsonObject(), "identifier");
                shop.name = str(s.getAsJsonObject(), "name");
                shop.expireOn = str(s.getAsJsonObject(), "expire_on");
                shop.companyId = c.get("id").getAsInt();
                shops.put(shop.identifier, shop);
            }
        }
        for (JsonElement e : arr("users")) {
            JsonObject s = e.getAsJsonObject();
            User u = newUser(str(s, "username"), str(s, "password"), str(s, "phone"));
            u.verified = true;
            u.email = str(s, "email");
            u.alias = str(s, "alias");
            if (s.has("lang")) u.lang = str(s, "lang");
            if (s.has("star")) u.star = s.get("star").getAsFloat();
            if (s.has("coin")) u.coin = s.get("coin").getAsInt();
            if (s.has("agreed") && s.get("agreed").getAsBoolean()) {
                for (JsonObject term : legalTerms()) u.approvals.put(str(term, "id"), true);
            }
            if (s.has("lunch_card")) activate(u, str(s, "lunch_card"), "employee", cards.get(str(s, "lunch_card")).companyId);
            if (s.has("shop")) activate(u, str(s, "shop"), "vendor", shops.get(str(s, "shop")).companyId);
            issueServiceCode(u);
        }
        LocalDate today = LocalDate.now(zone);
        for (JsonElement e : arr("transactions")) {
            JsonObject s = e.getAsJsonObject();
            Card card = cards.get(str(s, "card"));
            Shop shop = shops.get(str(s, "shop"));
            Txn t = new Txn();
            t.id = ++nextId;
            t.amount = s.get("amount").getAsInt();
            t.card = card.identifier;
            t.companyId = card.companyId;
            t.payerId = card.holder;
            t.payeeId = shop.holder;
            t.shopName = shop.name;
            t.reference = "seed-" + t.id;
            t.performedAt = today.minusDays(s.get("days_ago").getAsInt()).atTime(java.time.LocalTime.parse(str(s, "time")))
                    .atZone(zone).toEpochSecond();
            txns.add(t);
            // a seeded payment left the same notices a live one leaves, dated when it was made
            notify(users.get(t.payerId), 5, "Payment", "You paid " + t.amount + " to " + t.shopName + ".");
            notify(users.get(t.payeeId), 5, "Payment received", "Lunch card " + t.card + " paid " + t.amount + ".");
            for (Note n : notes.subList(Math.max(0, notes.size() - 2), notes.size())) n.createdAt = n.updatedAt = t.performedAt;
        }
    }

    /** "none", "recommend" or "force": what the version check answers. */
    public synchronized void setUpgrade(String mode) {
        upgrade = mode;
    }

    public synchronized void setAccessTokenSeconds(long seconds) {
        accessTokenSeconds = seconds;
    }

    /** The last code sent to the user for mode (also printed to the log), or null. */
    public synchronized String otpFor(String username, String mode) {
        User u = byUsername(username);
        Otp otp = u == null ? null : otps.get(u.id + ":" + mode);
        return otp == null ? null : otp.code;
    }

    /** The user's current service code (also printed to the log), or null. */
    public synchronized String serviceCodeFor(String username) {
        User u = byUsername(username);
        return u == null ? null : u.serviceCode;
    }

    void register(ApiServer s) {
        String v = "/api/v1/";
        s.route("POST", v + "tokens", this::tokens);
        s.route("PUT", v + "tokens/refresh", this::refresh);
        s.route("POST", v + "tokens/forgot_username", this::forgotUsername);
        s.route("POST", v + "registrations/sign_up", this::signUp);
        s.route("POST", v + "forgot_credentials", this::forgotCredentials);
        s.route("PUT", v + "passwords/reset", this::resetPassword);
        s.route("GET", v + "me", r -> profile(auth(r)));
        s.route("PUT", v + "me", this::updateMe);
        s.route("PATCH", v + "me", this::updateMe);
        s.route("GET", v + "devices", r -> devicesOf(auth(r)));
        s.route("PUT", v + "devices/detach", this::detachDevices);
        s.route("PUT", v + "devices/(\\d+)", this::updateDevice);
        s.route("GET", v + "check_device", this::checkDevice);
        s.route("POST", v + "otp", this::sendOtp);
        s.route("POST", v + "otp/otp_for_verify_registration", this::resendSignupOtp);
        s.route("PUT", v + "otp/verify_registration", this::verifyRegistration);
        s.route("PUT", v + "otp/approve", this::approveOtp);
        s.route("POST", v + "lunch_card/activations", this::activateCard);
        s.route("PUT", v + "lunch_card/activations/return_lunch_card", this::returnCard);
        s.route("GET", v + "lunch_card", this::lunchCard);
        s.route("POST", v + "otp_for_close_account", this::closeAccountOtp);
        s.route("PUT", v + "close_account", this::closeAccount);
        s.route("GET", v + "versions/update_version", this::checkVersion);
        s.route("PUT", v + "agreements", this::agreements);
        s.route("PUT", v + "service", this::service);
        s.route("POST", v + "sso_token", this::ssoToken);
        s.route("GET", v + "transactions", this::transactions);
        s.route("POST", v + "transactions", this::createTransaction);
        s.route("GET", v + "transactions/monthly", this::monthly);
        s.route("GET", v + "transactions/stats", this::stats);
        s.route("GET", v + "notifications", this::notifications);
        s.route("PATCH", v + "notifications/(\\d+)", this::markRead);
        s.route("GET", v + "carousels", r -> data(seedItems("carousels", "carousel")));
        s.route("GET", v + "blogs", this::blogs);
        s.route("POST", v + "questionnaire", this::questionnaire);
        s.route("GET", v + "tip_of_day", this::tip);
        s.route("GET", v + "budget_journals/expense_types", r -> ok(seedItems("expense_types", "expense_type")));
        s.route("GET", v + "budget_journals/expense_history", this::expenseHistory);
        s.route("POST", v + "budget_journals/book_expense", this::bookExpense);
        s.route("POST", v + "budget_journals/budgeting_stats", this::budgetStats);
        s.route("GET", v + "terms_and_conditions/latest", r -> data(legal(seed.getAsJsonObject("terms"), "terms_and_conditions")));
        s.route("GET", v + "privacy_policy/latest", r -> data(legal(seed.getAsJsonObject("privacy"), "privacy_policy")));
        s.route("GET", v + "consents/latest", this::consents);
        s.route("GET", "/pages/([\\w-]+)", this::page);
        s.route("GET", "/uploads/([\\w.-]+)", this::upload);
        s.route("GET", "/sso/(\\w+)", this::ssoPage);
        s.route("GET", "/questionnaire/(\\d+)", r -> html("Questionnaire " + r.param(0), "<p>Thank you for taking part.</p>"));
    }

    // ---- sign-in, tokens, passwords ----

    private Object tokens(Req r) {
        JsonObject b = r.json();
        if (b.has("new_password")) return changePassword(r, b);
        if ("oauth".equals(str(b, "auth_type"))) return oauth(b);
        User u = byLogin(str(b, "username"));
        if (u == null) throw new ApiError(403, "Forbidden", "Incorrect username or password");
        checkPassword(u, str(b, "password"), 403, true);
        if (!u.verified) throw new ApiError(403, "Forbidden", "The phone number of this account is not verified yet");
        JsonObject dev = obj(obj(b, "data"), "attributes");
        if (r.q("lang") != null) u.lang = r.q("lang");
        return tokenJson(issue(u, device(u, str(b, "uid"), str(dev, "os"), str(dev, "name"), str(dev, "model"))));
    }

    /** Wrong password: status given; the account locks (423) at MAX_PASSWORD_FAILURES. */
    private void checkPassword(User u, String password, int wrongStatus, boolean lockStatus423) {
        if (u.locked) lockedError(lockStatus423);
        if (password == null || !hash(u.salt, password).equals(u.passwordHash)) {
            u.failures++;
            if (u.failures >= MAX_PASSWORD_FAILURES) {
                u.locked = true;
                lockedError(lockStatus423);
            }
            throw new ApiError(wrongStatus, "Incorrect password", (lockStatus423 ? "Incorrect username or password"
                    : "The password is incorrect") + " (" + (MAX_PASSWORD_FAILURES - u.failures) + " attempts left)");
        }
        u.failures = 0;
    }

    private static void lockedError(boolean status423) {
        throw new ApiError(status423 ? 423 : 403, "Account locked",
                "This account is locked after too many wrong passwords. Reset the password to unlock it.");
    }

    private Object changePassword(Req r, JsonObject b) {
        User u = auth(r);
        if (!u.username.equalsIgnoreCase(String.valueOf(str(b, "username"))))
            throw new ApiError(400, "Bad request", "Username does not match the signed-in account");
        checkPassword(u, str(b, "password"), 400, false);
        validatePassword(str(b, "new_password"), "new_password");
        setPassword(u, str(b, "new_password"));
        tokens.values().removeIf(t -> t.userId == u.id);
        notify(u, 3, "Password changed", "Your password was changed.");
        return tokenJson(issue(u, r.token.deviceId == null ? null : devices.get(r.token.deviceId)));
    }

    private Object oauth(JsonObject b) {
        String code = str(b, "code");
        if (code == null || code.isBlank() || !"line".equals(str(b, "provider")))
            throw new ApiError(400, "Bad request", "A LINE id token is required");
        String lineId = hash("line", code).substring(0, 10);
        User u = users.values().stream().filter(x -> !x.closed && lineId.equals(x.lineId)).findFirst().orElse(null);
        if (u == null) {
            u = newUser("line_" + lineId, null, null);
            u.lineId = lineId;
            u.verified = true;
            issueServiceCode(u);
            notify(u, 1, "Welcome", "Your account was created with LINE.");
        }
        return tokenJson(issue(u, device(u, str(b, "uid"), str(b, "os"), str(b, "name"), str(b, "model"))));
    }

    private Object refresh(Req r) {
        String refresh = str(r.json(), "refresh_token");
        Token old = tokens.values().stream().filter(t -> t.refresh.equals(refresh)).findFirst().orElse(null);
        // 400, not 401: the app's interceptor answers a 401 by calling this endpoint again.
        if (old == null || !users.containsKey(old.userId))
            throw new ApiError(400, "Invalid token", "The refresh token is invalid");
        tokens.remove(old.access);
        User u = users.get(old.userId);
        return tokenJson(issue(u, old.deviceId == null ? null : devices.get(old.deviceId)));
    }

    private Object forgotUsername(Req r) {
        JsonObject b = r.json();
        List<User> owners = users.values().stream().filter(u -> !u.closed && u.verified
                && deviceOf(u, str(b, "uid")) != null).collect(Collectors.toList());
        if (owners.isEmpty()) throw new ApiError(404, "Not found", "No account is registered on this device");
        for (User u : owners) {
            if (!u.locked && hash(u.salt, String.valueOf(str(b, "password"))).equals(u.passwordHash)) {
                u.failures = 0;
                Token t = issue(u, deviceOf(u, str(b, "uid")));
                return o("username", u.username, "access_token", t.access, "refresh_token", t.refresh, "device_id", t.deviceId);
            }
        }
        User u = owners.get(owners.size() - 1);
        checkPassword(u, str(b, "password"), 400, false);
        throw new ApiError(400, "Incorrect password", "Incorrect password");
    }

    private Object forgotCredentials(Req r) {
        JsonObject b = r.json();
        String phone = phone(str(b, "phone"));
        User u = users.values().stream().filter(x -> !x.closed && x.verified && phone != null && phone.equals(x.phone))
                .findFirst().orElseThrow(() -> new ApiError(404, "Not found", "No account uses this phone number"));
        Device d = deviceOf(u, str(b, "uid"));
        return o("username", u.username, "device_id", d == null ? 0 : d.id);
    }

    private Object resetPassword(Req r) {
        JsonObject b = r.json();
        User u = byUsername(str(b, "username"));
        if (u == null) throw new ApiError(404, "Not found", "Account not found");
        validatePassword(str(b, "password"), "password");
        checkOtp(u, str(b, "otp"), "password_reset", "default");
        setPassword(u, str(b, "password"));
        u.locked = false;
        u.failures = 0;
        notify(u, 3, "Password reset", "Your password was reset.");
        return tokenJson(issue(u, null));
    }

    // ---- sign-up and OTP ----

    private Object signUp(Req r) {
        JsonObject d = obj(r.json(), "data");
        JsonObject at = obj(d, "attributes");
        String username = lower(str(at, "username"));
        if (username == null || username.length() < 3 || !username.matches("[a-z0-9._-]+"))
            throw new ApiError(422, "username is invalid", "Username needs 3 or more letters, digits, '.', '_' or '-'");
        validatePassword(str(at, "password"), "password");
        String email = blankToNull(str(at, "email"));
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new ApiError(422, "email is invalid", "The e-mail address is not valid");
        String phone = phone(str(at, "phone"));
        if (phone == null) throw new ApiError(422, "phone is invalid", "The phone number is not valid");
        // an unfinished sign-up with the same name or phone is replaced
        users.values().removeIf(x -> !x.verified && (username.equals(x.username) || phone.equals(x.phone)));
        devices.values().removeIf(dv -> !users.containsKey(dv.userId));
        if (byUsername(username) != null) throw new ApiError(422, "username has already been taken", "This username is already taken");
        if (email != null && users.values().stream().anyMatch(x -> !x.closed && email.equalsIgnoreCase(x.email)))
            throw new ApiError(422, "email has already been taken", "This e-mail address is already in use");
        if (byPhone(phone) != null) throw new ApiError(422, "phone has already been taken", "This phone number is already in use");
        User u = newUser(username, str(at, "password"), phone);
        u.email = email;
        JsonObject ll = obj(d, "locale_and_language");
        u.lang = firstNonNull(str(ll, "lang"), r.q("lang"), "en");
        u.locale = firstNonNull(str(ll, "locale"), "TH");
        Device dev = device(u, str(at, "uid"), str(at, "os"), str(at, "name"), str(at, "model"));
        sendCode(u, "registration", phone, null);
        return data(o("id", String.valueOf(u.id), "type", "registration", "attributes",
                o("phone", mask(phone), "retry_after", OTP_RETRY_AFTER, "lang", u.lang, "device_id", dev == null ? 0 : dev.id)));
    }

    private Object resendSignupOtp(Req r) {
        JsonObject b = r.json();
        User u = users.values().stream().filter(x -> !x.verified && x.username.equals(lower(str(b, "username"))))
                .findFirst().orElseThrow(() -> new ApiError(404, "Not found", "No sign-up waits for this username"));
        sendCode(u, "registration", u.phone, null);
        return o("phone", mask(u.phone), "retry_after", OTP_RETRY_AFTER);
    }

    private Object verifyRegistration(Req r) {
        JsonObject b = r.json();
        User u = users.get(parseInt(str(b, "user_id")));
        if (u == null || u.verified) throw new ApiError(404, "Not found", "No sign-up waits for this user");
        checkOtp(u, str(b, "otp"), "registration");
        u.verified = true;
        issueServiceCode(u);
        notify(u, 1, "Welcome", "Your account is ready.");
        return tokenJson(issue(u, device(u, str(b, "uid"), str(b, "os"), str(b, "name"), str(b, "model"))));
    }

    private Object sendOtp(Req r) {
        JsonObject b = r.json();
        String mode = firstNonNull(str(b, "mode"), "default");
        if (mode.equals("phone_change")) {
            User u = auth(r);
            checkPassword(u, str(b, "password"), 400, false);
            if (!String.valueOf(u.phone).equals(phone(str(b, "phone"))))
                throw new ApiError(400, "Bad request", "The current phone number does not match");
            String newPhone = phone(str(b, "new_phone"));
            if (newPhone == null) throw new ApiError(422, "phone is invalid", "The new phone number is not valid");
            if (byPhone(newPhone) != null) throw new ApiError(422, "phone has already been taken", "This phone number is already in use");
            sendCode(u, mode, newPhone, newPhone);
            return o("phone", mask(newPhone), "retry_after", OTP_RETRY_AFTER);
        }
        String username = blankToNull(str(b, "username"));
        User u = username != null ? byUsername(username) : byPhone(phone(str(b, "phone")));
        if (u == null || !u.verified) throw new ApiError(404, "Not found", "Account not found");
        sendCode(u, mode, u.phone, null);
        return o("phone", mask(u.phone), "retry_after", OTP_RETRY_AFTER);
    }

    private Object approveOtp(Req r) {
        JsonObject b = r.json();
        String mode = firstNonNull(str(b, "mode"), "default");
        User u = optionalAuth(r);
        if (u == null) u = byPhone(phone(str(b, "phone")));
        if (u == null) throw new ApiError(404, "Not found", "Account not found");
        Otp otp = checkOtp(u, str(b, "otp"), mode);
        if (mode.equals("phone_change")) {
            u.phone = otp.newPhone;
            notify(u, 3, "Phone number changed", "Your phone number is now " + mask(u.phone) + ".");
        }
        return new JsonObject();
    }

    private void sendCode(User u, String mode, String phone, String newPhone) {
        Otp otp = new Otp();
        otp.code = String.format("%06d", random.nextInt(1_000_000));
        otp.phone = phone;
        otp.newPhone = newPhone;
        otp.expiresAt = now() + OTP_LIFETIME_SECONDS;
        otps.put(u.id + ":" + mode, otp);
        System.out.println("OTP for " + phone + "/" + u.username + " (" + mode + "): " + otp.code);
    }

    /** Checks and uses up the code sent for one of the modes; 400 when wrong, expired or never sent. */
    private Otp checkOtp(User u, String code, String... modes) {
        for (String mode : modes) {
            Otp otp = otps.get(u.id + ":" + mode);
            if (otp == null) continue;
            if (otp.expiresAt < now()) {
                otps.remove(u.id + ":" + mode);
                throw new ApiError(400, "OTP expired", "The code has expired. Ask for a new one.");
            }
            if (!otp.code.equals(code)) throw new ApiError(400, "OTP incorrect", "The code is incorrect");
            otps.remove(u.id + ":" + mode);
            return otp;
        }
        throw new ApiError(400, "OTP incorrect", "No code was sent for this request");
    }

    private void issueServiceCode(User u) {
        u.serviceCode = String.format("%06d", random.nextInt(1_000_000));
        System.out.println("OTP for " + u.phone + "/" + u.username + " (service): " + u.serviceCode);
    }

    private Object service(Req r) {
        User u = auth(r);
        if (u.serviceCode == null || !u.serviceCode.equals(str(r.json(), "otp")))
            throw new ApiError(400, "OTP incorrect", "The service code is incorrect");
        u.serviceConfirmations++;
        issueServiceCode(u);
        notify(u, 4, "Service confirmed", "Your service request was confirmed.");
        return new JsonObject();
    }

    private Object closeAccountOtp(Req r) {
        User u = auth(r);
        JsonObject b = r.json();
        checkPassword(u, str(b, "password"), 422, false);
        if (!String.valueOf(u.phone).equals(phone(str(b, "phone"))))
            throw new ApiError(400, "Bad request", "The phone number does not match");
        sendCode(u, "close_account", u.phone, null);
        return o("phone", mask(u.phone), "retry_after", OTP_RETRY_AFTER);
    }

    private Object closeAccount(Req r) {
        User u = auth(r);
        checkOtp(u, str(r.json(), "otp"), "close_account");
        releaseCard(u);
        devices.values().removeIf(d -> d.userId == u.id);
        tokens.values().removeIf(t -> t.userId == u.id);
        u.closed = true;
        System.out.println("Account closed: " + u.username);
        return new JsonObject();
    }

    // ---- profile, devices, agreements ----

    private Object updateMe(Req r) {
        User u = auth(r);
        if (r.isMultipart()) {
            for (Part p : r.parts()) {
                if (p.name.contains("avatar") && p.data.length > 0) {
                    String ext = p.filename != null && p.filename.contains(".")
                            ? p.filename.substring(p.filename.lastIndexOf('.')).replaceAll("[^\\w.]", "") : ".jpg";
                    String name = u.id + "-" + (++nextId) + ext;
                    uploads.put(name, p.data);
                    u.avatar = baseUrl + "uploads/" + name;
                } else if (p.name.contains("lang")) {
                    u.lang = p.text().trim();
                } else if (p.name.contains("alias")) {
                    setAlias(u, p.text());
                } else if (p.name.contains("email")) {
                    setEmail(u, p.text());
                }
            }
        } else {
            JsonObject at = obj(obj(r.json(), "data"), "attributes");
            if (at.has("alias")) setAlias(u, str(at, "alias"));
            if (at.has("email")) setEmail(u, str(at, "email"));
            if (at.has("lang")) u.lang = str(at, "lang");
        }
        return profile(u);
    }

    private void setAlias(User u, String alias) {
        if (alias == null || alias.trim().length() < 3 || alias.trim().length() > 20)
            throw new ApiError(422, "alias is invalid", "The display name needs 3 to 20 characters");
        u.alias = alias.trim();
    }

    private void setEmail(User u, String email) {
        String e = blankToNull(email);
        if (e != null && !e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new ApiError(422, "email is invalid", "The e-mail address is not valid");
        if (e != null && users.values().stream().anyMatch(x -> x != u && !x.closed && e.equalsIgnoreCase(x.email)))
            throw new ApiError(422, "email has already been taken", "This e-mail address is already in use");
        u.email = e;
    }

    JsonObject profile(User u) {
        List<String> missing = new ArrayList<>();
        JsonArray missingTerms = new JsonArray();
        JsonArray missingConsents = new JsonArray();
        JsonObject terms = seed.getAsJsonObject("terms");
        JsonObject privacy = seed.getAsJsonObject("privacy");
        if (!approved(u, terms)) {
            missing.add("terms_and_condition");
            missingTerms.add(missingTerm(terms, "terms_and_conditions"));
        }
        if (!approved(u, privacy)) {
            missing.add("privacy_policy");
            missingTerms.add(missingTerm(privacy, "privacy_policy"));
        }
        for (JsonElement e : arr("consents")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("required").getAsBoolean() && !approved(u, c)) {
                missingConsents.add(o("id", c.get("id").getAsInt(), "title_en", c.get("title_en"), "title_th", c.get("title_th"),
                        "required", true, "content_en_url", url(str(c, "content_en_url")), "content_th_url", url(str(c, "content_th_url"))));
            }
        }
        if (missingConsents.size() > 0) missing.add("consents");
        JsonArray included = new JsonArray();
        if ("employee".equals(u.role) && cards.containsKey(u.cardId)) {
            Card c = cards.get(u.cardId);
            included.add(o("id", c.identifier, "type", "lunch_card", "attributes",
                    o("balance", c.balance, "expire_on", c.expireOn, "identifier", c.identifier)));
        } else if ("vendor".equals(u.role) && shops.containsKey(u.cardId)) {
            Shop s = shops.get(u.cardId);
            int takings = visible(u).stream().mapToInt(t -> t.amount).sum();
            included.add(o("id", s.identifier, "type", "lunch_card", "attributes",
                    o("balance", takings, "expire_on", s.expireOn, "identifier", s.identifier)));
        }
        u.approvals.forEach((id, ok) -> included.add(o("id", id, "type", "agreement", "attributes",
                o("current_approval", String.valueOf(ok), "service_legal_term_id", id))));
        long unread = notes.stream().filter(n -> n.userId == u.id && n.unread).count();
        JsonObject attrs = o("alias", u.alias, "masked_phone", u.phone == null ? "" : mask(u.phone), "email", u.email,
                "avatar", u.avatar, "state", u.verified ? "active" : "pending", "shopname", u.shopName == null ? "" : u.shopName,
                "locale", u.locale, "lang", u.lang, "role", u.role, "company_id", u.companyId, "star", u.star, "coin", u.coin,
                "no_of_notification_unreads", unread, "apply_loan_pending", false);
        JsonObject meta = o("features", seed.get("features"), "missing_service_legal_terms", missing,
                "missing_service_legal_terms_new", o("terms_and_conditions", missingTerms, "consents", missingConsents));
        return o("data", o("id", String.valueOf(u.id), "type", "user", "attributes", attrs, "meta", meta), "included", included);
    }

    private JsonObject missingTerm(JsonObject t, String name) {
        return o("id", t.get("id").getAsInt(), "name", name, "content_en_url", url(str(t, "content_en_url")),
                "content_th_url", url(str(t, "content_th_url")), "context_en", t.get("title_en"), "context_th", t.get("title_th"));
    }

    private boolean approved(User u, JsonObject term) {
        return Boolean.TRUE.equals(u.approvals.get(str(term, "id")));
    }

    private List<JsonObject> legalTerms() {
        List<JsonObject> all = new ArrayList<>(List.of(seed.getAsJsonObject("terms"), seed.getAsJsonObject("privacy")));
        arr("consents").forEach(e -> all.add(e.getAsJsonObject()));
        return all;
    }

    private Object agreements(Req r) {
        User u = auth(r);
        JsonArray list = r.json().has("data") && r.json().get("data").isJsonArray() ? r.json().getAsJsonArray("data") : new JsonArray();
        List<String> known = legalTerms().stream().map(t -> str(t, "id")).collect(Collectors.toList());
        for (JsonElement e : list) {
            String id = str(e.getAsJsonObject(), "service_legal_term_id");
            String action = str(e.getAsJsonObject(), "action");
            if (!known.contains(id)) throw new ApiError(404, "Not found", "Unknown legal term " + id);
            if (!"approve".equals(action) && !"withdraw".equals(action))
                throw new ApiError(422, "action is invalid", "Action must be approve or withdraw");
        }
        for (JsonElement e : list) {
            u.approvals.put(str(e.getAsJsonObject(), "service_legal_term_id"), "approve".equals(str(e.getAsJsonObject(), "action")));
        }
        return profile(u);
    }

    private Object consents(Req r) {
        User u = optionalAuth(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("consents")) {
            JsonObject c = e.getAsJsonObject();
            out.add(o("id", str(c, "id"), "type", "consent", "attributes", o("title_en", c.get("title_en"),
                    "title_th", c.get("title_th"), "position", c.get("position"), "required", c.get("required"),
                    "current_approval", u == null ? null : u.approvals.get(str(c, "id")),
                    "content_en_url", url(str(c, "content_en_url")), "content_th_url", url(str(c, "content_th_url")))));
        }
        return data(out);
    }

    private JsonObject legal(JsonObject t, String type) {
        return o("id", str(t, "id"), "type", type, "attributes", o("content_en_url", url(str(t, "content_en_url")),
                "content_th_url", url(str(t, "content_th_url")), "content_html", t.get("content_html"),
                "content_fragment", t.get("content_html"), "content_plain", t.get("title_en")));
    }

    private Device device(User u, String uid, String os, String name, String model) {
        if (uid == null || uid.isBlank()) return null;
        Device d = deviceOf(u, uid);
        if (d == null) {
            d = new Device();
            d.id = ++nextId;
            d.userId = u.id;
            d.uid = uid;
            d.createdAt = now();
            devices.put(d.id, d);
        }
        d.os = firstNonNull(os, d.os, "android");
        d.name = firstNonNull(name, d.name);
        d.model = firstNonNull(model, d.model);
        d.lastActiveAt = now();
        return d;
    }

    private Device deviceOf(User u, String uid) {
        return devices.values().stream().filter(d -> d.userId == u.id && d.uid.equals(uid)).findFirst().orElse(null);
    }

    private JsonObject devicesOf(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.userId != u.id) continue;
            list.add(o("id", String.valueOf(d.id), "type", "device", "attributes", o("id", d.id, "uid", d.uid,
                    "endpoint_id", d.pushToken == null ? null : "endpoint-" + d.id, "name", d.name, "os", d.os, "model", d.model,
                    "last_active_at", iso(d.lastActiveAt), "created_at", iso(d.createdAt))));
        }
        return data(list);
    }

    private Object updateDevice(Req r) {
        User u = auth(r);
        Device d = devices.get(parseInt(r.param(0)));
        if (d == null || d.userId != u.id) throw new ApiError(404, "Not found", "Device not found");
        JsonObject at = obj(obj(r.json(), "data"), "attributes");
        d.pushToken = str(at, "push_notification_token");
        d.channel = str(at, "channel");
        d.lastActiveAt = now();
        return new JsonObject();
    }

    private Object detachDevices(Req r) {
        User u = auth(r);
        JsonObject at = obj(obj(r.json(), "data"), "attributes");
        JsonArray ids = at.has("devices_list") ? at.getAsJsonArray("devices_list") : new JsonArray();
        for (JsonElement e : ids) {
            Device d = devices.get(e.getAsInt());
            if (d == null || d.userId != u.id) throw new ApiError(404, "Not found", "Device " + e + " not found");
        }
        for (JsonElement e : ids) {
            devices.remove(e.getAsInt());
            tokens.values().removeIf(t -> t.deviceId != null && t.deviceId == e.getAsInt());
        }
        return devicesOf(u);
    }

    private Object checkDevice(Req r) {
        User u = auth(r);
        Device d = deviceOf(u, r.q("uid"));
        return o("device_id", d == null ? null : d.id);
    }

    private Object checkVersion(Req r) {
        String uid = r.q("uid");
        boolean owned = uid != null && devices.values().stream().anyMatch(d -> d.uid.equals(uid));
        return o("latest_version", seed.get("latest_version"), "force_upgrade", "force".equals(upgrade),
                "recommend_upgrade", "recommend".equals(upgrade), "device_owned", owned, "country_codes", seed.get("country_codes"));
    }

    private Object ssoToken(Req r) {
        // The learning tab asks without an access token for a guest: that link opens the guest's page (id 0).
        int id = r.header("authorization") == null ? 0 : auth(r).id;
        String t = hex(16);
        ssoTokens.put(t, id);
        return o("user_id", String.valueOf(id), "success", true, "redirect_base_url", baseUrl + "sso/" + t);
    }

    private Object ssoPage(Req r) {
        Integer id = ssoTokens.remove(r.param(0));
        if (id == null) throw new ApiError(401, "Unauthorized", "This sign-in link was already used");
        User u = users.get(id);
        return html("Learning", "<p>" + (u == null ? "Guest" : "Signed in as " + (u.alias != null ? u.alias : u.username)) + " ("
                + firstNonNull(r.q("landingpage"), "course") + ").</p>");
    }

    private Object questionnaire(Req r) {
        User u = auth(r);
        int n = ++nextId;
        return o("questionnaire_url", baseUrl + "questionnaire/" + n + "?user=" + u.id, "description", null);
    }

    // ---- lunch cards and shops ----

    private Object activateCard(Req r) {
        User u = auth(r);
        JsonObject d = obj(r.json(), "data");
        JsonObject at = obj(d, "attributes");
        int companyId = parseInt(str(obj(obj(obj(d, "relationships"), "company"), "data"), "id"));
        activate(u, str(at, "identifier"), str(at, "role"), companyId);
        notify(u, 2, "Lunch card activated", "vendor".equals(u.role) ? "Your shop " + u.shopName + " is ready to sell."
                : "Lunch card " + u.cardId + " is ready to use.");
        return profile(u);
    }

    private void activate(User u, String identifier, String role, int companyId) {
        if (u.cardId != null) throw new ApiError(422, "identifier is invalid", "Return the current lunch card first");
        if ("vendor".equals(role)) {
            Shop s = shops.get(identifier);
            if (s == null || s.companyId != companyId) throw new ApiError(404, "Not found", "No shop is registered for " + identifier);
            if (s.holder != null) throw new ApiError(422, "identifier is taken", "This shop is already active");
            s.holder = u.id;
            u.shopName = s.name;
        } else if ("employee".equals(role)) {
            Card c = cards.get(identifier);
            if (c == null || c.companyId != companyId) throw new ApiError(404, "Not found", "Lunch card not found");
            if (c.holder != null) throw new ApiError(422, "identifier is taken", "This lunch card is already in use");
            if (LocalDate.parse(c.expireOn).isBefore(LocalDate.now(zone)))
                throw new ApiError(422, "identifier is expired", "This lunch card has expired");
            c.holder = u.id;
        } else {
            throw new ApiError(422, "role is invalid", "Role must be employee or vendor");
        }
        u.role = role;
        u.cardId = identifier;
        u.companyId = companyId;
    }

    private Object returnCard(Req r) {
        User u = auth(r);
        if (u.cardId == null) throw new ApiError(422, "lunch_card is missing", "There is no lunch card to return");
        String what = "vendor".equals(u.role) ? "Shop " + u.shopName : "Lunch card " + u.cardId;
        releaseCard(u);
        notify(u, 2, "Lunch card returned", what + " was returned.");
        return profile(u);
    }

    private void releaseCard(User u) {
        if (u.cardId == null) return;
        if ("vendor".equals(u.role) && shops.containsKey(u.cardId)) shops.get(u.cardId).holder = null;
        if ("employee".equals(u.role) && cards.containsKey(u.cardId)) cards.get(u.cardId).holder = null;
        u.cardId = null;
        u.shopName = null;
        u.companyId = null;
        u.role = "user";
    }

    private Object lunchCard(Req r) {
        User u = auth(r);
        if ("employee".equals(u.role) && cards.containsKey(u.cardId)) {
            Card c = cards.get(u.cardId);
            return o("company_id", c.companyId, "identifier", c.identifier, "point_balance", c.balance,
                    "expire_on", c.expireOn, "active_status", !LocalDate.parse(c.expireOn).isBefore(LocalDate.now(zone)));
        }
        if ("vendor".equals(u.role) && shops.containsKey(u.cardId)) {
            Shop s = shops.get(u.cardId);
            return o("company_id", s.companyId, "identifier", s.identifier, "point_balance", sum(u, d -> d.equals(LocalDate.now(zone))),
                    "expire_on", s.expireOn, "active_status", true);
        }
        throw new ApiError(404, "Not found", "No lunch card is active on this account");
    }

    // ---- transactions ----

    private Object createTransaction(Req r) {
        User u = auth(r);
        JsonObject at = obj(obj(r.json(), "data"), "attributes");
        String reference = str(at, "reference");
        int amount = at.has("amount") ? at.get("amount").getAsInt() : 0;
        if (reference != null) {
            // both sides post the same sale (payer first, then the vendor from the payer's slip): answer the stored one
            for (Txn t : txns) {
                if (reference.equals(t.reference) && t.amount == amount && (t.payerId == u.id || Integer.valueOf(u.id).equals(t.payeeId)))
                    return data(created(t));
            }
        }
        if (amount <= 0) throw new ApiError(422, "amount is invalid", "The amount must be more than 0");
        Card card;
        User vendor;
        if ("employee".equals(u.role)) {
            card = cards.get(u.cardId);
            if (!card.identifier.equals(str(at, "lunch_card_identifier")))
                throw new ApiError(422, "lunch_card_identifier is invalid", "This is not your lunch card");
            Device payee = devices.values().stream().filter(d -> d.uid.equals(str(at, "payee_device_uid"))
                    && users.containsKey(d.userId) && "vendor".equals(users.get(d.userId).role)).findFirst().orElse(null);
            vendor = payee == null ? null : users.get(payee.userId);
        } else if ("vendor".equals(u.role)) {
            card = cards.get(String.valueOf(str(at, "lunch_card_identifier")));
            vendor = u;
            if (card == null || card.holder == null) throw new ApiError(404, "Not found", "Lunch card not found");
        } else {
            throw new ApiError(403, "Forbidden", "Activate a lunch card first");
        }
        if (vendor == null) throw new ApiError(422, "payee is invalid", "The shop of this QR code is not known");
        if (card.companyId != vendor.companyId || (at.has("company_id") && at.get("company_id").getAsInt() != card.companyId))
            throw new ApiError(422, "company_id is invalid", "The shop does not belong to the lunch card's company");
        if (LocalDate.parse(card.expireOn).isBefore(LocalDate.now(zone)))
            throw new ApiError(422, "lunch_card is expired", "This lunch card has expired");
        if (card.balance < amount) throw new ApiError(422, "amount is over balance", "Insufficient lunch card balance");
        card.balance -= amount;
        Txn t = new Txn();
        t.id = ++nextId;
        t.amount = amount;
        t.card = card.identifier;
        t.companyId = card.companyId;
        t.payerId = card.holder;
        t.payeeId = vendor.id;
        t.shopName = vendor.shopName;
        t.payerUid = str(at, "payer_device_uid");
        t.payeeUid = str(at, "payee_device_uid");
        t.reference = reference;
        long performed = at.has("performed_at") ? at.get("performed_at").getAsLong() : 0;
        t.performedAt = performed <= 0 ? now() : performed > 100_000_000_000L ? performed / 1000 : performed;
        txns.add(t);
        notify(users.get(t.payerId), 5, "Payment", "You paid " + amount + " to " + t.shopName + ".");
        notify(vendor, 5, "Payment received", "Lunch card " + t.card + " paid " + amount + ".");
        return data(created(t));
    }

    private JsonObject created(Txn t) {
        return o("id", String.valueOf(t.id), "type", "transaction", "attributes", o("shopname", t.shopName,
                "amount", String.valueOf(t.amount), "performed_at", String.valueOf(t.performedAt)), "relationships", parties(t));
    }

    private JsonObject parties(Txn t) {
        return o("payer", o("data", o("id", String.valueOf(t.payerId), "type", "employee")),
                "payee", o("data", o("id", String.valueOf(t.payeeId), "type", "vendor")));
    }

    /** The user's own transactions: paid from the lunch card (employee) or received (vendor). */
    private List<Txn> visible(User u) {
        return txns.stream().filter(t -> t.payerId == u.id || Integer.valueOf(u.id).equals(t.payeeId))
                .sorted(Comparator.comparingLong((Txn t) -> t.performedAt).reversed()).collect(Collectors.toList());
    }

    private LocalDateTime time(long epochSeconds) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), zone);
    }

    private int sum(User u, Predicate<LocalDate> day) {
        return visible(u).stream().filter(t -> day.test(time(t.performedAt).toLocalDate())).mapToInt(t -> t.amount).sum();
    }

    private Object transactions(Req r) {
        String accept = r.header("accept");
        if (r.q("filter[months]") != null || (accept != null && accept.contains("text/csv"))) return csv(r);
        User u = auth(r);
        List<Txn> list = visible(u);
        if (r.q("filter[date]") != null) {
            LocalDate day = parseDay(r.q("filter[date]"));
            list.removeIf(t -> !time(t.performedAt).toLocalDate().equals(day));
        }
        if (r.q("filter[start_date]") != null) {
            long from = parseInstant(r.q("filter[start_date]"));
            list.removeIf(t -> t.performedAt < from);
        }
        if (r.q("filter[end_date]") != null) {
            long to = parseInstant(r.q("filter[end_date]"));
            list.removeIf(t -> t.performedAt > to);
        }
        boolean vendor = "vendor".equals(u.role);
        Locale loc = locale(r.q("locale"));
        int per = Math.max(1, r.qInt("page_size", 10));
        int page = Math.max(1, r.qInt("page", 1));
        List<JsonObject> rows = new ArrayList<>();
        Map<String, JsonObject> included = new LinkedHashMap<>();
        for (Txn t : slice(list, page, per)) {
            LocalDateTime at = time(t.performedAt);
            rows.add(o("id", String.valueOf(t.id), "type", "transaction", "attributes", o("type", t.type, "shopname", t.shopName,
                    "amount", vendor ? String.format(Locale.US, "%,d", t.amount) : t.amount, "performed_at", t.performedAt,
                    "payer_device_uid", t.payerUid, "payee_device_uid", t.payeeUid, "reference", t.reference,
                    "lunch_card_identifier", t.card, "time", at.format(DateTimeFormatter.ofPattern("HH:mm", loc)),
                    "date", at.format(DateTimeFormatter.ofPattern("d MMM yyyy", loc))), "relationships", parties(t)));
            String other = vendor ? t.payerUid : t.payeeUid;
            if (other != null) included.put(other, o("id", other, "type", "device", "attributes", o("uuid", other)));
        }
        LocalDate today = LocalDate.now(zone);
        LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        JsonObject meta = o("daily", sum(u, d -> d.equals(today)),
                "weekly", sum(u, d -> !d.isBefore(monday) && !d.isAfter(monday.plusDays(6))),
                "monthly", sum(u, d -> YearMonth.from(d).equals(YearMonth.from(today))));
        return o("data", rows, "included", included.values(), "links", links(r, "api/v1/transactions", page, per, list.size()), "meta", meta);
    }

    private Object monthly(Req r) {
        User u = auth(r);
        int month = r.qInt("month", 0);
        int year = r.qInt("year", 0);
        if (month < 1 || month > 12 || year < 2000) throw new ApiError(422, "month is invalid", "month (1-12) and year are required");
        Locale loc = locale(r.q("locale"));
        YearMonth ym = YearMonth.of(year, month);
        List<Txn> list = visible(u);
        List<JsonObject> weeks = new ArrayList<>();
        int monthTotal = 0;
        int weekNo = 0;
        for (LocalDate start = ym.atDay(1); !start.isAfter(ym.atEndOfMonth()); ) {
            LocalDate end = start.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
            if (end.isAfter(ym.atEndOfMonth())) end = ym.atEndOfMonth();
            List<JsonObject> days = new ArrayList<>();
            int weekTotal = 0;
            for (LocalDate d = end; !d.isBefore(start); d = d.minusDays(1)) {
                LocalDate day = d;
                List<JsonObject> collection = new ArrayList<>();
                int dayTotal = 0;
                for (Txn t : list) {
                    if (!time(t.performedAt).toLocalDate().equals(day)) continue;
                    dayTotal += t.amount;
                    collection.add(o("time", time(t.performedAt).format(DateTimeFormatter.ofPattern("HH:mm", loc)),
                            "lunch_card_identifier", t.card, "amount", t.amount));
                }
                weekTotal += dayTotal;
                days.add(o("weekday", d.format(DateTimeFormatter.ofPattern("EEE", loc)),
                        "date", d.format(DateTimeFormatter.ofPattern("d MMM yyyy", loc)), "total", dayTotal, "collection", collection));
            }
            monthTotal += weekTotal;
            weekNo++;
            weeks.add(0, o("id", ym + "-w" + weekNo, "type", "week", "attributes", o("week_number", String.valueOf(weekNo),
                    "start_date", start.format(DateTimeFormatter.ofPattern("d MMM", loc)),
                    "end_date", end.format(DateTimeFormatter.ofPattern("d MMM yyyy", loc)), "total", weekTotal, "days", days)));
            start = end.plusDays(1);
        }
        return o("data", weeks, "meta", o("total", monthTotal));
    }

    private Object stats(Req r) {
        User u = auth(r);
        Locale loc = locale(r.q("locale"));
        LocalDate today = LocalDate.now(zone);
        LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        JsonObject daily = new JsonObject();
        int week = 0;
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            int total = sum(u, x -> x.equals(d));
            daily.addProperty(d.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH), total);
            week += total;
        }
        DateTimeFormatter full = DateTimeFormatter.ofPattern("d MMM yyyy", loc);
        return data(o("id", String.valueOf(u.id), "type", "transaction_stat", "attributes", o(
                "today_total", o("date", today.format(full), "total", sum(u, d -> d.equals(today))),
                "monthly_total", o("name", today.format(DateTimeFormatter.ofPattern("MMMM", loc)),
                        "total", sum(u, d -> YearMonth.from(d).equals(YearMonth.from(today)))),
                "weekday_total", o("start_date", monday.format(full), "end_date", monday.plusDays(6).format(full),
                        "total", week, "daily", daily))));
    }

    private Object csv(Req r) {
        User u = auth(r);
        List<YearMonth> months = new ArrayList<>();
        for (String m : firstNonNull(r.q("filter[months]"), YearMonth.now(zone).toString()).split(",")) {
            try {
                months.add(YearMonth.parse(m.trim()));
            } catch (DateTimeParseException e) {
                throw new ApiError(422, "filter[months] is invalid", "Months are written yyyy-MM, comma separated");
            }
        }
        boolean th = "th".equalsIgnoreCase(r.q("lang"));
        StringBuilder sb = new StringBuilder(th ? "วันที่,เวลา,บัตรอาหารกลางวัน,ร้านค้า,จำนวนเงิน,อ้างอิง\n"
                : "Date,Time,Lunch card,Shop,Amount,Reference\n");
        int total = 0;
        List<Txn> list = visible(u);
        list.sort(Comparator.comparingLong(t -> t.performedAt));
        for (Txn t : list) {
            LocalDateTime at = time(t.performedAt);
            if (!months.contains(YearMonth.from(at))) continue;
            total += t.amount;
            sb.append(at.toLocalDate()).append(',').append(at.format(DateTimeFormatter.ofPattern("HH:mm"))).append(',')
                    .append(cell(t.card)).append(',').append(cell(t.shopName)).append(',').append(t.amount).append(',')
                    .append(cell(t.reference)).append('\n');
        }
        sb.append(th ? "รวม" : "Total").append(",,,,").append(total).append(",\n");
        Raw raw = new Raw(sb.toString().getBytes(StandardCharsets.UTF_8), "text/csv; charset=utf-8");
        raw.headers.put("Content-Disposition", "attachment; filename=\"statement-"
                + months.stream().map(YearMonth::toString).collect(Collectors.joining("_")) + ".csv\"");
        return raw;
    }

    private static String cell(String s) {
        if (s == null) return "";
        return s.matches(".*[,\"\n].*") ? "\"" + s.replace("\"", "\"\"") + "\"" : s;
    }

    // ---- notifications ----

    private void notify(User u, int template, String title, String body) {
        if (u == null) return;
        Note n = new Note();
        n.id = ++nextId;
        n.userId = u.id;
        n.templateId = template;
        n.title = title;
        n.body = body;
        n.createdAt = n.updatedAt = now();
        notes.add(n);
    }

    private Object notifications(Req r) {
        User u = auth(r);
        List<Note> mine = notes.stream().filter(n -> n.userId == u.id)
                .sorted(Comparator.comparingInt((Note n) -> n.id).reversed()).collect(Collectors.toList());
        int per = 20;
        int page = Math.max(1, r.qInt("page", 1));
        List<JsonObject> rows = new ArrayList<>();
        for (Note n : slice(mine, page, per)) {
            rows.add(o("id", n.id, "notification_template_id", n.templateId, "created_at", iso(n.createdAt),
                    "updated_at", iso(n.updatedAt), "title", n.title, "body", n.body, "unread", n.unread));
        }
        return o("notifications", rows, "links", links(r, "api/v1/notifications", page, per, mine.size()));
    }

    private Object markRead(Req r) {
        User u = auth(r);
        int id = parseInt(r.param(0));
        Note n = notes.stream().filter(x -> x.id == id && x.userId == u.id).findFirst()
                .orElseThrow(() -> new ApiError(404, "Not found", "Notification not found"));
        n.unread = false;
        n.updatedAt = now();
        return new JsonObject();
    }

    // ---- home content ----

    /** Seed list items as {id, type, attributes}; "{base}" in strings becomes this server's URL. */
    private List<JsonObject> seedItems(String key, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(key)) {
            JsonObject attrs = e.getAsJsonObject().deepCopy();
            JsonElement id = attrs.remove("id");
            for (String k : new ArrayList<>(attrs.keySet())) {
                if (attrs.get(k).isJsonPrimitive() && attrs.get(k).getAsJsonPrimitive().isString())
                    attrs.addProperty(k, url(attrs.get(k).getAsString()));
            }
            out.add(o("id", type.equals("expense_type") ? id : id.getAsString(), "type", type, "attributes", attrs));
        }
        return out;
    }

    private Object blogs(Req r) {
        List<JsonObject> all = seedItems("posts", "blog");
        all.sort(Comparator.comparing((JsonObject b) -> b.getAsJsonObject("attributes").get("published_at").getAsString()).reversed());
        int per = 5;
        int page = Math.max(1, r.qInt("page", 1));
        return o("data", slice(all, page, per), "links", links(r, "api/v1/blogs", page, per, all.size()));
    }

    private Object tip(Req r) {
        String lang = firstNonNull(r.q("lang"), "en").toLowerCase(Locale.ROOT).startsWith("th") ? "th" : "en";
        List<JsonObject> tips = seedItems("tips", "tip").stream()
                .filter(t -> lang.equals(t.getAsJsonObject("attributes").get("lang").getAsString())).collect(Collectors.toList());
        if (tips.isEmpty()) throw new ApiError(404, "Not found", "No tip today");
        JsonObject tip = tips.get(LocalDate.now(zone).getDayOfYear() % tips.size());
        tip.getAsJsonObject("attributes").remove("lang");
        return data(tip);
    }

    // ---- budget journals ----

    private JsonObject ok(Object data) {
        return o("message", "OK", "data", data, "response_code", "000");
    }

    private JsonObject expenseType(int id) {
        for (JsonElement e : arr("expense_types")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject expenseJson(Expense x) {
        return o("id", x.id, "type", "budget_journal", "attributes", o("amount", x.amount, "ledger_book", "expense",
                "reference", x.reference, "expense_date", time(x.date).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))),
                "relationships", o("payer", o("data", o("id", x.userId, "type", "user")), "payee", null,
                        "expense_type", o("data", o("id", x.typeId, "type", "expense_type"))));
    }

    private List<Expense> expensesIn(User u, YearMonth month) {
        return expenses.stream().filter(x -> x.userId == u.id && YearMonth.from(time(x.date)).equals(month))
                .sorted(Comparator.comparingLong((Expense x) -> x.date).thenComparingInt(x -> x.id).reversed())
                .collect(Collectors.toList());
    }

    private Object expenseHistory(Req r) {
        User u = auth(r);
        List<Expense> list = expensesIn(u, parseMonth(r.q("filter[month]")));
        int per = Math.max(1, r.qInt("page_size", 10));
        int pages = Math.max(1, (list.size() + per - 1) / per);
        // a page past the end answers the last page again; the app's pager stops when a page repeats
        int page = Math.min(Math.max(1, r.qInt("page", 1)), pages);
        List<JsonObject> rows = slice(list, page, per).stream().map(this::expenseJson).collect(Collectors.toList());
        JsonObject out = ok(rows);
        out.add("meta", o("total_expense", list.stream().mapToDouble(x -> x.amount).sum()));
        return out;
    }

    private Object bookExpense(Req r) {
        User u = auth(r);
        JsonObject at = obj(obj(r.json(), "data"), "attributes");
        double amount = at.has("amount") && !at.get("amount").isJsonNull() ? at.get("amount").getAsDouble() : 0;
        if (amount <= 0) throw new ApiError(422, "amount is invalid", "The amount must be more than 0");
        int typeId = at.has("expense_type_id") && !at.get("expense_type_id").isJsonNull() ? at.get("expense_type_id").getAsInt() : -1;
        if (expenseType(typeId) == null) throw new ApiError(422, "expense_type is invalid", "Choose an expense type");
        Expense x = new Expense();
        x.id = ++nextId;
        x.userId = u.id;
        x.typeId = typeId;
        x.amount = amount;
        x.reference = str(at, "reference");
        x.payerUid = str(at, "payer_device_uid");
        long date = at.has("expense_date") && !at.get("expense_date").isJsonNull() ? at.get("expense_date").getAsLong() : 0;
        x.date = date <= 0 ? now() : date > 100_000_000_000L ? date / 1000 : date;
        expenses.add(x);
        JsonObject out = ok(expenseJson(x));
        out.addProperty("message", "Expense booked");
        return out;
    }

    private Object budgetStats(Req r) {
        User u = auth(r);
        YearMonth month = parseMonth(r.q("filter[month]"));
        List<Expense> list = expensesIn(u, month);
        double total = list.stream().mapToDouble(x -> x.amount).sum();
        List<JsonObject> summary = new ArrayList<>();
        for (JsonElement e : arr("expense_types")) {
            JsonObject t = e.getAsJsonObject();
            double amount = list.stream().filter(x -> x.typeId == t.get("id").getAsInt()).mapToDouble(x -> x.amount).sum();
            if (amount == 0) continue;
            summary.add(o("id", t.get("id"), "name", t.get("name"), "name_en", t.get("name_en"), "name_my", t.get("name_my"),
                    "color", t.get("color"), "amount", money(amount),
                    "percentage", Math.round(amount * 10000 / total) / 100f));
        }
        summary.sort(Comparator.comparingDouble((JsonObject s) -> s.get("percentage").getAsDouble()).reversed());
        JsonObject stat = o("ledger_book", "expense", "amount", money(total), "percentage", total > 0 ? "100" : "0",
                "stats_summary", summary, "budget_start_date", month.atDay(1).toString(), "budget_end_date", month.atEndOfMonth().toString());
        return ok(o("total_budget", money(total), "budget_stats", List.of(stat)));
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    // ---- pages served for links the API hands out ----

    private Object page(Req r) {
        JsonObject pages = seed.getAsJsonObject("pages");
        if (pages == null || !pages.has(r.param(0))) throw new ApiError(404, "Not found", "No page " + r.param(0));
        return html(r.param(0), pages.get(r.param(0)).getAsString());
    }

    private Object upload(Req r) {
        byte[] bytes = uploads.get(r.param(0));
        if (bytes == null) throw new ApiError(404, "Not found", "No such file");
        return new Raw(bytes, r.param(0).endsWith(".png") ? "image/png" : "image/jpeg");
    }

    private static Raw html(String title, String body) {
        return new Raw(("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    // ---- helpers ----

    private User newUser(String username, String password, String phone) {
        User u = new User();
        u.id = ++nextId;
        u.username = lower(username);
        u.phone = phone(phone);
        if (password != null) setPassword(u, password);
        u.passwordUpdated = false;
        users.put(u.id, u);
        return u;
    }

    private void setPassword(User u, String password) {
        u.salt = hex(8);
        u.passwordHash = hash(u.salt, password);
        u.passwordUpdated = true;
    }

    private static void validatePassword(String password, String field) {
        if (password == null || password.length() < 6 || !password.matches(".*\\d.*") || !password.matches(".*\\D.*"))
            throw new ApiError(422, field + " is invalid", "The password needs 6 or more characters with a digit and a letter");
    }

    private Token issue(User u, Device d) {
        Token t = new Token();
        t.access = hex(24);
        t.refresh = hex(24);
        t.userId = u.id;
        t.deviceId = d == null ? null : d.id;
        t.expiresAt = now() + accessTokenSeconds;
        tokens.put(t.access, t);
        return t;
    }

    private JsonObject tokenJson(Token t) {
        User u = users.get(t.userId);
        JsonObject out = data(o("id", String.valueOf(u.id), "type", "token", "attributes", o("access_token", t.access,
                "refresh_token", t.refresh, "token_type", "Bearer", "expires_in", accessTokenSeconds, "lang", u.lang,
                "password_updated", u.passwordUpdated, "device_id", t.deviceId)));
        u.passwordUpdated = false;
        return out;
    }

    /** The signed-in user, or 401 for a missing, unknown or expired access token. */
    User auth(Req r) {
        User u = optionalAuth(r);
        if (u == null) throw new ApiError(401, "Unauthorized", "Sign in again: the access token is missing, invalid or expired");
        return u;
    }

    private User optionalAuth(Req r) {
        String h = r.header("authorization");
        if (h == null || !h.startsWith("Bearer ")) return null;
        Token t = tokens.get(h.substring(7).trim());
        if (t == null || t.expiresAt < now()) return null;
        User u = users.get(t.userId);
        if (u == null || u.closed) return null;
        if (t.deviceId != null && devices.containsKey(t.deviceId)) devices.get(t.deviceId).lastActiveAt = now();
        r.user = u;
        r.token = t;
        return u;
    }

    private User byUsername(String username) {
        String n = lower(username);
        return users.values().stream().filter(u -> !u.closed && u.username.equals(n)).findFirst().orElse(null);
    }

    private User byLogin(String login) {
        User u = byUsername(login);
        return u != null || login == null ? u
                : users.values().stream().filter(x -> !x.closed && login.trim().equalsIgnoreCase(x.email)).findFirst().orElse(null);
    }

    private User byPhone(String phone) {
        return phone == null ? null
                : users.values().stream().filter(u -> !u.closed && u.verified && phone.equals(u.phone)).findFirst().orElse(null);
    }

    /** +66… form: spaces and dashes dropped, a leading 0 read as Thailand's +66. Null when not a phone number. */
    static String phone(String raw) {
        if (raw == null) return null;
        String p = raw.replaceAll("[\\s()-]", "");
        if (p.startsWith("0")) p = "+66" + p.substring(1);
        return p.matches("\\+\\d{8,15}") ? p : null;
    }

    /** Digits hidden with X: the app keeps the part in front of the first X as the country code. */
    static String mask(String phone) {
        if (phone == null || phone.length() < 8) return phone;
        return phone.substring(0, 3) + "X".repeat(phone.length() - 7) + phone.substring(phone.length() - 4);
    }

    private <T> List<T> slice(List<T> list, int page, int per) {
        int from = Math.min(list.size(), (page - 1) * per);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + per)));
    }

    /** JSON:API paging links; next is "" on the last page. */
    private JsonObject links(Req r, String path, int page, int per, int total) {
        int last = Math.max(1, (total + per - 1) / per);
        String base = baseUrl + path + "?";
        for (Map.Entry<String, String> q : new java.util.TreeMap<>(r.query).entrySet()) {
            if (!q.getKey().equals("page") && !q.getKey().equals("per_page_kaminari"))
                base += enc(q.getKey()) + "=" + enc(q.getValue()) + "&";
        }
        String pp = "&per_page_kaminari=" + per;
        return o("self", base + "page=" + page + pp, "next", page < last ? base + "page=" + (page + 1) + pp : "",
                "last", base + "page=" + last + pp);
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static Locale locale(String tag) {
        return tag != null && tag.toLowerCase(Locale.ROOT).startsWith("th") ? new Locale("th", "TH") : Locale.ENGLISH;
    }

    private LocalDate parseDay(String s) {
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (DateTimeParseException e) {
            for (Locale loc : new Locale[]{Locale.ENGLISH, new Locale("th", "TH")}) {
                try {
                    return LocalDate.parse(s, DateTimeFormatter.ofPattern("d MMM yyyy", loc));
                } catch (DateTimeParseException ignored) {
                    // try the next language
                }
            }
        }
        throw new ApiError(422, "filter[date] is invalid", "Unreadable date " + s);
    }

    private long parseInstant(String s) {
        String v = s.trim().replace(' ', '+');
        for (DateTimeFormatter f : new DateTimeFormatter[]{ISO, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")}) {
            try {
                return OffsetDateTime.parse(v, f).toEpochSecond();
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
        }
        return parseDay(v).atStartOfDay(zone).toEpochSecond();
    }

    private YearMonth parseMonth(String s) {
        if (s == null || s.isBlank()) return YearMonth.now(zone);
        for (String p : new String[]{"M/yyyy", "yyyy-MM", "MMM yyyy", "MMMM yyyy"}) {
            try {
                return YearMonth.parse(s.trim(), DateTimeFormatter.ofPattern(p, Locale.ENGLISH));
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
        }
        throw new ApiError(422, "filter[month] is invalid", "Months are written M/yyyy");
    }

    private String iso(long epochSeconds) {
        return ZonedDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), zone).toOffsetDateTime().format(ISO);
    }

    private String url(String s) {
        return s == null ? null : s.replace("{base}", baseUrl);
    }

    private JsonArray arr(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject obj(JsonObject parent, String key) {
        return parent != null && parent.has(key) && parent.get(key).isJsonObject() ? parent.getAsJsonObject(key) : new JsonObject();
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null
                : o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : o.get(key).toString();
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(String.valueOf(s).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String lower(String s) {
        return s == null ? null : s.trim().toLowerCase(Locale.ROOT);
    }

    private static String blankToNull(String s) {
        return s == null || s.isBlank() ? null : s.trim();
    }

    @SafeVarargs
    private static <T> T firstNonNull(T... values) {
        for (T v : values) {
            if (v != null) return v;
        }
        return null;
    }

    private long now() {
        return System.currentTimeMillis() / 1000;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String hash(String salt, String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
