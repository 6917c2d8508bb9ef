/*
 * Links the onboarding module's twelve layout resource ids to their binding classes for the
 * androidx data binding runtime. getDataBinder turns a layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number constructs the binding once the root view's
 * tag equals "layout/<name>_0". getLayoutId goes the other way, from that tag string back to the
 * resource id, through LAYOUT_IDS_BY_TAG. Both tables are filled in static initializers and only
 * read afterwards, and collectDependencies hands the runtime the other mappers to try for layouts
 * not listed here.
 */
package com.telrobex.android.feature_onboarding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

import app.onboarding.binding.AccountLockedBindingImpl;
import app.onboarding.binding.BiometricBindingImpl;
import app.onboarding.binding.ForgotCredentialsBindingImpl;
import app.onboarding.binding.ForgotUsernameBindingImpl;
import app.onboarding.binding.LoginBindingImpl;
import app.onboarding.binding.LineLoginBindingImpl;
import app.onboarding.binding.AccountLoginBindingImpl;
import app.onboarding.binding.PermissionBindingImpl;
import app.onboarding.binding.PhoneVerificationStepTwoBindingImpl;
import app.onboarding.binding.ResetPasswordBindingImpl;
import app.onboarding.binding.ResetPasswordSuccessBindingImpl;
import app.onboarding.binding.SignUpBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "not one of this module's layouts". Each value must be unique and have a
   * matching case in getDataBinder.
   */
  private static final int LAYOUT_ACCOUNTLOCKEDDIALOG = 1;

  private static final int LAYOUT_BIOMETRICFRAGMENT = 2;

  private static final int LAYOUT_FORGOTCREDENTIALSFRAGMENT = 3;

  private static final int LAYOUT_FORGOTUSERNAMEFRAGMENT = 4;

  private static final int LAYOUT_LOGINFRAGMENT = 5;

  private static final int LAYOUT_LOGINWITHLINEFRAGMENT = 6;

  private static final int LAYOUT_LOGINWITHMULAFRAGMENT = 7;

  private static final int LAYOUT_PERMISSIONFRAGMENT = 8;

  private static final int LAYOUT_PHONEVERIFICATIONSTEPTWOFRAGMENT = 9;

  private static final int LAYOUT_RESETPASSWORDFRAGMENT = 10;

  private static final int LAYOUT_RESETPASSWORDSUCCESSFRAGMENT = 11;

  private static final int LAYOUT_SIGNUPFRAGMENT = 12;

  /**
   * Maps resource id to local number, sized for the twelve entries below. An entry added here also
   * needs a switch case, or getDataBinder leaves the switch and returns null. It also needs a
   * LAYOUT_IDS_BY_TAG entry, or getLayoutId returns 0 for its tag.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each resource id may appear only once, since a second put for the same key replaces the
    // first; the order of the puts does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_locked_dialog, LAYOUT_ACCOUNTLOCKEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biometric_fragment, LAYOUT_BIOMETRICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_credentials_fragment, LAYOUT_FORGOTCREDENTIALSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_username_fragment, LAYOUT_FORGOTUSERNAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_with_line_fragment, LAYOUT_LOGINWITHLINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_with_mula_fragment, LAYOUT_LOGINWITHMULAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_fragment, LAYOUT_PERMISSIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_verification_step_two_fragment, LAYOUT_PHONEVERIFICATIONSTEPTWOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_password_fragment, LAYOUT_RESETPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_password_success_fragment, LAYOUT_RESETPASSWORDSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_fragment, LAYOUT_SIGNUPFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.biometric_fragment gives 2 and selects the biometric case. A layout id
    // owned by another module gives 0, so the method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this mapper owns, a missing tag throws instead of returning null, so a wrong
      // root view is not mistaken for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTLOCKEDDIALOG: {
          // equals is called on the literal, so a tag that is not this exact String fails the
          // match and reaches the IllegalArgumentException below instead of binding the wrong
          // class.
          if("layout/account_locked_dialog_0".equals(tag)) {
            return new AccountLockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_locked_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BIOMETRICFRAGMENT: {
          if("layout/biometric_fragment_0".equals(tag)) {
            return new BiometricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biometric_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTCREDENTIALSFRAGMENT: {
          if("layout/forgot_credentials_fragment_0".equals(tag)) {
            return new ForgotCredentialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_credentials_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTUSERNAMEFRAGMENT: {
          if("layout/forgot_username_fragment_0".equals(tag)) {
            return new ForgotUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_username_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if("layout/login_fragment_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINWITHLINEFRAGMENT: {
          if("layout/login_with_line_fragment_0".equals(tag)) {
            return new LineLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_with_line_fragment is invalid. Received: " + tag);
        }
        // login_with_mula_fragment is bound by AccountLoginBindingImpl and
        // login_with_line_fragment by LineLoginBindingImpl. These class names do not follow the
        // layout names, so renaming either side must keep the pairs together.
        case  LAYOUT_LOGINWITHMULAFRAGMENT: {
          if("layout/login_with_mula_fragment_0".equals(tag)) {
            return new AccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_with_mula_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONFRAGMENT: {
          if("layout/permission_fragment_0".equals(tag)) {
            return new PermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONEVERIFICATIONSTEPTWOFRAGMENT: {
          if("layout/phone_verification_step_two_fragment_0".equals(tag)) {
            return new PhoneVerificationStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_verification_step_two_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORDFRAGMENT: {
          if("layout/reset_password_fragment_0".equals(tag)) {
            return new ResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORDSUCCESSFRAGMENT: {
          if("layout/reset_password_success_fragment_0".equals(tag)) {
            return new ResetPasswordSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPFRAGMENT: {
          if("layout/signup_fragment_0".equals(tag)) {
            return new SignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signup_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case above
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root overload. A null or empty array gives null, and for a known layout only the first
   * view's tag must be non-null. It builds no binding, so every call that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. A new list of new instances is built
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.debtcalculator.DataBinderMapperImpl());
    result.add(new com.telrobex.android.feature_home.DataBinderMapperImpl());
    result.add(new com.telrobex.android.feature_vendor_home.DataBinderMapperImpl());
    result.add(new com.telrobex.android.library_auth.DataBinderMapperImpl());
    result.add(new com.telrobex.android.library_base.DataBinderMapperImpl());
    return result;
  }

  // The root tag "layout/<name>_0" of each layout above, for DataBindingUtil.bind(View).
  private static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<>();

  static {
    // Keys must match the literals tested in getDataBinder exactly, including the _0 suffix, so
    // that getLayoutId and getDataBinder agree on every layout.
    LAYOUT_IDS_BY_TAG.put("layout/account_locked_dialog_0", R.layout.account_locked_dialog);
    LAYOUT_IDS_BY_TAG.put("layout/biometric_fragment_0", R.layout.biometric_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/forgot_credentials_fragment_0", R.layout.forgot_credentials_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/forgot_username_fragment_0", R.layout.forgot_username_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/login_fragment_0", R.layout.login_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/login_with_line_fragment_0", R.layout.login_with_line_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/login_with_mula_fragment_0", R.layout.login_with_mula_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/permission_fragment_0", R.layout.permission_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/phone_verification_step_two_fragment_0", R.layout.phone_verification_step_two_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/reset_password_fragment_0", R.layout.reset_password_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/reset_password_success_fragment_0", R.layout.reset_password_success_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/signup_fragment_0", R.layout.signup_fragment);
  }

  /**
   * Example: "layout/login_fragment_0" yields R.layout.login_fragment, while null or any unlisted
   * tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the lookup. The result stays a boxed Integer so a miss can be caught before
    // unboxing, which would otherwise throw a NullPointerException.
    Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Only BR._all has a name here; every other id maps to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == com.telrobex.android.BR._all ? "_all" : null;
  }
}
