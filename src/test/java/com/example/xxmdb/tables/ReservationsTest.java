/*
 * Robolectric tests of the reservation screens, driven through Host by tapping texts or view ids
 * and typing into fields. Each test gets a fresh Host signed in with "token-approved", and setUp
 * adds set meal 9061 to the dishes data so the seat editor can offer it. Tests start at
 * ActivityYYGL (table setup and deposit) or ActivityYYJL (the records) and check both the top
 * screen and the backend rows, read live through TablesTest.row. tapIn reaches a control inside
 * one list row.
 */
package com.example.xxmdb.tables;

import static com.example.xxmdb.tables.TablesTest.row;
import static com.example.xxmdb.tables.TablesTest.tapIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.Host;
import com.example.xxmdb.activity.ActivityDESKITEM;
import com.example.xxmdb.activity.ActivityDETAILS;
import com.example.xxmdb.activity.ActivityDesk;
import com.example.xxmdb.activity.ActivityYYGL;
import com.example.xxmdb.activity.ActivityYYJL;
import com.example.xxmdb.activity.AppointmentTimeActivity;
import com.example.xxmdb.activity.DeskAppointmentInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** Reservations: tables' time slots and set meals, the deposit, the records (behind the plan gate: ActivityYYGL, ActivityYYJL). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReservationsTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        host.signIn("token-approved");
        // a set meal the merchant made in the dishes part
        JSONObject meal = JSON.parseObject("{\"tao_can_id\":\"9061\",\"merchant_id\":\"1\",\"tao_can_name\":\"双人餐\",\"tao_can_price\":\"9900\"}");
        // The seat editor lists this row as "双人餐", and its tao_can_id is the "9061" that
        // aTableOffersTheChosenTimeSlotsAndSetMeals expects in tao_can_ids.
        Host.backend().table("dishes", "taocan").add(meal);
    }

    /**
     * Opens the picker from the field with this id, types the time into "timePicker" and confirms
     * with "OK". The slot editor needs it twice, once for the start and once for the end.
     */
    private void pickTime(String id, String time) {
        host.tap(id);
        host.type("timePicker", time);
        host.tap("OK");
    }

    @Test
    public void aTableOffersTheChosenTimeSlotsAndSetMeals() {
        host.start(ActivityYYGL.class);
        host.tap("预约订座");
        assertTrue(host.top() instanceof ActivityDesk);
        assertTrue(host.texts().contains("被预定"));
        assertTrue(host.texts().contains("01-05 午市 11:00-13:30"));

        host.tap("A01");
        assertTrue(host.top() instanceof DeskAppointmentInfoActivity);
        assertEquals("2-4 人 圆形", ((TextView) host.find("tv_type")).getText().toString());
        assertTrue(host.texts().contains("2030-01-05"));
        assertTrue(host.texts().contains("2024-03-01"));
        host.back();

        // Every table row has its own "appointment_menu", so tapIn climbs from the view showing
        // "A01" to the row that holds one and clicks that row's control.
        tapIn(host, "A01", "appointment_menu");
        assertTrue(host.top() instanceof ActivityDESKITEM);
        host.tap("desk_item_add");
        assertTrue(host.top() instanceof AppointmentTimeActivity);
        host.type("item_deskitem_name", "早茶");
        pickTime("tv_start", "08:30");
        pickTime("tv_end", "10:30");
        host.tap("btn_save");
        assertTrue(host.top() instanceof ActivityDESKITEM);
        // The new slot's id is read back from the backend, so the assertion on choice_ids holds
        // whatever id the backend gives it.
        String slot = row("choices", "choice_text", "早茶").getString("choice_id");
        // Ticks the check box in the row that shows "10:30", which is the end time of the new
        // slot.
        tapIn(host, "10:30", "checkbox");
        host.tap("双人餐");
        host.tap("desk_item_baocun");
        assertTrue(host.top() instanceof ActivityDesk);
        JSONObject seat = row("seats", "region_number", "A01");
        // The table already carried slots 1 and 2, and the new slot is appended after a comma. For
        // example, slot "7" gives "1,2,7".
        assertEquals("1,2," + slot, seat.getString("choice_ids"));
        assertEquals("9061", seat.getString("tao_can_ids"));
    }

    @Test
    public void aSeatNeedsASetMealAndASlotNeedsAName() {
        host.start(ActivityYYGL.class);
        host.tap("预约订座");
        tapIn(host, "A01", "appointment_menu");
        host.tap("desk_item_baocun");
        assertEquals("请选择套餐", Host.toast());
        host.tap("desk_item_add");
        host.tap("btn_save");
        assertEquals("请输入套餐名字", Host.toast());
        // With no name, the save is refused and the slot editor stays open.
        assertTrue(host.top() instanceof AppointmentTimeActivity);
    }

    @Test
    public void theDepositIsKeptAndChanged() {
        // subscribe_cash is in fen, so 2000 is shown as "20" in bond_editext.
        row("settings", "merchant_id", "1").put("subscribe_cash", "2000");
        host.start(ActivityYYGL.class);
        host.tap("预约管理");
        assertEquals("20", ((TextView) host.find("bond_editext")).getText().toString());
        assertEquals("2000", row("settings", "merchant_id", "1").getString("subscribe_cash"));
        // The first tap writes 0. The second writes the typed yuan times 100: 35.5 becomes 3550.
        host.tap("bond_switch2");
        assertEquals("0", row("settings", "merchant_id", "1").getString("subscribe_cash"));
        host.type("bond_editext", "35.5");
        host.tap("bond_switch2");
        assertEquals("3550", row("settings", "merchant_id", "1").getString("subscribe_cash"));
    }

    @Test
    public void aDepositNeedsAnAmount() {
        host.start(ActivityYYGL.class);
        host.tap("预约管理");
        host.tap("bond_switch2");
        assertEquals("请输入先设置正确的保证金", Host.toast());
        // With no amount, the tap is refused with a toast and the deposit stays 0.
        assertEquals("0", row("settings", "merchant_id", "1").getString("subscribe_cash"));
    }

    @Test
    public void aPendingReservationIsCancelledFromItsRecord() {
        host.start(ActivityYYJL.class);
        assertEquals("李女士", host.texts().get(0));
        host.tap("张先生");
        assertTrue(host.top() instanceof ActivityDETAILS);
        assertTrue(host.texts().contains("3人"));
        host.tap("取消预约");
        host.tap("确定");
        assertEquals("已取消", ((TextView) host.find("details_button")).getText().toString());
        // Cancelling moves subscribe_status from "1" (the value kept when cancelling is refused)
        // to "2".
        assertEquals("2", row("subscribes", "subscribe_id", "501").getString("subscribe_status"));
        host.back();
        assertTrue(host.top() instanceof ActivityYYJL);
        assertTrue(host.texts().contains("已取消"));
    }

    @Test
    public void aReservationCancelledInTheListIsDeletedByItsNextTap() {
        host.start(ActivityYYJL.class);
        host.tap("取消预约");  // 李女士's, the first row
        host.tap("确定");
        // Once cancelled in the list, the row's button reads "删除". Tapping it marks record 502
        // deleted by setting is_del to "1", while the row is kept.
        host.tap("删除");
        assertEquals("1", row("subscribes", "subscribe_id", "502").getString("is_del"));
    }

    @Test
    public void aSecondReservationOnOneTableShowsItsTable() {
        host.start(ActivityYYJL.class);
        // The scroll lays out the rows further down, so 王先生's row can be found.
        host.scroll("record_yyjl_recyclerView");
        host.tap("王先生");  // seat 11, as 张先生's
        assertTrue(host.top() instanceof ActivityDETAILS);
        // The leading space is part of the text that the details screen shows.
        assertTrue(host.texts().contains(" A01 圆形"));
    }

    @Test
    public void aReservationThatHasStartedCannotBeCancelled() {
        host.start(ActivityYYJL.class);
        host.tap("张先生");
        // The start time changes after the details screen has opened. The cancel must see this new
        // value, so the refusal leaves the status at "1".
        row("subscribes", "subscribe_id", "501").put("start_time", "1700000000");
        host.tap("取消预约");
        host.tap("确定");
        assertEquals("已过可取消时间", Host.toast());
        assertEquals("1", row("subscribes", "subscribe_id", "501").getString("subscribe_status"));
    }
}
