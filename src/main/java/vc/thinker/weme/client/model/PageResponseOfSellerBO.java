/*
 * Holds one page of sellers decoded from server JSON, with the items, a last flag and a success
 * flag.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of SellerBO in "content"; "last" is true when no older page remains.
 */
public class PageResponseOfSellerBO {

    /**
     * Starts empty, so a missing content key gives an empty list.
     */
    @SerializedName("content")
    private List<SellerBO> content = new ArrayList<SellerBO>();
    /**
     * last and success are boxed and are null when absent, so unboxing them can throw.
     */
    @SerializedName("last")
    private Boolean last = null;
    @SerializedName("success")
    private Boolean success = null;

    public List<SellerBO> getContent() {
        return content;
    }

    public Boolean getLast() {
        return last;
    }

    public Boolean getSuccess() {
        return success;
    }
}
