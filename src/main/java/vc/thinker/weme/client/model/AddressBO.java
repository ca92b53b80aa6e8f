/*
 * A Gson-mapped delivery address, read-only through getters; every field is boxed, so any field
 * absent from the JSON stays null.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A customer's delivery address.
 */
public class AddressBO {

    @SerializedName("areaInfo")
    private String areaInfo = null;
    @SerializedName("id")
    private Long id = null;
    /**
     * A Boolean, so an absent flag reads as null and callers must not unbox it without a check.
     */
    @SerializedName("isDefault")
    private Boolean isDefault = null;
    @SerializedName("mobile")
    private String mobile = null;
    @SerializedName("trueName")
    private String trueName = null;

    public String getAreaInfo() {
        return areaInfo;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTrueName() {
        return trueName;
    }
}
