package cn.zendarel.ad.ext;

/** How a loaded ad is shown: the style box, and for the flat style its loop and image animation. */
public class AdLoaderParam {
    public static final int STYLE_FLAT = 0;
    public static final int STYLE_HORIZONTAL = 1;
    private int style = STYLE_FLAT;
    private boolean flatLoop;
    private boolean flatAnimation;

    public int getStyle() {
        return style;
    }

    public AdLoaderParam setStyle(int style) {
        this.style = style;
        return this;
    }

    public boolean isFlatLoop() {
        return flatLoop;
    }

    public AdLoaderParam setFlatLoop(boolean flatLoop) {
        this.flatLoop = flatLoop;
        return this;
    }

    public boolean isFlatAnimation() {
        return flatAnimation;
    }

    public AdLoaderParam setFlatAnimation(boolean flatAnimation) {
        this.flatAnimation = flatAnimation;
        return this;
    }
}
