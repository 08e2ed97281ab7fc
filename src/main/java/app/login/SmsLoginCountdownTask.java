package app.login;

import com.cmcc.migusso.sdk.homesdk.HomeSmsLoginActivity;

import java.util.TimerTask;

/**
 * Countdown TimerTask for the resend-code cooldown.
 *
 * Scheduled from SmsLoginTokenListener on success.
 * Each tick posts 17 while the countdown is above zero, otherwise 18, to the activity's handler.
 */
final class SmsLoginCountdownTask extends TimerTask {

    private SmsLoginTokenListener listener;

    SmsLoginCountdownTask(SmsLoginTokenListener outer) {
        super();
        this.listener = outer;
    }

    @Override
    public final void run() {
        // This runs on the Timer's thread and only posts messages. It neither decrements the count
        // nor cancels itself, so 18 repeats each second once the count is zero or below.
        if (HomeSmsLoginActivity.getCountdownRemaining(listener.activity) > 0) {
            if (HomeSmsLoginActivity.getHandler(listener.activity) != null) {
                HomeSmsLoginActivity.getHandler(listener.activity).sendEmptyMessage(17);
            }
        } else if (HomeSmsLoginActivity.getHandler(listener.activity) != null) {
            HomeSmsLoginActivity.getHandler(listener.activity).sendEmptyMessage(18);
        }
    }
}
