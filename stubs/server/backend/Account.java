// Part of the backend stand-in (see Backend.java): accounts, sign-in and the merchant's review state.
// Accounts live in the data file's "accounts"; SMS codes (printed on the log, as the SMS would reach
// the phone) and Alipay access tokens in the "account" block.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;

class Account {

    private static final Random RANDOM = new Random();

    static void register(Backend b) {
        b.mall("account/getClientAgreement", req -> b.db.getJSONObject("agreement"));
        b.mall("merchantCheck", req -> {
            JSONObject a = req.account();
            JSONObject data = new JSONObject();
            data.put("merchant_status", a.getIntValue("merchant_status"));
            data.put("submit_time", a.getString("submit_time"));
            data.put("audit_time", a.getString("audit_time"));
            return data;
        });
        b.mall("checkPhoneStatus", req -> {
            if (find(b, "phone", phone(req)) != null) throw new Backend.Fail("该手机号已注册，请登录", "popup_to_login");
            return "";
        });
        b.mall("applyPhoneCode", req -> {
            String phone = phone(req);
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            JSONArray codes = b.table("account", "codes");
            codes.removeIf(o -> phone.equals(((JSONObject) o).getString("phone")));
            JSONObject c = new JSONObject();
            c.put("phone", phone);
            c.put("code", code);
            codes.add(c);
            System.out.println("[SMS to " + phone + "] 您的验证码是 " + code);
            return "";
        });
        b.mall("login", req -> {
            String phone = phone(req);
            useCode(b, req, phone);
            JSONObject a = find(b, "phone", phone);
            if (a == null) throw new Backend.Fail("该手机号未注册");
            return token(b, a);
        });
        b.mall("register", req -> {
            String phone = phone(req);
            if (find(b, "phone", phone) != null) throw new Backend.Fail("该手机号已注册");
            useCode(b, req, phone);
            return token(b, newAccount(b, phone));
        });
        b.mall("loginOut", req -> {
            req.account().remove("token");
            return "";
        });
        b.mall("account/checkOpenidStatus", req -> signedInBy(b, "wechat_openid", req.need("wechat_openid", "微信授权失败")));
        b.mall("account/bindWechat", req -> bind(b, req, "wechat_openid", req.need("wechat_openid", "微信授权失败")));
        // Alipay's side: the auth string the app hands to the Alipay client, the auth code exchanged
        // for an access token, and the user's profile (from the data file) for that token.
        b.mall("account/getAliInfoStr", req -> "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get"
                + "&app_name=mc&biz_type=openservice&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + b.nextId()
                + "&auth_type=AUTHACCOUNT&sign_type=RSA2&sign=stand-in");
        b.mall("account/getAliAuthToken", req -> {
            String code = req.need("code", "支付宝授权失败");
            JSONObject t = new JSONObject();
            t.put("access_token", "ali-token-" + b.nextId());
            t.put("code", code);
            b.table("account", "ali_tokens").add(t);
            return t;
        });
        b.mall("account/getAliShareInfo", req -> {
            String token = req.get("accessToken");
            for (Object o : b.table("account", "ali_tokens")) {
                if (token.equals(((JSONObject) o).getString("access_token"))) return b.db.getJSONObject("account").get("alipay_profile");
            }
            throw new Backend.Fail("支付宝授权已失效");
        });
        b.mall("account/checkAliStatus", req -> signedInBy(b, "ali_user_id", req.need("ali_user_id", "支付宝授权失败")));
        b.mall("account/bindAli", req -> bind(b, req, "ali_user_id", req.need("ali_user_id", "支付宝授权失败")));
    }

    private static String phone(Backend.Req req) throws Backend.Fail {
        String phone = req.need("phone", "手机号不能为空");
        if (!phone.matches("1[3-9]\\d{9}")) throw new Backend.Fail("手机号输入有误");
        return phone;
    }

    /** Only the last code sent to this phone passes, and only once. */
    private static void useCode(Backend b, Backend.Req req, String phone) throws Backend.Fail {
        String code = req.need("phone_code", "验证码不能为空");
        JSONArray codes = b.table("account", "codes");
        for (Object o : codes) {
            JSONObject c = (JSONObject) o;
            if (phone.equals(c.getString("phone")) && code.equals(c.getString("code"))) {
                codes.remove(c);
                return;
            }
        }
        throw new Backend.Fail("验证码错误");
    }

    private static JSONObject find(Backend b, String key, String value) {
        for (Object o : b.table("accounts")) {
            if (value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        }
        return null;
    }

    private static JSONObject newAccount(Backend b, String phone) {
        JSONObject a = new JSONObject();
        a.put("phone", phone);
        a.put("merchant_id", "");
        a.put("merchant_status", -2);
        b.table("accounts").add(a);
        return a;
    }

    /** {token}: the account's token, a new one when it has none (never signed in, or signed out). */
    private static JSONObject token(Backend b, JSONObject a) {
        if (a.getString("token") == null) a.put("token", "token-" + b.nextId() + "-" + Integer.toHexString(RANDOM.nextInt()));
        JSONObject data = new JSONObject();
        data.put("token", a.getString("token"));
        return data;
    }

    private static JSONObject signedInBy(Backend b, String key, String id) throws Backend.Fail {
        JSONObject a = find(b, key, id);
        if (a == null) throw new Backend.Fail("请先绑定手机号");
        return token(b, a);
    }

    /** Binds the WeChat or Alipay id to the phone's account (made when the phone is new) and signs it in. */
    private static JSONObject bind(Backend b, Backend.Req req, String key, String id) throws Backend.Fail {
        String phone = phone(req);
        useCode(b, req, phone);
        JSONObject a = find(b, "phone", phone);
        if (a == null) a = newAccount(b, phone);
        a.put(key, id);
        a.put("name", req.get("name"));
        a.put("photo", req.get("photo"));
        return token(b, a);
    }
}
