package com.cmcc.util;

import android.content.Context;

/** Finds the SDK's resources by name, in the package set by setRjavaPkgName (the app's by default). */
public final class ResourceUtil {
    private static String rPackage;

    private ResourceUtil() {
    }

    public static void setRjavaPkgName(String pkgName) {
        rPackage = pkgName;
    }

    private static int find(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type,
                rPackage != null ? rPackage : context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return find(context, name, "id");
    }

    public static int getLayoutId(Context context, String name) {
        return find(context, name, "layout");
    }

    public static int getDrawableId(Context context, String name) {
        return find(context, name, "drawable");
    }

    public static int getStringId(Context context, String name) {
        return find(context, name, "string");
    }

    public static int getColorId(Context context, String name) {
        return find(context, name, "color");
    }

    public static int getStyleId(Context context, String name) {
        return find(context, name, "style");
    }

    public static int getXmlId(Context context, String name) {
        return find(context, name, "xml");
    }

    public static float getDimen(Context context, String name) {
        return context.getResources().getDimension(find(context, name, "dimen"));
    }

    public static int getColor(Context context, int colorId) {
        return context.getResources().getColor(colorId);
    }
}
