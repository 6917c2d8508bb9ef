/*
 * Handles the result of a multi-permission request, where the map pairs each requested permission
 * with whether it was granted. If any entry is false, a yes/no dialog is built on the fragment's
 * context: its positive button runs an OpenAppSettings made from the fragment through
 * PositiveClickListener, and its negative button runs onPermissionNotGranted through
 * NegativeClickListener. If no entry is false, control goes back to the fragment's
 * requestPermissionsIfNeeded. The three constructor values are shared by every result this handler
 * receives.
 */
package app.ui.base;

import android.app.Dialog;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.telrobex.android.R;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements ActivityResultCallback<Map<String, Boolean>> {
    public final BaseFragment fragment;
    public final String message;
    public final Function0 onPermissionNotGranted;

    public PermissionResultHandler(BaseFragment fragment, String message, Function0 onPermissionNotGranted) {
        this.fragment = fragment;
        this.message = message;
        this.onPermissionNotGranted = onPermissionNotGranted;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Map<String, Boolean> obj) {
        BaseFragment fragment = this.fragment;
        String message = this.message;
        Function0 onPermissionNotGranted = this.onPermissionNotGranted;
        Map<String, Boolean> result = (Map) obj;
        int requestNone = BaseFragment.REQUEST_NONE;
        // Each check throws NullPointerException if the constructor received a null, before any
        // dialog is built or any request is made.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        Intrinsics.checkNotNullParameter(onPermissionNotGranted, "$onPermissionNotGranted");
        // A denied permission shows a dialog; otherwise the request continues.
        if (result.containsValue(Boolean.FALSE)) {
            String labelBtnPositive = fragment.getString(R.string.yes);
            Intrinsics.checkNotNullExpressionValue(labelBtnPositive, "getString(R.string.yes)");
            String labelBtnNegative = fragment.getString(R.string.no);
            Intrinsics.checkNotNullExpressionValue(labelBtnNegative, "getString(R.string.no)");
            // Yes opens the app settings; No runs onPermissionNotGranted.
            OpenAppSettings onPositive = new OpenAppSettings(fragment);
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(labelBtnPositive, "labelBtnPositive");
            Intrinsics.checkNotNullParameter(labelBtnNegative, "labelBtnNegative");
            Intrinsics.checkNotNullParameter(onPositive, "onPositive");
            Intrinsics.checkNotNullParameter(onPermissionNotGranted, "onNegative");
            // requireContext throws IllegalStateException if the fragment is no longer attached;
            // setCancelable(false) stops back presses and outside touches from dismissing the
            // dialog, so it closes through one of its buttons.
            Dialog dialog = new AlertDialog.Builder(fragment.requireContext())
                    .setMessage(message)
                    .setPositiveButton(labelBtnPositive, new PositiveClickListener(onPositive))
                    .setNegativeButton(labelBtnNegative, new NegativeClickListener(onPermissionNotGranted))
                    .setCancelable(false)
                    .create();
            Intrinsics.checkNotNullExpressionValue(dialog, "Builder(requireContext()\u2026le)\n            .create()");
            dialog.show();
            return;
        }
        fragment.requestPermissionsIfNeeded();
    }
}
