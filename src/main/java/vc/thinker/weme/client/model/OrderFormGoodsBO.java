/*
 * Holds the image and title of one goods line, decoded by Gson from the annotated keys. Both stay
 * null when the key is absent.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * One goods line of an order.
 */
public class OrderFormGoodsBO {

    @SerializedName("goodsImage")
    private String goodsImage = null;
    @SerializedName("goodsTitle")
    private String goodsTitle = null;

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }
}
