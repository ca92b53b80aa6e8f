/*
 * Holds a reply that Gson decodes into a nested GoodsBO and a success flag.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A single-item answer; callers read the GoodsBO in "item", the success flag.
 */
public class SingleResponseOfGoodsBO {

    /**
     * Null when the reply carries no item, so check it before use.
     */
    @SerializedName("item")
    private GoodsBO item = null;
    @SerializedName("success")
    private Boolean success = null;

    public GoodsBO getItem() {
        return item;
    }

    public Boolean getSuccess() {
        return success;
    }
}
