/*
 * Drives the store's mini program through the app's screens against the backend's JSON data. Each
 * test seeds the miniprogram block, the merchant row or the dishes table, then taps through the
 * centre's mini program card. It asserts toasts, the screen on top and the data the flow writes
 * back. The static helpers read the shared db and are reused by the pay and share tests.
 * authorised seeds the data for an already linked program and then signs in. register fills the
 * fast registration form and then reopens the card twice to read the backend's decision.
 */
package com.example.xxmdb.miniprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.Host;
import com.example.xxmdb.activity.a3_4.AppletSubmitActivity;
import com.example.xxmdb.activity.a4_12.RegisterAppletActivity;
import com.example.xxmdb.activity.a4_12.RegisterAppletSuccessActivity;
import com.example.xxmdb.activity.a4_12.UpdataAppletDataActivity;
import com.example.xxmdb.activity.a6_8.HomeActivity;
import com.example.xxmdb.activity.a7_1.ActivityUpdataName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import cc.shinichi.library.ImagePreview;

/** The store's mini program: authorised or registered, uploaded, audited and published, its profile edited. */
@RunWith(RobolectricTestRunner.class)
public class MiniProgramTest {

    /**
     * Appid that the backend data holds for the store's program; a successful authorisation ends
     * with the merchant's wechat_appid equal to it.
     */
    static final String APPID = "wx3a8f5c2e9b1d4706"; // the store's mini program on WeChat (data file)
    /**
     * JUnit makes a new instance for each test method, so each test starts with a fresh Host.
     */
    final Host host = new Host();

    /**
     * The miniprogram block of the backend db. It holds the programs, pay_configs and
     * share_configs arrays that these tests seed and read.
     */
    static JSONObject block() {
        return Host.backend().db.getJSONObject("miniprogram");
    }

    static JSONObject merchant() {
        return Host.backend().db.getJSONArray("merchants").getJSONObject(0);
    }

    /**
     * First program in the block; program(int) reaches later ones, such as the one fast
     * registration appends.
     */
    static JSONObject program() {
        return block().getJSONArray("programs").getJSONObject(0);
    }

    /** The store's mini program already authorised, as the authorisation job leaves it; then signed in. */
    static void authorised(Host host) {
        // Links program 0 to merchant 1 and copies its appid and nickname onto the merchant. All
        // seeding comes before signIn, so the screens opened after sign-in see it.
        program().put("merchant_id", "1");
        merchant().put("wechat_appid", APPID);
        merchant().put("nick_name", program().getString("nickname"));
        host.signIn("token-approved");
    }

    String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The centre's mini program card and its button, which opens the screen getAuthInfo decides. */
    void miniProgram() {
        host.tap("home_me");
        host.tap("text_buttom");
    }

    @Test
    public void anExistingMiniProgramIsAuthorisedByItsAppid() {
        host.signIn("token-approved");
        miniProgram();
        host.tap("确定"); // the camera text recognition is not available here
        host.tap("text_accredit");
        host.tap("已授权");
        // The first step accepts a wrong appid; the refusal toast only comes from the second step,
        // and back returns to the appid field.
        host.type("item1_edit", "wx0000000000000000");
        host.tap("tv_next1");
        host.tap("tv_next2");
        assertEquals("AppID有误，微信中没有这个小程序", Host.toast());
        host.back();
        host.type("item1_edit", APPID);
        host.tap("tv_next1");
        // With the right appid the first step shows the authorisation QR code before the second
        // step completes and opens AppletSubmitActivity.
        assertTrue(host.find("image_code").isShown());
        host.tap("tv_next2");
        assertTrue(host.top() instanceof AppletSubmitActivity);
        assertEquals("小雅餐厅点餐", text("text_title"));
        assertEquals(APPID, merchant().getString("wechat_appid"));
    }

