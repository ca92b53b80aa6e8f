/*
 * A read-only Gson model of one variant of a goods item: its goods id and title, its price, an
 * income amount and a spec-combination string.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * One priced variant of a goods item; spacCombination names its spec values.
 */
public class GoodsSkuBO {

    @SerializedName("goodsId")
    private Long goodsId = null;
    @SerializedName("goodsTitle")
    private String goodsTitle = null;
    /**
     * Money values are Double, so sums built from them are subject to binary floating-point
     * rounding.
     */
    @SerializedName("incomeAmount")
    private Double incomeAmount = null;
    @SerializedName("skuPrice")
    private Double skuPrice = null;
    /**
     * The field and JSON key are spelled spacCombination, and the JSON must use that spelling to
     * fill it.
     */
    @SerializedName("spacCombination")
    private String spacCombination = null;

    public Long getGoodsId() {
        return goodsId;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public Double getIncomeAmount() {
        return incomeAmount;
    }

    public Double getSkuPrice() {
        return skuPrice;
    }

    public String getSpacCombination() {
        return spacCombination;
    }
}
