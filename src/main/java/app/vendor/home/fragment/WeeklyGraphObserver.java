/*
 * Observer that pushes each emitted weekly graph model into the graph view held by the target
 * fragment's binding. The binding field is read at each emission, so the model lands in whatever
 * view the fragment holds at that time.
 */
package app.vendor.home.fragment;

import com.telrobex.android.feature_vendor_home.ui.home.VendorHomeFragment;
import com.telrobex.android.library_weekly_graph.ui.WeeklyGraph;

import app.graph.model.WeeklyGraphUiModel;
import app.vendor.home.binding.VendorHomeBinding;

public final class WeeklyGraphObserver implements androidx.lifecycle.Observer{
    public final VendorHomeFragment target;

    public WeeklyGraphObserver(VendorHomeFragment target) {
        this.target = target;
    }
    @java.lang.Override()
    public final void onChanged(java.lang.Object arg0) {
        VendorHomeFragment fragment = target;
        WeeklyGraphUiModel graphUiModel = (WeeklyGraphUiModel) arg0;
        VendorHomeBinding binding = fragment.binding;
        WeeklyGraph weeklyGraph = binding.weeklyGraphView;
        weeklyGraph.setWeeklyGraphUiModel(graphUiModel);
    }
}
