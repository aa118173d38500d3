/*
 * Drives the sign-in and account screens through Host, starting from the launcher. It then checks
 * both the screen on top and the account rows in the backend's db. Each test builds a fresh Host
 * in setUp. The helpers code and account read the db directly, so a test takes the SMS code from
 * the codes array and checks tokens against the accounts array. Phone, WeChat and Alipay sign-ins
 * all end with the token saved by MovieUtils equal to the account row's token, and sign-out clears
 * both.
 */
package com.example.xxmdb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.example.xxmdb.Host;
import com.example.xxmdb.activity.ActivityHYDL;
import com.example.xxmdb.activity.ActivityHYHL;
import com.example.xxmdb.activity.ActivityHYZC;
import com.example.xxmdb.activity.ActivityLJRZ;
import com.example.xxmdb.activity.ActivitySJRZ;
import com.example.xxmdb.activity.ActivityStart;
import com.example.xxmdb.activity.a3_4.PlatformIntroduceActivity;
import com.example.xxmdb.activity.a4_12.BindPhoneActivity;
import com.example.xxmdb.activity.a4_12.BindPhoneAlipayActivity;
import com.example.xxmdb.activity.a6_8.HomeActivity;
import com.example.xxmdb.net.MovieUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-in and account jobs, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    /** The launcher without a token, then "其他方式登录": the phone sign-in page. */
    private void openPhoneSignIn() {
        // Starting with no stored token lands on the one-key page, and tapping its other-ways link
        // is what reaches ActivityHYHL.
        host.start(ActivityStart.class);
        host.tap("其他方式登录");
    }

    /** The code the stand-in last sent to this phone (as the SMS would bring it). */
    private static String code(String phone) {
        // Scans the codes array in order and returns the first entry whose phone matches, or null
        // when none does.
        for (Object o : Host.backend().db.getJSONObject("account").getJSONArray("codes")) {
            if (phone.equals(((JSONObject) o).getString("phone"))) return ((JSONObject) o).getString("code");
        }
        return null;
    }

    private static JSONObject account(String key, String value) {
        for (Object o : Host.backend().db.getJSONArray("accounts")) {
            // equals is called on the argument, so a row that lacks the key simply fails to match,
            // while a null value would throw.
            if (value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        }
        return null;
    }

    @Test
    public void phoneSignInNeedsTheAgreementAndAWellFormedNumber() {
        openPhoneSignIn();
        // The checks run in a fixed order: the agreement box, then an empty number, then its
        // format. Each tap here therefore surfaces only the next failing rule.
        host.tap("tv_zc");
        assertEquals("请勾选会员隐私协议", Host.toast());
        host.tap("image_check");
        host.tap("tv_zc");
        assertEquals("手机号不能为空", Host.toast());
        // Ten digits, one short of an eleven-digit mobile number, so the format check refuses it
        // and the page stays on ActivityHYHL.
        host.type("et_phone", "1380000000");
        host.tap("tv_zc");
        assertEquals("手机号输入有误", Host.toast());
        assertTrue(host.top() instanceof ActivityHYHL);
    }

    @Test
    public void aKnownNumberSignsInWithTheSmsCodeAndAnApprovedMerchantGoesHome() {
        openPhoneSignIn();
        host.tap("image_check");
        host.type("et_phone", "13800000001");
        // 13800000001 already has an account, so the same button leads to the code page
        // ActivityHYDL rather than to registration.
        host.tap("tv_zc");
        assertTrue(host.top() instanceof ActivityHYDL);
        host.type("et_yzm", code("13800000001"));
        host.tap("tv_zc");
        assertTrue(host.top() instanceof HomeActivity);
        // The saved token is the seeded approved account's token, which is why HomeActivity is the
        // target.
        assertEquals("token-approved", MovieUtils.gettk());
    }

    @Test
    public void anUnknownNumberRegistersWithTheCodeSentOnEntryAndAWrongCodeIsRefused() {
        openPhoneSignIn();
        host.tap("image_check");
        host.type("et_phone", "13900000001");
        host.tap("tv_zc");
        // An unknown number goes to registration, and its code must already exist in the db, sent
        // when this page opened.
        assertTrue(host.top() instanceof ActivityHYZC);
        // Prefixing a 0 makes the input one digit longer than the sent code, so it can never
        // match.
        host.type("et_yzm", "0" + code("13900000001"));
        host.tap("tv_zc");
        assertEquals("验证码错误", Host.toast());
        host.type("et_yzm", code("13900000001"));
        host.tap("tv_zc");
        assertTrue(host.top() instanceof ActivityLJRZ);
        // The token kept on the device must be the one now stored on the new account. That account
        // has no merchant yet, hence ActivityLJRZ.
        assertEquals(MovieUtils.gettk(), account("phone", "13900000001").getString("token"));
    }

    @Test
    public void weChatSignInBindsAPhone() {
        openPhoneSignIn();
        host.tap("微信登录");
        assertTrue(host.top() instanceof BindPhoneActivity);
        host.type("et_phone", "13900000002");
        // tv_yzm asks for a code for the typed number, and the next line reads that code back from
        // the db.
        host.tap("tv_yzm");
        host.type("et_yzm", code("13900000002"));
        host.tap("绑定");
        assertTrue(host.top() instanceof ActivityLJRZ);
        // The token is checked on the row keyed by the WeChat openid, so binding must attach the
        // phone to that account.
        assertEquals(MovieUtils.gettk(), account("wechat_openid", "wx-openid-demo").getString("token"));
    }

    @Test
    public void alipaySignInBindsAPhone() {
        openPhoneSignIn();
        host.tap("支付宝登录");
        assertTrue(host.top() instanceof BindPhoneAlipayActivity);
        host.type("et_phone", "13900000003");
        host.tap("tv_yzm");
        host.type("et_yzm", code("13900000003"));
        host.tap("绑定");
        assertTrue(host.top() instanceof ActivityLJRZ);
        // The Alipay row is found by its user id and must also carry the default name given to
        // Alipay users.
        JSONObject a = account("ali_user_id", "2088000000000001");
        assertEquals(MovieUtils.gettk(), a.getString("token"));
        assertEquals("支付宝用户", a.getString("name"));
    }

    @Test
    public void aStoredTokenOfANewAccountOpensTheGateWhichLinksToThePlatformAndTheApplication() {
        // token-new belongs to an account that has not applied, so signing in stops at the
        // onboarding gate ActivityLJRZ.
        host.signIn("token-new");
        assertTrue(host.top() instanceof ActivityLJRZ);
        host.tap("注册");
        assertTrue(host.top() instanceof PlatformIntroduceActivity);
        // The platform page's first text opens with its heading question, and host.back() then
        // returns to the gate.
        assertTrue(host.texts().get(0).startsWith("我们是做什么的？"));
        host.back();
        host.tap("立即入驻");
        assertTrue(host.top() instanceof ActivitySJRZ);
    }

    @Test
    public void signOutForgetsTheTokenAndReturnsToTheStart() {
        // Seeds a separate account with no merchant, so signing out here cannot strip the token
        // from a row that other tests use.
        Host.backend().db.getJSONArray("accounts").add(JSON.parseObject(
                "{\"phone\":\"13900000004\",\"token\":\"token-out\",\"merchant_id\":\"\",\"merchant_status\":-2}"));
        host.signIn("token-out");
        host.tap("退出登录");
        assertTrue(host.top() instanceof ShanYanOneKeyActivity);
        assertEquals("", MovieUtils.gettk());
        // Sign-out removes the token key from the account row as well as from the device.
        assertFalse(account("phone", "13900000004").containsKey("token"));
    }
}
