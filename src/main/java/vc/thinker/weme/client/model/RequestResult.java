/*
 * Holds the single url value that Gson reads from the server's JSON. It is null when the key is
 * missing.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where an uploaded file can be fetched.
 */
public class RequestResult {

    @SerializedName("url")
    private String url = null;

    public String getUrl() {
        return url;
    }
}