    /** Fills the fast registration form for the company (data file's registry) with this legal person. */
    void register(String legalPerson) {
        host.type("item1_edit", "广州小雅餐饮管理有限公司");
        host.type("item2_edit", "91440101MA5CXY2024");
        host.type("item3_edit", legalPerson);
        host.type("item4_edit", "lixiaoya88");
        host.type("item5_edit", "13800000001");
        host.tap("tv_save");
        assertTrue(host.top() instanceof RegisterAppletSuccessActivity);
        host.tap("tv_sub2");
        miniProgram();
        host.tap("确定"); // the camera text recognition is not available here
        host.tap("text_register");
        // Straight after sending, the register button only toasts that the application is pending.
        // The second tap opens the backend's decision, which the caller asserts.
        assertEquals("小程序申请还在审核中,请稍后重试", Host.toast());
        host.tap("text_register");
    }

    @Test
    public void aNewMiniProgramIsRegisteredAndCheckedByWeChat() {
        host.signIn("token-approved");
        miniProgram();
        host.tap("确定");
        host.tap("text_register");
        // An empty form stops at the company name check.
        host.tap("tv_save");
        assertEquals("请输入企业名称", Host.toast());
        // A legal person unlike the registry's leaves the user on RegisterAppletActivity with the
        // mismatch toast; the matching name then succeeds.
        register("李雅");
        assertTrue(Host.toast().startsWith("企业名称、代码或法人姓名与工商登记信息不一致"));
        assertTrue(host.top() instanceof RegisterAppletActivity);
        register("李小雅");
        assertEquals("小程序申请审核已通过,快去绑定吧", Host.toast());
        host.back();
        assertTrue(host.top() instanceof HomeActivity);
        // After registration the card is at step 1 of 4 and opens the profile form. The appended
        // program(1) carries the merchant's new appid.
        assertEquals("第1/4步：完善小程序信息", text("text_title"));
        host.tap("text_buttom");
        assertTrue(host.top() instanceof UpdataAppletDataActivity);
        assertEquals(merchant().getString("wechat_appid"), program(1).getString("appid"));
    }

    static JSONObject program(int i) {
        return block().getJSONArray("programs").getJSONObject(i);
    }

    /** A fourth dish on sale (the audit needs more than three). */
    static void dish() {
        Host.backend().table("dishes", "dishes").add(JSONObject.parseObject(
                "{dishes_id:'29',merchant_id:'1',dishes_classify_id:'11',dishes_name:'米饭',dishes_price:'200',dishes_status:'0'}"));
    }

    /** Pay parameters and share card set, as their own jobs leave them. */
    static void parameters() {
        block().getJSONArray("pay_configs").add(JSONObject.parseObject("{merchant_id:'1',type:'1',appid:'" + APPID + "',mchid:'1600000001'}"));
        block().getJSONArray("share_configs").add(JSONObject.parseObject(
                "{merchant_id:'1',share_pic:'logo.png',share_title:'小雅餐厅',share_desc:'好吃',share_page:'0',share_env:'',share_des_pic:''}"));
    }

    @Test
    public void theCodeIsUploadedAuditedAndPublished() {
        // The upload and audit path needs pay parameters, a share card and a fourth dish on sale,
        // all seeded before authorised signs in.
        parameters();
        dish();
        authorised(host);
        miniProgram();
        assertEquals("第一步：上传代码", text("text_status"));
        // Each tap on audit_text advances one step: the first uploads code, the second submits for
        // audit, and after that the button reads in audit.
        host.tap("audit_text");
        assertEquals("第二步：提交审核", text("text_status"));
        host.tap("audit_text");
        assertEquals("审核中", text("audit_text"));
        host.back();
        // Back on the centre the card is at step 4 of 4. Its button shows the passed audit, and
        // one more tap publishes version 1.2.0. After that the title reads done and the merchant
        // has a user_name.
        assertEquals("第4/4步：提交发布小程序", text("text_title"));
        host.tap("text_buttom");
        assertEquals("审核通过，待发布", text("text_type"));
        host.tap("audit_text");
        assertEquals("已发布", text("text_applet"));
        assertEquals("1.2.0", text("text_version"));
        host.back();
        assertEquals("已完成", text("text_title"));
        assertEquals("gh_5c2e9b1d4706", merchant().getString("user_name"));
    }

