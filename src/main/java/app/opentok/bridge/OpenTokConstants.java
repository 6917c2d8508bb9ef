/*
 * Exposes a flags value of zero and, when the class loads, creates a tag logger that is then
 * discarded.
 */
package app.opentok.bridge;

public class OpenTokConstants {
    static public final int flags;

    static {
        try {
            flags = 0;
            new Logger.TagLogger();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only lets the compiler treat flags as
            // definitely assigned.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception unchanged from the static initializer.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
