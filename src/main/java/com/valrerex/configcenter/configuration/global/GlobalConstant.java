package com.valrerex.configcenter.configuration.global;

/** Keys that GlobalConfiguration stores under names of its own. */
public class GlobalConstant {
    public static final String KEY_AI_SUBTITLES_FILTER = "AI_SUBTITLE_FILTER";
}
