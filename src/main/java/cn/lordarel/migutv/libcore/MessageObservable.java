package cn.lordarel.migutv.libcore;

import java.util.Observable;

/** A screen's full-screen state; observers get the new state (a Boolean) on each change. */
public class MessageObservable extends Observable {

    private boolean fullScreen;

    public boolean isFullScreenMessage() {
        return fullScreen;
    }

    public void setFullScreenMessage(boolean fullScreen) {
        this.fullScreen = fullScreen;
        setChanged();
        notifyObservers(fullScreen);
    }
}
