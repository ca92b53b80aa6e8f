/*
 * Plain holder for a named place with float longitude and latitude.
 */
package vc.thinker.creeper_srv.model.entity;

public class ShopArea {

    public float longitude;

    public float latitude;

    public String name;
}
