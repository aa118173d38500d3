/*
 * Checks the merchant's money screens against the backend's money tables, its orders table and the
 * merchant row, with every test signed in by setUp. Amounts are seeded and stored in cents and
 * shown divided by 100. For example, merchant_cash 68800 appears as 688.00, and a withdrawal of
 * 88.8 leaves 59920. The order helper builds paid, unpaid or refunded orders whose real_price and
 * payment time drive the revenue figures, the seven-day chart and the record list. The list tests
 * count adapter rows before and after one scroll to show that data comes twenty rows a page.
 */
package com.example.xxmdb.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.Host;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBDYHK;
import com.example.xxmdb.activity.ActivityDLZX;
import com.example.xxmdb.activity.ActivitySJZX;
import com.example.xxmdb.activity.ActivityTX;
import com.example.xxmdb.activity.ActivityTXCG;
import com.example.xxmdb.activity.ActivityWDYE;
import com.example.xxmdb.activity.ActivityYSJL;
import com.example.xxmdb.activity.ActivityYSJLSX;
import com.example.xxmdb.activity.ActivityYSJLXQ;
import com.example.xxmdb.activity.a7_1.CollectionRecordActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Balance, bank card, withdrawals, the agent centre, revenue statistics and records, the collection code. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    /**
     * Re-created in setUp before each test, already signed in.
     */
    Host host;

    @Before
    public void setUp() {
        host = new Host();
        host.signIn("token-approved");
    }

    static JSONObject merchant() {
        return Host.backend().db.getJSONArray("merchants").getJSONObject(0);
    }

    /**
     * One table of the backend's money store, such as cards, withdrawals, agent_profits or
     * agent_merchants.
     */
    static JSONArray table(String name) {
        return Host.backend().table("money", name);
    }

    /**
     * Unix time in seconds, the unit the order and profit rows use.
     */
    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The old dashboard, which nothing in the app opens (the host does), and its balance entry. */
    void balance() {
        host.start(new Intent(host.top(), ActivitySJZX.class));
        host.tap("ll_wdye");
        assertTrue(host.top() instanceof ActivityWDYE);
    }

    /**
     * Seeds one bound card for merchant 1 so the withdrawal screens find a card.
     */
    static void bindCard() {
        table("cards").add(JSON.parseObject("{merchant_id:'1',card_holder:'张三',card_number:'6222021234567890123',card_bank:'中国工商银行',logo:'bank/icbc.png'}"));
    }

    /** Only the customers' orders of the test, one a call: dine-in (type 1) by mer_status, takeaway (2) by mer_order_status. */
    static void order(String index, int type, int status, int kept, int refunded, long paidAt) {
        // Builds the row as JSON text. The status key switches on type < 2, kept and refunded are
        // cents, and paidAt is seconds, with 0 for unpaid. For example, order("1",1,1,1500,0,t)
        // gives a dine-in row with mer_status 1 and real_price 1500, shown as 15.00.
        Host.backend().table("orders", "orders").add(JSON.parseObject("{merchant_id:'1',mer_order_index:'" + index
                + "',mer_order_id:'NO" + index + "',mer_order_type:" + type + "," + (type < 2 ? "mer_status" : "mer_order_status")
                + ":" + status + ",real_price:" + kept + ",refund_price:" + refunded + ",mer_payment_time:" + paidAt + ",list:[]}"));
    }

    static int rows(RecyclerView list) {
        // Counts the adapter's loaded data, not the views on screen, so the count grows only when
        // another page loads.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void theBalanceShowsItsFiguresAndItsMovements() {
        balance();
        // 688.00 is merchant 1's balance in the backend data. The detail rows are picked out by
        // their leading sign.
        assertEquals("688.00", text("tv_ye"));
        host.tap("余额明细");
        List<String> amounts = new ArrayList<>();
        for (String t : host.texts()) if (t.matches("[+-].*")) amounts.add(t);
        assertEquals(List.of("+388.00", "-200.00", "+500.00"), amounts); // settled, red-packet fund, settled
        assertTrue(host.texts().containsAll(List.of("在线支付订单结算", "红包资金转入")));
    }

    @Test
    public void aCardIsBoundWithItsHoldersNameAndAWellFormedNumber() {
        balance();
        host.tap("我的银行卡");
        assertTrue(host.top() instanceof ActivityBDYHK);
        // The number is typed before the name, so the name check fires first. A 12-digit number
        // then fails the number check, and neither attempt writes to cards.
        host.type("et_card", "6222021234567890123");
        host.tap("确认绑定");
        assertEquals("请输入持卡人姓名", Host.toast());
        host.type("et_name", "张三");
        host.type("et_card", "622202123456");
        host.tap("确认绑定");
        assertEquals("请输入正确的银行卡号", Host.toast());
        assertTrue(table("cards").isEmpty());
        host.type("et_card", "6222021234567890123");
        host.tap("确认绑定");
        assertTrue(host.top() instanceof ActivityWDYE);
        host.tap("我的银行卡");
        // The list masks the number to its last four digits: 6222021234567890123 shows as ****
        // **** **** 0123.
        assertTrue(host.texts().containsAll(List.of("张三", "**** **** **** 0123")));
        assertEquals("中国工商银行", table("cards").getJSONObject(0).getString("card_bank"));
    }

    @Test
    public void aWithdrawalWithinTheBalanceLowersItAndIsListedPageByPage() {
        bindCard();
        // Twenty earlier withdrawals fill the first page, so the new one makes 21 rows, and the
        // 21st only loads after a scroll.
        for (int i = 0; i < 20; i++) {
            table("withdrawals").add(JSON.parseObject("{merchant_id:'1',extract_type:'0',bank_name:'中国工商银行',extract_money:'100',"
                    + "extract_time:'" + (1700000000 + i) + "',payment_status:'1'}"));
        }
        balance();
        host.tap("提现");
        assertTrue(host.top() instanceof ActivityTX);
        assertEquals("可提现余额688.00", text("tv_ye"));
        host.tap("确认提现");
        assertEquals("提现金额不能为空", Host.toast());
        // 700 exceeds the 688.00 available and is refused; 88.8 passes.
        host.type("et_money", "700");
        host.tap("确认提现");
        assertEquals("提现金额不能大于可提现余额", Host.toast());
        host.type("et_money", "88.8");
        host.tap("确认提现");
        assertTrue(host.top() instanceof ActivityTXCG);
        // merchant_cash is cents: 68800 − 8880 = 59920, shown as 599.20 with 88.80 pending.
        assertEquals("59920", merchant().getString("merchant_cash"));
        host.tap("完成");
        assertEquals(List.of("599.20", "提现中(元):88.80"), List.of(text("tv_ye"), text("tv_txz")));
        host.tap("提现记录");
        // The newest withdrawal is listed first, with its bank and signed amount as texts 1 and 2.
        assertEquals(List.of("中国工商银行", "-88.80"), host.texts().subList(1, 3));
        assertTrue(host.texts().contains("待打款"));
        assertEquals(20, rows((RecyclerView) host.find("rv_list")));
        host.scroll("rv_list");
        assertEquals(21, rows((RecyclerView) host.find("rv_list")));
    }

    @Test
    public void theAgentCentreCountsItsMerchantsAndWithdrawsItsShare() {
        bindCard();
        // Today's profit of 200 cents for agent 2 shows as today's share of 2.00.
        table("agent_profits").add(JSON.parseObject("{agent_id:'2',merchant_id:'102',order_price:'4000',profit:'200',time:'" + now() + "'}"));
        // The dashboard's agent entry is always hidden: the host opens the centre as it would.
        host.start(new Intent(host.top(), ActivityDLZX.class).putExtra("agent_id", "2"));
        assertEquals(List.of("3", "2.00", "360.00"), List.of(text("tv_qysjs"), text("tv_jrfr"), text("tv_zyye")));
        assertTrue(host.texts().containsAll(List.of("天河区", "越秀区", "海珠区")));
        host.tap("tv_tx");
        // The agent's withdrawable 18.00 is its own figure, not the merchant's 688.00. Withdrawing
        // all of it writes extract_type 2 and 1800 cents, and merchant_cash stays 68800.
        assertEquals("可提现余额18.00", text("tv_ye"));
        host.tap("全部提现");
        host.tap("确认提现");
        assertTrue(host.top() instanceof ActivityTXCG);
        JSONObject w = table("withdrawals").getJSONObject(0);
        assertEquals(List.of("2", "1800"), List.of(w.getString("extract_type"), w.getString("extract_money")));
        assertEquals("68800", merchant().getString("merchant_cash"));
    }

    @Test
    public void theAgentsMerchantsComeTwentyAPage() {
        // Twenty more merchants for agent 2 join the 3 already in the data, giving 23. The first
        // page holds 20, and one scroll loads the other 3.
        for (int i = 0; i < 20; i++) {
            table("agent_merchants").add(JSON.parseObject("{agent_id:'2',merchant_id:'" + (200 + i) + "',merchant_name:'分店" + i
                    + "',merchant_address:'市桥路" + i + "号',merchant_county:'番禺区',logo:'logo.png',audit_time:'1700600000',consumer_id:'1'}"));
        }
        host.start(new Intent(host.top(), ActivityDLZX.class).putExtra("agent_id", "2"));
        assertEquals("23", text("tv_qysjs"));
        host.scroll("rv_list");
        assertEquals(23, rows((RecyclerView) host.find("rv_list")));
    }

    @Test
    public void revenueIsCountedFromThePaidOrdersAndDrawnForSevenDays() {
        // Clearing orders leaves only these five rows, so every figure below derives from them.
        Host.backend().table("orders", "orders").clear();
        order("1", 1, 1, 1500, 0, now());
        order("2", 2, 4, 2500, 0, now());
        order("3", 1, 3, 1000, 0, now() - 2 * 86400);
        order("4", 1, 0, 999, 0, 0); // unpaid
        order("5", 1, 5, 0, 800, now()); // refunded
        host.tap("home_me");
        host.tap("sjystj");
        // Today counts orders 1 and 2: 15.00 + 25.00 = 40.00. The total adds order 3's 10.00 for
        // 50.00. Unpaid order 4 and refunded order 5, with real_price 0, add nothing.
        assertEquals(List.of("40.00", "50.00"), List.of(text("tv_jrys"), text("tv_ljys")));
        assertEquals(List.of("40.00", "2", "1", "1"), List.of(text("tv_cjr"), text("tv_dds"), text("tv_wms"), text("tv_ddzq")));
        // Over seven days, order 3 raises the count to 3.
        host.tap("近7天");
        assertEquals(List.of("50.00", "3"), List.of(text("tv_cjr"), text("tv_dds")));
        List<Float> points = new ArrayList<>();
        LineChart chart = host.top().findViewById(R.id.mLineChar);
        // One point per day, oldest first. Order 3, two days back, lands at index 4 as 10, and
        // today lands at index 6 as 40.
        for (Entry e : chart.getData().getDataSetByIndex(0).getValues()) points.add(e.getY());
        assertEquals(List.of(0f, 0f, 0f, 0f, 10f, 0f, 40f), points);
    }

    @Test
    public void revenueRecordsAreListedByDayFilteredByDatesAndOpened() {
        Host.backend().table("orders", "orders").clear();
        order("1", 1, 1, 1500, 0, now());
        // Order 2 is paid 40 days back, and order 3 is an 800-cent refund a minute ago. The
        // default list shows all three with their signs.
        order("2", 2, 4, 2500, 0, now() - 40 * 86400);
        order("3", 1, 5, 0, 800, now() - 60);
        host.tap("home_me");
        host.tap("sjystj");
        host.tap("营收记录");
        assertTrue(host.top() instanceof ActivityYSJL);
        assertTrue(host.texts().containsAll(List.of("到店订单收入", "+15.00", "到店订单退款", "-8.00", "外卖订单收入", "+25.00")));
        host.tap("tv_title");
        assertTrue(host.top() instanceof ActivityYSJLSX);
        host.tap("tv_start");
        // An end date before the start is refused. With the end moved later, the range starts
        // today, so order 1's +15.00 is listed and the 40-day-old +25.00 is not.
        host.tap("OK"); // today
        host.tap("tv_end");
        host.type("datePicker", "2020-01-01");
        host.tap("OK");
        host.tap("查询");
        assertEquals("结束时间不能小于开始时间", Host.toast());
        host.tap("tv_end");
        host.type("datePicker", "2030-01-01");
        host.tap("OK");
        host.tap("查询");
        assertTrue(host.top() instanceof ActivityYSJL);
        assertTrue(host.texts().contains("+15.00"));
        assertFalse(host.texts().contains("+25.00"));
        // Tapping an income row opens its detail with amount, state, type and order number NO1.
        host.tap("到店订单收入");
        assertTrue(host.top() instanceof ActivityYSJLXQ);
        assertTrue(host.texts().containsAll(List.of("￥15.00", "已收款", "到店订单收入", "NO1")));
    }

    @Test
    public void theCollectionCodeIsShownAndSavedToTheAlbum() {
        host.start(new Intent(host.top(), ActivitySJZX.class));
        // The collection code screen shows the merchant's name and a drawn QR image; its record
        // list is empty in this data.
        host.tap("btn_skm");
        assertEquals("向小雅餐厅付款", text("tv_sjmc"));
        assertNotNull(((ImageView) host.find("iv_ewm")).getDrawable());
        host.tap("保存收款码到相册");
        assertEquals("已保存到相册", Host.toast());
        host.tap("收款记录");
        assertTrue(host.top() instanceof CollectionRecordActivity);
        assertTrue(host.texts().contains("暂无记录"));
    }
}
