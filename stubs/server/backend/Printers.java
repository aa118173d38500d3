// Part of the backend stand-in (see Backend.java): cloud printers and print jobs, delivery staff, cloud speakers.
// A printer is a device: each receipt it is sent is kept as a print job ("print_jobs"), as is each
// test announcement sent to a speaker ("horn_plays"). Delivery staff are riders' accounts ("riders",
// other parties' data) that the merchant adds by phone.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class Printers {

    static void register(Backend b) {
        b.mall("new/getPrinterList", req -> mine(b, "printers", req));
        b.mall("new/addModifyPrinter", req -> {
            String mid = b.merchant(req).getString("merchant_id");
            JSONObject p = req.get("printer_id").isEmpty() ? null : find(b, "printers", "printer_id", req.get("printer_id"), mid);
            if (p == null) {
                p = new JSONObject(true);
                p.put("printer_id", String.valueOf(b.nextId()));
                p.put("merchant_id", mid);
                p.put("state", 1);
                p.put("status", "在线");
                b.table("printers", "printers").add(p);
            }
            p.put("printer_type", req.need("printer_type", "请输入打印机型号"));
            p.put("printer_code", req.need("printer_code", "请输入终端号"));
            p.put("printer_key", req.need("printer_key", "请输入终端密钥"));
            p.put("client_id", req.need("client_id", "请输入应用ID"));
            p.put("client_secret", req.need("client_secret", "请输入应用密钥"));
            p.put("printer_position", req.get("printer_position"));
            p.put("remark", req.get("remark"));
            p.put("font_size", "2".equals(req.get("font_size")) ? "2" : "1");
            return p;
        });
        b.mall("new/getPrinterInfo", req -> {
            JSONObject p = printer(b, req);
            int jobs = 0;
            for (Object o : b.table("printers", "print_jobs")) {
                if (p.getString("printer_id").equals(((JSONObject) o).getString("printer_id"))) jobs++;
            }
            JSONArray info = new JSONArray();
            String[][] rows = {{"打印机型号", p.getString("printer_type")}, {"终端号", p.getString("printer_code")},
                    {"状态", p.getString("status")}, {"已打印小票", jobs + "张"}, {"位置", p.getString("printer_position")},
                    {"字体大小", "2".equals(p.getString("font_size")) ? "大号" : "小号"}, {"应用ID", p.getString("client_id")},
                    {"备注", p.getString("remark")}};
            for (String[] r : rows) info.add(new JSONObject().fluentPut("name", r[0]).fluentPut("value", r[1]));
            return new JSONObject().fluentPut("info", info);
        });
        b.mall("new/delPrinter", req -> b.table("printers", "printers").remove(printer(b, req)));
        // type 2: a test receipt on one printer; type 1: an order's receipt (reprint) on every printer,
        // counted on the order.
        b.mall("new/printerReceipt", req -> {
            JSONObject m = b.merchant(req);
            JSONObject order = "2".equals(req.get("type")) ? null : Orders.find(b, req);
            JSONArray to = new JSONArray();
            if ("2".equals(req.get("type"))) to.add(printer(b, req));
            else to.addAll(mine(b, "printers", req));
            if (to.isEmpty()) throw new Backend.Fail("您还没有添加打印机");
            String text = "2".equals(req.get("type")) ? m.getString("merchant_name") + " 打印测试"
                    : m.getString("merchant_name") + " 订单 " + req.get("order_id");
            for (Object p : to) {
                b.table("printers", "print_jobs").add(new JSONObject(true).fluentPut("printer_id", ((JSONObject) p).getString("printer_id"))
                        .fluentPut("order_id", req.get("order_id")).fluentPut("type", req.get("type")).fluentPut("content", text)
                        .fluentPut("time", String.valueOf(System.currentTimeMillis() / 1000)));
            }
            if (order != null) order.put("print", order.getIntValue("print") + 1);
            return "";
        });

        b.mall("distributionList", req -> new JSONObject().fluentPut("list", mine(b, "staff", req)));
        b.mall("addDistribution", req -> {
            String mid = b.merchant(req).getString("merchant_id");
            String phone = req.need("phone", "请填写手机号");
            if (!phone.matches("1\\d{10}")) throw new Backend.Fail("手机号格式不正确");
            if (find(b, "staff", "distribution_phone", phone, mid) != null) throw new Backend.Fail("该配送员已添加");
            JSONObject rider = null;
            for (Object o : b.table("printers", "riders")) {
                if (phone.equals(((JSONObject) o).getString("phone"))) rider = (JSONObject) o;
            }
            if (rider == null) throw new Backend.Fail("该手机号还未注册配送员账号");
            if (rider.getString("name") == null || rider.getString("name").isEmpty()) throw new Backend.Fail("该配送员还未填写姓名");
            JSONObject s = new JSONObject(true).fluentPut("distribution_id", String.valueOf(b.nextId())).fluentPut("merchant_id", mid)
                    .fluentPut("distribution_head", rider.getString("head")).fluentPut("distribution_name", rider.getString("name"))
                    .fluentPut("distribution_phone", phone);
            b.table("printers", "staff").add(s);
            return s;
        });
        // type 1 deletes; no screen sends another type.
        b.mall("editDistribution", req -> {
            JSONObject s = find(b, "staff", "distribution_id", req.get("distribution_id"), b.merchant(req).getString("merchant_id"));
            if (s == null || !"1".equals(req.get("type"))) throw new Backend.Fail("配送员不存在");
            return b.table("printers", "staff").remove(s);
        });

        b.mall("horn/getHornList", req -> mine(b, "horns", req));
        // Adds the speaker by IMEI, or, when this merchant has it already, keeps that record.
        b.mall("horn/addEditHorn", req -> {
            String mid = b.merchant(req).getString("merchant_id");
            String imei = req.need("imei", "请输入IMEI编号");
            if (!imei.matches("\\d{15}")) throw new Backend.Fail("IMEI编号应为15位数字");
            for (Object o : b.table("printers", "horns")) {
                JSONObject h = (JSONObject) o;
                if (!imei.equals(h.getString("imei"))) continue;
                if (!mid.equals(h.getString("merchant_id"))) throw new Backend.Fail("该云喇叭已被其他商户绑定");
                return h;
            }
            JSONObject h = new JSONObject(true).fluentPut("horn_id", String.valueOf(b.nextId())).fluentPut("merchant_id", mid)
                    .fluentPut("mer_id", mid).fluentPut("imei", imei).fluentPut("add_time", String.valueOf(System.currentTimeMillis() / 1000))
                    .fluentPut("status", 0);
            b.table("printers", "horns").add(h);
            return h;
        });
        b.mall("horn/delHorn", req -> b.table("printers", "horns").remove(horn(b, req)));
        b.mall("horn/testHorn", req -> {
            JSONObject h = horn(b, req);
            b.table("printers", "horn_plays").add(new JSONObject(true).fluentPut("imei", h.getString("imei"))
                    .fluentPut("text", b.merchant(req).getString("merchant_name") + " 测试播报")
                    .fluentPut("time", String.valueOf(System.currentTimeMillis() / 1000)));
            return "";
        });
    }

    /** The records of a table of the "printers" block that belong to the request's merchant. */
    private static JSONArray mine(Backend b, String table, Backend.Req req) throws Backend.Fail {
        String mid = b.merchant(req).getString("merchant_id");
        JSONArray out = new JSONArray();
        for (Object o : b.table("printers", table)) {
            if (mid.equals(((JSONObject) o).getString("merchant_id"))) out.add(o);
        }
        return out;
    }

    private static JSONObject find(Backend b, String table, String key, String value, String mid) {
        for (Object o : b.table("printers", table)) {
            JSONObject r = (JSONObject) o;
            if (value.equals(r.getString(key)) && mid.equals(r.getString("merchant_id"))) return r;
        }
        return null;
    }

    private static JSONObject printer(Backend b, Backend.Req req) throws Backend.Fail {
        JSONObject p = find(b, "printers", "printer_id", req.get("printer_id"), b.merchant(req).getString("merchant_id"));
        if (p == null) throw new Backend.Fail("打印机不存在");
        return p;
    }

    private static JSONObject horn(Backend b, Backend.Req req) throws Backend.Fail {
        JSONObject h = find(b, "horns", "horn_id", req.get("horn_id"), b.merchant(req).getString("merchant_id"));
        if (h == null) throw new Backend.Fail("云喇叭不存在");
        return h;
    }
}
