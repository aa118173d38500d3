/*
 * Drives the marketing and member screens through Host: red packets, full reductions, gift tiers,
 * the first-order discount, recharge tiers, member levels and their records. Each test checks the
 * screen as well as the "marketing" tables of Host.backend(). setUp replaces the menu with one
 * dish in one category before signing in, so every gift picker offers a single choice. The helpers
 * table and activity keep only rows of merchant_id "1", and open starts a screen with an
 * activity_id extra. Amounts typed as whole yuan are checked as stored ×100, so 8 becomes "800".
 */
package com.example.xxmdb.marketing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.Host;
import com.example.xxmdb.activity.ActivityCZSZ;
import com.example.xxmdb.activity.ActivityHBC;
import com.example.xxmdb.activity.ActivityMJHD;
import com.example.xxmdb.activity.ActivityMZHD;
import com.example.xxmdb.activity.ActivityMZHDBJ;
import com.example.xxmdb.activity.ActivityResult;
import com.example.xxmdb.activity.ActivitySDYH;
import com.example.xxmdb.activity.ActivityYXGL;
import com.example.xxmdb.activity.GiftsSettingActivity;
import com.example.xxmdb.activity.a4_12.AddBanlanceActivity;
import com.example.xxmdb.activity.a4_12.RedPacketRecordActivity;
import com.example.xxmdb.activity.a7_1.MemberLevelManagementActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Marketing and member jobs, from the screens the plan gate guards (or the screen that opens them). */
@RunWith(RobolectricTestRunner.class)
public class MarketingTest {

    private Host host;
    /**
     * The only dish on the menu; its id "92" is what the gift tests expect as man_send_goods_id.
     */
    private final JSONObject dish = JSONObject.parseObject("{dishes_id:'92',merchant_id:'1',dishes_classify_id:'91',"
            + "dishes_name:'赠品酸奶',dishes_price:'500',dishes_url:'logo.png',dishes_sale:'3',dishes_status:'0'}");
    /**
     * The dish's category: classify id "91" matches the dish's dishes_classify_id.
     */
    private final JSONObject group = JSONObject.parseObject("{dishes_classify_id:'91',merchant_id:'1',dishes_classify_name:'赠品'}");

    @Before
    public void setUp() {
        host = new Host();
        // The menu is seeded before signing in, so every screen opened afterwards loads this one
        // dish.
        Host.backend().table("dishes", "dishes").clear(); // the merchant's menu: one dish to give away
        Host.backend().table("dishes", "dishes").add(dish);
        Host.backend().table("dishes", "classify").clear();
        Host.backend().table("dishes", "classify").add(group);
        host.signIn("token-approved");
    }

    @Test
    public void eachActivityOpensByItsType() {
        host.start(ActivityYXGL.class);
        String[] names = {"红包", "满减", "满赠", "首单优惠", "充值"};
        Class<?>[] screens = {ActivityHBC.class, ActivityMJHD.class, ActivityMZHD.class, ActivitySDYH.class, ActivityCZSZ.class};
        for (int i = 0; i < names.length; i++) {
            host.tap(names[i]);
            assertEquals(screens[i], host.top().getClass());
            host.back();
        }
        host.tap("首单优惠");
        // 首单优惠 opens with activity_id "504", the id the discount tests pass to open.
        assertEquals("504", host.top().getIntent().getStringExtra("activity_id"));
    }

    @Test
    public void firstOrderDiscountLoadsSavesAndSwitches() {
        open(ActivitySDYH.class, "504");
        // The stored discount loads as 5 with its switch on.
        assertEquals("5", text("tv_number"));
        assertTrue(((CompoundButton) host.find("switch1")).isChecked());
        // tv_jia raises 5 to 6; after saving, the stored first_cash is "600".
        host.tap("tv_jia");
        host.tap("保存");
        host.tap("确认");
        assertEquals("600", activity("504").getString("first_cash"));
        open(ActivitySDYH.class, "504");
        // Flipping the switch writes is_del "0" at once, with no save.
        host.tap("switch1");
        assertEquals("0", activity("504").getString("is_del"));
    }

