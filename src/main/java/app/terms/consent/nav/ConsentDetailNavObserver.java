/*
 * Reacts to navigation events from the consent detail screen. NavigateBack either opens a
 * confirmation dialog, goes up, or hands a result to the previous screen, depending on whether the
 * screen was opened from the more menu. Close clears the stack back to the consent list and then
 * shows the success screen.
 */
package app.terms.consent.nav;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.telrobex.android.R;
import com.telrobex.android.feature_terms_privacy.ui.consent.detail.ConsentDetailFragment;

import app.terms.binding.ConsentDetailBindingBase;
import app.util.MessageUtils;

public final class ConsentDetailNavObserver implements Observer {
    public final ConsentDetailFragment fragment;

    public ConsentDetailNavObserver(ConsentDetailFragment consentDetailFragment) {
        this.fragment = consentDetailFragment;
    }

    @Override
    public final void onChanged(Object o) {
        ConsentDetailFragment consentDetailFragment = this.fragment;
        ConsentDetailNavigation consentDetailNavigation = (ConsentDetailNavigation) o;
        if (consentDetailNavigation instanceof ConsentDetailNavigation.NavigateBack) {
            boolean isAcceptConsent = ((ConsentDetailNavigation.NavigateBack) consentDetailNavigation).isAcceptConsent;
            // The more-menu flag comes from the fragment's navigation arguments, so the same event
            // can lead two ways depending on how the screen was opened.
            boolean isFromMoreMenu = consentDetailFragment.getArgs().isFromMoreMenu;
            SavedStateHandle savedStateHandle = null;
            if (isFromMoreMenu) {
                if (isAcceptConsent) {
                    ConsentDetailBindingBase binding = consentDetailFragment.binding;
                    // Ask for confirmation when the chosen option differs from the current agreement
                    if (binding.optionGroup.getCheckedRadioButtonId() == R.id.acceptRadioButton != consentDetailFragment.getArgs().agreed) {
                        MessageUtils.navigate(consentDetailFragment.getNavController(), R.id.action_consentDetailFragment_to_consentChangeConfirmationDialog, null);
                        // Returning here keeps navigateUp from running, so the dialog is shown on
                        // top of this screen instead of the screen closing.
                        return;
                    }
                }
                // Reached when the user declined from the more menu, or when the choice matches
                // the current agreement.
                consentDetailFragment.getNavController().navigateUp();
            } else {
                NavController controller = NavHostFragment.findNavController(consentDetailFragment);
                // There may be no previous entry, for example on the first screen of the graph, so
                // the handle stays null and no result is written.
                NavBackStackEntry entry = controller.getPreviousBackStackEntry();
                if (entry != null) {
                    savedStateHandle = entry.getSavedStateHandle();
                }
                if (savedStateHandle != null) {
                    // The previous screen receives the consent id when accepted and an empty
                    // string when declined, so an empty value means no acceptance.
                    savedStateHandle.set("CONSENT_ID", isAcceptConsent ? consentDetailFragment.getArgs().consentId : "");
                }
                consentDetailFragment.getNavController().navigateUp();
            }
        } else if (consentDetailNavigation instanceof ConsentDetailNavigation.Close) {
            NavOptions build = new NavOptions.Builder()
                    .setPopUpTo(R.id.consentFragment, false)
                    .build();
            NavController controller = consentDetailFragment.getNavController();
            controller.navigate(R.id.action_consentDetailFragment_to_consentChangeSuccessFragment, null, build);
        }
    }
}
