/*
 * Holds profile edits to send. Callers set the fields and Gson writes them under the annotated
 * keys. There are no getters, so the object is only for serializing.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The staff member's edited profile, sent as the request body. sex is 1 or 2.
 */
public class SellerCsEditVO {

    @SerializedName("headImgPath")
    private String headImgPath = null;
    @SerializedName("name")
    private String name = null;
    /**
     * Fields that are never set stay null, and with Gson's default settings null fields are left
     * out of the JSON.
     */
    @SerializedName("sex")
    private Integer sex = null;

    public void setHeadImgPath(String headImgPath) {
        this.headImgPath = headImgPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
