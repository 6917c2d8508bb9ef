/*
 * Saves a JPEG snapshot of the receipt layout to the shared Pictures folder, then shows that it
 * succeeded. From API 29 it inserts a MediaStore image row with a relative path and writes through
 * the returned URI; earlier versions write a file straight into the public Pictures directory.
 * After a successful compress it shows the saved card, starts a ReceiptSlipTimer and marks the
 * view model initialized. Any exception leaves run as the same exception object through
 * sneakyThrow.
 */
package app.vendor.receiptslip.nav;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipFragment;

import app.core.util.AppExtensionsKt;
import app.vendor.binding.ReceiptSlipBinding;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import kotlin.io.CloseableKt;

public final class SaveReceiptRunnable implements Runnable {
    public final ReceiptSlipFragment $fragment;

    public SaveReceiptRunnable(ReceiptSlipFragment receiptSlipFragment) {
        this.$fragment = receiptSlipFragment;
    }

    @Override
    public final void run() {
        try {
            OutputStream outputStream;
            ReceiptSlipFragment receiptSlipFragment = this.$fragment;
            int i = ReceiptSlipFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(receiptSlipFragment, "this$0");
            ReceiptSlipBinding receiptSlipBinding = receiptSlipFragment.binding;
            // A missing binding raises Kotlin's uninitialized-property error instead of saving
            // anything.
            if (receiptSlipBinding != null) {
                ConstraintLayout constraintLayout = receiptSlipBinding.receiptLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.receiptSlip");
                Bitmap captureBitmap = AppExtensionsKt.captureBitmap(constraintLayout);
                // The file is named after the current time in milliseconds, so a time of 1234
                // gives 1234.jpg.
                String fileName = System.currentTimeMillis() + ".jpg";
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentResolver contentResolver = receiptSlipFragment.requireContext().getContentResolver();
                    if (contentResolver != null) {
                        ContentValues contentValues = new ContentValues();
                        // These keys are the MediaStore display name, MIME type and relative path
                        // columns; the relative path places the image under Pictures.
                        contentValues.put("_display_name", fileName);
                        contentValues.put("mime_type", "image/jpg");
                        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
                        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        // A failed insert leaves no stream, so nothing is written and no success
                        // UI is shown.
                        if (uri != null) {
                            outputStream = contentResolver.openOutputStream(uri);
                        } else {
                            outputStream = null;
                        }
                    } else {
                        outputStream = null;
                    }
                } else {
                    // A file that cannot be opened here throws, and the exception is rethrown at
                    // the end of run.
                    outputStream = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName));
                }
                if (outputStream != null) {
                    try {
                        // 100 is the highest quality the JPEG compressor accepts.
                        captureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        ReceiptSlipBinding currentBinding = receiptSlipFragment.binding;
                        if (currentBinding != null) {
                            View savedToAlbumCard = currentBinding.savedToAlbumCard;
                            Intrinsics.checkNotNullExpressionValue(savedToAlbumCard, "binding.savedToAlbumCard");
                            // 0 is View.VISIBLE.
                            savedToAlbumCard.setVisibility(0);
                            new ReceiptSlipTimer(receiptSlipFragment).start();
                            receiptSlipFragment.getViewModel().setInitialized(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(outputStream, th);
                        }
                    }
                    // Normal path: closes the stream after the success UI has been updated.
                    CloseableKt.closeFinally(outputStream, null);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the stream calls without declaring them on run()
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
