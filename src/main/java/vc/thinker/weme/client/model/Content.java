/*
 * A read-only Gson model of a message body. msgtype says which fields apply: text in content, a
 * url and size for media, a duration, coordinates in locationX and locationY, or a nested
 * Component card.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The body of a chat message; locationX and locationY are coordinates as text.
 */
public class Content {

    /**
     * Gson matches incoming text to these names as spelled, including COMPOMENT, and an
     * unrecognised value becomes null.
     */
    public enum MsgtypeEnum {
        TEXT, VOICE, IMAGE, LOCATION, COMPOMENT
    }

    @SerializedName("component")
    private Component component = null;
    @SerializedName("content")
    private String content = null;
    /**
     * Boxed, so it is null when the JSON has no duration.
     */
    @SerializedName("duration")
    private Long duration = null;
    /**
     * Width and height are boxed Integers and are null when absent, so they need a check before
     * use.
     */
    @SerializedName("height")
    private Integer height = null;
    @SerializedName("locationX")
    private String locationX = null;
    @SerializedName("locationY")
    private String locationY = null;
    @SerializedName("msgtype")
    private MsgtypeEnum msgtype = null;
    @SerializedName("url")
    private String url = null;
    @SerializedName("width")
    private Integer width = null;

    public Component getComponent() {
        return component;
    }

    public String getContent() {
        return content;
    }

    public Long getDuration() {
        return duration;
    }

    public Integer getHeight() {
        return height;
    }

    public String getLocationX() {
        return locationX;
    }

    public String getLocationY() {
        return locationY;
    }

    public MsgtypeEnum getMsgtype() {
        return msgtype;
    }

    public String getUrl() {
        return url;
    }

    public Integer getWidth() {
        return width;
    }
}
