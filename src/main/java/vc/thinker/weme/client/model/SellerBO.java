/*
 * Holds one seller as the server's JSON describes it: name, logo, goods count, when the staff
 * member joined, whether its package is invalid, and its status. Gson fills each field from the
 * annotated key, and the class has getters only.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A seller the staff member works for. status 1 is frozen.
 */
public class SellerBO {

    @SerializedName("companyLogo")
    private String companyLogo = null;
    @SerializedName("csJoinTime")
    private Date csJoinTime = null;
    @SerializedName("goodsCount")
    private Integer goodsCount = null;
    /**
     * Kept boxed, so a missing key reads as null, not false.
     */
    @SerializedName("isPackageInvalid")
    private Boolean isPackageInvalid = null;
    @SerializedName("sellerName")
    private String sellerName = null;
    /**
     * A boxed Integer that is null when absent, so check for null before comparing it with 1.
     */
    @SerializedName("status")
    private Integer status = null;
    @SerializedName("uid")
    private Long uid = null;

    public String getCompanyLogo() {
        return companyLogo;
    }

    public Date getCsJoinTime() {
        return csJoinTime;
    }

    public Integer getGoodsCount() {
        return goodsCount;
    }

    public Boolean getIsPackageInvalid() {
        return isPackageInvalid;
    }

    public String getSellerName() {
        return sellerName;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getUid() {
        return uid;
    }
}
