/*
 * Holds one goods record as a plain data object that Gson reads from and writes to JSON, with each
 * field's key equal to its own name. Values go in and out only through the getters and setters,
 * which store and return references as given, with no checks and no copies. equals, hashCode and
 * toString each cover all twenty-five fields in the same alphabetical order, so equality and
 * hashing agree and the printed form shows every field. The two SKU lists hold GoodsSpecBO and
 * GoodsSkuBO objects, and their own equals, hashCode and toString are used whenever this object is
 * compared, hashed or printed.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every scalar field
 * null and the three list fields empty, whether code creates it or Gson creates it through that
 * constructor.
 */
public class GoodsBO {

  /**
   * Each key string matches its field name, so renaming a field in Java keeps the old JSON key
   * until the annotation is changed as well.
   */
  @SerializedName("className")
  private String className = null;
  @SerializedName("createTime")
  private Date createTime = null;
  @SerializedName("evaScore")
  private Double evaScore = null;
  @SerializedName("goodsClassId")
  private Long goodsClassId = null;
  @SerializedName("goodsCoverImage")
  private String goodsCoverImage = null;
  @SerializedName("goodsDesc")
  private String goodsDesc = null;
  @SerializedName("goodsGroupingId")
  private Long goodsGroupingId = null;
  /**
   * Starts as an empty list rather than null, so a caller can add images right after construction.
   * setGoodsImage can still replace it with null, and after that toString prints null for it.
   */
  @SerializedName("goodsImage")
  private List<String> goodsImage = new ArrayList<String>();
  @SerializedName("goodsIntroduction")
  private String goodsIntroduction = null;
  @SerializedName("goodsLableId")
  private Long goodsLableId = null;
  @SerializedName("goodsStatus")
  private String goodsStatus = null;
  @SerializedName("goodsTitle")
  private String goodsTitle = null;
  @SerializedName("goodsType")
  private Integer goodsType = null;
  @SerializedName("id")
  private Long id = null;
  /**
   * The amounts are Double, so equals compares them with Double.equals: 0.0 and -0.0 count as
   * different and NaN equals NaN, unlike the == operator.
   */
  @SerializedName("maxIncomeAmount")
  private Double maxIncomeAmount = null;
  @SerializedName("maxPrice")
  private Double maxPrice = null;
  @SerializedName("minIncomeAmount")
  private Double minIncomeAmount = null;
  @SerializedName("minPrice")
  private Double minPrice = null;
  @SerializedName("offShelve")
  private Date offShelve = null;
  @SerializedName("onShelve")
  private Date onShelve = null;
  @SerializedName("sellerId")
  private Long sellerId = null;
  @SerializedName("sellerLogoPath")
  private String sellerLogoPath = null;
  @SerializedName("sellerName")
  private String sellerName = null;
  /**
   * Like goodsImage, both SKU lists start empty, and they take part in equals, hashCode and
   * toString through their element types' own methods.
   */
  @SerializedName("skuGroup")
  private List<GoodsSpecBO> skuGroup = new ArrayList<GoodsSpecBO>();
  @SerializedName("skuList")
  private List<GoodsSkuBO> skuList = new ArrayList<GoodsSkuBO>();

