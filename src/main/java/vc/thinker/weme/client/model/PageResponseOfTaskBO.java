/*
 * Holds one page of tasks decoded from server JSON, with the items, a last flag and a success
 * flag.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of TaskBO in "content"; "last" is true when no older page remains.
 */
public class PageResponseOfTaskBO {

    /**
     * Starts empty, so a reply without content still gives a list to iterate.
     */
    @SerializedName("content")
    private List<TaskBO> content = new ArrayList<TaskBO>();
    /**
     * last and success are boxed and are null when absent, so unboxing them can throw.
     */
    @SerializedName("last")
    private Boolean last = null;
    @SerializedName("success")
    private Boolean success = null;

    public List<TaskBO> getContent() {
        return content;
    }

    public Boolean getLast() {
        return last;
    }

    public Boolean getSuccess() {
        return success;
    }
}
