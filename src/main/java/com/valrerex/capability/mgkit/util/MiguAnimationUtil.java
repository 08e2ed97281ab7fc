/*
 * Builds vertical slide animations from the app's anim resources. One method picks an enter
 * animation and the other an exit animation, in each case by the showAtLocation flag. Both start
 * at the current animation clock time. Enter animations decelerate into place and exit animations
 * accelerate away.
 */
package com.valrerex.capability.mgkit.util;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import com.valrerex.capability.awesome.R;

/**
 * Extends AnimationUtils so loadAnimation and currentAnimationTimeMillis can be called
 * unqualified.
 */
public class MiguAnimationUtil extends AnimationUtils {
    /**
     * create inUp/inDown Animation
     */
    public static Animation makeInUpDownAnimation(Context context,boolean showAtLocation){
        Animation mAnimation;
        if(showAtLocation){
            // true slides in upward and false slides in downward; the exit method pairs true with
            // sliding out down.
            mAnimation = loadAnimation(context,R.anim.slide_in_up);
        }else{
            mAnimation = loadAnimation(context,R.anim.slide_in_down);
        }
        mAnimation.setInterpolator(new DecelerateInterpolator());
        mAnimation.setStartTime(currentAnimationTimeMillis());
        return mAnimation;
    }


    /**
     * create outUp/outDown Animation
     */
    public static Animation makeOutUpDownAnimation(Context context,boolean showAtLocation){
        Animation mAnimation;
        if(showAtLocation){
            // true slides out downward, the reverse of the slide-in-up chosen for true on entry.
            mAnimation = loadAnimation(context,R.anim.slide_out_down);
        }else{
            mAnimation = loadAnimation(context,R.anim.slide_out_up);
        }
        mAnimation.setInterpolator(new AccelerateInterpolator());
        mAnimation.setStartTime(currentAnimationTimeMillis());
        return mAnimation;
    }
}
