/*
 * Binding contract for the support screen layout. It exposes the close button, progress bar, retry
 * button and empty-state container as fields. It also carries the uiState and viewModel variables,
 * whose setters the implementing subclass uses to mark changes and request a rebind. The static
 * inflate helper builds fragment_support without a parent.
 */
package support.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_support.ui.SupportViewModel;

import app.support.ui.SupportEvent;

public abstract class SupportFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_LAYOUT_ID = 0;
    public final AppCompatImageView closeButton;
    public final LinearLayoutCompat emptyContainer;
    public final ProgressBar progressBar;
    public final MaterialButton retryButton;
    public SupportEvent.SupportIdleState uiState;
    public SupportViewModel viewModel;

    /**
     * Seven views are passed, but only four are kept as fields; the header image, plain image and
     * text view are accepted without being stored.
     */
    public SupportFragmentBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ImageView imageView, ProgressBar progressBar2, MaterialButton materialButton, TextView textView, LinearLayoutCompat linearLayoutCompat) {
        super(obj, view, i);
        this.closeButton = appCompatImageView;
        this.progressBar = progressBar2;
        this.retryButton = materialButton;
        this.emptyContainer = linearLayoutCompat;
    }

    public abstract void setUiState(SupportEvent.SupportIdleState supportIdleState);

    public abstract void setViewModel(SupportViewModel supportViewModel);

    public static SupportFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attach set to false leaves adding the root view to the caller.
        return inflateInternal(inflater, com.telrobex.android.R.layout.fragment_support, null, false, null);
    }
}
