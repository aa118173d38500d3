// Part of the backend stand-in (see Backend.java): the store's WeChat mini program, pay parameters, sub-merchant application, share card.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The "miniprogram" block keeps what the merchant backend and its WeChat third-party platform (holoadmin) keep:
 * pay_configs, share_configs, registrations (fast registration of a new mini program), applyments (WeChat Pay
 * sub-merchant applications, by appid) and media (uploaded materials). WeChat's own side comes from the data file:
 * its mini programs ("programs", by appid; merchant_id names the store it is authorised to), the company
 * registry it checks registrations against ("enterprises"), the platform's code template ("template") and
 * regions. WeChat works between two looks: a step that waits on WeChat or on the merchant's own steps in WeChat
 * (a registration's check, a code audit with the licences sent, a sub-merchant application's review, account
 * check and signing) is answered as it stands, then moves on one step for the next look.
 */
class MiniProgram {

    /** WeChat's limits: name changes a year, avatar changes a year, intro changes a month. */
    static final int NAME_QUOTA = 2, HEAD_QUOTA = 5, SIGNATURE_QUOTA = 5;

    static void register(Backend b) {
        // Pay parameters (type 1 WeChat Pay: the mini program appid and the merchant number).
        b.mall("pay_config/getPayConfig", req -> payConfig(b, Tables.mid(b, req), req.get("type")));
        b.mall("pay_config/editPayConfig", req -> {
            JSONObject m = b.merchant(req);
            JSONObject c = payConfig(b, m.getString("merchant_id"), req.get("type"));
            c.put("appid", req.need("appid", "appid不能为空"));
            c.put("mchid", req.get("mchid").trim());
            if ("1".equals(req.get("type"))) m.put("is_add_wx", "1");
            return "";
        });

        // The share card.
        b.mall("share_config/getShareConfig", req -> shareConfig(b, Tables.mid(b, req)));
        b.mall("share_config/editShareConfig", req -> {
            JSONObject c = shareConfig(b, Tables.mid(b, req));
            c.put("share_pic", req.need("share_pic", "请上传店铺头像"));
            c.put("share_title", req.need("share_title", "请输入分享的标题"));
            c.put("share_desc", req.need("share_desc", "请输入分享的描述"));
            c.put("share_page", "1".equals(req.get("share_page")) ? "1" : "0");
            c.put("share_env", req.get("share_env"));
            c.put("share_des_pic", req.get("share_des_pic"));
            return "";
        });

        // The store's mini program as the merchant backend reports it.
        b.mall("small_wechat/getAuthInfo", req -> {
            JSONObject m = b.merchant(req);
            JSONObject p = linked(b, m);
            if (p == null) throw notAuthorised(b, m);
            JSONObject data = new JSONObject(true);
            JSONObject off = new JSONObject(true);
            off.put("authorizer_appid", p.getString("appid"));
            off.put("head_img", p.getString("head_image"));
            off.put("nick_name", p.getString("nickname"));
            for (String k : new String[]{"mini_status", "user_version", "add_mini_time", "reason", "screen_shot"}) off.put(k, p.getString(k));
            data.put("off", off);
            data.put("on", p.getJSONObject("on") == null ? null : p.getJSONObject("on").clone());
            if ("3".equals(p.getString("mini_status"))) audit(p);
            return data;
        });
        b.mall("small_wechat/getSmallWechat", req -> {
            JSONObject r = registration(b, Tables.mid(b, req));
            if (r == null) throw new Backend.Fail("您还未申请注册小程序");
            JSONObject data = new JSONObject(true);
            data.put("status", r.getString("status"));
            data.put("reason", r.getString("reason"));
            if ("0".equals(r.getString("status"))) check(b, r);
            return data;
        });
        b.mall("small_wechat/getStateInfo", req -> {
            JSONObject reply = new JSONObject(true);
            reply.put("success", true);
            reply.put("cmd", state(b, b.merchant(req)));
            reply.put("msg", "");
            reply.put("data", "");
            return new Backend.Raw(reply);
        });
        b.mall("mini_wechat/getNewWechat", req -> {
            req.account();
            JSONObject reply = new JSONObject(true);
            reply.put("success", "0");
            reply.put("msg", "");
            reply.put("data", b.db.getJSONObject("miniprogram").getJSONObject("template"));
            return new Backend.Raw(reply);
        });

        // Authorising an existing mini program: the QR holds WeChat's authorisation page. The admin scans it
        // with WeChat outside the app; the stand-in plays the admin, who confirms at once. WeChat then tells
        // the platform which mini program was authorised, and the platform links it to the store whose pay
        // parameters name that appid.
        holo(b, "wechat_third/preAuthCode", req -> {
            for (Object o : b.table("miniprogram", "pay_configs")) {
                JSONObject c = (JSONObject) o;
                JSONObject p = program(b, c.getString("appid"));
                JSONObject m = merchant(b, c.getString("merchant_id"));
                if ("1".equals(c.getString("type")) && p != null && empty(p.getString("merchant_id")) && m != null && linked(b, m) == null) {
                    link(p, m);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("pre_auth_code", "preauthcode@@@" + b.nextId());
            data.put("url", b.baseUrl() + "wechat/componentloginpage?pre_auth_code=" + data.getString("pre_auth_code"));
            return data;
        });
        // Registering a new mini program for the company (WeChat checks it against the company registry).
        holo(b, "wechat_third/fastRegister", req -> {
            JSONObject m = merchant(b, req.get("merchant_id"));
            if (m == null) throw new Backend.Fail("门店不存在");
            if (linked(b, m) != null) throw new Backend.Fail("门店已授权小程序");
            JSONObject r = registration(b, m.getString("merchant_id"));
            if (r == null) {
                r = new JSONObject(true);
                r.put("merchant_id", m.getString("merchant_id"));
                b.table("miniprogram", "registrations").add(r);
            }
            for (String k : new String[]{"name", "code", "code_type", "legal_persona_wechat", "legal_persona_name", "component_phone"}) {
                r.put(k, req.need(k, "请填写完整的注册信息"));
            }
            r.put("status", "0");
            r.put("reason", "");
            r.put("submit_time", now());
            return "";
        });

        // The authorizer access token of a store's authorised mini program, kept in the store's settings
        // (Tables.java): one is made when there is none, and then stays valid.
        holo(b, "wechat_third/getAutoATK", req -> {
            String appid = req.get("authorizer_appid");
            for (Object o : b.table("merchants")) {
                JSONObject m = (JSONObject) o;
                if (!appid.isEmpty() && appid.equals(m.getString("wechat_appid"))) {
                    JSONObject s = Tables.setting(b, m.getString("merchant_id"));
                    if (empty(s.getString("access_token"))) s.put("access_token", "atk-" + b.nextId());
                    JSONObject data = new JSONObject(true);
                    data.put("authorizer_access_token", s.getString("access_token"));
                    return data;
                }
            }
            throw new Backend.Fail("小程序未授权");
        });

        // The mini program's profile, with the authorizer access token.
        holo(b, "wechat_third/getMiniBaseInfo", req -> {
            JSONObject p = byToken(b, req);
            JSONObject data = new JSONObject(true);
            data.put("appid", p.getString("appid"));
            data.put("nickname", p.getString("nickname"));
            data.put("nickname_info", info("nickname", p.getString("nickname"), NAME_QUOTA, p.getIntValue("name_used")));
            data.put("head_image_info", info("head_image_url", p.getString("head_image"), HEAD_QUOTA, p.getIntValue("head_used")));
            data.put("signature_info", info("signature", p.getString("signature"), SIGNATURE_QUOTA, p.getIntValue("signature_used")));
            return data;
        });
        holo(b, "wechat_third/checkMiniName", req -> {
            JSONObject p = byToken(b, req);
            String name = req.need("nick_name", "请输入小程序名称").trim();
            for (Object o : b.table("miniprogram", "programs")) {
                JSONObject other = (JSONObject) o;
                if (other != p && name.equals(other.getString("nickname"))) throw new Backend.Fail("该名称已被其他小程序占用");
            }
            return "";
        });
        holo(b, "wechat_third/setMiniName", req -> {
            JSONObject p = byToken(b, req);
            if (p.getIntValue("name_used") >= NAME_QUOTA) throw new Backend.Fail("本年度名称修改次数已用完");
            p.put("nickname", req.need("nick_name", "请输入小程序名称").trim());
            p.put("name_used", p.getIntValue("name_used") + 1);
            merchant(b, p.getString("merchant_id")).put("nick_name", p.getString("nickname"));
            return "";
        });
        holo(b, "wechat_third/setMiniSignature", req -> {
            JSONObject p = byToken(b, req);
            if (p.getIntValue("signature_used") >= SIGNATURE_QUOTA) throw new Backend.Fail("本月简介修改次数已用完");
            p.put("signature", req.need("signature", "请输入小程序简介"));
            p.put("signature_used", p.getIntValue("signature_used") + 1);
            return "";
        });
        // Uploads a material (a file), or, given head_img_media_id, makes that material the avatar.
        holo(b, "wechat_third/mediaUpload", req -> {
            JSONObject p = byToken(b, req);
            if (req.files.containsKey("file")) {
                JSONObject media = new JSONObject(true);
                media.put("media_id", "media_" + b.nextId());
                media.put("path", b.putFile(req.fileNames.get("file"), req.files.get("file")));
                b.table("miniprogram", "media").add(media);
                JSONObject data = new JSONObject(true);
                data.put("type", req.get("type"));
                data.put("media_id", media.getString("media_id"));
                return data;
            }
            String path = media(b, req.need("head_img_media_id", "请上传图片"));
            if (p.getIntValue("head_used") >= HEAD_QUOTA) throw new Backend.Fail("本年度头像修改次数已用完");
            p.put("head_image", path);
            p.put("head_used", p.getIntValue("head_used") + 1);
            return "";
        });
        holo(b, "wechat_third/getMedia", req -> {
            byToken(b, req);
            JSONArray urls = new JSONArray();
            for (String id : req.get("screen_shot").split("\\|")) {
                if (!id.isEmpty()) urls.add(b.domain() + media(b, id));
            }
            return urls;
        });
        // Service categories: each is reviewed with its licence.
        holo(b, "wechat_third/getMiniCategory", req -> {
            JSONObject p = byToken(b, req);
            JSONObject data = new JSONObject(true);
            JSONArray categories = p.getJSONArray("categories");
            if (categories != null && !categories.isEmpty()) data.put("categories", categories);
            return data;
        });
        holo(b, "wechat_third/setMiniCategory", req -> {
            JSONObject p = byToken(b, req);
            if (category(p, req.get("first"), req.get("second")) != null) throw new Backend.Fail("该类目已添加");
            JSONObject c = new JSONObject(true);
            c.put("first", req.need("first", "请选择类目"));
            c.put("second", req.need("second", "请选择类目"));
            if (p.getJSONArray("categories") == null) p.put("categories", new JSONArray());
            p.getJSONArray("categories").add(c);
            licence(b, req, c);
            return "";
        });
        holo(b, "wechat_third/modifyMiniCategory", req -> {
            JSONObject c = category(byToken(b, req), req.get("first"), req.get("second"));
            if (c == null) throw new Backend.Fail("该类目未添加");
            licence(b, req, c);
            return "";
        });

        // Code, audit and release, by the authorizer appid.
        holo(b, "wechat_third/miniCommit", req -> {
            JSONObject p = byAppid(b, req.get("authorizer_appid"));
            JSONObject template = b.db.getJSONObject("miniprogram").getJSONObject("template");
            if (!template.getString("template_id").equals(req.get("template_id"))) throw new Backend.Fail("代码模板不存在");
            String s = p.getString("mini_status");
            if ("3".equals(s) || "7".equals(s)) throw new Backend.Fail("版本审核中，不能上传代码");
            p.put("user_version", req.need("user_version", "请填写版本号"));
            p.put("user_desc", req.get("user_desc"));
            p.put("mini_status", "1");
            p.put("up_mini_time", now());
            p.put("add_mini_time", "0");
            p.put("reason", "");
            p.put("screen_shot", "");
            return "";
        });
        holo(b, "wechat_third/submitAudit", req -> {
            JSONObject p = byAppid(b, req.get("authorizer_appid"));
            String s = p.getString("mini_status");
            if (!"1".equals(s) && !"4".equals(s) && !"6".equals(s)) throw new Backend.Fail("请先上传代码");
            p.put("mini_status", "3");
            p.put("add_mini_time", now());
            p.put("reason", "");
            p.put("screen_shot", "");
            return "";
        });
        holo(b, "wechat_third/miniRelease", req -> {
            JSONObject p = byAppid(b, req.get("authorizer_appid"));
            String s = p.getString("mini_status");
            if (!"5".equals(s) && !"9".equals(s)) throw new Backend.Fail("版本未审核通过，不能发布");
            JSONObject on = new JSONObject(true);
            for (String k : new String[]{"user_version", "user_desc", "add_mini_time", "up_mini_time"}) on.put(k, p.getString(k));
            on.put("publish_time", now());
            p.put("on", on);
            p.put("mini_status", "8");
            merchant(b, p.getString("merchant_id")).put("user_name", p.getString("user_name"));
            return "";
        });

        // WeChat Pay sub-merchant applications, by the mini program's appid.
        holo(b, "applyment/submitApplyment", req -> {
            JSONObject p = byAppid(b, req.get("appid"));
            JSONObject a = applyment(b, p.getString("appid"));
            if (a != null && !"1".equals(a.getString("applyment_status"))) throw new Backend.Fail("申请正在处理中，不能重复提交");
            if (a == null) {
                a = new JSONObject(true);
                b.table("miniprogram", "applyments").add(a);
            }
            for (String k : new String[]{"contact_name", "contact_id_number", "mobile_phone", "contact_email", "subject_type",
                    "license_copy", "license_number", "merchant_name", "legal_person", "id_card_copy", "id_card_national",
                    "id_card_name", "id_card_number", "card_period_begin", "card_period_end", "merchant_shortname",
                    "service_phone", "sub_appid", "mini_program_pics", "account_name", "account_bank", "bank_address_code",
                    "account_number"}) {
                a.put(k, req.need(k, "请填写完整的申请资料"));
            }
            a.put("appid", p.getString("appid"));
            a.put("applyment_id", "" + b.nextId());
            a.put("applyment_status", "0");
            a.put("reason", "");
            a.put("sign_url", "");
            a.put("sub_mchid", "");
            return "";
        });
        holo(b, "applyment/getApplymentStatus", req -> {
            JSONObject reply = new JSONObject(true);
            if (program(b, req.get("appid")) == null) {
                reply.put("code", "-1");
                reply.put("count", "-2");
                reply.put("msg", "小程序不存在");
                return new Backend.Raw(reply);
            }
            JSONObject a = applyment(b, req.get("appid"));
            JSONObject data = new JSONObject(true);
            data.put("applyment_status", a == null ? "-1" : a.getString("applyment_status"));
            if (a != null) {
                for (String k : new String[]{"reason", "sign_url", "sub_mchid"}) data.put(k, a.getString(k));
                step(b, a);
            }
            reply.put("code", "0");
            reply.put("msg", "操作成功");
            reply.put("count", a == null ? "-1" : "1");
            reply.put("data", data);
            return new Backend.Raw(reply);
        });

        // Regions (province, city, district) under a parent id, for the bank's place.
        b.mall("getAddressList", req -> {
            JSONArray out = new JSONArray();
            for (Object o : b.table("miniprogram", "regions")) {
                if (req.get("id").equals(((JSONObject) o).getString("parent"))) out.add(o);
            }
            return out;
        });
    }

    /** Registers a holoadmin endpoint: its data in {"code":"0","msg","data"}, a Fail as code "-1" with its msg. */
    static void holo(Backend b, String c, Backend.Endpoint e) {
        b.on("holoadmin/api.php?c=" + c, req -> {
            JSONObject reply = new JSONObject(true);
            try {
                Object data = e.handle(req);
                if (data instanceof Backend.Raw) return data;
                reply.put("code", "0");
                reply.put("msg", "操作成功");
                reply.put("data", data);
            } catch (Backend.Fail f) {
                reply.put("code", "-1");
                reply.put("msg", f.getMessage());
            }
            return new Backend.Raw(reply);
        });
    }

    static JSONObject payConfig(Backend b, String mid, String type) {
        for (Object o : b.table("miniprogram", "pay_configs")) {
            JSONObject c = (JSONObject) o;
            if (mid.equals(c.getString("merchant_id")) && type.equals(c.getString("type"))) return c;
        }
        JSONObject c = new JSONObject(true);
        c.put("merchant_id", mid);
        c.put("type", type);
        c.put("appid", "");
        c.put("mchid", "");
        b.table("miniprogram", "pay_configs").add(c);
        return c;
    }

    static JSONObject shareConfig(Backend b, String mid) {
        for (Object o : b.table("miniprogram", "share_configs")) {
            if (mid.equals(((JSONObject) o).getString("merchant_id"))) return (JSONObject) o;
        }
        JSONObject c = new JSONObject(true);
        c.put("merchant_id", mid);
        for (String k : new String[]{"share_pic", "share_title", "share_desc", "share_env", "share_des_pic"}) c.put(k, "");
        c.put("share_page", "0");
        b.table("miniprogram", "share_configs").add(c);
        return c;
    }

    static JSONObject program(Backend b, String appid) {
        for (Object o : b.table("miniprogram", "programs")) {
            JSONObject p = (JSONObject) o;
            if (!empty(appid) && appid.equals(p.getString("appid"))) return p;
        }
        return null;
    }

    /** The mini program authorised to the store, or null. */
    static JSONObject linked(Backend b, JSONObject m) {
        JSONObject p = program(b, m.getString("wechat_appid"));
        return p != null && m.getString("merchant_id").equals(p.getString("merchant_id")) ? p : null;
    }

    static void link(JSONObject p, JSONObject m) {
        p.put("merchant_id", m.getString("merchant_id"));
        m.put("wechat_appid", p.getString("appid"));
        m.put("nick_name", p.getString("nickname"));
    }

    /** Why the store has no authorised mini program: cmd to_auth (authorise it) or error_appid (a wrong appid). */
    static Backend.Fail notAuthorised(Backend b, JSONObject m) {
        String appid = payConfig(b, m.getString("merchant_id"), "1").getString("appid");
        if (empty(appid)) return new Backend.Fail("您还没有授权小程序", "to_auth");
        JSONObject p = program(b, appid);
        if (p == null) return new Backend.Fail("AppID有误，微信中没有这个小程序", "error_appid");
        if (!empty(p.getString("merchant_id"))) return new Backend.Fail("该小程序已授权给其他门店", "error_appid");
        return new Backend.Fail("小程序还未授权，请使用管理员微信扫码授权", "to_auth");
    }

    static JSONObject merchant(Backend b, String mid) {
        for (Object o : b.table("merchants")) {
            if (((JSONObject) o).getString("merchant_id").equals(mid)) return (JSONObject) o;
        }
        return null;
    }

    static JSONObject registration(Backend b, String mid) {
        for (Object o : b.table("miniprogram", "registrations")) {
            if (mid.equals(((JSONObject) o).getString("merchant_id"))) return (JSONObject) o;
        }
        return null;
    }

    /**
     * WeChat checks a registration against the company registry. When it matches, the new mini program is made
     * (authorised to the platform that registered it, so to the store), with no name, avatar or category yet.
     */
    static void check(Backend b, JSONObject r) {
        for (Object o : b.table("miniprogram", "enterprises")) {
            JSONObject e = (JSONObject) o;
            boolean same = true;
            for (String k : new String[]{"name", "code", "code_type", "legal_persona_name"}) same &= e.getString(k).equals(r.getString(k).trim());
            if (same) {
                int n = b.nextId();
                JSONObject p = new JSONObject(true);
                p.put("appid", String.format("wx%016x", n * 2654435761L));
                p.put("user_name", String.format("gh_%012x", n * 40503L));
                for (String k : new String[]{"nickname", "head_image", "signature", "user_version", "user_desc", "reason", "screen_shot"}) p.put(k, "");
                p.put("mini_status", "0");
                p.put("add_mini_time", "0");
                b.table("miniprogram", "programs").add(p);
                link(p, merchant(b, r.getString("merchant_id")));
                r.put("status", "1");
                return;
            }
        }
        r.put("status", "2");
        r.put("reason", "企业名称、代码或法人姓名与工商登记信息不一致，请核对后重新提交");
    }

    /**
     * WeChat's code audit, which first reviews the licences of the categories in review (a licence sent is
     * taken as valid): a mini program needs its name, avatar and an approved service category.
     */
    static void audit(JSONObject p) {
        List<String> missing = new ArrayList<>();
        if (empty(p.getString("nickname"))) missing.add("未设置小程序名称");
        if (empty(p.getString("head_image"))) missing.add("未设置小程序头像");
        boolean category = false;
        for (Object o : p.getJSONArray("categories") == null ? new JSONArray() : p.getJSONArray("categories")) {
            JSONObject c = (JSONObject) o;
            if ("1".equals(c.getString("audit_status"))) c.put("audit_status", "3");
            category |= "3".equals(c.getString("audit_status"));
        }
        if (!category) missing.add("服务类目未审核通过");
        p.put("mini_status", missing.isEmpty() ? "5" : "4");
        p.put("reason", String.join("；", missing));
        p.put("screen_shot", missing.isEmpty() ? "" : "audit_shot");
    }

    /** The centre's status card: which step of setting up the mini program the store is at. */
    static String state(Backend b, JSONObject m) {
        JSONObject p = linked(b, m);
        if (p == null) return "to_auth";
        if (empty(p.getString("nickname"))) return "not_perfect";
        JSONObject pay = payConfig(b, m.getString("merchant_id"), "1");
        JSONObject share = shareConfig(b, m.getString("merchant_id"));
        if (empty(pay.getString("appid")) || empty(pay.getString("mchid")) || empty(share.getString("share_pic"))
                || empty(share.getString("share_title")) || empty(share.getString("share_desc"))) return "not_param";
        switch (p.getString("mini_status")) {
            case "3":
            case "7":
                return "check";
            case "4":
            case "6":
                return "error";
            case "5":
            case "9":
                return "not_release";
            case "8":
                String latest = b.db.getJSONObject("miniprogram").getJSONObject("template").getString("template_version");
                return latest.compareTo(p.getString("user_version")) > 0 ? "new_version" : "not_version";
            default:
                return "not_submit";
        }
    }

    /** The authorised mini program whose authorizer_access_token (from getAutoATK) the request carries. */
    static JSONObject byToken(Backend b, Backend.Req req) throws Backend.Fail {
        String token = req.get("authorizer_access_token");
        for (Object o : b.table("merchants")) {
            JSONObject m = (JSONObject) o;
            JSONObject p = linked(b, m);
            if (p != null && !token.isEmpty() && token.equals(Tables.setting(b, m.getString("merchant_id")).getString("access_token"))) return p;
        }
        throw new Backend.Fail("access_token 无效");
    }

    static JSONObject byAppid(Backend b, String appid) throws Backend.Fail {
        JSONObject p = program(b, appid);
        if (p == null || empty(p.getString("merchant_id"))) throw new Backend.Fail("小程序未授权");
        return p;
    }

    static JSONObject info(String key, String value, int quota, int used) {
        JSONObject o = new JSONObject(true);
        o.put(key, value);
        o.put("modify_quota", "" + quota);
        o.put("modify_used_count", "" + used);
        return o;
    }

    /** The file path of an uploaded material. */
    static String media(Backend b, String id) throws Backend.Fail {
        for (Object o : b.table("miniprogram", "media")) {
            if (id.equals(((JSONObject) o).getString("media_id"))) return ((JSONObject) o).getString("path");
        }
        throw new Backend.Fail("media_id 无效");
    }

    static JSONObject category(JSONObject p, String first, String second) {
        for (Object o : p.getJSONArray("categories") == null ? new JSONArray() : p.getJSONArray("categories")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("first").equals(first) && c.getString("second").equals(second)) return c;
        }
        return null;
    }

    /** Sends a category's licence for review. */
    static void licence(Backend b, Backend.Req req, JSONObject c) throws Backend.Fail {
        media(b, req.need("media_id", "请上传资质图片"));
        c.put("key", req.get("key"));
        c.put("media_id", req.get("media_id"));
        c.put("audit_status", "1");
        c.put("audit_reason", "");
    }

    static JSONObject applyment(Backend b, String appid) {
        for (Object o : b.table("miniprogram", "applyments")) {
            if (appid.equals(((JSONObject) o).getString("appid"))) return (JSONObject) o;
        }
        return null;
    }

    /**
     * One step of a sub-merchant application: WeChat Pay's review (the ID card must be the legal person's, and
     * the account a company's own, or for a sole trader also the owner's), then the merchant's account check
     * and signing (the signing QR), then the opening with the sub-merchant number.
     */
    static void step(Backend b, JSONObject a) {
        switch (a.getString("applyment_status")) {
            case "0":
                String reason = "";
                boolean sole = "SUBJECT_TYPE_INDIVIDUAL".equals(a.getString("subject_type"));
                if (!a.getString("id_card_name").equals(a.getString("legal_person"))) {
                    reason = "身份证姓名与法人姓名不一致";
                } else if (!a.getString("account_name").equals(a.getString("merchant_name"))
                        && !(sole && a.getString("account_name").equals(a.getString("legal_person")))) {
                    reason = "结算账户户名与商户名称不一致";
                }
                a.put("applyment_status", reason.isEmpty() ? "2" : "1");
                a.put("reason", reason);
                break;
            case "2":
                a.put("applyment_status", "3");
                a.put("sign_url", b.putFile("sign_" + a.getString("applyment_id") + ".png",
                        Tables.qr(b.baseUrl() + "wechatpay/sign?applyment_id=" + a.getString("applyment_id"))));
                break;
            case "3":
                a.put("applyment_status", "4");
                break;
            case "4":
                a.put("applyment_status", "5");
                a.put("sub_mchid", String.format("16%08d", b.nextId()));
                break;
            default:
                break;
        }
    }

    static String now() {
        return "" + System.currentTimeMillis() / 1000;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
