/*
 * A read-only Gson model pairing a spec value's id with its text.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * One value of a spec group.
 */
public class GoodsSpecPropertyBO {

    @SerializedName("id")
    private Long id = null;
    @SerializedName("propertyValue")
    private String propertyValue = null;

    public Long getId() {
        return id;
    }

    public String getPropertyValue() {
        return propertyValue;
    }
}
