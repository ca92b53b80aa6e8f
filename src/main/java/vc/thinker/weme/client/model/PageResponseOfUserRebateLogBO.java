/*
 * Holds one page of rebate log entries decoded from server JSON, with the items, a last flag and a
 * success flag.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of UserRebateLogBO in "content"; "last" is true when no older page remains.
 */
public class PageResponseOfUserRebateLogBO {

    /**
     * Starts empty, so a missing content key gives an empty list instead of null.
     */
    @SerializedName("content")
    private List<UserRebateLogBO> content = new ArrayList<UserRebateLogBO>();
    /**
     * last and success are boxed, so a missing key reads as null and unboxing it throws.
     */
    @SerializedName("last")
    private Boolean last = null;
    @SerializedName("success")
    private Boolean success = null;

    public List<UserRebateLogBO> getContent() {
        return content;
    }

    public Boolean getLast() {
        return last;
    }

    public Boolean getSuccess() {
        return success;
    }
}
