/*
 * A named section holding a list of ShopTag entries.
 */
package vc.thinker.creeper_srv.model.entity;

import java.util.List;

public class ShopSection {


    public String name;

    public List<ShopTag> tags;
}
