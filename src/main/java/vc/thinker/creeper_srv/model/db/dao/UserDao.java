/*
 * Maps User objects to rows of the USER table and back. createTable and dropTable manage the
 * schema. bindValues fills a prepared statement for writes. readKey and both readEntity methods
 * decode cursor rows by fixed column position. All four depend on the same nine-column order, and
 * updateKeyAfterInsert copies the row id that SQLite assigns back into the entity.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "USER". The key is the user id, so saving a user again replaces its row.
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid, so a row
        // inserted with a null key gets a generated id.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: userId
                "\"NICKNAME\" TEXT," + // 1: nickname
                "\"AVATAR\" TEXT," + // 2: avatar
                "\"SEX\" INTEGER," + // 3: sex
                "\"MOBILE\" TEXT," + // 4: mobile
                "\"DESCRIPTION\" TEXT," + // 5: desc
                "\"TYPE\" INTEGER," + // 6: type
                "\"USERNAME\" TEXT," + // 7: username
                "\"SELLER_NAME\" TEXT);"); // 8: sellerName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        // The statement is reused between rows. Clearing first means any field skipped below as
        // null is bound as NULL instead of keeping the previous row's value.
        stmt.clearBindings();

        Long userId = entity.getUserId();
        if (userId != null) {
            // SQLite parameters are 1-based, so each index is the column position plus one: userId
            // at column 0 binds at 1 and sellerName at column 8 binds at 9.
            stmt.bindLong(1, userId);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }

        Integer sex = entity.getSex();
        if (sex != null) {
            // The Integer sex is widened to a long for binding and read back with getInt in
            // readEntity.
            stmt.bindLong(4, sex);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(6, desc);
        }

        Long type = entity.getType();
        if (type != null) {
            stmt.bindLong(7, type);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(8, username);
        }

        String sellerName = entity.getSellerName();
        if (sellerName != null) {
            stmt.bindString(9, sellerName);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset and returns null when it is SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected User readEntity(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor. With offset 0, userId
        // comes from column 0 and sellerName from column 8; with offset 9, as in a join placed
        // after another nine-column table, they come from columns 9 and 17. An isNull check keeps
        // every absent value null rather than 0 or an empty string.
        return new User(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nickname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // avatar
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // sex
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobile
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // desc
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // username
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // sellerName
        );
    }

    @Override
    protected void readEntity(Cursor cursor, User entity, int offset) {
        // Fills an existing User in place from the same column positions, overwriting every field,
        // including ones that become null.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNickname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSex(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setUsername(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSellerName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base DAO run updates on existing User rows.
        return true;
    }

    @Override
    protected Long updateKeyAfterInsert(User entity, long rowId) {
        // Writes the SQLite row id into userId and returns it as the key. For example, inserting a
        // user whose userId is null that gets rowid 42 leaves getUserId returning 42.
        entity.setUserId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(User entity) {
        // A null entity yields a null key rather than an exception.
        return entity != null ? entity.getUserId() : null;
    }
}
