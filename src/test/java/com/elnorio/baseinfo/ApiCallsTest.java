/*
 * Runs ApiHelper requests against the test server held by the AppRun rule. Every test starts
 * signed in through the @Before method. Each request goes through call(), which hands a fresh
 * Calls object to the request and returns it after await(). Tests then check the parsed JSON in
 * c.result.result or the returned code, and sometimes the server's or ApiConfig's state. object()
 * and array() assert success before parsing, so a failed call reports its message. The picture and
 * file tests write generated PNGs into the server's data directory and download served images by
 * URL.
 */
package com.elnorio.baseinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.request.ApiHelper;
import com.garvovel.photoenhancer.AppRun;
import com.garvovel.photoenhancer.app.App;
import com.garvovel.photoenhancer.common.MyConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import standin.BackendServer;

/** The ApiHelper calls that no screen of the app makes, one test per purpose, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallsTest {
    /**
     * The rule provides run.server, which the tests use to seed accounts, uses and codes, and to
     * inspect results.
     */
    @Rule
    public final AppRun run = new AppRun();

    @Before
    public void signedIn() {
        // Seeds the account that the login below and several tests rely on.
        run.server.addAccount("ann@example.com", "secret-1", "Ann");
        App.instance.appInit();
        // Asserting success here means every test starts with accountInfo filled by this login.
        assertTrue(call(c -> ApiHelper.accountLogin("ann@example.com", "secret-1", c)).ok());
    }

    /**
     * Each request gets its own Calls object, so the results of different calls never mix.
     */
    private static Calls call(Consumer<Calls> request) {
        Calls c = new Calls();
        request.accept(c);
        return c.await();
    }

    /**
     * The call's message becomes the assertion text when the call did not succeed.
     */
    private static JsonObject object(Calls c) {
        assertTrue(c.msg, c.ok());
        return JsonParser.parseString(c.result.result).getAsJsonObject();
    }

    private static JsonArray array(Calls c) {
        assertTrue(c.msg, c.ok());
        return JsonParser.parseString(c.result.result).getAsJsonArray();
    }

    /** A w x h PNG: a colour ramp, or grey paper with a dark stroke across it. */
    private File picture(String name, int w, int h, boolean paper) throws IOException {
        // In the ramp, red = x·6, green = y·8 and blue = 200; for 40 × 30 the maxima are 234 and
        // 232, within 255. In the paper picture only row h/3 is dark, which is row 13 for a height
        // of 40.
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) img.setRGB(x, y, paper ? (y == h / 3 ? 0x202020 : 0xDDDDDD) : (x * 6) << 16 | (y * 8) << 8 | 200);
        // Written into the server's data directory, which the upload and processing calls read.
        File f = new File(run.server.getDataDir(), name);
        ImageIO.write(img, "png", f);
        return f;
    }

    /** Uploads a file through the app's upload call; returns its URL. */
    private static String upload(File f) {
        // The raw result string is used directly as the URL of the uploaded file.
        return call(c -> ApiHelper.customFileHttp("/app/common/uploadFile", "multipartFile", f, new HashMap<>(), MyConfig.HEADER_KEY, 30, 30, 30, c)).result.result;
    }

    private static BufferedImage served(Calls c) throws IOException {
        // Parses imageUrl from the JSON result and downloads that image.
        return ImageIO.read(new URL(object(c).get("imageUrl").getAsString()));
    }

    @Test
    public void smsLoginNeedsTheLastCodeSentAndWechatLoginSignsInTheCodesAccount() {
        assertTrue(call(c -> ApiHelper.sendSmsCode("15550001", c)).ok());
        // Reads the code the server generated, so the test needs no fixed value.
        String code = run.server.smsCodeOf("15550001");
        assertTrue(code.matches("[0-9]{6}"));
        // Picks a six-digit code that cannot equal the one sent, to get the rejection.
        assertEquals("1051", call(c -> ApiHelper.login(code.equals("000000") ? "111111" : "000000", "15550001", c)).code);
        assertTrue(call(c -> ApiHelper.login(code, "15550001", c)).ok());
        assertEquals("15550001", ApiConfig.getInstance().accountInfo.mMobile);
        String mobileAccount = ApiConfig.getInstance().accountInfo.accountId;
        // Reusing the accepted code gets the same 1051 as a wrong code.
        assertEquals("1051", call(c -> ApiHelper.login(code, "15550001", c)).code);
        assertTrue(call(c -> ApiHelper.quickLoginByWechat("wx-1", c)).ok());
        String wechatAccount = ApiConfig.getInstance().accountInfo.accountId;
        // Signing in with quickLoginByWechat switches to a different account from the phone one.
        assertNotEquals(mobileAccount, wechatAccount);
        assertTrue(ApiConfig.getInstance().accountInfo.wechatNickname.startsWith("WeChat user"));
        // Repeating the same code signs in to the account created the first time rather than a new
        // one.
        assertTrue(call(c -> ApiHelper.quickLoginByWechat("wx-1", c)).ok());
        assertEquals(wechatAccount, ApiConfig.getInstance().accountInfo.accountId);
    }

    @Test
    public void pictureCallsServePicturesMadeFromTheUploadedOnes() throws IOException {
        File ramp = picture("ramp.png", 40, 30, false), paper = picture("paper.png", 60, 40, true);
        BufferedImage big = served(call(c -> ApiHelper.aliImageEnhancement(ramp, "Color", "png", "2", "enhance", c)));
        // The served picture is twice the ramp's 40 × 30 size.
        assertEquals(80, big.getWidth());
        assertEquals(60, big.getHeight());
        BufferedImage a = served(call(c -> ApiHelper.ali_GenerateHumanAnimeStyle(ramp, "anime", c)));
        BufferedImage b = served(call(c -> ApiHelper.ali_GenerateHumanAnimeStyle(paper, "anime", c)));
        assertEquals(40, a.getWidth());
        // The same pixel differs between the two outputs, which shows the result depends on the
        // uploaded picture.
        assertNotEquals(a.getRGB(20, 5), b.getRGB(20, 5));
        String paperUrl = upload(paper);
        // The result takes the 60 px width of the picture passed by URL, not the ramp's 40 px.
        assertEquals(60, served(call(c -> ApiHelper.aLI_MergeImageFace(ramp, paperUrl, c))).getWidth());
        BufferedImage erased = served(call(c -> ApiHelper.aliPaperErasure(paperUrl, c)));
        // getRGB includes alpha, so the mask keeps only the colour. The grey background becomes
        // white while the dark stroke row stays as it was.
        assertEquals(0xFFFFFF, erased.getRGB(5, 5) & 0xFFFFFF);
        assertEquals(0x202020, erased.getRGB(5, 40 / 3) & 0xFFFFFF);
        // A path the server does not hold returns 40002 instead of a picture.
        assertEquals("40002", call(c -> ApiHelper.aliPaperErasure("files/none.png", c)).code);
    }

    @Test
    public void cloudServiceCallsAnswerFromTheirInput() throws IOException {
        // Method references fit Consumer<Calls>, since these calls take only the callback.
        JsonObject base = object(call(ApiHelper::getAppBase));
        assertEquals("1.0.3", base.get("latestVersion").getAsString());
        assertEquals("GOOGLE", base.getAsJsonArray("payChannels").get(0).getAsJsonObject().get("payChannel").getAsString());
        File ramp = picture("ramp.png", 40, 30, false);
        String png = Base64.getEncoder().encodeToString(Files.readAllBytes(ramp.toPath()));
        // The reported height, 30, matches the encoded ramp.
        assertEquals(30, object(call(c -> ApiHelper.imgToExcel(png, c))).get("height").getAsInt());
        // The uploaded file's size comes back as the job's size.
        JsonObject job = object(call(c -> ApiHelper.baiduCustomHttp(BackendServer.BAIDU_PATH, "STYLE", ramp.getPath(), c)));
        assertEquals(ramp.length(), job.get("size").getAsLong());
        // The query is a JSON object keyed by task id. The real id is answered as Success and the
        // unknown "t-0" as Failure, in the order they were sent.
        JsonArray tasks = object(call(c -> ApiHelper.queryBaiduAudioTask("{\"" + job.get("taskId").getAsString() + "\":1,\"t-0\":2}", c))).getAsJsonArray("tasks_info");
        assertEquals("Success", tasks.get(0).getAsJsonObject().get("task_status").getAsString());
        assertEquals("Failure", tasks.get(1).getAsJsonObject().get("task_status").getAsString());
        JsonArray langs = array(call(ApiHelper::microsoftgetSupportLanguage));
        assertEquals("YES", langs.get(1).getAsJsonObject().get("defaultFlag").getAsString()); // en-US, the app's "en"
        String fileUrl = upload(ramp);
        assertEquals("Succeeded", object(call(c -> ApiHelper.microsoftqueryTranscriptions(fileUrl, c))).get("status").getAsString());
        assertEquals(ramp.length(), object(call(c -> ApiHelper.microsoftgetTranscriptions(fileUrl, c))).get("size").getAsLong());
        // A transcription request for a missing file returns 1060.
        assertEquals("1060", call(c -> ApiHelper.microsoftgetTranscriptions("files/none.wav", c)).code);
    }

    @Test
    public void quickLoginRenewsTheSessionFromTheStoredToken() {
        String token = ApiConfig.getInstance().accountInfo.token;
        assertTrue(call(c -> ApiHelper.quicklogin(token, c)).ok());
        // A successful quick login replaces the stored token.
        assertNotEquals(token, ApiConfig.getInstance().accountInfo.token);
        assertEquals("Ann", ApiConfig.getInstance().accountInfo.mNickName);
        assertEquals("9991", call(c -> ApiHelper.quicklogin("unknown", c)).code);
        // After an unknown token is rejected with 9991, the client no longer counts as signed in.
        assertTrue(!ApiConfig.getInstance().isLogin());
    }

    @Test
    public void domesticDeletionCallsApplyShowAndWithdrawTheRequest() {
        // The status reads NO before any request, AUDITING with a pre-cancel time after applying,
        // and NO again after withdrawing.
        assertEquals("NO", object(call(ApiHelper::getCancleInfo)).get("cancelStatus").getAsString());
        assertTrue(call(ApiHelper::applyUserCancle).ok());
        JsonObject info = object(call(ApiHelper::getCancleInfo));
        assertEquals("AUDITING", info.get("cancelStatus").getAsString());
        assertTrue(!info.get("preCancelTime").getAsString().isEmpty());
        assertTrue(call(ApiHelper::cancleUserCancle).ok());
        assertEquals("NO", object(call(ApiHelper::getCancleInfo)).get("cancelStatus").getAsString());
        // Withdrawing a second time, with no request pending, returns 1007.
        assertEquals("1007", call(ApiHelper::cancleUserCancle).code);
    }

    @Test
    public void payCallsSubmitQueryAndReportAnOrderThatStaysUnpaid() {
        assertEquals("GOOGLE", array(call(ApiHelper::getPayChannel)).get(0).getAsJsonObject().get("payChannel").getAsString());
        // The product list has three entries.
        assertEquals(3, array(call(c -> ApiHelper.getProductListNew("127.0.0.1", c))).size());
        String orderId = object(call(c -> ApiHelper.createOrder("1001", c))).get("orderId").getAsString();
        // The order is created unpaid; submitting it on the other channel string is rejected with
        // 1041, while the first listed channel is accepted.
        assertEquals("1041", call(c -> ApiHelper.paySubmit(orderId, "ALIPAY", c)).code);
        assertEquals("SUBMITTED", object(call(c -> ApiHelper.paySubmit(orderId, "GOOGLE", c))).get("status").getAsString());
        assertEquals("NO", object(call(c -> ApiHelper.queryOrder(orderId, c))).get("payStatus").getAsString());
        assertTrue(call(c -> ApiHelper.payOrderReport(orderId, c)).ok());
        // The server counts exactly one report for this order.
        assertEquals(1, run.server.orderReports(orderId));
        assertEquals("1040", call(c -> ApiHelper.queryOrder("SO-none", c)).code);
        // No payment completes, so the account does not become VIP.
        assertTrue(!ApiConfig.getInstance().isVip());
    }

    @Test
    public void consumeCallsDebitAndGiveBackUsesAndTheBenefitCallsListThem() {
        run.server.grantTimes("ann@example.com", 3, "Welcome");
        // The result string is the consume id that consumeNotify needs to refer back to this
        // debit.
        String consumeId = call(c -> ApiHelper.consumeInit("TIMES", "TYPE_TWO", "Enhance", 1, "enhance", c)).result.result;
        assertEquals(2, run.server.timesOf("ann@example.com"));
        // A FAILURE notice returns the debited use: the count goes from 3 to 2 and back to 3.
        assertTrue(call(c -> ApiHelper.consumeNotify("TIMES", "TYPE_TWO", consumeId, 1, "FAILURE", c)).ok());
        assertEquals(3, run.server.timesOf("ann@example.com"));
        JsonObject detail = object(call(c -> ApiHelper.benefitgetDetail("1", c)));
        assertEquals(3, detail.get("times").getAsInt());
        // The detail lists three entries.
        assertEquals(3, detail.getAsJsonObject("accountBenefitDetailVos").getAsJsonArray("object").size());
        assertEquals(0, array(call(ApiHelper::benefitgetOverdueList)).size());
        // Asking for 9 uses with only 3 left is refused with 1012.
        assertEquals("1012", call(c -> ApiHelper.consumeInit("TIMES", "TYPE_TWO", "Enhance", 9, "enhance", c)).code);
    }

    /** The custom-http variants: the caller's keys, a plain body, and on 9990 the new accountId put into the body. */
    @Test
    public void customHttpVariantsReachTheServerAndRetryWithTheNewAccountId() {
        JsonObject body = new JsonObject();
        body.addProperty("language", "en");
        body.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        // Changes the account's id on the server, so the body's accountId is now stale.
        String newId = run.server.resetAccountId("ann@example.com");
        Calls info = call(c -> ApiHelper.customHttp("/app/account/getAccountInfo", body, MyConfig.HEADER_KEY, MyConfig.BODY_KEY, c));
        assertEquals("Ann", object(info).get("nickname").getAsString());
        // The caller's own JsonObject is modified in place.
        assertEquals(newId, body.get("accountId").getAsString());
        JsonObject plain = new JsonObject();
        plain.addProperty("accountId", newId);
        // The plain variant returns the same three products as the encrypted product call.
        assertEquals(3, array(call(c -> ApiHelper.customHttpNoEncryption("/app/product/productList", plain, MyConfig.HEADER_KEY, c))).size());
    }
}
