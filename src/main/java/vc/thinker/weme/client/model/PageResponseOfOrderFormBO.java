/*
 * Holds one page of orders decoded from server JSON, with the items, a last flag and a success
 * flag.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of OrderFormBO in "content"; "last" is true when no older page remains.
 */
public class PageResponseOfOrderFormBO {

    /**
     * Starts empty, so a reply without content still gives a list to iterate.
     */
    @SerializedName("content")
    private List<OrderFormBO> content = new ArrayList<OrderFormBO>();
    /**
     * last and success are boxed, so a missing key reads as null, not false.
     */
    @SerializedName("last")
    private Boolean last = null;
    @SerializedName("success")
    private Boolean success = null;

    public List<OrderFormBO> getContent() {
        return content;
    }

    public Boolean getLast() {
        return last;
    }

    public Boolean getSuccess() {
        return success;
    }
}
