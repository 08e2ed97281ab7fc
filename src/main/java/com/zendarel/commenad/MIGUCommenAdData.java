/*
 * Holds one ad parsed from a JSON object, reports its playback, exposure, click, deeplink and
 * download events to the monitoring URL arrays in that JSON, and forwards each event to a
 * registered LordaRelAdItemEventListener. One constructor takes JSON plus AdParam, and the other
 * takes a Parcel filled by writeToParcel; both copy the fields out in parseData. Playback hooks
 * send the matching URL array through MonitorUtil and then notify the listener. Clicks come in
 * through a touch listener (onClick(View)) or through explicit coordinates (onClicked,
 * onDownloaded), and only after onStart or onPicStart has set isStart. They fire the click URLs
 * and then handleLandingUrl or clickGDTAd decides whether to open a browser, start a download,
 * launch a deeplink or hand the landing data back to the listener. Call onEventListener before any
 * download, because the download paths need the progress callback it creates.
 */
package com.zendarel.commenad;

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
import com.zendarel.LordaRelAdDataRef;
import com.zendarel.LordaRelAdItemEventListener;
import com.zendarel.bussiness.AdEnum;
import com.zendarel.bussiness.videoad.VideoAdNativeData;
import com.zendarel.param.AdParam;
import com.zendarel.param.ClickReturnData;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.ClickUtil;
import com.zendarel.utils.DeepLinkUtil;
import com.zendarel.utils.Logger;
import com.zendarel.utils.MonitorUtil;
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
public class MIGUCommenAdData extends LordaRelAdDataRef implements Parcelable {

  /**
   * Tag shared by every Log call in this class.
   */
  private static final String TAG = "VideoAdNativeData";
  /**
   * Rebuilds instances through the Parcel constructor, which reads back exactly the two values
   * writeToParcel writes.
   */
  public static final Creator<MIGUCommenAdData> CREATOR = new Creator<MIGUCommenAdData>() {

    public MIGUCommenAdData createFromParcel(Parcel in) {
      return new MIGUCommenAdData(in);
    }

    public MIGUCommenAdData[] newArray(int size) {
      return new MIGUCommenAdData[size];
    }
  };
  protected AdParam mParams;
  protected int ext;
  public int material_style_2;
  private Context mContext;
  private String icon = null;
  private String title = null;
  private String sub_title = null;
  private JSONArray v_skip_url = null;
  public String video_url;
  public String image_url;
  public String landing_url;
  public String duration;
  public String admark;//广告标注
  public String admarkflag;//广告标注是否显示
  public String adownerflag;//广告主是否显示
  public String adowner;//广告主信息
  public String adtype;//广告类型
  public  String skipSec;//多少秒可以跳过
  public  JSONArray custom_time_url; //自定义事件
  public int[] time_points;
  private JSONArray start_url;
  private JSONArray middle_url;
  private JSONArray over_url;
  private JSONArray click_url;
  private JSONArray firstquartile_url;
  private JSONArray thirdquartile_url;
  private JSONArray mute_url;
  private JSONArray unmute_url;
  private JSONArray pause_url;
  private JSONArray resume_url;
  private JSONArray rewind_url;
  private JSONArray fullscreen_url;
  private JSONArray exitfullscreen_url;
  private JSONArray skip_url;
  private String shareTitle = null;
  private String share_sub_title = null;
  private String share_url = null;
  private String deeplink = null;
  private String deeplink_download = null;
  private JSONArray deeplinkstart_url;
  private JSONArray deeplinksucc_url;
  private JSONArray inst_downstart_url;
  private JSONArray inst_downsucc_url;
  private JSONArray inst_installstart_url;
  private JSONArray inst_installsucc_url;
  /**
   * Set by onStart or onPicStart and never cleared; click reporting, touch-up handling and
   * coordinate clicks all do nothing until it is true.
   */
  private boolean isStart = false;
  /**
   * -999 means no touch has been recorded yet; these four values are substituted into click and
   * landing URL macros as they stand, so an unset coordinate goes out as -999.
   */
  private int down_x = -999;
  private int down_y = -999;
  private int up_x = -999;
  private int up_y = -999;
  /**
   * Screen box of the ad view set by setClickViewCoordinateTop; the top-left corner is subtracted
   * from raw coordinates, and the derived width and height feed replaceGDTMacros.
   */
  private int lefttop_x = 0;
  private int lefttop_y = 0;
  private int rightbottom_x = 0;
  private int rightbottom_y = 0;
  private int ad_width = 0;
  private int ad_height = 0;
  /**
   * When true, the landing data is handed back to the listener as ClickReturnData instead of
   * opening a browser or deeplink here; defaults to true and survives parceling as 1 or 0.
   */
  private boolean isBackLandingUrl = true;
  private String mAdUnitId = "";
  private ClickReturnData mClickReturnData = null;
  private LordaRelAdItemEventListener eventListener = null;
  private InstallRequest installRequest;
  /**
   * The source JSON, kept because getAdType, onExposured, handleLandingUrl and writeToParcel read
   * it again after parsing.
   */
  private JSONObject mJsonObject = null;
  /**
   * Download-progress callback; stays null until onEventListener runs.
   */
  private InstallPrecent mInstallPrecent;
  private View adView = null;
  private boolean isExposures;
  private boolean mDownloading;
  // 是否使用JSON获取对应的解析规则
  protected boolean specialDownload = false;

