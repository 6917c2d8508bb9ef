/*
 * Observes request-statement Resource values and shows any unhandled exception through the
 * fragment's showError. Every emitted Resource is inspected, not only error states, and nothing
 * happens when getUnhandledException returns null.
 */
package app.vendor.home.ui.requeststatement.listeners;

import com.google.android.material.chip.Chip;
import com.telrobex.android.feature_vendor_home.ui.request_statement.RequestStatementFragment;

import app.data.state.Resource;
import app.ui.base.BaseFragment;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RequestStatementErrorObserver implements Observer {
    public final RequestStatementFragment fragment;

    public RequestStatementErrorObserver(RequestStatementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment requestStatementFragment = this.fragment;
        Resource resource = (Resource) obj;
        ArrayList<Chip> arrayList = RequestStatementFragment.monthChips;
        Intrinsics.checkNotNullParameter(requestStatementFragment, "this$0");
        // A null emission throws here, because the observer needs a Resource to inspect.
        Intrinsics.checkNotNullExpressionValue(resource, "it");
        Exception exception = resource.getUnhandledException();
        if (exception != null) {
            requestStatementFragment.showError(exception);
        }
    }
}
