/*
 * Runnable that posts itself to a Handler, so it runs on that handler's thread; schedule uses the
 * initial delay and subclasses call scheduleDelayed to repeat.
 */
package app.task;

import android.os.Handler;

/**
 * 描述: 定时任务
 */
public abstract class ScheduledTask implements Runnable{
    private Handler handler;
    private final long initialDelay;
    private final long interval;

    ScheduledTask(Handler handler, final long initialDelay, final long interval) {
        this.handler = handler;
        this.initialDelay = initialDelay;
        this.interval = interval;
    }

    void schedule() {
        if (getInitialDelay() > 0) {
            handler.postDelayed(this, getInitialDelay());
        } else {
            handler.post(this);
        }
    }

    long getInitialDelay() {
        return initialDelay;
    }

     long getInterval() {
        return interval;
    }

    /**
     * A delay of zero or less posts for immediate execution instead of a delayed post.
     */
    void scheduleDelayed(long delay){
        if (delay > 0) {
            handler.postDelayed(this, delay);
        } else {
            handler.post(this);
        }
    }
}
