/*
 * Holds one page of withdrawal records decoded from server JSON, with the items, a last flag and a
 * success flag.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of UserMoneyCashBO in "content"; "last" is true when no older page remains.
 */
public class PageResponseOfUserMoneyCashBO {

    /**
     * Starts empty, so a missing content key gives an empty list instead of null.
     */
    @SerializedName("content")
    private List<UserMoneyCashBO> content = new ArrayList<UserMoneyCashBO>();
    /**
     * last and success are boxed, so a missing key reads as null, not false.
     */
    @SerializedName("last")
    private Boolean last = null;
    @SerializedName("success")
    private Boolean success = null;

    public List<UserMoneyCashBO> getContent() {
        return content;
    }

    public Boolean getLast() {
        return last;
    }

    public Boolean getSuccess() {
        return success;
    }
}
