/*
 * Holds the parsed fields of a batch-style ad server reply, with batch_ma, event_ma, timeslots and
 * image_cache kept as raw JSON arrays. Callers pass the raw reply to parseData, which rewrites CDN
 * host names for the configured server, parses the JSON, resets the scalar fields with clear and
 * then refills the fields from their keys. A reply that fails to parse, or that fails the
 * timeslots check, surfaces as MIGUAdError 70500.
 */
package com.zendarel.param;

import android.content.Context;

import com.zendarel.Config;
import com.zendarel.MIGUAdError;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeResponse {
    public JSONArray timeslots;
    public JSONArray ad_event_list;
    public int rc;
    public String info_en;//服务器返回英文描述
    public String info_cn;//服务器返回中文描述
    public String matype;
    public int batch_cnt;
    public JSONArray batch_ma;
    public String sessionid;
    public JSONArray event_ma;
    public JSONArray image_cache;
    private Context mContext;

    /**
     * Picks a host rewrite by exact match on Config.DOMAIN; any other domain returns the text
     * unchanged. replaceAll takes its first argument as a regular expression.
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
    public NativeResponse(Context context) {
        mContext = context;
    }

    //解析JSON数据
    public void parseData(String reponse, String sessionid, boolean isCompone) throws MIGUAdError {
        try {
            // Rewriting runs on the raw text before parsing, so host names change wherever they
            // appear in the reply.
            reponse = changeURL(reponse);
            JSONObject json = new JSONObject(reponse);

            Logger.d("Ad_Android_SDK", "---------打印完整返回日志 start-----------");
            Logger.dCompletion("Ad_Android_SDK", "reponse:" + json);
            Logger.d("Ad_Android_SDK", "---------打印完整返回日志 end-----------");
            
            // Runs only after the JSON has parsed, so a malformed reply leaves the previous field
            // values in place.
            clear();

		
			// optInt yields 0 and optString an empty string for a missing key, so a reply without
			// rc ends with rc 0, not the -1 set by clear.
			rc = json.optInt("rc");

            info_en = json.optString("info_en");
            info_cn = json.optString("info_cn");
            matype = json.optString("matype");
            batch_cnt = json.optInt("batch_cnt");
            batch_ma = json.optJSONArray("batch_ma");
            this.sessionid = json.optString("sessionid");
            event_ma = json.optJSONArray("event_ma");
            this.timeslots = json.optJSONArray("timeslots");

            image_cache = json.optJSONArray("image_cache");
            this.ad_event_list = json.optJSONArray("ad_event_list");
            // With rc 70200, isCompone true and no batch_ma, the reply must carry a non-empty
            // timeslots array; otherwise it is rejected as 70500.
            if (this.rc == 70200 && isCompone == true && batch_ma == null) {
                if (this.timeslots != null && this.timeslots.length() > 0) {
                    Logger.d_dev("Ad_Android_SDK","cornerAd response data!");
                } else {
                    Logger.e_dev("Ad_Android_SDK", "Invalid response data!");
                    throw new MIGUAdError(70500);
                }
            } 
        } catch (JSONException e) {
            e.printStackTrace();
        	// Reports with the sessionid argument, since the reply could not be read to fill the
        	// field.
        	CatchLog.sendLog(1,e.getMessage(),sessionid);
            Logger.e_dev("Ad_Android_SDK", "Invalid response data!");
            throw new MIGUAdError(70500);
        }
    }
    public void parseData(String reponse, String sessionid) throws MIGUAdError {
        // Defaults isCompone to true, so the timeslots check applies.
        parseData(reponse, sessionid, true);
    }

    public void clear() {
        rc = -1;
        info_en = "";
        info_cn = "";
        matype = "";
        batch_cnt = 0;
        clearJsonArray(batch_ma);
        clearJsonArray(image_cache);
    }

    public void clearJsonArray(JSONArray jsonArray) {
       
    }
}
