package cn.zendarel.ad.ext.helper.task;

import java.util.ArrayList;
import java.util.List;

/** Steps run one after another, each when the one before it proceeds; loop() runs them again. */
public class TaskMachine implements Task.Chain {
    private final List<Task> tasks = new ArrayList<>();
    private int next;

    public static TaskMachine launch() {
        return new TaskMachine();
    }

    public TaskMachine add(Task task) {
        tasks.add(task);
        return this;
    }

    @Override
    public void proceed(SubCallback callback) {
        if (next < tasks.size()) {
            int index = next++;
            tasks.get(index).run(index, this, callback);
        } else {
            callback.onFinish();
        }
    }

    /** Starts again from the first step. */
    public void loop(SubCallback callback) {
        next = 0;
        proceed(callback);
    }
}
