/*
 * Maps each of 28 layouts to the binding class that wraps an inflated view of it, for the
 * data-binding library. getDataBinder turns a layout resource id into a local index through
 * LAYOUT_IDS, checks that the root view's tag names the same layout, and constructs that layout's
 * binding. getLayoutId runs the reverse path, from a root tag to a layout id, through
 * LAYOUT_IDS_BY_TAG. collectDependencies returns the mappers of five other modules. Both tables
 * are static and filled once by static initializers, so instances carry no state of their own.
 */
package com.telrobex.android.feature_more;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.AboutBindingImpl;
import app.ui.binding3.CameraBinding;
import app.ui.binding3.ChangeDisplayNameBindingImpl;
import app.ui.binding3.ChangeEmailBindingImpl;
import app.ui.binding3.ChangeEmailSuccessBindingImpl;
import app.ui.binding3.FragmentChangeMobileCurrentNumberBinding;
import app.ui.binding3.ChangeMobileEnterNumberBinding;
import app.ui.binding3.ChangeMobileEnterPasswordBindingImpl;
import app.ui.binding3.ChangeMobileSuccessBindingImpl;
import app.ui.binding3.ChangeMobileVerifyCodeBinding2;
import app.ui.binding3.ChangePasswordBinding2;
import app.ui.binding3.ChangePasswordSuccessBindingImpl;
import app.ui.binding3.CloseAccountBinding;
import app.ui.binding3.CloseAccountSuccessBindingImpl;
import app.ui.binding3.DeviceManagementBinding;
import app.ui.binding3.FeesAndInterestBindingImpl;
import app.ui.binding3.GeneralBindingImpl;
import app.ui.binding3.DeviceItemBindingImpl;
import app.ui.binding3.ActivityItemBinding;
import app.ui.binding3.FragmentLanguageBinding;
import app.ui.binding3.MoreBinding;
import app.ui.binding3.NotificationsBindingImpl;
import app.ui.binding3.ProfileSettingsBinding2;
import app.ui.binding3.ConfirmDialogBinding;
import app.ui.binding3.SecuritySettingsBinding2;
import app.ui.binding3.ServiceOtpBinding;
import app.ui.binding3.ServiceOtpSuccessBindingImpl;
import app.ui.binding3.SignOutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances have no fields, and every method reads only the static tables and constants, so any
 * two instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices run from 1 to 28 without gaps and never use 0, because SparseIntArray.get
     * returns 0 for a key it lacks and getDataBinder treats 0 as an unknown layout. Adding a
     * layout needs four things: the next free index here, a put in LAYOUT_IDS, a case in
     * getDataBinder, and a tag entry in LAYOUT_IDS_BY_TAG. Leaving out the case makes a known
     * layout fall through the switch to null.
     */
    private static final int LAYOUT_ABOUTFRAGMENT = 1;

    private static final int LAYOUT_CAMERAFRAGMENT = 2;

    private static final int LAYOUT_CHANGEDISPLAYNAMEFRAGMENT = 3;

    private static final int LAYOUT_CHANGEEMAILFRAGMENT = 4;

    private static final int LAYOUT_CHANGEEMAILSUCCESSFRAGMENT = 5;

    /**
     * This constant's name does not follow its layout's file name. Its pairing with
     * change_mobile_enter_current_number_fragment comes only from the put call and the switch
     * case, and the tag that case checks is built from the file name.
     */
    private static final int LAYOUT_FRAGMENTCHANGEMOBILECURRENTNUMBER = 6;

    private static final int LAYOUT_CHANGEMOBILEENTERNUMBERFRAGMENT = 7;

    private static final int LAYOUT_CHANGEMOBILEENTERPASSWORDFRAGMENT = 8;

    private static final int LAYOUT_CHANGEMOBILESUCCESSFRAGMENT = 9;

    private static final int LAYOUT_CHANGEMOBILEVERIFYCODEFRAGMENT = 10;

    private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 11;

    private static final int LAYOUT_CHANGEPASSWORDSUCCESSFRAGMENT = 12;

    private static final int LAYOUT_CLOSEACCOUNTCONFIRMATIONDIALOG = 13;

    private static final int LAYOUT_CLOSEACCOUNTSUCCESSFRAGMENT = 14;

    private static final int LAYOUT_DEVICEMANAGEMENTFRAGMENT = 15;

    private static final int LAYOUT_FEESANDINTERESTFRAGMENT = 16;

    private static final int LAYOUT_GENERALFRAGMENT = 17;

    private static final int LAYOUT_ITEMDEVICE = 18;

    private static final int LAYOUT_ITEMNOTIFICATION = 19;

    private static final int LAYOUT_LANGUAGESETTINGFRAGMENT = 20;

    /**
     * Paired with more_fragment. As with the other constants, only the value matters, and it must
     * stay unique among the 28.
     */
    private static final int LAYOUT_MORE = 21;

    private static final int LAYOUT_NOTIFICATIONSFRAGMENT = 22;

    private static final int LAYOUT_PROFILESETTINGSFRAGMENT = 23;

    private static final int LAYOUT_REMOVEDEVICECONFIRMATIONDIALOG = 24;

    private static final int LAYOUT_SECURITYSETTINGSFRAGMENT = 25;

    private static final int LAYOUT_SERVICEOTPFRAGMENT = 26;

    private static final int LAYOUT_SERVICEOTPSUCCESSFRAGMENT = 27;

    /**
     * The highest index, equal to the count of layouts and to the initial capacity given to
     * SparseIntArray below. That capacity is only a starting size, and put grows the array, so a
     * 29th entry would still be stored.
     */
    private static final int LAYOUT_SIGNOUTCONFIRMATIONDIALOG = 28;

    // Maps layout resource ids to the local binding indices used below.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(28);

    static {
        // Keys are layout ids from com.telrobex.android.R, not from this package. Renaming a layout
        // file changes both this key and the tag string its case expects.
        LAYOUT_IDS.put(com.telrobex.android.R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.camera_fragment, LAYOUT_CAMERAFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.change_display_name_fragment, LAYOUT_CHANGEDISPLAYNAMEFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.change_email_fragment, LAYOUT_CHANGEEMAILFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.change_email_success_fragment, LAYOUT_CHANGEEMAILSUCCESSFRAGMENT);
        // Key and value are chosen independently. This entry joins
        // change_mobile_enter_current_number_fragment to index 6, and nothing checks that the case
        // for index 6 handles that same layout.
        LAYOUT_IDS.put(com.telrobex.android.R.layout.change_mobile_enter_current_number_fragment, LAYOUT_FRAGMENTCHANGEMOBILECURRENTNUMBER);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.change_mobile_enter_number_fragment, LAYOUT_CHANGEMOBILEENTERNUMBERFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.change_mobile_enter_password_fragment, LAYOUT_CHANGEMOBILEENTERPASSWORDFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.change_mobile_success_fragment, LAYOUT_CHANGEMOBILESUCCESSFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.change_mobile_verify_code_fragment, LAYOUT_CHANGEMOBILEVERIFYCODEFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.change_password_success_fragment, LAYOUT_CHANGEPASSWORDSUCCESSFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.close_account_confirmation_dialog, LAYOUT_CLOSEACCOUNTCONFIRMATIONDIALOG);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.close_account_success_fragment, LAYOUT_CLOSEACCOUNTSUCCESSFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.device_management_fragment, LAYOUT_DEVICEMANAGEMENTFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.fees_and_interest_fragment, LAYOUT_FEESANDINTERESTFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.general_fragment, LAYOUT_GENERALFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.item_device, LAYOUT_ITEMDEVICE);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.language_setting_fragment, LAYOUT_LANGUAGESETTINGFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.more_fragment, LAYOUT_MORE);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.notifications_fragment, LAYOUT_NOTIFICATIONSFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.profile_settings_fragment, LAYOUT_PROFILESETTINGSFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.remove_device_confirmation_dialog, LAYOUT_REMOVEDEVICECONFIRMATIONDIALOG);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.security_settings_fragment, LAYOUT_SECURITYSETTINGSFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.service_otp_fragment, LAYOUT_SERVICEOTPFRAGMENT);
        LAYOUT_IDS.put(com.telrobex.android.R.layout.service_otp_success_fragment, LAYOUT_SERVICEOTPSUCCESSFRAGMENT);
        // Each put must use a different layout id. A second put with the same key replaces the
        // earlier index, so the first of those layouts would be routed to the other's case.
        LAYOUT_IDS.put(com.telrobex.android.R.layout.sign_out_confirmation_dialog, LAYOUT_SIGNOUTCONFIRMATIONDIALOG);
    }

    /**
     * Looks up the local index for layoutId, requires a tagged root view, and lets the matching
     * case build the binding. Example: layoutId R.layout.more_fragment gives index 21. With tag
     * "layout/more_fragment_0" a MoreBinding is returned, with tag "layout/more_fragment_1" an
     * IllegalArgumentException is thrown, and a layoutId missing from LAYOUT_IDS gives 0 and a
     * null result.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get binary-searches the sorted keys and returns 0 when layoutId is
        // absent, which is the signal tested next.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Only a positive index marks one of the 28 layouts. For any other layout the tag is never
        // read, so an untagged view still reaches the null result.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag is rejected before the switch, so it surfaces as a RuntimeException
            // for every known layout rather than as that case's tag message.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ABOUTFRAGMENT: {
                    if ("layout/about_fragment_0".equals(tag)) {
                        return new AboutBindingImpl(component, view);
                    }
                    // The message names the expected layout and appends the received tag through
                    // StringBuilder.append(Object), which uses the tag's toString.
                    throw new IllegalArgumentException((new StringBuilder("The tag for about_fragment is invalid. Received: ")).append(tag).toString());
                }
                // Cases are listed in index order only for reading; switch dispatch does not
                // depend on that order.
                case  LAYOUT_CAMERAFRAGMENT: {
                    if ("layout/camera_fragment_0".equals(tag)) {
                        return new CameraBinding(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for camera_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_CHANGEDISPLAYNAMEFRAGMENT: {
                    if ("layout/change_display_name_fragment_0".equals(tag)) {
                        return new ChangeDisplayNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for change_display_name_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_CHANGEEMAILFRAGMENT: {
                    if ("layout/change_email_fragment_0".equals(tag)) {
                        return new ChangeEmailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for change_email_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_CHANGEEMAILSUCCESSFRAGMENT: {
                    if ("layout/change_email_success_fragment_0".equals(tag)) {
                        return new ChangeEmailSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for change_email_success_fragment is invalid. Received: ")).append(tag).toString());
                }
                // The tag compared here and named in the message comes from the layout's file
                // name, not from the constant's name.
                case  LAYOUT_FRAGMENTCHANGEMOBILECURRENTNUMBER: {
                    if ("layout/change_mobile_enter_current_number_fragment_0".equals(tag)) {
                        return new FragmentChangeMobileCurrentNumberBinding(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for change_mobile_enter_current_number_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_CHANGEMOBILEENTERNUMBERFRAGMENT: {
                    if ("layout/change_mobile_enter_number_fragment_0".equals(tag)) {
                        return new ChangeMobileEnterNumberBinding(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for change_mobile_enter_number_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_CHANGEMOBILEENTERPASSWORDFRAGMENT: {
                    if ("layout/change_mobile_enter_password_fragment_0".equals(tag)) {
                        return new ChangeMobileEnterPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for change_mobile_enter_password_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_CHANGEMOBILESUCCESSFRAGMENT: {
                    if ("layout/change_mobile_success_fragment_0".equals(tag)) {
                        return new ChangeMobileSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for change_mobile_success_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_CHANGEMOBILEVERIFYCODEFRAGMENT: {
                    if ("layout/change_mobile_verify_code_fragment_0".equals(tag)) {
                        return new ChangeMobileVerifyCodeBinding2(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for change_mobile_verify_code_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_CHANGEPASSWORDFRAGMENT: {
                    if ("layout/change_password_fragment_0".equals(tag)) {
                        return new ChangePasswordBinding2(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for change_password_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_CHANGEPASSWORDSUCCESSFRAGMENT: {
                    if ("layout/change_password_success_fragment_0".equals(tag)) {
                        return new ChangePasswordSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for change_password_success_fragment is invalid. Received: ")).append(tag).toString());
                }
                // The binding class for each layout is fixed by its case and need not follow the
                // layout's file name: close_account_confirmation_dialog builds
                // CloseAccountBinding. Changing which class wraps a layout means editing the
                // constructor call in that case.
                case  LAYOUT_CLOSEACCOUNTCONFIRMATIONDIALOG: {
                    if ("layout/close_account_confirmation_dialog_0".equals(tag)) {
                        return new CloseAccountBinding(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for close_account_confirmation_dialog is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_CLOSEACCOUNTSUCCESSFRAGMENT: {
                    if ("layout/close_account_success_fragment_0".equals(tag)) {
                        return new CloseAccountSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for close_account_success_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_DEVICEMANAGEMENTFRAGMENT: {
                    if ("layout/device_management_fragment_0".equals(tag)) {
                        return new DeviceManagementBinding(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for device_management_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_FEESANDINTERESTFRAGMENT: {
                    if ("layout/fees_and_interest_fragment_0".equals(tag)) {
                        return new FeesAndInterestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for fees_and_interest_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_GENERALFRAGMENT: {
                    if ("layout/general_fragment_0".equals(tag)) {
                        return new GeneralBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for general_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_ITEMDEVICE: {
                    if ("layout/item_device_0".equals(tag)) {
                        return new DeviceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for item_device is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_ITEMNOTIFICATION: {
                    if ("layout/item_notification_0".equals(tag)) {
                        // Another case whose class name differs from its layout: item_notification
                        // yields ActivityItemBinding.
                        return new ActivityItemBinding(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for item_notification is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_LANGUAGESETTINGFRAGMENT: {
                    if ("layout/language_setting_fragment_0".equals(tag)) {
                        return new FragmentLanguageBinding(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for language_setting_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_MORE: {
                    if ("layout/more_fragment_0".equals(tag)) {
                        return new MoreBinding(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for more_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_NOTIFICATIONSFRAGMENT: {
                    if ("layout/notifications_fragment_0".equals(tag)) {
                        return new NotificationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for notifications_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_PROFILESETTINGSFRAGMENT: {
                    if ("layout/profile_settings_fragment_0".equals(tag)) {
                        return new ProfileSettingsBinding2(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for profile_settings_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_REMOVEDEVICECONFIRMATIONDIALOG: {
                    if ("layout/remove_device_confirmation_dialog_0".equals(tag)) {
                        // remove_device_confirmation_dialog yields ConfirmDialogBinding, while the
                        // tag check still uses the layout's own file name.
                        return new ConfirmDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for remove_device_confirmation_dialog is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_SECURITYSETTINGSFRAGMENT: {
                    if ("layout/security_settings_fragment_0".equals(tag)) {
                        return new SecuritySettingsBinding2(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for security_settings_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_SERVICEOTPFRAGMENT: {
                    if ("layout/service_otp_fragment_0".equals(tag)) {
                        return new ServiceOtpBinding(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for service_otp_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_SERVICEOTPSUCCESSFRAGMENT: {
                    if ("layout/service_otp_success_fragment_0".equals(tag)) {
                        return new ServiceOtpSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for service_otp_success_fragment is invalid. Received: ")).append(tag).toString());
                }
                case  LAYOUT_SIGNOUTCONFIRMATIONDIALOG: {
                    if ("layout/sign_out_confirmation_dialog_0".equals(tag)) {
                        return new SignOutBinding(component, view);
                    }
                    // The last case, for index 28, which matches the last put in LAYOUT_IDS. An
                    // index with no case here would leave the switch and reach the null return
                    // below.
                    throw new IllegalArgumentException((new StringBuilder("The tag for sign_out_confirmation_dialog is invalid. Received: ")).append(tag).toString());
                }
            }
        }
        // Reached only for layout ids that LAYOUT_IDS does not hold. A known layout either returns
        // a binding or throws above.
        return null;
    }

    /**
     * Overload taking several root views. No case here builds a binding from an array of views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            // Null and empty arrays return before the layout lookup, so views[0] below is read
            // only when at least one view exists.
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // For a known layout the first view must carry a tag, or a RuntimeException is thrown.
        // Every path that does not throw returns null.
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
        // Returns a new list on each call, holding the library's base adapters mapper and those of
        // four other modules. Capacity 5 matches the five adds, and the list keeps the order of
        // the adds.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // Each dependency mapper is created fresh here, and this class keeps no reference to it
        // after returning the list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telrobex.android.feature_onboarding.DataBinderMapperImpl());
        result.add(new com.telrobex.android.feature_support.DataBinderMapperImpl());
        result.add(new com.telrobex.android.library_auth.DataBinderMapperImpl());
        result.add(new com.telrobex.android.library_base.DataBinderMapperImpl());
        return result;
    }

    // The root tag "layout/<name>_0" of each layout above, for DataBindingUtil.bind(View).
    private static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<>();

    static {
        // Must hold the same layouts as LAYOUT_IDS, each under the tag string its getDataBinder
        // case compares against; both tables have 28 entries. A tag present here but missing from
        // that switch would let getLayoutId name a layout for which getDataBinder returns null.
        LAYOUT_IDS_BY_TAG.put("layout/about_fragment_0", com.telrobex.android.R.layout.about_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/camera_fragment_0", com.telrobex.android.R.layout.camera_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/change_display_name_fragment_0", com.telrobex.android.R.layout.change_display_name_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/change_email_fragment_0", com.telrobex.android.R.layout.change_email_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/change_email_success_fragment_0", com.telrobex.android.R.layout.change_email_success_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/change_mobile_enter_current_number_fragment_0", com.telrobex.android.R.layout.change_mobile_enter_current_number_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/change_mobile_enter_number_fragment_0", com.telrobex.android.R.layout.change_mobile_enter_number_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/change_mobile_enter_password_fragment_0", com.telrobex.android.R.layout.change_mobile_enter_password_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/change_mobile_success_fragment_0", com.telrobex.android.R.layout.change_mobile_success_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/change_mobile_verify_code_fragment_0", com.telrobex.android.R.layout.change_mobile_verify_code_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/change_password_fragment_0", com.telrobex.android.R.layout.change_password_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/change_password_success_fragment_0", com.telrobex.android.R.layout.change_password_success_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/close_account_confirmation_dialog_0", com.telrobex.android.R.layout.close_account_confirmation_dialog);
        LAYOUT_IDS_BY_TAG.put("layout/close_account_success_fragment_0", com.telrobex.android.R.layout.close_account_success_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/device_management_fragment_0", com.telrobex.android.R.layout.device_management_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/fees_and_interest_fragment_0", com.telrobex.android.R.layout.fees_and_interest_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/general_fragment_0", com.telrobex.android.R.layout.general_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/item_device_0", com.telrobex.android.R.layout.item_device);
        LAYOUT_IDS_BY_TAG.put("layout/item_notification_0", com.telrobex.android.R.layout.item_notification);
        LAYOUT_IDS_BY_TAG.put("layout/language_setting_fragment_0", com.telrobex.android.R.layout.language_setting_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/more_fragment_0", com.telrobex.android.R.layout.more_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/notifications_fragment_0", com.telrobex.android.R.layout.notifications_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/profile_settings_fragment_0", com.telrobex.android.R.layout.profile_settings_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/remove_device_confirmation_dialog_0", com.telrobex.android.R.layout.remove_device_confirmation_dialog);
        LAYOUT_IDS_BY_TAG.put("layout/security_settings_fragment_0", com.telrobex.android.R.layout.security_settings_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/service_otp_fragment_0", com.telrobex.android.R.layout.service_otp_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/service_otp_success_fragment_0", com.telrobex.android.R.layout.service_otp_success_fragment);
        // Keys are matched by String hashing and equals, so case and the trailing "_0" must match
        // the tag exactly.
        LAYOUT_IDS_BY_TAG.put("layout/sign_out_confirmation_dialog_0", com.telrobex.android.R.layout.sign_out_confirmation_dialog);
    }

    /**
     * Reverse lookup from a root tag to a layout resource id. Example: "layout/item_device_0"
     * gives R.layout.item_device, while "layout/item_device_1", an unknown name, or null gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the map and yields null directly. The conditional is typed Integer, so
        // a missing key also stays null here instead of being unboxed.
        Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
        // 0 stands for no match. Unboxing happens only after the null check, so an unknown tag
        // gives 0 rather than a NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Only the id BR._all is known here and maps to "_all"; every other id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == com.telrobex.android.BR._all ? "_all" : null;
    }
}
