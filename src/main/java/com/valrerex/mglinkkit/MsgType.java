/*
 * Holds the string values used as the "type" field of the JSON control messages, which
 * MGLinkNetServiceHandle writes when sending and compares when parsing, plus integer
 * playback-state codes.
 */
package com.valrerex.mglinkkit;

public class MsgType {
    public static String setUri = "setUri";
    public static String play = "play";
    public static String pause = "pause";
    public static String stop = "stop";
    public static String seek = "seek";
    public static String positionChanged = "positionChanged";
    public static String sliderBarEvent = "sliderBarEvent";
    public static String timestampUpdate = "timestampUpdate";
    public static String volumeUp = "volumeUp";
    public static String volumeDown = "volumeDown";
    public static String setVolume = "setVolume";
    public static String getVolume = "getVolume";
    public static String chatMsg = "chatMsg";
    public static String stateChanged = "stateChanged";
    public static String setBarrageState = "setBarrageState";
    public static String getBarrageState = "getBarrageState";
    public static String resp = "resp";

    /**
     * Integer transport states 0 to 3, which may be compared with the state value that
     * onStateChanged delivers.
     */
    public static int TransportState_none = 0;
    public static int TransportState_playing = 1;
    public static int TransportState_pause = 2;
    public static int TransportState_stop = 3;
}
