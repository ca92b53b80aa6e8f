/*
 * Holds one evaluation of a goods item as a plain Gson data object, with each field's JSON key
 * equal to its own name. The record joins data about the buyer, the seller, the customer-service
 * contact, the goods and the order with the score, the text and several timestamps. The getters
 * and setters pass references straight through. equals, hashCode and toString each cover all
 * twenty-three fields in alphabetical order, so equal objects hash alike and the printed form
 * shows every field.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

/**
 * Has only the implicit no-argument constructor, and it has no collection fields, so a new
 * instance starts with all twenty-three fields null.
 */
public class GoodsEvaluationBO {

  @SerializedName("buyUserMobile")
  private String buyUserMobile = null;
  @SerializedName("buyUserName")
  private String buyUserName = null;
  @SerializedName("channelId")
  private Long channelId = null;
  @SerializedName("content")
  private String content = null;
  @SerializedName("createTime")
  private Date createTime = null;
  @SerializedName("csId")
  private Long csId = null;
  @SerializedName("csName")
  private String csName = null;
  @SerializedName("evaluateSellerId")
  private Long evaluateSellerId = null;
  @SerializedName("evaluateTime")
  private Date evaluateTime = null;
  @SerializedName("evaluateUserId")
  private Long evaluateUserId = null;
  @SerializedName("goodsId")
  private Long goodsId = null;
  /**
   * This field holds a single String, whereas GoodsBO maps the same goodsImage key to a list of
   * strings.
   */
  @SerializedName("goodsImage")
  private String goodsImage = null;
  @SerializedName("goodsName")
  private String goodsName = null;
  /**
   * Being a Double, goodsPrice is compared in equals with Double.equals, so 0.0 and -0.0 differ
   * and two NaN values are equal.
   */
  @SerializedName("goodsPrice")
  private Double goodsPrice = null;
  @SerializedName("orderCode")
  private String orderCode = null;
  @SerializedName("orderId")
  private Long orderId = null;
  @SerializedName("replyTime")
  private Date replyTime = null;
  /**
   * score and status are Integer, so an absent value stays null. Unboxing either one into an int
   * without a null check throws NullPointerException.
   */
  @SerializedName("score")
  private Integer score = null;
  @SerializedName("sellerLogoPath")
  private String sellerLogoPath = null;
  @SerializedName("sellerName")
  private String sellerName = null;
  @SerializedName("status")
  private Integer status = null;
  @SerializedName("taskId")
  private Long taskId = null;
  @SerializedName("updateTime")
  private Date updateTime = null;