    @Test
    public void redPacketRangeIsSetAndTheFundToppedUp() {
        JSONObject merchant = Host.backend().db.getJSONArray("merchants").getJSONObject(0);
        String cash = merchant.getString("merchant_cash");
        // Merchant cash is set to 10000 for this test and restored in finally; signing in again
        // makes the app load it.
        merchant.put("merchant_cash", "10000");
        try {
            host.signIn("token-approved");
            host.start(ActivityHBC.class);
            assertEquals("￥172.3", text("tv_hbye")); // 200 in, 27.70 handed out to customers
            host.type("tv_min", "2");
            host.type("tv_max", "1");
            host.tap("保存");
            host.tap("确认");
            // A minimum of 2 above a maximum of 1 is refused when saving.
            assertEquals("最小金额不能大于最大金额", Host.toast());
            host.back();
            host.type("tv_max", "8");
            host.tap("保存");
            host.tap("确认");
            // With a maximum of 8, the saving succeeds and stores "800".
            assertEquals("800", activity("501").getString("max_cash"));
            host.start(ActivityHBC.class);
            host.tap("tv_zr");
            host.tap("tv_sub");
            // A transfer with no amount is refused.
            assertEquals("请输入转入金额", Host.toast());
            host.type("et_money", "50");
            host.tap("tv_sub");
            assertTrue(host.top() instanceof ActivityResult);
            // A transfer of 50 takes 5000 off the merchant's 10000, and the fund grows from 172.3
            // to 222.3.
            assertEquals("5000", merchant.getString("merchant_cash"));
            host.back();
            assertEquals("￥222.3", text("tv_hbye"));
        } finally {
            merchant.put("merchant_cash", cash);
        }
    }

    @Test
    public void fullReductionTiersAreAddedEditedDeletedAndSwitched() {
        host.start(ActivityMJHD.class);
        // The screen starts with one stored tier of ¥50.00.
        assertEquals("¥50.00", text("tv_m"));
        host.tap("添加");
        host.type("et_man", "10");
        host.type("et_jian", "10");
        host.tap("确认");
        // A reduction equal to its threshold is refused: 10 off 10 fails, 20 off 100 is kept,
        // making 2 tiers.
        assertEquals("减免金额须小于满足金额", Host.toast());
        host.tap("添加");
        host.type("et_man", "100");
        host.type("et_jian", "20");
        host.tap("确认");
        assertEquals(2, items("rv_list"));
        host.tap("编辑");
        host.type("et_jian", "8");
        host.tap("确认");
        // 编辑 opens the first tier, and its new reduction of 8 is stored as "800".
        assertEquals("800", table("reductions").getJSONObject(0).getString("deduct_cash"));
        host.tap("删除");
        // 删除 removes the first tier, so the 100 tier, stored as "10000", is first now.
        assertEquals("10000", table("reductions").getJSONObject(0).getString("man_cash"));
        host.tap("bond_switch");
        // The switch turns activity "502" off by writing is_able "0".
        assertEquals("0", activity("502").getString("is_able"));
    }

