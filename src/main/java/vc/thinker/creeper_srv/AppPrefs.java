/*
 * Persists app settings and the signed-in user in two private SharedPreferences files: one for UI
 * flags and one for the access token and cached profile. Every method opens its file through the
 * given Context, so the class keeps no state of its own, and every write uses commit, which writes
 * synchronously on the calling thread. The consume methods read a one-time flag and then clear it,
 * while saveUser and loadUser mirror each other key by key.
 */
package vc.thinker.creeper_srv;

import android.content.Context;
import android.content.SharedPreferences;

import vc.thinker.creeper_srv.model.db.dao.User;

public class AppPrefs {

    /**
     * Holds the boolean flags; the token and profile live in the separate user file, so clearing
     * one file leaves the other intact.
     */
    private static final String PREFERENCE_CONFIG = "config2";
    private static final String PREFERENCE_USER = "user2";

    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NICKNAME = "user_nickname";
    private static final String KEY_USER_AVATAR = "user_avatar";
    private static final String KEY_USER_DESC = "user_desc";
    private static final String KEY_USER_MOBILE = "user_mobile";

    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_SHOW_WELCOME = "show_welcome";
    private static final String KEY_SHOW_MSG_DOT = "show_msg_dot";
    private static final String KEY_IS_AUTOPLAY = "is_autoplay";
    private static final String KEY_SHOW_CHATTING_GUIDE = "show_chatting_guide";

    public static void saveAutoPlay(Context context, boolean isAutoPlay) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(KEY_IS_AUTOPLAY, isAutoPlay);
        editor.commit();
    }

    public static boolean isAutoPlay(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_CONFIG, Context.MODE_PRIVATE);
        // Defaults to true, so autoplay is on until saveAutoPlay stores false.
        return pref.getBoolean(KEY_IS_AUTOPLAY, true);
    }

    public static void saveShowMsgDot(Context context, boolean isShowMsgDot) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(KEY_SHOW_MSG_DOT, isShowMsgDot);
        editor.commit();
    }

    public static boolean isShowMsgDot(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_CONFIG, Context.MODE_PRIVATE);
        // Defaults to false, so the dot stays hidden until something saves true.
        return pref.getBoolean(KEY_SHOW_MSG_DOT, false);
    }

    /**
     * Returns true on the first call only: the stored value is read before false is written, so
     * every later call returns false until app data is cleared.
     */
    public static boolean consumeChattingGuide(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_CONFIG, Context.MODE_PRIVATE);
        boolean guide = pref.getBoolean(KEY_SHOW_CHATTING_GUIDE, true);

        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(KEY_SHOW_CHATTING_GUIDE, false);
        editor.commit();

        return guide;
    }

    /**
     * Same read-then-clear pattern as consumeChattingGuide; MainActivity uses it to show the
     * welcome screen on the first launch only.
     */
    public static boolean consumeWelcomeFlag(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_CONFIG, Context.MODE_PRIVATE);
        boolean show = pref.getBoolean(KEY_SHOW_WELCOME, true);

        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(KEY_SHOW_WELCOME, false);
        editor.commit();

        return show;
    }

    public static void saveAccessToken(Context context, String token) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_USER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(KEY_ACCESS_TOKEN, token);
        editor.commit();
    }

    public static String getAccessToken(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_USER, Context.MODE_PRIVATE);
        // Returns null when no token has ever been saved.
        return pref.getString(KEY_ACCESS_TOKEN, null);
    }

    public static void saveUser(Context context, User user) {
        // A null user writes nothing; the id is unboxed for putLong, so it must be non-null, which
        // UserLoadAction checks before calling.
        if (user != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCE_USER, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putLong(KEY_USER_ID, user.getId());
            editor.putString(KEY_USER_AVATAR, user.getAvatar());
            editor.putString(KEY_USER_NICKNAME, user.getNickname());
            editor.putString(KEY_USER_MOBILE, user.getMobile());
            editor.putString(KEY_USER_DESC, user.getDesc());
            editor.commit();
        }
    }

    public static User loadUser(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCE_USER, Context.MODE_PRIVATE);
        // Always returns a new User and never null: with nothing saved, the id is -1 and the four
        // strings are null, and fields this class does not store are not set.
        User user = new User();
        user.setId(pref.getLong(KEY_USER_ID, -1));
        user.setAvatar(pref.getString(KEY_USER_AVATAR, null));
        user.setNickname(pref.getString(KEY_USER_NICKNAME, null));
        user.setMobile(pref.getString(KEY_USER_MOBILE, null));
        user.setDesc(pref.getString(KEY_USER_DESC, null));

        return user;
    }
}
