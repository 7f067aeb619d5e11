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

import java.util.function.Consumer;

/** The ApiHelper calls that no screen of the app makes, one test per purpose, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallsTest {
    @Rule
    public final AppRun run = new AppRun();

    @Before
    public void signedIn() {
        run.server.addAccount("ann@example.com", "secret-1", "Ann");
        App.instance.appInit();
        assertTrue(call(c -> ApiHelper.accountLogin("ann@example.com", "secret-1", c)).ok());
    }

    private static Calls call(Consumer<Calls> request) {
        Calls c = new Calls();
        request.accept(c);
        return c.await();
    }

    private static JsonObject object(Calls c) {
        assertTrue(c.msg, c.ok());
        return JsonParser.parseString(c.result.result).getAsJsonObject();
    }

    private static JsonArray array(Calls c) {
        assertTrue(c.msg, c.ok());
        return JsonParser.parseString(c.result.result).getAsJsonArray();
    }

    @Test
    public void quickLoginRenewsTheSessionFromTheStoredToken() {
        String token = ApiConfig.getInstance().accountInfo.token;
        assertTrue(call(c -> ApiHelper.quicklogin(token, c)).ok());
        assertNotEquals(token, ApiConfig.getInstance().accountInfo.token);
        assertEquals("Ann", ApiConfig.getInstance().accountInfo.mNickName);
        assertEquals("9991", call(c -> ApiHelper.quicklogin("unknown", c)).code);
        assertTrue(!ApiConfig.getInstance().isLogin());
    }

    @Test
    public void domesticDeletionCallsApplyShowAndWithdrawTheRequest() {
        assertEquals("NO", object(call(ApiHelper::getCancleInfo)).get("cancelStatus").getAsString());
        assertTrue(call(ApiHelper::applyUserCancle).ok());
        JsonObject info = object(call(ApiHelper::getCancleInfo));
        assertEquals("AUDITING", info.get("cancelStatus").getAsString());
        assertTrue(!info.get("preCancelTime").getAsString().isEmpty());
        assertTrue(call(ApiHelper::cancleApple).ok());
        assertEquals("NO", object(call(ApiHelper::getCancleInfo)).get("cancelStatus").getAsString());
        assertEquals("1007", call(ApiHelper::cancleApple).code);
    }

    @Test
    public void payCallsSubmitQueryAndReportAnOrderThatStaysUnpaid() {
        assertEquals("GOOGLE", array(call(ApiHelper::getPayChannel)).get(0).getAsJsonObject().get("payChannel").getAsString());
        assertEquals(3, array(call(c -> ApiHelper.getProductListNew("127.0.0.1", c))).size());
        String orderId = object(call(c -> ApiHelper.createOrder("1001", c))).get("orderId").getAsString();
        assertEquals("1041", call(c -> ApiHelper.paySubmit(orderId, "ALIPAY", c)).code);
        assertEquals("SUBMITTED", object(call(c -> ApiHelper.paySubmit(orderId, "GOOGLE", c))).get("status").getAsString());
        assertEquals("NO", object(call(c -> ApiHelper.queryOrder(orderId, c))).get("payStatus").getAsString());
        assertTrue(call(c -> ApiHelper.payOrderReport(orderId, c)).ok());
        assertEquals(1, run.server.orderReports(orderId));
        assertEquals("1040", call(c -> ApiHelper.queryOrder("SO-none", c)).code);
        assertTrue(!ApiConfig.getInstance().isVip());
    }

    @Test
    public void consumeCallsDebitAndGiveBackUsesAndTheBenefitCallsListThem() {
        run.server.grantTimes("ann@example.com", 3, "Welcome");
        String consumeId = call(c -> ApiHelper.consumeInit("TIMES", "TYPE_TWO", "Enhance", 1, "enhance", c)).result.result;
        assertEquals(2, run.server.timesOf("ann@example.com"));
        assertTrue(call(c -> ApiHelper.consumeNotify("TIMES", "TYPE_TWO", consumeId, 1, "FAILURE", c)).ok());
        assertEquals(3, run.server.timesOf("ann@example.com"));
        JsonObject detail = object(call(c -> ApiHelper.benefitgetDetail("1", c)));
        assertEquals(3, detail.get("times").getAsInt());
        assertEquals(3, detail.getAsJsonObject("accountBenefitDetailVos").getAsJsonArray("object").size());
        assertEquals(0, array(call(ApiHelper::benefitgetOverdueList)).size());
        assertEquals("1012", call(c -> ApiHelper.consumeInit("TIMES", "TYPE_TWO", "Enhance", 9, "enhance", c)).code);
    }

    /** The custom-http variants: the caller's keys, a plain body, and on 9990 the new accountId put into the body. */
    @Test
    public void customHttpVariantsReachTheServerAndRetryWithTheNewAccountId() {
        JsonObject body = new JsonObject();
        body.addProperty("language", "en");
        body.addProperty("accountId", ApiConfig.getInstance().accountInfo.accountId);
        String newId = run.server.resetAccountId("ann@example.com");
        Calls info = call(c -> ApiHelper.customHttp("/app/account/getAccountInfo", body, MyConfig.HEADER_KEY, MyConfig.BODY_KEY, c));
        assertEquals("Ann", object(info).get("nickname").getAsString());
        assertEquals(newId, body.get("accountId").getAsString());
        JsonObject plain = new JsonObject();
        plain.addProperty("accountId", newId);
        assertEquals(3, array(call(c -> ApiHelper.customHttpNoEncryption("/app/product/productList", plain, MyConfig.HEADER_KEY, c))).size());
    }
}
