package cn.zendarel.ad.ext.helper.task;

/** One step of a TaskMachine: it runs with its index and moves the chain on when it is done. */
public interface Task {
    void run(int index, Chain chain, Chain.SubCallback callback);

    interface Chain {
        /** Runs the next step, or tells the callback that the last one is done. */
        void proceed(SubCallback callback);

        abstract class SubCallback {
            /** The last step has moved the chain on. */
            public void onFinish() {
            }
        }
    }
}
