/*
 * Maps Deposit objects to rows of the SQLite DEPOSIT table for greenDAO's AbstractDao, which calls
 * these hooks when it inserts, updates and loads entities. createTable and dropTable manage the
 * schema. bindValues writes an entity's twelve values into a prepared statement, and the two
 * readEntity methods turn a cursor row into a new or existing Deposit. All of them rely on one
 * fixed column order: table position n is bind index n+1 and cursor column offset+n.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DEPOSIT".
*/
public class DepositDao extends AbstractDao<Deposit, Long> {

    public static final String TABLENAME = "DEPOSIT";

    public DepositDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared NOT NULL, so any field may be stored as NULL. Because _id is an
        // INTEGER PRIMARY KEY, SQLite assigns it when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DEPOSIT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TIME\" INTEGER," + // 1: time
                "\"THUMB\" INTEGER," + // 2: thumb
                "\"AMOUNT\" REAL," + // 3: amount
                "\"ACCOUNT_NAME\" TEXT," + // 4: accountName
                "\"BANK\" TEXT," + // 5: bank
                "\"BANKCARD_NO\" TEXT," + // 6: bankcardNo
                "\"TRANSFER_TIME\" INTEGER," + // 7: transferTime
                "\"MODE\" TEXT," + // 8: mode
                "\"REMARKS\" TEXT," + // 9: remarks
                "\"REASON\" TEXT," + // 10: reason
                "\"STATE\" INTEGER);"); // 11: state
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, a missing table is tolerated; with false, dropping an absent table
        // is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEPOSIT\"";
        db.execSQL(sql);
    }

    public Long getKey(Deposit entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Copies the row id that SQLite reported for a fresh insert into the entity. For example, an
     * entity inserted with a null id that lands on row 7 afterwards returns 7 from getId().
     */
    protected Long updateKeyAfterInsert(Deposit entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    protected void bindValues(SQLiteStatement stmt, Deposit entity) {
        // Statements can be reused and keep their bindings, so clearing first makes every null
        // field skipped below insert NULL rather than a value left from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // TIME, at bind index 2, is filled from getSellerId. Each column below takes the getter
        // shown, and its bind index alone decides which column receives the value.
        Long time = entity.getSellerId();
        if (time != null) {
            stmt.bindLong(2, time);
        }
 
        Long thumb = entity.getCursor();
        if (thumb != null) {
            stmt.bindLong(3, thumb);
        }
 
        Float amount = entity.getAmount();
        if (amount != null) {
            // The Float is widened to double for the REAL column, and readEntity narrows it back
            // with getFloat, so the stored float returns unchanged.
            stmt.bindDouble(4, amount);
        }
 
        String accountName = entity.getBankName();
        if (accountName != null) {
            stmt.bindString(5, accountName);
        }
 
        String bank = entity.getAccountNumber();
        if (bank != null) {
            stmt.bindString(6, bank);
        }
 
        String bankcardNo = entity.getStatus();
        if (bankcardNo != null) {
            stmt.bindString(7, bankcardNo);
        }
 
        Long transferTime = entity.getCreatedAt();
        if (transferTime != null) {
            stmt.bindLong(8, transferTime);
        }
 
        String mode = entity.getPayer();
        if (mode != null) {
            stmt.bindString(9, mode);
        }
 
        String remarks = entity.getRemark();
        if (remarks != null) {
            stmt.bindString(10, remarks);
        }
 
        String reason = entity.getPayee();
        if (reason != null) {
            stmt.bindString(11, reason);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(12, state);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row, and _id is the first of
        // them. A NULL id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public Deposit readEntity(Cursor cursor, int offset) {
        // Passes the twelve column values to the Deposit constructor in table order, with each
        // NULL column becoming a null argument. With offset 3, for instance, AMOUNT is read from
        // cursor column 6.
        Deposit entity = new Deposit(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // thumb
            cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3), // amount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // accountName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bank
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bankcardNo
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // transferTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remarks
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // reason
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // state
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Deposit entity, int offset) {
        // Overwrites every field of an existing entity from the same offsets as the constructor
        // form, so a NULL column also clears the matching field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSellerId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCustomerId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAmount(cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3));
        entity.setBankName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAccountNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreatedAt(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setPayer(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPayee(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setState(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that Deposit entities may be changed in place, as
        // updateKeyAfterInsert and the refreshing readEntity do.
        return true;
    }
}
