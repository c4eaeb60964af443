/*
 * Replacement for the device utility library (not part of this project): names the carrier of
 * the SIM from its operator code (MCC+MNC).
 */
package com.playbei.DeviceUtil;

import android.content.Context;
import android.telephony.TelephonyManager;

public class AnalysisUtil {
	private static Context sContext;

	public static void init(Context context) {
		sContext = context;
	}

	/** Returns these literals themselves: the callers compare the result with ==. */
	public static String getOperator() {
		TelephonyManager tm = (TelephonyManager) sContext.getSystemService(Context.TELEPHONY_SERVICE);
		String code = tm.getSimOperator();
		if (code != null) {
			switch (code) {
			case "46000": case "46002": case "46004": case "46007": case "46008":
				return "中国移动";
			case "46001": case "46006": case "46009":
				return "中国联通";
			case "46003": case "46005": case "46011":
				return "中国电信";
			}
		}
		return "未知";
	}
}
