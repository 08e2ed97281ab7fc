/*
 * Runs tasks on shared thread pools chosen by priority or by a named group, on a scheduled pool,
 * or on the Android main thread, and returns a Cancelable for each. Pool submissions go through
 * submitInner, which picks an executor via getThreadPoolInner and wraps the task in
 * PriorityRunnable, so it logs long queue waits and sets its OS thread priority before running.
 * Named group pools are created lazily in a map guarded by GROUP_LOCK and stay there until
 * shutdownGroup removes them.
 */
package com.valrerex.ability.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.valrerex.ability.tools.Logger;
import com.valrerex.ability.tools.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 为了方便定位线程问题，线程建议使用线程组，其中无特殊要求，使用类名称小写就行
 */
@SuppressWarnings("unused")
public final class ThreadPoolUtils {
    private static final String TAG = "ThreadPoolUtil";

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static final int NORMAL_POOL_SIZE = CPU_COUNT;

    //后台线程池与紧急线程池的核心线程数
    private static final int BACKGROUND_POOL_SIZE = 2;
    private static final int EMERGENCY_POOL_SIZE = 2;

    /**
     * There is no queue and the maximum is unbounded, so each submission that finds no idle thread
     * starts a new one. Tasks therefore never wait or hit a capacity limit, and threads above the
     * two core ones end after 60 idle seconds.
     */
    private static final ThreadPoolExecutor EMERGENCY_THREAD_POOL = new ThreadPoolExecutor(EMERGENCY_POOL_SIZE, Integer.MAX_VALUE,
            60, TimeUnit.SECONDS, new SynchronousQueue<>(), new PriorityGroupedThreadFactory(Thread.MAX_PRIORITY, null));

    /**
     * Fixed at one thread per processor with an unbounded queue, so extra tasks wait instead of
     * being rejected; the zero keep-alive has no effect because core equals maximum.
     */
    private static final ThreadPoolExecutor NORMAL_THREAD_POOL = new ThreadPoolExecutor(NORMAL_POOL_SIZE, NORMAL_POOL_SIZE,
            0, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new PriorityGroupedThreadFactory(Thread.NORM_PRIORITY, null));

    private static final ThreadPoolExecutor BACKGROUND_THREAD_POOL = new ThreadPoolExecutor(BACKGROUND_POOL_SIZE, BACKGROUND_POOL_SIZE,
            0, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new PriorityGroupedThreadFactory(Thread.MIN_PRIORITY, null));

    //定时任务
    private static final ScheduledThreadPoolExecutor SCHEDULED_THREAD_POOL = new ScheduledThreadPoolExecutor(NORMAL_POOL_SIZE);

    private static final Object GROUP_LOCK = new Object();
    /**
     * Clamps the default group size to 2..4: with 8 processors min(7, 4) gives 4, with 4 it gives
     * 3, and with 2 min(1, 4) gives 1, which is raised to 2.
     */
    private static final int NORMAL_GROUP_POOL_SIZE = Math.max(2, Math.min(NORMAL_POOL_SIZE - 1, 4));
    private static final Map<String, ThreadPoolExecutor> GROUP_THREAD_POOLS = new HashMap<>();

    private ThreadPoolUtils() {
    }

    /**
     * submit normal priority task
     */
    public static Cancelable submit(Runnable task) {
        return submitInner(task, Thread.NORM_PRIORITY, null);
    }

    /**
     * submit normal priority task with group specified
     */
    public static Cancelable submitWithGroup(String threadPoolGroup, Runnable task) {
        return submitInner(task, Thread.NORM_PRIORITY, threadPoolGroup);
    }

    /**
     * 关闭指定的线程池
     */
    public static void shutdownGroup(String threadPoolGroup) {
        ThreadPoolExecutor executor;
        // Removing under the lock means no later lookup gets this executor. Shutdown runs outside
        // the lock and lets already queued tasks finish, and a later submit with the same name
        // creates a fresh pool.
        synchronized (GROUP_LOCK) {
            executor = GROUP_THREAD_POOLS.remove(threadPoolGroup);
        }
        if (executor != null) {
            executor.shutdown();
            Logger.i(TAG, "group thread pool shutdown:" + threadPoolGroup);
        }
    }

    /**
     * submit emergency priority task
     */
    public static Cancelable emergencySubmit(Runnable task) {
        return submitInner(task, Thread.MAX_PRIORITY, null);
    }

    /**
     * submit background priority task
     */
    public static Cancelable backgroundSubmit(Runnable task) {
        return submitInner(task, Thread.MIN_PRIORITY, null);
    }

