/*
 * Fills the survey screen's views from the bindings array into the base class, then wires one
 * click handler on a full bind. The setters only store their values and never schedule a rebind.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.telrobex.android.R;
import com.telrobex.android.feature_home.ui.ia_survey.IaSurveyViewModel;

import app.home.iasurvey.SurveyEvent;

/**
 * Binding of ia_survey_fragment: the back button sends the survey's cancel event to the view model.
 */
public class IaSurveyFragmentBinding extends IaSurveyBinding {
    /**
     * Slots 3 to 7 come from ids. Slots 1 and 2, the back button and progress bar, are not listed
     * here, and the constructor clears their tags after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.toolbarBg, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.webView, 7);
    }
    private long mDirtyFlags = -1;

    public IaSurveyFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, two tagged views and the five id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private IaSurveyFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so the end
        // guideline (slot 4) comes before the start guideline (slot 3).
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (Guideline) bindings[4],
                (ProgressBar) bindings[2],
                (Guideline) bindings[3],
                (AppCompatTextView) bindings[6],
                (AppCompatImageView) bindings[5],
                (WebView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        backButton.setTag(null);
        progressBar.setTag(null);
        setRootTag(root);
        // Sets the mask to all-ones, which is the only state in which executeBindings installs the
        // click handler.
        invalidateAll();
    }

    @Override
    public void setQuestion(final SurveyEvent.SurveyCancelled question) {
        this.question = question;
    }

    @Override
    public void setAnswer(final SurveyEvent.SurveyFinished answer) {
        this.answer = answer;
    }

    @Override
    public void setViewModel(final IaSurveyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll is the only writer of a nonzero mask in this class. Each full rebind
        // therefore replaces the listener with a new one.
        if (dirtyFlags == -1) {
            // The model and the event are read at click time, so they may be set after this.
            backButton.setOnClickListener(view -> {
                // A tap does nothing until both the view model and the cancel event have been set.
                if (viewModel != null && question != null) {
                    viewModel.handleIntent(question);
                }
            });
        }
    }
}
