package com.beltabex.mobicommons.task.executor;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;

import com.beltabex.mobicommons.task.BaseAsyncTask;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Class to be used as an alternative to AsyncTask.
 * <p>This class creates and manages it's own ThreadPool. 
 * Multiple instances of the task can be executed concurrently.</p>
 * <p>This is a drop-in replacement for AsyncTask for some purposes
 * (but not all).</p>
 */
public abstract class ExecutorAsyncTask<Progress, Result> extends BaseAsyncTask<Progress, Result> {

    private final Executor executor;

    private final Handler handler;

    private final AtomicBoolean cancelled = new AtomicBoolean();

    private final AtomicBoolean taskInvoked = new AtomicBoolean();

    private Status status = Status.PENDING;

    public FutureTask<Result> future;

    /**
     * Creates a new ExecutorAsyncTask.
     */
    public ExecutorAsyncTask() {
        // No core threads and a hand-off queue: each execute reuses an idle thread or starts a new
        // one, and idle threads exit after 60 seconds. Each instance owns its own pool, so tasks
        // from different instances never wait on one another.
        this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>());
        // Bound to the main looper, so results reach onPostExecute or onCancelled on the UI
        // thread, whichever thread calls executeTask.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Marks this task as cancelled and cancels its future.
     *
     * @param interrupt Whether the thread running the task should be interrupted.
     */
    public void cancelTask(boolean interrupt) {
        // The flag is set before cancelling, so a result already posted or posted later is routed
        // to onCancelled. Call this only after executeTask has assigned future.
        cancelled.set(true);
        future.cancel(interrupt);
    }

    /**
     * Executes the task. A task can be executed only once.
     */
    public void executeTask() {
        if (status != Status.PENDING) {
            switch (status) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task has already been executed"
                            + " (a task can be executed only once)");
            }
        }

        // Runs on the caller's thread before the status changes, so if it throws, status stays
        // PENDING and no work is started.
        onPreExecute();

        status = Status.RUNNING;

        this.future = new FutureTask<Result>(this.worker) {
            @Override
            protected void done() {
                // Posts a result when the worker never ran, e.g. if cancelled before starting
                try {
                    // get() does not block here because done() runs only after the future has
                    // completed.
                    postResultIfNotInvoked(get());
                } catch (InterruptedException | ExecutionException | CancellationException e) {
                    // On cancellation or failure this posts null, but only when the worker never
                    // started.
                    postResultIfNotInvoked(null);
                }
            }
        };

        this.executor.execute(future);
    }

    /**
     * Returns whether this task has been cancelled or its background work has failed.
     *
     * @return <tt>true</tt> if the task is flagged as cancelled.
     */
    public boolean isTaskCancelled() {
        return this.cancelled.get();
    }

    /**
     * A Callable that runs the background work of the task.
     */
    public abstract static class WorkerRunnable<Result> implements Callable<Result> {
    }

    public WorkerRunnable<Result> worker = new WorkerRunnable<Result>() {

        @Override
        public Result call() {

            Result result = null;

            // Set first, so done() skips its post and the finally block below posts the only
            // result.
            taskInvoked.set(true);

            try {
                result = doInBackground();
                // Flushes Binder commands queued by this thread before the result is posted.
                Binder.flushPendingCommands();
            } catch (Throwable tr) {
                // A failure counts as cancellation, so onCancelled runs instead of onPostExecute.
                // The rethrow lets the future record the exception.
                cancelled.set(true);
                throw tr;
            } finally {
                // The finally block posts even on failure, with result still null in that case.
                status = Status.FINISHED;
                postResult(result);
            }

            return result;
        }
    };

    /**
     * A convenience method that posts the result to the UI thread
     * using {@link Handler#post(Runnable)}.
     *
     * @param result The result to be posted.
     */
    public void postResult(Result result) {
        handler.post(new PostResultRunnable(this, result));
    }

    /**
     * A convenience method that always posts the result to the UI
     * thread as long as {@link WorkerRunnable#call()} has not
     * yet been called.
     *
     * @param result The result.
     */
    public void postResultIfNotInvoked(Result result) {
        final boolean wasTaskInvoked = this.taskInvoked.get();
        if (!wasTaskInvoked) {
            handler.post(new PostResultRunnable(this, result));
        }
    }

    /**
     * The status of the task.
     */
    public enum Status {
        /**
         * Indicates that the task has not been executed yet.
         */
        PENDING,
        /**
         * Indicates that the task is running.
         */
        RUNNING,
        /**
         * Indicates that the background work of the task has finished.
         */
        FINISHED,
    }
}
