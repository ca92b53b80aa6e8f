/*
 * Holds a reply that Gson decodes into a nested UserMoneyBO and a success flag.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A single-item answer; callers read the UserMoneyBO in "item", the success flag.
 */
public class SingleResponseOfUserMoneyBO {

    /**
     * Null when the reply carries no item, so check it before use.
     */
    @SerializedName("item")
    private UserMoneyBO item = null;
    @SerializedName("success")
    private Boolean success = null;

    public UserMoneyBO getItem() {
        return item;
    }

    public Boolean getSuccess() {
        return success;
    }
}
