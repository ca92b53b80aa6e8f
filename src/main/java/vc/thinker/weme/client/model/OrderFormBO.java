/*
 * Holds one order as decoded from server JSON: the buyer and seller, the receiver's details, the
 * goods lines, the totals and the times the order changed state. Gson sets each field from the key
 * named in its annotation, and a field whose key is absent keeps its initial value. The class has
 * getters only.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An order placed for a customer. orderStatus: 10, 20 unpaid, 30 paid, 50 and 60 finished.
 */
public class OrderFormBO {

    @SerializedName("buyUserId")
    private Long buyUserId = null;
    /**
     * cancelTime, payTime and finishTime each stay null until the JSON carries them, so check for
     * null before formatting them.
     */
    @SerializedName("cancelTime")
    private Date cancelTime = null;
    @SerializedName("createTime")
    private Date createTime = null;
    @SerializedName("csRebate")
    private Double csRebate = null;
    @SerializedName("finishTime")
    private Date finishTime = null;
    /**
     * Starts empty, so an order with no goodsList key still gives an empty list instead of null.
     */
    @SerializedName("goodsList")
    private List<OrderFormGoodsBO> goodsList = new ArrayList<OrderFormGoodsBO>();
    @SerializedName("orderCode")
    private String orderCode = null;
    /**
     * Boxed and null when absent. Comparing it with a status number by == unboxes it and throws
     * NullPointerException on null.
     */
    @SerializedName("orderStatus")
    private Integer orderStatus = null;
    @SerializedName("payTime")
    private Date payTime = null;
    @SerializedName("paymentMarkName")
    private String paymentMarkName = null;
    @SerializedName("receiverAreaInfo")
    private String receiverAreaInfo = null;
    @SerializedName("receiverMobile")
    private String receiverMobile = null;
    @SerializedName("receiverName")
    private String receiverName = null;
    @SerializedName("sellerId")
    private Long sellerId = null;
    @SerializedName("sellerLogoPath")
    private String sellerLogoPath = null;
    @SerializedName("sellerName")
    private String sellerName = null;
    @SerializedName("taskId")
    private Long taskId = null;
    /**
     * totalPrice and csRebate are Doubles, so the amounts carry binary floating-point rounding and
     * stay null when the key is absent.
     */
    @SerializedName("totalPrice")
    private Double totalPrice = null;

    public Long getBuyUserId() {
        return buyUserId;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Double getCsRebate() {
        return csRebate;
    }

    public Date getFinishTime() {
        return finishTime;
    }

    /**
     * Returns the list itself rather than a copy, so a caller's changes are seen by this order.
     */
    public List<OrderFormGoodsBO> getGoodsList() {
        return goodsList;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Date getPayTime() {
        return payTime;
    }

    public String getPaymentMarkName() {
        return paymentMarkName;
    }

    public String getReceiverAreaInfo() {
        return receiverAreaInfo;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public String getSellerLogoPath() {
        return sellerLogoPath;
    }

    public String getSellerName() {
        return sellerName;
    }

    public Long getTaskId() {
        return taskId;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }
}