  /**
   * Turns a field value into text for toString: null becomes the word null, and every newline in
   * the value's text gets four spaces after it, so a nested object's multi-line output lines up
   * under its field. For example "a\nb" becomes "a\n    b".
   */
  private  String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Two objects are equal only when both are exactly GoodsBO, because the getClass check rejects
   * subclasses, and all twenty-five fields match by Objects.equals, which treats two nulls as
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GoodsBO goodsBO = (GoodsBO) o;
    // Lists match only when they hold equal elements in the same order, because List.equals
    // compares position by position. Date fields match when they hold the same millisecond time.
    return Objects.equals(className, goodsBO.className) &&
    Objects.equals(createTime, goodsBO.createTime) &&
    Objects.equals(evaScore, goodsBO.evaScore) &&
    Objects.equals(goodsClassId, goodsBO.goodsClassId) &&
    Objects.equals(goodsCoverImage, goodsBO.goodsCoverImage) &&
    Objects.equals(goodsDesc, goodsBO.goodsDesc) &&
    Objects.equals(goodsGroupingId, goodsBO.goodsGroupingId) &&
    Objects.equals(goodsImage, goodsBO.goodsImage) &&
    Objects.equals(goodsIntroduction, goodsBO.goodsIntroduction) &&
    Objects.equals(goodsLableId, goodsBO.goodsLableId) &&
    Objects.equals(goodsStatus, goodsBO.goodsStatus) &&
    Objects.equals(goodsTitle, goodsBO.goodsTitle) &&
    Objects.equals(goodsType, goodsBO.goodsType) &&
    Objects.equals(id, goodsBO.id) &&
    Objects.equals(maxIncomeAmount, goodsBO.maxIncomeAmount) &&
    Objects.equals(maxPrice, goodsBO.maxPrice) &&
    Objects.equals(minIncomeAmount, goodsBO.minIncomeAmount) &&
    Objects.equals(minPrice, goodsBO.minPrice) &&
    Objects.equals(offShelve, goodsBO.offShelve) &&
    Objects.equals(onShelve, goodsBO.onShelve) &&
    Objects.equals(sellerId, goodsBO.sellerId) &&
    Objects.equals(sellerLogoPath, goodsBO.sellerLogoPath) &&
    Objects.equals(sellerName, goodsBO.sellerName) &&
    Objects.equals(skuGroup, goodsBO.skuGroup) &&
    Objects.equals(skuList, goodsBO.skuList);
  }

  public String getClassName() {
    return className;
  }

  public Date getCreateTime() {
    return createTime;
  }

  /**
   * 商品评价
   * @return evaScore
  **/

  public Double getEvaScore() {
    return evaScore;
  }

  /**
   * 商品分类
   * @return goodsClassId
  **/

  public Long getGoodsClassId() {
    return goodsClassId;
  }

  /**
   * 商品封面主图
   * @return goodsCoverImage
  **/

  public String getGoodsCoverImage() {
    return goodsCoverImage;
  }

  /**
   * 商品描述
   * @return goodsDesc
  **/

  public String getGoodsDesc() {
    return goodsDesc;
  }

  /**
   * 商品分组ID
   * @return goodsGroupingId
  **/

  public Long getGoodsGroupingId() {
    return goodsGroupingId;
  }

  /**
   * 商品主图集
   * @return goodsImage
  **/

  public List<String> getGoodsImage() {
    // Returns the stored list itself, so adding to or removing from it changes this object's
    // equals and hashCode. The same holds for getSkuGroup and getSkuList.
    return goodsImage;
  }

  /**
   * 商品简介
   * @return goodsIntroduction
  **/

  public String getGoodsIntroduction() {
    return goodsIntroduction;
  }

  /**
   * 商品标签
   * @return goodsLableId
  **/

  public Long getGoodsLableId() {
    return goodsLableId;
  }

  /**
   * 商品状态
   * @return goodsStatus
  **/

  public String getGoodsStatus() {
    return goodsStatus;
  }

  /**
   * 商品名称
   * @return goodsTitle
  **/

  public String getGoodsTitle() {
    return goodsTitle;
  }

  public Integer getGoodsType() {
    return goodsType;
  }

  /**
   * 商品ID
   * @return id
  **/

  public Long getId() {
    return id;
  }

  /**
   * 最大返佣
   * @return maxIncomeAmount
  **/

  public Double getMaxIncomeAmount() {
    return maxIncomeAmount;
  }

  /**
   * 最大售价
   * @return maxPrice
  **/

  public Double getMaxPrice() {
    return maxPrice;
  }

  /**
   * 最小返佣
   * @return minIncomeAmount
  **/

  public Double getMinIncomeAmount() {
    return minIncomeAmount;
  }

  /**
   * 最小售价
   * @return minPrice
  **/

  public Double getMinPrice() {
    return minPrice;
  }

  public Date getOffShelve() {
    return offShelve;
  }

  public Date getOnShelve() {
    return onShelve;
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

  /**
   * SKU分组列表
   * @return skuGroup
  **/

  public List<GoodsSpecBO> getSkuGroup() {
    return skuGroup;
  }

  /**
   * SKU商品规格列表
   * @return skuList
  **/

  public List<GoodsSkuBO> getSkuList() {
    return skuList;
  }

  /**
   * Hashes the same fields that equals compares, so equal objects get equal hashes. Every setter
   * and the returned lists can change those fields, so an object changed while it is in a HashSet,
   * or is a HashMap key, can no longer be found there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(className, createTime, evaScore, goodsClassId, goodsCoverImage, goodsDesc, goodsGroupingId, goodsImage, goodsIntroduction, goodsLableId, goodsStatus, goodsTitle, goodsType, id, maxIncomeAmount, maxPrice, minIncomeAmount, minPrice, offShelve, onShelve, sellerId, sellerLogoPath, sellerName, skuGroup, skuList);
  }

  /**
   * Like every setter in this class, stores the argument as given, including null, with no
   * validation.
   */
  public void setClassName(String className) {
    this.className = className;
  }

  public void setCreateTime(Date createTime) {
    this.createTime = createTime;
  }

  public void setEvaScore(Double evaScore) {
    this.evaScore = evaScore;
  }

  public void setGoodsClassId(Long goodsClassId) {
    this.goodsClassId = goodsClassId;
  }

  public void setGoodsCoverImage(String goodsCoverImage) {
    this.goodsCoverImage = goodsCoverImage;
  }

  public void setGoodsDesc(String goodsDesc) {
    this.goodsDesc = goodsDesc;
  }

  public void setGoodsGroupingId(Long goodsGroupingId) {
    this.goodsGroupingId = goodsGroupingId;
  }

  /**
   * Keeps the caller's list object, not a copy, so later changes the caller makes to that list
   * also show up in this object.
   */
  public void setGoodsImage(List<String> goodsImage) {
    this.goodsImage = goodsImage;
  }

  public void setGoodsIntroduction(String goodsIntroduction) {
    this.goodsIntroduction = goodsIntroduction;
  }

  public void setGoodsLableId(Long goodsLableId) {
    this.goodsLableId = goodsLableId;
  }

  public void setGoodsStatus(String goodsStatus) {
    this.goodsStatus = goodsStatus;
  }

  public void setGoodsTitle(String goodsTitle) {
    this.goodsTitle = goodsTitle;
  }

  public void setGoodsType(Integer goodsType) {
    this.goodsType = goodsType;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setMaxIncomeAmount(Double maxIncomeAmount) {
    this.maxIncomeAmount = maxIncomeAmount;
  }

  public void setMaxPrice(Double maxPrice) {
    this.maxPrice = maxPrice;
  }

  public void setMinIncomeAmount(Double minIncomeAmount) {
    this.minIncomeAmount = minIncomeAmount;
  }

  /**
   * Nothing ties minPrice to maxPrice, or minIncomeAmount to maxIncomeAmount. Each setter writes
   * only its own field, so a minimum above the maximum is stored unchanged.
   */
  public void setMinPrice(Double minPrice) {
    this.minPrice = minPrice;
  }

  /**
   * The Date is kept by reference, so calling setTime on it afterwards also changes this object's
   * offShelve value.
   */
  public void setOffShelve(Date offShelve) {
    this.offShelve = offShelve;
  }

  public void setOnShelve(Date onShelve) {
    this.onShelve = onShelve;
  }

  public void setSellerId(Long sellerId) {
    this.sellerId = sellerId;
  }

  public void setSellerLogoPath(String sellerLogoPath) {
    this.sellerLogoPath = sellerLogoPath;
  }

  public void setSellerName(String sellerName) {
    this.sellerName = sellerName;
  }

  public void setSkuGroup(List<GoodsSpecBO> skuGroup) {
    this.skuGroup = skuGroup;
  }

  public void setSkuList(List<GoodsSkuBO> skuList) {
    this.skuList = skuList;
  }

  /**
   * Builds a multi-line dump that opens with class GoodsBO {, gives each field its own line as
   * name: value indented four spaces, and closes with }. For example, an object with only id set
   * to 7 prints id: 7, null for every other scalar field, and [] for each of the three lists.
   */
  @Override
  public String toString()  {

    StringBuilder sb = new StringBuilder();
    sb.append("class GoodsBO {\n");

    sb.append("    className: ").append(toIndentedString(className)).append("\n");
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    evaScore: ").append(toIndentedString(evaScore)).append("\n");
    sb.append("    goodsClassId: ").append(toIndentedString(goodsClassId)).append("\n");
    sb.append("    goodsCoverImage: ").append(toIndentedString(goodsCoverImage)).append("\n");
    sb.append("    goodsDesc: ").append(toIndentedString(goodsDesc)).append("\n");
    sb.append("    goodsGroupingId: ").append(toIndentedString(goodsGroupingId)).append("\n");
    sb.append("    goodsImage: ").append(toIndentedString(goodsImage)).append("\n");
    sb.append("    goodsIntroduction: ").append(toIndentedString(goodsIntroduction)).append("\n");
    sb.append("    goodsLableId: ").append(toIndentedString(goodsLableId)).append("\n");
    sb.append("    goodsStatus: ").append(toIndentedString(goodsStatus)).append("\n");
    sb.append("    goodsTitle: ").append(toIndentedString(goodsTitle)).append("\n");
    sb.append("    goodsType: ").append(toIndentedString(goodsType)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    maxIncomeAmount: ").append(toIndentedString(maxIncomeAmount)).append("\n");
    sb.append("    maxPrice: ").append(toIndentedString(maxPrice)).append("\n");
    sb.append("    minIncomeAmount: ").append(toIndentedString(minIncomeAmount)).append("\n");
    sb.append("    minPrice: ").append(toIndentedString(minPrice)).append("\n");
    sb.append("    offShelve: ").append(toIndentedString(offShelve)).append("\n");
    sb.append("    onShelve: ").append(toIndentedString(onShelve)).append("\n");
    sb.append("    sellerId: ").append(toIndentedString(sellerId)).append("\n");
    sb.append("    sellerLogoPath: ").append(toIndentedString(sellerLogoPath)).append("\n");
    sb.append("    sellerName: ").append(toIndentedString(sellerName)).append("\n");
    // The SKU lists print through List.toString, which calls each element's toString.
    // toIndentedString then indents any line breaks that those element strings contain.
    sb.append("    skuGroup: ").append(toIndentedString(skuGroup)).append("\n");
    sb.append("    skuList: ").append(toIndentedString(skuList)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
