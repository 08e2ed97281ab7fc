package cn.zendarel.ad.listener;

/** A countdown's steps: each tick with the time left (ms), a cancel, the end. */
public interface RefreshListener {
    void refresh(long time);

    void onCancel();

    void onFinish();
}
