/*
 * Checks where ActivityStart sends the user. With no token in PreferencesManager it shows the
 * one-key sign-in page, whose other-ways link opens ActivityHYHL. With a token it routes by the
 * merchant state of that token's account.
 */
package com.example.xxmdb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.example.xxmdb.Host;
import com.example.xxmdb.activity.a6_8.HomeActivity;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher: the one-key sign-in page without a token, the route by merchantCheck with one. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @Test
    public void withoutTokenTheOneKeyPageLeadsToPhoneSignIn() {
        host.start(ActivityStart.class);
        assertTrue(host.top() instanceof ShanYanOneKeyActivity);
        host.tap("其他方式登录");
        assertTrue(host.top() instanceof ActivityHYHL);
        // The phone sign-in page must fill text_copyright with exactly this string.
        assertEquals("© 商户通 演示数据", ((TextView) host.find("text_copyright")).getText().toString());
    }

    @Test
    public void withTokenAnApprovedMerchantGoesHome() {
        // The token is written before start so the launcher finds it on its first read.
        PreferencesManager.getInstance().putString(Cofig.TOKEN, "token-approved");
        host.start(ActivityStart.class);
        assertTrue(host.top() instanceof HomeActivity);
    }

    @Test
    public void withTokenAMerchantWhoHasNotAppliedGoesToTheOnboardingGate() {
        // token-new's account has not applied as a merchant, so the route is the gate rather than
        // home.
        PreferencesManager.getInstance().putString(Cofig.TOKEN, "token-new");
        host.start(ActivityStart.class);
        assertTrue(host.top() instanceof ActivityLJRZ);
    }
}
