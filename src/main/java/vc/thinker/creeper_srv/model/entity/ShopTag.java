/*
 * A tag with a numeric id and a display label.
 */
package vc.thinker.creeper_srv.model.entity;

public class ShopTag {


    public Long tagId;

    public String label;
}
