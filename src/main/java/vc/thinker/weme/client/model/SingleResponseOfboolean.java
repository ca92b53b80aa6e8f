/*
 * Holds a reply with a single boxed Boolean in item. A missing key leaves it null, not false.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A single-item answer; callers read the value in "item".
 */
public class SingleResponseOfboolean {

    @SerializedName("item")
    private Boolean item = null;

    public Boolean getItem() {
        return item;
    }
}