  /**
   * Turns a field value into text for toString: null prints as the word null, and each newline
   * gets four spaces after it. For example, content "good\nfast" prints good on the field's line
   * and fast on the next line, indented four extra spaces.
   */
  private  String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Equal only to another object that is exactly GoodsEvaluationBO, because getClass rejects
   * subclasses. The identity check returns true at once for the same instance.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GoodsEvaluationBO goodsEvaluationBO = (GoodsEvaluationBO) o;
    // Every field is compared with Objects.equals, so a null matches only a null. The Date fields
    // match when they hold the same millisecond time, and the first field that differs ends the
    // check.
    return Objects.equals(buyUserMobile, goodsEvaluationBO.buyUserMobile) &&
    Objects.equals(buyUserName, goodsEvaluationBO.buyUserName) &&
    Objects.equals(channelId, goodsEvaluationBO.channelId) &&
    Objects.equals(content, goodsEvaluationBO.content) &&
    Objects.equals(createTime, goodsEvaluationBO.createTime) &&
    Objects.equals(csId, goodsEvaluationBO.csId) &&
    Objects.equals(csName, goodsEvaluationBO.csName) &&
    Objects.equals(evaluateSellerId, goodsEvaluationBO.evaluateSellerId) &&
    Objects.equals(evaluateTime, goodsEvaluationBO.evaluateTime) &&
    Objects.equals(evaluateUserId, goodsEvaluationBO.evaluateUserId) &&
    Objects.equals(goodsId, goodsEvaluationBO.goodsId) &&
    Objects.equals(goodsImage, goodsEvaluationBO.goodsImage) &&
    Objects.equals(goodsName, goodsEvaluationBO.goodsName) &&
    Objects.equals(goodsPrice, goodsEvaluationBO.goodsPrice) &&
    Objects.equals(orderCode, goodsEvaluationBO.orderCode) &&
    Objects.equals(orderId, goodsEvaluationBO.orderId) &&
    Objects.equals(replyTime, goodsEvaluationBO.replyTime) &&
    Objects.equals(score, goodsEvaluationBO.score) &&
    Objects.equals(sellerLogoPath, goodsEvaluationBO.sellerLogoPath) &&
    Objects.equals(sellerName, goodsEvaluationBO.sellerName) &&
    Objects.equals(status, goodsEvaluationBO.status) &&
    Objects.equals(taskId, goodsEvaluationBO.taskId) &&
    Objects.equals(updateTime, goodsEvaluationBO.updateTime);
  }

  /**
   * Returns the stored value unchanged. No getter in this class formats, masks or defaults its
   * field.
   */
  public String getBuyUserMobile() {
    return buyUserMobile;
  }

  public String getBuyUserName() {
    return buyUserName;
  }

  /**
   * 评论频道
   * @return channelId
  **/

  public Long getChannelId() {
    return channelId;
  }

  /**
   * 评论内容
   * @return content
  **/

  public String getContent() {
    return content;
  }

  public Date getCreateTime() {
    return createTime;
  }

  /**
   * 评论客服ID
   * @return csId
  **/

  public Long getCsId() {
    return csId;
  }

  /**
   * 客服昵称
   * @return csName
  **/

  public String getCsName() {
    return csName;
  }

  /**
   * 评论卖家用户ID
   * @return evaluateSellerId
  **/

  public Long getEvaluateSellerId() {
    return evaluateSellerId;
  }

  /**
   * 评论时间
   * @return evaluateTime
  **/

  public Date getEvaluateTime() {
    // Returns the stored Date itself, so calling setTime on the result changes this object and its
    // hashCode. The same holds for the other Date getters.
    return evaluateTime;
  }

  /**
   * 评论买家用户ID
   * @return evaluateUserId
  **/

  public Long getEvaluateUserId() {
    return evaluateUserId;
  }

  /**
   * 评论商品ID
   * @return goodsId
  **/

  public Long getGoodsId() {
    return goodsId;
  }

  /**
   * 商品图片
   * @return goodsImage
  **/

  public String getGoodsImage() {
    return goodsImage;
  }

  /**
   * 商品名称
   * @return goodsName
  **/

  public String getGoodsName() {
    return goodsName;
  }

  public Double getGoodsPrice() {
    return goodsPrice;
  }

  /**
   * 订单编号
   * @return orderCode
  **/

  public String getOrderCode() {
    return orderCode;
  }

  /**
   * 订单ID
   * @return orderId
  **/

  public Long getOrderId() {
    return orderId;
  }

  /**
   * 回复时间
   * @return replyTime
  **/

  public Date getReplyTime() {
    return replyTime;
  }

  public Integer getScore() {
    return score;
  }

  public String getSellerLogoPath() {
    return sellerLogoPath;
  }

  public String getSellerName() {
    return sellerName;
  }

  /**
   * 状态
   * @return status
  **/

  public Integer getStatus() {
    return status;
  }

  /**
   * 任务ID
   * @return taskId
  **/

  public Long getTaskId() {
    return taskId;
  }

  /**
   * 修改时间
   * @return updateTime
  **/

  public Date getUpdateTime() {
    return updateTime;
  }

  /**
   * Combines the same twenty-three fields that equals compares, in the same order, so equal
   * objects always hash alike. Changing a field through a setter while the object is a HashMap key
   * or in a HashSet means it can no longer be found there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(buyUserMobile, buyUserName, channelId, content, createTime, csId, csName, evaluateSellerId, evaluateTime, evaluateUserId, goodsId, goodsImage, goodsName, goodsPrice, orderCode, orderId, replyTime, score, sellerLogoPath, sellerName, status, taskId, updateTime);
  }

  /**
   * Like every setter in this class, stores the argument as given, including null, with no format
   * or range check.
   */
  public void setBuyUserMobile(String buyUserMobile) {
    this.buyUserMobile = buyUserMobile;
  }

  public void setBuyUserName(String buyUserName) {
    this.buyUserName = buyUserName;
  }

  public void setChannelId(Long channelId) {
    this.channelId = channelId;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCreateTime(Date createTime) {
    this.createTime = createTime;
  }

  public void setCsId(Long csId) {
    this.csId = csId;
  }

  public void setCsName(String csName) {
    this.csName = csName;
  }

  public void setEvaluateSellerId(Long evaluateSellerId) {
    this.evaluateSellerId = evaluateSellerId;
  }

  /**
   * Nothing orders createTime, evaluateTime, replyTime and updateTime against each other. Each
   * setter writes only its own field, so any combination of dates is kept as given.
   */
  public void setEvaluateTime(Date evaluateTime) {
    this.evaluateTime = evaluateTime;
  }

  public void setEvaluateUserId(Long evaluateUserId) {
    this.evaluateUserId = evaluateUserId;
  }

  public void setGoodsId(Long goodsId) {
    this.goodsId = goodsId;
  }

  public void setGoodsImage(String goodsImage) {
    this.goodsImage = goodsImage;
  }

  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }

  public void setGoodsPrice(Double goodsPrice) {
    this.goodsPrice = goodsPrice;
  }

  public void setOrderCode(String orderCode) {
    this.orderCode = orderCode;
  }

  public void setOrderId(Long orderId) {
    this.orderId = orderId;
  }

  public void setReplyTime(Date replyTime) {
    this.replyTime = replyTime;
  }

  public void setScore(Integer score) {
    this.score = score;
  }

  public void setSellerLogoPath(String sellerLogoPath) {
    this.sellerLogoPath = sellerLogoPath;
  }

  public void setSellerName(String sellerName) {
    this.sellerName = sellerName;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public void setTaskId(Long taskId) {
    this.taskId = taskId;
  }

  public void setUpdateTime(Date updateTime) {
    this.updateTime = updateTime;
  }

  /**
   * Builds a multi-line dump that opens with class GoodsEvaluationBO {, lists each field on its
   * own line as name: value indented four spaces, and closes with }. A new instance prints null
   * for every field.
   */
  @Override
  public String toString()  {

    StringBuilder sb = new StringBuilder();
    sb.append("class GoodsEvaluationBO {\n");

    // Every field is printed, including buyUserMobile and buyUserName, so the full buyer contact
    // data appears wherever this string is logged or shown.
    sb.append("    buyUserMobile: ").append(toIndentedString(buyUserMobile)).append("\n");
    sb.append("    buyUserName: ").append(toIndentedString(buyUserName)).append("\n");
    sb.append("    channelId: ").append(toIndentedString(channelId)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    csId: ").append(toIndentedString(csId)).append("\n");
    sb.append("    csName: ").append(toIndentedString(csName)).append("\n");
    sb.append("    evaluateSellerId: ").append(toIndentedString(evaluateSellerId)).append("\n");
    sb.append("    evaluateTime: ").append(toIndentedString(evaluateTime)).append("\n");
    sb.append("    evaluateUserId: ").append(toIndentedString(evaluateUserId)).append("\n");
    sb.append("    goodsId: ").append(toIndentedString(goodsId)).append("\n");
    sb.append("    goodsImage: ").append(toIndentedString(goodsImage)).append("\n");
    sb.append("    goodsName: ").append(toIndentedString(goodsName)).append("\n");
    sb.append("    goodsPrice: ").append(toIndentedString(goodsPrice)).append("\n");
    sb.append("    orderCode: ").append(toIndentedString(orderCode)).append("\n");
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    sb.append("    replyTime: ").append(toIndentedString(replyTime)).append("\n");
    sb.append("    score: ").append(toIndentedString(score)).append("\n");
    sb.append("    sellerLogoPath: ").append(toIndentedString(sellerLogoPath)).append("\n");
    sb.append("    sellerName: ").append(toIndentedString(sellerName)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    taskId: ").append(toIndentedString(taskId)).append("\n");
    // The last field line is followed by the closing brace, with no newline after it, so the
    // returned string never ends in a line break.
    sb.append("    updateTime: ").append(toIndentedString(updateTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
