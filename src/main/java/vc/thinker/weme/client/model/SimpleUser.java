/*
 * Holds three profile strings (avatar, nickname and username) that Gson fills from the matching
 * keys. Any absent key leaves its field null.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user's public profile.
 */
public class SimpleUser {

    @SerializedName("avatar")
    private String avatar = null;
    @SerializedName("nickname")
    private String nickname = null;
    @SerializedName("username")
    private String username = null;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }
}
