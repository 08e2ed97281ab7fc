package com.zendarel.pay.dataservice.bean.common;

import java.io.Serializable;
import java.util.List;

/** The layout a pay guide shows: its title text and style, and its buttons. */
public class MGPayGuideNextLayoutBean implements Serializable {
    public String mainTitleText;
    public TitleStyle mainTitleStyle;
    public List<MGPayGuideButtonBean> buttons;

    /** The title's colour, size and background picture. */
    public static class TitleStyle implements Serializable {
        public String color;
        public String asize;
        public String bgImg;
    }
}
