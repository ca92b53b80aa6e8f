/*
 * Maps Customer entities to the SQLite table COMPONENT for greenDAO. It creates and drops the
 * table, binds entity fields into the reused insert statement and reads cursor rows back into
 * entities. The Long key lives in _id, the first column, and in the entity's id field. Column
 * positions are shared by createTable, the 1-based bind indexes, the 0-based cursor offsets and
 * the ordinals in ComponentDao$Properties, so a new column must be added to all four in the same
 * place.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * 服务 {@link Customer}
 */
public class ComponentDao extends AbstractDao<Customer, Long> {

	public static final String TABLENAME = "COMPONENT";

	public ComponentDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/**
	 * Creates the underlying database table.
	 */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		// An empty constraint means creating a table that already exists fails.
		String constraint = ifNotExists? "IF NOT EXISTS ": "";
		// _id as INTEGER PRIMARY KEY aliases the rowid, so a null id on insert gets a key from
		// SQLite.
		db.execSQL("CREATE TABLE " + constraint + "\"COMPONENT\" (" + //
				"\"_id\" INTEGER PRIMARY KEY ," + // 0: id
				"\"TYPE\" INTEGER," + // 1: type
				"\"NAME\" TEXT," + // 2: name
				"\"ICON_URL\" TEXT," + // 3: iconUrl
				"\"VERSION\" TEXT," + // 4: version
				"\"OPERATION\" TEXT," + // 5: operation
				"\"DESCRIPTION\" TEXT," + // 6: description
				"\"TOTAL_PRICE\" REAL," + // 7: totalPrice
				"\"ORDER_NO\" TEXT);"); // 8: orderNo
	}

	/**
	 * Drops the underlying database table.
	 */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		// Without the IF EXISTS guard a missing table makes execSQL throw.
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPONENT\"";
		db.execSQL(sql);
	}

	public Long getKey(Customer entity) {
		// A null entity yields a null key instead of a NullPointerException.
		return entity != null? entity.getId() : null;
	}

	protected Long updateKeyAfterInsert(Customer entity, long rowId) {
		// Writes the SQLite-assigned rowid back so the entity can later be updated or deleted by
		// key.
		entity.setId(rowId);
		return rowId;
	}

	protected void bindValues(SQLiteStatement stmt, Customer entity) {
		// Reset because the statement is shared across inserts; slots left unbound below then hold
		// NULL.
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		Integer type = entity.getLevel();
		if (type != null) {
			// bindLong takes the Integer through unboxing and widening; TYPE is an INTEGER column.
			stmt.bindLong(2, type);
		}

		String name = entity.getName();
		if (name != null) {
			stmt.bindString(3, name);
		}

		String iconUrl = entity.getPhone();
		if (iconUrl != null) {
			stmt.bindString(4, iconUrl);
		}

		String version = entity.getEmail();
		if (version != null) {
			stmt.bindString(5, version);
		}

		String operation = entity.getAddress();
		if (operation != null) {
			stmt.bindString(6, operation);
		}

		String description = entity.getAvatarUrl();
		if (description != null) {
			stmt.bindString(7, description);
		}

		Float totalPrice = entity.getRating();
		if (totalPrice != null) {
			// REAL column: stored as double, read back with getFloat.
			stmt.bindDouble(8, totalPrice);
		}

		String orderNo = entity.getRemark();
		if (orderNo != null) {
			stmt.bindString(9, orderNo);
		}
	}

	public Long readKey(Cursor cursor, int offset) {
		// _id is column 0 of this table, counted from offset.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}    
	
	public Customer readEntity(Cursor cursor, int offset) {
		return new Customer(
			cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
			cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
			cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
			cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // iconUrl
			cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // version
			cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // operation
			cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // description
			cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7), // totalPrice
			cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // orderNo
		);
	}

	/**
	 * Overwrites every field of an existing instance from the row, including id.
	 */
	@Override
	protected void readEntity(Cursor cursor, Customer entity, int offset) {
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setLevel(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
		entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
		entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
		entity.setAvatarUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
		entity.setRating(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
		entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
	}

	/**
	 * true lets greenDAO set the generated key on the entity after insert.
	 */
	@Override
	protected boolean isEntityUpdateable() {
		return true;
	}
}
