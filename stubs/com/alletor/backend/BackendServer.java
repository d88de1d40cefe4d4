// Replacement for the app's backend: a small in-memory HTTP server answering the app's Retrofit API ({code, message, data}).
package com.alletor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Every known path answers HTTP 200 with {code, message, data}; 200 is success, any other code a failure
 * the app handles (210 token, 320/323 pay password with data.count, 321 no pay password, 329 a withdrawal still pending, 332 deposit refund
 * loses gift tickets, 370 no update, 400 any other bad input). Unknown paths answer HTTP 404.
 * Operator content (banners, bulletins, ticket and deposit kinds, charging orders, invitation codes, the
 * latest app version) comes from backend-data.json beside this class on the class path; setLatestVersion changes
 * the served version on a running server. A withdrawal, like a deposit refund, stays pending: nothing is paid out.
 */
public class BackendServer {
    static final int OK = 200, BAD_TOKEN = 210, PAY_PWD_WRONG = 320, PAY_PWD_UNSET = 321, PAY_PWD_LOCKED = 323,
            WITHDRAW_PENDING = 329, DEPOSIT_GIFTS = 332, NO_UPDATE = 370, GENERIC = 400, MAX_PAY_TRIES = 5, PAGE = 10;
    static final List<String> PAY_TYPES = Arrays.asList("wallet_pay", "ali_pay", "wechat_pay");
    /** Passwords are read only from a form body; one in the URL's query is refused (400). */
    static final List<String> SECRETS = Arrays.asList("password", "oldPassword", "newPassword");

    interface Handler { Object handle(Req r) throws Exception; }

    static class Fail extends RuntimeException {
        final int code; final Object data;
        Fail(int code, String message, Object data) { super(message); this.code = code; this.data = data; }
    }

    static class Req {
        String path, tail, token; Map<String, String> q = new HashMap<>(); HttpExchange ex; byte[] body; User user;
        String s(String k) { return q.get(k); }
        String need(String k) { String v = q.get(k); if (v == null || v.trim().isEmpty()) throw fail("缺少参数 " + k); return v.trim(); }
        int i(String k) { try { return Integer.parseInt(need(k)); } catch (NumberFormatException e) { throw fail("参数错误 " + k); } }
        double d(String k) { try { return Double.parseDouble(need(k)); } catch (NumberFormatException e) { throw fail("参数错误 " + k); } }
    }

    /** A file answer (the uploaded head pictures), sent as is rather than in the envelope. */
    static class Raw { final String type; final byte[] bytes; Raw(String type, byte[] bytes) { this.type = type; this.bytes = bytes; } }

    static class User {
        int id, sex; String userName, nickName, headPortrait, mobile, email, province, city, area, address;
        transient String password, payPassword; transient double balance; transient int payTries;
    }
    static class Account { int id; transient int userId; String type, account, accountName, name, mobile; }
    static class Activity { String createTime, activityName, businessNumber, activityDescription; }
    static class Record {
        int id, depositId, userId, finish; double amount;
        String accountName, accountType, account, description, accountTypeName, number, businessType;
        List<Activity> activitys = new ArrayList<>();
    }
    static class Bill { int id; String number, userId, type, paymentType, goodsDescription, createTime; double amount; }
    static class Order { String no, kind, payType, ref, name; int userId, count; double amount; boolean paid; }
    static class Held { boolean pay, refunding, first = true; int refundId; }
    static class Ticket { int id, type; String name, createTime; transient int userId; }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject content;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>(), lastSms = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Set<String> paidCharging = new HashSet<>(), boundInvites = new HashSet<>();
    private final Map<String, Held> held = new HashMap<>();
    private final List<Ticket> tickets = new ArrayList<>();
    private final List<Account> accounts = new ArrayList<>();
    private final List<Record> records = new ArrayList<>();
    private final List<Bill> bills = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Map<String, Raw> files = new HashMap<>();
    private int nextId = 1;
    private HttpServer server;

