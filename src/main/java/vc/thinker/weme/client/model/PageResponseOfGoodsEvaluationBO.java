/*
 * Holds one page of goods evaluations decoded from server JSON, with the items, a last flag and a
 * success flag.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of GoodsEvaluationBO in "content"; "last" is true when no older page remains.
 */
public class PageResponseOfGoodsEvaluationBO {

    /**
     * Starts empty, so a missing content key gives an empty list, not null.
     */
    @SerializedName("content")
    private List<GoodsEvaluationBO> content = new ArrayList<GoodsEvaluationBO>();
    /**
     * Boxed and null when absent, so test it with Boolean.TRUE.equals rather than unboxing it.
     */
    @SerializedName("last")
    private Boolean last = null;
    @SerializedName("success")
    private Boolean success = null;

    public List<GoodsEvaluationBO> getContent() {
        return content;
    }

    public Boolean getLast() {
        return last;
    }

    public Boolean getSuccess() {
        return success;
    }
}
