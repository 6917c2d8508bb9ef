/*
 * Three no-argument suspend blocks over the splash view model. Each keeps its arguments from
 * construction and makes one view-model call per invocation, so a block can be run again.
 */
package app.onboarding.splash.listeners

import com.google.android.gms.tasks.Task
import com.telrobex.android.feature_onboarding.ui.splash.SplashViewModel
import kotlin.coroutines.Continuation

/** The version check as a block for BaseViewModel.launchRequest/launch (the continuation is unused). */
class CheckVersionCoroutine(private val viewModel: SplashViewModel, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.checkVersionCoroutine()
}

/** Continues the start-up: decides the next screen. */
class ContinueStartupBlock(private val viewModel: SplashViewModel, continuation: Continuation<*>?) : suspend () -> Unit {
    /**
     * Holds no state beyond the view model, so running it twice asks for the next screen twice.
     */
    override suspend fun invoke() = viewModel.decideNextScreenCoroutine()
}

/** Registers the device with the FCM token the task returned. */
class TaskCompleteBlock(private val viewModel: SplashViewModel, private val task: Task<String>, continuation: Continuation<*>?) : suspend () -> Unit {
    /**
     * The task is kept as given and handed over unchanged on each run.
     */
    override suspend fun invoke() = viewModel.saveFcmTokenCoroutine(task)
}
