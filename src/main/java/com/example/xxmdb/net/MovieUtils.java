/*
 * Getters for the cached token, the cached phone and the device IMEI; each turns any value
 * RxDataTool.isEmpty rejects into an empty string, so callers such as Cofig can concatenate the
 * result without checks.
 */
package com.example.xxmdb.net;

import com.example.xxmdb.MyApplication;
import com.example.xxmdb.tools.PreferencesManager;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxDeviceTool;

public class MovieUtils {

	/**
	 * 获取缓存的token
	 *
	 * @return token
	 */
	public static String gettk() {
		String t = PreferencesManager.getInstance().getString(Cofig.TOKEN);
		if (!RxDataTool.isEmpty(t)) {
			return t;
		}
		return "";
	}

	/**
	 * 获取设备的IMEI
	 *
	 * @return device
	 */
	public static String getDevice() {
		String d = RxDeviceTool.getIMEI(MyApplication.getContext());
		if (!RxDataTool.isEmpty(d)) {
			return d;
		}
		return "";
	}

	/**
	 * 获取缓存的phone
	 *
	 * @return phone
	 */
	public static String getPhone() {
		String p = PreferencesManager.getInstance().getString(Cofig.PHONE);
		if (!RxDataTool.isEmpty(p)) {
			return p;
		}
		return "";
	}
}
