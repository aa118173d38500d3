/*
 * Drives the merchant app's dish screens through Host, then checks both what is on screen and the
 * rows stored under the "dishes" section of Host.backend(). Host taps views by id or shown text,
 * types into fields, starts activities and settles pending work, so each step sees the finished
 * result of the one before. The helpers tapIn, menu, row and rows read a control inside one list
 * row, the dish names in the menu adapter, a stored record and an adapter's size. Stored prices
 * are the typed amount times 100, so 18.5 is checked as "1850" and 28.00 as "2800".
 */
package com.example.xxmdb.dishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.xxmdb.Host;
import com.example.xxmdb.activity.ActivityBSJL;
import com.example.xxmdb.activity.ActivityKCGL;
import com.example.xxmdb.activity.ActivityPackageSettings;
import com.example.xxmdb.activity.ActivityResult;
import com.example.xxmdb.activity.ActivitySPFB;
import com.example.xxmdb.activity.ActivitySPGLXJ;
import com.example.xxmdb.activity.ActivityTZKC;
import com.example.xxmdb.bean.Level1Item;
import com.example.xxmdb.tools.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The dish jobs against the backend stand-in: menu, add and edit, sale state, categories, set meals, stock. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DishesTest {

    /**
     * A new Host is built and signed in before every test, so screens never carry over from one
     * test to the next.
     */
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
        host.signIn("token-approved");
    }

    /** Taps the view with this id in the list row that shows this text. */
    private void tapIn(String text, String id) {
        // Starts from the view that shows the text and climbs its parents until one of them holds
        // a view with the id. That reaches the row holding both the text and the control, so the
        // click lands on that row's button and not on the first matching id on screen.
        View row = host.find(text);
        // Turns the id name into a resource id from the app's own package, as the layouts declare
        // it.
        int res = row.getResources().getIdentifier(id, "id", row.getContext().getPackageName());
        while (row.findViewById(res) == null) row = (View) row.getParent();
        row.findViewById(res).performClick();
        // Settling lets the screen or request the click starts finish before the caller checks
        // anything.
        host.settle();
    }

    /** Picks a photo in the gallery the picker opened. */
    private void pickPhoto(int requestCode) {
        // The picker that the tap opens lists this image by name, and tapping it returns the
        // picked photo to the screen that asked for it.
        host.tap("photo_green.png");
    }

    /** The dishes of the menu list on screen (the expanded categories'). */
    private List<String> menu() {
        // The names come from the adapter's data, so rows scrolled off screen still count; only
        // Level1Item entries are kept, which drops the category headers.
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find("rv")).getAdapter()).getData()) {
            if (o instanceof Level1Item) names.add(((Level1Item) o).dishes_name);
        }
        return names;
    }

    private static JSONObject row(String table, String key, String value) {
        // A linear scan over the named table that returns the first record whose key, read as a
        // string, equals value, or null when none does; value must not be null.
        for (Object o : Host.backend().db.getJSONObject("dishes").getJSONArray(table)) {
            if (value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        }
        return null;
    }

    @Test
    public void theGoodsTabShowsTheMenuByCategoryAndACategoryFolds() {
        host.tap("home_message");
        // The 热菜 category shows its dish with a price in ￥ and two decimals.
        assertTrue(host.texts().containsAll(List.of("热菜", "鱼香肉丝", "￥26.00")));
        // Tapping a category header folds only that category: 主食 and its dish stay listed.
        host.tap("热菜");
        assertFalse(host.texts().contains("鱼香肉丝"));
        assertTrue(host.texts().containsAll(List.of("主食", "米饭", "￥2.00")));
        host.tap("热菜");
        assertTrue(host.texts().contains("鱼香肉丝"));
    }

    @Test
    public void aNewDishWithPhotoSpecsAndAttributesIsStored() throws Exception {
        host.tap("home_message");
        host.tap("添加");
        host.type("et_cpmc", "麻婆豆腐");
        host.type("et_csjg", "18.5");
        host.type("et_spms", "麻辣");
        // The main photo is picked here, and the stored dishes_url is checked later to start with
        // "upload/", so the photo was uploaded before the dish was saved.
        host.tap("iv_spzst");
        pickPhoto(188);
        // The spec dialog takes a type, then one row per spec added with tv_add; tv_sub closes it
        // and the form shows the price with two decimals.
        host.tap("fl_spgg");
        host.type("et_gglx", "份量");
        host.tap("tv_add");
        host.type("et_name", "小份");
        host.type("et_price", "18.5");
        host.tap("tv_sub");
        assertTrue(host.texts().containsAll(List.of("份量", "小份", "18.50")));
        // Attributes follow the same pattern: a type, then values added one by one through the
        // input dialog.
        host.tap("fl_spsx");
        host.type("et_sxlx", "辣度");
        host.tap("+添加属性");
        host.type("et_input", "微辣");
        host.tap("tv_queren");
        host.tap("tv_sub");
        assertTrue(host.texts().containsAll(List.of("辣度", "微辣")));
        host.tap("btn_next");
        assertTrue(host.top() instanceof ActivityResult);

        JSONObject dish = row("dishes", "dishes_name", "麻婆豆腐");
        assertEquals("1850", dish.getString("dishes_price"));
        // No category was picked in this flow, yet the dish lands in category "11".
        assertEquals("11", dish.getString("dishes_classify_id"));
        assertTrue(dish.getString("dishes_url").startsWith("upload/"));
        // The dish holds only ids for its specs and attributes; the test follows sku_id and
        // attributes_id into their own tables.
        assertEquals("小份", row("skus", "sku_id", dish.getString("sku_id")).getJSONArray("sku").getJSONObject(0).getString("sku_name"));
        assertEquals("辣度", row("attributes", "attributes_id", dish.getString("attributes_id")).getString("attributes_title"));
        // Leaving the result screen returns to the menu, which has reloaded with the new dish.
        host.tap("tv_next");
        assertTrue(menu().contains("麻婆豆腐"));
    }

    @Test
    public void aDishWithoutNameOrPriceIsRefused() {
        host.tap("home_message");
        host.tap("添加");
        host.tap("btn_next");
        // The name is checked before the price: with both empty, only the name message shows.
        assertEquals("请输入商品名称", Host.toast());
        host.type("et_cpmc", "无价菜");
        host.tap("btn_next");
        assertEquals("请输入商品价格", Host.toast());
        // After a refusal the form stays open and nothing is stored.
        assertTrue(host.top() instanceof ActivitySPFB);
        assertNull(row("dishes", "dishes_name", "无价菜"));
    }

    @Test
    public void aDishIsEditedTakenOffSaleAndPutBack() {
        host.tap("home_message");
        tapIn("宫保鸡丁", "tv_bj");
        // The editor opens filled in, with the price two entries after the name in the screen's
        // texts.
        assertEquals("28.00", host.texts().get(host.texts().indexOf("宫保鸡丁") + 2));
        host.type("et_cpmc", "宫保虾球");
        host.tap("btn_next");
        assertTrue(menu().contains("宫保虾球"));
        // tv_xj in the menu takes the dish off sale, which stores dishes_status "1" and drops the
        // dish from the menu.
        tapIn("宫保虾球", "tv_xj");
        assertFalse(menu().contains("宫保虾球"));
        assertEquals("1", row("dishes", "dishes_name", "宫保虾球").getString("dishes_status"));
        // tv_yxjsp opens the off-sale list, where the same tv_xj control puts the dish back on
        // sale with status "0".
        host.tap("tv_yxjsp");
        assertTrue(host.top() instanceof ActivitySPGLXJ);
        tapIn("宫保虾球", "tv_xj");
        assertEquals("0", row("dishes", "dishes_name", "宫保虾球").getString("dishes_status"));
        // Going back reloads the menu, so the dish shows there again.
        host.back();
        assertTrue(menu().contains("宫保虾球"));
    }

    @Test
    public void categoriesAreAddedRenamedAndDeleted() {
        host.tap("home_message");
        host.tap("添加");
        // The category manager opens from the add-dish form.
        host.tap("tv_spfl");
        host.tap("tv_add");
        host.type("et_input", "凉菜");
        host.tap("tv_queren");
        tapIn("凉菜", "tv_updata");
        host.type("et_input", "冷盘");
        host.tap("tv_queren");
        assertTrue(host.texts().contains("冷盘"));
        assertNotNull(row("classify", "dishes_classify_name", "冷盘"));
        // Deleting removes the category from both the list and the classify table.
        tapIn("冷盘", "tv_delete");
        assertFalse(host.texts().contains("冷盘"));
        assertNull(row("classify", "dishes_classify_name", "冷盘"));
        // Back on the add-dish form, the renamed and deleted category is not offered either.
        host.back();
        assertFalse(host.texts().contains("冷盘"));
    }

    @Test
    public void aCategoryHoldingDishesIsNotDeleted() {
        host.tap("home_message");
        host.tap("添加");
        host.tap("tv_spfl");
        // 主食 still holds 米饭, so the delete is refused with a toast and the row stays.
        tapIn("主食", "tv_delete");
        assertEquals("该分类下还有商品，不能删除", Host.toast());
        assertTrue(host.texts().contains("主食"));
    }

    @Test
    public void setMealsAreAddedWithTheirDishesRenamedAndDeleted() {
        // Behind the plan gate: the screen it guards.
        host.start(new Intent(host.top(), ActivityPackageSettings.class));
        host.tap("添加");
        host.type("et_input", "双人餐");
        host.tap("tv_queren");
        // Submitting a meal with no dish ticked is refused.
        host.tap("dishes_button_text");
        assertEquals("请选择商品", Host.toast());
        tapIn("鱼香肉丝", "dishe_entry_checkBox");
        tapIn("米饭", "dishe_entry_checkBox");  // 单人餐 holds it too
        // The total is the ticked prices summed: 鱼香肉丝 ￥26.00 plus 米饭 ￥2.00 gives 28.00, stored as
        // "2800".
        assertEquals("28.00", host.texts().get(host.texts().indexOf("合计：") + 1));
        host.tap("dishes_button_text");
        assertTrue(host.top() instanceof ActivityPackageSettings);
        JSONObject meal = row("taocan", "tao_can_name", "双人餐");
        // The meal stores its dishes as their ids joined by a comma.
        assertEquals("22,23", meal.getString("tao_can_content"));
        assertEquals("2800", meal.getString("tao_can_price"));
        assertEquals(2, host.texts().stream().filter("米饭"::equals).count());
        tapIn("双人餐", "package_setting_xiugai_name");
        host.type("et_input", "情侣餐");
        host.tap("tv_queren");
        assertTrue(host.texts().contains("情侣餐"));
        tapIn("情侣餐", "package_setting_delet");
        // Deleting asks for confirmation first, and the meal goes from both the screen and the
        // taocan table.
        host.tap("确定");
        assertFalse(host.texts().contains("情侣餐"));
        assertNull(row("taocan", "tao_can_id", meal.getString("tao_can_id")));
    }

    @Test
    public void aLossWithPhotosTakesStockOffAndIsListed() throws Exception {
        host.start(new Intent(host.top(), ActivityKCGL.class));
        // The stock screen first shows a total of 36.
        assertTrue(host.texts().contains("库存：36"));
        // Picking the goods and then its spec, and confirming with tv_wc, opens the loss form
        // prefilled with the name, the spec and its stock of 12.
        host.tap("可乐");
        host.tap("瓶装");
        host.tap("tv_wc");
        assertTrue(host.top() instanceof ActivityTZKC);
        assertTrue(host.texts().containsAll(List.of("可乐", "瓶装", "12")));
        host.type("ev_bssl", "2");
        host.tap("fl_bsyy");
        // The second reason in the list is picked; the loss record later shows it as 质量问题.
        shadowOf((AlertDialog) Host.topDialog()).clickOnItem(1);
        host.tap("fl_bssj");
        ((DatePickerDialog) Host.topDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.tap("fiv");
        pickPhoto(188);
        host.tap("btn_sub");
        assertTrue(host.top() instanceof ActivityKCGL);
        // The spec's count drops by the loss, from 12 to 10, in the second goods of stock row "71"
        // and that goods' second spec.
        assertEquals("10", row("stock", "id", "71").getJSONArray("goods_list").getJSONObject(1)
                .getJSONArray("goods_sku").getJSONObject(1).getString("merchant_goods_count"));
        host.tap("报损记录");
        assertTrue(host.top() instanceof ActivityBSJL);
        // The loss record lists the goods, the spec, the reason and the quantity as "X2".
        assertTrue(host.texts().containsAll(List.of("可乐", "瓶装", "质量问题", "X2")));
    }

    @Test
    public void aLossAboveTheStockIsRefused() throws Exception {
        host.start(new Intent(host.top(), ActivityKCGL.class));
        host.tap("青岛啤酒");
        // 99 is more than the goods has in stock, so the submit is refused and the form stays
        // open.
        host.type("ev_bssl", "99");
        host.tap("fl_bsyy");
        shadowOf((AlertDialog) Host.topDialog()).clickOnItem(0);
        host.tap("fl_bssj");
        ((DatePickerDialog) Host.topDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.tap("fiv");
        pickPhoto(188);
        host.tap("btn_sub");
        assertEquals("报损数量不能超过库存", Host.toast());
        assertTrue(host.top() instanceof ActivityTZKC);
    }

    @Test
    public void theQuantityPickedInTheSpecDialogIsTheLossProposed() {
        host.start(new Intent(host.top(), ActivityKCGL.class));
        host.tap("可乐");
        host.tap("瓶装");
        // The spec dialog starts at the spec's stock of 12; one tap on "-" lowers it to 11, and
        // that figure is the loss the form proposes.
        host.tap("-");
        host.tap("tv_wc");
        assertTrue(host.top() instanceof ActivityTZKC);
        assertEquals("11", ((TextView) host.find("ev_bssl")).getText().toString());
    }

    @Test
    public void setMealsAndTheirDishPickerComeAPageAtATime() {
        for (int i = 0; i < 20; i++) {
            // Twenty set meals, twenty categories and twenty dishes are added, each dish in its
            // own new category, so every list runs past its first page.
            Host.backend().table("dishes", "taocan").add(JSONObject.parseObject("{tao_can_id:'" + (600 + i)
                    + "',merchant_id:'1',tao_can_name:'套餐" + i + "',tao_can_price:'2000',tao_can_content:'21'}"));
            Host.backend().table("dishes", "classify").add(JSONObject.parseObject("{dishes_classify_id:'" + (800 + i)
                    + "',merchant_id:'1',dishes_classify_name:'分类" + i + "'}"));
            Host.backend().table("dishes", "dishes").add(JSONObject.parseObject("{dishes_id:'" + (900 + i)
                    + "',merchant_id:'1',dishes_classify_id:'" + (800 + i) + "',dishes_name:'菜" + i
                    + "',dishes_price:'1000',dishes_url:'logo.png',dishes_sale:'0',dishes_status:'0'}"));
        }
        host.start(new Intent(host.top(), ActivityPackageSettings.class));
        host.scroll("pageage_stting_recycler");
        // The meal list reaches 21 rows only after the scroll has fetched its next page.
        assertEquals(21, rows("pageage_stting_recycler"));
        host.tap("添加");
        host.type("et_input", "双人餐");
        host.tap("tv_queren");
        // The dish picker shows 20 items from its first page and 22 after one more page.
        assertEquals(20, rows("dishes_recycler"));
        host.scroll("dishes_recycler");
        assertEquals(22, rows("dishes_recycler"));
    }

    @Test
    public void aLossPhotoWhoseUploadFailedOffersARetry() {
        host.start(new Intent(host.top(), ActivityKCGL.class));
        host.tap("可乐");
        host.tap("瓶装");
        host.tap("tv_wc");
        // The base URL is changed only after the loss form has loaded, so only the photo upload
        // goes to a local port where nothing answers and fails.
        PreferencesManager.getInstance().putString("BASEURL", "http://127.0.0.1:9/"); // the network fails
        host.tap("fiv");
        pickPhoto(188);
        // A failed upload leaves a retry label on the photo.
        assertTrue(host.texts().contains("点我重新上传"));
    }

    private int rows(String list) {
        // Counts the adapter's data list for the RecyclerView with this id, including rows not on
        // screen.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find(list)).getAdapter()).getData().size();
    }
}
