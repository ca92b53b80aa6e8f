/*
 * Column descriptors for TaskRecord that greenDAO uses when building queries and orderings. Each
 * Property gives its ordinal, Java type, field name, primary-key flag and SQL column name.
 * Ordinals 0 to 32 follow the column order in TaskDao.createTable and the cursor offsets in
 * TaskDao's readEntity methods, so reordering one side alone makes queries and row reads disagree.
 */
package vc.thinker.creeper_srv.model.db.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity TaskRecord.
 */
public class TaskDao$Properties {
    /**
     * categoryId takes ordinal 0, so in this table the key is not the first column.
     */
    public final static Property categoryId = new Property(0, Long.class, "categoryId", false, "CATEGORY_ID");
    /**
     * taskId is the only primary key and maps to _id at ordinal 1, which matches TaskDao.readKey
     * reading offset + 1.
     */
    public final static Property taskId = new Property(1, Long.class, "taskId", true, "_id");
    public final static Property title = new Property(2, String.class, "title", false, "TITLE");
    public final static Property startTime = new Property(3, Long.class, "startTime", false, "START_TIME");
    public final static Property recordId = new Property(4, Long.class, "recordId", false, "RECORD_ID");
    public final static Property endTime = new Property(5, Long.class, "endTime", false, "END_TIME");
    public final static Property deadline = new Property(6, Long.class, "deadline", false, "DEADLINE");
    public final static Property address = new Property(7, String.class, "address", false, "ADDRESS");
    public final static Property contactName = new Property(8, String.class, "contactName", false, "CONTACT_NAME");
    public final static Property contactPhone = new Property(9, String.class, "contactPhone", false, "CONTACT_PHONE");
    /**
     * latitude and longitude are Double and map to REAL columns; the other fractional values below
     * are Float.
     */
    public final static Property latitude = new Property(10, Double.class, "latitude", false, "LATITUDE");
    public final static Property longitude = new Property(11, Double.class, "longitude", false, "LONGITUDE");
    public final static Property description = new Property(12, String.class, "description", false, "DESCRIPTION");
    /**
     * Integer here, read back with Cursor.getInt.
     */
    public final static Property priority = new Property(13, Integer.class, "priority", false, "PRIORITY");
    public final static Property createTime = new Property(14, Long.class, "createTime", false, "CREATE_TIME");
    public final static Property updateTime = new Property(15, Long.class, "updateTime", false, "UPDATE_TIME");
    public final static Property province = new Property(16, String.class, "province", false, "PROVINCE");
    public final static Property city = new Property(17, String.class, "city", false, "CITY");
    public final static Property district = new Property(18, String.class, "district", false, "DISTRICT");
    public final static Property street = new Property(19, String.class, "street", false, "STREET");
    public final static Property detailAddress = new Property(20, String.class, "detailAddress", false, "DETAIL_ADDRESS");
    public final static Property status = new Property(21, Integer.class, "status", false, "STATUS");
    public final static Property type = new Property(22, Integer.class, "type", false, "TYPE");
    public final static Property reward = new Property(23, Integer.class, "reward", false, "REWARD");
    /**
     * score is a Long, while reward just above is an Integer, so a score beyond the int range
     * still fits.
     */
    public final static Property score = new Property(24, Long.class, "score", false, "SCORE");
    public final static Property remark = new Property(25, String.class, "remark", false, "REMARK");
    public final static Property rewardAmount = new Property(26, Long.class, "rewardAmount", false, "REWARD_AMOUNT");
    /**
     * distance, progress, rating and weight are Float but live in REAL columns and are read back
     * with getFloat.
     */
    public final static Property distance = new Property(27, Float.class, "distance", false, "DISTANCE");
    public final static Property progress = new Property(28, Float.class, "progress", false, "PROGRESS");
    public final static Property photoUrl = new Property(29, String.class, "photoUrl", false, "PHOTO_URL");
    public final static Property iconUrl = new Property(30, String.class, "iconUrl", false, "ICON_URL");
    public final static Property rating = new Property(31, Float.class, "rating", false, "RATING");
    /**
     * weight at ordinal 32 is the last column; a new property takes ordinal 33 and a new column at
     * the end of createTable.
     */
    public final static Property weight = new Property(32, Float.class, "weight", false, "WEIGHT");
}
