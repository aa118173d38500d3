/*
 * Builds server URLs from a base address. url and cdns use the base saved in preferences under
 * BASEURL, and fall back to one of two built-in hosts chosen by ActivityStart.flog when none is
 * saved; cdn does the same with the DOMAIN key and its own two hosts. The page URL fields are
 * filled once, in declaration order, when the class loads, so they keep the base and token of that
 * moment.
 */
package com.example.xxmdb.net;

import com.example.xxmdb.activity.ActivityStart;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.PreferencesManager;
import com.vondear.rxtool.RxDataTool;

public class Cofig {

    /**
     * url reads P on every call, but P2 was copied into the page fields at class load, so
     * reassigning P2 later does not change them.
     */
    public static String P = "offstore";
    public static String P2 = "OffStoreMapi";

    /**
     * The saved base is prepended verbatim, so it must carry its own trailing separator; c becomes
     * the value of the final c query parameter. Preferences are read on each call, so a newly
     * saved base takes effect at once.
     */
    public static String url(String c) {
        String baseurl = PreferencesManager.getInstance().getString("BASEURL");
        MyLogin.e("pan", "baseurl=" + baseurl);
        if (RxDataTool.isEmpty(baseurl)) {
            if (ActivityStart.flog) {
                return "https://saas.prod-host.example/" + P + "/api/mall.php?c=" + c;
            } else {
                return "https://test.test-host.example/" + P + "/api/mall.php?c=" + c;
            }
        }
        return baseurl + P + "/api/mall.php?c=" + c;
    }

    /**
     * Returns the base address alone, with the same fallback rule as url; the page fields below
     * append their paths to it.
     */
    public static String cdns() {
        String baseurl = PreferencesManager.getInstance().getString("BASEURL");
        MyLogin.e("pan", "baseurl=" + baseurl);
        if (RxDataTool.isEmpty(baseurl)) {
            if (ActivityStart.flog) {
                return "https://saas.prod-host.example/";
            } else {
                baseurl = "https://test.test-host.example/";
            }
        }
        return baseurl;
    }
    /**
     * Initialised in declaration order on first use of Cofig, so these capture cdns() as it stood
     * then, not any base saved afterwards.
     */
    public static String ZCXY = cdns() + "jixiang/agreement/20201228191311.html";
    public static String BZLB = cdns() + "/zhonghe/member/helpList.php";
    public static String BZXQ = cdns() + "/zhonghe/member/helpInfo.php?id=";
    public static String GGLB = cdns() + "/zhonghe/member/newList.php";
    public static String GGXQ = cdns() + "/zhonghe/member/newInfo.php?id=";

    /**
     * Key names whose values equal their field names; TOKEN and PHONE are the preference keys
     * MovieUtils reads.
     */
    public static String TOKEN = "TOKEN";
    public static String PHONE = "PHONE";
    public static String CASH = "CASH";
    public static String LOCATION = "LOCATION";
    public static String ADDRESS = "ADDRESS";
    public static String APPID = "APPID";
    public static String APPSERVER = "APPSERVER";

    public static final String USER = "USER";
    public static final String MERCHANT_NAME = "MERCHANT_NAME";
    public static final String MOBILE_PHONE = "MOBILE_PHONE";
    public static final String CONTACT_NAME = "CONTACT_NAME";
    public static final String CONTACT_EMAIL = "CONTACT_EMAIL";
    public static final String CONTACT_ID_NUMBER = "CONTACT_ID_NUMBER";
    public static final String ID_CARD_NAME = "ID_CARD_NAME";
    public static final String ID_CARD_NUMBER = "ID_CARD_NUMBER";
    public static final String CARD_PERIOD_BEGIN = "CARD_PERIOD_BEGIN";
    public static final String CARD_PERIOD_END = "CARD_PERIOD_END";
    public static final String SUB_APPID = "SUB_APPID";

    public static final String ACCOUNT_NAME = "ACCOUNT_NAME";
    public static final String ACCOUNT_NUMBER = "ACCOUNT_NUMBER";
    public static final String ACCOUNT_BANK = "ACCOUNT_BANK";

    public static final String SUBJECT_TYPE = "SUBJECT_TYPE";
    public static final String MERCHANT_SHORTNAME = "MERCHANT_SHORTNAME";
    public static final String SERVICE_PHONE = "SERVICE_PHONE";
    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String JSON = "JSON";
    public static final String LEGAL_PERSON = "LEGAL_PERSON";
    public static final String LICENSE_NUMBER = "LICENSE_NUMBER";
    public static final String SJXX = "SJXX";



    /**
     * Each embeds the token MovieUtils.gettk returns at class load; if none is cached then, t
     * stays empty, and a token saved later does not reach these strings.
     */
    public static String GYWM = cdns() + "commonModule/build/h5/#/pages/aboutUs?p=" + P2 + "" + "&t=" + MovieUtils.gettk() + "&type=1";
    public static String YJFK = cdns() + "commonModule/build/h5/#/pages/feedback?p=" + P2 + "&t=" + MovieUtils.gettk() + "&type=1";
    public static String CJWT =  cdns() + "commonModule/build/h5/#/pages/problem?p=" + P2 + "&t=" + MovieUtils.gettk() + "&type=1";
    public static String BZZX = cdns() + "commonModule/build/h5/#/pages/help?p=" + P2 + "&t=" + MovieUtils.gettk() + "&type=1";
    public static String XWLB = cdns() + "commonModule/build/h5/#/pages/newList?p=" + P2 + "&t=" + MovieUtils.gettk() + "&type=1&r=1";

    /**
     * Reads the separate DOMAIN key rather than BASEURL, so the two bases can differ; a stored
     * value is returned unchanged.
     */
    public static String cdn() {
        String domain = PreferencesManager.getInstance().getString("DOMAIN");
        if (RxDataTool.isEmpty(domain)) {
            if (ActivityStart.flog) {
                return "https://cdn.prod-host.example/";
            } else {
                return "https://cdn.test-host.example/";
            }
        }
        return domain;
    }


}
