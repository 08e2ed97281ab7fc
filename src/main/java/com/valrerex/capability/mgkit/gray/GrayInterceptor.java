/*
 * Gates grayscale rendering. When GrayConfig reports a nonzero gray mode and the class name is not
 * in the exclude list, it passes an activity or a view-creation request to GrayUtil. Otherwise it
 * does nothing or returns null. One lazily created shared instance holds the exclude list that
 * init sets.
 */
package com.valrerex.capability.mgkit.gray;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class GrayInterceptor {

    private static GrayInterceptor mInstance;

    private List<String> mExcludeList;

    private GrayInterceptor() {

    }

    public void init(List<String> excludeList) {
        this.mExcludeList = excludeList;
    }

    public void intercept(Activity activity) {
        if (GrayConfig.getGrayMode() == 0) {
            return;
        }
        // Entries must be fully qualified class names, and a null list excludes nothing.
        if (mExcludeList != null && mExcludeList.contains(activity.getClass().getName())) {
            return;
        }
        GrayUtil.holdActivity(activity);
    }

    public View intercept(String name, Context context, AttributeSet attrs) {
        if (GrayConfig.getGrayMode() == 0) {
            return null;
        }
        if (mExcludeList != null && mExcludeList.contains(context.getClass().getName())) {
            return null;
        }
        return GrayUtil.holdOnCreateView(name, context, attrs);
    }

    public static GrayInterceptor getInstance() {
        if (mInstance == null) {
            mInstance = new GrayInterceptor();
        }
        return mInstance;
    }
}
