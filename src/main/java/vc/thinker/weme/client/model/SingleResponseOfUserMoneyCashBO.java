/*
 * Holds only the success flag and error text of a withdrawal reply. Any other keys in the JSON are
 * not kept.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A single-item answer; callers read the success flag, the server's error text.
 */
public class SingleResponseOfUserMoneyCashBO {

    @SerializedName("errorDescription")
    private String errorDescription = null;
    /**
     * Boxed and null when absent, so test it with Boolean.TRUE.equals rather than unboxing it.
     */
    @SerializedName("success")
    private Boolean success = null;

    public String getErrorDescription() {
        return errorDescription;
    }

    public Boolean getSuccess() {
        return success;
    }
}
