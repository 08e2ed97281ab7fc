/*
 * Timer task that posts message 17 to the presenter's UI handler on each tick while
 * countdownSeconds is positive, and 18 once it is zero or below, so the UI work runs on the
 * handler's thread rather than the timer thread.
 */
package app.login;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {
    private SmsTokenListener listener;

    CountdownTask(SmsTokenListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.presenter.countdownSeconds > 0) {
            if (listener.presenter.uiHandler != null) {
                listener.presenter.uiHandler
                        .sendEmptyMessage(17);
            }
        } else {
            if (listener.presenter.uiHandler != null) {
                listener.presenter.uiHandler
                        .sendEmptyMessage(18);
            }
        }
    }
}
