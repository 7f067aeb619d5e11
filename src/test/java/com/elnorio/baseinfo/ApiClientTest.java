/*
 * Tests ApiHelper's account calls end to end under Robolectric. Each test seeds accounts on the
 * AppRun rule's test server and initialises the app. It then issues a request through ApiHelper
 * with a Calls recorder, waits on it, and checks what the ApiConfig singleton and BnSPUtils hold
 * afterwards. Session state lives in ApiConfig.accountInfo and in the stored ACCOUNT_ID and TOKEN
 * strings, so a login has to run before any call that needs a token.
 */
package com.elnorio.baseinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.AccountInfo;
import com.elnorio.baseinfo.interfaces.LoginCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.elnorio.baseinfo.utils.BnSPUtils;
import com.garvovel.photoenhancer.AppRun;
import com.garvovel.photoenhancer.app.App;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The API client against the server stand-in: password login, refused login, reset account id, lost token. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * The rule supplies run.server, which tests seed before a request and query afterwards to
     * compare ids and state.
     */
    @Rule
    public final AppRun run = new AppRun();

    @Before
    public void setUp() {
        // Every test in the class uses this one account, and the logins below use this password.
        run.server.addAccount("ann@example.com", "secret-1", "Ann");
        App.instance.appInit();
    }

    /**
     * Returns only once the login reported success or error, failing after 10 seconds; a null code
     * on the result means success.
     */
    private static Calls login(String user, String password) {
        Calls c = new Calls();
        ApiHelper.accountLogin(user, password, c);
        return c.await();
    }

    @Test
    public void passwordLoginStoresTheSessionAndTheUserInfoThatFollows() {
        // VIP and times are granted before logging in, so the user info fetched after the login
        // has to carry them.
        run.server.grantVip("ann@example.com", "VIP_WEEK", 7);
        run.server.grantTimes("ann@example.com", 5, null);
        Calls c = login("ann@example.com", "secret-1");
        assertTrue(c.msg, c.ok());
        AccountInfo info = ApiConfig.getInstance().accountInfo;
        // The id must match the one the server assigned, and both id and token must also be
        // persisted under ACCOUNT_ID and TOKEN.
        assertEquals(run.server.accountIdOf("ann@example.com"), info.accountId);
        assertEquals(info.accountId, BnSPUtils.getInstance().getString("ACCOUNT_ID"));
        assertFalse(info.token.isEmpty());
        assertEquals(info.token, BnSPUtils.getInstance().getString("TOKEN"));
        assertTrue(ApiConfig.getInstance().isLogin());
        assertTrue(ApiConfig.getInstance().isVip());
        assertEquals("VIP_WEEK", info.vipType);
        assertEquals(5, info.times);
        assertEquals("Ann", info.mNickName);
        assertFalse(info.mVipExpireTime.isEmpty());
    }

    @Test
    public void wrongPasswordEndsInOnErrorWithTheServersMessage() {
        // A wrong password must reach onError with both the server's message and its code, and
        // leave no session behind.
        Calls c = login("ann@example.com", "wrong");
        assertEquals("Incorrect account or password", c.msg);
        assertEquals("1002", c.code);
        assertFalse(ApiConfig.getInstance().isLogin());
    }

    /** 9990: the call gets a new account id for its token and runs again with it. */
    @Test
    public void aResetAccountIdIsRenewedAndTheCallRepeated() {
        login("ann@example.com", "secret-1");
        // resetAccountId returns the replacement id, and times are granted on that id, so reading
        // 3 back shows the repeated call ran with the new id.
        String newId = run.server.resetAccountId("ann@example.com");
        run.server.grantTimes(newId, 3, null);
        Calls c = new Calls();
        ApiHelper.getUserInfo(c);
        assertTrue(c.await().msg, c.ok());
        assertEquals(newId, ApiConfig.getInstance().accountInfo.accountId);
        assertEquals(newId, BnSPUtils.getInstance().getString("ACCOUNT_ID"));
        assertEquals(3, ApiConfig.getInstance().accountInfo.times);
    }

    /** 9991: a token the server no longer knows signs the account out and asks for a login. */
    @Test
    public void aTokenTheServerNoLongerKnowsSignsOutAndAsksForLogin() {
        login("ann@example.com", "secret-1");
        // The token and the account id both go stale here, and the call is expected to end with
        // code 9991.
        run.server.expireTokens("ann@example.com");
        run.server.resetAccountId("ann@example.com");
        // The app's own callback is kept and still invoked, so the wrapper only records that a
        // login was asked for.
        LoginCallback app = ApiConfig.getInstance().loginCallback;
        boolean[] asked = {false};
        ApiConfig.getInstance().loginCallback = () -> {
            asked[0] = true;
            app.onLoginRequired();
        };
        Calls c = new Calls();
        ApiHelper.getUserInfo(c);
        assertEquals("9991", c.await().code);
        assertFalse(ApiConfig.getInstance().isLogin());
        // After sign-out the stored TOKEN reads back as an empty string.
        assertEquals("", BnSPUtils.getInstance().getString("TOKEN"));
        assertTrue(asked[0]);
    }
}
