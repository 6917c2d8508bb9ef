/*
 * Loads the native library once, from a system-property path if one is set, otherwise by name.
 */
package app.opentok.bridge;

public class NativeLibLoader {
    public static boolean loaded;

    public static final String customLibraryPath = System.getProperty("native_libs_custom_directory_absolute_path");

    public static synchronized void loadNativeLibrary() {
        if (loaded) {
            return;
        }
        if (customLibraryPath != null) {
            System.load(customLibraryPath);
        } else {
            System.loadLibrary("opentok");
        }

        // Set only after a load that returns, so a load that throws is tried again on the next
        // call.
        loaded = true;
    }
}
