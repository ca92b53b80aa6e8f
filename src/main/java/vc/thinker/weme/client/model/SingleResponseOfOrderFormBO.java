/*
 * Holds a reply with an order, a success flag and error text, each filled by Gson from its
 * annotated key.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A single-item answer; callers read the OrderFormBO in "item", the success flag, the server's
 * error text.
 */
public class SingleResponseOfOrderFormBO {

    /**
     * Null when the key is absent.
     */
    @SerializedName("errorDescription")
    private String errorDescription = null;
    /**
     * Null when absent, so check it before calling getters on the order.
     */
    @SerializedName("item")
    private OrderFormBO item = null;
    /**
     * Boxed, so a missing key reads as null and unboxing it throws.
     */
    @SerializedName("success")
    private Boolean success = null;

    public String getErrorDescription() {
        return errorDescription;
    }

    public OrderFormBO getItem() {
        return item;
    }

    public Boolean getSuccess() {
        return success;
    }
}
