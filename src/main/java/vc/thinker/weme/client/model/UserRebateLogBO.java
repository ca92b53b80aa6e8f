/*
 * Records one rebate entry tied to an order: goods title, order code, seller name and logo, rebate
 * amount, rate, model and type, whether it has been sent and when, plus the owning user, id and
 * creation time. Gson maps each field to the JSON key in its SerializedName annotation, and absent
 * keys leave nulls. equals, hashCode and toString cover all thirteen fields in the same order, so
 * they stay consistent with each other.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

public class UserRebateLogBO {

    @SerializedName("createTime")
    private Date createTime = null;
    @SerializedName("goodsTitle")
    private String goodsTitle = null;
    @SerializedName("id")
    private Long id = null;
    @SerializedName("orderCode")
    private String orderCode = null;
    /**
     * The class stores rebateAmount and rebateRate side by side and never derives one from the
     * other, so setting one leaves the other unchanged.
     */
    @SerializedName("rebateAmount")
    private Double rebateAmount = null;
    @SerializedName("rebateModel")
    private String rebateModel = null;
    @SerializedName("rebateRate")
    private Double rebateRate = null;
    @SerializedName("rebateType")
    private String rebateType = null;
    @SerializedName("sellerLogoPath")
    private String sellerLogoPath = null;
    @SerializedName("sellerName")
    private String sellerName = null;
    /**
     * A boxed Boolean has three states: true, false, and null when the key is absent; unboxing a
     * null result of getSendStatus into a boolean throws NullPointerException.
     */
    @SerializedName("sendStatus")
    private Boolean sendStatus = null;
    /**
     * Like createTime, this is a mutable Date passed through by reference, so changing it
     * afterwards alters equality and the hash.
     */
    @SerializedName("sendTime")
    private Date sendTime = null;
    @SerializedName("userId")
    private Long userId = null;

    /**
     * Indents continuation lines by four spaces so a multi-line goods title stays nested under its
     * label; null prints as the word null.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if(this == obj) {
            return true;
        } else if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Once the exact class has matched, fields are compared with Objects.equals, so two null
        // values count as equal.
        UserRebateLogBO userRebateLogBO = (UserRebateLogBO) obj;
        // Dates compare by their millisecond timestamps and Doubles by bit pattern, so rates of
        // 0.0 and -0.0 make two entries unequal.
        return Objects.equals(this.createTime, userRebateLogBO.createTime) &&
               Objects.equals(this.goodsTitle, userRebateLogBO.goodsTitle) &&
               Objects.equals(this.id, userRebateLogBO.id) &&
               Objects.equals(this.orderCode, userRebateLogBO.orderCode) &&
               Objects.equals(this.rebateAmount, userRebateLogBO.rebateAmount) &&
               Objects.equals(this.rebateModel, userRebateLogBO.rebateModel) &&
               Objects.equals(this.rebateRate, userRebateLogBO.rebateRate) &&
               Objects.equals(this.rebateType, userRebateLogBO.rebateType) &&
               Objects.equals(this.sellerLogoPath, userRebateLogBO.sellerLogoPath) &&
               Objects.equals(this.sellerName, userRebateLogBO.sellerName) &&
               Objects.equals(this.sendStatus, userRebateLogBO.sendStatus) &&
               Objects.equals(this.sendTime, userRebateLogBO.sendTime) &&
               Objects.equals(this.userId, userRebateLogBO.userId);
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public String getGoodsTitle() {
        return this.goodsTitle;
    }

    public Long getId() {
        return this.id;
    }

    public String getOrderCode() {
        return this.orderCode;
    }

    public Double getRebateAmount() {
        return this.rebateAmount;
    }

    public String getRebateModel() {
        return this.rebateModel;
    }

    public Double getRebateRate() {
        return this.rebateRate;
    }

    public String getRebateType() {
        return this.rebateType;
    }

    public String getSellerLogoPath() {
        return this.sellerLogoPath;
    }

    public String getSellerName() {
        return this.sellerName;
    }

    public Boolean getSendStatus() {
        return this.sendStatus;
    }

    public Date getSendTime() {
        return this.sendTime;
    }

    public Long getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, which keeps equal entries in the same hash
        // bucket; null fields contribute 0.
        return Objects.hash(this.createTime, this.goodsTitle, this.id, this.orderCode, this.rebateAmount, this.rebateModel, this.rebateRate, this.rebateType, this.sellerLogoPath, this.sellerName, this.sendStatus, this.sendTime, this.userId);
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setRebateAmount(Double rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public void setRebateModel(String rebateModel) {
        this.rebateModel = rebateModel;
    }

    public void setRebateRate(Double rebateRate) {
        this.rebateRate = rebateRate;
    }

    public void setRebateType(String rebateType) {
        this.rebateType = rebateType;
    }

    public void setSellerLogoPath(String sellerLogoPath) {
        this.sellerLogoPath = sellerLogoPath;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setSendStatus(Boolean sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Builds one labelled line per field inside a "class UserRebateLogBO {" block; an unset
        // sendStatus prints as "    sendStatus: null".
        StringBuilder sb = new StringBuilder();
        sb.append("class UserRebateLogBO {\n");
        sb.append("    createTime: ").append(toIndentedString(this.createTime)).append("\n");
        sb.append("    goodsTitle: ").append(toIndentedString(this.goodsTitle)).append("\n");
        sb.append("    id: ").append(toIndentedString(this.id)).append("\n");
        sb.append("    orderCode: ").append(toIndentedString(this.orderCode)).append("\n");
        sb.append("    rebateAmount: ").append(toIndentedString(this.rebateAmount)).append("\n");
        sb.append("    rebateModel: ").append(toIndentedString(this.rebateModel)).append("\n");
        sb.append("    rebateRate: ").append(toIndentedString(this.rebateRate)).append("\n");
        sb.append("    rebateType: ").append(toIndentedString(this.rebateType)).append("\n");
        sb.append("    sellerLogoPath: ").append(toIndentedString(this.sellerLogoPath)).append("\n");
        sb.append("    sellerName: ").append(toIndentedString(this.sellerName)).append("\n");
        sb.append("    sendStatus: ").append(toIndentedString(this.sendStatus)).append("\n");
        sb.append("    sendTime: ").append(toIndentedString(this.sendTime)).append("\n");
        sb.append("    userId: ").append(toIndentedString(this.userId)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
