/*
 * Provides tagged loggers that send formatted messages to android.util.Log at debug, error,
 * warning or verbose level. A logger's tag comes either from the first class on the call stack
 * outside Logger, or from the canonical class name of a target object, whose text is then appended
 * with the time and thread name to each message. Every constructor ends in TagLogger(String,
 * boolean), which sets both final fields.
 */
package app.opentok.bridge;

import android.util.Log;

public class Logger {
    public static class TagLogger {
        public Object target = null;
        public final String tag;
        public final boolean enabled;

        /* Uses tag derived from the call stack enclosing this construction call
         */
        public TagLogger() throws ClassNotFoundException {
            this(resolveTag(), true);
        }

        /* Uses the target as a logging context
         */
        public TagLogger(Object target) {
            // getCanonicalName is null for anonymous and local classes, which gives the tag
            // [null].
            this("[" + target.getClass().getCanonicalName() + "]", true);
            this.target = target;
        }

        public TagLogger(String tag, boolean enabled) {
            this.tag = tag;
            // Logging is always switched off in this build.
            this.enabled = enabled & false;
        }

        public void debug(String fmt, Object... o) {
            // The guard also skips String.format, so a disabled logger does no formatting work and
            // a bad format string raises nothing.
            if (enabled)
                Log.d(tag, decorateMessage(String.format(fmt, o)));
        }

        public void error(String fmt, Object... o) {
            if (enabled)
                Log.e(tag, decorateMessage(String.format(fmt, o)));
        }

        public void warning(String fmt, Object... o) {
            if (enabled)
                Log.w(tag, decorateMessage(String.format(fmt, o)));
        }

        public void verbose(String fmt, Object... o) {
            if (enabled)
                Log.v(tag, decorateMessage(String.format(fmt, o)));
        }

        public final String decorateMessage(String msg) {
            // Only loggers given a target get the suffix; for example 'ready' becomes 'ready [T]
            // (1234) {main}' for a target whose text is T, at time 1234 on thread main.
            if (target != null) {
                msg = msg
                        + " ["
                        + target.toString()
                        + "] " + "("
                        + System.currentTimeMillis()
                        + ") " + "{"
                        + Thread.currentThread().getName()
                        + "}"
                ;
            }

            return msg;
        }

        // Build a logger name based on unwinding of call stack until the calling function found,
        // following by unwinding all 'Logger' calls.
        private static String resolveTag() throws ClassNotFoundException {
            StringBuilder sb = new StringBuilder();
            sb.append("[");

            boolean passedBaseClass = false;

            // Frames before the first TagLogger frame, such as those of getStackTrace, are
            // skipped; that frame switches passedBaseClass on, the later TagLogger and Logger
            // frames are skipped, and the next frame is taken as the caller.
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            // Kept if no caller frame is found, which gives the fully qualified Logger name as the
            // tag.
            String tag = Logger.class.getName();
            String baseClassName = TagLogger.class.getName();

            for (StackTraceElement element : elements) {

                if (!passedBaseClass) {
                    String className = element.getClassName();
                    if (className.equals(baseClassName)) {
                        passedBaseClass = true;
                    }

                    continue;
                }

                if (element.getClassName().equals(baseClassName)) {
                    continue;
                }

                if (element.getClassName().equals(Logger.class.getName())) {
                    continue;
                }

                try {
                    // A construction from app.opentok.bridge.OpenTokConstants gives
                    // [OpenTokConstants]; if the class cannot be loaded, the full frame class name
                    // is used instead.
                    Class c = Class.forName(element.getClassName());
                    tag = c.getSimpleName();
                } catch (ClassNotFoundException e) {
                    tag = element.getClassName();
                }

                break;
            }

            sb.append(tag);
            sb.append("]");

            return sb.toString();
        }
    }
}
