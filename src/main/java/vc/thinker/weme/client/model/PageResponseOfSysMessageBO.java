/*
 * Holds one page of system notices decoded from server JSON, with the items, a last flag and a
 * success flag.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of SysMessageBO in "content"; "last" is true when no older page remains.
 */
public class PageResponseOfSysMessageBO {

    /**
     * Starts empty, so a missing content key gives an empty list, not null.
     */
    @SerializedName("content")
    private List<SysMessageBO> content = new ArrayList<SysMessageBO>();
    /**
     * last and success are boxed, so a missing key reads as null, not false.
     */
    @SerializedName("last")
    private Boolean last = null;
    @SerializedName("success")
    private Boolean success = null;

    public List<SysMessageBO> getContent() {
        return content;
    }

    public Boolean getLast() {
        return last;
    }

    public Boolean getSuccess() {
        return success;
    }
}
