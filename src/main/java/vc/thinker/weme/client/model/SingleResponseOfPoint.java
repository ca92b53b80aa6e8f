/*
 * Holds a reply that Gson decodes into a nested Point and a success flag.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A single-item answer; callers read the Point in "item", the success flag.
 */
public class SingleResponseOfPoint {

    /**
     * Null when the reply carries no item, so check it before reading x or y.
     */
    @SerializedName("item")
    private Point item = null;
    @SerializedName("success")
    private Boolean success = null;

    public Point getItem() {
        return item;
    }

    public Boolean getSuccess() {
        return success;
    }
}