    @Test
    public void theAuditRejectsAMiniProgramWithoutAnApprovedCategory() throws Exception {
        parameters();
        // With no categories the audit ends rejected. No fourth dish is seeded yet, so the first
        // submission is refused.
        program().remove("categories");
        authorised(host);
        miniProgram();
        // The first tap uploads. The second is refused because only three dishes are on sale.
        // After dish(), the third tap submits.
        host.tap("audit_text");
        host.tap("audit_text");
        assertEquals("请至少要先上传上架三个商品,才能继续提交审核", Host.toast());
        dish();
        host.tap("audit_text");
        host.back();
        host.tap("text_buttom");
        assertEquals("被驳回,重新上传代码", text("text_type"));
        TextView reason = (TextView) host.find("text_offline_error");
        assertEquals("服务类目未审核通过 查看未通过原因", reason.getText().toString());
        ((Spanned) reason.getText()).getSpans(0, reason.length(), ClickableSpan.class)[0].onClick(reason);
        host.settle();
        Field f = ImagePreview.class.getDeclaredField("imageList");
        f.setAccessible(true);
        assertTrue(((List<?>) f.get(ImagePreview.getInstance())).get(0).toString().endsWith("miniprogram/audit_shot.png"));
    }

    @Test
    public void theProfileIsEdited() {
        // Categories are removed first, so the categories array read at the end is one written
        // during this test.
        program().remove("categories");
        authorised(host);
        miniProgram();
        host.tap("text_updata");
        // The rename counter starts at 0 of 2 a year, and the saved rename raises it to 1.
        assertEquals("每年可修改2次，当前已修改0次", text("text_name_update"));
        host.tap("relative_name");
        host.type("et_input", "小雅餐厅");
        host.tap("tv_sub");
        assertEquals("小雅餐厅", text("item1_edit"));
        assertEquals("每年可修改2次，当前已修改1次", text("text_name_update"));
        host.tap("relative_count");
        host.type("ed_info", "广州老字号粤菜馆");
        host.tap("tv_sub");
        assertEquals("广州老字号粤菜馆", text("ed_info"));
        host.tap("tv_state");
        // tv_state plus a photo replaces head_image. iv_dptx2 plus a photo leaves the first
        // category with audit_status 1, which the reopened profile shows as in audit.
        host.tap("photo_green.png");
        assertTrue(program().getString("head_image").endsWith("photo_green.png"));
        host.tap("iv_dptx2");
        host.tap("photo_blue.png");
        assertEquals("1", program().getJSONArray("categories").getJSONObject(0).getString("audit_status"));
        host.back();
        host.tap("text_updata");
        assertEquals("审核中", text("image_audit"));
        // The saved name is copied onto the merchant's nick_name as well.
        assertEquals("小雅餐厅", merchant().getString("nick_name"));
    }

    @Test
    public void aNameTakenOrEmptyIsRefused() {
        // A second program, bound to no merchant, already owns the name tried below.
        block().getJSONArray("programs").add(JSONObject.parseObject("{appid:'wx1',nickname:'粤式茶点',merchant_id:''}"));
        authorised(host);
        miniProgram();
        host.tap("text_updata");
        host.tap("relative_name");
        // An empty name and a taken name are both refused on the rename screen, and program 0's
        // nickname is left as it was.
        host.type("et_input", "");
        host.tap("tv_sub");
        assertEquals("请输入你的小程序名称", Host.toast());
        host.type("et_input", "粤式茶点");
        host.tap("tv_sub");
        assertEquals("微信认证名称检测失败:该名称已被其他小程序占用", Host.toast());
        assertTrue(host.top() instanceof ActivityUpdataName);
        assertEquals("小雅餐厅点餐", program().getString("nickname"));
    }
}
