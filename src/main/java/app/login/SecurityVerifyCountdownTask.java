package app.login;

import com.cmcc.migusso.sdk.homesdk.HomeSecurityVerifyActivity;

import java.util.TimerTask;

/**
 * Countdown TimerTask for the SMS resend cooldown (security-verify path).
 *
 * Scheduled from SecurityVerifyTokenListener on success.
 * Each tick posts 17 while the countdown is above zero, otherwise 18, to the activity's handler.
 */
final class SecurityVerifyCountdownTask extends TimerTask {

    private SecurityVerifyTokenListener listener;

    SecurityVerifyCountdownTask(SecurityVerifyTokenListener outer) {
        super();
        this.listener = outer;
    }

    @Override
    public final void run() {
        // This runs on the Timer's thread and only posts messages. It never changes the count or
        // cancels itself, so 18 repeats each second once the count is zero or below.
        if (HomeSecurityVerifyActivity.getCountdown(listener.activity) > 0) {
            if (HomeSecurityVerifyActivity.getResultHandler(listener.activity) != null) {
                HomeSecurityVerifyActivity.getResultHandler(listener.activity).sendEmptyMessage(17);
            }
        } else if (HomeSecurityVerifyActivity.getResultHandler(listener.activity) != null) {
            HomeSecurityVerifyActivity.getResultHandler(listener.activity).sendEmptyMessage(18);
        }
    }
}
