/*
 * Groups a shop's sections and areas as two public lists.
 */
package vc.thinker.creeper_srv.model.entity;

import java.util.List;

public class ShopDetail {


    public List<ShopSection> sections;

    public List<ShopArea> areas;

}
