/*
 * Applies consent screen events to navigation and to the list selection. Failure flags the saved
 * navigation entry and pops back. Loading rebuilds the adapter's selected ids from the "agree"
 * checkbox and the loaded consents, then redraws the list. Success goes home, and Idle goes back
 * through the activity.
 */
package app.terms.consent.ui;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import com.telrobex.android.feature_terms_privacy.model.Consent;
import com.telrobex.android.feature_terms_privacy.model.ConsentAttribute;
import com.telrobex.android.feature_terms_privacy.ui.consent.ConsentFragment;
import com.telrobex.android.library_base.constants.TermAction;

import app.data.state.Resource;
import app.terms.binding.ConsentFragmentBinding;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ConsentStateObserver implements Observer {
    public final ConsentFragment fragment;

    public ConsentStateObserver(ConsentFragment consentFragment) {
        this.fragment = consentFragment;
    }

    @Override
    public final void onChanged(Object o) {
        ConsentFragment consentFragment = this.fragment;
        ConsentEvent2 consentEvent = (ConsentEvent2) o;
        if (consentEvent instanceof ConsentEvent2.Failure) {
            // The saved handle may be null, in which case the flag is skipped but the screen still
            // pops.
            SavedStateHandle savedStateHandle = consentFragment.savedNavEntry;
            if (savedStateHandle != null) {
                // The key is the enum constant's name, so the screen receiving it must read the
                // same name.
                savedStateHandle.set(TermAction.NAVIGATE_FROM_SIGN_UP.name(), Boolean.TRUE);
            }
            consentFragment.getNavController().popBackStack();
        } else if (consentEvent instanceof ConsentEvent2.Loading) {
            ConsentFragmentBinding binding = consentFragment.binding;
            // The checkbox decides between selecting every consent and keeping only the required
            // ones.
            if (binding.agreeCheckBox.isChecked()) {
                // Select the ids of all consents
                Resource<ConsentViewState> data = consentFragment.getViewModel().result.getValue();
                ConsentViewState viewState;
                Iterable<Consent> consents;
                Collection ids;
                // Any null link in the chain — no result, no data, or no item list — sends the
                // code to the empty fallback below.
                if (data != null && (viewState = data.getData()) != null && (consents = viewState.getConsentItems()) != null) {
                    ArrayList<String> list = new ArrayList<>();
                    ids = list;
                    for (Consent consent : consents) {
                        String id = consent.getId();
                        // Consents without an id are left out, so the selection never contains
                        // null.
                        if (id != null) {
                            list.add(id);
                        }
                    }
                } else {
                    ids = null;
                }
                if (ids == null) {
                    // A missing view state or consent list falls back to CollectionsKt.emptyList(), so addAll
                    // never receives null.
                    ids = CollectionsKt.emptyList();
                }
                ConsentListAdapter adapter = consentFragment.adapter;
                // In this branch the selection is not cleared first, so ids selected earlier stay
                // and the new ones are added to them.
                adapter.selectedIds.addAll(ids);
            } else {
                // Keep only the ids of the required consents selected
                ConsentListAdapter adapter = consentFragment.adapter;
                // Clearing first means optional consents picked earlier are dropped when the
                // checkbox is unchecked.
                adapter.selectedIds.clear();
                Resource<ConsentViewState> data = consentFragment.getViewModel().result.getValue();
                ConsentViewState viewState;
                Iterable<Consent> consents;
                Collection ids;
                if (data != null && (viewState = data.getData()) != null && (consents = viewState.getConsentItems()) != null) {
                    ArrayList<Consent> required = new ArrayList<>();
                    for (Consent consent : consents) {
                        ConsentAttribute attributes = consent.getAttributes();
                        // Only an explicit Boolean.TRUE counts as required. A null attribute
                        // object, or a null required value, is treated as optional. For example,
                        // items A (required), B (optional) and C (required, null id) leave {A}
                        // selected.
                        if (attributes == null ? false : Intrinsics.areEqual(attributes.getRequired(), Boolean.TRUE)) {
                            required.add(consent);
                        }
                    }
                    ArrayList<String> list = new ArrayList<>();
                    ids = list;
                    for (Consent consent : required) {
                        String id = consent.getId();
                        if (id != null) {
                            list.add(id);
                        }
                    }
                } else {
                    ids = null;
                }
                if (ids == null) {
                    ids = CollectionsKt.emptyList();
                }
                ConsentListAdapter consentAdapter = consentFragment.adapter;
                consentAdapter.selectedIds.addAll(ids);
            }
            RecyclerView.Adapter adapter = consentFragment.adapter;
            // The whole list is redrawn because any row's checked state may have changed.
            adapter.notifyDataSetChanged();
        } else if (consentEvent instanceof ConsentEvent2.Success) {
            // A successful consent event leaves the flow for the home screen.
            consentFragment.navigateToHome();
        } else if (consentEvent instanceof ConsentEvent2.Idle) {
            // Idle is handled as a back press on the hosting activity, not as a pop of this
            // fragment's navigation controller.
            consentFragment.requireActivity().onBackPressed();
        }
    }
}
