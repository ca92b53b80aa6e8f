/*
 * Column descriptors for Notice that greenDAO uses when building queries and orderings. Each
 * Property records its ordinal, Java type, field name, primary-key flag and SQL column name.
 * Ordinals 0 to 9 match the column order in NoticeDao.createTable and the cursor offsets in its
 * readEntity methods, and only id maps to the _id key column.
 */
package vc.thinker.creeper_srv.model.db.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Notice.
 */
public class NoticeDao$Properties {
    public final static Property id = new Property(0, Long.class, "id", true, "_id");
    public final static Property userId = new Property(1, Long.class, "userId", false, "USER_ID");
    public final static Property receiverId = new Property(2, Long.class, "receiverId", false, "RECEIVER_ID");
    public final static Property title = new Property(3, String.class, "title", false, "TITLE");
    public final static Property body = new Property(4, String.class, "body", false, "BODY");
    public final static Property iconUrl = new Property(5, String.class, "iconUrl", false, "ICON_URL");
    public final static Property sourceUrl = new Property(6, String.class, "sourceUrl", false, "SOURCE_URL");
    public final static Property readFlag = new Property(7, Integer.class, "readFlag", false, "READ_FLAG");
    public final static Property remark = new Property(8, String.class, "remark", false, "REMARK");
    public final static Property noticeType = new Property(9, Integer.class, "noticeType", false, "NOTICE_TYPE");
}
