/*
 * Holds one system notice as a bean whose every field is a nullable boxed value. It can be sent
 * between Android components as a Parcelable and serves as a page item through Cursorable.
 * NoticeDao fills it from the NOTICE table through the ten-argument constructor or the setters,
 * and writes it back through the getters. It reads receiverId through getCursor, since the class
 * has no getter for that field. Parceling writes all ten fields in declaration order with
 * writeValue, and the Parcel constructor reads them back in exactly that order, so the two lists
 * must always change together.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.os.Parcel;
import android.os.Parcelable;

import vc.thinker.creeper_srv.loading.Cursorable;

/**
 * A system notice (NoticeDao), handed to the detail screen as "notice_entity". userId is the send
 * time shown, receiverId the same time as the paging cursor; iconUrl holds the image-text id,
 * readFlag 0 a platform and 1 a seller notice, noticeType 1 an image-text notice.
 */
public class Notice implements Parcelable, Cursorable {

    /**
     * Row key of the NOTICE table; null until NoticeDao inserts the row and updateKeyAfterInsert
     * stores the SQLite row id here.
     */
    private Long id;
    private Long userId;
    private Long receiverId;
    private String title;
    private String body;
    private String iconUrl;
    private String sourceUrl;
    private Integer readFlag;
    private String remark;
    private Integer noticeType;

    /**
     * Leaves every field null, for callers that fill the instance afterwards through the setters.
     */
    public Notice() {
    }

    /**
     * Argument order matches the NOTICE column order, so NoticeDao.readEntity can pass cursor
     * columns 0 to 9 straight through in sequence.
     */
    public Notice(Long id, Long userId, Long receiverId, String title, String body, String iconUrl, String sourceUrl, Integer readFlag, String remark, Integer noticeType) {
        this.id = id;
        this.userId = userId;
        this.receiverId = receiverId;
        this.title = title;
        this.body = body;
        this.iconUrl = iconUrl;
        this.sourceUrl = sourceUrl;
        this.readFlag = readFlag;
        this.remark = remark;
        this.noticeType = noticeType;
    }

    /**
     * Reads in the same order writeToParcel writes. A null class loader is enough because only
     * Long, String and Integer values come back. If the two orders drift apart, a cast fails with
     * ClassCastException, e.g. when the title slot is read as a Long.
     */
    protected Notice(Parcel in) {
        id = (Long) in.readValue(null);
        userId = (Long) in.readValue(null);
        receiverId = (Long) in.readValue(null);
        title = (String) in.readValue(null);
        body = (String) in.readValue(null);
        iconUrl = (String) in.readValue(null);
        sourceUrl = (String) in.readValue(null);
        readFlag = (Integer) in.readValue(null);
        remark = (String) in.readValue(null);
        noticeType = (Integer) in.readValue(null);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null field comes back as null rather than
        // as 0 or an empty string.
        dest.writeValue(id);
        dest.writeValue(userId);
        dest.writeValue(receiverId);
        dest.writeValue(title);
        dest.writeValue(body);
        dest.writeValue(iconUrl);
        dest.writeValue(sourceUrl);
        dest.writeValue(readFlag);
        dest.writeValue(remark);
        dest.writeValue(noticeType);
    }

    /**
     * The Parcel framework looks up this static CREATOR by name when it unparcels a Notice, e.g.
     * from an Intent extra.
     */
    public static final Creator<Notice> CREATOR = new Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel source) {
            return new Notice(source);
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The only setter without a matching getter; the field is read back through getCursor.
     */
    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public Integer getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(Integer readFlag) {
        this.readFlag = readFlag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(Integer noticeType) {
        this.noticeType = noticeType;
    }

    /**
     * Exposes receiverId as the Cursorable position; NoticeDao.bindValues also takes the
     * RECEIVER_ID column value through this method.
     */
    @Override
    public Long getCursor() {
        return receiverId;
    }
}
