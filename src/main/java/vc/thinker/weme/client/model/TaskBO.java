/*
 * Carries one task as decoded from server JSON: the customer and where they are, the goods and
 * seller, the order counts and incomes, the latest staff action and the messages. Gson fills each
 * field from the key named in its annotation, and a field whose key is absent keeps its initial
 * value. There are only getters, so callers read a task but can change it only through the list
 * that getMessageList returns.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A customer task as the server sends it. status is 10 while it waits for acceptance and 30 once
 * accepted; lastOperation is the latest staff action on it.
 */
public class TaskBO {

    @SerializedName("address")
    private String address = null;
    @SerializedName("channelId")
    private Long channelId = null;
    @SerializedName("completeOrderNumber")
    private Integer completeOrderNumber = null;
    @SerializedName("createTime")
    private Date createTime = null;
    @SerializedName("customerAddress")
    private String customerAddress = null;
    @SerializedName("customerMobile")
    private String customerMobile = null;
    @SerializedName("customerName")
    private String customerName = null;
    /**
     * A nested object decoded as GoodsSkuBO. It is null when the key is absent.
     */
    @SerializedName("goodsSkuInfo")
    private GoodsSkuBO goodsSkuInfo = null;
    @SerializedName("id")
    private Long id = null;
    @SerializedName("lastJoinTime")
    private Date lastJoinTime = null;
    /**
     * Null when the key is absent, so check it before reading operationType.
     */
    @SerializedName("lastOperation")
    private TaskOperationLogBO lastOperation = null;
    @SerializedName("lastStartWaitTime")
    private Date lastStartWaitTime = null;
    /**
     * Latitude and longitude are separate boxed values, and either may be null.
     */
    @SerializedName("lat")
    private Double lat = null;
    @SerializedName("lon")
    private Double lon = null;
    @SerializedName("member")
    private MemberBO member = null;
    /**
     * Starts as an empty list, so a task without messageList gives an empty list instead of null.
     */
    @SerializedName("messageList")
    private List<MongoMessage> messageList = new ArrayList<MongoMessage>();
    /**
     * orderAnticipatedIncome and orderSendIncome are Doubles that stay null when absent and carry
     * binary floating-point rounding.
     */
    @SerializedName("orderAnticipatedIncome")
    private Double orderAnticipatedIncome = null;
    @SerializedName("orderSendIncome")
    private Double orderSendIncome = null;
    /**
     * payOrderNumber, completeOrderNumber and totalOrderNumber are boxed Integers that stay null
     * when absent, so unboxing them without a check throws NullPointerException.
     */
    @SerializedName("payOrderNumber")
    private Integer payOrderNumber = null;
    /**
     * Boxed, so a missing key reads as null, not false.
     */
    @SerializedName("scsInvalid")
    private Boolean scsInvalid = null;
    @SerializedName("sellerId")
    private Long sellerId = null;
    @SerializedName("sellerLogoPath")
    private String sellerLogoPath = null;
    @SerializedName("sellerName")
    private String sellerName = null;
    @SerializedName("serviceClassName")
    private String serviceClassName = null;
    /**
     * Boxed and null when absent. On a null Integer, status == 10 unboxes it and throws, so check
     * for null first or use equals.
     */
    @SerializedName("status")
    private Integer status = null;
    @SerializedName("taskDescription")
    private String taskDescription = null;
    @SerializedName("totalOrderNumber")
    private Integer totalOrderNumber = null;

    public String getAddress() {
        return address;
    }

    public Long getChannelId() {
        return channelId;
    }

    public Integer getCompleteOrderNumber() {
        return completeOrderNumber;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public GoodsSkuBO getGoodsSkuInfo() {
        return goodsSkuInfo;
    }

    public Long getId() {
        return id;
    }

    public Date getLastJoinTime() {
        return lastJoinTime;
    }

    public TaskOperationLogBO getLastOperation() {
        return lastOperation;
    }

    public Date getLastStartWaitTime() {
        return lastStartWaitTime;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public MemberBO getMember() {
        return member;
    }

    /**
     * Returns the list itself, so adding to it or clearing it changes this task.
     */
    public List<MongoMessage> getMessageList() {
        return messageList;
    }

    public Double getOrderAnticipatedIncome() {
        return orderAnticipatedIncome;
    }

    public Double getOrderSendIncome() {
        return orderSendIncome;
    }

    public Integer getPayOrderNumber() {
        return payOrderNumber;
    }

    public Boolean getScsInvalid() {
        return scsInvalid;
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

    public String getServiceClassName() {
        return serviceClassName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public Integer getTotalOrderNumber() {
        return totalOrderNumber;
    }
}
