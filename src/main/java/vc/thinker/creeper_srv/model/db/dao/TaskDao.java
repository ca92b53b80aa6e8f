/*
 * Maps TaskRecord objects to rows of the 33-column TASK SQLite table for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. bindValues writes an entity into an insert or
 * update statement, while readEntity, its in-place overload and readKey rebuild an entity or its
 * key from a cursor row. These methods share one column order with TaskDao$Properties, with
 * categoryId first and the taskId key second: the bind index is the column position plus one, and
 * the cursor index is the position plus the offset. After an insert, updateKeyAfterInsert writes
 * the new SQLite row id into taskId.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "TASK".
 */
public class TaskDao extends AbstractDao<TaskRecord, Long> {

    /**
     * Must stay equal to the quoted table name written separately in createTable and dropTable.
     */
    public static final String TABLENAME = "TASK";

    public TaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With true, the call can run against a database that already has the table; with false, a
        // second call makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes every index below. For example, DEADLINE is position 6, so it is
        // bound as parameter 7 and read at offset + 6. _id INTEGER PRIMARY KEY makes taskId an
        // alias of the SQLite rowid even though it is the second column.
        db.execSQL("CREATE TABLE " + constraint + "\"TASK\" (" +
                "\"CATEGORY_ID\" INTEGER," + // 0: categoryId
                "\"_id\" INTEGER PRIMARY KEY," + // 1: taskId
                "\"TITLE\" TEXT," + // 2: title
                "\"START_TIME\" INTEGER," + // 3: startTime
                "\"RECORD_ID\" INTEGER," + // 4: recordId
                "\"END_TIME\" INTEGER," + // 5: endTime
                "\"DEADLINE\" INTEGER," + // 6: deadline
                "\"ADDRESS\" TEXT," + // 7: address
                "\"CONTACT_NAME\" TEXT," + // 8: contactName
                "\"CONTACT_PHONE\" TEXT," + // 9: contactPhone
                "\"LATITUDE\" REAL," + // 10: latitude
                "\"LONGITUDE\" REAL," + // 11: longitude
                "\"DESCRIPTION\" TEXT," + // 12: description
                "\"PRIORITY\" INTEGER," + // 13: priority
                "\"CREATE_TIME\" INTEGER," + // 14: createTime
                "\"UPDATE_TIME\" INTEGER," + // 15: updateTime
                "\"PROVINCE\" TEXT," + // 16: province
                "\"CITY\" TEXT," + // 17: city
                "\"DISTRICT\" TEXT," + // 18: district
                "\"STREET\" TEXT," + // 19: street
                "\"DETAIL_ADDRESS\" TEXT," + // 20: detailAddress
                "\"STATUS\" INTEGER," + // 21: status
                "\"TYPE\" INTEGER," + // 22: type
                "\"REWARD\" INTEGER," + // 23: reward
                "\"SCORE\" INTEGER," + // 24: score
                "\"REMARK\" TEXT," + // 25: remark
                "\"REWARD_AMOUNT\" INTEGER," + // 26: rewardAmount
                "\"DISTANCE\" REAL," + // 27: distance
                "\"PROGRESS\" REAL," + // 28: progress
                "\"PHOTO_URL\" TEXT," + // 29: photoUrl
                "\"ICON_URL\" TEXT," + // 30: iconUrl
                "\"RATING\" REAL," + // 31: rating
                "\"WEIGHT\" REAL);"); // 32: weight
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, TaskRecord entity) {
        // The statement is reused for every entity, and null fields are skipped rather than bound.
        // Clearing first makes each skipped parameter NULL instead of leaving the previous
        // entity's value in place.
        stmt.clearBindings();

        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            // Parameter 1 is categoryId, not the key; the key is parameter 2 below.
            stmt.bindLong(1, categoryId);
        }

        Long taskId = entity.getTaskId();
        if (taskId != null) {
            // A null taskId stays unbound, so an insert leaves _id NULL, SQLite picks a new rowid,
            // and updateKeyAfterInsert copies that rowid back.
            stmt.bindLong(2, taskId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(4, startTime);
        }

        // The RECORD_ID parameter is filled from getCursor, while both readEntity methods load
        // column 4 back into the recordId slot, so whatever getCursor returns is what this column
        // stores.
        Long recordId = entity.getCursor();
        if (recordId != null) {
            stmt.bindLong(5, recordId);
        }

        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(6, endTime);
        }

        Long deadline = entity.getDeadline();
        if (deadline != null) {
            stmt.bindLong(7, deadline);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }

        String contactName = entity.getContactName();
        if (contactName != null) {
            stmt.bindString(9, contactName);
        }

        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(10, contactPhone);
        }

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            // Doubles are bound as REAL without any narrowing, so coordinates round-trip exactly
            // through getDouble.
            stmt.bindDouble(11, latitude);
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(12, longitude);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(13, description);
        }

        Integer priority = entity.getPriority();
        if (priority != null) {
            // Integer values are widened to long for bindLong. The readers use getInt, which gives
            // back the same value for anything that started as an Integer.
            stmt.bindLong(14, priority);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(15, createTime);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            // Timestamps and other Long values are bound unchanged as 64-bit INTEGER.
            stmt.bindLong(16, updateTime);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(17, province);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(18, city);
        }

        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(19, district);
        }

        String street = entity.getStreet();
        if (street != null) {
            stmt.bindString(20, street);
        }

        String detailAddress = entity.getDetailAddress();
        if (detailAddress != null) {
            stmt.bindString(21, detailAddress);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(22, status);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(23, type);
        }

        Integer reward = entity.getReward();
        if (reward != null) {
            stmt.bindLong(24, reward);
        }

        Long score = entity.getScore();
        if (score != null) {
            stmt.bindLong(25, score);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(26, remark);
        }

        Long rewardAmount = entity.getRewardAmount();
        if (rewardAmount != null) {
            stmt.bindLong(27, rewardAmount);
        }

        Float distance = entity.getDistance();
        if (distance != null) {
            // Floats are widened to double for binding, which is exact, and read back with
            // getFloat. For example, 0.1f goes in as 0.10000000149011612 and comes back as 0.1f.
            stmt.bindDouble(28, distance);
        }

        Float progress = entity.getProgress();
        if (progress != null) {
            stmt.bindDouble(29, progress);
        }

        String photoUrl = entity.getPhotoUrl();
        if (photoUrl != null) {
            stmt.bindString(30, photoUrl);
        }

        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(31, iconUrl);
        }

        Float rating = entity.getRating();
        if (rating != null) {
            stmt.bindDouble(32, rating);
        }

        Float weight = entity.getWeight();
        if (weight != null) {
            // Parameter 33 is the last one; a new column needs the next parameter number here and
            // the next offset in both readEntity methods.
            stmt.bindDouble(33, weight);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key sits in column 1, so with offset 0 this reads the second cursor column, _id; a
        // null there gives a null key.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }

    @Override
    protected TaskRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 32, and each is null when its column is NULL because
        // the primitive getters cannot return null. Neighbouring columns such as startTime,
        // recordId, endTime and deadline are all read with getLong, so each line's offset must
        // match its slot exactly.
        return new TaskRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // categoryId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // taskId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // startTime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // recordId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // endTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // deadline
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // address
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // contactName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // contactPhone
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // latitude
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // longitude
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // description
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // priority
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // createTime
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // updateTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // province
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // city
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // district
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // street
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // detailAddress
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // status
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // type
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // reward
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // score
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // remark
            cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26), // rewardAmount
            cursor.isNull(offset + 27) ? null : cursor.getFloat(offset + 27), // distance
            cursor.isNull(offset + 28) ? null : cursor.getFloat(offset + 28), // progress
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // photoUrl
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // iconUrl
            cursor.isNull(offset + 31) ? null : cursor.getFloat(offset + 31), // rating
            cursor.isNull(offset + 32) ? null : cursor.getFloat(offset + 32) // weight
        );
    }

    @Override
    protected void readEntity(Cursor cursor, TaskRecord entity, int offset) {
        // Refills an existing instance in place with the same offsets as the constructor-based
        // readEntity, and overwrites every field, including ones that are NULL in the row.
        entity.setCategoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // The key is overwritten too, so the refreshed entity takes whatever _id the row holds.
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setRecordId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setEndTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setDeadline(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContactName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContactPhone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // REAL coordinates come back as doubles, with no loss.
        entity.setLatitude(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setLongitude(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setDescription(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPriority(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setCreateTime(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setUpdateTime(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setProvince(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCity(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDistrict(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStreet(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDetailAddress(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStatus(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setType(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setReward(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setScore(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        entity.setRemark(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRewardAmount(cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26));
        // REAL values are narrowed to float here; a value written as a double from elsewhere, such
        // as 0.1, reads back as 0.1f.
        entity.setDistance(cursor.isNull(offset + 27) ? null : cursor.getFloat(offset + 27));
        entity.setProgress(cursor.isNull(offset + 28) ? null : cursor.getFloat(offset + 28));
        entity.setPhotoUrl(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setIconUrl(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setRating(cursor.isNull(offset + 31) ? null : cursor.getFloat(offset + 31));
        entity.setWeight(cursor.isNull(offset + 32) ? null : cursor.getFloat(offset + 32));
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected Long updateKeyAfterInsert(TaskRecord entity, long rowId) {
        // Stores the SQLite row id as taskId. Because _id aliases the rowid, an insert that got
        // row id 7 leaves getTaskId() returning 7.
        entity.setTaskId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(TaskRecord entity) {
        // A null entity and an entity with no taskId yet both give a null key.
        return entity != null ? entity.getTaskId() : null;
    }
}