  /**
   * mParams must be non-null here, since getParameter is called on it directly. A non-empty
   * "shareable" value goes through Boolean.parseBoolean, so "TRUE" keeps back-landing mode while
   * "yes" or "1" turns it off; an empty value leaves the default true.
   */
  public MIGUCommenAdData(JSONObject jsonObject, Context context, AdParam params) {
    mContext = context;
    mParams = params;
    mJsonObject = jsonObject;
    String shareabel = mParams.getParameter("shareable");
    if (!TextUtils.isEmpty(shareabel)) {
      isBackLandingUrl = Boolean.parseBoolean(shareabel);
    }
    mAdUnitId = mParams.getAdUnitId();
    parseData(mJsonObject);
  }

  /**
   * Reads in the order writeToParcel writes: the JSON string, then the flag. Context, params and
   * listener are not restored, so setContext and setParameter must supply them afterwards. If the
   * string is empty or fails to parse, mJsonObject stays null and no fields are filled.
   */
  public MIGUCommenAdData(Parcel source) {
    String jsonStr = source.readString();
    int backLandUrlFlag = source.readInt();
    if (backLandUrlFlag == 1) {
      isBackLandingUrl = true;
    } else {
      isBackLandingUrl = false;
    }
    if (!TextUtils.isEmpty(jsonStr)) {

      try {
        mJsonObject = new JSONObject(jsonStr);
        parseData(mJsonObject);
      } catch (JSONException e) {
        e.printStackTrace();
        CatchLog.sendLog(1, e.getMessage(),null);
      }
    }
  }

  
  public void setContext(Context context) {
    mContext = context;
  }
  
  /**
   * Creates a VIDEO AdParam from the current context when none exists, for example on an instance
   * rebuilt from a Parcel.
   */
  public void setParameter(String key, String value) {
    if (mParams == null) {
      mParams = new AdParam(mContext, AdEnum.AdType.VIDEO, null);
    }
    mParams.setParameter(key, value);
  }
  
  /**
   * Returns null when the key is absent, while the adtype field set in parseData holds "" in that
   * case, because optString falls back to an empty string.
   */
  public String getAdType() {
    if (mJsonObject.has("adtype")) {
      return mJsonObject.optString("adtype");
    } else {
      return null;
    }
  }

  public String getTitle() {
    return title;
  }

  public String getSubTitle() {
    return sub_title;
  }

  public String getIcon() {
    return icon;
  }

