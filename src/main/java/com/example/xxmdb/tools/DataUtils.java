package com.example.xxmdb.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.example.xxmdb.MyApplication;
import com.example.xxmdb.activity.ActivityStart;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.dialog.SureDialog2;
import com.example.xxmdb.dialog.SureDialog3;
import com.example.xxmdb.dialog.SureDialog4;
import com.example.xxmdb.net.Cofig;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shared helpers of the screens: money formats, images, the merchant cache, the server's cmd
 * answer, confirm dialogs, pickers and a few device actions.
 *
 * Money travels as fen (integer cents) strings. Shown as yuan:
 * mprice "20050" -> "200.50" (two decimals), mprice2 -> "200.5" (one decimal),
 * mprice3 -> "200.5" / "200" (no trailing zeros). Sent back: mul100 "12.5" -> "1250".
 * An empty or non-numeric amount shows as zero in the same format ("0.00", "0.0", "0").
 */
public class DataUtils {

    /**
     * fen to yuan with two decimals, e.g. "20000" -> "200.00".
     */
    public static String mprice(String fen) {
        BigDecimal yuan = fenToYuan(fen);
        return yuan.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * fen to yuan with one decimal, e.g. "20050" -> "200.5", "20000" -> "200.0".
     */
    public static String mprice2(String fen) {
        BigDecimal yuan = fenToYuan(fen);
        return yuan.setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * fen to yuan without trailing zeros, e.g. "20050" -> "200.5", "20000" -> "200". Also used to
     * prefill amount fields that go back through mul100.
     */
    public static String mprice3(String fen) {
        BigDecimal yuan = fenToYuan(fen).setScale(2, RoundingMode.HALF_UP);
        if (yuan.signum() == 0) {
            return "0";
        }
        return yuan.stripTrailingZeros().toPlainString();
    }

    /**
     * A typed yuan amount rounded to two decimals, e.g. "12.345" -> "12.35", "12" -> "12.00";
     * anything else "0.00".
     */
    public static String xiaoshu(String yuan) {
        BigDecimal value = number(yuan);
        if (value == null) {
            value = BigDecimal.ZERO;
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * yuan to fen as a whole number, e.g. "12.5" -> "1250"; anything else "0".
     */
    public static String mul100(String yuan) {
        BigDecimal value = number(yuan);
        if (value == null) {
            return "0";
        }
        return value.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal fenToYuan(String fen) {
        BigDecimal value = number(fen);
        if (value == null) {
            return BigDecimal.ZERO;
        }
        return value.movePointLeft(2);
    }

    private static BigDecimal number(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The text, or "" for null.
     */
    public static String dataIsEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * A bank card number for display with all but the last four digits hidden, e.g.
     * "6222020202021234" -> "**** **** **** 1234". Four digits or fewer are shown as they are.
     */
    public static String formatCard(String card) {
        if (card == null) {
            return "";
        }
        String number = card.replace(" ", "");
        if (number.length() <= 4) {
            return number;
        }
        return "**** **** **** " + number.substring(number.length() - 4);
    }

    /**
     * Splits a comma-separated list, e.g. "a,b" -> [a, b]; empty items are left out, so "" gives
     * an empty list.
     */
    public static ArrayList<String> splitString(String text) {
        ArrayList<String> list = new ArrayList<>();
        if (text == null) {
            return list;
        }
        for (String item : text.split(",")) {
            if (!item.trim().isEmpty()) {
                list.add(item.trim());
            }
        }
        return list;
    }

    /**
     * Joins the items with commas, e.g. [a, b] -> "a,b"; an empty list gives "".
     */
    public static String mList(List<String> list) {
        if (list == null) {
            return "";
        }
        return TextUtils.join(",", list);
    }

    /**
     * The items of a JSON array as strings.
     */
    public static List<String> Json2List(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.size(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    /**
     * The folder part of a file path, e.g. "/a/b/c.jpg" -> "/a/b"; null when there is none.
     */
    public static String getFileUri(String path) {
        if (path == null) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        return slash > 0 ? path.substring(0, slash) : (slash == 0 ? "/" : null);
    }

    /**
     * The file name part of a path, e.g. "/a/b/c.jpg" -> "c.jpg".
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * A field of the merchant data cached under "SJXX" (the merchant info answer), e.g.
     * SJXX("merchant_id"); "" when nothing is cached or the field is missing.
     */
    public static String SJXX(String key) {
        String json = PreferencesManager.getInstance().getString(Cofig.SJXX);
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            JSONObject object = JSONObject.parseObject(json);
            if (object == null) {
                return "";
            }
            return dataIsEmpty(object.getString(key));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * Handles an unsuccessful server answer: shows msg. For "popup_to_login" the stored token is
     * dropped and the app restarts at ActivityStart. context may be null.
     */
    public static void cmd(Context context, String cmd, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            RxToast.error(msg);
        }
        if ("popup_to_login".equals(cmd)) {
            PreferencesManager.getInstance().remove(Cofig.TOKEN);
            Context from = context != null ? context : MyApplication.getContext();
            Intent intent = new Intent(from, ActivityStart.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            from.startActivity(intent);
        }
    }

    /**
     * Loads url into iv. A url that is not an http(s), content: or file: address and not an
     * existing local file is taken as a path on the image host and prefixed with Cofig.cdn().
     * style 2: circle crop (logos, avatars); 1: centre crop with rounded corners (goods, dishes);
     * 0: as it is.
     */
    public static void MyGlide(Context context, ImageView iv, String url, int style) {
        MyGlide(context, iv, url, style, false);
    }

    /**
     * As MyGlide(Context, ImageView, String, int); with noCache true the image is fetched again
     * rather than taken from Glide's memory and disk caches.
     */
    public static void MyGlide(Context context, ImageView iv, String url, int style, boolean noCache) {
        if (context == null || iv == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(imageSource(url));
        if (style == 2) {
            request = request.circleCrop();
        } else if (style == 1) {
            request = request.transform(new CenterCrop(), new RoundedCorners(AbScreenUtils.dp2px(context, 8)));
        }
        if (noCache) {
            request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        request.into(iv);
    }

    private static String imageSource(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (url.startsWith("http") || url.startsWith("content:") || url.startsWith("file:")
                || (url.startsWith("/") && new File(url).exists())) {
            return url;
        }
        return Cofig.cdn() + url;
    }

    /**
     * A SureDialog with the given texts; the buttons call the listener, which closes the dialog.
     */
    public static void myDialog(Context context, String title, String content, String cancel, String sure, final MyOnClickListener listener) {
        final SureDialog dialog = new SureDialog(context);
        dialog.getTvTitle().setText(title);
        dialog.getTvContent().setText(content);
        dialog.getTvQuxian().setText(cancel);
        dialog.getTvQueren().setText(sure);
        dialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.SureClick(dialog);
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.CancelClick(dialog);
            }
        });
        dialog.show();
    }

    /**
     * A SureDialog2 with the given texts. showItem2 shows its second section (second text and copy
     * icon); the callers pass false.
     */
    public static void myDialog2(Context context, String title, String content, String cancel, String sure, boolean showItem2, final MyOnClickListener2 listener) {
        final SureDialog2 dialog = new SureDialog2(context);
        dialog.getTvTitle().setText(title);
        dialog.getTvContent().setText(content);
        dialog.getTvQuxian().setText(cancel);
        dialog.getTvQueren().setText(sure);
        if (dialog.getLinear() != null) {
            dialog.getLinear().setVisibility(showItem2 ? View.VISIBLE : View.GONE);
        }
        dialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.SureClick(dialog);
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.CancelClick(dialog);
            }
        });
        dialog.show();
    }

    /**
     * A SureDialog3: title, content and one button that calls the listener.
     */
    public static void myDialog3(Context context, String title, String content, String sure, final MyOnClickListener3 listener) {
        final SureDialog3 dialog = new SureDialog3(context);
        dialog.getTvTitle().setText(title);
        dialog.getTvContent().setText(content);
        dialog.getTvQueren().setText(sure);
        dialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.SureClick(dialog);
            }
        });
        dialog.show();
    }

    /**
     * The SureDialog4 asking whether the mini program has been authorised; confirming lets the
     * caller check the authorisation.
     */
    public static void myDialog4(Context context, final MyOnClickListener4 listener) {
        final SureDialog4 dialog = new SureDialog4(context);
        dialog.getTvTitle().setText("授权提示");
        dialog.getTvContent().setText("请确认已在微信中完成小程序授权，确认后将查询授权结果");
        dialog.getTvQuxian().setText("取消");
        dialog.getTvQueren().setText("已授权");
        dialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.SureClick(dialog);
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.CancelClick(dialog);
            }
        });
        dialog.show();
    }

    public interface MyOnClickListener {
        void SureClick(SureDialog dialog);

        void CancelClick(SureDialog dialog);
    }

    public interface MyOnClickListener2 {
        void SureClick(SureDialog2 dialog);

        void CancelClick(SureDialog2 dialog);
    }

    public interface MyOnClickListener3 {
        void SureClick(SureDialog3 dialog);
    }

    public interface MyOnClickListener4 {
        void SureClick(SureDialog4 dialog);

        void CancelClick(SureDialog4 dialog);
    }

    /**
     * Opens the web page in the device's browser; the app has no web screen of its own. The title
     * names the page for the caller only.
     */
    public static void web(Context context, String url, String title) {
        weburl(context, url);
    }

    /**
     * Opens the web page in the device's browser.
     */
    public static void weburl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dataIsEmpty(url)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            RxToast.error("无法打开该链接");
        }
    }

    /**
     * A date picker that writes the picked day as "yyyy-MM-dd" into textView (the form
     * DateUtils.dataTow reads). It starts at the date already shown, or today.
     */
    public static void initWheelYearMonthDayDialog(Context context, final TextView textView) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            format.setLenient(false);
            Date shown = format.parse(textView.getText().toString().trim());
            calendar.setTime(shown);
        } catch (ParseException e) {
            calendar.setTime(new Date());
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                textView.setText(format.format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * A list dialog of the items; the picked item is written into textView.
     */
    public static void myDialogList(Context context, final TextView textView, final List<String> list) {
        final String[] items = list.toArray(new String[0]);
        new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        textView.setText(items[which]);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Stores the device's last known position under Cofig.LOCATION as "longitude,latitude" (the
     * form the store forms read). Without a known position nothing changes. Needs the location
     * permission.
     */
    public static void location(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            PreferencesManager.getInstance().putString(Cofig.LOCATION, best.getLongitude() + "," + best.getLatitude());
        }
    }

    /**
     * The labels of the last seven days, oldest first and ending today, as "MM-dd".
     */
    public static List<String> getOldDate() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);
        List<String> list = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -i);
            list.add(format.format(calendar.getTime()));
        }
        return list;
    }

    /**
     * Opens this app's page in the system settings, where its permissions are managed.
     */
    public static void startLimitsSystem2(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Puts the text on the clipboard and says so.
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", dataIsEmpty(text)));
            RxToast.success("复制成功");
        }
    }

    /**
     * Opens the dialler with the number filled in.
     */
    public static void Call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataIsEmpty(phone)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
