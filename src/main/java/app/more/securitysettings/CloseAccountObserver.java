/*
 * Reacts to a Boolean confirmation value. When the value is true, it starts CloseAccountTask in
 * the fragment's lifecycle scope. It then writes false back under the "close_account_confirmation"
 * key of the held SavedStateHandle. The observer keeps both the fragment that owns the coroutine
 * and the handle it must reset. Null or false values do nothing.
 */
package app.more.securitysettings;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.telrobex.android.feature_more.ui.security_settings.SecuritySettingsFragment;


import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CloseAccountObserver implements Observer {
    public final SecuritySettingsFragment fragment;
    public final SavedStateHandle savedStateHandle;

    @Override
    public final void onChanged(Object obj) {
        SecuritySettingsFragment fragment = this.fragment;
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        Boolean confirmed = (Boolean) obj;
        // A null value counts as not confirmed, so an unset key never starts the task.
        if (confirmed != null && confirmed) {
            // 3 is the default-argument mask: context and start use their defaults
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseAccountTask(fragment, null));
            // Reset the flag so the confirmation is handled only once
            savedStateHandle.set("close_account_confirmation", Boolean.FALSE);
        }
    }

    public CloseAccountObserver(SecuritySettingsFragment fragment, SavedStateHandle savedStateHandle) {
        this.fragment = fragment;
        this.savedStateHandle = savedStateHandle;
    }
}
