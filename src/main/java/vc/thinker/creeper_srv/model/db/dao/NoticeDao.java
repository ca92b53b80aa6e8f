/*
 * Maps Notice objects to rows of the NOTICE SQLite table for greenDAO's AbstractDao. createTable
 * and dropTable manage the schema. bindValues turns an entity into the ten parameters of an insert
 * or update statement, while the readEntity pair and readKey turn a cursor row back into an entity
 * or its key. All of these share one fixed column order, id first and noticeType last: the SQL
 * bind index is the column position plus one, and the cursor index is the position plus the
 * offset. After an insert, the new row id reaches Notice.id through updateKeyAfterInsert.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "NOTICE".
 */
public class NoticeDao extends AbstractDao<Notice, Long> {

    /**
     * Must stay equal to the quoted table name written separately in createTable and dropTable.
     */
    public static final String TABLENAME = "NOTICE";

    public NoticeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With true, the call can run when the table already exists without failing; with false, a
        // second call makes execSQL throw an SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes id an alias of the SQLite rowid, so a row inserted with a
        // null id gets a fresh rowid from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"RECEIVER_ID\" INTEGER," + // 2: receiverId
                "\"TITLE\" TEXT," + // 3: title
                "\"BODY\" TEXT," + // 4: body
                "\"ICON_URL\" TEXT," + // 5: iconUrl
                "\"SOURCE_URL\" TEXT," + // 6: sourceUrl
                "\"READ_FLAG\" INTEGER," + // 7: readFlag
                "\"REMARK\" TEXT," + // 8: remark
                "\"NOTICE_TYPE\" INTEGER);"); // 9: noticeType
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Notice entity) {
        // The compiled statement is reused across entities, and the null fields below are skipped
        // rather than bound. Clearing first leaves those parameters NULL instead of holding the
        // previous entity's values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indices are 1-based, so column 0 (id) takes parameter 1. An unbound null id
            // lets SQLite assign the key on insert.
            stmt.bindLong(1, id);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }

        // Notice has no receiverId getter; getCursor returns that field, so this binds RECEIVER_ID
        // as parameter 3.
        Long receiverId = entity.getCursor();
        if (receiverId != null) {
            stmt.bindLong(3, receiverId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(5, body);
        }

        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(6, iconUrl);
        }

        String sourceUrl = entity.getSourceUrl();
        if (sourceUrl != null) {
            stmt.bindString(7, sourceUrl);
        }

        Integer readFlag = entity.getReadFlag();
        if (readFlag != null) {
            // Integer flags are widened to long for binding and stored as SQLite INTEGER.
            stmt.bindLong(8, readFlag);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }

        Integer noticeType = entity.getNoticeType();
        if (noticeType != null) {
            stmt.bindLong(10, noticeType);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key is column 0, read at offset 0 for a plain row, or further along when this
        // entity's columns start later in a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected Notice readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first because the primitive getters cannot return
        // null; without the check, an empty READ_FLAG could not be told apart from 0.
        return new Notice(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // receiverId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // body
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // iconUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sourceUrl
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // readFlag
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remark
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // noticeType
        );
    }

    @Override
    protected void readEntity(Cursor cursor, Notice entity, int offset) {
        // Refills an existing instance in place through the setters, using the same offsets as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setReceiverId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBody(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIconUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSourceUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReadFlag(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNoticeType(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected Long updateKeyAfterInsert(Notice entity, long rowId) {
        // Stores the SQLite row id as the key. Because _id is INTEGER PRIMARY KEY, the row id and
        // the key are the same value: an insert that got row id 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(Notice entity) {
        // A null entity and an entity not yet inserted (id null) both give a null key.
        return entity != null ? entity.getId() : null;
    }
}
