/*
 * Holds one native video ad's parsed JSON and turns player events and user clicks into tracking
 * requests, listener callbacks and landing actions. Both constructors keep the raw JSON string and
 * pass the object through parseNativeJsonData, which fills the fields and a ClickReturnData.
 * writeToParcel saves only that string and the shareable flag, so a copy rebuilt from a Parcel
 * reparses the JSON but has no context, parameters, listener, ad unit id or view coordinates.
 * Clicks arrive through onClick/onDownload (a touch listener) or onClicked/onDownloaded
 * (coordinates from the caller); each waits for isStart and ends in click. onEventListener must
 * run before any download, because it creates the progress callback that both download paths need.
 */
package com.zendarel.bussiness.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;

import com.zendarel.MIGUAdError;
import com.zendarel.MIGUAdItemNativeEventListener;
import com.zendarel.LordaRelAdItemEventListener;
import com.zendarel.bussiness.AdEnum;
import com.zendarel.param.AdParam;
import com.zendarel.param.ClickReturnData;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.ClickUtil;
import com.zendarel.utils.DeepLinkUtil;
import com.zendarel.utils.Logger;
import com.zendarel.utils.MonitorUtil;
import com.zendarel.utils.SPUtil;
import com.zendarel.utils.browser.MIGUBrowserCustom;
import com.zendarel.utils.cache.FileCacheUtil;
import com.zendarel.utils.guangdiantong.GDTAdUtil;
import com.zendarel.utils.installation.DownInfo;
import com.zendarel.utils.installation.InstallManager;
import com.zendarel.utils.installation.InstallPrecent;
import com.zendarel.utils.installation.InstallRequest;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class NativeVideoData extends MIGUNativeVideoAdDataRef implements
		android.os.Parcelable {
	/**
	 * Compared against "redirect", "download", "deeplink" and, in clickGDTAd, "installation"; this
	 * value picks the click path.
	 */
	private String adtype;
	private String url;
	private String landing_url;
	private String duration;
	/**
	 * optJSONArray leaves these null when a key is absent, and each playback callback then skips
	 * sending.
	 */
	private JSONArray start_url;
	private JSONArray middle_url;
	private JSONArray over_url;
	private JSONArray click_url;

	private JSONArray firstquartile_url;
	private JSONArray thirdquartile_url;
	private JSONArray mute_url;
	private JSONArray unmute_url;
	private JSONArray pause_url;
	private JSONArray rewind_url;
	private JSONArray resume_url;
	private JSONArray fullscreen_url;
	private JSONArray exitfullscreen_url;
	private JSONArray skip_url;

	private String shareTitle = null;
	private String share_sub_title = null;
	private String share_url = null;

	private String icon = null;
	private String title = null;
	/**
	 * The default of 9 only survives when no JSON was parsed, because optInt in
	 * parseNativeJsonData returns 0 for a missing key.
	 */
	private int material_style_2 = 9;
	private String sub_title = null;
	private String deeplink = null;
	private String image = null;
	private String mime = null;

	private JSONArray inst_downstart_url;
	private JSONArray inst_downsucc_url;
	private JSONArray inst_installstart_url;
	private JSONArray inst_installsucc_url;

	/**
	 * playState and playProgress are only stored for callers; nothing in this class reads them.
	 */
	private int playState;
	private int playProgress = 0;
	/**
	 * Read with default 0 and passed to GDTAdUtil.needJsonDownload; the resulting specialDownload
	 * flag goes to both download paths.
	 */
	protected int ext;
	protected boolean specialDownload = false;
	private JSONArray deeplinkstart_url = null;
	private JSONArray deeplinksucc_url = null;
	/**
	 * -999 marks a coordinate not yet captured; if click runs before a touch or onClicked sets
	 * them, the macros receive -999.
	 */
	private int down_x = -999;// 触摸点x(相对广告view)
	private int down_y = -999;// 触摸点y
	private int up_x = -999;// 松开点x
	private int up_y = -999;// 松开点y
	private int lefttop_x = 0;// 广告view的左上角x(相对屏幕)
	private int lefttop_y = 0;// 广告view的左上角y
	/**
	 * The right-bottom corner is stored only to derive ad_width and ad_height, which feed macro
	 * replacement.
	 */
	private int rightbottom_x = 0;
	private int rightbottom_y = 0;
	private int ad_width = 0;
	private int ad_height = 0;
	/**
	 * onDownload sets this as soon as the touch listener is installed, before any tap;
	 * onDownloaded sets it only after onStart; nothing here resets it.
	 */
	private boolean mDownloading = false;
	private ClickReturnData mClickReturnData = null;
	private static final String TAG = "VideoAdNativeData";
	private LordaRelAdItemEventListener eventListener = null;
	private JSONObject mJsonObject = null;
	private boolean isStart = false;
	private String dial_number = null;
	/**
	 * When true, redirect and deeplink clicks hand mClickReturnData to the listener instead of
	 * opening anything. It comes from the "shareable" parameter and is written to the Parcel.
	 */
	private boolean isBackLandingUrl = true;
	/**
	 * Stays "" in objects rebuilt from a Parcel, so their tracking requests and counter keys use
	 * an empty unit id.
	 */
	private String mAdUnitId = "";
	private View adView = null;

	private String admark;
	private String admarkflag;
	private String adowner;
	private String adownerflag;
	/**
	 * Together with isBackLandingUrl, this string is everything writeToParcel keeps.
	 */
	private String mJsonObjectString;
	private Context mContext;
	protected AdParam mParams;
	/**
	 * Each element is an object holding "time_point" and "point_urls"; time_points mirrors the
	 * time_point values in the same order.
	 */
	public JSONArray custom_time_url;
	public int[] time_points;

	/**
	 * param is dereferenced at once for the unit id, so it must not be null.
	 */
	public NativeVideoData(JSONObject jsonObject, Context context, AdParam param) {

		this.mContext = context;
		this.mParams = param;
		this.mJsonObject = jsonObject;
		mAdUnitId = param.getAdUnitId();
		// A missing or empty value keeps the default true; any other value goes through
		// Boolean.parseBoolean, so "TRUE" gives true and "yes" gives false.
		String backLandingUrl = this.mParams.getParameter("shareable");
		if (!TextUtils.isEmpty(backLandingUrl)) {
			isBackLandingUrl = Boolean.parseBoolean(backLandingUrl);
		}

		// With a null JSON object every field keeps its default and mClickReturnData stays null.
		if (this.mJsonObject != null) {
			this.mJsonObjectString = mJsonObject.toString();
			this.parseNativeJsonData(mJsonObject);
		}
	}

	/**
	 * Reads in the same order writeToParcel writes: the JSON string, then 1 or 0 for the shareable
	 * flag.
	 */
	public NativeVideoData(Parcel in) {
		mJsonObjectString = in.readString();
		isBackLandingUrl = in.readInt() == 1 ? true : false;
		if (!TextUtils.isEmpty(mJsonObjectString)) {
			try {
				mJsonObject = new JSONObject(mJsonObjectString);
				this.parseNativeJsonData(mJsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
				CatchLog.sendLog(1, e.getMessage(), null);
			}
		}
	}

	/**
	 * optString returns "" for missing keys, so the string fields are empty rather than null, and
	 * the TextUtils.isEmpty checks later treat both the same.
	 */
	private void parseNativeJsonData(JSONObject jsonObject) {

		this.adtype = this.mJsonObject.optString("adtype");
		this.url = this.mJsonObject.optString("url");
		this.landing_url = this.mJsonObject.optString("landing_url");
		this.material_style_2 = this.mJsonObject.optInt("material_style_2");
		this.duration = this.mJsonObject.optString("duration");
		this.icon = this.mJsonObject.optString("icon");
		this.title = this.mJsonObject.optString("title");
		this.sub_title = this.mJsonObject.optString("sub_title");
		this.shareTitle = jsonObject.optString("sharetitle");
		this.share_sub_title = jsonObject.optString("sharedesc");
		this.share_url = jsonObject.optString("shareurl");

		this.deeplink = this.mJsonObject.optString("deep_link");
		this.dial_number = this.mJsonObject.optString("dial_number");
		this.image = this.mJsonObject.optString("image");
		this.mime = this.mJsonObject.optString("mime");

		this.start_url = this.mJsonObject.optJSONArray("start_url");
		this.middle_url = this.mJsonObject.optJSONArray("middle_url");
		this.over_url = this.mJsonObject.optJSONArray("over_url");
		this.click_url = this.mJsonObject.optJSONArray("click_url");

		this.firstquartile_url = jsonObject.optJSONArray("firstquartile_url");
		this.thirdquartile_url = jsonObject.optJSONArray("thirdquartile_url");
		this.mute_url = jsonObject.optJSONArray("mute_url");
		this.unmute_url = jsonObject.optJSONArray("unmute_url");
		this.pause_url = jsonObject.optJSONArray("pause_url");
		this.rewind_url = jsonObject.optJSONArray("rewind_url");// 回放
		this.resume_url = jsonObject.optJSONArray("resume_url");// 恢复播放
		this.fullscreen_url = jsonObject.optJSONArray("fullscreen_url");// 全屏
		this.exitfullscreen_url = jsonObject
				.optJSONArray("exitfullscreen_url");// 退出全屏
		this.skip_url = jsonObject.optJSONArray("skip_url");// 跳过

		this.inst_downstart_url = this.mJsonObject
				.optJSONArray("inst_downstart_url");
		this.inst_downsucc_url = this.mJsonObject
				.optJSONArray("inst_downsucc_url");
		this.inst_installstart_url = this.mJsonObject
				.optJSONArray("inst_installstart_url");
		this.inst_installsucc_url = this.mJsonObject
				.optJSONArray("inst_installsucc_url");

		this.deeplinkstart_url = this.mJsonObject
				.optJSONArray("deeplinkstart_url");
		this.deeplinksucc_url = this.mJsonObject
				.optJSONArray("deeplinksucc_url");
		this.ext = this.mJsonObject.optInt("ext", 0);
		specialDownload = GDTAdUtil.needJsonDownload(ext);

		this.admark = this.mJsonObject.optString("admark");
		this.admarkflag = this.mJsonObject.optString("admarkflag");
		this.adownerflag = this.mJsonObject.optString("adownerflag");
		this.adowner = this.mJsonObject.optString("adowner");

		// 自定义时间点监播
		this.custom_time_url = jsonObject.optJSONArray("custom_time_url");
		// time_points has one slot per array element, and slot i holds element i's time_point (0
		// when absent). For example, [{"time_point":5},{"time_point":15}] gives {5, 15}.
		if (custom_time_url != null) {
			time_points = new int[custom_time_url.length()];

			if (custom_time_url != null) {
				for (int i = 0; i < custom_time_url.length(); i++) {
					JSONObject jsonObject1 = custom_time_url.optJSONObject(i);
					int timePoint = jsonObject1.optInt("time_point");

					time_points[i] = timePoint;
				}
			}

		}
		// Built once per parse; handleLandingUrl and clickGDTAd later overwrite its landing URL
		// with the macro-replaced or click URL.
		this.mClickReturnData = new ClickReturnData();
		this.mClickReturnData.setIconUrl(this.icon);
		this.mClickReturnData.setLandgingUrl(this.landing_url);
		this.mClickReturnData.setSubTitle(this.sub_title);
		this.mClickReturnData.setTitle(this.title);
		this.mClickReturnData.setShareTitle(this.shareTitle);
		this.mClickReturnData.setShare_sub_title(this.share_sub_title);
		this.mClickReturnData.setShare_url(this.share_url);
		this.mClickReturnData.setDeeplink(this.deeplink);

	}

	@Override
	public void setContext(Context context) {
		this.mContext = context;
	}

	@Override
	public void setParameter(String key, String value) {
		// Objects rebuilt from a Parcel have no AdParam, so the first setParameter creates one
		// from the current context.
		if(this.mParams == null) {
			this.mParams = new AdParam(this.mContext, AdEnum.AdType.NATIVE, null);
		}

		this.mParams.setParameter(key, value);
	}

	@Override
	public String getVideoUrl() {
		// A cached file is preferred unless "cacheable" is set to a non-true value. With a cached
		// file and cacheable="false" the remote url is returned; a missing parameter or null
		// mParams counts as cacheable.
		String cachePath = FileCacheUtil.getFilePath(mContext, url);
		if (!TextUtils.isEmpty(cachePath)) {
			String parameter = mParams == null ? null : mParams.getParameter("cacheable");
			boolean cacheable = TextUtils.isEmpty(parameter) ? true:Boolean.parseBoolean(parameter);
			return cacheable ? cachePath : url;
		}
		return url;
	}

	@Override
	public String getDuration() {
		return duration;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public String getShare_sub_title() {
		return share_sub_title;
	}

	public String getShare_url() {
		return share_url;
	}

	@Override
	public String getAdMarkFlag() {
		return admarkflag;
	}

	@Override
	public String getAdMark() {
		return admark;
	}

	@Override
	public String getAdOwnerFlag() {
		return adownerflag;
	}

	@Override
	public String getAdOwner() {
		return adowner;
	}

	@Override
	public void onEventListener(MIGUAdItemNativeEventListener listener) {
		// Listeners of any other type are ignored, so no progress callback is created and
		// downloads cannot start.
		if (listener instanceof LordaRelAdItemEventListener) {
			onEventListener((LordaRelAdItemEventListener) listener);
		}
	}

	@Override
	public void onEventListener(LordaRelAdItemEventListener listener) {
		this.eventListener = listener;
		// The download paths depend on this callback: handleLandingUrl returns early without it
		// and gdtDownload throws.
		mInstallPrecent = new InstallPrecent() {

			@Override
			public void getPrecent(int precent) {
				if (eventListener != null) {
					eventListener.onAdDownloadPrecent(precent);
				}
			}
		};
	}

	@Override
	public void onPoint(int point) {
		super.onPoint(point);

		// Every element whose time_point equals point fires. Two entries with the same point each
		// send their URLs and each call the listener's onPoint. An entry without point_urls fires
		// nothing.
		if (custom_time_url != null) {
			for (int i = 0; i < custom_time_url.length(); i++) {

				JSONObject jsonObject = custom_time_url.optJSONObject(i);
				int timePoint = jsonObject.optInt("time_point");
				JSONArray jsonArray = jsonObject.optJSONArray("point_urls");

				if (timePoint == point) {
					if (jsonArray != null) {
						MonitorUtil.sendMonitor(null, jsonArray, mAdUnitId);
							if (eventListener != null) {
								eventListener.onPoint(timePoint);
							}
					}
				}
			}
		}
	}

	/**
	 * isStart is set on the first call, with or without start_url, and the clicks, onClicked,
	 * onDownloaded and onCalled's click monitoring all wait for it.
	 */
	@Override
	public void onStart() {
		if(isStart) {
			return;
		}else{
			isStart = true;
			if (this.start_url != null) {
					MonitorUtil.sendMonitor(null, this.start_url, mAdUnitId);
				// 该广告事件的剩余次数减一
				if(mParams!=null) {
					String ad_event = mParams.getParameter("ad_event");
					if (!TextUtils.isEmpty(ad_event)) {
						// For unit "u1" and event "e", the key is "u1_e_current_num". The count is
						// decremented only while positive, so it stops at 0, and only when
						// start_url exists.
						String current_key = mAdUnitId + "_" +ad_event + "_current_num";
						int current = (Integer) SPUtil.get(mContext, current_key, 0);
						if (current > 0) {
							SPUtil.put(mContext, current_key, current - 1);
						}
					}
				}

			}
			if (this.eventListener != null) {
				this.eventListener.onStart();
			}
		}
	}

	@Override
	public void onMiddle() {
		// Unlike the other playback callbacks, the listener's onMiddle runs only when middle_url
		// is present.
		if (this.middle_url != null) {
				MonitorUtil.sendMonitor(null, this.middle_url, mAdUnitId);

			if (this.eventListener != null) {
				this.eventListener.onMiddle();
			}

		}
	}

	@Override
	public void onOver() {
		if (this.over_url != null) {
			MonitorUtil.sendMonitor(null, this.over_url, mAdUnitId);
		}

		// The listener is told even when no over_url was supplied.
		if (this.eventListener != null) {
			this.eventListener.onOver();
		}
	}

	@Override
	public void onFirstQuartile() {
		if (this.firstquartile_url != null) {
			MonitorUtil.sendMonitor(null, this.firstquartile_url, mAdUnitId);
		}

		if (this.eventListener != null) {
			this.eventListener.onFirstQuartile();
		}
	}

	@Override
	public void onThirdQuartile() {
		if (this.thirdquartile_url != null) {
			MonitorUtil.sendMonitor(null, this.thirdquartile_url, mAdUnitId);
		}

		if (this.eventListener != null) {
			this.eventListener.onThirdQuartile();
		}
	}

	@Override
	public void onMute() {
		if (this.mute_url != null) {
			MonitorUtil.sendMonitor(null, this.mute_url, mAdUnitId);
		}

		if (this.eventListener != null) {
			this.eventListener.onMute();
		}
	}

	@Override
	public void onUnMute() {
		if (this.unmute_url != null) {
			MonitorUtil.sendMonitor(null, this.unmute_url, mAdUnitId);
		}

		if (this.eventListener != null) {
			this.eventListener.onUnMute();
		}
	}

	@Override
	public void onPause() {
		if (this.pause_url != null) {
			MonitorUtil.sendMonitor(null, this.pause_url, mAdUnitId);
		}

		if (this.eventListener != null) {
			this.eventListener.onPause();
		}
	}

	@Override
	public void onRewind() {
		if (this.rewind_url != null) {
			MonitorUtil.sendMonitor(null, this.rewind_url, mAdUnitId);
		}

		if (this.eventListener != null) {
			this.eventListener.onRewind();
		}
	}

	@Override
	public void onResume() {
		if (this.resume_url != null) {
			MonitorUtil.sendMonitor(null, this.resume_url, mAdUnitId);
		}

		if (this.eventListener != null) {
			this.eventListener.onResume();
		}
	}

	@Override
	public void onFullScreen() {
		if (this.fullscreen_url != null) {
			MonitorUtil.sendMonitor(null, this.fullscreen_url, mAdUnitId);
		}

		if (this.eventListener != null) {
			this.eventListener.onFullScreen();
		}
	}

	@Override
	public void onExitFullScreen() {
		if (this.exitfullscreen_url != null) {
			MonitorUtil.sendMonitor(null, this.exitfullscreen_url, mAdUnitId);
		}

		if (this.eventListener != null) {
			this.eventListener.onExitFullScreen();
		}
	}

	@Override
	public void onSkip() {
		if (this.skip_url != null) {
			MonitorUtil.sendMonitor(null, this.skip_url, mAdUnitId);
		}

		if (this.eventListener != null) {
			this.eventListener.onSkip();
		}
	}

	/**
	 * Installs a touch listener that replaces any earlier one on the view. Because onTouch returns
	 * true for every event, the view's own touch handling never sees them. Each ACTION_UP after
	 * onStart triggers a new click, so repeated taps resend click tracking.
	 */
	private void viewOnTouchListener(View view, final boolean isDownload,
			final int source) {
		if (view != null) {
			// Stored on each call and never read within this class.
			adView = view;
			view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					int action = event.getAction();
					switch (action) {
					case MotionEvent.ACTION_DOWN:
						down_x = ClickUtil.getX(event);
						down_y = ClickUtil.getY(event);
						break;
					case MotionEvent.ACTION_UP:
						up_x = ClickUtil.getX(event);
						up_y = ClickUtil.getY(event);

						if(isStart) {
							click(isDownload, source);
						}

						break;
					}
					return true;
				}
			});
		}
	}

	@Override
	public void onClick(View view) {
		NBSActionInstrumentation.onClickEventEnter(view);
		// No click happens here; it only arms the view with source 1, and the click fires on a
		// later finger lift.
		viewOnTouchListener(view, false, 1);
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public void onClicked(int downX, int downY, int upX, int upY, View view) {
		if (view != null) {
			if(isStart) {
				// Converts screen coordinates to view-relative ones. With a left-top corner of
				// (100,200), a press at (130,260) becomes (30,60). Without
				// setClickViewCoordinateTop the offsets are 0 and screen coordinates pass through.
				down_x = downX - lefttop_x;
				down_y = downY - lefttop_y;
				up_x = upX - lefttop_x;
				up_y = upY - lefttop_y;

				click(false, 1);
			}
		}
	}

	@Override
	public void onDownload(View view) {
		viewOnTouchListener(view, true, 2);
		mDownloading = true;
	}

	@Override
	public void onDownloaded(int downX, int downY, int upX, int upY, View view) {

		// Unlike onClicked, the view is not checked here and mDownloading changes only when
		// onStart has already run.
		if(isStart) {
			down_x = downX - lefttop_x;
			down_y = downY - lefttop_y;
			up_x = upX - lefttop_x;
			up_y = upY - lefttop_y;
			click(true, 2);
			mDownloading = true;
		}
	}

	@Override
	public void setClickViewCoordinateTop(int x_min, int y_min, int x_max,
			int y_max) {
		lefttop_x = x_min;
		lefttop_y = y_min;
		rightbottom_x = x_max;
		rightbottom_y = y_max;
		// For corners (10,20) and (330,200) the ad is 320 by 180.
		ad_width = rightbottom_x - lefttop_x;
		ad_height = rightbottom_y - lefttop_y;
	}

	/**
	 * source 1 comes from the click entry points and source 2 from the download ones. A download
	 * ad ignores source 1 entirely: no tracking, no listener call.
	 */
	private void click(boolean isDownload, int source) {

		if ("download".equalsIgnoreCase(adtype) && source == 1) {
			return;
		}
		boolean gdtClicked = false;
		if (this.click_url != null) {
			try {
				// 替换监播地址中的宏
				for (int i = 0, c = click_url.length(); i < c; i++) {
					String temp = click_url.getString(i);
					if (TextUtils.isEmpty(temp)) {
						continue;
					}
					String clickUrl = GDTAdUtil.replaceGDTMacros(temp,
							ad_width, ad_height, down_x, down_y, up_x, up_y);
					// 监测点击
					if (GDTAdUtil.haveGDTFlag(clickUrl)) {
						clickUrl = GDTAdUtil.removeGDTFlag(clickUrl);
						// Only redirect and download types suppress handleLandingUrl. For other
						// types, both clickGDTAd and handleLandingUrl run, and clickGDTAd runs
						// once for each flagged URL.
						gdtClicked = "redirect".equalsIgnoreCase(adtype) || "download".equalsIgnoreCase(adtype);
						clickGDTAd(mJsonObject.optString("adtype"), clickUrl,
								isDownload, source);
					} else {
						MonitorUtil.startMonitorRequest(clickUrl, null);
					}
				}
			} catch (JSONException e) {
				CatchLog.sendLog(1, e.getMessage(),
						mAdUnitId);
			}
		}

		// With no click_url, or with no flagged URL, the landing URL decides what happens.
		if (!gdtClicked) {
			handleLandingUrl(isDownload);
		}
	}

	private void handleLandingUrl(boolean isDownload) {
		// 着陆页宏替换
		landing_url = mJsonObject.optString("landing_url");
		landing_url = GDTAdUtil.replaceGDTMacros(landing_url, ad_width,
				ad_height, down_x, down_y, up_x, up_y);
		mClickReturnData.setLandgingUrl(landing_url);
		// 触发点击
		if ("redirect".equalsIgnoreCase(adtype) && !isBackLandingUrl) {
			if (URLUtil.isValidUrl(landing_url)
					&& !landing_url.equals("about:blank")) {
				MIGUBrowserCustom.openSystemBrowser(mContext, null, landing_url,
						mParams, null, null, null, title, sub_title);
			}
		} else if ("download".equalsIgnoreCase(adtype)) {
			if (URLUtil.isValidUrl(landing_url)
					&& !landing_url.equals("about:blank")) {
				if (isDownload) {
					boolean downloadAlert = false;
					// A missing "download_alert" makes parseBoolean(null) return false, so no
					// alert.
					if (mParams != null) {
						downloadAlert = Boolean.parseBoolean(mParams
								.getParameter("download_alert"));
					}

					// Returning here skips the final onAdClick, so the listener hears nothing
					// about this click.
					if (mInstallPrecent == null) {
						return;
					}
					InstallManager manager = InstallManager
							.createInstallManager();
					manager.setInstallPrecent(mInstallPrecent);
					DownInfo info = new DownInfo();
					info.url = landing_url;
					info.oldUrl = landing_url;
					info.url_download_start = this.inst_downstart_url;
					info.url_download_success = this.inst_downsucc_url;
					info.url_install_success = this.inst_installsucc_url;
					info.url_install_start = this.inst_installstart_url;
					info.title = "正在下载";
					manager.downloadAd(this.mContext, info,
							downloadAlert, this.specialDownload);
				}
			}

		} else if ("deeplink".equalsIgnoreCase(adtype) && !isBackLandingUrl) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
			// The app intent is used only when the link is recognised as a deep link and some
			// activity can take it; otherwise a valid landing URL opens in the browser.
			if (DeepLinkUtil.isDeepLink(deeplink)
					&& DeepLinkUtil.deviceCanHandleIntent(mContext, intent)) {
				mContext.startActivity(intent);
			} else {
				if (!TextUtils.isEmpty(landing_url)
						&& URLUtil.isValidUrl(landing_url)) {
					MIGUBrowserCustom.openSystemBrowser(mContext, null,
							landing_url, mParams, null, null, null, title,
							sub_title);
				}
			}
		} else if (isBackLandingUrl
				&& ("redirect".equals(adtype) || "deeplink".equals(adtype)
						&& !TextUtils.isEmpty(landing_url))) {
			// Returning keeps the listener from also getting the null-data onAdClick below;
			// without a listener, the code falls through and does nothing more.
			if (eventListener != null) {
				eventListener.onAdClick(adtype, mClickReturnData);
				return;
			}

		}
		if (eventListener != null) {
			eventListener.onAdClick(adtype, null);
		}
	}

	/**
	 * The string parameter shadows the field of the same name and is the URL actually opened or
	 * downloaded; the field array is read only to check that it is non-empty. The installation and
	 * download types act only on download clicks, and otherwise reach the else branch, which only
	 * logs and notifies the listener.
	 */
	private void clickGDTAd(String adtype, String click_url, boolean isDownload,
			int source) {
		Logger.writeLog(mContext, "click GDT ad", 2);
		AdParam mParams = this.mParams;
		JSONArray array = this.click_url;
		if (!TextUtils.isEmpty(adtype) && array != null && array.length() > 0) {
			if ("installation".equalsIgnoreCase(adtype) && isDownload) {
				gdtDownload(click_url, mParams);
				if (eventListener != null) {
					eventListener.onAdClick(adtype, null);
				}
				Logger.writeLog(mContext, "GDT installation -- startRequest",
						2);
			} else if ("redirect".equalsIgnoreCase(adtype)) {
				if (!isBackLandingUrl) {
					MIGUBrowserCustom.openSystemBrowser(mContext, null,
							click_url, mParams, null, null, null, getTitle(),
							getSubTitle());

					if (eventListener != null) {
						eventListener.onAdClick(adtype, null);
					}
				} else {
					if (eventListener != null) {
						// In shareable mode the listener gets the macro-replaced click URL in
						// place of the landing URL.
						mClickReturnData.setLandgingUrl(click_url);
						eventListener.onAdClick(adtype, mClickReturnData);
					}
				}
			} else if ("download".equalsIgnoreCase(adtype) && isDownload) {
				gdtDownload(click_url, mParams);
				if (eventListener != null) {
					eventListener.onAdClick(adtype, null);
				}
				Logger.writeLog(mContext, "GDT installation -- startRequest",
						2);
			} else {
				Logger.w_dev("Ad_Android_SDK", "Invalid adtype of platform 12!");
				if (eventListener != null) {
					eventListener.onAdClick(adtype, null);
				}
			}
		} else {
			if (eventListener != null) {
				eventListener.onAdClick(adtype, null);
			}
			Logger.w_dev("Ad_Android_SDK", "Invalid click url of platform 12 ");
		}
	}

	private void gdtDownload(String url, AdParam mParams) {
		// Thrown when onEventListener(LordaRelAdItemEventListener) has not been called, since
		// that is where mInstallPrecent is set.
		if (mInstallPrecent == null) {
			throw new NullPointerException("请调用onEventListener方法，并赋值！");
		}
		// Each call creates a new InstallRequest and overwrites the previous reference; the four
		// install tracking arrays travel with it.
		installRequest = new InstallRequest(mContext);
		installRequest.setParams(mParams);
		installRequest.setInstallPrecent(mInstallPrecent);
		installRequest.setDownloadStartUrl(inst_downstart_url);
		installRequest.setDownloadSuccessUrl(inst_downsucc_url);
		installRequest.setInstallSuccessUrl(inst_installsucc_url);
		installRequest.setInstinstallStartUrl(inst_installstart_url);
		installRequest.startRequest(url, specialDownload);
	}

	@Override
	public int getMaterialStyle() {
		return material_style_2;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getSubTitle() {
		return sub_title;
	}

	@Override
	public String getIcon() {
		return icon;
	}

	@Override
	public String getAdType() {
		return adtype;
	}

	@Override
	public String getImgeTextTemplate() {
		// Returns null when the key is absent but "" when it is present with an empty value.
		if (mJsonObject.has("imge_text_template")) {
			return mJsonObject.optString("imge_text_template");
		}
		return null;
	}

	@Override
	public int[] getTimePoints() {
		return time_points;
	}

	@Override
	public void onCalled() {
		// The dialer starts only when some activity can handle the tel: intent. Click tracking is
		// then sent from the raw click_url, without the macro replacement that click applies, and
		// only after onStart.
		if (!TextUtils.isEmpty(dial_number)) {
			Intent intent = new Intent("android.intent.action.VIEW",
					Uri.parse("tel:" + dial_number));
			if (DeepLinkUtil.deviceCanHandleIntent(this.mContext, intent)) {
				mContext.startActivity(intent);
			}
			if (isStart) {
				if (mJsonObject.has("click_url")) {
						MonitorUtil.sendMonitor(null,
								mJsonObject.optJSONArray("click_url"), mAdUnitId);
				}
			}
		}
	}

	@Override
	public void onDeeplinkStart() {
		boolean hasUrls;
		// The deeplink-start and deeplink-success callbacks only act on a non-empty array; with
		// none, the listener is not told either.
		if (this.deeplinkstart_url != null && this.deeplinkstart_url.length() > 0) {
			hasUrls = true;
		} else {
			hasUrls = false;
		}

		if (hasUrls) {
			Log.i("VideoAdNativeData", "deeplinkstart_url succ!");
			MonitorUtil.sendMonitor(null, this.deeplinkstart_url, mAdUnitId);
			if (this.eventListener != null) {
				// A new MIGUAdError with code 71012 is passed to the listener, and the success
				// callback below passes the same code.
				this.eventListener.onDeeplinkStart(new MIGUAdError(71012));
			}
		}
	}

	@Override
	public void onDeeplinkSucc() {
		boolean hasUrls;
		if (this.deeplinksucc_url != null && this.deeplinksucc_url.length() > 0) {
			hasUrls = true;
		} else {
			hasUrls = false;
		}

		if (hasUrls) {
			Log.i("VideoAdNativeData", "deeplinksucc_url succ!");
			MonitorUtil.sendMonitor (null, this.deeplinksucc_url, mAdUnitId);
			if (this.eventListener != null) {
				this.eventListener.onDeeplinkSucc(new MIGUAdError(71012));
			}
		}
	}

	public String getImage() {
		return this.image;
	}

	public void setPlayState(int playState) {
		this.playState = playState;
	}

	public int getPlayState() {
		return this.playState;
	}

	/**
	 * The progress value is only stored and logged; no tracking depends on it.
	 */
	public void setPlayProgress(int playProgress) {
		this.playProgress = playProgress;
		Logger.e_dev("Ad_Android_SDK", "当前进度：" + this.playProgress);
	}

	public int getPlayProgress() {
		return this.playProgress;
	}

	public String getMime() {
		return mime;
	}

	public boolean isDownLoading() {
		return mDownloading;
	}

	/**
	 * Package-visible and holding the most recent request created by gdtDownload.
	 */
	InstallRequest installRequest;

	/**
	 * Stays null until onEventListener receives a LordaRelAdItemEventListener.
	 */
	private InstallPrecent mInstallPrecent;

	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match the Parcel constructor's reads: the string first, then the flag
	 * as 1 or 0.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(mJsonObjectString);
		if (isBackLandingUrl) {
			out.writeInt(1);
		} else {
			out.writeInt(0);
		}
	}

	/**
	 * Each unparceled object is rebuilt through the Parcel constructor, which reparses the stored
	 * JSON string.
	 */
	public static final Parcelable.Creator<NativeVideoData> CREATOR = new Parcelable.Creator<NativeVideoData>() {
		public NativeVideoData createFromParcel(Parcel in) {
			return new NativeVideoData(in);
		}

		public NativeVideoData[] newArray(int size) {
			return new NativeVideoData[size];
		}
	};
}
