/*
 * Holds one order as a bean of nullable boxed fields with getters and setters, and takes part in
 * paged loading through Cursorable, whose getCursor returns updatedAt. Unlike Notice it is not
 * Parcelable, so it is filled and read field by field through the accessors. Several fields have a
 * setter but no getter, so values stored in them are not readable through this class.
 */
package vc.thinker.creeper_srv.model.db.dao;

import vc.thinker.creeper_srv.loading.Cursorable;

/**
 * An order. The list and detail screens read the receiver mobile as status, the receiver name as
 * remark, the receiver area as payMethod, the seller name as goodsName, the goods title as
 * specification, its image as couponCode, the pay mark as trackingNo and the state code (0 unpaid,
 * 1 paid, 2 finished or cancelled, 3 created) as quantity. updatedAt is the paging cursor.
 */
public class Order implements Cursorable {

    private Long createdAt;
    /**
     * Exposed only as the Cursorable position through getCursor; there is no getUpdatedAt.
     */
    private Long updatedAt;
    private Long payTime;
    private String trackingNo;
    /**
     * shipTime and finishTime have setters only; no method of this class returns them.
     */
    private Long shipTime;
    private Long finishTime;
    private String specification;
    private String couponCode;
    private String orderNo;
    private Long customerId;
    private String status;
    private String remark;
    private String payMethod;
    /**
     * Setter only; no getter here returns the seller id.
     */
    private Long sellerId;
    private String goodsName;
    private String goodsImage;
    /**
     * Whole-number amount kept apart from the Float totalPrice. The class never converts between
     * the two, so each must be set on its own, and this one can only be written.
     */
    private Long amountCents;
    /**
     * Nullable; unboxing it into an int while it is null throws NullPointerException.
     */
    private Integer quantity;
    /**
     * Float keeps about seven significant digits, so a price of 123456.78 is held exactly as
     * 123456.78125.
     */
    private Float totalPrice;
    /**
     * Also a Float, with the same precision limit as totalPrice.
     */
    private Float discount;

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Long getPayTime() {
        return payTime;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public void setShipTime(Long shipTime) {
        this.shipTime = shipTime;
    }

    public void setFinishTime(Long finishTime) {
        this.finishTime = finishTime;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setAmountCents(Long amountCents) {
        this.amountCents = amountCents;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    @Override
    public Long getCursor() {
        // Null until setUpdatedAt has been called.
        return updatedAt;
    }
}
