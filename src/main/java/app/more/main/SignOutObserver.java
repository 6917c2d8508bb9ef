/*
 * Performs sign-out when a true Boolean arrives. It clears the cached user and marks the
 * repository as signed out. It then clears the fragment's user, ends the chat session and runs the
 * logout coroutine in the fragment's lifecycle scope.
 */
package app.more.main;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.auth.data.UserRepository;
import app.auth.data.UserSessionStore;
import app.norrozo.AppSettings;
import app.norrozo.EmptyKmLogoutHandler;

import com.telrobex.android.feature_more.ui.more.MoreFragment;

import io.norrozo.Norrozo;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SignOutObserver implements Observer {
    public final MoreFragment fragment;

    public SignOutObserver(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MoreFragment fragment = this.fragment;
        Boolean it = (Boolean) obj;
        int defCode = MoreFragment.defaultCode;
        // Null or false leaves the session untouched.
        if (it != null && it.booleanValue()) {
            UserSessionStore sessionStore = fragment.getUserViewModel().getRepository().getCache();
            sessionStore.user.setValue(null);
            UserRepository.signedOut = true;
            sessionStore.user.postValue(null);
            // The fragment's own user state is cleared after the session store and before the
            // context is fetched for the chat logout.
            fragment.clearUser();

            Context context = fragment.requireContext();
            // Forget the cached chat user before ending the Norrozo session.
            AppSettings.chatUser = null;
            Norrozo.logout(context, new EmptyKmLogoutHandler());

            // The coroutine runs in the fragment's lifecycle scope, so it is cancelled if the
            // fragment is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoreLogoutCoroutine(fragment, null));
        }
    }
}