    private static Cancelable submitInner(Runnable task, int threadPriority, String threadPoolGroup) {

        // A null task is logged and answered with a Cancelable holding no future, so callers never
        // receive null.
        if (task == null) {
            Logger.e(TAG, "submit: Task is null, priority:"
                    + PriorityGroupedThreadFactory.getPriorityName(threadPriority) + ", group:" + threadPoolGroup);
            return SubmitCancelable.from(null);
        }

        // A non-empty group name overrides the priority and uses that group's pool. The queue size
        // read next records how many tasks were ahead; for the emergency pool it is always 0,
        // since a SynchronousQueue holds nothing.
        ThreadPoolExecutor threadPool = getThreadPoolInner(threadPoolGroup, threadPriority);
        //提交前的队列长度，仅做参考记录
        int queueSize = threadPool.getQueue().size();
        long submitTime = System.currentTimeMillis();

        PriorityRunnable priorityRunnable = new PriorityRunnable(task, threadPriority, queueSize, submitTime);
        // Rejection happens once a pool is shut down, for example a group pool closed by
        // shutdownGroup between lookup and submit; it is logged and a future-less Cancelable is
        // returned.
        try {
            //使用submit以获得可取消的Future
            Future<?> future = threadPool.submit(priorityRunnable);
            return SubmitCancelable.from(future);
        } catch (RejectedExecutionException e) {
            Logger.e(TAG, "submit: Task is rejected, priority:"
                    + PriorityGroupedThreadFactory.getPriorityName(threadPriority) + ", group:" + threadPoolGroup);
        }
        return SubmitCancelable.from(null);
    }

    /**
     * 提交一个延迟任务
     */
    public static Cancelable schedule(Runnable runnable, long delayTime, TimeUnit timeUnit) {
        // Scheduled tasks bypass PriorityRunnable, so they get no wait warning and no priority
        // change, and they run on the scheduled pool's default threads.
        Runnable newRunnable = AutoReleaseRunnable.transfer(LifecycleRunnable.transfer(runnable));
        return SubmitCancelable.from(SCHEDULED_THREAD_POOL.schedule(newRunnable, delayTime, timeUnit));
    }

    /**
     * 提交一个固定频率的定时任务
     */
    public static Cancelable scheduleAtFixedRate(Runnable runnable, long initialDelay, long delayTime, TimeUnit timeUnit) {
        Runnable newRunnable = AutoReleaseRunnable.transfer(LifecycleRunnable.transfer(runnable));
        // A fixed-rate schedule stops repeating if one run throws; cancelling the returned
        // Cancelable also stops it.
        return SubmitCancelable.from(SCHEDULED_THREAD_POOL.scheduleAtFixedRate(newRunnable, initialDelay, delayTime, timeUnit));
    }

    private static ThreadPoolExecutor getThreadPoolInner(String threadPoolGroup, int threadPriority) {
        if (!StringUtils.isEmpty(threadPoolGroup)) {
            return getGroupedThreadPool(threadPoolGroup, -1, -1);
        } else {
            if (threadPriority == Thread.MAX_PRIORITY) {
                return EMERGENCY_THREAD_POOL;
            } else if (threadPriority == Thread.MIN_PRIORITY) {
                return BACKGROUND_THREAD_POOL;
            } else {
                return NORMAL_THREAD_POOL;
            }
        }
    }

    /**
     * 获取指定组的线程池
     *
     * @param threadPoolGroup 线程池组名称
     * @param threadPoolSize  线程池大小
     * @param threadPriority  指定线程优先级
     * @return 线程池引用
     */
    public static ThreadPoolExecutor getGroupedThreadPool(String threadPoolGroup, int threadPoolSize, int threadPriority) {
        // Non-positive sizes fall back to NORMAL_GROUP_POOL_SIZE and a priority of -1 falls back
        // to normal. Both only matter when the pool is first created, because an existing pool for
        // the name is returned unchanged.
        int realPoolSize = threadPoolSize <= 0 ? NORMAL_GROUP_POOL_SIZE : threadPoolSize;
        int realPriority = threadPriority == -1 ? Thread.NORM_PRIORITY : threadPriority;

        synchronized (GROUP_LOCK) {
            ThreadPoolExecutor threadPoolExecutor = GROUP_THREAD_POOLS.get(threadPoolGroup);
            if (null == threadPoolExecutor) {
                // 开启core线程超时自动回收
                threadPoolExecutor = new ThreadPoolExecutor(realPoolSize, realPoolSize,
                        30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                        new PriorityGroupedThreadFactory(realPriority, threadPoolGroup));
                // Lets idle core threads end after 30 seconds, so an unused group holds no
                // threads; this needs the non-zero keep-alive given above.
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                GROUP_THREAD_POOLS.put(threadPoolGroup, threadPoolExecutor);
            }
            return threadPoolExecutor;
        }
    }

    //=========================================================
    // 主线程任务相关
    //=========================================================
    public static Cancelable postToMain(Runnable runnable) {
        // The same wrapped instance is both posted and stored in the Cancelable, so cancelling can
        // remove exactly the runnable that sits in the main queue.
        Runnable newRunnable = AutoReleaseRunnable.transfer(LifecycleRunnable.transfer(runnable));
        MAIN_HANDLER.post(newRunnable);
        return PostCancelable.from(MAIN_HANDLER, newRunnable);
    }

