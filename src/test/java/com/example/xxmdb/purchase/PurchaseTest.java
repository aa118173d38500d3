/*
 * Buying from the platform: supplies through the cart, on ActivityJH, which the host opens; a
 * printer from the printer list; delivery addresses; and the purchase order list. Backend amounts
 * are in hundredths of the shown price, so 149.0 is stored as "14900" and 409 as "40900". The
 * "purchase" area starts with four orders, so a new order lands at index 4. Payment never
 * completes in these tests, which leaves a new order's order_status at "1".
 */
package com.example.xxmdb.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.Host;
import com.example.xxmdb.activity.ActivityCKWL;
import com.example.xxmdb.activity.ActivityJH;
import com.example.xxmdb.activity.ActivityQRQD;
import com.example.xxmdb.activity.ActivityQRZF;
import com.example.xxmdb.activity.ActivitySHDZ;
import com.example.xxmdb.activity.a4_12.ActivityGoodPlaySuccess;
import com.example.xxmdb.activity.a4_12.BuyerGoodsDetailActivity;
import com.example.xxmdb.activity.a4_12.BuyerGoodsQRDDActivity;
import com.example.xxmdb.activity.a4_12.BuyerOrderDetailActivity;
import com.example.xxmdb.activity.a4_12.BuyerOrderListActivity;
import com.example.xxmdb.activity.a4_12.ConfirmPaymentActivity;
import com.example.xxmdb.tools.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying from the platform: supplies by the cart, a printer, delivery addresses, the purchase orders. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private Host host;

    @Before
    public void setUp() {
        host = new Host();
        host.signIn("token-approved");
    }

    static JSONArray table(String name) {
        return Host.backend().table("purchase", name);
    }

    String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Nothing in the app opens the supplies screen: the host opens it. */
    void supplies() {
        host.start(new Intent(host.top(), ActivityJH.class));
    }

    @Test
    public void buySuppliesByTheCartAndPayLeavesTheOrderUnpaid() {
        supplies();
        // Each product is tapped, then a spec, then added; the two lines total 97.0.
        host.tap("热敏打印纸");
        host.tap("80×60");
        host.tap("加入购物车");
        host.tap("餐具包装");
        host.tap("一次性打包盒");
        host.tap("加入购物车");
        assertTrue(host.texts().contains("97.0")); // the total of the cart
        host.tap("fl_qd");
        // + raises one line by one unit, from 97.0 to 149.0, so that unit costs 52.0, and the
        // confirm screen counts 2 kinds and 3 pieces.
        host.tap("+");
        assertTrue(host.texts().contains("149.0"));
        host.tap("去结算");
        assertTrue(host.top() instanceof ActivityQRQD);
        assertEquals("林店长", text("tv_name"));
        assertEquals("2种共3件,合计：", text("tv_hj"));
        // Submitting creates the order and empties the cart before the payment screen opens.
        host.tap("提交订单");
        assertTrue(host.top() instanceof ActivityQRZF);
        assertEquals("￥149.00", text("tv_je"));
        // Index 4 is the first slot after the four seeded orders, which
        // anOrderNeedsADeliveryAddress counts.
        JSONObject order = table("orders").getJSONObject(4);
        assertEquals("14900", order.getString("order_total_price"));
        assertTrue(table("carts").isEmpty());
        host.tap("tv_sub");
        assertEquals("支付未完成，订单仍待支付", Host.toast());
        // order is the live row, so this reads its state after the failed payment.
        assertEquals("1", order.getString("order_status"));
    }

    @Test
    public void aLineTakenToNoneLeavesTheCartAndAnEmptyCartIsNotCheckedOut() {
        supplies();
        host.tap("热敏打印纸");
        host.tap("加入购物车");
        host.tap("fl_qd");
        // - on a one-unit line removes the line, leaving an empty cart and a total of 0.0, and 去结算
        // then does not leave ActivityJH.
        host.tap("-");
        assertTrue(table("carts").isEmpty());
        assertTrue(host.texts().contains("0.0"));
        host.tap("去结算");
        assertTrue(host.top() instanceof ActivityJH);
    }

    @Test
    public void buyAPrinterFromThePrinterList() {
        host.tap("home_me");
        host.tap("btn_dyj");
        host.tap("购买打印机");
        assertTrue(host.top() instanceof BuyerGoodsDetailActivity);
        assertEquals("云打印机 K4", text("tv_title"));
        assertEquals("￥399", text("tv_price"));
        assertEquals("广东省-深圳市", text("tv_dz"));
        host.tap("tv_ljgm");
        assertTrue(host.top() instanceof BuyerGoodsQRDDActivity);
        assertEquals("广东省广州市天河区体育西路100号", text("tv_address"));
        // The freight of 10 is added to the 399 price: 399 + 10 = 409.
        assertEquals("+￥10", text("tv_yf"));
        assertEquals("￥409", text("tv_ddzj"));
        host.tap("提交订单");
        assertTrue(host.top() instanceof ConfirmPaymentActivity);
        assertEquals("￥409.00", text("tv_je"));
        JSONObject order = table("orders").getJSONObject(4);
        assertEquals("40900", order.getString("order_total_price"));
        host.tap("ll_zfb");
        host.tap("tv_sub");
        // Choosing ll_zfb and submitting gives 支付已取消, and the order stays at "1".
        assertEquals("支付已取消", Host.toast());
        assertEquals("1", order.getString("order_status"));
        // The result screen checks the order it is given and reports the failure with the 订单未支付
        // toast; tv_sub1 then opens the order list, which holds the new order.
        host.start(new Intent(host.top(), ActivityGoodPlaySuccess.class).putExtra("order_type", "2")
                .putExtra("order_index", order.getString("order_index")).putExtra("order_money", "40900"));
        assertEquals("支付失败", text("text_show"));
        assertEquals("订单未支付", Host.toast());
        host.tap("tv_sub1");
        assertTrue(host.top() instanceof BuyerOrderListActivity);
        assertTrue(host.texts().contains("订单编号：" + order.getString("order_id")));
    }

    /** The printer's confirm screen, where the delivery address is chosen. */
    void confirmAPrinter() {
        host.tap("home_me");
        host.tap("btn_dyj");
        host.tap("购买打印机");
        host.tap("tv_ljgm");
    }

    @Test
    public void addEditAndPickADeliveryAddress() {
        confirmAPrinter();
        host.tap("fl_ghdz");
        host.tap("新增收货地址");
        host.type("et_name", "周师傅");
        host.type("et_phone", "13700000002");
        host.type("et_xxdz", "中山五路8号");
        host.tap("保存");
        // Saving before a region is picked is refused. After 广东省, 广州市 and 越秀区 are picked, the list
        // shows the region and the detail joined with no separator.
        assertEquals("请选择所在地区", Host.toast());
        host.tap("tv_ssq");
        host.tap("广东省");
        host.tap("广州市");
        host.tap("越秀区");
        host.tap("确定");
        host.tap("保存");
        assertTrue(host.top() instanceof ActivitySHDZ);
        assertTrue(host.texts().contains("广东省广州市越秀区中山五路8号"));
        host.tap("编辑");
        host.type("et_phone", "13700000009");
        host.tap("保存");
        assertTrue(host.texts().contains("13700000009"));
        // Editing changes the only address in place, at index 0.
        assertEquals("13700000009", table("addresses").getJSONObject(0).getString("phone"));
        // Tapping a name picks that address and returns to the confirm screen with it.
        host.tap("周师傅");
        assertTrue(host.top() instanceof BuyerGoodsQRDDActivity);
        assertEquals("广东省广州市越秀区中山五路8号", text("tv_address"));
    }

    /** The purchase orders, from the printer list's 订单记录. */
    void orders() {
        host.tap("home_me");
        host.tap("btn_dyj");
        host.tap("订单记录");
    }

    @Test
    public void trackAShippedOrderAndConfirmItsReceipt() {
        orders();
        assertTrue(host.texts().contains("订单编号：CG202501207004")); // the newest first
        host.tap("待收货");
        host.tap("订单编号：CG202501167002");
        assertTrue(host.top() instanceof BuyerOrderDetailActivity);
        assertEquals("CG202501167002", text("tv_ddbh"));
        // The expected send time comes from the app's own DateUtils applied to the same seconds
        // value, not from a literal.
        assertEquals(DateUtils.timedate("1737100000"), text("tv_send_time"));
        host.tap("查看物流");
        assertTrue(host.top() instanceof ActivityCKWL);
        assertEquals("国内承运人：中通快递", text("tv_gncyr"));
        assertTrue(host.texts().contains("已到达 广州天河网点"));
        host.back();
        // Confirming receipt returns to the list and sets the order at index 1 to status "6".
        host.tap("确认收货");
        host.tap("确认");
        assertTrue(host.top() instanceof BuyerOrderListActivity);
        assertEquals("6", table("orders").getJSONObject(1).getString("order_status"));
    }

    @Test
    public void payOrCancelAnUnpaidOrder() {
        orders();
        host.tap("订单编号：CG202501207004");
        assertEquals("待支付", text("tv_biaoti"));
        host.tap("去支付");
        assertTrue(host.top() instanceof ConfirmPaymentActivity);
        assertEquals("￥52.00", text("tv_je"));
        host.back();
        // Cancelling returns to the list and sets the order at index 3 to status "0".
        host.tap("取消订单");
        host.tap("确认");
        assertTrue(host.top() instanceof BuyerOrderListActivity);
        assertEquals("0", table("orders").getJSONObject(3).getString("order_status"));
    }

    @Test
    public void theOrdersComeTwentyAPage() {
        for (int i = 0; i < 20; i++) {
            // The JSON round trip makes each added row a separate object; 20 copies plus the 4
            // seeded orders give 24 orders, shown as 20, and then 24 after the scroll.
            JSONObject o = JSON.parseObject(table("orders").getJSONObject(3).toJSONString());
            table("orders").add(o.fluentPut("order_index", "80" + i).fluentPut("order_id", "CG80" + i));
        }
        orders();
        RecyclerView list = (RecyclerView) host.find("recyclerview");
        assertEquals(20, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        host.scroll("recyclerview");
        assertEquals(24, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void anOrderNeedsADeliveryAddress() {
        // With no address saved, submitting is refused, and the orders table keeps its 4 rows.
        table("addresses").clear();
        confirmAPrinter();
        host.tap("提交订单");
        assertEquals("请选择收货地址", Host.toast());
        assertEquals(4, table("orders").size());
    }

    @Test
    public void aSoldOutSkuIsNotAddedToTheCart() {
        supplies();
        // The sold-out spec only gives a toast, and the cart stays empty.
        host.tap("标签打印纸");
        host.tap("加入购物车");
        assertEquals("没有库存了，可以联系下商家~", Host.toast());
        assertTrue(table("carts").isEmpty());
    }

    @Test
    public void anOrderWithGoodsNoLongerOnSaleCannotBePaid() {
        // With goods 0 set to "3", paying an order that contains it is refused, and the order
        // detail stays on top.
        table("goods").getJSONObject(0).put("goods_status", "3"); // the platform takes the paper off sale
        orders();
        host.tap("订单编号：CG202501207004");
        host.tap("去支付");
        assertEquals("该订单内包含已下架商品，请重新选择商品。", Host.toast());
        assertTrue(host.top() instanceof BuyerOrderDetailActivity);
    }

    @Test
    public void buyingGoodsWhoseDetailWasRefusedStaysOnTheDetail() {
        // Goods 3 is set to "3". The detail still opens, with a 商品已下架 toast, and tapping buy does
        // not leave it.
        table("goods").getJSONObject(3).put("goods_status", "3"); // the platform takes the printer off sale
        host.start(new Intent(host.top(), BuyerGoodsDetailActivity.class).putExtra("goods_index", "601")
                .putExtra("goods_type", "1"));
        assertEquals("商品已下架", Host.toast());
        host.tap("tv_ljgm");
        assertTrue(host.top() instanceof BuyerGoodsDetailActivity);
    }
}
