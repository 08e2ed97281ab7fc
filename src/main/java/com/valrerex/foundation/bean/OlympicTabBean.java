package com.valrerex.foundation.bean;

/** One row of the Olympic schedule rule: the config names of its calendar, area, sport and venue. */
public class OlympicTabBean {
    public String canlender;
    public String sport;
    public String venue;
    private String areaKey;

    public String getAreaKey() {
        return areaKey;
    }
}
