/*
 * Rewrites ad tracking URLs that carry the "migu_gdt=" marker and reads values out of them. Single
 * URLs and JSONArrays of URLs can be checked for the marker or stripped of it, and marked entries
 * can have a click id appended. Click macros can be filled with size and touch coordinates, and an
 * acttype parameter can be forced to 1. JSON read errors are reported through CatchLog.
 */
package com.zendarel.utils.guangdiantong;

import android.net.Uri;
import android.text.TextUtils;

import com.zendarel.utils.CatchLog;
import com.zendarel.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;

public final class GDTAdUtil {
	
	private static final String TAG = "GDTAdUtil";
	/**
	 * A JSONException on one element is logged and the scan goes on with the next one.
	 */
	public static boolean haveGDTFlag(JSONArray array) {
		boolean flag = false;
		if (array != null && array.length() > 0) {
			int pos = array.length();
			for (int i = 0; i < pos; i++) {
				try {
					if (array.getString(i).contains("migu_gdt=")) {
						flag = true;
						break;
					}
				} catch (JSONException e) {
					e.printStackTrace();
					CatchLog.sendLog(1,TAG+e.getMessage(),null);
				}
			}
		}
		return flag;
	}
	
	public static boolean haveGDTFlag(String url) {
		return url != null && url.contains("migu_gdt=");
	}

	/**
	 * replaceAll takes regular expressions, but these macro names contain no regex metacharacters,
	 * so they match literally. The result is logged before it is returned.
	 */
	public static String replaceGDTMacros(String url, int width, int height, int down_x, int down_y, int up_x, int up_y) {
		String uril = url;
		uril = uril.replaceAll("__WIDTH__", width + "");
		uril = uril.replaceAll("__HEIGHT__", height + "");
		uril = uril.replaceAll("IT_CLK_PNT_DOWN_X", down_x + "");
		uril = uril.replaceAll("IT_CLK_PNT_DOWN_Y", down_y + "");
		uril = uril.replaceAll("IT_CLK_PNT_UP_X", up_x + "");
		uril = uril.replaceAll("IT_CLK_PNT_UP_Y", up_y + "");
		
		Logger.w_dev("Ad_Android_SDK","广点通替换 url==="+uril);
		return uril;
	}

	public static String removeGDTFlag(String url) {
		String uril = url;
		uril = uril.replace("migu_gdt=", "");
		return uril;
	}

	/**
	 * Always returns a new array. On a read error the loop stops, so only the elements before the
	 * bad one are returned.
	 */
	public static JSONArray removeGDTFlags(JSONArray array) {
		JSONArray array2 = new JSONArray();
		if (array != null && array.length() > 0) {
			int pos = array.length();
			for (int i = 0; i < pos; i++) {
				try {
					String url = array.getString(i);
					if (url.contains("migu_gdt=")) {
						url = url.replace("migu_gdt=", "");
					}
					array2.put(url);
				} catch (JSONException e) {
					e.printStackTrace();
					CatchLog.sendLog(1,TAG+e.getMessage(),null);
					break;
				}
			}
		}

		return array2;
	}

	/**
	 * Returns null when the parameter is absent. Parse errors are not caught here, unlike in
	 * getFsName.
	 */
	public static String getUriParam(String url, String name) {
		Uri uri = Uri.parse(url);
		String value = uri.getQueryParameter(name);
		return value;
	}

	/**
	 * An empty clickId yields an empty array, not the input. Example: "x?a=1&migu_gdt=" becomes
	 * "x?a=1&&clickid=42" for clickId "42".
	 */
	public static JSONArray handleJsonArray(JSONArray array, String clickId) {
		JSONArray array2 = new JSONArray();
		if (array != null && array.length() > 0 && !TextUtils.isEmpty(clickId)) {
			int pos = array.length();
			for (int i = 0; i < pos; i++) {
				try {
					String url = array.getString(i);
					if (url.contains("migu_gdt=")) {
						url = url.replace("migu_gdt=", "");
						url += "&clickid=" + clickId;
					}
					array2.put(url);
				} catch (JSONException e) {
					e.printStackTrace();
					CatchLog.sendLog(1,TAG+e.getMessage(),null);
					break;
				}
			}
		}

		return array2;
	}
	/**
	 * Example: "u?b=2&acttype=0" becomes "u?b=2&acttype=1". The replace call changes every
	 * occurrence of the first matching segment's text.
	 */
	public static String disposeRedirectUrl(String url) {
		if (url != null) {
			String[] params = url.split("&");
			if (params.length > 0) {
				for (String param : params) {
					if (param.startsWith("acttype")) {
						url = url.replace(param, "acttype=1");
						break;
					}
				}
			}
		}
		return url;
	}
	public static String getFsName(String url) {
		try {
			Uri uri = Uri.parse(url);
			String fsname = uri.getQueryParameter("fsname");
			return fsname;
		}catch (Exception e){
			CatchLog.sendLog(1,TAG+e.getMessage(),null);
			return "";
		}

	}
	
	/**
	 * True exactly when the lowest bit of md is set. Example: 5 is "101", giving true, and 4 is
	 * "100", giving false.
	 */
	public static boolean needJsonDownload(int md){
		try {
			String binaryStr = Integer.toBinaryString(md);
			char lastc = binaryStr.charAt(binaryStr.length() - 1);
			if (lastc == '1') {
				return true;
			}
		} catch (Exception e) {
			CatchLog.sendLog(1,TAG+e.getMessage(),null);
			return false;
		}
		return false;
	}
}
