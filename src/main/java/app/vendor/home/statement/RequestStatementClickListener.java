/*
 * Routes clicks on the request statement screen to its view model: the target is cast to the
 * generated binding, and the type given at construction picks which bound export event is read
 * from that binding and sent to handleIntent.
 */
package app.vendor.home.statement;

import com.telrobex.android.feature_vendor_home.ui.request_statement.RequestStatementViewModel;

import app.vendor.home.binding.RequestStatementBinding;
import app.vendor.home.binding.RequestStatementBindingImpl;
import app.vendor.home.ui.requeststatement.listeners.ExportStatementEvent;

public final class RequestStatementClickListener implements android.view.View.OnClickListener{
    public final app.vendor.home.statement.RequestStatementClickListener.StatementActions target;
    /**
     * Only 1, 2 and 3 do anything; any other value leaves the click ignored.
     */
    public final int type;

    public RequestStatementClickListener(app.vendor.home.statement.RequestStatementClickListener.StatementActions target, int type) {
        this.target = target;
        this.type = type;
    }
    @java.lang.Override()
    public void onClick(android.view.View arg0) {
        StatementActions target = this.target;
        int type = this.type;
        // The cast holds only when the StatementActions passed in is a
        // RequestStatementBindingImpl.
        RequestStatementBinding binding = (RequestStatementBindingImpl) target;
        // The source id of the clicked view picks which bound statement option goes to the view model.
        if (type == 1) {
            // Type 1 sends the retry event from footerState, type 2 the reset event from
            // headerState and type 3 the dismiss event from listState, each read at click time.
            ExportStatementEvent.ExportStatementRetryEvent firstOption = binding.footerState;
            RequestStatementViewModel viewModel = binding.viewModel;
            // Without a bound view model the click does nothing; the same check guards all three
            // branches.
            if (viewModel != null) {
                viewModel.handleIntent(firstOption);
            }
        } else if (type == 2) {
            ExportStatementEvent.ExportStatementResetEvent secondOption = binding.headerState;
            RequestStatementViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                viewModel.handleIntent(secondOption);
            }
        } else if (type == 3) {
            ExportStatementEvent.ExportStatementDismissEvent thirdOption = binding.listState;
            RequestStatementViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                viewModel.handleIntent(thirdOption);
            }
        }
    }
    /**
     * Empty marker type that only gives the constructor a target type, later cast to the binding.
     */
    public interface StatementActions {
    }
}
