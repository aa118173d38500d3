/*
 * Covers the WeChat Pay parameters screen and its two help pages, the four-step sub-merchant
 * application and its follow-up states, and the share card settings. Each test reaches the screens
 * through the centre. Results are checked in the miniprogram block's pay_configs, applyments and
 * share_configs arrays, reached through MiniProgramTest.block. apply fills the whole application;
 * only the ID card name changes between calls, and that decides whether the backend accepts or
 * rejects it.
 */
package com.example.xxmdb.miniprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.Host;
import com.example.xxmdb.activity.a10_22.Documentation2Activity;
import com.example.xxmdb.activity.a10_22.DocumentationActivity;
import com.example.xxmdb.activity.a4_12.AddWeixinParameterActivity;
import com.example.xxmdb.activity.a7_1.ApplayWXBusinessActivity;
import com.example.xxmdb.activity.a8_1.WXBusinessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import cc.shinichi.library.ImagePreview;

/** WeChat Pay parameters and their help pages, the WeChat Pay sub-merchant application, the share card. */
@RunWith(RobolectricTestRunner.class)
public class PayAndShareTest {

    final Host host = new Host();

    /**
     * This is the same backend block MiniProgramTest uses, so the pay and share rows are read from
     * one place.
     */
    static JSONObject block() {
        return MiniProgramTest.block();
    }

    String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The centre's pay parameters entry, then WeChat Pay's. */
    void payParameters() {
        host.tap("home_me");
        host.tap("btn_zfsz");
        host.tap("relative_item1");
        assertTrue(host.top() instanceof AddWeixinParameterActivity);
        host.tap("确定"); // the camera text recognition is not available here
    }

    @Test
    public void wechatPayParametersAreSavedWithTheirHelpPages() throws Exception {
        host.signIn("token-approved");
        payParameters();
        host.tap("text_find");
        assertTrue(host.top() instanceof DocumentationActivity);
        host.back();
        host.tap("text_find2");
        assertTrue(host.top() instanceof Documentation2Activity);
        // image_show2 opens the image preview; reflection on ImagePreview's private imageList
        // checks its second entry, index 1.
        host.tap("image_show2");
        Field f = ImagePreview.class.getDeclaredField("imageList");
        f.setAccessible(true);
        assertTrue(((List<?>) f.get(ImagePreview.getInstance())).get(1).toString().endsWith("2021102216135844645.png"));
        host.back();
        host.back();
        // Saving with nothing typed is refused on the appid check. Once appid and mchid are typed
        // it saves, and reopening the entry reads the mchid back.
        host.tap("tv_save");
        assertEquals("appid不能为空", Host.toast());
        host.type("item1_edit", MiniProgramTest.APPID);
        host.type("item3_edit", "1600000001");
        host.tap("tv_save");
        host.tap("relative_item1");
        host.tap("确定");
        assertEquals("1600000001", text("item3_edit"));
        JSONObject c = block().getJSONArray("pay_configs").getJSONObject(0);
        assertEquals(MiniProgramTest.APPID, c.getString("appid"));
    }

    /** Fills the application's four steps and sends it; the ID card holder is given. */
    void apply(String idCardName) {
        host.type("item1_edit1", "李小雅");
        host.type("item1_edit2", "440101199001011234");
        host.type("item1_edit3", "13800000001");
        host.type("item1_edit4", "xiaoya@example.com");
        // item1_edit5 opens a chooser for the subject type.
        host.tap("item1_edit5");
        host.tap("企业");
        host.tap("tv_next1");
        host.tap("iv_dptx");
        host.tap("photo_green.png");
        host.type("item2_edit", "91440101MA5CXY2024");
        host.type("item2_edit2", "广州小雅餐饮管理有限公司");
        host.type("item2_edit3", "李小雅");
        host.tap("iv_dptx_people");
        host.tap("photo_red.png");
        host.tap("iv_dptx_country");
        host.tap("photo_blue.png");
        // idCardName is the only field callers vary. A name unlike the legal person in item2_edit3
        // gets the application rejected.
        host.type("item2_edit4", idCardName);
        host.type("item2_edit5", "440101199001011234");
        host.tap("tv_yyzzyxq");
        host.tap("OK");
        host.tap("linear_select"); // 长期有效
        host.tap("tv_next2");
        host.type("item3_edit1", "小雅餐厅");
        host.type("item3_edit2", "02088886666");
        host.tap("iv_dptx3");
        host.tap("photo_green.png");
        host.tap("tv_next3");
        host.type("item4_edit1", "广州小雅餐饮管理有限公司");
        host.tap("item4_edit2");
        host.tap("招商银行");
        // Province, city and district come from a three-level picker confirmed by tvSure; the
        // chosen district ends up as the applyment's bank_address_code.
        host.tap("item4_edit3");
        host.tap("广东省");
        host.tap("广州市");
        host.tap("天河区");
        host.tap("tvSure");
        host.type("item4_edit4", "6225880012345678");
        host.tap("tv_next4");
    }

