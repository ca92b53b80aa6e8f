/*
 * Static keyboard height cache backed by the default SharedPreferences key DEF_KEYBOARDHEIGHT,
 * plus a value conversion and a keyboard-hiding helper for the input widgets.
 */
package vc.thinker.creeper_srv.base.widget.input;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    /**
     * Used until a positive saved value is read or a new value is stored.
     */
    private static int keyboardHeight = 300;
    public static int minPanelRows = 7, maxPanelRows = 3;
    private static int pendingHeight = 0;
    private static int savedHeight = 0;

    public static int getKeyboardHeight(Context c) {
        int savedH =
            PreferenceManager.getDefaultSharedPreferences(c).getInt("DEF_KEYBOARDHEIGHT", 0);

        // A saved 0 means nothing has been stored yet, so the cached value is kept.
        if (savedH > 0 && keyboardHeight != savedH) {
            setKeyboardHeight(c, savedH);
        }

        return KeyboardUtils.keyboardHeight;
    }

    public static int dpToPx(Context c, float dpInPx) {
        float density = c.getResources().getDisplayMetrics().density;
        // Divides by the screen density and rounds half up, so 600 at density 2.0 gives 300.
        return (int) (dpInPx / density + 0.5f);
    }

    public static void setKeyboardHeight(Context c, int newHeight) {
        if (keyboardHeight != newHeight) {
            // Writes only when the value changes, and uses commit so the write finishes before the
            // method returns.
            PreferenceManager.getDefaultSharedPreferences(c).edit().putInt("DEF_KEYBOARDHEIGHT", newHeight).commit();
        }

        keyboardHeight = newHeight;
    }

    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity; nothing happens when no view has focus.
        if (imm != null && ((Activity)context).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity)context).getCurrentFocus().getWindowToken(), 0);
        }
    }
}
