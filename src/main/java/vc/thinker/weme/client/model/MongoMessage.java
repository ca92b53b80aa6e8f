/*
 * A read-only Gson model of a stored chat message: a channel number, a Content body, a Long
 * timestamp and the sender uid.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A chat message kept by the server: timestamp in epoch milliseconds, the sender's uid as text.
 */
public class MongoMessage {

    @SerializedName("channel")
    private Integer channel = null;
    @SerializedName("content")
    private Content content = null;
    @SerializedName("timestamp")
    private Long timestamp = null;
    /**
     * Held as a String, unlike the Long uid in MemberBO.
     */
    @SerializedName("uid")
    private String uid = null;

    public Integer getChannel() {
        return channel;
    }

    public Content getContent() {
        return content;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getUid() {
        return uid;
    }
}
