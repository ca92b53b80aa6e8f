package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A single-item answer; callers read the TaskBO in "item", the success flag.
 */
public class SingleResponseOfTaskBO {

    @SerializedName("item")
    private TaskBO item = null;
    @SerializedName("success")
    private Boolean success = null;

    public TaskBO getItem() {
        return item;
    }

    public Boolean getSuccess() {
        return success;
    }
}
