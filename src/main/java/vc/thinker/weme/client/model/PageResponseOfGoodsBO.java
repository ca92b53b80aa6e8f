/*
 * Holds one page of goods decoded from server JSON: the page's items, a last flag, the server's
 * search date and a success flag, all read through getters.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One page of GoodsBO in "content"; "last" is true when no older page remains.
 */
public class PageResponseOfGoodsBO {

    /**
     * Starts empty, so a reply without content gives an empty list instead of null.
     */
    @SerializedName("content")
    private List<GoodsBO> content = new ArrayList<GoodsBO>();
    /**
     * last and success are boxed Booleans and are null when the key is missing, so if (getLast())
     * throws in that case.
     */
    @SerializedName("last")
    private Boolean last = null;
    /**
     * Stays null when the reply carries no searchDate.
     */
    @SerializedName("searchDate")
    private Date searchDate = null;
    @SerializedName("success")
    private Boolean success = null;

    public List<GoodsBO> getContent() {
        return content;
    }

    public Boolean getLast() {
        return last;
    }

    public Date getSearchDate() {
        return searchDate;
    }

    public Boolean getSuccess() {
        return success;
    }
}
