/*
 * A read-only Gson model of a member with a uid, nickname, mobile and head-image path, each null
 * when absent.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A customer's public profile.
 */
public class MemberBO {

    @SerializedName("headImgPath")
    private String headImgPath = null;
    @SerializedName("mobile")
    private String mobile = null;
    @SerializedName("nickname")
    private String nickname = null;
    /**
     * A numeric uid here, while MongoMessage carries the uid as a String, so matching the two
     * needs a conversion.
     */
    @SerializedName("uid")
    private Long uid = null;

    public String getHeadImgPath() {
        return headImgPath;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public Long getUid() {
        return uid;
    }
}