  public int getMaterialStyle2() {
      return material_style_2;
  }
  /**
   * Missing string keys become "" through optString, and missing or non-array keys become null
   * through optJSONArray. Some arrays are read from mJsonObject rather than the argument; both
   * constructors assign mJsonObject before calling, so both refer to the same object.
   */
  private void parseData(JSONObject jsonObject) {
    if (null == jsonObject) {
      return;
    }

    adtype = jsonObject.optString("adtype");
    video_url = jsonObject.optString("url");
    image_url = jsonObject.optString("image");
    landing_url = jsonObject.optString("landing_url");
    duration = jsonObject.optString("duration");
    icon = jsonObject.optString("icon");
    title = jsonObject.optString("title");
    sub_title = jsonObject.optString("sub_title");
    v_skip_url = jsonObject.optJSONArray("v_skip_url");
    shareTitle = jsonObject.optString("sharetitle");
    share_sub_title = jsonObject.optString("sharedesc");
    share_url = jsonObject.optString("shareurl");
    deeplink = jsonObject.optString("deep_link");
    deeplink_download = jsonObject.optString("deep_link_download");
    start_url = jsonObject.optJSONArray("start_url");
    middle_url = jsonObject.optJSONArray("middle_url");
    over_url = jsonObject.optJSONArray("over_url");
    click_url = jsonObject.optJSONArray("click_url");
    firstquartile_url = jsonObject.optJSONArray("firstquartile_url");
    thirdquartile_url = jsonObject.optJSONArray("thirdquartile_url");
    mute_url = jsonObject.optJSONArray("mute_url");
    unmute_url = jsonObject.optJSONArray("unmute_url");
    pause_url = jsonObject.optJSONArray("pause_url");
    rewind_url = jsonObject.optJSONArray("rewind_url");
    resume_url = jsonObject.optJSONArray("resume_url");
    fullscreen_url = jsonObject.optJSONArray("fullscreen_url");
    exitfullscreen_url = jsonObject.optJSONArray("exitfullscreen_url");
    skip_url = jsonObject.optJSONArray("skip_url");
    ext = jsonObject.optInt("ext", 0);
    // Derived from the ext value (0 when absent) and passed on to both download paths.
    specialDownload = GDTAdUtil.needJsonDownload(ext);
    inst_downstart_url = mJsonObject.optJSONArray("inst_downstart_url");
    inst_downsucc_url = mJsonObject.optJSONArray("inst_downsucc_url");
    inst_installstart_url = mJsonObject.optJSONArray("inst_installstart_url");
    inst_installsucc_url = mJsonObject.optJSONArray("inst_installsucc_url");

    //deeplink归因
    deeplinkstart_url = mJsonObject.optJSONArray("deeplinkstart_url");
    deeplinksucc_url = mJsonObject.optJSONArray("deeplinksucc_url");

    admark = jsonObject.optString("admark");
    admarkflag = jsonObject.optString("admarkflag");
    adownerflag = jsonObject.optString("adownerflag");
    adowner = jsonObject.optString("adowner");
    skipSec = jsonObject.optString("skipSec");

    custom_time_url = jsonObject.optJSONArray("custom_time_url");
    // Builds time_points in the same order as custom_time_url, using 0 for a missing "time_point";
    // for example [{"time_point":5},{"time_point":15}] gives {5, 15}.
    if (custom_time_url != null) {
      time_points = new int[custom_time_url.length()];
      if (custom_time_url != null) {
        for (int i = 0; i < custom_time_url.length(); i++) {
          JSONObject jo = custom_time_url.optJSONObject(i);
          int time_point = jo.optInt("time_point");
          time_points[i] = time_point;
        }
      }
    }

    // Defaults to 2 only when the key is absent; a present but non-numeric value gives 0 through
    // optInt.
    if (jsonObject.has("material_style_2")) {
        material_style_2 = jsonObject.optInt("material_style_2");
    } else {
        material_style_2 = 2;
    }
    
    // Snapshot of the display and share fields returned to the listener in back-landing mode; its
    // landing URL is overwritten later by clickGDTAd or handleLandingUrl with the
    // macro-substituted value.
    mClickReturnData = new ClickReturnData();
    mClickReturnData.setIconUrl(icon);
    mClickReturnData.setLandgingUrl(landing_url);
    mClickReturnData.setSubTitle(sub_title);
    mClickReturnData.setTitle(title);
    mClickReturnData.setShareTitle(shareTitle);
    mClickReturnData.setShare_sub_title(share_sub_title);
    mClickReturnData.setShare_url(share_url);
    mClickReturnData.setDeeplink(deeplink);

  }

