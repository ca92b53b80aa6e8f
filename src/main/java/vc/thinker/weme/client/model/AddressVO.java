/*
 * A write-only Gson body for a new address; fields left unset stay null, and Gson by default
 * leaves null fields out of the JSON it writes.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A new delivery address, sent as the request body.
 */
public class AddressVO {

    @SerializedName("areaInfo")
    private String areaInfo = null;
    /**
     * Coordinates are Float, so values sent carry float precision only.
     */
    @SerializedName("lat")
    private Float lat = null;
    @SerializedName("lon")
    private Float lon = null;
    @SerializedName("mobile")
    private String mobile = null;
    @SerializedName("trueName")
    private String trueName = null;
    @SerializedName("userId")
    private Long userId = null;

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public void setLat(Float lat) {
        this.lat = lat;
    }

    public void setLon(Float lon) {
        this.lon = lon;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
