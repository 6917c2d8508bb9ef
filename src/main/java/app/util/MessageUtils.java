/*
 * Java-callable helpers that build bundles, URIs and navigation options and hand them to a
 * NavController, plus one step that writes a validator's result to LiveData; nothing here keeps
 * state between calls.
 */
package app.util;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.core.util.AppExtensionsKt;
import app.ui.state.RuleChain;
import com.telrobex.android.library_base.constants.TermAction;

import kotlin.Pair;

// Small string, bundle and navigation steps many listeners, observers and mappers share.
public final class MessageUtils {
    private MessageUtils() {
    }

    /**
     * Plain string concatenation, so a null value is written as the text null.
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static void navigate(NavController navController, int actionId, Bundle args) {
        navController.navigate(actionId, args);
    }

    /**
     * The single pair becomes the whole argument bundle; bundleOf throws IllegalArgumentException
     * if the value's type cannot go in a Bundle.
     */
    public static void navigateWithArg(String key, Object value, NavController navController, int actionId, NavOptions navOptions) {
        navController.navigate(actionId, newBundle(key, value), navOptions);
    }

    /**
     * The URI is the prefix followed directly by the action's string form, with no separator
     * added, so the prefix must end where the action text should begin.
     */
    public static void navigateToDeepLink(String prefix, TermAction action, NavController navController, NavOptions navOptions) {
        AppExtensionsKt.navigateDeepLink(navController, Uri.parse(prefix + action), navOptions);
    }

    public static NavOptions.Builder newFadeBuilder() {
        return AppExtensionsKt.setFadeAnimation(new NavOptions.Builder());
    }

    public static NavOptions buildFadeOptions() {
        return newFadeBuilder().build();
    }

    public static Bundle newBundle(String key, Object value) {
        return BundleKt.bundleOf(new Pair<>(key, value));
    }

    /**
     * The args class's loader is set first so that containsKey, which unparcels the bundle, can
     * resolve that module's Parcelable classes.
     */
    public static boolean containsArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /**
     * setValue must run on the main thread; setErrorContent is passed to evaluate unchanged.
     */
    public static void updateValidity(RuleChain validator, boolean setErrorContent, MutableLiveData<Boolean> isValid) {
        isValid.setValue(validator.evaluate(setErrorContent));
    }
}
