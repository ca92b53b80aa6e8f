/*
 * Holds the profile the server returns for the signed-in staff member: name, mobile, head image,
 * sex, seller name and uid. Gson fills each field from the annotated key, and the class has
 * getters only.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in staff member's profile. sex is 1 or 2.
 */
public class SellerCustomerServiceBO {

    @SerializedName("headImgPath")
    private String headImgPath = null;
    @SerializedName("mobile")
    private String mobile = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("sellerName")
    private String sellerName = null;
    /**
     * Boxed, so a missing sex reads as null instead of 0. Check it before unboxing.
     */
    @SerializedName("sex")
    private Integer sex = null;
    @SerializedName("uid")
    private Long uid = null;

    public String getHeadImgPath() {
        return headImgPath;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getSellerName() {
        return sellerName;
    }

    public Integer getSex() {
        return sex;
    }

    public Long getUid() {
        return uid;
    }
}
