/*
 * Holds one system notice decoded from server JSON: title, content, cover, remark, send time, two
 * flags and an image-text id. Gson fills each field from the annotated key, and the class has
 * getters only.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A system notice; an image-text one opens its page by imageTextId.
 */
public class SysMessageBO {

    @SerializedName("content")
    private String content = null;
    @SerializedName("cover")
    private String cover = null;
    /**
     * Boxed and null when absent, so it needs a null check before it is used as a long.
     */
    @SerializedName("imageTextId")
    private Long imageTextId = null;
    /**
     * isImageText and isPlatform are boxed Booleans that are null when the key is missing, so if
     * (getIsImageText()) throws in that case.
     */
    @SerializedName("isImageText")
    private Boolean isImageText = null;
    @SerializedName("isPlatform")
    private Boolean isPlatform = null;
    @SerializedName("remark")
    private String remark = null;
    /**
     * Stays null when the notice carries no sendTime.
     */
    @SerializedName("sendTime")
    private Date sendTime = null;
    @SerializedName("title")
    private String title = null;

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public Long getImageTextId() {
        return imageTextId;
    }

    public Boolean getIsImageText() {
        return isImageText;
    }

    public Boolean getIsPlatform() {
        return isPlatform;
    }

    public String getRemark() {
        return remark;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public String getTitle() {
        return title;
    }
}
