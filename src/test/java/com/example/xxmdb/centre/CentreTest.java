/*
 * Checks the approved account's merchant centre against rows placed in the shared backend db. It
 * covers revenue figures, the open/closed switch, the annual-fee plan gate with its payments and
 * refunds, the sales ranking, and the screen each button opens. DB is static and outlives each
 * test, so tests edit the first merchant row and the orders and year_orders tables directly. Later
 * tests see those edits unless a test clears a table. centre() opens the tab with the store set
 * open, and pullToRefresh re-runs the refresh so edited rows show up.
 */
package com.example.xxmdb.centre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.Host;
import com.example.xxmdb.activity.ActivityCZGL;
import com.example.xxmdb.activity.ActivityDPDY;
import com.example.xxmdb.activity.ActivityDYGL;
import com.example.xxmdb.activity.ActivityDYJLB;
import com.example.xxmdb.activity.ActivityPHLB;
import com.example.xxmdb.activity.ActivityPackageSettings;
import com.example.xxmdb.activity.ActivitySJZX;
import com.example.xxmdb.activity.ActivitySetting;
import com.example.xxmdb.activity.ActivityYSTJ;
import com.example.xxmdb.activity.ActivityYXGL;
import com.example.xxmdb.activity.ActivityYYGL;
import com.example.xxmdb.activity.ActivityYYJL;
import com.example.xxmdb.activity.ActivityZLGL;
import com.example.xxmdb.activity.a3_4.AppletActivity;
import com.example.xxmdb.activity.a4_12.AddBanlanceActivity;
import com.example.xxmdb.activity.a4_12.AplayParameterActivity;
import com.example.xxmdb.activity.a4_12.CloudHornActivity;
import com.example.xxmdb.activity.a4_12.DiscountsRecordActivity;
import com.example.xxmdb.activity.a4_12.EvaluationeAuditActivity;
import com.example.xxmdb.activity.a4_12.RedPacketRecordActivity;
import com.example.xxmdb.activity.a4_12.ShareSetActivity;
import com.example.xxmdb.activity.a7_1.MemberLevelManagementActivity;
import com.example.xxmdb.adapter.a6_9.CenterAdapter;
import com.example.xxmdb.activity.a4_12.ActivityGoodPlaySuccess;
import com.example.xxmdb.activity.a4_12.ConfirmPaymentActivity;
import com.example.xxmdb.activity.a4_12.DredgeActivity;
import com.example.xxmdb.activity.a4_12.PlayfeesRecordActivity;
import com.example.xxmdb.tools.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

/** The merchant centre: figures from the orders, the store switch, the plan gate, the ranking, the old dashboard. */
@RunWith(RobolectricTestRunner.class)
public class CentreTest {

    /**
     * Shared by all tests of the class, so changes made through it persist from one test to the
     * next.
     */
    static final JSONObject DB = Host.backend().db;
    Host host;

    @Before
    public void setUp() {
        host = new Host();
        host.signIn("token-approved");
    }

    static JSONObject merchant() {
        // The first merchants row is used as the signed-in merchant's store.
        return DB.getJSONArray("merchants").getJSONObject(0);
    }

    /** A customer's dine-in order of the signed-in merchant, paid at that time (0: unpaid). */
    static void order(String status, int fen, long paidAt, String dish, int count) {
        // The order index is T plus the amount, so two orders with the same amount share an index.
        // Amounts are in fen and paid times in seconds.
        String json = "{merchant_id:'1',mer_order_index:'T" + fen + "',mer_status:'" + status + "',real_price:'" + fen
                + "',mer_payment_time:'" + paidAt + "',list:[{dishes_index:'" + dish + "',dishes_name:'" + dish
                + "',dishes_count:'" + count + "'}]}";
        // Every order made here is for merchant 1 and has one dish line with the given count.
        Host.backend().table("orders", "orders").add(JSON.parseObject(json));
    }

    static long now() {
        // Seconds since the epoch, the unit used for paid times and expire times.
        return System.currentTimeMillis() / 1000;
    }

    /** Opens the centre tab of an open store. */
    void centre() {
        // 0 marks the store as open; with 1 the tab first opens the closing notice ActivityDPDY.
        merchant().put("is_work_time", "0");
        host.tap("home_me");
    }

    String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The pull-down gesture of the centre's SwipeRefreshLayout. */
    void pullToRefresh() throws Exception {
        // The refresh listener is read from the private mListener field and called directly, as a
        // swipe would call it.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(host.find("swipeLayout"))).onRefresh();
        // Advancing the shadow clock one second lets delayed work from the refresh become due
        // before settle runs.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        host.settle();
    }

