/*
 * Maps Income objects to rows of the SQLite INCOME table for greenDAO's AbstractDao. createTable
 * and dropTable manage the schema, bindValues writes an entity's eight values into a statement,
 * and the readEntity methods build or refresh an entity from a cursor row. The _id primary key is
 * the third column, so readKey reads offset+2, bindValues binds it at index 3, and getKey and
 * updateKeyAfterInsert go through getOrderId and setOrderId.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "INCOME".
*/
public class IncomeDao extends AbstractDao<Income, Long> {

    public static final String TABLENAME = "INCOME";

    public IncomeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true. Otherwise, creating a table that
        // already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared third here. Its place must stay aligned with ordinal 2 in
        // IncomeDao$Properties and with the offset+2 used by readKey.
        db.execSQL("CREATE TABLE " + constraint + "\"INCOME\" (" +
                "\"TIME\" INTEGER," + // 0: time
                "\"THUMB\" INTEGER," + // 1: thumb
                "\"_id\" INTEGER PRIMARY KEY ," + // 2: id
                "\"AMOUNT\" REAL," + // 3: amount
                "\"SELLER_NAME\" TEXT," + // 4: sellerName
                "\"SELLER_LOGO_URL\" TEXT," + // 5: sellerLogoUrl
                "\"SERVICE_NAME\" TEXT," + // 6: serviceName
                "\"ORDER_NO\" TEXT);"); // 7: orderNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INCOME\"";
        db.execSQL(sql);
    }

    public Long getKey(Income entity) {
        if(entity != null) {
            // The key comes from getOrderId, the same getter that bindValues uses for the _id
            // column.
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    protected Long updateKeyAfterInsert(Income entity, long rowId) {
        // Stores the SQLite row id in the field bound to _id. An insert with a null key that lands
        // on row 12 leaves getOrderId() at 12.
        entity.setOrderId(rowId);
        return rowId;
    }

    protected void bindValues(SQLiteStatement stmt, Income entity) {
        // Clearing first turns every skipped null field into NULL rather than a value from an
        // earlier use of this statement.
        stmt.clearBindings();
 
        Long time = entity.getId();
        if (time != null) {
            stmt.bindLong(1, time);
        }
 
        Long thumb = entity.getCursor();
        if (thumb != null) {
            stmt.bindLong(2, thumb);
        }
 
        // Bind index 3 is the _id column, position 2 plus one. Leaving it unbound lets SQLite pick
        // the row id.
        Long id = entity.getOrderId();
        if (id != null) {
            stmt.bindLong(3, id);
        }
 
        Float amount = entity.getAmount();
        if (amount != null) {
            // The float is widened to double for the REAL column.
            stmt.bindDouble(4, amount);
        }
 
        String sellerName = entity.getTradeNo();
        if (sellerName != null) {
            stmt.bindString(5, sellerName);
        }
 
        String sellerLogoUrl = entity.getNote();
        if (sellerLogoUrl != null) {
            stmt.bindString(6, sellerLogoUrl);
        }
 
        String serviceName = entity.getStatus();
        if (serviceName != null) {
            stmt.bindString(7, serviceName);
        }
 
        String orderNo = entity.getPayerName();
        if (orderNo != null) {
            stmt.bindString(8, orderNo);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        // The key is at position 2, so with offset 0 it is cursor column 2, not column 0.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }    

    public Income readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow table order, so _id is the third argument; each NULL column
        // becomes null.
        Income entity = new Income(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // time
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // thumb
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // id
            cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3), // amount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sellerName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sellerLogoUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // serviceName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // orderNo
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Income entity, int offset) {
        // Refreshes an existing entity in place from the same positions, so setOrderId at position
        // 2 restores the key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCustomerId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setOrderId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAmount(cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3));
        entity.setTradeNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNote(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPayerName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that Income entities may be changed in place, as
        // updateKeyAfterInsert does when it sets the key.
        return true;
    }
}
