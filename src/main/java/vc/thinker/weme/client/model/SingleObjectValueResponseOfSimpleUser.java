/*
 * Holds a reply that Gson decodes into a nested SimpleUser and a success flag.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A single-item answer; callers read the SimpleUser in "item" and the success flag.
 */
public class SingleObjectValueResponseOfSimpleUser {

    /**
     * Null when the reply has no item, so check it before reading the user's fields.
     */
    @SerializedName("item")
    private SimpleUser item = null;
    @SerializedName("success")
    private Boolean success = null;

    public SimpleUser getItem() {
        return item;
    }

    public Boolean getSuccess() {
        return success;
    }
}
