/*
 * Abstract view binding for the learning_fragment layout. It exposes the layout's progress bar and
 * WebView, plus two bound variables: a LearningViewModel and a pending RequestState.
 * LearningBindingImpl supplies the setters that store these and schedule a rebind.
 */
package app.learning.binding;

import com.telrobex.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.learning.RequestState;

import com.telrobex.android.feature_learning.ui.LearningViewModel;

public abstract class LearningBinding extends ViewDataBinding {
    public static final int NONE;
    public LearningViewModel mViewModel;
    public RequestState.Pending intent;
    public final ProgressBar progressBar;
    public final WebView webView;

    static {
        NONE = 0;
    }

    public abstract void setIntent(RequestState.Pending intent);

    public abstract void setViewModel(LearningViewModel viewModel);

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already located in the inflated layout.
     */
    public LearningBinding(Object bindingComponent, View view, int localFieldCount, ProgressBar progressBar, WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Inflates learning_fragment through the data-binding inflater; attachToRoot decides whether
     * the view is added to root.
     */
    public static LearningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.learning_fragment, root, attachToRoot, null);
    }

    public LearningViewModel getViewModel() {
        return mViewModel;
    }

    public RequestState.Pending getIntent() {
        return intent;
    }
}
