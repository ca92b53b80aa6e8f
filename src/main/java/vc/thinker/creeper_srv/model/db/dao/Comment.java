/*
 * Holds one review row and exposes its fields under generic getter names, so the list loader can
 * read a review through the same accessors as other list items. Setters use the real field names
 * while most getters use the display names. getCursor returns time.
 */
package vc.thinker.creeper_srv.model.db.dao;

import vc.thinker.creeper_srv.loading.Cursorable;

/**
 * A review of a finished order (CommentDao). The review list reads the shop name as name, the
 * staff name as description, the reviewer as imageUrl, the text as detailUrl, the score as price,
 * the order code as coverUrl, the shop logo as status and the date as id. time is the paging cursor.
 */
public class Comment implements Cursorable {

    /**
     * Has a setter, but only getId reads it.
     */
    private Long createTime;
    /**
     * Kept apart from createTime. Only getTime and getCursor return it, so paging never depends on
     * the displayed date.
     */
    private Long time;
    private Long sellerId;
    private String sellerName;
    private String csName;
    private String buyUserName;
    private String content;
    private Float score;
    private String orderCode;
    private String sellerLogoPath;

    public Comment() {
    }

    /**
     * Arguments follow field declaration order. Swapping two neighbouring Long or String arguments
     * still compiles but silently moves a value to another getter.
     */
    public Comment(Long createTime, Long time, Long sellerId, String sellerName, String csName, String buyUserName, String content, Float score, String orderCode, String sellerLogoPath) {
        this.createTime = createTime;
        this.time = time;
        this.sellerId = sellerId;
        this.sellerName = sellerName;
        this.csName = csName;
        this.buyUserName = buyUserName;
        this.content = content;
        this.score = score;
        this.orderCode = orderCode;
        this.sellerLogoPath = sellerLogoPath;
    }

    /**
     * Returns createTime rather than a row key, so two reviews with the same date report the same
     * id.
     */
    public Long getId() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public String getName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getDescription() {
        return csName;
    }

    public void setCsName(String csName) {
        this.csName = csName;
    }

    public String getImageUrl() {
        return buyUserName;
    }

    public void setBuyUserName(String buyUserName) {
        this.buyUserName = buyUserName;
    }

    public String getDetailUrl() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the boxed score as stored. It is null when none was set, because no default is
     * applied.
     */
    public Float getPrice() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public String getCoverUrl() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getStatus() {
        return sellerLogoPath;
    }

    public void setSellerLogoPath(String sellerLogoPath) {
        this.sellerLogoPath = sellerLogoPath;
    }

    /**
     * The paging cursor is time. It is null until setTime is called or the full constructor is
     * given a time.
     */
    @Override
    public Long getCursor() {
        return time;
    }
}
