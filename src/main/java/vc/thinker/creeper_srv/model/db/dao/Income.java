/*
 * Holds one rebate record for a paged list. getId returns id and getCursor returns customerId, and
 * the two are set independently through setters or the full constructor. There is no other logic.
 */
package vc.thinker.creeper_srv.model.db.dao;

import vc.thinker.creeper_srv.loading.Cursorable;

/**
 * A rebate record. id is the record time shown in the list and customerId the same time as the
 * paging cursor; tradeNo is the shop name, note the shop logo, status the service name and payerName
 * the order code. orderId is the IncomeDao key.
 */
public class Income implements Cursorable {

    private Long id;
    /**
     * Has a setter but no getter, so it is read only through getCursor.
     */
    private Long customerId;
    private Long orderId;
    /**
     * Float amount, null when unset and subject to float rounding. For example, 0.1f is held as
     * about 0.100000001.
     */
    private Float amount;
    private String tradeNo;
    private String note;
    private String status;
    private String payerName;

    public Income() {
    }

    /**
     * Arguments follow field order. id and customerId are both Long, so swapping them compiles but
     * exchanges the shown time with the cursor.
     */
    public Income(Long id, Long customerId, Long orderId, Float amount, String tradeNo, String note, String status, String payerName) {
        this.id = id;
        this.customerId = customerId;
        this.orderId = orderId;
        this.amount = amount;
        this.tradeNo = tradeNo;
        this.note = note;
        this.status = status;
        this.payerName = payerName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    /**
     * Null when customerId was never set, as on an Income built with the empty constructor.
     */
    @Override
    public Long getCursor() {
        return customerId;
    }
}