    @Test
    public void theSubMerchantApplicationIsSentAndFollowed() throws Exception {
        // Seeded as authorised, unlike the parameters test, which only signs in.
        MiniProgramTest.authorised(host);
        payParameters();
        host.tap("申请商户号");
        assertTrue(host.top() instanceof ApplayWXBusinessActivity);
        // Tapping next before anything is typed stops at the first field's check.
        host.tap("tv_next1");
        assertEquals("请输入超级管理员姓名", Host.toast());
        apply("李小雅");
        assertTrue(host.top() instanceof AddWeixinParameterActivity);
        // After sending, the user is back on the parameters screen, and the applyment row holds
        // the chosen district code.
        assertEquals("440106", block().getJSONArray("applyments").getJSONObject(0).getString("bank_address_code"));
        // Each tap on the apply button reopens the application, and its state has moved on between
        // taps, so the same tap shows three different screens below.
        host.tap("申请商户号"); // reviewed: the account is to be checked
        assertTrue(host.find("text_status3").isShown());
        host.back();
        host.tap("申请商户号"); // checked, then signing: the signing QR
        assertTrue(host.find("image_code").isShown());
        host.tap("text_save");
        assertEquals("已保存到相册", Host.toast());
        host.back();
        host.tap("申请商户号"); // signed and opened
        // Once opened, text_commint holds a ten-digit number starting with 16.
        assertTrue(text("text_commint").matches("16\\d{8}"));
    }

    @Test
    public void anApplicationWhoseIdCardIsNotTheLegalPersonsIsRejected() {
        MiniProgramTest.authorised(host);
        payParameters();
        host.tap("申请商户号");
        apply("王五");
        // Reopening shows WXBusinessActivity with the reason. Resubmitting reopens the form with
        // the first step's fields still filled.
        host.tap("申请商户号");
        assertTrue(host.top() instanceof WXBusinessActivity);
        assertEquals("驳回原因:身份证姓名与法人姓名不一致", text("tv_jjyy"));
        host.tap("tv_cxtj");
        assertTrue(host.top() instanceof ApplayWXBusinessActivity);
        assertEquals("李小雅", text("item1_edit1")); // the draft is kept
    }

    @Test
    public void theShareCardIsSet() {
        host.signIn("token-approved");
        host.tap("home_me");
        host.tap("btn_fxsz");
        // Saving without a head image is refused first.
        host.tap("tv_sub");
        assertEquals("请上传店铺头像", Host.toast());
        host.tap("iv_dptx");
        host.tap("photo_green.png");
        host.type("edit_title", "小雅餐厅");
        host.type("ed_info", "地道粤菜，欢迎光临");
        // switch2 sets share_page to 1. fiv plus a photo stores the photo in share_env under
        // upload/, with a numeric prefix.
        host.tap("switch2");
        host.tap("fiv");
        host.tap("photo_blue.png");
        host.tap("tv_sub");
        JSONObject c = block().getJSONArray("share_configs").getJSONObject(0);
        assertEquals("小雅餐厅", c.getString("share_title"));
        assertEquals("1", c.getString("share_page"));
        assertTrue(c.getString("share_env").matches("upload/\\d+_photo_blue.png"));
        // Reopening the share screen reads the saved description back.
        host.tap("btn_fxsz");
        assertEquals("地道粤菜，欢迎光临", text("ed_info"));
    }
}
