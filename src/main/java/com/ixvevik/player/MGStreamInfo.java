package com.ixvevik.player;

/** What the app knows about the stream before playing it. */
public class MGStreamInfo {
    private int hdrType;

    public int getHdrType() {
        return hdrType;
    }

    public void setHdrType(int hdrType) {
        this.hdrType = hdrType;
    }

    @Override
    public String toString() {
        return "MGStreamInfo{hdrType=" + hdrType + "}";
    }
}
