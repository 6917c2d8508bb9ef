package com.beltabex.mobicommons.task.executor;

/**
 * A Runnable that when its <code>run()</code> method executes invokes
 * {@link ExecutorAsyncTask#onPostExecute(Object)} if the task is not cancelled
 * (see {@link ExecutorAsyncTask#isTaskCancelled()})
 * and will otherwise invoke {@link ExecutorAsyncTask#onCancelled()}.
 */
public class PostResultRunnable implements Runnable {

    /**
     * The task arg.
     */
    private final ExecutorAsyncTask task;

    /**
     * The result arg.
     */
    private final Object result;

    /**
     * Creates a new PostResultRunnable.
     *
     * @param task   The task arg.
     * @param result The result arg.
     */
    public PostResultRunnable(ExecutorAsyncTask task, Object result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        // The flag is read when this runs on the main thread, not when it was posted, so a cancel
        // in between still leads to onCancelled.
        if (!this.task.isTaskCancelled()) {
            this.task.onPostExecute(result);
        } else {
            this.task.onCancelled();
        }
    }
}
