/*
 * Parses one ad server reply describing a single ad into public fields, plus a ClickReturnData
 * that carries the landing page and share details. parseData rewrites CDN host names for the
 * configured server, parses the JSON, resets fields with clear and then fills them from their
 * keys, falling back from the share fields to title, sub_title and landing_url. The target value
 * is parsed as a nested JSON object, and ma is Base64-decoded when ma_enc says so. Any JSON
 * failure is reported and rethrown as MIGUAdError 70500.
 */
package com.zendarel.param;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.Config;
import com.zendarel.MIGUAdError;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.Encrypter;
import com.zendarel.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseData {

    private Context mContext;
    /**
     * Replaced with a new instance on each parseData call once the JSON parses; null until the
     * first such call.
     */
    public ClickReturnData landingPageData;

    public int rc;
    public String info_en;//服务器返回英文描述
    public String info_cn;//服务器返回中文描述

    public String adtype;

    public String mat;
    public String ma;
    public String ma_enc;
    public String package_name;
    public String need_send;

    public String icon;
    public String title;
    public String sub_title;
    public String landing_url;
    public String deeplink;
    public String deeplink_download;

    public JSONArray impr_url;
    public JSONArray click_url;
    public JSONArray inst_downstart_url;
    public JSONArray inst_downsucc_url;
    public JSONArray inst_installstart_url;
    public JSONArray inst_installsucc_url;


    public int dur;
    public String close_icon;
    public String sessionid;
    public String css_url;
    public String js_url;
    public String platform_id;
    public JSONObject target;

    /**
     * Share values are kept only here and in landingPageData; each falls back to its plain
     * counterpart when the reply leaves it empty.
     */
    private String shareTitle = null;
    private String share_sub_title = null;
    private String share_url = null;
    public String platform;

    /**
     * Same rewrite rule as in NativeResponse: an exact Config.DOMAIN match selects the mirror host
     * set, and replaceAll reads its patterns as regular expressions.
     */
    public String changeURL(String reponse){
        if(Config.DOMAIN.equals("http://adserver-a.example")){
            reponse = reponse.replaceAll("img-cdn.example","img-cdn.mirror-a.example")
                    .replaceAll("media-cdn.example","media-cdn.mirror-a.example")
                    .replaceAll("video-cdn.example","video-cdn.mirror-a.example");
        }else if(Config.DOMAIN.equals("http://adserver-b.example")){
            reponse = reponse.replaceAll("img-cdn.example","img-cdn.mirror-b.example")
                    .replaceAll("media-cdn.example","media-cdn.mirror-b.example")
                    .replaceAll("video-cdn.example","video-cdn.mirror-b.example");
        }

        return reponse;
    }

    public ResponseData(Context context) {

        mContext = context;

    }


    //解析JSON数据
    public void parseData(String reponse, String sessionid) throws MIGUAdError {
        try {
            reponse = changeURL(reponse);
            JSONObject json = new JSONObject(reponse);
            
            // Created before clear, which never touches landingPageData, so this new object holds
            // only values from this reply.
            landingPageData = new ClickReturnData();
            
            Logger.d("Ad_Android_SDK", "reponse:" + json);

            // Runs after parsing succeeds; a malformed reply keeps the previous field values.
            clear();

            // Missing keys give 0 or an empty string through optInt and optString, so clear's -1
            // for rc does not survive a reply without rc.
            this.rc = json.optInt("rc");
            info_en = json.optString("info_en");
            info_cn = json.optString("info_cn");
            adtype = json.optString("adtype");
            mat = json.optString("mat");
            ma = json.optString("ma");
            ma_enc = json.optString("ma_enc");
            icon = json.optString("icon");
            title = json.optString("title");
            sub_title = json.optString("sub_title");
            landing_url = json.optString("landing_url");
            shareTitle = json.optString("sharetitle");
            share_sub_title = json.optString("sharedesc");
            share_url = json.optString("shareurl");
            platform = json.optString("platform");
            deeplink = json.optString("deep_link");
            deeplink_download = json.optString("deep_link_download");



            // The fallbacks must run after title, sub_title and landing_url are read and before
            // the setters below; e.g. an empty sharetitle with title Sale makes the share title
            // Sale.
            if(TextUtils.isEmpty(shareTitle)){
                shareTitle =title;
            }
            if(TextUtils.isEmpty(share_sub_title)){
                share_sub_title = sub_title;
            }
            if(TextUtils.isEmpty(share_url)){
                share_url = landing_url;
            }
            landingPageData.setIconUrl(icon);
            landingPageData.setSubTitle(sub_title);
            landingPageData.setTitle(title);
            landingPageData.setLandgingUrl(landing_url);
            landingPageData.setDeeplink(deeplink);
            landingPageData.setShareTitle(shareTitle);
            landingPageData.setShare_sub_title(share_sub_title);
            landingPageData.setShare_url(share_url);


            // optJSONArray gives null for a missing key or a value that is not an array.
            impr_url = json.optJSONArray("impr_url");
            click_url = json.optJSONArray("click_url");
            package_name = json.optString("package_name");
            need_send = json.optString("need_send");
            inst_downstart_url = json.optJSONArray("inst_downstart_url");
            inst_downsucc_url = json.optJSONArray("inst_downsucc_url");
            inst_installsucc_url = json.optJSONArray("inst_installsucc_url");
            inst_installstart_url = json.optJSONArray("inst_installstart_url");
            dur = json.optInt("dur");
            close_icon = json.optString("close_icon");
            this.sessionid = json.optString("sessionid");
            css_url = json.optString("css_url");
            platform_id = json.optString("platform_id");
            js_url = json.optString("js_url");

            // optString returns a nested object as its JSON text, which is parsed again below; an
            // empty or missing target leaves target null.
            String targetStr = json.optString("target");

            if (TextUtils.isEmpty(targetStr)) {
                this.target = null;
            } else {
                // Text that is not a JSON object throws JSONException here, turning the whole
                // reply into error 70500.
                this.target = new JSONObject(targetStr);
            }

            // optString gives a string rather than null for a missing key, and the check ignores
            // case, so BASE64 also triggers decoding.
            if(ma_enc.equalsIgnoreCase("base64")){
                ma = Encrypter.decodeBase64(ma);
            }
            Logger.d("Ad_Android_SDK",ma);
        } catch (JSONException e) {
            e.printStackTrace();
        	// Uses the sessionid argument, since the field was just cleared or not yet filled.
        	CatchLog.sendLog(1,e.getMessage(),sessionid);
            Logger.e_dev("Ad_Android_SDK", "Invalid response data!");
            throw new MIGUAdError(70500);
        }
    }

    public void clear() {
        // Resets every scalar field and target; landingPageData and the share fields are left as
        // they are.
        rc = -1;
        info_en = "";
        info_cn = "";
        adtype = "";
        mat = "";
        ma = "";
        ma_enc = "";
        package_name = "";
        need_send = "";

        icon = "";
        title = "";
        sub_title = "";
        landing_url = "";
        deeplink = "";
        deeplink_download = "";

        clearJsonArray(impr_url);
        clearJsonArray(click_url);
        clearJsonArray(inst_downstart_url);
        clearJsonArray(inst_downsucc_url);
        clearJsonArray(inst_installsucc_url);
        clearJsonArray(inst_installstart_url);
        dur = 0;
        close_icon = "";
        sessionid = "";
        css_url = "";
        js_url = "";
        platform_id = "";
        target = null;
    }

    public void clearJsonArray(JSONArray jsonArray) {

    }
}
