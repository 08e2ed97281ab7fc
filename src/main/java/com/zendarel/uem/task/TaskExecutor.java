package com.zendarel.uem.task;

/** Runs the SDK's tasks in order on EventQueue's worker thread. */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public boolean addTask(QueueTask task) {
        return EventQueue.getInstance().enqueue(task);
    }

    /** {@link #addTask} under the names the NPS store and the event performer use. */
    public boolean execute(QueueTask task) {
        return addTask(task);
    }

    public boolean submit(QueueTask task) {
        return addTask(task);
    }
}
