/*
 * Maps Member entities to the SQLite table CUSTOMER for greenDAO. The schema methods create and
 * drop the table. bindValues copies entity fields into the reused insert statement by 1-based
 * index, and readKey and readEntity read them back from the cursor by 0-based offset. The key is
 * the Long in _id, column 0; CUSTOMER_ID in column 1 is the value CustomerManager searches on.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * 客户 {@link Member}
 */
public class CustomerDao extends AbstractDao<Member, Long> {

	public static final String TABLENAME = "CUSTOMER";

	public CustomerDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/**
	 * Creates the underlying database table.
	 */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		// Left empty, the CREATE fails if CUSTOMER already exists.
		String constraint = ifNotExists? "IF NOT EXISTS ": "";
		// Column order here fixes the cursor offsets and must match the ordinals in
		// CustomerDao$Properties.
		db.execSQL("CREATE TABLE " + constraint + "\"CUSTOMER\" (" + //
				"\"_id\" INTEGER PRIMARY KEY ," + // 0: id
				"\"CUSTOMER_ID\" INTEGER," + // 1: customerId
				"\"MOBILE\" TEXT," + // 2: mobile
				"\"NICKNAME\" TEXT," + // 3: nickname
				"\"AVATAR_URL\" TEXT," + // 4: avatarUrl
				"\"TYPE\" TEXT," + // 5: type
				"\"DESCRIPTION\" TEXT);"); // 6: description
	}

	/**
	 * Drops the underlying database table.
	 */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		// Dropping without IF EXISTS throws when the table is absent.
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMER\"";
		db.execSQL(sql);
	}

	public Long getKey(Member entity) {
		return entity != null? entity.getId() : null;
	}

	protected Long updateKeyAfterInsert(Member entity, long rowId) {
		// Copies the rowid of the new row into id; because _id is INTEGER PRIMARY KEY, the two are
		// the same value.
		entity.setId(rowId);
		return rowId;
	}

	protected void bindValues(SQLiteStatement stmt, Member entity) {
		// Clears values left from the previous entity, since null fields below are skipped rather
		// than bound.
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		// Index 2 is CUSTOMER_ID; saveCustomer in CustomerManager matches existing rows on this
		// same value.
		Long customerId = entity.getThumb();
		if (customerId != null) {
			stmt.bindLong(2, customerId);
		}

		String mobile = entity.getName();
		if (mobile != null) {
			stmt.bindString(3, mobile);
		}

		String nickname = entity.getIcon();
		if (nickname != null) {
			stmt.bindString(4, nickname);
		}

		String avatarUrl = entity.getUrl();
		if (avatarUrl != null) {
			stmt.bindString(5, avatarUrl);
		}

		String type = entity.getVersion();
		if (type != null) {
			stmt.bindString(6, type);
		}

		String description = entity.getDescription();
		if (description != null) {
			stmt.bindString(7, description);
		}
	}

	public Long readKey(Cursor cursor, int offset) {
		// A null _id gives a null key.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}    
	
	/**
	 * Constructor arguments follow table column order, offset 0 to 6.
	 */
	public Member readEntity(Cursor cursor, int offset) {
		return new Member(
			cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
			cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // customerId
			cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mobile
			cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
			cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avatarUrl
			cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
			cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // description
		);
	}

	/**
	 * Fills an existing instance from the row instead of allocating one.
	 */
	@Override
	protected void readEntity(Cursor cursor, Member entity, int offset) {
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
		entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
		entity.setVersion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
		entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
	}

	/**
	 * true lets greenDAO store the generated key on the entity after insert.
	 */
	@Override
	protected boolean isEntityUpdateable() {
		return true;
	}
}
