/*
 * Stand-in for the chat SDK's task base class (the SDK is not served here): the hooks that
 * com.beltabex.mobicommons.task.executor.ExecutorAsyncTask runs around its background work.
 */
package com.beltabex.mobicommons.task;

public abstract class BaseAsyncTask<Progress, Result> {

    public void onPreExecute() {
    }

    public abstract Result doInBackground();

    public void onPostExecute(Result result) {
    }

    public void onCancelled() {
    }
}
