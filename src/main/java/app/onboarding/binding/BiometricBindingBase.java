/*
 * Data-binding base for the biometric layout. It keeps the action button, title, description and
 * footer views along with two navigation events and a view model, which subclasses set through the
 * abstract setters. The getters return the stored fields, which are null until set, and inflate
 * builds the binding straight from the biometric_fragment layout.
 */
package app.onboarding.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telrobex.android.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_onboarding.ui.biometric.BiometricViewModel;

import app.onboarding.biometric.BiometricNavEvent;

public abstract class BiometricBindingBase extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final MaterialButton actionButton;

  public final AppCompatTextView descriptionView;

  public final TextView footerView;

  public final TextView titleView;

  public BiometricNavEvent.Primary mListenerA;

  public BiometricNavEvent.Secondary mListenerB;

  public BiometricViewModel mViewModel;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * Of the eight views passed in, only the action button, title, description and footer are
   * stored; the two guidelines and both image views are not.
   */
  public BiometricBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, MaterialButton actionButton, Guideline endGuideline,
      AppCompatImageView iconBiometricLogo, TextView titleView, AppCompatTextView descriptionView,
      TextView footerView, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.footerView = footerView;
  }

  public abstract void setListenerA(BiometricNavEvent.Primary listenerA);

  public abstract void setListenerB(BiometricNavEvent.Secondary listenerB);

  public abstract void setViewModel(BiometricViewModel viewModel);

  @Nullable
  public BiometricNavEvent.Primary getListenerA() {
    return mListenerA;
  }

  @Nullable
  public BiometricNavEvent.Secondary getListenerB() {
    return mListenerB;
  }

  @Nullable
  public BiometricViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BiometricBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.biometric_fragment, root, attachToRoot, null);
  }
}
