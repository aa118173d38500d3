/*
 * Covers the printer list, reached from the merchant centre through btn_dyj, and the
 * delivery-staff screen, which is started directly. seeded() and table() are package-static so
 * that CloudSpeakerTest reuses them; table reads any table of the "printers" area, including horns
 * and horn_plays. The seeded data has one printer, K4, and one staff member, so new records land
 * at index 1 and deletes leave the tables empty.
 */
package com.example.xxmdb.printers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.example.xxmdb.Host;
import com.example.xxmdb.activity.ActivityDYGL;
import com.example.xxmdb.activity.ActivityDYJLB;
import com.example.xxmdb.activity.ActivityXPYL;
import com.example.xxmdb.activity.ActivityXQXX;
import com.example.xxmdb.activity.AddEmployerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Cloud printers (from the centre's 打印机) and delivery staff (ActivityDYGL, behind the plan gate). */
@RunWith(RobolectricTestRunner.class)
public class PrintersTest {

    private Host host;

    /** Signed in, with the data file's printers. */
    static Host seeded() {
        Host host = new Host();
        host.signIn("token-approved");
        return host;
    }

    static JSONArray table(String name) {
        return Host.backend().table("printers", name);
    }

    @Before
    public void setUp() throws Exception {
        host = seeded();
        host.tap("home_me");
    }

    @Test
    public void addAPrinter() {
        host.tap("btn_dyj");
        host.tap("添加");
        // The model is checked first, so the empty form is refused with the model message.
        host.tap("tv_sub");
        assertEquals("请输入打印机型号", Host.toast());
        host.type("et_xh", "K6");
        host.type("et_zdh", "4009990001");
        host.type("et_zdmy", "key6");
        host.type("et_yyid", "1088000002");
        host.type("et_yymy", "secret6");
        // The rb_d choice is stored as font_size "2" on the new record, at index 1 after the
        // seeded printer.
        host.tap("rb_d");
        host.tap("tv_sub");
        assertTrue(host.top() instanceof ActivityDYJLB);
        assertTrue(host.texts().contains("终端号:4009990001"));
        assertEquals("2", table("printers").getJSONObject(1).getString("font_size"));
    }

    @Test
    public void editAPrinter() {
        host.tap("btn_dyj");
        // The form opens prefilled with K4. Saving updates the existing record: the table still
        // has one row, and the list shows the new position.
        host.tap("编辑");
        assertEquals("K4", ((TextView) host.find("et_xh")).getText().toString());
        host.type("et_wz", "后厨");
        host.tap("tv_sub");
        assertTrue(host.texts().contains("位置:后厨"));
        assertEquals(1, table("printers").size());
    }

    @Test
    public void aTestReceiptIsPrintedAndCountedInTheDetails() {
        host.tap("btn_dyj");
        // A print test opens the details screen and records a job whose content is the store name
        // followed by 打印测试. Back on the list, tv_xh shows the count as 1张.
        host.tap("打印测试");
        assertTrue(host.top() instanceof ActivityXQXX);
        assertEquals("小雅餐厅 打印测试", table("print_jobs").getJSONObject(0).getString("content"));
        host.back();
        host.tap("tv_xh");
        assertTrue(host.texts().contains("1张"));
    }

    @Test
    public void deleteAPrinter() {
        host.tap("btn_dyj");
        host.tap("删除");
        host.tap("确认");
        assertTrue(host.texts().contains("您还没有打印机哦~"));
        assertTrue(table("printers").isEmpty());
    }

    @Test
    public void previewAReceipt() {
        host.tap("btn_dyj");
        host.tap("小票预览");
        assertTrue(host.top() instanceof ActivityXPYL);
    }

    @Test
    public void addDeliveryStaff() {
        host.start(ActivityDYGL.class);
        host.tap("添加配送员");
        // The staff member is added by phone number, and the list shows the name held for that
        // number, 李师傅.
        host.type("et_phone", "13900000002");
        host.tap("summit_button");
        assertTrue(host.top() instanceof ActivityDYGL);
        assertTrue(host.texts().contains("李师傅"));
    }

    @Test
    public void staffWithoutPhoneWithAMalformedPhoneOrWithoutNameIsRefused() {
        host.start(ActivityDYGL.class);
        host.tap("添加配送员");
        // The checks run in order: no phone, then the seven-digit 1390000, then a well-formed
        // number whose account has no name. The screen stays on AddEmployerActivity, and the staff
        // table keeps its one row.
        host.tap("summit_button");
        assertEquals("请填写手机号", Host.toast());
        host.type("et_phone", "1390000");
        host.tap("summit_button");
        assertEquals("手机号格式不正确", Host.toast());
        host.type("et_phone", "13900000003");
        host.tap("summit_button");
        assertEquals("该配送员还未填写姓名", Host.toast());
        assertTrue(host.top() instanceof AddEmployerActivity);
        assertEquals(1, table("staff").size());
    }

    @Test
    public void deleteDeliveryStaff() {
        host.start(ActivityDYGL.class);
        // Deletion takes effect with no confirmation tap, emptying the staff table.
        host.tap("delete");
        assertFalse(host.texts().contains("张师傅"));
        assertTrue(table("staff").isEmpty());
    }
}
