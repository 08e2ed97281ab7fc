package com.valrerex.foundation.bean.arouter;

import com.valrerex.foundation.data.MasterObjectData;

import java.io.Serializable;

/** A route's parameters: the page, content and url it opens, and its extra data. */
public class Parameter implements Serializable {
    public String pageID;
    public String detailPageID;
    public String detailPageType;
    public String frameID;
    public String location;
    public String path;
    public String url;
    public String contentID;
    public String contentId;
    public String mgdbId;
    public MasterObjectData extra = new MasterObjectData();

    public String getPageID() {
        return pageID;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "Parameter{pageID=" + pageID + ", detailPageID=" + detailPageID
                + ", detailPageType=" + detailPageType + ", frameID=" + frameID
                + ", location=" + location + ", path=" + path + ", url=" + url
                + ", contentID=" + contentID + ", contentId=" + contentId
                + ", mgdbId=" + mgdbId + ", extra=" + extra + "}";
    }
}