    public BackendServer() {
        InputStream in = BackendServer.class.getResourceAsStream("backend-data.json");
        if (in == null) throw new IllegalStateException("backend-data.json not on the class path");
        content = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        routes();
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend listening on " + s.baseUrl());
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.server = HttpServer.create(new InetSocketAddress(port), 0);
        s.server.createContext("/", s::serve);
        s.server.start();
        return s;
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    /** Sets the latest app version that app/version/latest serves, and whether the update is forced (upgrade 1). */
    public synchronized void setLatestVersion(String version, int upgrade) {
        JsonObject latest = content.getAsJsonObject("latestVersion").getAsJsonObject("android");
        latest.addProperty("version", version);
        latest.addProperty("upgrade", upgrade);
    }

    /** The feedback stored so far, oldest first: userId, content, createTime each. */
    public synchronized List<Map<String, Object>> feedback() { return new ArrayList<>(feedback); }

    /** The last SMS code sent to this phone (any purpose), or null. */
    public synchronized String smsCode(String phone) { return lastSms.get(phone); }

    // ---------------------------------------------------------------- routes

    private void open(String route, Handler h) { routes.put(route, h); }

    private void auth(String route, Handler h) {
        routes.put(route, r -> {
            String header = r.ex.getRequestHeaders().getFirst("Authorization");
            if (header == null || header.trim().isEmpty()) throw new Fail(BAD_TOKEN, "请先登录", null);
            r.token = header.trim().replaceFirst("^Bearer\\s+", "");
            Integer uid = sessions.get(r.token);
            if (uid == null || !users.containsKey(uid)) throw new Fail(BAD_TOKEN, "登录已失效，请重新登录", null);
            r.user = users.get(uid);
            return h.handle(r);
        });
    }

    private void routes() {
        // session and user
        open("POST auth/login", r -> {
            String name = r.need("userName");
            User u = null;
            for (User x : users.values()) if (name.equals(x.userName) || name.equals(x.mobile)) u = x;
            if (u == null || !u.password.equals(r.s("password"))) throw fail("用户名或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, u.id);
            return map("token", token, "user", u);
        });
        auth("GET auth/verify", r -> null);
        auth("GET auth/logout", r -> { sessions.remove(r.token); return null; });
        open("POST xingePush/unbindDevice", r -> null);
        open("GET verificationCode/registered", r -> {
            String mobile = r.need("mobile");
            if (byMobile(mobile) != null) throw fail("该手机号已注册");
            sendSms("register", mobile);
            return null;
        });
        open("POST auth/sign", r -> {
            String name = r.need("userName"), mobile = r.need("mobile"), pw = r.need("password");
            checkSms("register", mobile, r.need("code"));
            if (byMobile(mobile) != null) throw fail("该手机号已注册");
            for (User x : users.values()) if (name.equals(x.userName)) throw fail("用户名已存在");
            User u = new User();
            u.id = nextId++; u.userName = name; u.mobile = mobile; u.password = pw;
            u.nickName = u.province = u.city = u.area = u.address = "";
            users.put(u.id, u);
            smsCodes.remove("register:" + mobile);
            return null;
        });
        open("GET verificationCode/resetPassword", r -> {
            String mobile = r.need("mobile");
            if (byMobile(mobile) == null) throw fail("该手机号未注册");
            sendSms("resetPwd", mobile);
            return null;
        });
        open("POST verificationCode/verify/resetPassword", r -> { checkSms("resetPwd", r.need("mobile"), r.need("code")); return null; });
        open("POST user/password/reset", r -> {
            String mobile = r.need("mobile");
            checkSms("resetPwd", mobile, r.need("code"));
            User u = byMobile(mobile);
            if (u == null) throw fail("该手机号未注册");
            u.password = r.need("password");
            smsCodes.remove("resetPwd:" + mobile);
            return null;
        });
        auth("POST user/password/update", r -> {
            if (!r.user.password.equals(r.s("oldPassword"))) throw fail("原密码错误");
            r.user.password = r.need("newPassword");
            return null;
        });
        auth("GET user/info", r -> r.user);
        auth("POST user/update", r -> {
            User u = r.user;
            for (User x : users.values()) {
                if (x != u && x.userName.equals(r.s("userName"))) throw fail("用户名已存在");
                if (x != u && x.mobile.equals(r.s("mobile"))) throw fail("该手机号已注册");
            }
            if (r.s("userName") != null) u.userName = r.need("userName");
            if (r.s("mobile") != null) u.mobile = r.need("mobile");
            if (r.s("nickName") != null) u.nickName = r.s("nickName");
            if (r.s("headPortrait") != null) u.headPortrait = r.s("headPortrait");
            if (r.s("email") != null) u.email = r.s("email");
            if (r.s("sex") != null) u.sex = r.i("sex");
            if (r.s("province") != null) u.province = r.s("province");
            if (r.s("city") != null) u.city = r.s("city");
            if (r.s("area") != null) u.area = r.s("area");
            if (r.s("address") != null) u.address = r.s("address");
            return null;
        });
        auth("POST user/uploadHead", r -> {
            Raw file = filePart(r);
            String name = "head" + r.user.id + "-" + (nextId++) + file.type.replaceAll("^.*/", ".");
            files.put(name, file);
            String host = r.ex.getRequestHeaders().getFirst("Host");
            r.user.headPortrait = (host != null ? "http://" + host + "/" : baseUrl()) + "files/" + name;
            return map("url", r.user.headPortrait);
        });
        open("GET files/*", r -> {
            Raw f = files.get(r.tail);
            if (f == null) throw fail("文件不存在");
            return f;
        });

        // wallet and pay password
        auth("GET wallet/info", r -> map("id", String.valueOf(r.user.id), "userId", String.valueOf(r.user.id),
                "balance", r.user.balance, "assets", r.user.balance, "payPasswordSetting", r.user.payPassword != null));
        auth("POST wallet/password/setting/verify", r -> {
            if (r.user.payPassword == null) throw new Fail(PAY_PWD_UNSET, "请先设置支付密码", null);
            return null;
        });
        auth("POST wallet/password/setting", r -> {
            if (r.user.payPassword != null) throw fail("支付密码已设置");
            r.user.payPassword = r.need("password");
            r.user.payTries = MAX_PAY_TRIES;
            return null;
        });
        auth("POST wallet/password/verify", r -> { checkPayPassword(r.user, r.s("password")); return null; });
        auth("POST wallet/password/update", r -> {
            String pw = r.need("newPassword");
            checkPayPassword(r.user, r.s("oldPassword"));
            r.user.payPassword = pw;
            return null;
        });
        auth("GET verificationCode/resetPayPassword", r -> {
            String mobile = r.need("mobile");
            if (!mobile.equals(r.user.mobile)) throw fail("手机号与账号不符");
            sendSms("resetPay", mobile);
            return null;
        });
        auth("POST verificationCode/verify/resetPayPassword", r -> {
            String mobile = r.need("mobile");
            if (!mobile.equals(r.user.mobile)) throw fail("手机号与账号不符");
            checkSms("resetPay", mobile, r.need("code"));
            return null;
        });
        auth("POST wallet/password/reset", r -> {
            String pw = r.need("password");
            checkSms("resetPay", r.user.mobile, r.need("code"));
            r.user.payPassword = pw;
            r.user.payTries = MAX_PAY_TRIES;
            smsCodes.remove("resetPay:" + r.user.mobile);
            return null;
        });

        // orders and payment
        auth("POST wallet/recharge/order", r -> {
            double amount = r.d("amount");
            String payType = r.need("payType");
            if (!(amount > 0) || !"ali_pay".equals(payType) && !"wechat_pay".equals(payType)) throw fail("充值金额或支付方式错误");
            return order(r.user, "recharge", payType, amount, null, 0, "钱包充值");
        });
        auth("POST deposit/recharge/order", r -> {
            JsonObject kind = depositKind(r.i("depositId"));
            if (heldOf(r.user, kind).pay) throw fail("押金已支付");
            return order(r.user, "deposit", payType(r), num(kind, "price"), str(kind, "id"), 0, str(kind, "name"));
        });
        auth("POST washCarTicket/buy/order", r -> {
            int id = r.i("wctId"), count = r.i("count");
            JsonObject kind = find(content.getAsJsonArray("washCarTickets"), "id", String.valueOf(id));
            if (kind == null || count < 1) throw fail("洗车券或数量错误");
            double discount = 1;
            for (JsonElement rule : kind.getAsJsonArray("promotionsRule"))
                if (rule.getAsJsonObject().get("count").getAsInt() <= count) discount = num(rule.getAsJsonObject(), "discount");
            return order(r.user, "ticket", payType(r), count * num(kind, "price") * discount, String.valueOf(id), count, str(kind, "name"));
        });
        auth("GET order/chargingPile", r -> {
            String no = r.need("orderNumber");
            JsonElement amount = content.getAsJsonObject("chargingOrders").get(no);
            if (amount == null) throw fail("充电订单不存在");
            if (paidCharging.contains(no)) throw fail("充电订单已支付");
            return order(r.user, "charging", payType(r), amount.getAsDouble(), no, 0, "充电桩充电");
        });
        auth("POST wallet/pay", r -> {
            Order o = userOrder(r.user, r.s("tradeNumber"));
            if (!"wallet_pay".equals(o.payType)) throw fail("该订单不是余额支付");
            checkPayable(o);
            checkPayPassword(r.user, r.s("password"));
            if (r.user.balance + 1e-9 < o.amount) throw fail("余额不足");
            r.user.balance = money(r.user.balance - o.amount);
            settle(o);
            return null;
        });
        auth("GET order/pay/success", r -> {
            Order o = userOrder(r.user, r.s("orderNumber"));
            if (!o.paid) {
                if ("wallet_pay".equals(o.payType)) throw fail("订单未支付");
                checkPayable(o);
                settle(o);
            }
            return null;
        });

        // withdrawal and deposit refund
        auth("POST wallet/withdraw/verify", r -> {
            for (Record x : records)
                if (x.userId == r.user.id && "withdraw".equals(x.businessType) && x.finish == 0) throw new Fail(WITHDRAW_PENDING, "有提现申请正在处理", null);
            return null;
        });
        auth("POST wallet/withdraw", r -> {
            Account a = userAccount(r.user, r.i("bindingAccountId"));
            double amount = r.d("amount");
            if (!(amount > 0) || amount > r.user.balance + 1e-9) throw fail("提现金额错误");
            r.user.balance = money(r.user.balance - amount);
            Record x = record(r.user, "withdraw", a, money(amount), 0);
            bill(r.user, x.number, "withdraw", a.type, "余额提现", -amount);
            return null;
        });
        auth("GET wallet/withdraw/list", r -> userRecords(r.user, "withdraw"));
        auth("GET deposit/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : content.getAsJsonArray("deposits")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                Held h = heldOf(r.user, d);
                d.addProperty("pay", h.pay); d.addProperty("refunding", h.refunding);
                d.addProperty("refundId", h.refundId); d.addProperty("first", h.first);
                out.add(d);
            }
            return out;
        });
        auth("POST deposit/refund/verify", r -> {
            refundable(r.user, depositKind(r.i("depositId")));
            for (Ticket t : tickets) if (t.userId == r.user.id && t.type == 2) throw new Fail(DEPOSIT_GIFTS, "退押金后赠送的洗车券将失效", null);
            return null;
        });
        auth("POST deposit/refund", r -> {
            JsonObject kind = depositKind(r.i("depositId"));
            Held h = refundable(r.user, kind);
            Record x = record(r.user, "refund", userAccount(r.user, r.i("bindingAccountId")), num(kind, "price"), kind.get("id").getAsInt());
            h.refunding = true; h.refundId = x.id;
            for (int i = tickets.size() - 1; i >= 0; i--) if (tickets.get(i).userId == r.user.id && tickets.get(i).type == 2) tickets.remove(i);
            return null;
        });
        auth("GET deposit/refund/list", r -> userRecords(r.user, "refund"));

        // payout accounts
        auth("GET bindingAccount/list", r -> userAccounts(r.user, null));
        auth("GET bindingAccount/ali", r -> userAccounts(r.user, "ali"));
        auth("GET bindingAccount/bankCard", r -> userAccounts(r.user, "union"));
        auth("POST bindingAccount/ali", r -> {
            String account = r.need("account"), name = r.need("accountName");
            if (!userAccounts(r.user, "ali").isEmpty()) throw fail("已绑定支付宝账号");
            return account(r.user, "ali", account, name, name, null);
        });
        auth("POST bindingAccount/bankCard", r ->
                account(r.user, "union", r.need("account"), r.need("accountName"), r.need("name"), r.need("mobile")));
        auth("POST bindingAccount/untied", r -> { accounts.remove(userAccount(r.user, r.i("id"))); return null; });

        // tickets, bills, home content, version, feedback, invitation
        auth("GET washCarTicket/list", r -> content.getAsJsonArray("washCarTickets"));
        auth("GET washCarTicket/myTicket", r -> {
            List<Ticket> out = new ArrayList<>();
            for (Ticket t : tickets) if (t.userId == r.user.id) out.add(t);
            return out;
        });
        auth("GET bill/list", r -> {
            int before = r.s("pageId") == null ? Integer.MAX_VALUE : r.i("pageId");
            List<Bill> out = new ArrayList<>();
            for (int i = bills.size() - 1; i >= 0 && out.size() < PAGE; i--) {
                Bill b = bills.get(i);
                if (b.userId.equals(String.valueOf(r.user.id)) && b.id < before) out.add(b);
            }
            return out;
        });
        auth("GET bulletinBoard/list", r -> content.getAsJsonArray("bulletins"));
        auth("GET ad/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : content.getAsJsonArray("banners"))
                if (r.s("positionId") == null || r.s("positionId").equals(str(e.getAsJsonObject(), "positionId"))) out.add(e);
            return out;
        });
        open("GET app/version/latest", r -> {
            JsonObject latest = content.getAsJsonObject("latestVersion").getAsJsonObject(r.need("type"));
            if (latest == null) throw fail("不支持的平台");
            String version = r.s("version") == null ? "0" : r.s("version");
            if (compareVersions(version, str(latest, "version")) >= 0) throw new Fail(NO_UPDATE, "已是最新版本", null);
            return latest;
        });
        auth("POST feedback/submit", r -> {
            feedback.add(map("userId", r.user.id, "content", r.need("content"), "createTime", now()));
            return null;
        });
        auth("GET invitation/code/count/*", r -> num(invitation(r.user, r.tail), "amount"));
        auth("POST invitation/code/*", r -> {
            JsonObject code = invitation(r.user, r.tail);
            boundInvites.add(r.user.id + ":" + r.tail);
            r.user.balance = money(r.user.balance + num(code, "amount"));
            bill(r.user, tradeNumber(), "invitation", "invitation", "邀请码奖励", num(code, "amount"));
            return null;
        });
    }

    // ---------------------------------------------------------------- dispatch

    private synchronized void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            Req r = new Req();
            r.ex = ex;
            r.body = readAll(ex.getRequestBody());
            r.path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            parseForm(ex.getRequestURI().getRawQuery(), r.q);
            for (String secret : SECRETS) if (r.q.containsKey(secret)) throw fail("密码须放在请求体中");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseForm(new String(r.body, StandardCharsets.UTF_8), r.q);
            String method = ex.getRequestMethod().toUpperCase();
            Handler h = routes.get(method + " " + r.path);
            int slash = r.path.lastIndexOf('/');
            if (h == null && slash > 0) {
                h = routes.get(method + " " + r.path.substring(0, slash) + "/*");
                r.tail = r.path.substring(slash + 1);
            }
            if (h == null) {
                status = 404;
                answer = envelope(404, "请求地址不存在", null);
            } else {
                Object data = h.handle(r);
                if (data instanceof Raw) {
                    send(ex, 200, ((Raw) data).type, ((Raw) data).bytes);
                    return;
                }
                answer = envelope(OK, "成功", data);
            }
        } catch (Fail f) {
            answer = envelope(f.code, f.getMessage(), f.data);
        } catch (Exception e) {
            answer = envelope(GENERIC, "请求错误: " + e, null);
        }
        send(ex, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** Adds the pairs of a query string or form body ("a=1&b=2") to the map. */
    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw != null) for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The part named "file" of a multipart/form-data body, typed from its file name. */
    private static Raw filePart(Req r) {
        String type = r.ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) throw fail("需要 multipart 上传");
        String boundary = "--" + type.substring(b + 9).replaceAll("^\"|\"?;.*$|\"$", "");
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).matches("(?is).*name=\"file\".*")) continue;
            String head = part.substring(0, headEnd);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String mime = m.find() ? URLConnection.guessContentTypeFromName(m.group(1)) : null;
            String data = part.substring(headEnd + 4).replaceFirst("\r\n$", "");
            if (data.isEmpty()) break;
            return new Raw(mime != null ? mime : "image/jpeg", data.getBytes(StandardCharsets.ISO_8859_1));
        }
        throw fail("缺少上传文件 file");
    }

    // ---------------------------------------------------------------- state helpers

    static Fail fail(String message) { return new Fail(GENERIC, message, null); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> envelope(int code, String message, Object data) {
        return map("code", code, "message", message, "data", data);
    }

    static String str(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsString() : null; }

    static double num(JsonObject o, String k) { return o.get(k).getAsDouble(); }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingNumber(x[i]) : 0, q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int leadingNumber(String s) {
        String digits = s.replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    private void sendSms(String kind, String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(kind + ":" + mobile, code);
        lastSms.put(mobile, code);
        System.out.println("[backend] SMS " + kind + " code for " + mobile + ": " + code);
    }

    private void checkSms(String kind, String mobile, String code) {
        String sent = smsCodes.get(kind + ":" + mobile);
        // The pay-password reset sends the code through the app's CryptoUtils; the others send it plain.
        if (sent == null || !code.equals(sent) && !code.equals(hash(sent))) throw fail("验证码错误");
    }

    /** Pay password check: 321 when unset, 323 when no tries are left, 320 with the tries left when wrong. */
    private void checkPayPassword(User u, String password) {
        if (u.payPassword == null) throw new Fail(PAY_PWD_UNSET, "请先设置支付密码", null);
        if (u.payTries <= 0) throw new Fail(PAY_PWD_LOCKED, "支付密码已锁定，请找回支付密码", map("count", 0));
        if (!u.payPassword.equals(password)) {
            u.payTries--;
            throw new Fail(u.payTries == 0 ? PAY_PWD_LOCKED : PAY_PWD_WRONG,
                    u.payTries == 0 ? "支付密码已锁定，请找回支付密码" : "支付密码错误，还可输入" + u.payTries + "次", map("count", u.payTries));
        }
        u.payTries = MAX_PAY_TRIES;
    }

    private String payType(Req r) {
        String t = r.need("payType");
        if (!PAY_TYPES.contains(t)) throw fail("支付方式错误");
        return t;
    }

    private String tradeNumber() { return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (nextId++); }

    private Map<String, Object> order(User u, String kind, String payType, double amount, String ref, int count, String name) throws Exception {
        Order o = new Order();
        o.no = tradeNumber(); o.userId = u.id; o.kind = kind; o.payType = payType; o.amount = money(amount);
        o.ref = ref; o.count = count; o.name = name;
        orders.put(o.no, o);
        String orderStr = "";
        if ("wechat_pay".equals(payType)) {
            String nonce = UUID.randomUUID().toString().replace("-", ""), time = String.valueOf(System.currentTimeMillis() / 1000);
            orderStr = gson.toJson(map("appid", content.get("wechatAppId").getAsString(), "partnerid", "backend", "prepayid", o.no, "package", "Sign=WXPay", "noncestr", nonce,
                    "timestamp", time, "sign", sign(o.no + nonce + time + o.amount)));
        } else if ("ali_pay".equals(payType)) {
            String fields = "out_trade_no=" + o.no + "&total_amount=" + o.amount + "&subject=" + name;
            orderStr = fields + "&sign=" + sign(fields);
        }
        return map("tradeNumber", o.no, "orderNumber", o.no, "orderStr", orderStr);
    }

    private static String hash(String s) {
        try { return sign(s); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String sign(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private Order userOrder(User u, String no) {
        Order o = no == null ? null : orders.get(no);
        // TopUp sends the trade number through the app's CryptoUtils; the other screens send it plain.
        for (Order x : orders.values()) if (o == null && no != null && no.equals(hash(x.no))) o = x;
        if (o == null || o.userId != u.id) throw fail("订单不存在");
        return o;
    }

    private void checkPayable(Order o) {
        if (o.paid) throw fail("订单已支付");
        if ("recharge".equals(o.kind) && "wallet_pay".equals(o.payType)) throw fail("充值不能用余额支付");
        if ("deposit".equals(o.kind) && heldOf(users.get(o.userId), depositKind(Integer.parseInt(o.ref))).pay) throw fail("押金已支付");
        if ("charging".equals(o.kind) && paidCharging.contains(o.ref)) throw fail("充电订单已支付");
    }

    /** Marks the order paid and applies what was bought. */
    private void settle(Order o) {
        User u = users.get(o.userId);
        o.paid = true;
        if ("recharge".equals(o.kind)) {
            u.balance = money(u.balance + o.amount);
            bill(u, o.no, o.kind, o.payType, o.name, o.amount);
            return;
        }
        if ("deposit".equals(o.kind)) {
            JsonObject kind = depositKind(Integer.parseInt(o.ref));
            Held h = heldOf(u, kind);
            if (h.first && kind.has("giftTickets")) addTickets(u, kind.get("giftTickets").getAsInt(), 2, "赠送洗车券");
            h.pay = true; h.first = false; h.refunding = false;
        } else if ("ticket".equals(o.kind)) {
            addTickets(u, o.count, 1, o.name);
        } else {
            paidCharging.add(o.ref);
        }
        bill(u, o.no, o.kind, o.payType, o.name, -o.amount);
    }

    private void addTickets(User u, int count, int type, String name) {
        for (int i = 0; i < count; i++) {
            Ticket t = new Ticket();
            t.id = nextId++; t.userId = u.id; t.type = type; t.name = name; t.createTime = now();
            tickets.add(t);
        }
    }

    private void bill(User u, String number, String type, String paymentType, String description, double amount) {
        Bill b = new Bill();
        b.id = nextId++; b.number = number; b.userId = String.valueOf(u.id); b.type = type; b.paymentType = paymentType;
        b.goodsDescription = description; b.amount = money(amount); b.createTime = now();
        bills.add(b);
    }

    private JsonObject depositKind(int id) {
        JsonObject kind = find(content.getAsJsonArray("deposits"), "id", String.valueOf(id));
        if (kind == null) throw fail("押金类型不存在");
        return kind;
    }

    private Held heldOf(User u, JsonObject kind) {
        String key = u.id + ":" + str(kind, "id");
        if (!held.containsKey(key)) held.put(key, new Held());
        return held.get(key);
    }

    private Held refundable(User u, JsonObject kind) {
        Held h = heldOf(u, kind);
        if (!h.pay) throw fail("押金未支付");
        if (h.refunding) throw fail("押金退款处理中");
        return h;
    }

    private Record record(User u, String businessType, Account a, double amount, int depositId) {
        Record x = new Record();
        x.id = nextId++; x.userId = u.id; x.businessType = businessType; x.amount = amount; x.depositId = depositId;
        x.number = tradeNumber(); x.accountType = a.type; x.accountTypeName = "ali".equals(a.type) ? "支付宝" : a.name;
        x.account = a.account; x.accountName = a.accountName;
        x.description = "withdraw".equals(businessType) ? "余额提现" : "押金退款";
        activity(x, "withdraw".equals(businessType) ? "提交提现申请" : "提交退押金申请", x.description + " " + amount + "元");
        records.add(x);
        return x;
    }

    private void activity(Record x, String name, String description) {
        Activity a = new Activity();
        a.createTime = now(); a.activityName = name; a.businessNumber = x.number; a.activityDescription = description;
        x.activitys.add(a);
    }

    private List<Record> userRecords(User u, String businessType) {
        List<Record> out = new ArrayList<>();
        for (Record x : records) if (x.userId == u.id && businessType.equals(x.businessType)) out.add(x);
        Collections.reverse(out);
        return out;
    }

    private Account account(User u, String type, String account, String accountName, String name, String mobile) {
        Account a = new Account();
        a.id = nextId++; a.userId = u.id; a.type = type; a.account = account; a.accountName = accountName; a.name = name; a.mobile = mobile;
        accounts.add(a);
        return a;
    }

    private List<Account> userAccounts(User u, String type) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts) if (a.userId == u.id && (type == null || type.equals(a.type))) out.add(a);
        return out;
    }

    private Account userAccount(User u, int id) {
        for (Account a : accounts) if (a.id == id && a.userId == u.id) return a;
        throw fail("账户不存在");
    }

    private JsonObject invitation(User u, String code) {
        JsonObject c = find(content.getAsJsonArray("invitationCodes"), "code", code);
        if (c == null) throw fail("邀请码无效");
        if (boundInvites.contains(u.id + ":" + code)) throw fail("邀请码已使用");
        return c;
    }
}