    @Test
    public void figuresAreCountedFromThePaidOrdersAndRefreshed() throws Exception {
        // Cleared so the totals depend only on the four orders below.
        Host.backend().table("orders", "orders").clear();
        order("3", 5000, 1717200000, "米饭", 1); // paid in June 2024
        order("1", 1234, now(), "宫保鸡丁", 1);
        order("0", 999, 0, "米饭", 1); // unpaid
        order("5", 800, now(), "米饭", 1); // refunded
        centre();
        // Today and this month count only the 12.34 paid now. The running total adds the 50.00
        // from 2024: 1234 + 5000 = 6234 fen. The unpaid status 0 and refunded status 5 orders are
        // left out.
        assertEquals(Arrays.asList("12.34", "12.34", "62.34"), Arrays.asList(text("tv_jrys"), text("tv_byys"), text("tv_ljys")));
        assertTrue(host.texts().contains("欢迎使用商户通"));
        order("2", 100, now(), "米饭", 1);
        pullToRefresh();
        // The new status 2 order of 100 fen raises all three figures by 1.00.
        assertEquals(Arrays.asList("13.34", "13.34", "63.34"), Arrays.asList(text("tv_jrys"), text("tv_byys"), text("tv_ljys")));
    }

    @Test
    public void aClosedStoreShowsTheNoticeAndTheSwitchOpensAndClosesIt() {
        merchant().put("is_work_time", "1");
        host.tap("home_me");
        assertTrue(host.top() instanceof ActivityDPDY);
        host.tap("我知道了");
        assertEquals("打烊了", text("switch2"));
        // Each tap flips both is_work_time in the merchant row and the label: 0 reads 营业中 and 1
        // reads 打烊了.
        host.tap("switch2");
        assertEquals("0", merchant().getString("is_work_time"));
        assertEquals("营业中", text("switch2"));
        host.tap("switch2");
        assertEquals("1", merchant().getString("is_work_time"));
    }

    @Test
    public void thePlanGateAsksBasicToUpgradeExpiredToRenewAndLetsPaidIn() throws Exception {
        centre();
        // With no paid plan the label shows the basic plan, and the gated button shows the upgrade
        // dialog.
        assertEquals("基础版", text("text_show"));
        host.tap("btn_tcsz");
        assertTrue(host.texts().contains("高级版功能需要您升级版本才能使用"));
        host.tap("知道了");
        merchant().put("expire_time", "1600000000"); // test code only: an expired paid plan
        // The gate reads expire_time only after a refresh, so each change is followed by a pull.
        pullToRefresh();
        host.tap("btn_tcsz");
        assertTrue(host.texts().contains("年费已到期,请立即续费"));
        host.tap("知道了");
        // Thirty days ahead counts as a paid plan, so the button now opens
        // ActivityPackageSettings.
        merchant().put("expire_time", "" + (now() + 86400 * 30));
        pullToRefresh();
        host.tap("btn_tcsz");
        assertTrue(host.top() instanceof ActivityPackageSettings);
    }

    @Test
    public void renewingPlacesAFeeOrderThatThePaymentServicesLeaveUnpaid() throws Exception {
        centre();
        host.tap("text_updata");
        assertTrue(host.top() instanceof DredgeActivity);
        // With no fee paid, the page shows the unpaid expiry and both period options, and ￥998 is
        // among its texts.
        assertTrue(host.texts().containsAll(Arrays.asList("年费到期时间：未缴纳", "一年", "两年", "套餐设置", "￥998")));
        host.tap("两年");
        host.tap("立即开通");
        assertTrue(host.top() instanceof ConfirmPaymentActivity);
        // The two-year total is shown with two decimals, and the fee order below stores it in fen
        // as 169800.
        assertEquals("￥1698.00", text("tv_je"));
        host.tap("ll_zfb");
        host.tap("tv_sub");
        // Polls up to 200 times, 10 ms apart (about two seconds), settling each time, until the
        // cancel toast from the Alipay path appears.
        for (int i = 0; i < 200 && !"支付已取消".equals(Host.toast()); i++) {
            Thread.sleep(10);
            host.settle();
        }
        assertEquals("支付已取消", Host.toast());
        host.tap("ll_wx");
        host.tap("tv_sub");
        // The WeChat attempt leaves one fee order in status 1 and the plan expiry still at 0, so
        // nothing was paid.
        JSONObject order = Host.backend().table("centre", "year_orders").getJSONObject(0);
        assertEquals("169800", order.getString("order_total_price"));
        assertEquals("1", order.getString("order_status"));
        assertEquals("0", merchant().getString("expire_time"));
        // Opening the result page for that order makes it check the order, which is unpaid, so the
        // page reports failure.
        host.start(new Intent(host.top(), ActivityGoodPlaySuccess.class).putExtra("order_type", "1")
                .putExtra("order_index", order.getString("order_index")).putExtra("order_money", "169800"));
        assertEquals("缴费失败", text("text_show"));
        assertEquals("订单未支付", Host.toast());
    }

