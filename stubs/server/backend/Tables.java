// Part of the backend stand-in (see Backend.java): regions, tables and QR codes, mini program logo and colour, reservations.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

class Tables {

    /** Table types as ActivityTJZH numbers them (its radio buttons 1 to 4). */
    static final String[] TYPES = {"", "圆形", "方形", "包间", "卡座"};

    static void register(Backend b) {
        // Regions (the areas tables stand in).
        b.mall("new/getRegionList", req -> new JSONArray(new ArrayList<>(rows(b, "regions", mid(b, req)))));
        b.mall("new/addModifyRegion", req -> {
            String mid = mid(b, req);
            String name = req.need("classify_name", "请输入区域名称");
            JSONObject r;
            if (req.get("classify_id").isEmpty()) {
                r = record(b, "regions", "classify_id", mid);
            } else {
                r = find(b, "regions", "classify_id", req.get("classify_id"), mid);
            }
            r.put("classify_name", name);
            return r;
        });
        b.mall("new/getModifyRegionName", req -> find(b, "regions", "classify_id", req.get("classify_id"), null).getString("classify_name"));
        b.mall("new/delRegion", req -> {
            String mid = mid(b, req);
            find(b, "regions", "classify_id", req.get("classify_id"), mid).put("is_del", "1");
            for (JSONObject s : rows(b, "seats", mid)) {
                if (s.getString("classify_id").equals(req.get("classify_id"))) s.put("is_del", "1");
            }
            return "";
        });

        // Tables and rooms, each with the QR code of its link.
        b.mall("new/getSeatList", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject s : seats(b, mid(b, req), req.get("classify_id"))) out.add(withQr(b, s));
            return out;
        });
        b.mall("new/addModifySeat", req -> {
            String mid = mid(b, req);
            String typeOf = req.get("type_of");
            if ("3".equals(typeOf)) return find(b, "seats", "region_id", req.get("region_id"), mid);
            checkToken(b, req, mid);
            find(b, "regions", "classify_id", req.get("classify_id"), mid);
            String number = req.need("region_number", "请输入桌号或包间号");
            int min = req.num("min_people", 0);
            int max = req.num("max_people", 0);
            if (min < 1 || max < min) throw new Backend.Fail("请输入正确的人数");
            int type = req.num("type", 0);
            if (type < 1 || type > 4) throw new Backend.Fail("请选择餐台类型");
            JSONObject s;
            if ("1".equals(typeOf)) {
                s = record(b, "seats", "region_id", mid);
                s.put("region_url", "");
            } else if ("2".equals(typeOf)) {
                s = find(b, "seats", "region_id", req.get("region_id"), mid);
            } else {
                throw new Backend.Fail("参数错误");
            }
            s.put("classify_id", req.get("classify_id"));
            s.put("region_number", number);
            s.put("min_people", "" + min);
            s.put("max_people", "" + max);
            s.put("region_name", req.get("region_name").trim());
            s.put("type", "" + type);
            return withQr(b, s);
        });
        b.mall("new/saveQRcode", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject s : seats(b, mid(b, req), req.get("classify_id"))) out.add(withQr(b, s).getString("region_url"));
            return out;
        });
        b.mall("newQrcode", req -> {
            req.account();
            return b.putFile("qrcode.png", qr(req.need("QRCodeContent", "二维码内容为空")));
        });

        // The store's mini program: its logo and theme colour, written with the authorizer's access token
        // (wechat_third/getAutoATK, MiniProgram.java).
        b.mall("new/addLogo", req -> {
            String mid = mid(b, req);
            checkToken(b, req, mid);
            setting(b, mid).put("logo", req.need("url", "请上传logo"));
            return "";
        });
        b.mall("merchant/getColor", req -> setting(b, mid(b, req)).getString("color_num"));
        b.mall("merchant/setColor", req -> {
            String mid = mid(b, req);
            checkToken(b, req, mid);
            int n = req.num("color_num", 0);
            if (n < 1 || n > 14) throw new Backend.Fail("请选择颜色");
            setting(b, mid).put("color_num", "" + n);
            return "";
        });

        // Reservations: time slots and set meals a table offers, the deposit, customers' reservations.
        b.mall("subscribe/getSubscribeList", req -> {
            JSONArray out = new JSONArray();
            for (JSONObject s : seats(b, mid(b, req), req.get("classify_id"))) {
                JSONObject o = seatInfo(s);
                JSONObject next = null;
                for (JSONObject r : reservations(b, s)) {
                    if (upcoming(r) && (next == null || r.getLongValue("start_time") < next.getLongValue("start_time"))) next = r;
                }
                o.put("subscribe", next != null);
                if (next != null) o.put("subscribe_time", date(next.getString("start_time"), "MM-dd") + " " + next.getString("subscribe_time"));
                out.add(o);
            }
            return out;
        });
        b.mall("subscribe/seatInfo", req -> {
            JSONObject s = find(b, "seats", "region_id", req.get("subscribe_seat_id"), mid(b, req));
            Map<String, JSONArray> byDay = new LinkedHashMap<>();
            List<JSONObject> rs = reservations(b, s);
            rs.sort((x, y) -> Long.compare(y.getLongValue("start_time"), x.getLongValue("start_time")));
            for (JSONObject r : rs) {
                if (!"1".equals(r.getString("subscribe_status")) && !"3".equals(r.getString("subscribe_status"))) continue;
                JSONObject i = new JSONObject();
                for (String k : Arrays.asList("subscribe_time", "subscribe_chose", "tao_can_name", "tao_can_price", "subscribe_submit")) {
                    i.put(k, r.getString(k.equals("tao_can_name") ? "taocan_name" : k));
                }
                i.put("is_now", upcoming(r));
                byDay.computeIfAbsent(date(r.getString("start_time"), "yyyy-MM-dd"), k -> new JSONArray()).add(i);
            }
            JSONObject out = seatInfo(s);
            JSONArray days = new JSONArray();
            byDay.forEach((day, list) -> {
                JSONObject d = new JSONObject();
                d.put("time", day);
                d.put("info", list);
                days.add(d);
            });
            out.put("subscribe_info", days);
            return out;
        });
        b.mall("subscribe/addChoice", req -> {
            String mid = mid(b, req);
            String text = req.need("choice_text", "请输入时段名称");
            String start = req.need("start_time", "请选择开始时间");
            String end = req.need("end_time", "请选择结束时间");
            if (minutes(start) >= minutes(end)) throw new Backend.Fail("结束时间须晚于开始时间");
            JSONObject c = record(b, "choices", "choice_id", mid);
            c.put("choice_text", text);
            c.put("start_time", start);
            c.put("end_time", end);
            return c;
        });
        b.mall("subscribe/delChoice", req -> {
            find(b, "choices", "choice_id", req.get("choice_id"), mid(b, req)).put("is_del", "1");
            return "";
        });
        b.mall("subscribe/getChoiceTaocan", req -> {
            String mid = mid(b, req);
            JSONObject s = find(b, "seats", "region_id", req.get("seat_id"), mid);
            JSONObject out = new JSONObject();
            out.put("choiceList", marked(rows(b, "choices", mid), "choice_id", s.getString("choice_ids")));
            out.put("taocanList", marked(packages(b, mid), "tao_can_id", s.getString("tao_can_ids")));
            return out;
        });
        b.mall("subscribe/setSeatChoice", req -> {
            String mid = mid(b, req);
            JSONObject s = find(b, "seats", "region_id", req.get("seat_id"), mid);
            String choices = kept(rows(b, "choices", mid), "choice_id", req.get("choice_id"));
            String packages = kept(packages(b, mid), "tao_can_id", req.get("tao_can_id"));
            if (choices.isEmpty()) throw new Backend.Fail("请选择预约时间");
            if (packages.isEmpty()) throw new Backend.Fail("请选择套餐");
            s.put("choice_ids", choices);
            s.put("tao_can_ids", packages);
            return "";
        });
        b.mall("subscribe/setSubscribeCash", req -> {
            JSONObject set = setting(b, mid(b, req));
            switch (req.get("type")) {
                case "0":
                    if (req.num("subscribe_cash", 0) <= 0) throw new Backend.Fail("请输入正确的保证金");
                    set.put("subscribe_cash", "" + req.num("subscribe_cash", 0));
                    return "";
                case "1":
                    set.put("subscribe_cash", "0");
                    return "";
                case "2":
                    if ("0".equals(set.getString("subscribe_cash"))) throw new Backend.Fail("未开启预约保证金");
                    return set.getString("subscribe_cash");
                default:
                    throw new Backend.Fail("参数错误");
            }
        });
        b.mall("subscribe/getMerSubscribeList", req -> {
            String mid = mid(b, req);
            List<JSONObject> rs = rows(b, "subscribes", mid);
            rs.sort((x, y) -> Long.compare(y.getLongValue("subscribe_submit"), x.getLongValue("subscribe_submit")));
            int limit = Math.max(1, req.num("limit", 20));
            int from = (Math.max(1, req.num("page", 1)) - 1) * limit;
            JSONArray list = new JSONArray();
            for (JSONObject r : rs.subList(Math.min(from, rs.size()), Math.min(from + limit, rs.size()))) {
                JSONObject o = (JSONObject) r.clone();
                o.put("catch_status", upcoming(r) ? "1" : "0");
                for (Object s : b.table("tables", "seats")) {
                    if (((JSONObject) s).getString("region_id").equals(r.getString("subscribe_seat_id"))) o.put("subscribe_info", withQr(b, (JSONObject) s));
                }
                list.add(o);
            }
            JSONObject out = new JSONObject();
            out.put("list", list);
            return out;
        });
        b.mall("subscribe/changeMerSubscribeStatus", req -> {
            JSONObject r = find(b, "subscribes", "subscribe_id", req.get("id"), mid(b, req));
            String status = r.getString("subscribe_status");
            if ("3".equals(req.get("type"))) {
                if (!"1".equals(status)) throw new Backend.Fail("该预约不能取消");
                if (!upcoming(r)) throw new Backend.Fail("已过可取消时间");
                r.put("subscribe_status", "2");
                r.put("subscribe_cancel", "" + System.currentTimeMillis() / 1000);
            } else if ("2".equals(req.get("type"))) {
                if (!"2".equals(status) && !"3".equals(status)) throw new Backend.Fail("该预约不能删除");
                r.put("is_del", "1");
            } else {
                throw new Backend.Fail("参数错误");
            }
            return "";
        });
    }

    static String mid(Backend b, Backend.Req req) throws Backend.Fail {
        return b.merchant(req).getString("merchant_id");
    }

    /** The live (not deleted) rows of this block's table, of one merchant or (mid null) of all. */
    static List<JSONObject> rows(Backend b, String table, String mid) {
        return live(b.table("tables", table), mid);
    }

    static List<JSONObject> live(JSONArray table, String mid) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : table) {
            JSONObject r = (JSONObject) o;
            if (!"1".equals(r.getString("is_del")) && (mid == null || mid.equals(r.getString("merchant_id")))) out.add(r);
        }
        return out;
    }

    /** The merchant's set meals, which the dishes part keeps. */
    static List<JSONObject> packages(Backend b, String mid) {
        return live(b.table("dishes", "taocan"), mid);
    }

    static JSONObject find(Backend b, String table, String key, String id, String mid) throws Backend.Fail {
        for (JSONObject r : rows(b, table, mid)) {
            if (r.getString(key).equals(id)) return r;
        }
        throw new Backend.Fail("记录不存在或已删除");
    }

    /** A new row of the merchant in this block's table, with a fresh id under key. */
    static JSONObject record(Backend b, String table, String key, String mid) {
        JSONObject r = new JSONObject(true);
        r.put(key, "" + b.nextId());
        r.put("merchant_id", mid);
        r.put("add_time", "" + System.currentTimeMillis() / 1000);
        r.put("is_del", "0");
        b.table("tables", table).add(r);
        return r;
    }

    static List<JSONObject> seats(Backend b, String mid, String classifyId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : rows(b, "seats", mid)) {
            if (s.getString("classify_id").equals(classifyId)) out.add(s);
        }
        return out;
    }

    /** The merchant's settings: mini program colour, logo and access token, reservation deposit (fen). */
    static JSONObject setting(Backend b, String mid) {
        for (JSONObject s : rows(b, "settings", mid)) return s;
        JSONObject s = new JSONObject(true);
        s.put("merchant_id", mid);
        s.put("color_num", "1");
        s.put("subscribe_cash", "0");
        b.table("tables", "settings").add(s);
        return s;
    }

    static void checkToken(Backend b, Backend.Req req, String mid) throws Backend.Fail {
        String token = setting(b, mid).getString("access_token");
        if (token == null || !token.equals(req.get("access_token"))) throw new Backend.Fail("access_token 无效");
    }

    /** The table with its QR code: a PNG of its link, made once. */
    static JSONObject withQr(Backend b, JSONObject s) {
        if (s.getString("region_url") == null || s.getString("region_url").isEmpty()) {
            String link = b.baseUrl() + "h5/table.php?merchant_id=" + s.getString("merchant_id") + "&region_id=" + s.getString("region_id");
            s.put("region_url", b.putFile("table_" + s.getString("region_id") + ".png", qr(link)));
        }
        return s;
    }

    static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the reservation screens show of a table; the type by its name. */
    static JSONObject seatInfo(JSONObject s) {
        JSONObject o = new JSONObject(true);
        for (String k : Arrays.asList("region_id", "region_name", "region_number", "min_people", "max_people")) o.put(k, s.getString(k));
        o.put("type", TYPES[s.getIntValue("type")]);
        return o;
    }

    static List<JSONObject> reservations(Backend b, JSONObject seat) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows(b, "subscribes", seat.getString("merchant_id"))) {
            if (r.getString("subscribe_seat_id").equals(seat.getString("region_id"))) out.add(r);
        }
        return out;
    }

    /** A reservation still to come: awaited and not yet started (it can then be cancelled). */
    static boolean upcoming(JSONObject r) {
        return "1".equals(r.getString("subscribe_status")) && r.getLongValue("start_time") > System.currentTimeMillis() / 1000;
    }

    static String date(String seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(seconds) * 1000));
    }

    static int minutes(String hm) throws Backend.Fail {
        try {
            String[] p = hm.split(":");
            return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
        } catch (RuntimeException e) {
            throw new Backend.Fail("时间格式错误");
        }
    }

    /** Copies of the rows, is_status telling whether the row's id is among the chosen ones. */
    static JSONArray marked(List<JSONObject> rows, String key, String chosen) {
        List<String> ids = Arrays.asList(String.valueOf(chosen).split(","));
        JSONArray out = new JSONArray();
        for (JSONObject r : rows) {
            JSONObject o = (JSONObject) r.clone();
            o.put("is_status", ids.contains(r.getString(key)));
            out.add(o);
        }
        return out;
    }

    /** The given comma-separated ids that name live rows, joined again. */
    static String kept(List<JSONObject> rows, String key, String given) {
        List<String> ids = Arrays.asList(given.split(","));
        List<String> out = new ArrayList<>();
        for (JSONObject r : rows) {
            if (ids.contains(r.getString(key))) out.add(r.getString(key));
        }
        return String.join(",", out);
    }
}
