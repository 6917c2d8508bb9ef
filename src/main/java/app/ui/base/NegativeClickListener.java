/*
 * Adapts a Kotlin no-argument function to a dialog button listener: each click invokes the stored
 * callback once, whatever dialog and button index are reported, and the null check throws
 * NullPointerException first if the constructor got null.
 */
package app.ui.base;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public NegativeClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function0 onNegative = this.callback;
        int requestNone = BaseFragment.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(onNegative, "$onNegative");
        onNegative.invoke();
    }
}
