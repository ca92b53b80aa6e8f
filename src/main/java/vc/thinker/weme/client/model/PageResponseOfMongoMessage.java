/*
 * Holds one page of messages decoded from server JSON: the items and a last flag, with no success
 * flag.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of MongoMessage in "content"; "last" is true when no older page remains.
 */
public class PageResponseOfMongoMessage {

    /**
     * Starts empty, so a missing content key gives an empty list.
     */
    @SerializedName("content")
    private List<MongoMessage> content = new ArrayList<MongoMessage>();
    /**
     * Boxed and null when the key is absent, so unboxing it can throw.
     */
    @SerializedName("last")
    private Boolean last = null;

    public List<MongoMessage> getContent() {
        return content;
    }

    public Boolean getLast() {
        return last;
    }
}
