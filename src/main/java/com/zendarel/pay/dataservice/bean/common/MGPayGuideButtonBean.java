package com.zendarel.pay.dataservice.bean.common;

import com.valrerex.foundation.bean.arouter.Action;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One button of a pay guide: its one or two texts, the text styles by key ("font", "font2" and
 * their "Focus" forms), the unfocused and focused looks, and what it does.
 */
public class MGPayGuideButtonBean implements Serializable {
    public List<String> texts;
    public Map<String, TextStyle> textStyles;
    public ButtonStyle buttonStyle;
    public ButtonStyle buttonFocusStyle;
    public Info info;

    /** A text's colour ("#rrggbb") and its size in design units. */
    public static class TextStyle implements Serializable {
        public String color;
        public String asize;
    }

    /** A look: the background picture and the icon. */
    public static class ButtonStyle implements Serializable {
        public String bgImg;
        public String icon;
    }

    public static class Info implements Serializable {
        public GuideAction action;
    }

    /** The button's route, with what kind of guide action it is (jumpPage...) and its flags. */
    public static class GuideAction extends Action {
        public String guideActionType;
        public GuideCustomInfo guideCustomInfo;
    }

    /** "true" in outBtn: a watch-only button; in promotionMemberBtn: the member promotion. */
    public static class GuideCustomInfo implements Serializable {
        public String outBtn;
        public String promotionMemberBtn;
    }
}
