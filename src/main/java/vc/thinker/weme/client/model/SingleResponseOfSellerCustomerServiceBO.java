/*
 * Holds a reply whose only field is the staff profile in item. Gson leaves that field null when
 * the key is absent.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A single-item answer; callers read the SellerCustomerServiceBO in "item".
 */
public class SingleResponseOfSellerCustomerServiceBO {

    @SerializedName("item")
    private SellerCustomerServiceBO item = null;

    public SellerCustomerServiceBO getItem() {
        return item;
    }
}
