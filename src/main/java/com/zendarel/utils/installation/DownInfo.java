package com.zendarel.utils.installation;

import org.json.JSONArray;

/** One ad APK to download, with the tracking URLs of its download and install steps. */
public class DownInfo {
    public String url;
    public String oldUrl;
    public String title;
    public JSONArray url_download_start;
    public JSONArray url_download_success;
    public JSONArray url_install_start;
    public JSONArray url_install_success;
}
