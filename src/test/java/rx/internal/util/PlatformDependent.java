/*
 * Tells whether code runs on Android and at which API level, both fixed once when the class
 * initialises from android.os.Build.VERSION.SDK_INT.
 */
package rx.internal.util;

/**
 * Test-host stand-in for RxJava 1.1.0's own rx.internal.util.PlatformDependent (same members).
 * The original looks up android.os.Build$VERSION through the system class loader; under
 * Robolectric that is the plain android-all copy, whose static initialiser calls a native method
 * and throws an Error the original does not catch, so every scheduler and observeOn fails. This
 * one reads the sandbox's Build.VERSION directly. It sits ahead of the rxjava jar on the test
 * class path.
 */
public final class PlatformDependent {

    public static final int ANDROID_API_VERSION_IS_NOT_ANDROID = 0;

    private static final int ANDROID_API_VERSION = android.os.Build.VERSION.SDK_INT;

    /**
     * A level of 0 means not Android; any other, say 28, makes isAndroid true.
     */
    private static final boolean IS_ANDROID = ANDROID_API_VERSION != ANDROID_API_VERSION_IS_NOT_ANDROID;

    public static boolean isAndroid() {
        return IS_ANDROID;
    }

    public static int getAndroidApiVersion() {
        return ANDROID_API_VERSION;
    }
}
