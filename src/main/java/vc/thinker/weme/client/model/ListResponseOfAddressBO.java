/*
 * A read-only Gson wrapper for a JSON object whose items array holds AddressBO entries.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The whole address list in "items".
 */
public class ListResponseOfAddressBO {

    /**
     * Starts empty, so a response without items yields an empty list; an explicit null replaces
     * it.
     */
    @SerializedName("items")
    private List<AddressBO> items = new ArrayList<AddressBO>();

    public List<AddressBO> getItems() {
        return items;
    }
}
