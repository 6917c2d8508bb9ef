/*
 * Handles each view state that carries data. It builds a payment payload, saves the amount and
 * reference in the user session preferences, encodes the payload as a QR code and puts the bitmap
 * in the fragment's qrImage view. Resources without data are ignored. The payee id is the device
 * ANDROID_ID and the reference is derived from it, which ties the code to this device. If encoding
 * fails, the view keeps whatever image it already had.
 */
package app.vendor.showqr;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;

import androidx.lifecycle.Observer;

import app.auth.data.UserRepository;
import app.auth.data.UserSessionStore;
import app.data.state.Resource;
import app.vendor.binding.VendorShowQrBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.telrobex.android.feature_vendor_create_order.ui.showqr.VendorShowQrFragment;
import com.telrobex.android.library_auth.viewmodel.UserViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;

// Encodes the transaction payload as JSON into a QR code and shows it as a bitmap.
public final class VendorQrBitmapObserver implements Observer<Resource<VendorShowQrViewState>> {
    public final VendorShowQrFragment fragment;

    public VendorQrBitmapObserver(VendorShowQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Resource<VendorShowQrViewState> resource) {
        VendorShowQrFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(resource, "it");
        VendorShowQrViewState data = resource.getData();
        if (data != null) {
            String amount = data.amount;
            String payeeName = data.payeeName;
            // Locale.ROOT keeps the digits ASCII whatever the device locale, so a companyId of 42
            // always becomes "42". %d needs an integral companyId, or format throws
            // IllegalFormatConversionException.
            String merchantId = String.format(Locale.ROOT, "%d", data.companyId);
            Intrinsics.checkNotNullExpressionValue(merchantId, "format(format, *args)");
            Context requireContext = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Intrinsics.checkNotNullParameter(requireContext, "context");
            // The reference below takes the last four characters of this id, so an id shorter than
            // four throws StringIndexOutOfBoundsException. An id ending in "wxyz", at time 123,
            // gives "wxyz-123".
            String payeeUid = Settings.Secure.getString(requireContext.getContentResolver(), "android_id");
            Intrinsics.checkNotNullExpressionValue(payeeUid, "getString(\n            c…cure.ANDROID_ID\n        )");
            // Reference: last four characters of the device id, then the current time in milliseconds
            String reference = String.format(Locale.ROOT, "%s-%d", payeeUid.substring(payeeUid.length() - 4), new Date().getTime());
            Intrinsics.checkNotNullExpressionValue(reference, "format(format, *args)");
            UserViewModel userViewModel = this$0.getUserViewModel();
            // The getClass calls only force a NullPointerException on a null receiver.
            userViewModel.getClass();
            Intrinsics.checkNotNullParameter(amount, "amount");
            UserRepository userRepository = userViewModel.getRepository();
            userRepository.getClass();
            Intrinsics.checkNotNullParameter(amount, "amount");
            UserSessionStore userSessionStore = userRepository.getCache();
            userSessionStore.getClass();
            Intrinsics.checkNotNullParameter(amount, "amount");
            // The amount is stored under LAST_AMOUNT through the repository's session cache
            // preferences.
            userSessionStore.getPreferences().putValue("LAST_AMOUNT", amount);
            UserViewModel userViewModel2 = this$0.getUserViewModel();
            userViewModel2.getClass();
            Intrinsics.checkNotNullParameter(reference, "reference");
            UserRepository userRepository2 = userViewModel2.getRepository();
            userRepository2.getClass();
            Intrinsics.checkNotNullParameter(reference, "reference");
            UserSessionStore userSessionStore2 = userRepository2.getCache();
            userSessionStore2.getClass();
            Intrinsics.checkNotNullParameter(reference, "reference");
            // Both values are saved before encoding, so they persist even when no QR image is
            // produced.
            userSessionStore2.getPreferences().putValue("LAST_REFERENCE", reference);
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("amount", amount);
                // With org.json, a null payeeName removes the key, so payee_name is then left out
                // of the payload.
                jSONObject.put("payee_name", payeeName);
                jSONObject.put("payee_uid", payeeUid);
                jSONObject.put("type", "v_transaction");
                jSONObject.put("company_id", merchantId);
                jSONObject.put("reference", reference);
            } catch (JSONException e) {
                // sneakyThrow rethrows the JSONException unchanged; the throw keyword is only
                // there for the compiler, since the call never returns.
                throw sneakyThrow(e);
            }
            EnumMap enumMap = new EnumMap(EncodeHintType.class);
            // The UTF-8 hint lets non-ASCII payee names encode correctly.
            enumMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
            Bitmap bitmapOrNull = null;
            try {
                // 200 by 200 is the requested size, but the loop reads width and height back from
                // the matrix rather than assuming them.
                BitMatrix bitMatrix = new MultiFormatWriter().encode(jSONObject.toString(), BarcodeFormat.QR_CODE, 200, 200, enumMap);
                int width = bitMatrix.getWidth();
                int height = bitMatrix.getHeight();
                int[] iArr2 = new int[width * height];
                // Set modules become black pixels, the rest white
                for (int i2 = 0; i2 < height; i2++) {
                    int i3 = i2 * width;
                    for (int i4 = 0; i4 < width; i4++) {
                        // Pixels are row-major, so x=3, y=2 in a 200-wide matrix lands at index
                        // 403. The constants are opaque ARGB black (0xFF000000) and white
                        // (0xFFFFFFFF).
                        iArr2[i3 + i4] = bitMatrix.get(i4, i2) ? -16777216 : -1;
                    }
                }
                bitmapOrNull = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // A stride equal to width matches the row-major layout built above.
                bitmapOrNull.setPixels(iArr2, 0, width, 0, 0, width, height);
            } catch (Exception e) {
                // No QR image is shown when encoding fails
                bitmapOrNull = null;
            }
            if (bitmapOrNull != null) {
                // binding is null before the view is created; reading it then throws instead of
                // drawing.
                VendorShowQrBinding vendorShowQrBinding = this$0.binding;
                if (vendorShowQrBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                vendorShowQrBinding.qrImage.setImageBitmap(bitmapOrNull);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates without
        // wrapping. The RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
