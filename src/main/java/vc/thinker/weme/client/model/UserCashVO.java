/*
 * Holds a withdrawal request to send. Callers fill it through setters and Gson writes each field
 * under its annotated key. There are no getters, so it only travels outward.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A cash withdrawal request, sent as the request body.
 */
public class UserCashVO {

    @SerializedName("cashAccount")
    private String cashAccount = null;
    /**
     * A Double, so the amount carries binary floating-point rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    @SerializedName("cashAmount")
    private Double cashAmount = null;
    @SerializedName("cashBank")
    private String cashBank = null;
    @SerializedName("cashInfo")
    private String cashInfo = null;
    /**
     * Fields that are never set stay null and, with Gson's default settings, are left out of the
     * JSON.
     */
    @SerializedName("cashPaymentType")
    private String cashPaymentType = null;
    @SerializedName("cashUserName")
    private String cashUserName = null;

    public void setCashAccount(String cashAccount) {
        this.cashAccount = cashAccount;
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

    public void setCashUserName(String cashUserName) {
        this.cashUserName = cashUserName;
    }
}
