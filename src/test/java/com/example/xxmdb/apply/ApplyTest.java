/*
 * Walks the token-new account through the merchant application screens and checks the stored
 * application and account in the backend db. The db outlives a single test, so notApplied runs
 * both before and after each test. It puts token-new back to merchant_status -2 with no merchant
 * id and no submit time. apply drives the industry, contact and store steps. account and
 * application look up the rows, the second keyed by the account's current merchant_id.
 */
package com.example.xxmdb.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.Host;
import com.example.xxmdb.activity.ActivitySHJD;
import com.example.xxmdb.activity.ActivityZZXX;
import com.example.xxmdb.activity.a6_8.HomeActivity;
import com.example.xxmdb.tools.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The merchant application: industry and contact, store details, review state, documents. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {

    private Host host;

    @Before
    public void setUp() {
        host = new Host();
        // Resetting before each test as well keeps it correct even if an earlier test left the
        // account changed.
        notApplied();
    }

    /** token-new back to an account that has not applied, for the next test. */
    @After
    public void notApplied() {
        JSONObject a = account();
        a.put("merchant_status", -2);
        a.put("merchant_id", "");
        a.remove("submit_time");
    }

    @Test
    public void applyingPutsTheStoreUnderReview() {
        host.signIn("token-new");
        host.tap("立即入驻");
        apply("小雅新店");
        assertTrue(host.top() instanceof HomeActivity);
        JSONObject app = application();
        // Status 0 after submitting is the under-review state that later sends 立即入驻 to
        // ActivitySHJD.
        assertEquals(0, account().getIntValue("merchant_status"));
        assertEquals("12", app.getString("merchant_industry"));
        assertEquals("李四", app.getString("merchant_contacts"));
        assertEquals("113.6", app.getString("merchant_longitude"));
        // Both time pickers were confirmed with their default values, which yields 0:00-0:00.
        assertEquals("0:00-0:00", app.getString("merchant_worktime"));
        // The picked photo is stored as an uploaded path, not as the chosen file name.
        assertTrue(app.getString("merchant_logo").startsWith("upload/"));
        host.tap("home_me");  // the new store is on the basic plan
        host.tap("btn_tcsz");
        assertTrue(host.texts().contains("高级版功能需要您升级版本才能使用"));
    }

    @Test
    public void theReviewStateShowsAndTheApplicationCanBeResubmitted() {
        host.signIn("token-new");
        host.tap("立即入驻");
        apply("小雅新店");
        // Signing in again starts over from the launcher, now with the account under review.
        host.signIn("token-new");
        host.tap("立即入驻");
        assertTrue(host.top() instanceof ActivitySHJD);
        // The review page shows the submit time as formatted by DateUtils.timedate.
        assertTrue(host.texts().contains(DateUtils.timedate(account().getString("submit_time"))));
        host.tap("重新提交");
        apply("小雅二店");
        assertEquals("小雅二店", application().getString("merchant_name"));
        assertEquals(0, account().getIntValue("merchant_status"));
    }

    @Test
    public void theDocumentsAreHandedIn() {
        host.signIn("token-new");
        JSONObject store = JSONObject.parseObject("{merchant_industry_parent:'1',merchant_industry:'11',merchant_contacts:'王五',"
                + "merchant_tel:'13900000003',merchant_longitude:'113.6',merchant_latitude:'34.7',merchant_name:'证照店',"
                + "merchant_phone:'037166660000',merchant_worktime:'9:00-21:00',merchant_address:'金水路1号',merchant_logo:'logo.png'}");
        // ActivityZZXX is opened directly, with the store details as JSON in requestJson, skipping
        // the earlier steps.
        host.start(new Intent(RuntimeEnvironment.getApplication(), ActivityZZXX.class).putExtra("requestJson", store.toJSONString()));
        host.tap("btn_sub");
        assertEquals("请上传营业执照照片", Host.toast());
        // The five photo slots, iv_icon1 to iv_icon5, are each filled with the same picture.
        for (int i = 1; i <= 5; i++) {
            host.tap("iv_icon" + i);
            host.tap("photo_green.png");
        }
        host.type("et_yyzzfr", "王五");
        host.tap("fl_yyzzyxq");
        host.tap("OK");
        host.tap("btn_sub");
        assertTrue(host.top() instanceof ActivitySHJD);
        JSONObject app = application();
        assertEquals("11", app.getString("merchant_industry"));
        assertEquals("王五", app.getString("legal_person"));
        // Only the length of license_time is checked: ten characters for whatever date was
        // confirmed with OK.
        assertEquals(10, app.getString("license_time").length());
        assertTrue(app.getString("card_person").startsWith("upload/"));
    }

    /** From ActivitySJRZ: industry, contact, then the store details in ActivityTXZL, submitted. */
    private void apply(String name) {
        // Picks the parent industry, then its child. The first test reads the child back as
        // merchant_industry 12.
        host.tap("餐饮美食");
        host.tap("快餐小吃");
        host.type("et_lxdh", "13900000002");
        host.tap("tv_next");
        // With the phone already filled, a missing contact name must still stop the step.
        assertEquals("请输入联系人名称", Host.toast());
        host.type("et_lxr", "李四");
        host.tap("tv_next");
        host.tap("fl_dz");
        host.type("et_xxdz", "金水路1号");
        host.type("et_jd", "113.6");
        host.type("et_wd", "34.7");
        host.tap("tv_qd");
        host.type("et_mdmc", name);
        host.type("et_lxdh", "037166668888");
        host.tap("tv_start");
        host.tap("OK");
        host.tap("tv_end");
        host.tap("OK");
        host.tap("btn_next");
        // Submitting without a store avatar is refused, so the photo is picked only after that
        // refusal is checked.
        assertEquals("请上传店铺头像", Host.toast());
        host.tap("iv_dptx");
        host.tap("photo_red.png");
        host.tap("btn_next");
    }

    private static JSONObject account() {
        for (Object o : Host.backend().db.getJSONArray("accounts")) {
            if ("token-new".equals(((JSONObject) o).getString("token"))) return (JSONObject) o;
        }
        throw new AssertionError("no account token-new");
    }

    private static JSONObject application() {
        for (Object o : Host.backend().table("apply", "applications")) {
            // Matches on the account's current merchant_id and returns the first such application,
            // failing when there is none.
            if (((JSONObject) o).getString("merchant_id").equals(account().getString("merchant_id"))) return (JSONObject) o;
        }
        throw new AssertionError("no application");
    }
}
