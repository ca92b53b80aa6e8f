/*
 * Holds a reply that Gson decodes into a nested AddressBO and a success flag.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A single-item answer; callers read the AddressBO in "item", the success flag.
 */
public class SingleResponseOfAddressBO {

    /**
     * Null when the reply has no item, so check it before reading the address.
     */
    @SerializedName("item")
    private AddressBO item = null;
    @SerializedName("success")
    private Boolean success = null;

    public AddressBO getItem() {
        return item;
    }

    public Boolean getSuccess() {
        return success;
    }
}
