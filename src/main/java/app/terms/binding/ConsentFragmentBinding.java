/*
 * Declares the binding for the consent fragment layout. It holds the view references that layout
 * exposes, plus the variables a screen sets: four consent event handlers, the view model and the
 * list adapter. The concrete subclass passes the located views through this constructor and
 * implements the setters, which store into the public variable fields. inflate creates the binding
 * for the consent_fragment layout.
 */
package app.terms.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telrobex.android.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_terms_privacy.ui.consent.ConsentViewModel;

import app.terms.consent.ui.ConsentEvent;
import app.terms.consent.ui.ConsentListAdapter;

public abstract class ConsentFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * The handler fields hold the event objects that the subclass's click handling passes to the
     * view model. They are null until their setters run.
     */
    public ConsentEvent.OnAgreeEvent acceptHandler;
    public ConsentEvent.OnRetryEvent declineHandler;
    public ConsentEvent.OnCloseEvent otherHandler;
    public ConsentEvent.OnDismissEvent linkHandler;
    public ConsentViewModel viewModel;
    public ConsentListAdapter consentItem;
    public final MaterialButton acceptButton;
    public final CheckBox agreeCheckBox;
    public final RecyclerView consentList;
    public final View divider;
    public final TextView titleText;
    public final AppCompatTextView bodyText;
    public final ProgressBar progressBar;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView logoView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The two Guideline parameters are accepted to match the subclass's view order, but no field
     * keeps them. localFieldCount is the number of observable slots the subclass reserves.
     */
    public ConsentFragmentBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton acceptButton, CheckBox agreeCheckBox, RecyclerView consentList, View divider, Guideline endGuideline, TextView titleText, AppCompatTextView bodyText, ProgressBar progressBar, Guideline startGuideline, AppCompatImageView iconView, AppCompatTextView subtitleText, AppCompatImageView logoView) {
        super(bindingComponent, view, localFieldCount);
        this.acceptButton = acceptButton;
        this.agreeCheckBox = agreeCheckBox;
        this.consentList = consentList;
        this.divider = divider;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.logoView = logoView;
    }

    public abstract void setDeclineHandler(ConsentEvent.OnRetryEvent handler);

    public abstract void setItem(ConsentListAdapter adapter);

    public abstract void setOtherHandler(ConsentEvent.OnCloseEvent handler);

    public abstract void setViewModel(ConsentViewModel viewModel);

    public abstract void setAcceptHandler(ConsentEvent.OnAgreeEvent handler);

    public abstract void setLinkHandler(ConsentEvent.OnDismissEvent handler);

  /**
   * Returns the adapter most recently stored through setItem, or null before any call.
   */
  @Nullable
  public ConsentListAdapter getItem() {
    return consentItem;
  }

  @NonNull
  public static ConsentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates consent_fragment and returns its binding. The concrete Impl class comes from the
    // data binding mapper for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.consent_fragment, root, attachToRoot, null);
  }
}
