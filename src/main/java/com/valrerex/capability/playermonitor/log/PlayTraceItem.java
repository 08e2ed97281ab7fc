package com.valrerex.capability.playermonitor.log;

/** One start-up trace of a playback (table PLAY_TRACE_ITEM, see PlayTraceItemDao): ids, timings and result. */
public class PlayTraceItem {
    private String id;
    private String type;
    private String contentId;
    private String mgdbId;
    private String liveRoomId;
    private String contentType;
    private String sessionId;
    private String url;
    private String result;
    private String getContentIdConsume;
    private String playHistoryConsume;
    private String playUrlConsume;
    private String playerSDKConsume;
    private String loadTime;
    private String errorStage;
    private String errorCode;
    private String location;
    private String lastLocation;
    private String preloadHitStatus;
    private String playerId;
    private long timestamp;

    public PlayTraceItem() {
    }

    public PlayTraceItem(String id, String type, String contentId, String mgdbId, String liveRoomId, String contentType,
                         String sessionId, String url, String result, String getContentIdConsume, String playHistoryConsume,
                         String playUrlConsume, String playerSDKConsume, String loadTime, String errorStage, String errorCode,
                         String location, String lastLocation, String preloadHitStatus, String playerId, long timestamp) {
        this.id = id;
        this.type = type;
        this.contentId = contentId;
        this.mgdbId = mgdbId;
        this.liveRoomId = liveRoomId;
        this.contentType = contentType;
        this.sessionId = sessionId;
        this.url = url;
        this.result = result;
        this.getContentIdConsume = getContentIdConsume;
        this.playHistoryConsume = playHistoryConsume;
        this.playUrlConsume = playUrlConsume;
        this.playerSDKConsume = playerSDKConsume;
        this.loadTime = loadTime;
        this.errorStage = errorStage;
        this.errorCode = errorCode;
        this.location = location;
        this.lastLocation = lastLocation;
        this.preloadHitStatus = preloadHitStatus;
        this.playerId = playerId;
        this.timestamp = timestamp;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getContentId() { return contentId; }
    public void setContentId(String contentId) { this.contentId = contentId; }
    public String getMgdbId() { return mgdbId; }
    public void setMgdbId(String mgdbId) { this.mgdbId = mgdbId; }
    public String getLiveRoomId() { return liveRoomId; }
    public void setLiveRoomId(String liveRoomId) { this.liveRoomId = liveRoomId; }
    public String getContentType() { return contentType; }
    public void setContentType(String contentType) { this.contentType = contentType; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getGetContentIdConsume() { return getContentIdConsume; }
    public void setGetContentIdConsume(String getContentIdConsume) { this.getContentIdConsume = getContentIdConsume; }
    public String getPlayHistoryConsume() { return playHistoryConsume; }
    public void setPlayHistoryConsume(String playHistoryConsume) { this.playHistoryConsume = playHistoryConsume; }
    public String getPlayUrlConsume() { return playUrlConsume; }
    public void setPlayUrlConsume(String playUrlConsume) { this.playUrlConsume = playUrlConsume; }
    public String getPlayerSDKConsume() { return playerSDKConsume; }
    public void setPlayerSDKConsume(String playerSDKConsume) { this.playerSDKConsume = playerSDKConsume; }
    public String getLoadTime() { return loadTime; }
    public void setLoadTime(String loadTime) { this.loadTime = loadTime; }
    public String getErrorStage() { return errorStage; }
    public void setErrorStage(String errorStage) { this.errorStage = errorStage; }
    public String getErrorCode() { return errorCode; }
    public void setErrorCode(String errorCode) { this.errorCode = errorCode; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public String getLastLocation() { return lastLocation; }
    public void setLastLocation(String lastLocation) { this.lastLocation = lastLocation; }
    public String getPreloadHitStatus() { return preloadHitStatus; }
    public void setPreloadHitStatus(String preloadHitStatus) { this.preloadHitStatus = preloadHitStatus; }
    public String getPlayerId() { return playerId; }
    public void setPlayerId(String playerId) { this.playerId = playerId; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
