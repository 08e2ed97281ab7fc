/*
 * Animation listener bound to an AbstractSsoBaseActivity. Its start, repeat and end callbacks all
 * have empty bodies, so attaching it takes no action at any point of an animation.
 */
package app.login;

import android.view.animation.Animation;

import com.cmcc.migusso.sdk.activity.AbstractSsoBaseActivity;

public final class SsoAnimationListener implements Animation.AnimationListener {
    private AbstractSsoBaseActivity activity;

    public SsoAnimationListener(AbstractSsoBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
