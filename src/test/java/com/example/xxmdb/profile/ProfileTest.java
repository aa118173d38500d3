/*
 * Tests merchant-centre features from a signed-in Host on home_me: editing the store profile, two
 * region pickers, settings (cache, updates, addresses, sign-out), help and feedback, third-party
 * binding, and review moderation. record() finds backend rows to prove that an action was saved,
 * and several tests reopen a screen to check that the next load shows the saved values.
 */
package com.example.xxmdb.profile;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.example.xxmdb.Host;
import com.example.xxmdb.activity.ActivityGKPJ;
import com.example.xxmdb.activity.ActivitySHDZ;
import com.example.xxmdb.activity.a4_12.FeedbackDetailActivity;
import com.example.xxmdb.activity.a4_12.FeedbackListActivity;
import com.example.xxmdb.activity.a6_8.HomeActivity;
import com.example.xxmdb.dialog.SSQDialog;
import com.example.xxmdb.dialog.a10.SSQDialog2;
import com.example.xxmdb.net.MovieUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** Store profile, settings, help, third-party accounts and customer reviews, from the merchant centre. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private Host host;

    @Before
    public void setUp() {
        host = new Host();
        host.signIn("token-approved");
        host.tap("home_me");
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private static JSONObject record(String area, String table, String key, String value) {
        // A null area reads a top-level table; otherwise the table comes from that area. value is
        // the receiver of equals, so a row missing the key simply does not match, but value itself
        // must not be null. Returns the first match, or null.
        for (Object o : area == null ? Host.backend().table(table) : Host.backend().table(area, table)) {
            if (value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        }
        return null;
    }

    @Test
    public void theStoreProfileSavesWhatTheNextLoadShows() {
        host.tap("btn_zlgl");
        // Emptying the name first makes the name check the first to fire.
        host.type("et_mdmc", "");
        host.tap("btn_next");
        assertEquals("请填写门店名称", Host.toast());
        host.type("et_mdmc", "小雅私房菜");
        host.tap("fl_dz");
        host.type("et_xxdz", "郑州市金水区花园路1号");
        // The longitude is typed in the address picker and kept once tv_qd confirms; it is stored
        // as the string "113.68".
        host.type("et_jd", "113.68");
        host.tap("tv_qd");
        host.tap("iv_dptx");
        // The chosen picture is uploaded, and the stored logo path starts with "upload/".
        host.tap("photo_green.png");
        host.tap("btn_next");
        assertTrue(host.top() instanceof HomeActivity);
        JSONObject m = record(null, "merchants", "merchant_id", "1");
        assertEquals("113.68", m.getString("merchant_longitude"));
        assertTrue(m.getString("logo").startsWith("upload/"));
        // Reopening the form shows the saved name and address, and the industry type 中餐 is kept
        // although it was not edited.
        host.tap("btn_zlgl");
        assertEquals("小雅私房菜", text("et_mdmc"));
        assertEquals("郑州市金水区花园路1号", text("et_xxdz"));
        assertEquals("中餐", text("tv_hylx"));
    }

    @Test
    public void theRegionPickersReadProvincesCitiesAndDistricts() {
        String[] picked = new String[2];
        // Both dialogs are built directly on the top activity, and settle runs after show so that
        // the province list loads before the taps.
        SSQDialog ssq = new SSQDialog(host.top());
        ssq.setOnAddressPickerSure((address, p, pid, c, cid, d, did) -> picked[0] = address + did);
        ssq.show();
        host.settle();
        host.tap("广东省");
        // Confirming with only a province chosen is refused.
        host.tap("确定");
        assertEquals("地址还没有选完整哦", Host.toast());
        host.tap("广州市");
        host.tap("天河区");
        host.tap("确定");
        // The first picker's callback gets the address text and the district id separately; the
        // test joins them, giving "广东省 广州市 天河区" + "440106".
        assertEquals("广东省 广州市 天河区 440106", picked[0]);
        ssq.dismiss();
        SSQDialog2 ssq2 = new SSQDialog2(host.top());
        // The second picker passes only the district code.
        ssq2.setOnAddressPickerSure(code -> picked[1] = code);
        ssq2.show();
        host.settle();
        host.tap("河南省");
        host.tap("郑州市");
        host.tap("金水区");
        host.tap("确定");
        assertEquals("410105", picked[1]);
    }

    @Test
    public void settingsClearTheCacheCheckForUpdatesOpenAddressesAndSignOut() throws Exception {
        // 2048 zero bytes in the external cache directory make the settings show 2.0KB.
        File cached = new File(host.top().getExternalCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        host.tap("iv_setting");
        assertEquals("2.0KB", text("tv_qchc"));
        host.tap("rl_qchc");
        host.tap("清除");
        // Clearing completes on the main looper; idleFor advances its clock by one second so that
        // the posted work runs before 0.0KB is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0.0KB", text("tv_qchc"));
        assertFalse(cached.exists());
        host.tap("rl_bbgx");
        assertEquals("当前已是最新版本", Host.toast());
        host.tap("rl_dzgl");
        assertTrue(host.top() instanceof ActivitySHDZ);
        host.back();
        // Signing out opens the one-key login activity, empties the local token and sets the
        // account's backend token to null.
        host.tap("tv_tcdl");
        host.tap("确认");
        assertTrue(host.top() instanceof ShanYanOneKeyActivity);
        assertEquals("", MovieUtils.gettk());
        assertNull(record(null, "accounts", "phone", "13800000001").getString("token"));
    }

    @Test
    public void helpShowsQuestionsAboutUsAndFeedbackThatTheFeedbackListShows() {
        host.tap("iv_setting");
        host.tap("rl_cjwt");
        assertTrue(host.texts().contains("在商户中心点击“资料管理”，修改后点击保存即可。"));
        host.back();
        host.tap("rl_gywm");
        assertEquals("商户通服务号", text("tv_ggh"));
        host.back();
        host.tap("rl_yjfk");
        host.tap("tv_sub");
        assertEquals("请填写反馈内容", Host.toast());
        host.type("et_nr", "希望增加夜间模式");
        host.tap("tv_sub");
        host.start(new Intent(host.top(), FeedbackListActivity.class));
        List<String> texts = host.texts();
        // The new feedback is the entry right after the first 未回复 label, so it must be listed
        // first among the unanswered ones.
        assertEquals("反馈内容:希望增加夜间模式", texts.get(texts.indexOf("未回复") + 1));
        host.tap("已回复"); // the platform answered the older one
        assertTrue(host.top() instanceof FeedbackDetailActivity);
        assertEquals("感谢建议，报表导出已在开发计划中。", text("text_feed"));
    }

    @Test
    public void thirdPartyAccountsBindAndUnbindTheSignIn() {
        host.tap("iv_setting");
        host.tap("rl_dsf");
        host.tap("frame_wx");
        host.tap("frame_zfb");
        assertEquals("已绑定", text("tv_bind_wechat"));
        assertEquals("已绑定", text("tv_bind_zfb"));
        // me is the live backend row; the later assertNull on it after unbinding passes only
        // because unbinding updates this same object.
        JSONObject me = record(null, "accounts", "phone", "13800000001");
        assertEquals("2088000000000001", me.getString("ali_user_id"));
        host.tap("frame_wx");
        host.tap("确认");
        assertEquals("未绑定", text("tv_bind_wechat"));
        assertNull(me.getString("wechat_openid"));
        // Giving another account this openid makes the next binding attempt clash: it is refused
        // with a toast, and the frame stays 未绑定.
        record(null, "accounts", "phone", "13800000002").put("wechat_openid", "wx-openid-demo");
        host.tap("frame_wx");
        assertEquals("该微信已绑定其他账号", Host.toast());
        assertEquals("未绑定", text("tv_bind_wechat"));
    }

    @Test
    public void reviewsAreApprovedRejectedAndRepliedAndTheApprovedAreTheStoresReviews() {
        host.tap("btn_pjgl");
        host.tap("通过"); // 张三's, the newest
        host.tap("确定");
        host.tap("拒绝"); // 李四's
        host.tap("确定");
        assertTrue(host.texts().contains("暂无记录"));
        // Approving gives comment 701 the status "1", rejecting gives 702 the status "2", and the
        // pending tab is left empty.
        assertEquals("1", record("profile", "comments", "comment_index", "701").getString("comment_status"));
        assertEquals("2", record("profile", "comments", "comment_index", "702").getString("comment_status"));
        // The reply is made on the approved tab; it shows under the review and is saved on comment
        // 701.
        host.tap("linear_item2");
        host.tap("回复");
        host.tap("tv_sub");
        assertEquals("请输入回复的内容", Host.toast());
        host.type("ed_info", "感谢光临");
        host.tap("tv_sub");
        assertEquals("感谢光临", text("text_reply"));
        assertEquals("感谢光临", record("profile", "comments", "comment_index", "701").getString("comment_reply"));
        // The rejected tab lists 702's text and the advertisement, and shows no reply.
        host.tap("linear_item3");
        assertTrue(host.texts().containsAll(List.of("味道一般，等位有点久", "广告内容，请联系某某")));
        assertFalse(host.texts().contains("感谢光临"));
        // The customer reviews page shows only approved reviews: their dish and text appear, while
        // the rejected advertisement does not.
        host.start(new Intent(host.top(), ActivityGKPJ.class));
        assertTrue(host.texts().containsAll(List.of("宫保鸡丁", "宫保鸡丁很入味，上菜也快", "环境不错，服务热情")));
        assertFalse(host.texts().contains("广告内容，请联系某某"));
    }
}
