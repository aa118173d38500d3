/*
 * Robolectric tests of table management, starting at ActivityCZGL with an authorizer_appid extra:
 * regions, tables and their QR codes, and the mini program's colour and logo. setUp signs in and
 * puts APPID on the first merchant, the same appid that most tests pass as the extra, while null
 * shows the refusal. The static helpers row and tapIn are shared with ReservationsTest. QR checks
 * read the urls last handed to ImagePreview through reflection and decode each image with ZXing.
 */
package com.example.xxmdb.tables;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.Host;
import com.example.xxmdb.activity.ActivityCZGL;
import com.example.xxmdb.activity.ActivityQYGL;
import com.example.xxmdb.activity.ActivityTJZH;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import cc.shinichi.library.ImagePreview;

/** Regions, tables with their QR codes, the mini program's logo and colour (ActivityCZGL and what it opens). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TablesTest {

    static final String APPID = "wx-test";
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
        host.signIn("token-approved");
        // the mini program the centre hands to ActivityCZGL is published and authorized
        merchant().put("wechat_appid", APPID);
    }

    /**
     * Takes the first entry of the backend's merchants array, which setUp treats as the signed-in
     * merchant.
     */
    static JSONObject merchant() {
        return Host.backend().db.getJSONArray("merchants").getJSONObject(0);
    }

    /**
     * Scans db.tables[table] in order and returns the first row whose key, read as a string,
     * equals value. It returns null when none matches, and rows without the key never match. The
     * row returned is the live backend object, so put on it changes what the app reads next.
     */
    static JSONObject row(String table, String key, String value) {
        for (Object o : Host.backend().db.getJSONObject("tables").getJSONArray(table)) {
            if (value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        }
        return null;
    }

    private void startCZGL(String appid) {
        // A null appid still sets the extra, with a null value.
        host.start(new Intent(RuntimeEnvironment.getApplication(), ActivityCZGL.class).putExtra("authorizer_appid", appid));
    }

    /** Taps the view with this id in the list row that shows rowText. */
    static void tapIn(Host host, String rowText, String id) {
        // Runs main-looper work posted up to two seconds ahead, such as list loads, so the row
        // text can be found.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        View v = host.find(rowText);
        // getIdentifier gives 0 for an id name the app does not define.
        int rid = v.getResources().getIdentifier(id, "id", v.getContext().getPackageName());
        while (v.findViewById(rid) == null) v = (View) v.getParent();
        v.findViewById(rid).performClick();
        host.settle();
    }

    @SuppressWarnings("unchecked")
    private static List<String> previewed() throws Exception {
        // Reads ImagePreview's private imageList from the singleton, which holds the urls of the
        // last preview.
        Field f = ImagePreview.class.getDeclaredField("imageList");
        f.setAccessible(true);
        return (List<String>) f.get(ImagePreview.getInstance());
    }

    private static String qrText(String url) throws Exception {
        // Fetches the image over its url, so the backend must serve it. The ARGB pixels go row by
        // row (scan width w) into a luminance source, and then a single QR code is decoded; ZXing
        // throws when it finds none.
        BufferedImage img = ImageIO.read(new URL(url));
        int w = img.getWidth(), h = img.getHeight();
        RGBLuminanceSource source = new RGBLuminanceSource(w, h, img.getRGB(0, 0, w, h, null, 0, w));
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void regionsAreAddedRenamedAndDeleted() {
        startCZGL(APPID);
        host.tap("包间");
        host.tap("iv_add");
        assertTrue(host.top() instanceof ActivityQYGL);
        host.tap("添加区域");
        host.type("et_input", "露台");
        host.tap("确定");
        assertTrue(host.texts().contains("露台"));
        tapIn(host, "露台", "tv_updata");
        host.type("et_input", "花园");
        host.tap("确定");
        assertTrue(host.texts().contains("花园"));
        assertFalse(host.texts().contains("露台"));
        // A live region has is_del "0". Deleting it sets "1" and keeps the row, as the later check
        // shows.
        assertEquals("0", row("regions", "classify_name", "花园").getString("is_del"));
        host.back();  // with the second tab selected
        // The two existing regions come first, then the new one.
        assertEquals(Arrays.asList("大厅", "包间", "花园"), host.texts().subList(0, 3));
        host.tap("包间");
        assertTrue(host.texts().contains("V01"));
        host.tap("iv_add");
        tapIn(host, "花园", "tv_delete");
        assertFalse(host.texts().contains("花园"));
        assertEquals("1", row("regions", "classify_name", "花园").getString("is_del"));
        host.back();
        assertTrue(host.top() instanceof ActivityCZGL);
        assertEquals(Arrays.asList("大厅", "包间"), host.texts().subList(0, 2));
    }

    @Test
    public void anEmptyRegionNameIsRefused() {
        startCZGL(APPID);
        host.tap("iv_add");
        host.tap("添加区域");
        host.tap("确定");
        assertEquals("内容不能为空和有空格", Host.toast());
        // Only the two existing regions remain; no empty one was added.
        assertEquals(2, Host.backend().db.getJSONObject("tables").getJSONArray("regions").size());
    }

    @Test
    public void tablesAreAddedAndEditedAndTheirQrCodesHoldTheirLinks() throws Exception {
        startCZGL(APPID);
        host.tap("添加餐台");
        assertTrue(host.top() instanceof ActivityTJZH);
        // A new table starts in the first region tab.
        assertEquals("大厅", ((TextView) host.find("tv_qy")).getText().toString());
        host.type("et_hm", "A03");
        host.type("et_zs", "2");
        host.type("et_zd", "4");
        host.tap("方形");
        host.tap("tv_sub");
        assertTrue(host.top() instanceof ActivityCZGL);
        JSONObject seat = row("seats", "region_number", "A03");
        // "方形" is saved as type "2", and the edit form shows it back by checking rb_2.
        assertEquals("2", seat.getString("type"));
        assertTrue(host.texts().contains("A03"));

        tapIn(host, "A03", "tv_yl");
        // A single table's preview hands over one url. Its code must end with this merchant and
        // the seat's region_id.
        String link = qrText(previewed().get(0));
        assertTrue(link, link.endsWith("merchant_id=1&region_id=" + seat.getString("region_id")));
        host.back();

        tapIn(host, "A03", "tv_sz");
        assertEquals("4", ((TextView) host.find("et_zd")).getText().toString());
        assertTrue(((RadioButton) host.find("rb_2")).isChecked());
        host.type("et_zd", "6");
        host.tap("tv_sub");
        assertEquals("6", row("seats", "region_number", "A03").getString("max_people"));

        host.tap("全部下载二维码");
        List<String> links = new ArrayList<>();
        for (String url : previewed()) links.add(qrText(url));
        // The download covers all three tables, with the new A03 last, at index 2.
        assertEquals(3, links.size());
        assertTrue(links.get(2).endsWith("region_id=" + seat.getString("region_id")));
    }

    @Test
    public void aTableNeedsItsNumber() {
        startCZGL(APPID);
        host.tap("添加餐台");
        host.tap("tv_sub");
        assertEquals("请输入桌号或包间号", Host.toast());
        assertTrue(host.top() instanceof ActivityTJZH);
    }

    @Test
    public void theMiniProgramGetsItsColourAndLogo() throws Exception {
        startCZGL(APPID);
        host.tap("linear_select");
        host.tap("relative5");
        host.tap("text_sure");
        // relative5 picks colour 5. Without an authorized mini program the value stays "1", as the
        // last test shows.
        assertEquals("5", row("settings", "merchant_id", "1").getString("color_num"));

        host.tap("tv_logo");
        host.tap("photo_green.png");
        String logo = row("settings", "merchant_id", "1").getString("logo");
        assertTrue(logo, logo.endsWith("photo_green.png"));
        // The saved logo is a path on the backend's domain. Reading bytes from it shows the upload
        // was stored.
        assertTrue(new URL(Host.backend().domain() + logo).openStream().readAllBytes().length > 0);
    }

    @Test
    public void withoutAnAuthorizedMiniProgramTheColourIsNotSaved() {
        startCZGL(null);
        host.tap("linear_select");
        host.tap("relative5");
        host.tap("text_sure");
        assertEquals("刷新调用密令失败:小程序未授权", Host.toast());
        assertEquals("1", row("settings", "merchant_id", "1").getString("color_num"));
    }
}
