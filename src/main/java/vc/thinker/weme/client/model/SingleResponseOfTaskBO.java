/*
 * Holds a reply with a task, a success flag and error text, each filled by Gson from its annotated
 * key.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A single-item answer; callers read the TaskBO in "item", the success flag and, on failure, the server's error text.
 */
public class SingleResponseOfTaskBO {

    @SerializedName("errorDescription")
    private String errorDescription = null;
    /**
     * Null when absent, so check it before reading the task's fields.
     */
    @SerializedName("item")
    private TaskBO item = null;
    /**
     * Boxed, so a missing key reads as null, not false.
     */
    @SerializedName("success")
    private Boolean success = null;

    public String getErrorDescription() {
        return errorDescription;
    }

    public TaskBO getItem() {
        return item;
    }

    public Boolean getSuccess() {
        return success;
    }
}
