/*
 * Holds one service a seller offers. It is carried between screens as a Parcelable and acts as a
 * paged list item whose cursor is categoryId. The parcel constructor and writeToParcel carry
 * fourteen fields in one fixed order. category is not written, so a copy rebuilt from a Parcel has
 * a null category. Several fields have setters but no getters.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.os.Parcel;
import android.os.Parcelable;

import vc.thinker.creeper_srv.loading.Cursorable;
import vc.thinker.creeper_srv.model.entity.ShopDetail;

/**
 * A service (goods) a seller offers, handed back from the list as "goods". shopId is the goods id,
 * stock the seller id, unit the seller name, description the cover image, status 1 on sale and
 * 2 off; categoryId (the shelving time) is the paging cursor. The sku detail (category) is not
 * parcelled.
 */
public class GoodsItem implements Parcelable, Cursorable {

    /**
     * Doubles as the paging cursor and has no getter of its own.
     */
    private Long categoryId;
    private Long sellerId;
    private Long shopId;
    private String name;
    private String code;
    private String description;
    private String unit;
    private Long stock;
    private Integer status;
    private Float weight;
    private Float discount;
    private Float price;
    private Float costPrice;
    /**
     * Parcelled, but only a setter exists here.
     */
    private Long searchDate;
    /**
     * Has no slot in the parcel, so after a round trip it is null and must be set again with
     * setCategory.
     */
    private ShopDetail category;

    /**
     * There is no all-fields constructor, so callers fill an item through its setters.
     */
    public GoodsItem() {
    }

    /**
     * Must read in the same order writeToParcel writes. category is never read, so it stays null
     * here.
     */
    protected GoodsItem(Parcel in) {
        categoryId = (Long) in.readValue(null);
        sellerId = (Long) in.readValue(null);
        shopId = (Long) in.readValue(null);
        name = (String) in.readValue(null);
        code = (String) in.readValue(null);
        description = (String) in.readValue(null);
        unit = (String) in.readValue(null);
        stock = (Long) in.readValue(null);
        status = (Integer) in.readValue(null);
        weight = (Float) in.readValue(null);
        discount = (Float) in.readValue(null);
        price = (Float) in.readValue(null);
        costPrice = (Float) in.readValue(null);
        searchDate = (Long) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order: categoryId, sellerId, shopId, name, code, description, unit, stock,
        // status, weight, discount, price, costPrice, searchDate. writeValue records each value's
        // type, so nulls and boxed numbers survive. Reordering only one side makes the reader cast
        // a value to the wrong type.
        dest.writeValue(categoryId);
        dest.writeValue(sellerId);
        dest.writeValue(shopId);
        dest.writeValue(name);
        dest.writeValue(code);
        dest.writeValue(description);
        dest.writeValue(unit);
        dest.writeValue(stock);
        dest.writeValue(status);
        dest.writeValue(weight);
        dest.writeValue(discount);
        dest.writeValue(price);
        dest.writeValue(costPrice);
        dest.writeValue(searchDate);
    }

    /**
     * The framework finds this by the name CREATOR when rebuilding a GoodsItem from a Parcel.
     */
    public static final Creator<GoodsItem> CREATOR = new Creator<GoodsItem>() {
        @Override
        public GoodsItem createFromParcel(Parcel source) {
            return new GoodsItem(source);
        }

        @Override
        public GoodsItem[] newArray(int size) {
            return new GoodsItem[size];
        }
    };

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Long getStock() {
        return stock;
    }

    public void setStock(Long stock) {
        this.stock = stock;
    }

    /**
     * Boxed, so it is null when never set. Check for null, or compare with equals, before matching
     * it against 1 or 2.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public Float getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Float costPrice) {
        this.costPrice = costPrice;
    }

    public void setSearchDate(Long searchDate) {
        this.searchDate = searchDate;
    }

    /**
     * Keeps the reference it is given without copying it.
     */
    public void setCategory(ShopDetail category) {
        this.category = category;
    }

    /**
     * Returns categoryId, which is null on an item whose setCategoryId was never called.
     */
    @Override
    public Long getCursor() {
        return categoryId;
    }
}