    @Test
    public void aPermanentPlanIsNotRenewed() {
        // -1 marks a permanent plan: renewing is refused and no fee order is created.
        merchant().put("expire_time", "-1"); // test code only
        centre();
        host.tap("text_updata");
        host.tap("立即开通");
        assertEquals("您已开通永久会员,无需续费", Host.toast());
        assertTrue(Host.backend().table("centre", "year_orders").isEmpty());
    }

    @Test
    public void aPaidFeeIsListedAndItsRefundTakesThePlanBackToBasic() {
        // The plan ends one year from now, and the fee order stores the same end time.
        long now = now(), end = now + 86400 * 365;
        merchant().put("expire_time", "" + end); // test code only: a paid plan and its fee order
        Host.backend().table("centre", "year_orders").add(JSON.parseObject("{order_index:'Y1',order_merchant:'1',order_status:'2',"
                + "can_refund:'1',order_time:'" + now + "',order_total_price:'99800',time_name:'一年',expire_time:'" + end + "'}"));
        centre();
        host.tap("text_updata");
        host.tap("缴费记录");
        assertTrue(host.top() instanceof PlayfeesRecordActivity);
        // The record shows the plan name with its end date from DateUtils.timesTwo, and the 99800
        // fen price as ￥998.
        assertTrue(host.texts().containsAll(Arrays.asList("一年（到期时间：" + DateUtils.timesTwo("" + end) + "）", "￥998")));
        host.tap("申请退款");
        host.tap("确定");
        assertTrue(host.top() instanceof DredgeActivity);
        assertEquals("年费到期时间：未缴纳", text("text_time"));
        // A refund sets the fee order to status 5 and resets expire_time to 0, which is back to
        // the basic plan.
        assertEquals("5", Host.backend().table("centre", "year_orders").getJSONObject(0).getString("order_status"));
        assertEquals("0", merchant().getString("expire_time"));
        host.tap("缴费记录");
        assertTrue(host.texts().contains("已退款"));
    }

    @Test
    public void aRefusedFeeRefundLeavesTheRecordsOpen() {
        long now = now(), end = now + 86400 * 365;
        merchant().put("expire_time", "" + end); // test code only: a paid plan and its fee order
        JSONObject fee = JSON.parseObject("{order_index:'Y1',order_merchant:'1',order_status:'2',can_refund:'1',"
                + "order_time:'" + now + "',order_total_price:'99800',time_name:'一年',expire_time:'" + end + "'}");
        Host.backend().table("centre", "year_orders").add(fee);
        centre();
        host.tap("text_updata");
        host.tap("缴费记录");
        // The row was added by reference, so this change reaches the stored order after the list
        // was shown.
        fee.put("order_status", "5"); // refunded meanwhile, e.g. from another device
        host.tap("申请退款");
        host.tap("确定");
        // The backend refuses the refund, and the records screen stays open.
        assertEquals("该订单不可退款", Host.toast());
        assertTrue(host.top() instanceof PlayfeesRecordActivity);
    }

    @Test
    public void theRankingCountsTheDishesSoldToday() {
        order("3", 3000, now(), "水煮鱼", 2);
        order("2", 1000, now(), "酸梅汤", 5);
        // The nine rice from 2024 fall outside today, so only the two dishes paid now appear.
        order("3", 2000, 1717200000, "米饭", 9); // paid in June 2024
        centre();
        host.tap("btn_xlph");
        assertTrue(host.top() instanceof ActivityPHLB);
        // Today's list is sorted by count, 5 before 2, and numbered from 1.
        assertEquals("[销量排行, 今日, 本周, 本月, 1, 酸梅汤, 销量5, 2, 水煮鱼, 销量2]", host.texts().toString());
    }

