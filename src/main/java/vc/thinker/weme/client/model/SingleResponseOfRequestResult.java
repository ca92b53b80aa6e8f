/*
 * Holds a reply that Gson decodes into a nested RequestResult and a success flag.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A single-item answer; callers read the RequestResult in "item", the success flag.
 */
public class SingleResponseOfRequestResult {

    /**
     * Null when the reply carries no item, so check it before reading the url.
     */
    @SerializedName("item")
    private RequestResult item = null;
    @SerializedName("success")
    private Boolean success = null;

    public RequestResult getItem() {
        return item;
    }

    public Boolean getSuccess() {
        return success;
    }
}
