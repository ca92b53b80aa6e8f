/*
 * Checks the phone number by shape only: non-empty, starting with "1" and exactly 11 characters
 * long. The other characters are not checked.
 */
package vc.thinker.creeper_srv.util;

import android.text.TextUtils;

public class PhoneUtils {
    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.startsWith("1") && phone.length() == 11;
    }
}