    public static Cancelable postToMainDelay(Runnable runnable, long delayTime) {
        Runnable newRunnable = AutoReleaseRunnable.transfer(LifecycleRunnable.transfer(runnable));
        MAIN_HANDLER.postDelayed(newRunnable, delayTime);
        return PostCancelable.from(MAIN_HANDLER, newRunnable);
    }

    /**
     * 带优先级的任务包装，在队列中等待过久时打印警告
     */
    @NBSInstrumented
    public static class PriorityRunnable implements Runnable {

        /**
         * Queue wait, in milliseconds, above which run logs a warning.
         */
        private static long WARNING_WAIT_THRESHOLD = 1000;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private final Runnable runnableInner;
        private final int threadPriorityInner;
        private int queueSizeBeforeSend;
        private long queueTime;

        PriorityRunnable(Runnable runnableInner, int threadPriorityInner,
                         int queueSizeBeforeSend, long queueTime) {
            this.runnableInner = AutoReleaseRunnable.transfer(LifecycleRunnable.transfer(runnableInner));
            // Maps the Java priority to an Android nice value: MIN_PRIORITY becomes
            // THREAD_PRIORITY_BACKGROUND and every other value becomes THREAD_PRIORITY_DEFAULT.
            this.threadPriorityInner = threadPriorityInner == Thread.MIN_PRIORITY ?
                    Process.THREAD_PRIORITY_BACKGROUND : Process.THREAD_PRIORITY_DEFAULT;
            this.queueSizeBeforeSend = queueSizeBeforeSend;
            this.queueTime = queueTime;
        }

        @Override
        public void run() {
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            if (runnableInner == null) {
                Logger.w(TAG, "inner runnable is null");
                // Closes the instrumentation call begun above before the early return, so the pre
                // and post calls stay paired.
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
                return;
            }

            long currentTime = System.currentTimeMillis();
            // Example: a task queued at 10000 ms and started at 11500 ms gives 1500, which is
            // above the 1000 threshold, so a warning with the queue length seen at submit time is
            // logged.
            long waitTime = currentTime - queueTime;
            if (waitTime > WARNING_WAIT_THRESHOLD) {
                Thread currentThread = Thread.currentThread();
                Logger.w(TAG, "wait too long in queue, wait time:"
                        + waitTime + ", waitNum:" + queueSizeBeforeSend
                        + ", tName:" + currentThread.getName()
                        + ", tPry:" + currentThread.getPriority());
            }
            // Set on every run because pool threads are reused and an earlier task may have
            // changed this thread's priority.
            Process.setThreadPriority(threadPriorityInner);
            runnableInner.run();
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
        }
    }

    /**
     * 线程优先级工厂
     */
    public static class PriorityGroupedThreadFactory implements ThreadFactory {
        /**
         * Each factory has its own counter, so each pool numbers its threads from 1.
         */
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;
        private final int threadPriority;

        PriorityGroupedThreadFactory(int threadPriority, String poolName) {
            this.threadPriority = threadPriority;
            // Threads are named "x-<priority>-<group>-<n>", for example "x-back-def-1" for the
            // background pool or "x-norm-upload-2" for a group named Upload.
            String groupName = null == poolName ? "def" : StringUtils.str2LowerCase(poolName);
            //组名统一转为小写
            this.namePrefix = "x-" + getPriorityName(threadPriority) + "-" + groupName + "-";
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, namePrefix + this.threadNumber.getAndIncrement());
            // New threads inherit daemon status from the creating thread, so it is cleared here to
            // keep pool threads non-daemon.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            // Only the minimum priority is kept; any other requested value, emergency included,
            // yields a normal-priority thread.
            if (threadPriority == Thread.MIN_PRIORITY) {
                thread.setPriority(Thread.MIN_PRIORITY);
            } else {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }

        /**
         * Used in thread names and log messages; any value other than max or min is reported as
         * "norm".
         */
        static String getPriorityName(int threadPriority) {
            if (Thread.MAX_PRIORITY == threadPriority) {
                return "emrg";
            } else if (Thread.MIN_PRIORITY == threadPriority) {
                return "back";
            } else {
                return "norm";
            }
        }
    }

    public final static class SubmitCancelable implements Cancelable {

        /**
         * Null when the task was null or was rejected.
         */
        private Future<?> futureTask;

        private SubmitCancelable(Future<?> futureTask) {
            this.futureTask = futureTask;
        }

        static SubmitCancelable from(Future<?> futureTask) {
            return new SubmitCancelable(futureTask);
        }

        @Override
        public void cancel() {
            if (futureTask == null) {
                Logger.e(TAG, "future not set, cannot cancel");
                return;
            }
            // Passing true interrupts the task if it is already running; a task still queued is
            // kept from starting.
            futureTask.cancel(true);
        }

        @Override
        public boolean isCanceled() {
            if (futureTask == null) {
                Logger.e(TAG, "future not set, same as canceled");
                // With no future there is nothing to cancel, so this reports false.
                return false;
            }
            return futureTask.isCancelled();
        }
    }
}
