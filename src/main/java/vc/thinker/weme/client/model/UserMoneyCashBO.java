/*
 * Describes one cash record (account, bank, amount, payment type, status, serial number, the
 * requesting user, the handling admin, creation time and id) as a mutable JSON-mapped bean. Gson
 * fills each field from the key given in its SerializedName annotation, and keys absent from the
 * JSON leave the field null. equals, hashCode and toString each walk all fourteen fields in the
 * same order, so a change made through any setter changes equality and the hash. An instance
 * stored in a hash-based set or used as a map key must not be changed afterwards, or lookups stop
 * finding it.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

public class UserMoneyCashBO {

    @SerializedName("cashAccount")
    private String cashAccount = null;
    @SerializedName("cashAdminId")
    private Long cashAdminId = null;
    @SerializedName("cashAdminInfo")
    private String cashAdminInfo = null;
    /**
     * Boxed so that an absent amount stays null instead of 0.0; the value is stored exactly as
     * received, with no rounding.
     */
    @SerializedName("cashAmount")
    private Double cashAmount = null;
    @SerializedName("cashBank")
    private String cashBank = null;
    @SerializedName("cashInfo")
    private String cashInfo = null;
    @SerializedName("cashPaymentType")
    private String cashPaymentType = null;
    @SerializedName("cashSn")
    private String cashSn = null;
    /**
     * Held as a plain String, so no set of allowed statuses is enforced here; any text from the
     * JSON is stored as is, and the same holds for the payment type and user type.
     */
    @SerializedName("cashStatus")
    private String cashStatus = null;
    @SerializedName("cashUserId")
    private Long cashUserId = null;
    @SerializedName("cashUserName")
    private String cashUserName = null;
    @SerializedName("cashUserType")
    private String cashUserType = null;
    /**
     * Date is mutable and the getter and setter pass the stored reference straight through, so
     * changing that Date object later also changes this record's equals and hashCode results.
     */
    @SerializedName("createTime")
    private Date createTime = null;
    @SerializedName("id")
    private Long id = null;

    /**
     * Keeps multi-line values aligned in toString: a cashInfo of "line1\nline2" prints as "
     * cashInfo: line1" followed by "    line2".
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
        // The cast cannot fail because the getClass check above already matched the exact class;
        // the chained && below stops at the first field that differs.
        UserMoneyCashBO userMoneyCashBO = (UserMoneyCashBO) obj;
        return Objects.equals(this.cashAccount, userMoneyCashBO.cashAccount) &&
               Objects.equals(this.cashAdminId, userMoneyCashBO.cashAdminId) &&
               Objects.equals(this.cashAdminInfo, userMoneyCashBO.cashAdminInfo) &&
               Objects.equals(this.cashAmount, userMoneyCashBO.cashAmount) &&
               Objects.equals(this.cashBank, userMoneyCashBO.cashBank) &&
               Objects.equals(this.cashInfo, userMoneyCashBO.cashInfo) &&
               Objects.equals(this.cashPaymentType, userMoneyCashBO.cashPaymentType) &&
               Objects.equals(this.cashSn, userMoneyCashBO.cashSn) &&
               Objects.equals(this.cashStatus, userMoneyCashBO.cashStatus) &&
               Objects.equals(this.cashUserId, userMoneyCashBO.cashUserId) &&
               Objects.equals(this.cashUserName, userMoneyCashBO.cashUserName) &&
               Objects.equals(this.cashUserType, userMoneyCashBO.cashUserType) &&
               Objects.equals(this.createTime, userMoneyCashBO.createTime) &&
               Objects.equals(this.id, userMoneyCashBO.id);
    }

    public String getCashAccount() {
        return this.cashAccount;
    }

    public Long getCashAdminId() {
        return this.cashAdminId;
    }

    public String getCashAdminInfo() {
        return this.cashAdminInfo;
    }

    public Double getCashAmount() {
        return this.cashAmount;
    }

    public String getCashBank() {
        return this.cashBank;
    }

    public String getCashInfo() {
        return this.cashInfo;
    }

    public String getCashPaymentType() {
        return this.cashPaymentType;
    }

    public String getCashSn() {
        return this.cashSn;
    }

    public String getCashStatus() {
        return this.cashStatus;
    }

    public Long getCashUserId() {
        return this.cashUserId;
    }

    public String getCashUserName() {
        return this.cashUserName;
    }

    public String getCashUserType() {
        return this.cashUserType;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Long getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal records always produce
        // equal hashes; null fields contribute 0.
        return Objects.hash(this.cashAccount, this.cashAdminId, this.cashAdminInfo, this.cashAmount, this.cashBank, this.cashInfo, this.cashPaymentType, this.cashSn, this.cashStatus, this.cashUserId, this.cashUserName, this.cashUserType, this.createTime, this.id);
    }

    public void setCashAccount(String cashAccount) {
        this.cashAccount = cashAccount;
    }

    public void setCashAdminId(Long cashAdminId) {
        this.cashAdminId = cashAdminId;
    }

    public void setCashAdminInfo(String cashAdminInfo) {
        this.cashAdminInfo = cashAdminInfo;
    }

    public void setCashAmount(Double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setCashBank(String cashBank) {
        this.cashBank = cashBank;
    }

    public void setCashInfo(String cashInfo) {
        this.cashInfo = cashInfo;
    }

    public void setCashPaymentType(String cashPaymentType) {
        this.cashPaymentType = cashPaymentType;
    }

    public void setCashSn(String cashSn) {
        this.cashSn = cashSn;
    }

    public void setCashStatus(String cashStatus) {
        this.cashStatus = cashStatus;
    }

    public void setCashUserId(Long cashUserId) {
        this.cashUserId = cashUserId;
    }

    public void setCashUserName(String cashUserName) {
        this.cashUserName = cashUserName;
    }

    public void setCashUserType(String cashUserType) {
        this.cashUserType = cashUserType;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Produces one labelled line per field inside a "class UserMoneyCashBO {" block, for
        // example "    cashAmount: 12.5" or "    cashBank: null".
        StringBuilder sb = new StringBuilder();
        sb.append("class UserMoneyCashBO {\n");
        sb.append("    cashAccount: ").append(toIndentedString(this.cashAccount)).append("\n");
        sb.append("    cashAdminId: ").append(toIndentedString(this.cashAdminId)).append("\n");
        sb.append("    cashAdminInfo: ").append(toIndentedString(this.cashAdminInfo)).append("\n");
        sb.append("    cashAmount: ").append(toIndentedString(this.cashAmount)).append("\n");
        sb.append("    cashBank: ").append(toIndentedString(this.cashBank)).append("\n");
        sb.append("    cashInfo: ").append(toIndentedString(this.cashInfo)).append("\n");
        sb.append("    cashPaymentType: ").append(toIndentedString(this.cashPaymentType)).append("\n");
        sb.append("    cashSn: ").append(toIndentedString(this.cashSn)).append("\n");
        sb.append("    cashStatus: ").append(toIndentedString(this.cashStatus)).append("\n");
        sb.append("    cashUserId: ").append(toIndentedString(this.cashUserId)).append("\n");
        sb.append("    cashUserName: ").append(toIndentedString(this.cashUserName)).append("\n");
        sb.append("    cashUserType: ").append(toIndentedString(this.cashUserType)).append("\n");
        sb.append("    createTime: ").append(toIndentedString(this.createTime)).append("\n");
        sb.append("    id: ").append(toIndentedString(this.id)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