  /**
   * Prefers a local cached file path from FileCacheUtil when one exists; otherwise returns the
   * remote URL, which is "" if the JSON had no "url".
   */
  public String getVideoUrl() {
    String path = FileCacheUtil.getFilePath(mContext, video_url);
    if (!TextUtils.isEmpty(path)) {
      Logger.w_dev("Ad_Android_SDK", "parameter==" + (mParams != null ? mParams.getParameter("cacheable") : null));
      Logger.w_dev("Ad_Android_SDK", "isCache==" + true);
      Logger.w_dev("Ad_Android_SDK", "path==" + path);
      return path;
    } else {
      return video_url;
    }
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

  /**
   * Same cache-first lookup as getVideoUrl, applied to the image URL.
   */
  public String getImage() {
    String path = FileCacheUtil.getFilePath(mContext, image_url);
    if (!TextUtils.isEmpty(path)) {
      return path;
    } else {
      return image_url;
    }
  }

  public String getDuration() {
    return duration;
  }

  public String getAdMarkFlag() {
    return admarkflag;
  }

  public String getAdMark() {
    return admark;
  }

  public String getAdOwnerFlag() {
    return adownerflag;
  }

  public String getLandingUrl() {
    return landing_url;
  }

  public String getAdOwner() {
    return adowner;
  }
  public String getSkipSec() {
    return skipSec;
  }

  /**
   * 设置广告监听事件
   */
  public void onEventListener(LordaRelAdItemEventListener listener) {
    // Also creates the progress callback that both download paths require: gdtDownload throws
    // without it, and the non-GDT download in handleLandingUrl quietly returns. The callback
    // forwards each percentage to whichever listener is stored when it fires.
    eventListener = listener;

    mInstallPrecent = new InstallPrecent() {
      @Override
      public void getPrecent(int precent) {
        if (eventListener != null)
          eventListener.onAdDownloadPrecent(precent);
      }
    };
  }

  /**
   * Reports and notifies only when the array is non-empty; with no URLs the listener is not told
   * either. Code 71012 is passed to the listener as it stands.
   */
  public void onDeeplinkStart() {
    if (deeplinkstart_url != null && deeplinkstart_url.length() > 0) {
      Log.i(TAG, "deeplinkstart_url succ!");
      MonitorUtil.sendMonitor(null, deeplinkstart_url, mAdUnitId);
      if (eventListener != null) {
          eventListener.onDeeplinkStart(new MIGUAdError(71012));
      }
    }    
  }
  
  public void onDeeplinkSucc() {
    if (deeplinksucc_url != null && deeplinksucc_url.length() > 0) {
      Log.i(TAG, "deeplinksucc_url succ!");
      MonitorUtil.sendMonitor(null, deeplinksucc_url, mAdUnitId);
      if (eventListener != null) {
          eventListener.onDeeplinkSucc(new MIGUAdError(71012));
      }
    }    
  }
  
  /**
   * Substitutes the skipped time into each URL before sending; for example times 5 turns
   * "...&t=__SKIP_TIME__" into "...&t=5". The try sits inside the loop, so an entry that fails is
   * logged and the remaining URLs are still sent.
   */
  public void onSkipUrl(int times) {
    if (v_skip_url != null) {
      int size = v_skip_url.length();
      for (int i = 0; i < size; i++) {
        try {
          String skipUrl = v_skip_url.getString(i);
          skipUrl = skipUrl.replaceAll("__SKIP_TIME__", times + "");
          Log.i(TAG, "onSkipUrl:" + skipUrl);
          MonitorUtil.startMonitorRequest(skipUrl, null);
        } catch (JSONException e) {
          CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
        }
      }
    }

  }

  public int[] getTimePoints() {
    return time_points;
  }

  /**
   * Every entry whose time_point equals point fires its point_urls, so duplicate points report
   * more than once. The listener hears about an entry only when it has URLs.
   */
  public void onPoint(int point) {
    super.onPoint(point);
    if (custom_time_url != null) {
      for (int i = 0; i < custom_time_url.length(); i++) {
        JSONObject jo = custom_time_url.optJSONObject(i);
        int time_point = jo.optInt("time_point");
        JSONArray urls = jo.optJSONArray("point_urls");
        if (time_point == point) {
          if (urls != null) {
            MonitorUtil.sendMonitor(null, urls, mAdUnitId);
            if (eventListener != null) {
              eventListener.onPoint(time_point);
            }
          }
        }
      }
    }
  }

  /**
   * 广告开始播放
   */
  public void onStart() {
    // Fires only once: later calls return at once, and so does any call after onPicStart has
    // already set the flag.
    if (isStart)
      return;
    if (start_url != null) {
      Log.i(TAG, "上报onStart成功");
      MonitorUtil.sendMonitor(null, start_url, mAdUnitId);
    }
    isStart = true;
    if (eventListener != null)
      eventListener.onStart();
  }

  /**
   * 图片广告开始投放
   */

  public void onPicStart() {
    // Enables clicks for image ads without sending start_url or notifying the listener.
    isStart = true;
  }

  /**
   * 广告中间
   */
  public void onMiddle() {
    // Like the hooks below it, this sends its array only when present but notifies the listener
    // either way, and repeats on every call with no once-only guard.
    if (middle_url != null) {
      Log.i(TAG, "上报onMiddle成功");
      MonitorUtil.sendMonitor(null, middle_url, mAdUnitId);
    }
    if (eventListener != null)
      eventListener.onMiddle();
  }

  /**
   * 广告曝光
   */
  public void onExposured(View view) {
    // 上报曝光
    if (mJsonObject.has("impr_url")) {
      // The view argument is not used. GDT flags are stripped from the impression URLs before
      // sending, and the listener is notified only when "impr_url" exists.
      Log.i(TAG, "曝光成功");
      JSONArray impr_url = mJsonObject.optJSONArray("impr_url");
      MonitorUtil.sendMonitor(null, GDTAdUtil.removeGDTFlags(impr_url), mAdUnitId);
      
      if (eventListener != null) {
          eventListener.onAdExposure(new MIGUAdError(71012));
      }
    }
  }

  /**
   * 广告播出
   */
  public void onOver() {
    if (over_url != null) {
      Log.i(TAG, "上报onOver成功");
      MonitorUtil.sendMonitor(null, over_url, mAdUnitId);
    }
    if (eventListener != null)
      eventListener.onOver();
  }

  /**
   * 监测四分之一播放进度
   */
  public void onFirstQuartile() {
    if (firstquartile_url != null) {
      MonitorUtil.sendMonitor(null, firstquartile_url, mAdUnitId);
    }
    if (eventListener != null)
      eventListener.onFirstQuartile();
  }

  /**
   * 监测四分之三播放进度
   */
  public void onThirdQuartile() {
    if (thirdquartile_url != null) {
      MonitorUtil.sendMonitor(null, thirdquartile_url, mAdUnitId);
    }
    if (eventListener != null)
      eventListener.onThirdQuartile();
  }

  /**
   * 监测静音播放
   */
  public void onMute() {
    if (mute_url != null) {
      MonitorUtil.sendMonitor(null, mute_url, mAdUnitId);
    }
    if (eventListener != null)
      eventListener.onMute();
  }

  /**
   * 监测不静音播放
   */
  public void onUnMute() {
    if (unmute_url != null) {
      MonitorUtil.sendMonitor(null, unmute_url, mAdUnitId);
    }
    if (eventListener != null)
      eventListener.onUnMute();
  }

  /**
   * 监测暂停播放
   */
  public void onPause() {
    Log.e(TAG, "onPause");
    if (pause_url != null) {
      Log.e(TAG, "onPause1");
      MonitorUtil.sendMonitor(null, pause_url, mAdUnitId);
    }
    if (eventListener != null)
      eventListener.onPause();
  }

  /**
   * 监测重新播放
   */
  public void onRewind() {
    if (rewind_url != null) {
      MonitorUtil.sendMonitor(null, rewind_url, mAdUnitId);
    }
    if (eventListener != null)
      eventListener.onRewind();
  }

  /**
   * 监测视频继续播放的事件
   */
  public void onResume() {
    if (resume_url != null) {
      MonitorUtil.sendMonitor(null, resume_url, mAdUnitId);
    }
    if (eventListener != null)
      eventListener.onResume();
  }

  /**
   * 监测处于全屏播放的状态
   */
  public void onFullScreen() {
    if (fullscreen_url != null) {
      MonitorUtil.sendMonitor(null, fullscreen_url, mAdUnitId);
    }
    if (eventListener != null)
      eventListener.onFullScreen();
  }

  /**
   * 监测退出全屏状态
   */
  public void onExitFullScreen() {
    if (exitfullscreen_url != null) {
      MonitorUtil.sendMonitor(null, exitfullscreen_url, mAdUnitId);
    }
    if (eventListener != null)
      eventListener.onExitFullScreen();
  }

  /**
   * 监测用户跳过事件
   */
  public void onSkip() {
    if (skip_url != null) {
      MonitorUtil.sendMonitor(null, skip_url, mAdUnitId);
    }
    if (eventListener != null) {
      eventListener.onSkip();
    }
  }

  /**
   * 点击事件
   */
  public void onClick(View view) {
    // Reports nothing yet: it installs a touch listener, and the report happens on a later
    // ACTION_UP. The NBS enter and exit calls bracket this for instrumentation.
    NBSActionInstrumentation.onClickEventEnter(view);
    viewOnTouchListener(view, false, 1);
    NBSActionInstrumentation.onClickEventExit();
  }

  /**
   * 点击上报监测
   */
  public void onClick() {
    // Sends the raw click URLs with no macro substitution and no landing handling. The try wraps
    // the whole loop, so one failing entry stops the URLs after it.
    if (isStart) {
      if (click_url != null) {
        String tempUrl = "";
        try {
          for (int i = 0, size = click_url.length(); i < size; i++) {
            tempUrl = click_url.getString(i);
            if (!TextUtils.isEmpty(tempUrl)) {
              Log.i(TAG, "点击上报监测成功");
              MonitorUtil.startMonitorRequest(tempUrl, null);
            }
          }
        } catch (JSONException e) {
          CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
        }
      }

    }
  }

  /**
   * Replaces any touch listener already set on the view. The coordinates come straight from
   * ClickUtil without subtracting the lefttop offset. Returning true consumes every event, so the
   * view's own click handling does not run for these touches. otherClick and type are captured for
   * onTouchDownGDT.
   */
  private void viewOnTouchListener(View view, final boolean otherClick, final int type) {

    if (view != null) {
      adView = view;
      adView.setOnTouchListener(new View.OnTouchListener() {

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

              if (isStart) {
                onTouchDownGDT(otherClick, type);
              }

              break;
          }
          return true;
        }
      });
    }
  }

  /**
   * 按坐标的点击上报监测
   */
  public void onClicked(int downX, int downY, int upX, int upY, View view) {
    // Converts screen coordinates to view-relative ones; for example down (150, 320) with a
    // top-left corner of (100, 300) gives (50, 20). The click then goes through click(), not the
    // GDT path, so download ads (type 1) are ignored.
    if (view != null) {
      if (isStart) {
        down_x = downX - lefttop_x;
        down_y = downY - lefttop_y;

        up_x = upX - lefttop_x;
        up_y = upY - lefttop_y;

        click(false, 1);
      }
    }

  }

  /**
   * Call before onClicked or onDownloaded; otherwise the offsets and size stay 0. Example: (100,
   * 300) to (740, 660) gives width 640 and height 360.
   */
  public void setClickViewCoordinateTop(int lefttop_x, int lefttop_y, int rightbottom_x,
                                        int rightbottom_y) {
    this.lefttop_x = lefttop_x;
    this.lefttop_y = lefttop_y;

    this.rightbottom_x = rightbottom_x;
    this.rightbottom_y = rightbottom_y;

    ad_width = rightbottom_x - lefttop_x;
    ad_height = rightbottom_y - lefttop_y;
  }

  /**
   * 按坐标的下载上报监测
   */
  public void onDownloaded(int downX, int downY, int upX, int upY, View view) {
    // Type 2 gets past the download-ad guard in onTouchDownGDT, and otherClick true enables the
    // download branches in clickGDTAd and handleLandingUrl.
    if (view != null) {
      if (isStart) {

        down_x = downX - lefttop_x;
        down_y = downY - lefttop_y;

        up_x = upX - lefttop_x;
        up_y = upY - lefttop_y;

        onTouchDownGDT(true, 2);
        mDownloading = true;
      }
    }

  }

  /**
   * A type-1 click on a download ad does nothing, so downloads start only through onDownloaded.
   * Each click URL has its IT_CLK_PNT_* macros filled from the stored coordinates. URLs carrying
   * the GDT flag have it removed and go to clickGDTAd, so several flagged URLs mean several calls;
   * the rest are sent as plain monitor requests.
   */
  private void onTouchDownGDT(boolean otherClick, int type) {
    if ("download".equalsIgnoreCase(adtype) && type == 1) {
      return;
    }
    boolean gdtClicked = false;

    if (click_url != null) {
      String tempUrl = "";
      try {
        for (int i = 0, size = click_url.length(); i < size; i++) {
          tempUrl = click_url.getString(i);
          tempUrl = tempUrl.replaceAll("IT_CLK_PNT_DOWN_X", "" + down_x);
          tempUrl = tempUrl.replaceAll("IT_CLK_PNT_DOWN_Y", "" + down_y);
          tempUrl = tempUrl.replaceAll("IT_CLK_PNT_UP_X", "" + up_x);
          tempUrl = tempUrl.replaceAll("IT_CLK_PNT_UP_Y", "" + up_y);

          if (GDTAdUtil.haveGDTFlag(tempUrl)) {
            /**
             * 广点通的点击上报
             * 
             */
            tempUrl = GDTAdUtil.removeGDTFlag(tempUrl);
           clickGDTAd(mJsonObject.optString("adtype"), tempUrl, otherClick, type);
           // For redirect or download ads, clickGDTAd has already opened or downloaded the target,
           // so the landing handling below is skipped.
           gdtClicked = "redirect".equalsIgnoreCase(adtype) || "download".equalsIgnoreCase(adtype);
          } else {
            MonitorUtil.startMonitorRequest(tempUrl, null);
          }
        }
      } catch (JSONException e) {
        CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
      }
    }

    if (!gdtClicked) {
      handleLandingUrl(otherClick);
    }
  }

  /**
   * 广点通点击处理(platform 12)
   * 
   * @param adType
   *          广告类型
   * @param clickUrl
   *          点击地址
   */
  private void clickGDTAd(String adType, String clickUrl, boolean otherClick, int type) {
    // Empty adType or empty click_url just notifies the listener. installation or download with
    // otherClick starts a GDT download. redirect opens a browser, or hands back data, depending on
    // isBackLandingUrl. Everything else, including installation or download without otherClick,
    // falls to the last branch, which only logs and notifies.
    Logger.writeLog(mContext, "click GDT ad", 2);
    AdParam params = mParams;
    JSONArray instUrl = click_url;
    String url = clickUrl;
    if (TextUtils.isEmpty(adType) || instUrl == null || instUrl.length() <= 0) {
      if (eventListener != null)
        eventListener.onAdClick(adType, null);
      Logger.w_dev("Ad_Android_SDK", "Invalid click url of platform 12 ");
    } else if ("installation".equalsIgnoreCase(adType) && otherClick) {
      /* 广点通下载 */
      gdtDownload(url, params);
      if (eventListener != null)
        eventListener.onAdClick(adType, null);
      Logger.writeLog(mContext, "GDT installation -- startRequest", 2);
    } else if ("redirect".equalsIgnoreCase(adType)) {
      if (!isBackLandingUrl) {
        // 系统跳转
        MIGUBrowserCustom.openSystemBrowser(mContext, null, url, mParams, null, null, null,
            getTitle(), getSubTitle());
        if (eventListener != null) {
          eventListener.onAdClick(adType, null);
        }
      } else {
        // 返回跳转
        if (eventListener != null) {
          // In back-landing mode the GDT click URL replaces the landing URL handed back; with no
          // listener, nothing happens here.
          mClickReturnData.setLandgingUrl(url);
          eventListener.onAdClick(adType, mClickReturnData);
        }
      }
    } else if ("download".equalsIgnoreCase(adType) && otherClick) {
      /* 广点通下载 */
      gdtDownload(url, params);
      if (eventListener != null)
        eventListener.onAdClick(adType, null);
      Logger.writeLog(mContext, "GDT installation -- startRequest", 2);
    } else {
      /* 分配错误的类型 */
      Logger.w_dev("Ad_Android_SDK", "Invalid adtype of platform 12!");
      if (eventListener != null)
        eventListener.onAdClick(adType, null);
    }
    
  }

  /** GDT 下载广告 */
  private void gdtDownload(String url, AdParam params) {
    // A new InstallRequest is created on each call and replaces the stored one; the four
    // install-tracking arrays go with it so download and install progress is reported.
    if (mInstallPrecent == null) {
      throw new NullPointerException("请调用onEventListener方法，并赋值！");
    }
    installRequest = new InstallRequest(mContext);
    installRequest.setParams(params);
    installRequest.setInstallPrecent(mInstallPrecent);
    installRequest.setDownloadStartUrl(inst_downstart_url);
    installRequest.setDownloadSuccessUrl(inst_downsucc_url);
    installRequest.setInstallSuccessUrl(inst_installsucc_url);
    installRequest.setInstinstallStartUrl(inst_installstart_url);
    installRequest.startRequest(url, specialDownload);
  }

  /**
   * 直接点击
   * 
   * @param otherClick
   */
  private void click(boolean otherClick, int type) {
    // Unlike onTouchDownGDT, this path does no GDT-flag handling; every non-empty URL goes through
    // replaceGDTMacros with the view size and coordinates, and then landing handling always
    // follows.
    if ("download".equalsIgnoreCase(adtype) && type == 1) {
      return;
    }

    if (click_url != null) {
      try {
        String clickUrl = "";
        for (int i = 0, size = click_url.length(); i < size; i++) {
          clickUrl = click_url.getString(i);
          if (!TextUtils.isEmpty(clickUrl)) {
            clickUrl = GDTAdUtil.replaceGDTMacros(clickUrl, ad_width, ad_height, down_x,
                down_y, up_x, up_y);
            MonitorUtil.startMonitorRequest(clickUrl, null);
          }
        }
      } catch (JSONException e) {
        CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
      }
    }
    handleLandingUrl(otherClick);
  }

  /**
   * 处理落地页地址
   * 
   * @param otherClick
   */
  private void handleLandingUrl(boolean otherClick) {
    // Reads the raw value from the JSON again so the macros are filled from the current
    // coordinates, not from a URL already substituted by an earlier click.
    landing_url = mJsonObject.optString("landing_url");
    landing_url = GDTAdUtil.replaceGDTMacros(landing_url, ad_width, ad_height, down_x,
        down_y, up_x, up_y);

    mClickReturnData.setLandgingUrl(landing_url);

    // Branches are tried in order. A redirect outside back mode opens the browser and then still
    // reaches the final null notification. A download with otherClick and a valid URL starts
    // InstallManager. A deeplink outside back mode launches the intent or falls back to the
    // browser. In back mode, redirect, or deeplink with a landing URL, returns mClickReturnData
    // and stops. The last condition compares adtype case-sensitively.
    if ("redirect".equalsIgnoreCase(adtype) && !isBackLandingUrl
        && URLUtil.isValidUrl(landing_url) && !landing_url.equals("about:blank")) {
      // 跳转到浏览器
      MIGUBrowserCustom.openSystemBrowser(mContext, null, landing_url, mParams, null, null, null,
          title, sub_title);

    } else if ("download".equalsIgnoreCase(adtype)
        && URLUtil.isValidUrl(landing_url)
        && !landing_url.equals("about:blank") && otherClick) {
      // 下载广告 非广点通
      boolean isShowMobileDataAlert = false;
      if (mParams != null) {
        // A missing "download_alert" parses as false; the value is passed to downloadAd as its
        // mobile-data alert flag.
        isShowMobileDataAlert = Boolean.parseBoolean(mParams
                .getParameter("download_alert"));
      }

      // Without onEventListener no download starts, and the method returns before the final
      // listener call.
      if (mInstallPrecent == null) {
        return;
      }

      InstallManager manager = InstallManager.createInstallManager();
      manager.setInstallPrecent(mInstallPrecent);
      DownInfo info = new DownInfo();
      info.url = landing_url;
      info.oldUrl = landing_url;
      info.url_download_start = inst_downstart_url;
      info.url_download_success = inst_downsucc_url;
      info.url_install_success = inst_installsucc_url;
      info.url_install_start = inst_installstart_url;
      info.title = "正在下载";
      manager.downloadAd(mContext, info, isShowMobileDataAlert,
          specialDownload);

    } else if ("deeplink".equalsIgnoreCase(adtype) && !isBackLandingUrl) {
      // 跳转deeplink
      Log.v("Ad_Android_SDK", "AD_DEEPLINK==========" + deeplink);
      // deeplink is "" when the JSON lacked "deep_link"; the intent is started only if
      // DeepLinkUtil accepts the link and some activity can handle it, otherwise a valid landing
      // URL opens in the browser.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
      if (DeepLinkUtil.isDeepLink(deeplink)
          && DeepLinkUtil.deviceCanHandleIntent(mContext, intent)) {
        mContext.startActivity(intent);
      } else {
        if (!TextUtils.isEmpty(landing_url) && URLUtil.isValidUrl(landing_url)) {
          MIGUBrowserCustom.openSystemBrowser(mContext, null, landing_url, mParams, null,
              null, null, title, sub_title);
        }

      }
    } else if (isBackLandingUrl
        && ("redirect".equals(adtype) || ("deeplink"
            .equals(adtype) && !TextUtils.isEmpty(landing_url)))) {
      // 抛出点击事件
      if (eventListener != null) {
        eventListener.onAdClick(adtype, mClickReturnData);
        return;
      }
    }
    // Reached by every branch that did not return early, so the listener hears about the click
    // with no return data.
    if (eventListener != null)
      eventListener.onAdClick(adtype, null);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are needed.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the JSON text and the back-landing flag are written, in the order the Parcel
    // constructor reads them; context, params, listener, coordinates and isStart are not carried
    // over.
    dest.writeString(mJsonObject.toString());
    if (isBackLandingUrl) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
    }
  }

  /**
   * Required by the base class; nothing happens here.
   */
  @Override
  public void onCalled() {
  }
}
