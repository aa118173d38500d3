/*
 * Turns the raw reply map into fields once, in the constructor, and exposes them read-only through
 * getters. The status, result and memo are copied straight from the map, and the result text is
 * then split into key=value pairs to pick out three values.
 */
package com.example.xxmdb.bean.a4_12;

import java.util.Map;

/**
 * Alipay's authV2 reply: resultStatus ("9000" is done, "6001" cancelled), result and memo. result
 * is a query string ("success=true&result_code=200&auth_code=..&user_id=.."), from which
 * result_code, auth_code and user_id are taken.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String user_id;

    /**
     * With removeBrackets, double quotes around a value in result are dropped.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // With no map, every field stays null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // Without a result string, the three parsed codes stay null while status and memo keep
        // their values.
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // indexOf finds the first '=', so a value may itself contain '='; for example
            // "auth_code=a=b" yields key auth_code and value "a=b". A piece with no '=' at all is
            // skipped.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            // Keys not listed are ignored, and a key that appears twice keeps its last value.
            switch (key) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                case "user_id":
                    user_id = value;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Strips at most one quote at each end; "\"x\"" becomes "x", while a lone "\"" loses its first
     * quote and becomes "".
     */
    private String removeBrackets(String value) {
        if (value.startsWith("\"")) {
            value = value.substring(1);
        }
        if (value.endsWith("\"")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getUser_id() {
        return user_id;
    }

    @Override
    public String toString() {
        // Shows only the raw status, memo and result, not the three parsed values.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
