/*
 * Drives the orders screens through a Robolectric Host and checks each outcome twice: in the
 * views, and in the backend's "orders" area, which order() reads. Every test starts from a fresh
 * Host with the approved token already stored. setUp snapshots the "orders" area as a JSON string,
 * and restoreOrders parses it back after each test, so orders accepted, refunded, cancelled or
 * deleted by one test do not reach the next. Tests that open a screen directly by Intent pass the
 * order index as an extra instead of navigating to it.
 */
package com.example.xxmdb.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.Host;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityCKWL;
import com.example.xxmdb.activity.ActivityDDXQ;
import com.example.xxmdb.activity.ActivityQRZF;
import com.example.xxmdb.activity.ActivityXSDDGL;
import com.example.xxmdb.activity.ActivityXSDDXQ;
import com.example.xxmdb.activity.ActivityXXDP_DDXQ;
import com.example.xxmdb.activity.a4_12.DiscountsRecordActivity;
import com.example.xxmdb.adapter.DDLBAdapter;
import com.example.xxmdb.bean.ApiDDLB;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Orders: the orders tab, an order's detail with reprint and refund, takeaway orders, tracking, promotion records. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * A new Host per test; the backend is reached statically through Host.backend(), so its data
     * is not reset along with the Host.
     */
    private Host host;
    /**
     * Held as a string, so later changes to the live order records cannot alter the snapshot.
     */
    private String saved;

    @Before
    public void setUp() {
        host = new Host();
        // Stored before any screen opens, so the tests that start an activity by Intent without
        // calling signIn run with the same token as those that sign in.
        PreferencesManager.getInstance().putString(Cofig.TOKEN, "token-approved");
        saved = JSON.toJSONString(Host.backend().db.get("orders"));
    }

    @After
    public void restoreOrders() {
        // Replaces the whole area with a freshly parsed copy, which also brings back rows that the
        // delete test removed.
        Host.backend().db.put("orders", JSON.parseObject(saved));
    }

    /**
     * Scans the orders table for the row whose mer_order_index matches and returns the first
     * match; it returns null when none does, which the delete test asserts.
     */
    private static JSONObject order(String index) {
        for (Object o : Host.backend().table("orders", "orders")) {
            if (((JSONObject) o).getString("mer_order_index").equals(index)) return (JSONObject) o;
        }
        return null;
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The rows of the orders tab in view. */
    private List<ApiDDLB> tab() {
        // Only the page currently selected in the pager is read, so after tapping a state tab the
        // rows are that tab's; the fragment must already have a view, or getView gives null.
        ViewPager pager = (ViewPager) host.find("slidingViewPager");
        View page = ((Fragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())).getView();
        return ((DDLBAdapter) ((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter()).getData();
    }

    @Test
    public void ordersTabListsByStatePageByPageAndFindsAnOrderNumber() {
        host.signIn("token-approved");
        host.tap("home_found");
        // The first page holds 20 rows, and the scroll loads the rest, so this tab's data has 24
        // orders in all (20 + 4).
        assertEquals(20, tab().size());
        assertEquals("202501150001", tab().get(0).getMer_order_id());
        host.scroll("recyclerview");
        assertEquals(24, tab().size());
        // Switching to the 待支付 tab leaves three rows, and the loop checks that each of them has
        // mer_status "0".
        host.tap("待支付");
        assertEquals(3, tab().size());
        for (ApiDDLB o : tab()) assertEquals("0", o.getMer_status());

        host.tap("relative_find");
        // Searching "0003" must match order 202501150003 and drop 202501150001, so the list is
        // filtered rather than scrolled.
        host.type("edit_find", "0003");
        host.tap("tv_sousuo");
        assertNotNull(host.find("订单编号：202501150003"));
        assertNull(host.find("订单编号：202501150001"));
    }

    @Test
    public void anOrderShowsItsStateAndIsReprintedAndRefunded() {
        host.signIn("token-approved");
        host.tap("home_found");
        host.tap("订单编号：202501150001");
        assertTrue(host.top() instanceof ActivityDDXQ);
        assertEquals("待出餐", text("tv_biaoti"));
        assertEquals("桌号:A1", text("tv_status"));
        // The detail shows the 满减 discount as -￥10.00 and the paid amount as ￥40.00; the refund
        // checks below depend on that 40.00.
        assertEquals("-￥10.00", text("tv_mjyh"));
        assertEquals("￥40.00", text("tv_je"));
        assertNotNull(host.find("宫保鸡丁"));

        // The reprint is recorded on the backend row as print = 1.
        host.tap("重新打印");
        assertEquals(1, order("9001").getIntValue("print"));

        host.tap("退款");
        // Amounts are stored in hundredths: refunding "15" of the 40.00 paid sets refund_price to
        // 1500 and real_price to 4000 − 1500 = 2500, and mer_status moves to 5.
        host.type("edit_input", "15");
        host.tap("确定退款");
        assertEquals(5, order("9001").getIntValue("mer_status"));
        assertEquals(2500, order("9001").getIntValue("real_price"));
        assertEquals(1500, order("9001").getIntValue("refund_price"));
    }

    @Test
    public void aRefundThatIsEmptyOrOverThePaidAmountIsRefused() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), ActivityDDXQ.class).putExtra("order_index", "9001"));
        host.tap("退款");
        // Confirming with nothing typed is refused before any amount check. 40.01, one cent over
        // the 40.00 paid, is then refused as well, and mer_status staying 1 shows that neither
        // request changed the order.
        host.tap("确定退款");
        assertEquals("请输入退款金额", Host.toast());
        host.type("edit_input", "40.01");
        host.tap("确定退款");
        assertEquals("退款金额不能大于订单金额", Host.toast());
        assertEquals(1, order("9001").getIntValue("mer_status"));
    }

    @Test
    public void aRefundOfADotAloneIsRefused() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), ActivityDDXQ.class).putExtra("order_index", "9001"));
        host.tap("退款");
        // A lone "." gets the same answer as empty input: the same toast, the detail screen stays
        // on top, and the order is untouched.
        host.type("edit_input", ".");
        host.tap("确定退款");
        assertEquals("请输入退款金额", Host.toast());
        assertTrue(host.top() instanceof ActivityDDXQ);
        assertEquals(1, order("9001").getIntValue("mer_status"));
    }

    /**
     * Opens the takeaway detail for an order index, passing under "index" the state tab that the
     * list itself would pass.
     */
    private void detail(String index, int state) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), ActivityXXDP_DDXQ.class)
                .putExtra("order_index", index).putExtra("index", state));
    }

    @Test
    public void takeawayOrdersAreAcceptedDeliveredCancelledAndDeleted() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), ActivityXSDDGL.class).putExtra("number", 1));
        // The dish name opens order 9101's detail in the 待接单 state; accepting it and confirming
        // the dialog sets mer_order_status to 2.
        host.tap("麻婆豆腐");
        assertTrue(host.top() instanceof ActivityXXDP_DDXQ);
        assertEquals("待接单", text("tv_biaoti"));
        host.tap("接单");
        host.tap("确认");
        assertEquals(2, order("9101").getIntValue("mer_order_status"));

        detail("9104", 4);
        host.tap("确认收货");
        host.tap("确认");
        assertEquals(4, order("9104").getIntValue("mer_order_status"));

        // Cancelling the 待自取 order sets mer_order_status to -1 and zeroes real_price; deleting
        // order 9106 removes its row, so order() returns null.
        detail("9103", 3);
        assertEquals("待自取", text("tv_biaoti"));
        host.tap("取消订单");
        host.tap("确认");
        assertEquals(-1, order("9103").getIntValue("mer_order_status"));
        assertEquals(0, order("9103").getIntValue("real_price"));

        detail("9106", 0);
        host.tap("删除订单");
        host.tap("确认");
        assertNull(order("9106"));
    }

    @Test
    public void payingAnOrderAnswersUnpaid() {
        detail("9102", 1);
        host.tap("去付款");
        assertTrue(host.top() instanceof ActivityQRZF);
        // The payment screen shows ￥64.00. After confirming, the toast reports that payment did
        // not complete, and mer_payment_time stays 0, so the order is still unpaid.
        assertEquals("￥64.00", text("tv_je"));
        host.tap("支付宝");
        host.tap("确认支付");
        assertEquals("支付未完成，订单仍待支付", Host.toast());
        assertEquals(0, order("9102").getIntValue("mer_payment_time"));
    }

    @Test
    public void theHostOpensADeliveryOrderOfTheUnusedListsAndAcceptsIt() {
        // This screen takes its order under "mer_order_index", not "order_index" like the other
        // detail screens, and also shows the delivery address in tv_dz.
        host.start(new Intent(RuntimeEnvironment.getApplication(), ActivityXSDDXQ.class).putExtra("mer_order_index", "9101"));
        assertEquals("待接单", text("tv_biaoti"));
        assertEquals("幸福路10号", text("tv_dz"));
        host.tap("接单");
        host.tap("确认");
        assertEquals(2, order("9101").getIntValue("mer_order_status"));
    }

    @Test
    public void aShipmentIsTrackedFromTheCourierData() {
        // Tracking reads the carrier and number from the kdgs and kddh extras. A known number
        // lists the carrier and the signed-for step; the unknown "SF0000" only yields the 暂无物流信息
        // toast.
        host.start(new Intent(RuntimeEnvironment.getApplication(), ActivityCKWL.class)
                .putExtra("kdgs", "顺丰速运").putExtra("kddh", "SF1234567890").putExtra("order_index", "77"));
        assertEquals("国内承运人：顺丰速运", text("tv_gncyr"));
        assertNotNull(host.find("已签收，签收人：前台"));

        host.start(new Intent(RuntimeEnvironment.getApplication(), ActivityCKWL.class)
                .putExtra("kdgs", "顺丰速运").putExtra("kddh", "SF0000").putExtra("order_index", "77"));
        assertEquals("暂无物流信息", Host.toast());
    }

    @Test
    public void promotionRecordsListTheOrdersOfEachPromotion() {
        // Each promotion tab lists its own amounts. 查看订单 on the gift tab opens that order's
        // detail, which is in the 已出餐 state.
        host.start(DiscountsRecordActivity.class);
        assertNotNull(host.find("首单优惠：5.00"));
        host.tap("满减优惠");
        assertNotNull(host.find("满减优惠：10.00"));
        host.tap("赠品");
        assertNotNull(host.find("赠送：酸梅汤一杯"));
        host.tap("查看订单");
        assertTrue(host.top() instanceof ActivityDDXQ);
        assertEquals("已出餐", text("tv_biaoti"));
    }
}