    @Test
    public void giftTiersGetTheirAmountAndGift() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), ActivityMZHD.class).putExtra("activity_id", "503"));
        host.tap("添加");
        host.tap("iv_plus");
        // Saving a tier with no gift is refused; picking the only dish then saves it.
        host.tap("+ 添加赠品");
        host.tap("保存");
        assertEquals("请选择赠品", Host.toast());
        host.tap("赠品酸奶");
        host.tap("保存");
        // Idling the main looper for a second lets delayed work run before settle.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.settle();
        assertTrue(host.texts().contains("赠品酸奶"));
        // table returns the stored row objects themselves, so later in-place changes to this tier
        // show in gift.
        JSONObject gift = table("gifts").getJSONObject(0);
        // One tap on iv_plus leaves the tier's amount stored as "1".
        assertEquals("1", gift.getString("man_send_cash"));
        assertEquals("92", gift.getString("man_send_goods_id"));
        host.tap("bond_switch");
        assertEquals("1", activity("503").getString("is_able"));
        // iv_del clears only the gift from the tier, leaving man_send_goods_id empty; iv_delete
        // then removes the whole tier.
        host.tap("iv_del");
        assertEquals("", gift.getString("man_send_goods_id"));
        host.tap("iv_delete");
        assertTrue(table("gifts").isEmpty());
    }

    /** The older gift editor, which nothing opens, as the host opens it: a new tier. */
    @Test
    public void theOlderGiftEditorAddsATier() {
        host.start(ActivityMZHDBJ.class);
        // Ticking the only dish and typing 30 stores a tier of "3000" with gift "92".
        host.tap("single_checkBox");
        host.type("tv_number", "30");
        host.tap("保存");
        JSONObject gift = table("gifts").getJSONObject(0);
        assertEquals("92", gift.getString("man_send_goods_id"));
        assertEquals("3000", gift.getString("man_send_cash"));
        // The test removes the tier it created from the gifts table.
        Host.backend().table("marketing", "gifts").remove(gift);
    }

    /** The older gift editor on an existing tier: its amount (100.00) shows and the dishes load, its gift ticked. */
    @Test
    public void theOlderGiftEditorLoadsAnExistingTier() {
        host.start(ActivityMZHDBJ.class);
        // A tier of 100 is saved first, then reopened by its activity_id to check how an existing
        // tier loads.
        host.tap("single_checkBox");
        host.type("tv_number", "100");
        host.tap("保存");
        open(ActivityMZHDBJ.class, table("gifts").getJSONObject(0).getString("activity_id"));
        assertEquals("100.00", text("tv_number"));
        // The dish list holds the menu's single dish, ticked as the tier's gift.
        assertEquals(1, items("recyclerView"));
        assertTrue(((CompoundButton) host.find("single_checkBox")).isChecked());
    }

    @Test
    public void rechargeTiersAreSubmittedTogether() {
        open(ActivityCZSZ.class, "505");
        // Activity "505" loads with one tier of 100.00.
        assertEquals("100.00", text("et_name"));
        host.tap("iv_delete");
        host.tap("tv_sub");
        // Submitting with no tier is refused, and a tier with no amount is refused too.
        assertEquals("请至少添加一条规格", Host.toast());
        host.tap("tv_add");
        host.tap("tv_sub");
        assertEquals("充值金额须大于0", Host.toast());
        host.type("et_name", "200");
        host.type("et_price", "30");
        host.tap("et_class");
        // The member level picked for the tier is stored by its id: 黄金会员 is saved as rank "522".
        host.tap("黄金会员");
        host.tap("tv_sub");
        assertFalse(host.top() instanceof ActivityCZSZ);
        JSONObject tier = table("tiers").getJSONObject(0);
        // The deleted 100.00 tier is gone, so only the new tier of 200 and 30 (stored "20000" and
        // "3000") remains.
        assertEquals(1, table("tiers").size());
        assertEquals("20000", tier.getString("recharge_cash"));
        assertEquals("3000", tier.getString("give_cash"));
        assertEquals("522", tier.getString("rank"));
    }

    @Test
    public void redPacketAndTopUpRecordsPageByPage() {
        host.start(RedPacketRecordActivity.class);
        // Red packet records come 10 at a time: 10 at first, 11 after one load-more.
        assertEquals(10, items("recyclerview"));
        assertEquals("周杰", text("text_name"));
        ((SmartRefreshLayout) host.find("swipeLayout")).autoLoadMore();
        host.settle();
        assertEquals(11, items("recyclerview"));
        ((SmartRefreshLayout) host.find("swipeLayout")).autoLoadMore();
        host.settle();
        // A further load-more finds nothing and says so in a toast.
        assertEquals("没有更多数据", Host.toast());
        host.start(AddBanlanceActivity.class);
        assertEquals(3, items("recyclerview"));
        // The top-up record screen lists 3 records, the first for ￥50.
        assertEquals("￥50", text("text_update_money"));
    }

    @Test
    public void memberLevelsAreAddedEditedAndDeleted() {
        host.start(MemberLevelManagementActivity.class);
        host.tap("添加");
        host.tap("tv_sub");
        // A level with no name is refused.
        assertEquals("请输入等级名称", Host.toast());
        host.type("text_name", "钻石会员");
        host.type("text_ratio", "85");
        host.tap("linear_nation");
        host.tap("永久");
        host.type("text_money", "2000");
        host.tap("tv_sub");
        // The new level is added as the third row, with its 2000 stored as "200000".
        assertEquals(3, items("recycle"));
        JSONObject added = table("ranks").getJSONObject(2);
        assertEquals("钻石会员", added.getString("rank_name"));
        assertEquals("200000", added.getString("money"));
        // 编辑 opens the first level, whose discount becomes "93".
        host.tap("编辑");
        host.type("text_ratio", "93");
        host.tap("tv_sub");
        assertEquals("93", table("ranks").getJSONObject(0).getString("discount"));
        // Deleting the first level, after confirming, leaves 2 rows; 白银会员 is no longer stored, so
        // it was the first row.
        host.tap("删除");
        host.tap("确认");
        assertEquals(2, items("recycle"));
        assertFalse(table("ranks").toJSONString().contains("白银会员"));
    }

    @Test
    public void aFirstOrderDiscountLongerThanANumberIsCutShort() {
        open(ActivitySDYH.class, "504");
        // The field keeps only the first 9 digits of 11 typed.
        host.type("tv_number", "12345678901");
        assertEquals("123456789", text("tv_number"));
    }

    @Test
    public void theActivitiesTheGiftDishesAndTheMemberLevelsComeAPageAtATime() {
        for (int i = 0; i < 20; i++) {
            // Twenty activity kinds are added, along with twenty categories and a copy of the dish
            // in each one.
            Host.backend().table("marketing", "kinds").add(JSONObject.parseObject("{activity_type:'" + (10 + i)
                    + "',activity_name:'活动" + i + "',activity_url:'logo.png',start:{}}"));
            Host.backend().table("dishes", "classify").add(JSONObject.parseObject("{dishes_classify_id:'" + (800 + i)
                    + "',merchant_id:'1',dishes_classify_name:'分类" + i + "'}"));
            JSONObject more = (JSONObject) dish.clone();
            more.put("dishes_id", "" + (900 + i));
            more.put("dishes_classify_id", "" + (800 + i));
            Host.backend().table("dishes", "dishes").add(more);
        }
        host.start(ActivityYXGL.class);
        host.scroll("rv_list");
        // After the scroll fetches the next page the activity list reaches 25: the 20 added and
        // the 5 opened by type in eachActivityOpensByItsType.
        assertEquals(25, items("rv_list"));
        host.start(new Intent(RuntimeEnvironment.getApplication(), GiftsSettingActivity.class).putExtra("id", "503"));
        host.scroll("dishes_recycler");
        // The gift dish picker reaches 21 after scrolling, the 20 copies plus the seeded dish.
        assertEquals(21, items("dishes_recycler"));
        host.start(MemberLevelManagementActivity.class);
        ((SmartRefreshLayout) host.find("smart")).autoLoadMore();
        host.settle();
        // A load-more on the member levels adds nothing, and the list stays at 2.
        assertEquals(2, items("recycle"));
    }

    private Activity open(Class<? extends Activity> screen, String activityId) {
        // Starts the screen from the application context with the activity_id extra the marketing
        // screens read.
        return host.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("activity_id", activityId));
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private int items(String id) {
        // Counts the adapter's data list for the RecyclerView with this id, including rows not on
        // screen.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find(id)).getAdapter()).getData().size();
    }

    private static JSONArray table(String name) {
        // A new array holding the same row objects as the backend table, keeping only rows with
        // merchant_id "1".
        JSONArray mine = new JSONArray();
        for (Object o : Host.backend().table("marketing", name)) {
            if ("1".equals(((JSONObject) o).getString("merchant_id"))) mine.add(o);
        }
        return mine;
    }

    private static JSONObject activity(String id) {
        // The first of the merchant's activities with this merchant_activity_id, or null when
        // there is none.
        for (Object o : table("activities")) {
            if (id.equals(((JSONObject) o).getString("merchant_activity_id"))) return (JSONObject) o;
        }
        return null;
    }
}
