/*
 * Saves a snapshot of the payment-slip layout as a JPEG in the shared Pictures folder. It then
 * shows the saved-to-album card, starts a countdown timer and marks the slip as shown. On API 29
 * and above the image goes through a MediaStore insert; on older versions it is written straight
 * to a file. If no output stream is obtained, nothing further happens.
 */
package app.ui.employee.paymentslip;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.util.AppExtensionsKt;
import app.scanqr.binding.PaymentSlipBinding;

import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import kotlin.io.CloseableKt;

public final class PaymentSlipSaveImageTask implements Runnable {
    public final PaymentSlipFragment fragment;

    public PaymentSlipSaveImageTask(PaymentSlipFragment paymentSlipFragment) {
        this.fragment = paymentSlipFragment;
    }

    @Override
    public final void run() {
        try {
            PaymentSlipFragment fragment = this.fragment;
            PaymentSlipBinding binding = fragment.binding;
            ConstraintLayout paymentSlip = binding.paymentSlipLayout;
            // The layout is captured before any storage work, so the image shows the slip as it
            // looks when the task runs.
            Bitmap bitmap = AppExtensionsKt.captureBitmap(paymentSlip);
            // The name is unique only to the millisecond.
            String fileName = System.currentTimeMillis() + ".jpg";
            OutputStream stream;
            if (Build.VERSION.SDK_INT >= 29) {
                // Scoped storage: insert the image through MediaStore
                ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                if (contentResolver != null) {
                    ContentValues values = new ContentValues();
                    // These keys are MediaStore's display name, MIME type and relative path
                    // columns.
                    values.put("_display_name", fileName);
                    values.put("mime_type", "image/jpg");
                    values.put("relative_path", Environment.DIRECTORY_PICTURES);
                    // insert returns null when no row is created, and in that case nothing is
                    // written.
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri != null) {
                        stream = contentResolver.openOutputStream(uri);
                    } else {
                        stream = null;
                    }
                } else {
                    stream = null;
                }
            } else {
                // On these versions the file goes straight into the public Pictures directory,
                // which needs external storage write permission.
                File picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File file = new File(picturesDirectory, fileName);
                stream = new FileOutputStream(file);
            }
            if (stream != null) {
                try {
                    // Quality 100 is the highest JPEG setting. The UI updates below run only if
                    // compress does not throw.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    View savedToAlbumCard = fragment.binding.savedToAlbumCard;
                    savedToAlbumCard.setVisibility(View.VISIBLE);
                    new PaymentSlipCountDownTimer(fragment).start();
                    fragment.getViewModel().setShown(true);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(stream, e);
                    throw e;
                }
                // On the normal path the stream is closed after the UI updates.
                CloseableKt.closeFinally(stream, null);
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as a missing file from FileOutputStream, arrive here and
            // are rethrown without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from Runnable.run
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates with its own type and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
