/*
 * Holds the two keys that Gson reads from a reply with no payload.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a call that returns no data: the success flag and, on failure, the server's error text.
 */
public class SimpleResponse {

    @SerializedName("errorDescription")
    private String errorDescription = null;
    /**
     * Null when the key is absent, so test it with Boolean.TRUE.equals(getSuccess()) to avoid
     * unboxing null.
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
