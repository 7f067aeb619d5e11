/*
 * Stand-in of the app's server (the backend behind BnConfigBean.baseUrl), written from the client's calls:
 * com.elnorio.baseinfo.request (ApiHelper, AuthApi, XCallback, XCallbackLogin, AResultResponseBodyConverter),
 * the ApiHelper.customHttp callers in com.garvovel.*, and the beans those callers read. The real server cannot
 * be had. This one speaks the same envelope: the request body is {"vs": AES(plain JSON, BODY_KEY)}, the header
 * va is AES(device JSON, HEADER_KEY) (AES/ECB/PKCS5Padding, UTF-8 key bytes, Base64 text; hex is also read), and
 * the reply is the plain XResult JSON {success, errorCode, errorMsg, errorMsgEn, returnCode, timeOut, result}.
 * State (accounts, tokens, SMS codes, VIP groups, times, orders, consume records, feedback, deletion requests,
 * uploaded files and objects, Baidu tasks) lives in memory; files go under a temp folder. Cloud services that no
 * package here replaces (Tencent tables, Baidu, Microsoft speech) answer in their shape from the call's own input.
 */
package standin;

import com.garvovel.photoenhancer.common.MyConfig;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class BackendServer {

    /** Error codes the client's XCallback acts on. */
    public static final String CODE_RESET_ACCOUNT = "9990";
    public static final String CODE_TOKEN_INVALID = "9991";

    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final String BUCKET = "standin";

    private final String headerKey;
    private final String bodyKey;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();

    private static int lastPort;
    private HttpServer http;
    private OssEndpoint oss;
    private ExecutorService pool;
    private File dataDir;
    private String baseUrl;

    // ---- state ----
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> byId = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Consume> consumes = new HashMap<>();
    private final Map<String, File> objects = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> errorReports = new ArrayList<>();
    private final List<JsonObject> products = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, JsonObject> baiduTasks = new HashMap<>();

    /** Path of the stand-in's Baidu service (ApiHelper.baiduCustomHttp takes its URL from the caller). */
    public static final String BAIDU_PATH = "cloud/baidu/imageProcess";
    /** Calls the client sends without a va header (AuthApi declares none for them). */
    private static final List<String> NO_VA = java.util.Arrays.asList(BAIDU_PATH, "cloud/ali/aliImageEnhancement");

    static final class Account {
        String accountId, dataId, userName, password, nickname, source;
        String googleId, googleEmail, facebookId, facebookEmail, mobile, wechatId;
        int times;
        String vipType = "NORMAL";
        long vipExpire;
        String freeFlag = "NO";
        long cancelApply, cancelAt;
        /** Auto-renewal agreement: its product, and whether it is still signed. */
        String agreementNo, agreementProduct;
        boolean agreementSigned;
        final List<JsonObject> benefits = new ArrayList<>();
    }

    static final class Order {
        String orderId, accountId, productId, status = "CREATED";
        long created;
        final List<JsonObject> reports = new ArrayList<>();
    }

    static final class Consume {
        String consumeId;
        Account account;
        int times;
        String content, status = "INIT";
    }

    /** A refused call: the reply carries success=false and this code. */
    static final class Fail extends Exception {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Req {
        String path;
        JsonObject body = new JsonObject();
        /** The device fields of the va header (null when the call has none). */
        JsonObject device;
        Map<String, String> query = new HashMap<>();
        Map<String, Part> parts = new HashMap<>();
    }

    static final class Part {
        String name, fileName;
        byte[] data;
    }

    interface Handler {
        JsonElement handle(Req r) throws Exception;
    }

    public BackendServer() {
        this(MyConfig.HEADER_KEY, MyConfig.BODY_KEY);
    }

    public BackendServer(String headerKey, String bodyKey) {
        this.headerKey = headerKey;
        this.bodyKey = bodyKey;
        products.add(product("1001", "Weekly VIP", "vip-week", "YES", "WEEK", "7", "9.99", "4.99", "3", "Popular"));
        products.add(product("2001", "10 Times", "times10", "NO", "TIMES", "10", "5.99", "2.99", "", "Hot"));
        products.add(product("2002", "50 Times", "times50", "NO", "TIMES", "50", "19.99", "9.99", "", ""));
        // account
        routes.put("app/account/login/by/password", this::passwordLogin);
        routes.put("app/account/google/quickLoginByToken", this::googleLogin);
        routes.put("app/account/facebook/quickLoginByToken", this::facebookLogin);
        routes.put("app/account/quickLogin", this::tokenLogin);
        routes.put("app/account/sendVerifyCode", this::sendSmsCode);
        routes.put("app/account/login", this::smsLogin);
        routes.put("app/account/quickLoginByWechat", this::wechatLogin);
        routes.put("app/common/base", this::appBase);
        routes.put("app/account/logout", this::logout);
        routes.put("app/account/getNewAccountId", this::newAccountId);
        routes.put("app/account/getAccountInfo", r -> userInfo(account(r, "accountId")));
        routes.put("account/bind/index", this::bind);
        routes.put("account/bind/unboundGoogle", r -> unbind(r, true));
        routes.put("account/bind/unboundFacebook", r -> unbind(r, false));
        // deletion
        routes.put("account/cancel/preInfo", this::cancelPreInfo);
        routes.put("account/cancel/commit", this::cancelCommit);
        routes.put("account/cancel/get", this::cancelGet);
        routes.put("account/cancel/withdraw", this::cancelWithdraw);
        // the domestic deletion calls, on the same deletion state
        routes.put("app/account/getCancelApplyInfo", this::cancelApplyInfo);
        routes.put("app/account/applyAccountCancel", this::cancelCommit);
        routes.put("app/account/cancelAccountCancel", this::cancelWithdraw);
        // products and payment
        routes.put("app/product/productList", this::productList);
        routes.put("app/pay/order/create", this::orderCreate);
        routes.put("app/pay/google/verify", this::googleVerify);
        routes.put("app/pay/google/handle/error", this::googleHandleError);
        routes.put("app/pay/google/report/error", this::googleReportError);
        routes.put("app/common/add/client/error", this::clientError);
        routes.put("app/pay/getAccountPayAgreement", this::payAgreement);
        routes.put("global/pay/productList", this::productList);
        routes.put("app/pay/payChannel", r -> payChannels());
        routes.put("app/pay/submitOrder", this::orderSubmit);
        routes.put("app/pay/queryPayOrder", this::orderQuery);
        routes.put("app/pay/order/report", this::orderReport);
        routes.put("app/pay/agreementUnsign", this::agreementUnsign);
        // consumption and benefits
        routes.put("app/consume/init", this::consumeInit);
        routes.put("app/consume/notify", this::consumeNotify);
        routes.put("account/benefit/getList", this::benefitList);
        routes.put("account/benefit/getDetail", this::benefitList);
        routes.put("account/benefit/getOverdueList", this::benefitOverdue);
        // feedback and help
        routes.put("app/common/addFeedback", this::addFeedback);
        routes.put("app/feedback/add", this::addFeedback);
        routes.put("app/common/uploadFile", this::uploadFile);
        routes.put("app/feedback/getSupportCenter", r -> supportCenter());
        routes.put("app/feedback/help/center/function", r -> helpFunction());
        routes.put("app/feedback/help/center/more", r -> helpMore());
        // AI stand-ins
        routes.put("cloud/picup/convertPhoto", this::convertPhoto);
        routes.put("cloud/picup/imageAnimation", this::imageAnimation);
        routes.put("cloud/tencent/faceMakeup", this::faceMakeup);
        routes.put("cloud/ali/getSts", this::getSts);
        routes.put("cloud/wujie/createAIArt", this::createAIArt);
        routes.put("cloud/wujie/queryAIArt", this::queryAIArt);
        routes.put("cloud/ali/aliImageEnhancement", this::aliEnhance);
        routes.put("cloud/ali/aliMergeImageFace", this::aliMergeFace);
        routes.put("app/third/aliGenerateHumanAnimeStyle", this::aliAnime);
        routes.put("cloud/ali/aliPaperErasure", this::paperErasure);
        // cloud services without a stand-in package
        routes.put("cloud/tencent/picToExcel", this::picToExcel);
        routes.put(BAIDU_PATH, this::baiduCustom);
        routes.put("app/third/queryBaiduAudioTask", this::baiduTaskQuery);
        routes.put("cloud/microsoft/getSupportLanguage", this::speechLanguages);
        routes.put("cloud/microsoft/queryTranscriptions", r -> transcription(r, false));
        routes.put("cloud/microsoft/getTranscriptions", r -> transcription(r, true));
    }

    // =====================================================================================
    // lifecycle

    /** Starts on 127.0.0.1 with a free port and returns the base URL (ending in "/"). */
    public synchronized String start() throws IOException {
        if (http != null) return baseUrl;
        dataDir = Files.createTempDirectory("standin-server").toFile();
        // A client built once per JVM (ApiManager's Retrofit) keeps its base URL, so later starts reuse the first port.
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), lastPort), 0);
        } catch (java.net.BindException e) {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        }
        lastPort = http.getAddress().getPort();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::dispatch);
        http.start();
        oss = new OssEndpoint(this::storeObject, pool);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        oss.close();
        pool.shutdownNow();
        http = null;
        deleteTree(dataDir);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public File getDataDir() {
        return dataDir;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer();
        System.out.println(server.start());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    // =====================================================================================
    // methods for tests and start scripts

    /** Sets up an account that logs in with a password; returns its accountId. */
    public synchronized String addAccount(String userName, String password, String nickname) {
        Account a = findUser(userName);
        if (a == null) {
            a = newAccount("PASSWORD", nickname);
            a.userName = userName;
        }
        a.password = password;
        if (nickname != null) a.nickname = nickname;
        return a.accountId;
    }

    /** Adds times to an account (by accountId or user name), recorded as a benefit "IN". */
    public synchronized void grantTimes(String accountOrUser, int times, String title) {
        Account a = lookup(accountOrUser);
        a.times += times;
        a.benefits.add(0, benefit(title == null ? "Granted" : title, "IN", times));
    }

    /** Makes an account VIP (vipType must contain "VIP", e.g. "VIP_WEEK") for the given days. */
    public synchronized void grantVip(String accountOrUser, String vipType, int days) {
        Account a = lookup(accountOrUser);
        a.vipType = vipType;
        a.vipExpire = Math.max(a.vipExpire, System.currentTimeMillis()) + days * DAY;
    }

    /**
     * An auto-renewing subscription to a product (productId of the product list, e.g. "1001"): VIP for its days
     * and a signed agreement that renews it, until agreementUnsign. Returns the agreement number.
     */
    public synchronized String signAgreement(String accountOrUser, String productId) {
        Account a = lookup(accountOrUser);
        JsonObject p = findProduct(productId);
        a.agreementNo = "AG" + System.currentTimeMillis() + (100 + random.nextInt(900));
        a.agreementProduct = productId;
        a.agreementSigned = true;
        grantVip(a.accountId, "VIP_" + str(p, "type"), parseInt(str(p, "days"), 7));
        return a.agreementNo;
    }

    /** Whether the account's auto-renewal agreement is still signed. */
    public synchronized boolean agreementSigned(String accountOrUser) {
        return lookup(accountOrUser).agreementSigned;
    }

    /** Gives the account a new accountId; calls with the old one get 9990. Returns the new id. */
    public synchronized String resetAccountId(String accountOrUser) {
        Account a = lookup(accountOrUser);
        byId.remove(a.accountId);
        a.accountId = newId();
        byId.put(a.accountId, a);
        return a.accountId;
    }

    /** Drops every token of the account; the next token call gets 9991. */
    public synchronized void expireTokens(String accountOrUser) {
        Account a = lookup(accountOrUser);
        byToken.values().removeIf(x -> x == a);
    }

    /** Current accountId of a user name (or the id itself), null if none. */
    public synchronized String accountIdOf(String accountOrUser) {
        Account a = byId.containsKey(accountOrUser) ? byId.get(accountOrUser) : findUser(accountOrUser);
        return a == null ? null : a.accountId;
    }

    public synchronized int timesOf(String accountOrUser) {
        return lookup(accountOrUser).times;
    }

    /** A copy of the account info the client reads (the getAccountInfo result). */
    public synchronized JsonObject accountInfoOf(String accountOrUser) {
        return userInfo(lookup(accountOrUser)).deepCopy();
    }

    /** Feedback received so far (plain request JSON, plus the endpoint under "path"). */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The products the server lists (copies): the Play stand-in answers their details. */
    public synchronized List<JsonObject> products() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : products) list.add(p.deepCopy());
        return list;
    }

    /** The code last sent to a mobile number (what its phone would show), null if none is waiting. */
    public synchronized String smsCodeOf(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Payment error reports and client error uploads received so far. */
    public synchronized List<JsonObject> errorReports() {
        return new ArrayList<>(errorReports);
    }

    /** Status of an order: CREATED (never paid here), or null if unknown. */
    public synchronized String orderStatus(String orderId) {
        Order o = orders.get(orderId);
        return o == null ? null : o.status;
    }

    private Account lookup(String accountOrUser) {
        Account a = byId.containsKey(accountOrUser) ? byId.get(accountOrUser) : findUser(accountOrUser);
        if (a == null) throw new IllegalArgumentException("no account " + accountOrUser);
        return a;
    }

    // =====================================================================================
    // dispatcher

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            if ("PUT".equals(method)) {
                ossPut(ex);
                return;
            }
            if ("GET".equals(method) || "HEAD".equals(method)) {
                serveFile(ex, path);
                return;
            }
            String route = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
            Handler h = routes.get(route);
            if (h == null) {
                send(ex, 404, "text/plain", ("no endpoint " + route).getBytes(StandardCharsets.UTF_8), null);
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            Req r = new Req();
            r.path = route;
            r.query = parseQuery(ex.getRequestURI().getRawQuery());
            // va: device fields encrypted with the header key; a request without a readable va is refused,
            // except the calls the client sends without one.
            String va = ex.getRequestHeaders().getFirst("va");
            r.device = va == null ? null : parseJson(aesDecrypt(va, headerKey));
            if (r.device == null && (va != null || !NO_VA.contains(route))) {
                send(ex, 403, "text/plain", "bad va header".getBytes(StandardCharsets.UTF_8), null);
                return;
            }
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) {
                r.parts = multipart(raw, ct);
                r.query.forEach(r.body::addProperty); // multipart calls send their fields in the query
            } else if (raw.length > 0) {
                JsonObject outer = parseJson(new String(raw, StandardCharsets.UTF_8));
                if (outer == null) {
                    send(ex, 400, "text/plain", "body is not JSON".getBytes(StandardCharsets.UTF_8), null);
                    return;
                }
                if (outer.has("vs")) {
                    JsonObject inner = parseJson(aesDecrypt(outer.get("vs").getAsString(), bodyKey));
                    if (inner == null) {
                        send(ex, 403, "text/plain", "bad vs body".getBytes(StandardCharsets.UTF_8), null);
                        return;
                    }
                    r.body = inner;
                } else {
                    r.body = outer;
                }
            }
            JsonObject reply = new JsonObject();
            try {
                JsonElement result;
                // Image and cloud work (cloud/, app/third/) runs outside the lock; the state handlers lock the server.
                if (route.startsWith("cloud/") || route.startsWith("app/third/")) {
                    result = h.handle(r);
                } else {
                    synchronized (this) {
                        result = h.handle(r);
                    }
                }
                reply.addProperty("success", true);
                reply.addProperty("errorCode", "");
                reply.addProperty("returnCode", "200");
                if (result != null && !result.isJsonNull()) reply.add("result", result);
            } catch (Fail f) {
                reply.addProperty("success", false);
                reply.addProperty("errorCode", f.code);
                reply.addProperty("errorMsg", f.getMessage());
                reply.addProperty("errorMsgEn", f.getMessage());
                reply.addProperty("returnCode", f.code);
            }
            reply.addProperty("timeOut", false);
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8), null);
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data, Map<String, String> headers) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (headers != null) headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    // =====================================================================================
    // accounts

    private JsonElement passwordLogin(Req r) throws Fail {
        String user = str(r.body, "userName"), pass = str(r.body, "password");
        if (user.isEmpty() || pass.isEmpty()) throw new Fail("1001", "Please enter your account and password");
        Account a = findUser(user);
        if (a == null || a.password == null || !a.password.equals(pass))
            throw new Fail("1002", "Incorrect account or password");
        checkDeletion(a);
        return loginResult(a);
    }

    private JsonElement googleLogin(Req r) throws Fail {
        String token = str(r.body, "googleUserToken");
        if (token.isEmpty()) throw new Fail("1003", "Google sign-in failed");
        String[] id = googleIdentity(token);
        Account a = findBy(x -> id[0].equals(x.googleId));
        if (a == null) {
            a = newAccount("GOOGLE", id[2]);
            a.googleId = id[0];
            a.googleEmail = id[1];
        }
        checkDeletion(a);
        return loginResult(a);
    }

    private JsonElement facebookLogin(Req r) throws Fail {
        String fbId = str(r.body, "facebookUserId"), token = str(r.body, "facebookUserToken");
        if (fbId.isEmpty() || token.isEmpty()) throw new Fail("1004", "Facebook login failed");
        Account a = findBy(x -> fbId.equals(x.facebookId));
        if (a == null) {
            a = newAccount("FACEBOOK", "Facebook user");
            a.facebookId = fbId;
            a.facebookEmail = fbId;
        }
        checkDeletion(a);
        return loginResult(a);
    }

    private JsonElement tokenLogin(Req r) throws Fail {
        Account a = byToken.get(str(r.body, "token"));
        if (a == null) throw new Fail(CODE_TOKEN_INVALID, "Login has expired, please log in again");
        return loginResult(a);
    }

    /** Keeps a new six-digit code for the number (no text message leaves this machine: smsCodeOf shows it). */
    private JsonElement sendSmsCode(Req r) throws Fail {
        String mobile = str(r.body, "mobile").trim();
        if (!mobile.matches("\\+?[0-9]{5,15}")) throw new Fail("1050", "Please enter a valid mobile number");
        smsCodes.put(mobile, String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)));
        return obj("mobile", mobile);
    }

    /** Signs in the number's account (made on first use) only with the code last sent to it; the code is then used up. */
    private JsonElement smsLogin(Req r) throws Fail {
        String mobile = str(r.body, "mobile").trim(), code = str(r.body, "verifyCode").trim();
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) throw new Fail("1051", "Incorrect verification code");
        smsCodes.remove(mobile);
        Account a = findBy(x -> mobile.equals(x.mobile));
        if (a == null) {
            a = newAccount("MOBILE", null);
            a.mobile = mobile;
        }
        checkDeletion(a);
        return loginResult(a);
    }

    /** The WeChat code stands for its WeChat user (no WeChat server here); that user's account is made on first use. */
    private JsonElement wechatLogin(Req r) throws Fail {
        String code = str(r.body, "code").trim();
        if (code.isEmpty()) throw new Fail("1052", "WeChat sign-in failed");
        Account a = findBy(x -> code.equals(x.wechatId));
        if (a == null) {
            a = newAccount("WECHAT", "WeChat user " + sha(code).substring(0, 6));
            a.wechatId = code;
        }
        checkDeletion(a);
        return loginResult(a);
    }

    private JsonElement logout(Req r) throws Fail {
        Account a = account(r, "accountId");
        byToken.values().removeIf(x -> x == a);
        return null;
    }

    private JsonElement newAccountId(Req r) throws Fail {
        Account a = byToken.get(str(r.body, "token"));
        if (a == null) throw new Fail(CODE_TOKEN_INVALID, "Login has expired, please log in again");
        checkDeletion(a);
        return new JsonPrimitive(a.accountId);
    }

    private JsonElement bind(Req r) throws Fail {
        Account a = account(r, "bindAccountId");
        String type = str(r.body, "bindType");
        boolean ok = false;
        if ("GOOGLE".equals(type) && !str(r.body, "googleUserToken").isEmpty()) {
            String[] id = googleIdentity(str(r.body, "googleUserToken"));
            Account other = findBy(x -> id[0].equals(x.googleId));
            if (other == null || other == a) {
                a.googleId = id[0];
                a.googleEmail = id[1];
                ok = true;
            }
        } else if ("FACEBOOK".equals(type) && !str(r.body, "facebookUserId").isEmpty()
                && !str(r.body, "facebookUserToken").isEmpty()) {
            String fbId = str(r.body, "facebookUserId");
            Account other = findBy(x -> fbId.equals(x.facebookId));
            if (other == null || other == a) {
                a.facebookId = fbId;
                a.facebookEmail = fbId;
                ok = true;
            }
        }
        return obj("bindFlag", ok ? "YES" : "NO");
    }

    private JsonElement unbind(Req r, boolean google) throws Fail {
        Account a = account(r, "accountId");
        boolean hasOther = google ? (a.facebookId != null || a.password != null) : (a.googleId != null || a.password != null);
        if (google ? a.googleId == null : a.facebookId == null) throw new Fail("1005", "This account is not bound");
        if (!hasOther) throw new Fail("1006", "The only sign-in method of an account cannot be unbound");
        if (google) {
            a.googleId = null;
            a.googleEmail = null;
        } else {
            a.facebookId = null;
            a.facebookEmail = null;
        }
        return null;
    }

    private JsonObject loginResult(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, a);
        return obj("token", token, "accountId", a.accountId);
    }

    /** The UserInfoBean the client copies into AccountInfo. */
    private JsonObject userInfo(Account a) {
        long now = System.currentTimeMillis();
        boolean vip = a.vipExpire > now && a.vipType.contains("VIP");
        int vipDays = vip ? (int) ((a.vipExpire - now + DAY - 1) / DAY) : 0;
        String expire = vip ? time(a.vipExpire) : "";
        JsonArray groups = new JsonArray();
        groups.add(obj("groupType", "TYPE_ONE", "vipType", vip ? a.vipType : "NORMAL", "autoPay", a.agreementSigned ? "YES" : "NO",
                "times", "0", "vipExpireTime", expire, "vipExpireDays", "" + vipDays));
        groups.add(obj("groupType", "TYPE_TWO", "vipType", "NORMAL", "autoPay", "NO",
                "times", "" + a.times, "vipExpireTime", "", "vipExpireDays", "0"));
        JsonObject o = obj("dataId", a.dataId, "headImg", "", "mobile", a.mobile, "nickname", a.nickname,
                "email", a.googleEmail != null ? a.googleEmail : (a.userName != null && a.userName.contains("@") ? a.userName : ""),
                "vipExpireTime", expire, "wechatNickname", a.wechatId == null ? "" : a.nickname,
                "facebookUserEmail", a.facebookEmail == null ? "" : a.facebookEmail,
                "googleUserEmail", a.googleEmail == null ? "" : a.googleEmail,
                "realnameStatus", "NO", "freeFlag", a.freeFlag, "type", a.source);
        o.addProperty("times", a.times);
        o.addProperty("remainTimeSeconds", 0);
        o.addProperty("wordage", 0);
        o.addProperty("vipExpireDays", vipDays);
        o.add("vipGroupInfos", groups);
        return o;
    }

    /** The account named by the body field; an unknown or missing id is answered with 9990. */
    private Account account(Req r, String field) throws Fail {
        Account a = byId.get(str(r.body, field));
        if (a == null) throw new Fail(CODE_RESET_ACCOUNT, "Account id is not valid, please refresh");
        checkDeletion(a);
        return a;
    }

    /** An optional accountId: absent is fine, present but unknown is 9990. */
    private Account optionalAccount(Req r) throws Fail {
        if (str(r.body, "accountId").isEmpty()) return null;
        synchronized (this) {
            return account(r, "accountId");
        }
    }

    /** A deletion request whose date has passed removes the account. */
    private void checkDeletion(Account a) throws Fail {
        if (a.cancelAt > 0 && System.currentTimeMillis() >= a.cancelAt) {
            accounts.remove(a);
            byId.remove(a.accountId);
            byToken.values().removeIf(x -> x == a);
            throw new Fail(CODE_RESET_ACCOUNT, "This account has been deleted");
        }
    }

    private Account newAccount(String source, String nickname) {
        Account a = new Account();
        a.accountId = newId();
        a.dataId = String.valueOf(100000 + accounts.size() + 1) + (1000 + random.nextInt(9000));
        a.source = source;
        a.nickname = nickname == null || nickname.isEmpty() ? "User" + a.dataId : nickname;
        accounts.add(a);
        byId.put(a.accountId, a);
        return a;
    }

    private String newId() {
        String id;
        do {
            id = String.valueOf(1_000_000_000_000L + (random.nextLong() & Long.MAX_VALUE) % 9_000_000_000_000L);
        } while (byId.containsKey(id));
        return id;
    }

    private Account findUser(String user) {
        return user == null ? null : findBy(x -> user.equals(x.userName));
    }

    private Account findBy(java.util.function.Predicate<Account> p) {
        for (Account a : accounts) if (p.test(a)) return a;
        return null;
    }

    /**
     * {id, email, name} of a Google ID token. The signature cannot be checked here; a JWT's payload gives
     * sub/email/name, any other token string stands for itself.
     */
    private static String[] googleIdentity(String token) {
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                JsonObject p = parseJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
                if (p != null && p.has("sub")) {
                    String email = str(p, "email");
                    String name = str(p, "name");
                    return new String[]{p.get("sub").getAsString(), email.isEmpty() ? p.get("sub").getAsString() : email,
                            name.isEmpty() ? email : name};
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
        return new String[]{token, token.contains("@") ? token : "google-" + sha(token).substring(0, 8), "Google user"};
    }

    // =====================================================================================
    // account deletion

    private JsonElement cancelPreInfo(Req r) throws Fail {
        Account a = account(r, "accountId");
        boolean vip = a.vipExpire > System.currentTimeMillis();
        boolean third = a.googleId != null || a.facebookId != null;
        return obj("cancelStatus", a.cancelAt > 0 ? "AUDITING" : "NO", "vipStatus", vip ? "YES" : "NO",
                "thirdAccountStatus", third ? "YES" : "NO");
    }

    private JsonElement cancelCommit(Req r) throws Fail {
        Account a = account(r, "accountId");
        if (a.cancelAt == 0) {
            a.cancelApply = System.currentTimeMillis();
            a.cancelAt = a.cancelApply + 15 * DAY;
        }
        return null;
    }

    private JsonElement cancelGet(Req r) throws Fail {
        Account a = account(r, "accountId");
        if (a.cancelAt == 0) throw new Fail("1007", "No deletion request for this account");
        return obj("applyTime", time(a.cancelApply), "preCancelTime", time(a.cancelAt));
    }

    private JsonElement cancelApplyInfo(Req r) throws Fail {
        Account a = account(r, "accountId");
        return obj("cancelStatus", a.cancelAt > 0 ? "AUDITING" : "NO", "applyTime", a.cancelAt > 0 ? time(a.cancelApply) : "",
                "preCancelTime", a.cancelAt > 0 ? time(a.cancelAt) : "");
    }

    private JsonElement cancelWithdraw(Req r) throws Fail {
        Account a = account(r, "accountId");
        if (a.cancelAt == 0) throw new Fail("1007", "No deletion request for this account");
        a.cancelAt = 0;
        a.cancelApply = 0;
        return null;
    }

    // =====================================================================================
    // products and payment

    private JsonObject product(String id, String name, String goodsId, String auto, String type, String days,
                               String price, String discount, String firstDay, String tag) {
        return obj("productId", id, "productName", name, "goodsId", goodsId, "goodsIdType", "YES".equals(auto) ? "SUBS" : "INAPP",
                "autoType", auto, "type", type, "days", days, "price", price, "discountPrice", discount,
                "firstPrice", firstDay.isEmpty() ? discount : "0", "firstDay", firstDay, "tag", tag, "remarks", "",
                "extend", "", "couponFlag", "NO");
    }

    private JsonElement productList(Req r) throws Fail {
        if (!str(r.body, "accountId").isEmpty()) account(r, "accountId");
        JsonArray list = new JsonArray();
        for (JsonObject p : products()) list.add(p);
        return list;
    }

    private JsonElement orderCreate(Req r) throws Fail {
        Account a = account(r, "accountId");
        String pid = str(r.body, "productId");
        if (findProduct(pid) == null) return obj("status", "FAIL", "orderId", "", "content", "This product is not available");
        Order o = new Order();
        o.orderId = "SO" + System.currentTimeMillis() + (100 + random.nextInt(900));
        o.accountId = a.accountId;
        o.productId = pid;
        o.created = System.currentTimeMillis();
        orders.put(o.orderId, o);
        return obj("status", "SUCCESS", "orderId", o.orderId, "content", "");
    }

    /** The account's auto-renewal agreement, or no result when it never signed one. */
    private JsonElement payAgreement(Req r) throws Fail {
        Account a = account(r, "accountId");
        if (a.agreementNo == null) return null;
        JsonObject p = findProduct(a.agreementProduct);
        return obj("agreementNo", a.agreementNo, "productId", a.agreementProduct, "productName", str(p, "productName"),
                "status", a.agreementSigned ? "SIGNED" : "UNSIGNED", "payChannel", "GOOGLE",
                "nextPayTime", a.agreementSigned ? time(a.vipExpire) : "", "nextPayPrice", str(p, "discountPrice"),
                "vipExpireTime", time(a.vipExpire));
    }

    /** Turns auto-renewal off: the VIP time already paid stays, nothing renews it. */
    private JsonElement agreementUnsign(Req r) throws Fail {
        Account a = account(r, "accountId");
        if (!a.agreementSigned) throw new Fail("1030", "Auto-renewal is not on for this account");
        a.agreementSigned = false;
        return null;
    }

    /** Only Google Play pays here, and Play Billing never reports a purchase on this machine. */
    private JsonElement payChannels() {
        JsonArray list = new JsonArray();
        list.add(obj("payChannel", "GOOGLE", "name", "Google Play"));
        return list;
    }

    /** The account's own order, or refused. */
    private Order ownOrder(Req r, Account a) throws Fail {
        Order o = orders.get(str(r.body, "orderId"));
        if (o == null || !o.accountId.equals(a.accountId)) throw new Fail("1040", "Order not found");
        return o;
    }

    /** Submitting names the channel; the order stays unpaid until that channel reports a purchase. */
    private JsonElement orderSubmit(Req r) throws Fail {
        Order o = ownOrder(r, account(r, "accountId"));
        if (!"GOOGLE".equals(str(r.body, "payChannel"))) throw new Fail("1041", "This payment channel is not available");
        if ("CREATED".equals(o.status)) o.status = "SUBMITTED";
        return obj("orderId", o.orderId, "status", o.status, "payChannel", "GOOGLE");
    }

    private JsonElement orderQuery(Req r) throws Fail {
        Order o = ownOrder(r, account(r, "accountId"));
        return obj("orderId", o.orderId, "productId", o.productId, "status", o.status,
                "payStatus", "PAID".equals(o.status) ? "YES" : "NO", "createTime", time(o.created));
    }

    /** A client's report on an order (no accountId in its body): recorded, the status unchanged. */
    private JsonElement orderReport(Req r) throws Fail {
        Order o = orders.get(str(r.body, "orderId"));
        if (o == null) throw new Fail("1040", "Order not found");
        JsonObject rep = r.body.deepCopy();
        rep.addProperty("path", r.path);
        o.reports.add(rep);
        return obj("orderId", o.orderId, "status", o.status);
    }

    /** Order reports received for an order (submitted status changes are in orderStatus). */
    public synchronized int orderReports(String orderId) {
        Order o = orders.get(orderId);
        return o == null ? 0 : o.reports.size();
    }

    private JsonObject findProduct(String id) {
        for (JsonObject p : products) if (id.equals(str(p, "productId"))) return p;
        return null;
    }

    /**
     * A Google Play purchase would be checked with Google here; this stand-in has no billing side, so no
     * purchase token is ever recognised and the order stays unpaid.
     */
    private JsonElement googleVerify(Req r) throws Fail {
        account(r, "accountId");
        Order o = orders.get(str(r.body, "orderId"));
        if (o == null) return obj("resultCode", "FAIL", "resultMsg", "Order not found");
        if ("PAID".equals(o.status)) return obj("resultCode", "SUCCESS", "resultMsg", "");
        return obj("resultCode", "FAIL", "resultMsg", "The purchase could not be verified");
    }

    private JsonElement googleHandleError(Req r) throws Fail {
        account(r, "accountId");
        Order o = orders.get(str(r.body, "errorOrderId"));
        if (o == null) return obj("resultCode", "FAIL", "resultMsg", "Order not found");
        return obj("resultCode", "PAID".equals(o.status) ? "SUCCESS" : "FAIL",
                "resultMsg", "PAID".equals(o.status) ? "" : "No purchase found for this order");
    }

    private JsonElement googleReportError(Req r) throws Fail {
        Account a = optionalAccount(r);
        JsonObject rep = r.body.deepCopy();
        rep.addProperty("path", r.path);
        errorReports.add(rep);
        Order o = orders.get(str(r.body, "orderId"));
        if (o != null && a != null && o.accountId.equals(a.accountId)) {
            o.reports.add(rep);
            if ("YES".equals(str(r.body, "finalStatusFlag"))) o.status = "FAILED";
        }
        return null;
    }

    private JsonElement clientError(Req r) throws Fail {
        optionalAccount(r);
        JsonObject rep = r.body.deepCopy();
        rep.addProperty("path", r.path);
        errorReports.add(rep);
        return null;
    }

    // =====================================================================================
    // consumption and benefits

    private JsonElement consumeInit(Req r) throws Fail {
        Account a = account(r, "accountId");
        String type = str(r.body, "consumeType");
        if (!"TIMES".equals(type)) throw new Fail("1010", "Unsupported consume type");
        int n = parseInt(str(r.body, "times"), 1);
        if (n <= 0) throw new Fail("1011", "Invalid times");
        if (a.times < n) throw new Fail("1012", "Not enough remaining times");
        a.times -= n;
        Consume c = new Consume();
        c.consumeId = "C" + System.currentTimeMillis() + (1000 + random.nextInt(9000));
        c.account = a;
        c.times = n;
        c.content = str(r.body, "content");
        consumes.put(c.consumeId, c);
        a.benefits.add(0, benefit(c.content.isEmpty() ? "Use" : c.content, "OUT", n));
        return new JsonPrimitive(c.consumeId);
    }

    private JsonElement consumeNotify(Req r) throws Fail {
        Account a = account(r, "accountId");
        Consume c = consumes.get(str(r.body, "consumeId"));
        if (c == null || c.account != a) throw new Fail("1013", "Consume record not found");
        String status = str(r.body, "status");
        if ("INIT".equals(c.status)) {
            if ("FAILURE".equals(status)) {
                a.times += c.times;
                a.benefits.add(0, benefit((c.content.isEmpty() ? "Use" : c.content) + " (returned)", "IN", c.times));
                c.status = "FAILURE";
            } else if ("SUCCESS".equals(status)) {
                c.status = "SUCCESS";
            }
        }
        return null;
    }

    private JsonElement benefitList(Req r) throws Fail {
        Account a = account(r, "accountId");
        int size = Math.max(1, parseInt(str(r.body, "pageSize"), 20));
        int page = Math.max(1, parseInt(str(r.body, "requestPage"), 1));
        int total = Math.max(1, (a.benefits.size() + size - 1) / size);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(a.benefits.size(), page * size); i++) rows.add(a.benefits.get(i).deepCopy());
        JsonObject vos = new JsonObject();
        vos.addProperty("curPage", page);
        vos.addProperty("totalPage", total);
        vos.addProperty("pageSize", size);
        vos.addProperty("totalCount", a.benefits.size());
        vos.add("object", rows);
        JsonObject o = new JsonObject();
        o.addProperty("times", a.times);
        o.addProperty("overdueTimes", 0);
        o.add("accountBenefitDetailVos", vos);
        return o;
    }

    /** Uses never expire on this server, so the list of expired ones is empty. */
    private JsonElement benefitOverdue(Req r) throws Fail {
        account(r, "accountId");
        return new JsonArray();
    }

    private static JsonObject benefit(String title, String type, int num) {
        JsonObject o = obj("title", title, "incomeType", type, "successDate", time(System.currentTimeMillis()));
        o.addProperty("num", num);
        return o;
    }

    // =====================================================================================
    // feedback and help

    private JsonElement addFeedback(Req r) throws Fail {
        optionalAccount(r);
        String content = str(r.body, "content");
        if (content.trim().isEmpty()) throw new Fail("1020", "Please describe the problem");
        JsonObject f = r.body.deepCopy();
        f.addProperty("path", r.path);
        f.addProperty("time", time(System.currentTimeMillis()));
        feedback.add(f);
        return null;
    }

    /** Multipart upload (part multipartFile, query folderType); the result is the file's URL. */
    private JsonElement uploadFile(Req r) throws Exception {
        Part p = r.parts.get("multipartFile");
        if (p == null || p.data == null || p.data.length == 0) throw new Fail("1021", "No file uploaded");
        String folder = r.query.getOrDefault("folderType", "common").replaceAll("[^A-Za-z0-9_-]", "");
        String name = System.currentTimeMillis() + "_" + safeName(p.fileName);
        File out = new File(new File(dataDir, "files/" + (folder.isEmpty() ? "common" : folder)), name);
        writeFile(out, p.data);
        return new JsonPrimitive(baseUrl + "files/" + (folder.isEmpty() ? "common" : folder) + "/" + name);
    }

    private static final String[][] FAQ = {
            {"Account", "How do I sign in?", "Open My, tap the login area and choose Google, Facebook or account login."},
            {"Account", "How do I delete my account?", "Settings > Account security > Delete account. The request can be withdrawn before the deletion date."},
            {"Subscription", "How do I restore a purchase?", "Settings > Restore. Purchases made with the same Google account are checked again."},
            {"Subscription", "How do I cancel auto-renewal?", "Subscriptions are managed in Google Play > Payments & subscriptions."},
            {"Features", "Why did processing fail?", "Check the network and try again. A failed job gives its use back."},
            {"Features", "Where are my results?", "Finished pictures and videos are kept in the Gallery tab."},
    };

    private JsonElement supportCenter() {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (String[] q : FAQ) {
            JsonArray answers = new JsonArray();
            answers.add(obj("type", "text", "content", "<p>" + q[2] + "</p>"));
            JsonObject item = obj("question", q[1]);
            item.add("answers", answers);
            groups.computeIfAbsent(q[0], k -> new JsonArray()).add(item);
        }
        JsonArray list = new JsonArray();
        groups.forEach((title, items) -> {
            JsonObject g = obj("typeName", title); // FeedBackQuestionBean's category name
            g.add("questionInfoResults", items);
            list.add(g);
        });
        return list;
    }

    private JsonElement helpFunction() throws IOException {
        JsonArray icons = new JsonArray();
        String[][] keys = {{"SUBSCRIPTION_MANAGEMENT", "Subscriptions"}, {"FAQ", "FAQ"},
                {"CUSTOMER_SERVICE", "Customer service"}, {"FEEDBACK", "Feedback"}, {"MEMBERSHIP_BENEFITS", "Benefits"}};
        for (String[] k : keys) icons.add(obj("key", k[0], "title", k[1], "logo", picture("help", k[0])));
        JsonArray questions = new JsonArray();
        for (String[] q : FAQ) questions.add(obj("question", q[1], "answer", q[2], "imageUrl", ""));
        JsonObject o = obj("qrcodeUrl", picture("help", "service-qr"));
        o.add("iconList", icons);
        o.add("questionList", questions);
        return o;
    }

    /** URL of a small picture this server draws once under files/folder/name.png (an icon, the service QR code). */
    private String picture(String folder, String name) throws IOException {
        File f = new File(dataDir, "files/" + folder + "/" + name + ".png");
        if (!f.isFile()) {
            BufferedImage img = Images.fromPrompt(name, 96, 96);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            writeFile(f, png.toByteArray());
        }
        return baseUrl + "files/" + folder + "/" + name + ".png";
    }

    /** Base settings: the caller's version as the latest, the pay channels, the FAQ questions, the service QR picture. */
    private JsonElement appBase(Req r) throws IOException {
        JsonObject o = obj("language", str(r.body, "language"), "latestVersion", str(r.device, "version"), "updateFlag", "NO",
                "serviceQrcodeUrl", picture("help", "service-qr"));
        JsonArray questions = new JsonArray();
        for (String[] q : FAQ) questions.add(q[1]);
        o.add("payChannels", payChannels());
        o.add("questions", questions);
        return o;
    }

    private JsonElement helpMore() {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (String[] q : FAQ)
            groups.computeIfAbsent(q[0], k -> new JsonArray()).add(obj("question", q[1], "answer", q[2], "imageUrl", ""));
        JsonArray list = new JsonArray();
        groups.forEach((title, items) -> {
            JsonObject g = obj("title", title);
            g.add("contentList", items);
            list.add(g);
        });
        return list;
    }

    // =====================================================================================
    // AI stand-ins: each reply is computed from the request's own picture or prompt

    private JsonElement convertPhoto(Req r) throws Exception {
        optionalAccount(r);
        BufferedImage in = decodeImage(base64(str(r.body, "imageBase64")));
        if (in == null) return obj("code", "40001", "message", "The picture could not be read");
        BufferedImage out = Images.enhance(in, parseInt(str(r.body, "ifColor"), 0) == 2);
        return obj("code", "10000", "message", "", "binaryDataBase64", Base64.getEncoder().encodeToString(Images.jpeg(out)));
    }

    /** The video (an .mp4, Base64) is made from the uploaded picture. */
    private JsonElement imageAnimation(Req r) throws Exception {
        optionalAccount(r);
        BufferedImage in = decodeImage(base64(str(r.body, "imageBase64")));
        if (in == null) return obj("code", "40001", "message", "The picture could not be read");
        return obj("code", "10000", "message", "", "video", Base64.getEncoder().encodeToString(Images.animate(in)));
    }

    private JsonElement faceMakeup(Req r) throws Exception {
        optionalAccount(r);
        File f = objectForUrl(str(r.body, "imageUrl"));
        BufferedImage in = f == null ? null : ImageIO.read(f);
        if (in == null) throw new Fail("40002", "The picture could not be found");
        BufferedImage out = Images.beautify(in, parseInt(str(r.body, "whitening"), 0), parseInt(str(r.body, "smoothing"), 0));
        return obj("image", Base64.getEncoder().encodeToString(Images.jpeg(out)));
    }

    /** Credentials for the OSS-compatible PUT; the endpoint is this server's OssEndpoint. */
    private JsonElement getSts(Req r) throws Fail {
        optionalAccount(r);
        String base = "http://127.0.0.1:" + oss.port();
        return obj("stsAccessKeyId", "STS." + hex(12), "stsAccessKeySecret", hex(16), "securityToken", hex(24),
                "endpoint", base, "bucketName", BUCKET, "expiration", time(System.currentTimeMillis() + 3600_000));
    }

    private JsonElement createAIArt(Req r) throws Exception {
        optionalAccount(r);
        String prompt = str(r.body, "prompt");
        int w = Math.min(1536, Math.max(64, parseInt(str(r.body, "width"), 768)));
        int h = Math.min(1536, Math.max(64, parseInt(str(r.body, "height"), 768)));
        BufferedImage out;
        JsonElement req = r.body.get("imgToImgParamRequest");
        String initUrl = req != null && req.isJsonObject() ? str(req.getAsJsonObject(), "init_image_url") : "";
        if (!initUrl.isEmpty()) {
            File f = objectForUrl(initUrl);
            BufferedImage in = f == null ? null : ImageIO.read(f);
            if (in == null) return obj("code", "400", "message", "The picture could not be found");
            out = Images.stylize(in, prompt, w, h);
        } else {
            if (prompt.trim().isEmpty()) return obj("code", "400", "message", "Please enter a description");
            out = Images.fromPrompt(prompt, w, h);
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        writeFile(new File(dataDir, "files/wujie/" + key + ".jpg"), Images.jpeg(out));
        JsonArray results = new JsonArray();
        results.add(obj("key", key));
        JsonObject o = obj("code", "200", "message", "");
        o.add("wujieAIArtCreateDetailResults", results);
        return o;
    }

    /** Query of a createAIArt job by key (the client names no query path; this one is the stand-in's). */
    private JsonElement queryAIArt(Req r) throws Fail {
        String key = str(r.body, "key").replaceAll("[^A-Za-z0-9]", "");
        File f = new File(dataDir, "files/wujie/" + key + ".jpg");
        if (key.isEmpty() || !f.isFile()) return obj("code", "404", "key", key, "status", "FAIL", "imageUrl", "");
        return obj("code", "200", "key", key, "status", "SUCCESS", "imageUrl", baseUrl + "files/wujie/" + key + ".jpg");
    }

    /** Enhance (levels; colourised when the mode names colour) scaled up by the factor (1..4), as png or jpg. */
    private JsonElement aliEnhance(Req r) throws Exception {
        optionalAccount(r);
        BufferedImage in = partImage(r, "multipartFile");
        int f = Math.max(1, Math.min(4, parseInt(str(r.body, "makeSuperResolutionUpscaleFactor"), 1)));
        boolean colour = str(r.body, "enhanceImageMode").toLowerCase(Locale.ROOT).contains("colo");
        BufferedImage out = Images.scale(Images.enhance(in, colour), Math.min(f, Math.max(1, 4096 / Math.max(in.getWidth(), in.getHeight()))));
        return obj("imageUrl", servePicture(out, "png".equalsIgnoreCase(str(r.body, "enhanceImageOutputFormat"))));
    }

    /** Face merge: the uploaded face blended into the middle of the template (a picture this server serves). */
    private JsonElement aliMergeFace(Req r) throws Exception {
        optionalAccount(r);
        BufferedImage face = partImage(r, "userFile");
        File t = upload(str(r.body, "templateFileUrl"));
        BufferedImage template = t == null ? null : ImageIO.read(t);
        if (template == null) throw new Fail("40002", "The picture could not be found");
        return obj("imageUrl", servePicture(Images.merge(face, template), false));
    }

    /** Anime style: the uploaded picture posterised and tinted by the algoType (Images.stylize), at its own size. */
    private JsonElement aliAnime(Req r) throws Exception {
        optionalAccount(r);
        BufferedImage in = partImage(r, "multipartFile");
        return obj("imageUrl", servePicture(Images.stylize(in, str(r.body, "algoType"), in.getWidth(), in.getHeight()), false));
    }

    /** Paper erasure of an earlier upload (mediaId: its URL or key): the paper turns white, the strokes stay. */
    private JsonElement paperErasure(Req r) throws Exception {
        optionalAccount(r);
        File f = upload(str(r.body, "mediaId"));
        BufferedImage in = f == null ? null : ImageIO.read(f);
        if (in == null) throw new Fail("40002", "The picture could not be found");
        return obj("imageUrl", servePicture(Images.erase(in), true));
    }

    // =====================================================================================
    // cloud services no package here replaces: answers of their shape built from the call's input

    /** Table recognition: the picture's size, and a one-sheet table (CSV) of it; no cell text is read here. */
    private JsonElement picToExcel(Req r) throws Exception {
        optionalAccount(r);
        BufferedImage in = decodeImage(base64(str(r.body, "imageBase64")));
        if (in == null) throw new Fail("40001", "The picture could not be read");
        String name = "files/excel/" + UUID.randomUUID().toString().replace("-", "") + ".csv";
        writeFile(new File(dataDir, name), ("width,height\n" + in.getWidth() + "," + in.getHeight() + "\n").getBytes(StandardCharsets.UTF_8));
        JsonObject o = obj("code", "10000", "excelUrl", baseUrl + name);
        o.addProperty("width", in.getWidth());
        o.addProperty("height", in.getHeight());
        return o;
    }

    /** A Baidu job on the uploaded file: it is described (name, size, picture size) and kept as a finished task. */
    private JsonElement baiduCustom(Req r) throws Exception {
        optionalAccount(r);
        Part p = r.parts.get("multipartFile");
        if (p == null || p.data == null || p.data.length == 0) throw new Fail("1021", "No file uploaded");
        BufferedImage img = decodeImage(p.data);
        JsonObject o = obj("taskId", hex(8), "visionType", str(r.body, "visionType"), "fileName", p.fileName, "md5", md5Hex(p.data));
        o.addProperty("size", p.data.length);
        o.addProperty("width", img == null ? 0 : img.getWidth());
        o.addProperty("height", img == null ? 0 : img.getHeight());
        synchronized (this) {
            baiduTasks.put(str(o, "taskId"), o.deepCopy());
        }
        return o;
    }

    /** Status of each task asked (a JSON map's keys or a list of ids): Success with its result, or Failure when unknown. */
    private JsonElement baiduTaskQuery(Req r) {
        String asked = str(r.body, "baiduAudioTaskMap");
        JsonObject map = parseJson(asked);
        JsonArray tasks = new JsonArray();
        for (String id : map != null ? new ArrayList<>(map.keySet()) : java.util.Arrays.asList(asked.split("[\\s,;\\[\\]\"]+"))) {
            if (id.isEmpty()) continue;
            JsonObject result;
            synchronized (this) {
                result = baiduTasks.get(id);
            }
            JsonObject t = obj("task_id", id, "task_status", result == null ? "Failure" : "Success");
            t.add("task_result", result == null ? obj("err_msg", "No such task") : result.deepCopy());
            tasks.add(t);
        }
        JsonObject o = new JsonObject();
        o.add("tasks_info", tasks);
        return o;
    }

    /** The app's languages (those of the server's error messages); the caller's language is the default one. */
    private JsonElement speechLanguages(Req r) {
        String[][] langs = {{"zh-CN", "Chinese"}, {"en-US", "English"}, {"de-DE", "German"}, {"fr-FR", "French"},
                {"es-ES", "Spanish"}, {"pt-PT", "Portuguese"}, {"ja-JP", "Japanese"}, {"ko-KR", "Korean"},
                {"zh-HK", "Chinese (Hong Kong)"}, {"zh-TW", "Chinese (Taiwan)"}};
        String lang = str(r.body, "language").toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (String[] l : langs)
            list.add(obj("locale", l[0], "name", l[1], "defaultFlag", !lang.isEmpty() && l[0].toLowerCase(Locale.ROOT).startsWith(lang) ? "YES" : "NO"));
        return list;
    }

    /** A transcription of an uploaded file (fileId: its URL or key): its state, and with get its file; no speech is recognised here. */
    private JsonElement transcription(Req r, boolean get) throws Fail {
        optionalAccount(r);
        String id = str(r.body, "fileId");
        File f = upload(id);
        if (f == null) throw new Fail("1060", "File not found");
        JsonObject o = obj("fileId", id, "status", "Succeeded");
        if (get) {
            o.addProperty("fileName", f.getName().replaceFirst("^[0-9]+_", ""));
            o.addProperty("size", f.length());
            o.addProperty("text", "");
        }
        return o;
    }

    /** The picture of a multipart part; refused when there is none or it does not read. */
    private static BufferedImage partImage(Req r, String name) throws Fail {
        Part p = r.parts.get(name);
        BufferedImage img = p == null ? null : decodeImage(p.data);
        if (img == null) throw new Fail("40001", "The picture could not be read");
        return img;
    }

    /** Stores a result picture under files/ali/ and returns its URL. */
    private String servePicture(BufferedImage img, boolean png) throws IOException {
        String name = "files/ali/" + UUID.randomUUID().toString().replace("-", "") + (png ? ".png" : ".jpg");
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if (png) ImageIO.write(img, "png", b);
        writeFile(new File(dataDir, name), png ? b.toByteArray() : Images.jpeg(img));
        return baseUrl + name;
    }

    /** A file uploaded earlier: a URL (or path) under this server's files/, or an OSS object's key or URL; null if none. */
    private File upload(String id) {
        String path = trimSlashes(id.startsWith(baseUrl) ? id.substring(baseUrl.length()) : id);
        File f = new File(dataDir, decode(path));
        if (path.startsWith("files/") && !path.contains("..") && f.isFile()) return f;
        synchronized (this) {
            if (objects.containsKey(path)) return objects.get(path);
        }
        return objectForUrl(id);
    }

    // =====================================================================================
    // OSS-compatible object PUT and file GET

    /** PUT /bucket/key (path style) or PUT /key with Host bucket.host; answers with an ETag like OSS. */
    private void ossPut(HttpExchange ex) throws IOException {
        // Any Authorization header is ignored, so a PUT signed with any key, or with none, is
        // stored. OSS checks the request signature and refuses a request whose signature does not
        // match.
        String etag = storeObject(ex.getRequestURI().getRawPath(), ex.getRequestHeaders().getFirst("Host"), readAll(ex.getRequestBody()));
        if (etag == null) {
            send(ex, 404, "application/xml", "<Error><Code>NoSuchBucket</Code></Error>".getBytes(StandardCharsets.UTF_8), null);
            return;
        }
        Map<String, String> h = new HashMap<>();
        h.put("ETag", "\"" + etag + "\"");
        h.put("x-oss-request-id", hex(12));
        send(ex, 200, "application/xml", new byte[0], h);
    }

    /** Stores a PUT object under its key; returns its ETag, or null when the request names no bucket of this server. */
    private String storeObject(String rawPath, String host, byte[] data) throws IOException {
        String key = objectKey(rawPath, host);
        if (key == null) return null;
        File f = new File(dataDir, "oss/" + sha(key) + "_" + safeName(key.substring(key.lastIndexOf('/') + 1)));
        writeFile(f, data);
        synchronized (this) {
            objects.put(key, f);
        }
        return md5Hex(data).toUpperCase(Locale.ROOT);
    }

    private void serveFile(HttpExchange ex, String rawPath) throws IOException {
        String path = decode(rawPath);
        File f = null;
        if (path.startsWith("/files/") && !path.contains("..")) {
            f = new File(dataDir, path.substring(1));
        } else {
            String key = objectKey(rawPath, ex.getRequestHeaders().getFirst("Host"));
            synchronized (this) {
                if (key != null) f = objects.get(key);
            }
        }
        if (f == null || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
            return;
        }
        String type = f.getName().endsWith(".png") ? "image/png" : f.getName().endsWith(".jpg") || f.getName().endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f.toPath()), null);
    }

    /** Object key without the bucket, or null when the request does not name this server's bucket. */
    private static String objectKey(String rawPath, String host) {
        String path = decode(rawPath);
        if (host != null && host.startsWith(BUCKET + ".")) return trimSlashes(path);
        if (path.startsWith("/" + BUCKET + "/")) return trimSlashes(path.substring(BUCKET.length() + 2));
        return null;
    }

    /** The stored object a URL handed out by the app points at (http://bucket.host/key or http://host/bucket/key). */
    private synchronized File objectForUrl(String url) {
        try {
            URI u = URI.create(url.replace(" ", "%20"));
            String host = u.getHost() != null ? u.getHost() : u.getAuthority();
            String key = objectKey(u.getRawPath(), host);
            if (key == null && u.getAuthority() != null && u.getAuthority().startsWith(BUCKET + "."))
                key = trimSlashes(decode(u.getRawPath()));
            return key == null ? null : objects.get(key);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String trimSlashes(String s) {
        return s.replaceAll("^/+", "");
    }

    // =====================================================================================
    // AES (the client's utils.AESUtil must match: AES/ECB/PKCS5Padding, key = UTF-8 bytes, Base64 text)

    public static String aesEncrypt(String plain, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts Base64 (standard or URL-safe) or hex text; null when it does not decrypt. */
    public static String aesDecrypt(String text, String key) {
        if (text == null || key == null) return null;
        text = text.trim();
        byte[] data = null;
        if (text.matches("(?i)[0-9a-f]+") && text.length() % 32 == 0) {
            data = new byte[text.length() / 2];
            for (int i = 0; i < data.length; i++) data[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        } else {
            try {
                data = Base64.getMimeDecoder().decode(text.replace('-', '+').replace('_', '/'));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // =====================================================================================
    // small helpers

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return o;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int parseInt(String s, int def) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonObject parseJson(String s) {
        if (s == null) return null;
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(ms));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String sha(String s) {
        return digestHex("SHA-256", s.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5Hex(byte[] b) {
        return digestHex("MD5", b);
    }

    private static String digestHex(String alg, byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance(alg).digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] base64(String s) {
        try {
            int comma = s.indexOf(',');
            if (s.startsWith("data:") && comma > 0) s = s.substring(comma + 1);
            return Base64.getMimeDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    private static BufferedImage decodeImage(byte[] b) {
        try {
            return b.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(b));
        } catch (IOException e) {
            return null;
        }
    }

    private static String safeName(String n) {
        String s = n == null ? "" : n.replaceAll("[^A-Za-z0-9._-]", "_");
        return s.isEmpty() || s.startsWith(".") ? "file" + s : s;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new HashMap<>();
        if (q == null) return m;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1).replace("+", " ")));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void writeFile(File f, byte[] data) throws IOException {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), data);
    }

    private static void deleteTree(File f) {
        if (f == null) return;
        File[] kids = f.listFiles();
        if (kids != null) for (File k : kids) deleteTree(k);
        f.delete();
    }

    /** Splits a multipart/form-data body into its parts by name. */
    private static Map<String, Part> multipart(byte[] body, String contentType) {
        Map<String, Part> parts = new HashMap<>();
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return parts;
        String boundary = contentType.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) {
                    p.name = attr(line, "name");
                    p.fileName = attr(line, "filename");
                }
            }
            int dataEnd = next - 2; // CRLF before the delimiter
            p.data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            if (p.name != null) parts.put(p.name, p);
            pos = next;
        }
        return parts;
    }

    private static String attr(String line, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
