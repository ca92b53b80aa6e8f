/*
 * A read-only Gson model of a named spec group that holds its list of GoodsSpecPropertyBO values.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A spec group of a goods item and its values.
 */
public class GoodsSpecBO {

    @SerializedName("name")
    private String name = null;
    /**
     * Starts as an empty list, so an absent key reads as empty; an explicit JSON null still
     * replaces it with null.
     */
    @SerializedName("propertyList")
    private List<GoodsSpecPropertyBO> propertyList = new ArrayList<GoodsSpecPropertyBO>();

    public String getName() {
        return name;
    }

    public List<GoodsSpecPropertyBO> getPropertyList() {
        return propertyList;
    }
}
