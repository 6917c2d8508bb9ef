/*
 * Abstract base for the fees-and-interest screen binding. It keeps the back image, loading
 * indicator and web view, declares setters for a fee state and a view model that a subclass must
 * implement, and inflates the fees_and_interest_fragment layout.
 */
package app.ui.binding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.about.state.AboutEvent;
import com.telrobex.android.feature_more.ui.about.fees_and_interest.FeesAndInterestViewModel;

public abstract class FeesAndInterestBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;
    public final AppCompatImageView backImage;
    public final ProgressBar loadingIndicator;
    public final WebView feesWebView;
    public AboutEvent.Idle feeState;
    public FeesAndInterestViewModel feesViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Of the views passed in, only the back image, loading indicator and web view are stored. The
     * guidelines, icons and title are accepted but not kept.
     */
    public FeesAndInterestBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AppCompatImageView backImage, Guideline startGuideline
        , ProgressBar loadingIndicator, Guideline guideline2
        , AppCompatImageView icBack, AppCompatTextView titleText
        , AppCompatImageView icMore, WebView feesWebView) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.loadingIndicator = loadingIndicator;
        this.feesWebView = feesWebView;
    }
    public abstract void setFeeState(@Nullable AboutEvent.Idle feeState);
    public abstract void setFeesViewModel(@Nullable FeesAndInterestViewModel feesViewModel);

    public static FeesAndInterestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns its binding, attached to root only when
        // attachToRoot is true. No binding component is supplied.
        return inflateInternal(inflater, com.telrobex.android.R.layout.fees_and_interest_fragment, root, attachToRoot, null);
    }
}
