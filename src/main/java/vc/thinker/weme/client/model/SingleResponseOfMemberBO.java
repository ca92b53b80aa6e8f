/*
 * Holds a reply that Gson decodes into a nested MemberBO and a success flag.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A single-item answer; callers read the MemberBO in "item", the success flag.
 */
public class SingleResponseOfMemberBO {

    /**
     * Null when the reply carries no item, so check it before use.
     */
    @SerializedName("item")
    private MemberBO item = null;
    @SerializedName("success")
    private Boolean success = null;

    public MemberBO getItem() {
        return item;
    }

    public Boolean getSuccess() {
        return success;
    }
}
