/*
 * Opens a support conversation when clicked, choosing between three paths from the chat SDK's
 * login state. The view model's loading flag is raised first. If a user is logged in, a user
 * object is built from the stored preferences and the stored contact. When that user matches the
 * configured AppSettings identity, OpenConversationTask runs in the view model's coroutine scope.
 * Otherwise the session is logged out through SupportLogoutHandler. With no login, the view model
 * creates a user and logs in through SupportLoginHandler.
 */
package app.support.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;


import app.norrozo.AppSettings;

import com.beltabex.mobicomkit.api.account.user.MobiComUserPreference;
import com.beltabex.mobicomkit.api.account.user.User;
import com.beltabex.mobicomkit.contact.AppContactService;
import com.beltabex.mobicommons.people.contact.Contact;
import com.telrobex.android.feature_support.ui.SupportFragment;
import com.telrobex.android.feature_support.ui.SupportViewModel;

import io.norrozo.Norrozo;
import io.norrozo.users.KMUser;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StartConversationClickListener implements View.OnClickListener {
    public final SupportFragment fragment;

    @Override
    public final void onClick(View obj) {
        SupportFragment fragment = this.fragment;
        SupportViewModel model = fragment.getViewModel();
        FragmentActivity activity = fragment.requireActivity();
        // Loading is raised before the branch, so all three paths start with it set.
        model.loading.postValue(Boolean.TRUE);
        if (Norrozo.isLoggedIn(activity)) {
            User user = new KMUser();
            String userId = MobiComUserPreference.getInstance(activity).getUserId();
            user.setUserId(userId);
            user.setPassword(MobiComUserPreference.getInstance(activity).getPassword());
            // The contact is looked up by the id read from preferences, and its fields are then
            // read without a check, so a contact must exist for that id.
            Contact contact = new AppContactService(activity).getContactById(userId);
            user.setEmail(contact.getEmailId());
            // The contact's user id replaces the one set from preferences, so the comparison below
            // uses the contact's value.
            user.setUserId(contact.getUserId());
            user.setDisplayName(contact.getDisplayName());
            user.setPassword(MobiComUserPreference.getInstance(activity).getPassword());
            user.setImageLink(contact.getImageURL());
            user.setContactNumber(contact.getContactNumber());
            user.setMetadata(contact.getMetadata());
            // The current session is reused only when it belongs to the configured user
            if (Objects.equals(user.getUserId(), AppSettings.userId)
                    && Objects.equals(user.getDisplayName(), AppSettings.userId != null ? AppSettings.userName : "GUEST")) {
                // For example, with AppSettings.userId "u1" and userName "Ann", this branch runs
                // only for contact id "u1" with display name "Ann". With a null AppSettings.userId
                // it needs a null contact id and the display name "GUEST". The task is launched
                // with an empty context and default start.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new OpenConversationTask(model, activity, null));
            } else {
                // Any logged-in user that fails the match is logged out, and SupportLogoutHandler
                // receives the activity and the view model.
                Norrozo.logout(activity, new SupportLogoutHandler(activity, model));
            }
        } else {
            // The new user comes from the view model, not from the stored preferences or contacts
            // used in the logged-in branch.
            KMUser user = model.createUser(activity);
            Norrozo.login(activity, user, new SupportLoginHandler(model, activity));
        }
    }

    public StartConversationClickListener(SupportFragment fragment) {
        this.fragment = fragment;
    }
}