    /** Taps each (tap target, screen it opens) pair and closes the screen again. */
    void opens(Object... pairs) {
        // Expects an even number of arguments: a tap target at each even index and the expected
        // screen class right after it.
        for (int i = 0; i < pairs.length; i += 2) {
            host.tap((String) pairs[i]);
            assertEquals((String) pairs[i], pairs[i + 1], host.top().getClass());
            // Closing the screen and settling returns to the centre, so the next target can be
            // tapped.
            host.top().finish();
            host.settle();
        }
    }

    @Test
    public void eachCentreButtonOpensItsScreen() {
        // With a permanent plan the gated screens open without the upgrade dialog.
        merchant().put("expire_time", "-1"); // test code only: the gated screens open
        centre();
        opens("iv_setting", ActivitySetting.class, "text_user_time", DredgeActivity.class, "text_buttom", AppletActivity.class,
                "btn_fbxcx", AppletActivity.class, "btn_zlgl", ActivityZLGL.class, "btn_yxgl", ActivityYXGL.class,
                "btn_xlph", ActivityPHLB.class, "btn_yygl", ActivityYYGL.class, "btn_yyjl", ActivityYYJL.class,
                "btn_tcsz", ActivityPackageSettings.class, "btn_yhjl", DiscountsRecordActivity.class, "btn_dygl", ActivityDYGL.class,
                "btn_dyj", ActivityDYJLB.class, "btn_zfsz", AplayParameterActivity.class, "btn_fxsz", ShareSetActivity.class,
                "btn_pjgl", EvaluationeAuditActivity.class, "btn_ylb", CloudHornActivity.class, "btn_hbjl", RedPacketRecordActivity.class,
                "btn_czjl", AddBanlanceActivity.class, "btn_hydjgl", MemberLevelManagementActivity.class, "sjystj", ActivityYSTJ.class);
        host.tap("btn_zhgl");
        // The account-management button asks for the payment parameters first instead of opening a
        // screen.
        assertTrue(host.texts().contains("请先前往小程序管理->配置支付参数->填写APPID~！"));
        host.tap("知道了");
        host.tap("btn_qwxcx");
        // Going to the mini program needs it published first, so only a toast appears.
        assertEquals("请先发布小程序,才可前往小程序", Host.toast());
    }

    @Test
    public void theCentreMenuAdapterOpensEachItemsScreen() {
        Activity home = host.top();
        RecyclerView menu = new RecyclerView(home);
        menu.setLayoutManager(new GridLayoutManager(home, 6));
        // The adapter is shown alone in a six-column grid on the home activity, with 17 items
        // numbered 1 to 17.
        CenterAdapter adapter = new CenterAdapter(home);
        adapter.setNewData(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17"));
        menu.setAdapter(adapter);
        home.setContentView(menu);
        host.settle();
        // Each label is tapped in the grid and must open the screen paired with it.
        opens("资料管理", ActivityZLGL.class, "营销管理", ActivityYXGL.class, "销量排行", ActivityPHLB.class, "桌号管理", ActivityCZGL.class,
                "预约管理", ActivityYYGL.class, "预约记录", ActivityYYJL.class, "套餐设置", ActivityPackageSettings.class,
                "店员管理", ActivityDYGL.class, "打印机", ActivityDYJLB.class, "支付参数", AplayParameterActivity.class,
                "分享设置", ShareSetActivity.class, "评价管理", EvaluationeAuditActivity.class, "云喇叭", CloudHornActivity.class,
                "发布小程序", AppletActivity.class, "红包记录", RedPacketRecordActivity.class, "余额充值记录", AddBanlanceActivity.class,
                "优惠记录", DiscountsRecordActivity.class);
    }

    @Test
    public void theOldDashboardShowsTheFiguresAndItsSwitchAndButtonsWork() {
        merchant().put("is_work_time", "0");
        // Cleared so the single order below makes all three figures equal: 1234 fen shows as
        // 12.34.
        Host.backend().table("orders", "orders").clear();
        order("3", 1234, now(), "米饭", 1);
        host.start(new Intent(host.top(), ActivitySJZX.class));
        assertEquals(Arrays.asList("12.34", "12.34", "12.34"), Arrays.asList(text("tv_jrys"), text("tv_byys"), text("tv_ljys")));
        assertEquals("年费到期时间：未缴纳", text("tv_time"));
        // The switch on this screen turns the open store (0) to closed (1).
        host.tap("switch2");
        assertEquals("1", merchant().getString("is_work_time"));
        host.tap("btn_xlph");
        assertTrue(host.top() instanceof ActivityPHLB);
    }
}
