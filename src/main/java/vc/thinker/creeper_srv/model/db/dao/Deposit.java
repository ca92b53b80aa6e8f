/*
 * Holds one withdrawal record. It can be carried between screens as a Parcelable and can also
 * serve as a paged list item through its cursor. The parcel constructor and writeToParcel move all
 * twelve fields with writeValue and readValue in one fixed order, which keeps nulls intact.
 * CREATOR rebuilds instances from a Parcel.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.os.Parcel;
import android.os.Parcelable;

import vc.thinker.creeper_srv.loading.Cursorable;

/**
 * A withdrawal record (DepositDao), handed to the detail screen as "deposit". sellerId is the
 * apply time shown, customerId the same time as the paging cursor, createdAt the transfer time;
 * remark is the admin's note, shown as the reject reason of a refused withdrawal.
 */
public class Deposit implements Parcelable, Cursorable {

    private Long id;
    private Long sellerId;
    private Long customerId;
    private Float amount;
    private String bankName;
    private String accountNumber;
    private String status;
    private Long createdAt;
    private String payer;
    private String remark;
    private String payee;
    private Integer state;

    public Deposit() {
    }

    public Deposit(Long id, Long sellerId, Long customerId, Float amount, String bankName, String accountNumber, String status, Long createdAt, String payer, String remark, String payee, Integer state) {
        this.id = id;
        this.sellerId = sellerId;
        this.customerId = customerId;
        this.amount = amount;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.status = status;
        this.createdAt = createdAt;
        this.payer = payer;
        this.remark = remark;
        this.payee = payee;
        this.state = state;
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them. readValue with a null class
     * loader is enough for boxed numbers and strings, and a null that was written comes back as
     * null. A new field has to be added at the same position on both sides.
     */
    protected Deposit(Parcel in) {
        id = (Long) in.readValue(null);
        sellerId = (Long) in.readValue(null);
        customerId = (Long) in.readValue(null);
        amount = (Float) in.readValue(null);
        bankName = (String) in.readValue(null);
        accountNumber = (String) in.readValue(null);
        status = (String) in.readValue(null);
        createdAt = (Long) in.readValue(null);
        payer = (String) in.readValue(null);
        remark = (String) in.readValue(null);
        payee = (String) in.readValue(null);
        state = (Integer) in.readValue(null);
    }

    /**
     * No file descriptors are parcelled, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: id, sellerId, customerId, amount, bankName,
        // accountNumber, status, createdAt, payer, remark, payee, state. Example: swapping amount
        // and bankName on one side only makes the reader cast a String to Float and throw
        // ClassCastException.
        dest.writeValue(id);
        dest.writeValue(sellerId);
        dest.writeValue(customerId);
        dest.writeValue(amount);
        dest.writeValue(bankName);
        dest.writeValue(accountNumber);
        dest.writeValue(status);
        dest.writeValue(createdAt);
        dest.writeValue(payer);
        dest.writeValue(remark);
        dest.writeValue(payee);
        dest.writeValue(state);
    }

    /**
     * The Parcelable contract requires this field. The framework looks it up by the name CREATOR
     * when rebuilding a Deposit from a Parcel.
     */
    public static final Creator<Deposit> CREATOR = new Creator<Deposit>() {
        @Override
        public Deposit createFromParcel(Parcel source) {
            return new Deposit(source);
        }

        @Override
        public Deposit[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new Deposit[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * customerId has no getter of its own and is read only through getCursor.
     */
    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public String getPayer() {
        return payer;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns remark unchanged, so a value written by setRemark shows up in both getRemark and
     * this getter.
     */
    public String getRejectReason() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * Returns customerId. It is null when that was never set, for example on a Deposit built with
     * the empty constructor and no setCustomerId call.
     */
    @Override
    public Long getCursor() {
        return customerId;
    }
}
