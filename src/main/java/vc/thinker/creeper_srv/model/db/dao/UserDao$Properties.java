/*
 * Static descriptors that tie each User field to its column, for building query conditions against
 * the USER table.
 */
package vc.thinker.creeper_srv.model.db.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity User.
 */
public class UserDao$Properties {
    /**
     * The ordinals 0 to 8 must stay in the order of the createTable columns, the bindValues
     * indexes (ordinal plus one) and the readEntity offsets. Only userId is flagged as the primary
     * key.
     */
    public final static Property userId = new Property(0, Long.class, "userId", true, "_id");
    public final static Property nickname = new Property(1, String.class, "nickname", false, "NICKNAME");
    public final static Property avatar = new Property(2, String.class, "avatar", false, "AVATAR");
    public final static Property sex = new Property(3, Integer.class, "sex", false, "SEX");
    public final static Property mobile = new Property(4, String.class, "mobile", false, "MOBILE");
    /**
     * The Java name desc is stored in the DESCRIPTION column, so a query on this property targets
     * DESCRIPTION.
     */
    public final static Property desc = new Property(5, String.class, "desc", false, "DESCRIPTION");
    public final static Property type = new Property(6, Long.class, "type", false, "TYPE");
    public final static Property username = new Property(7, String.class, "username", false, "USERNAME");
    public final static Property sellerName = new Property(8, String.class, "sellerName", false, "SELLER_NAME");
}
