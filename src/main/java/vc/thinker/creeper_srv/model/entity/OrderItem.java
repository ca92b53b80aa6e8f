/*
 * Order line model that Android can pass between components as a Parcelable and that list loading
 * can treat as Cursorable. Writing and reading a parcel must handle the same fields in the same
 * order: orderId, cover, description, thumbnail, remark, scoreX, scoreY.
 */
package vc.thinker.creeper_srv.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import vc.thinker.creeper_srv.loading.Cursorable;

public class OrderItem implements Parcelable, Cursorable {

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Long getCursor() {
        return null;
    }

    private String remark;
    private Long orderId;
    private String cover;
    private String description;
    private String thumbnail;
    private Boolean selected;

    /**
     * Public score coordinates, also set through setters; both are carried in the parcel after the
     * string fields.
     */
    public float scoreX;
    public float scoreY;



    public OrderItem() {
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setScoreY(float scoreY) {
        this.scoreY = scoreY;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     * Rebuilds an item from a parcel written by writeToParcel; the reads must stay in the same
     * order as the writes, or fields receive each other's values. A null orderId comes back as -1,
     * not null.
     */
    protected OrderItem(Parcel in) {
        this.orderId = in.readLong();
        this.cover = in.readString();
        this.description = in.readString();
        this.thumbnail = in.readString();
        this.remark = in.readString();
        this.scoreX = in.readFloat();
        this.scoreY = in.readFloat();
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }


    public void setScoreX(float scoreX) {
        this.scoreX = scoreX;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getOrderId() {
        return orderId;
    }


    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong cannot take null, so a missing orderId is stored as -1.
        dest.writeLong(orderId == null ? -1 : orderId);
        dest.writeString(cover);
        dest.writeString(description);
        dest.writeString(thumbnail);
        dest.writeString(remark);
        dest.writeFloat(scoreX);
        dest.writeFloat(scoreY);
    }

    public static final Creator<OrderItem> CREATOR = new OrderItemCreator();
}
