/*
 * Maps Comment entities to the SQLite table COMMENT for greenDAO. createTable and dropTable manage
 * the schema, bindValues fills the reused insert statement, and readKey and the two readEntity
 * methods turn cursor rows back into entities. The primary key is a Long stored in _id, the third
 * column, and is carried on the entity as sellerId. Column order in createTable, the 1-based bind
 * indexes and the 0-based cursor offsets must all stay in step with the ordinals in
 * CommentDao$Properties.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * 商品{@link Comment}
 */
public class CommentDao extends AbstractDao<Comment, Long> {

	public static final String TABLENAME = "COMMENT";

	public CommentDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/**
	 * Creates the underlying database table.
	 */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		// With ifNotExists false the statement has no guard, so SQLite raises an error when the
		// table already exists.
		String constraint = ifNotExists? "IF NOT EXISTS ": "";
		// _id is declared INTEGER PRIMARY KEY, which makes it the rowid, so an insert with no
		// bound id gets a new key assigned by SQLite.
		db.execSQL("CREATE TABLE " + constraint + "\"COMMENT\" (" + //
				"\"TIME\" INTEGER," + // 0: time
				"\"THUMB\" INTEGER," + // 1: thumb
				"\"_id\" INTEGER PRIMARY KEY ," + // 2: id
				"\"SELLER_NAME\" TEXT," + // 3: sellerName
				"\"SERVICE_NAME\" TEXT," + // 4: serviceName
				"\"USER_NICKNAME\" TEXT," + // 5: userNickname
				"\"CONTENT\" TEXT," + // 6: content
				"\"SCORE\" REAL," + // 7: score
				"\"ORDER_NO\" TEXT," + // 8: orderNo
				"\"SERVICE_ICON_URL\" TEXT);"); // 9: serviceIconUrl
	}

	/**
	 * Drops the underlying database table.
	 */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		// Without IF EXISTS, dropping a table that is not there throws.
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT\"";
		db.execSQL(sql);
	}

	public Long getKey(Comment entity) {
		return entity != null? entity.getSellerId() : null;
	}

	/**
	 * Stores the rowid SQLite assigned on insert as sellerId, the same field getKey reads.
	 */
	protected Long updateKeyAfterInsert(Comment entity, long rowId) {
		entity.setSellerId(rowId);
		return rowId;
	}

	protected void bindValues(SQLiteStatement stmt, Comment entity) {
		// The statement is reused for every insert; clearing first stops a null field from
		// inheriting the previous entity's value, so it is stored as NULL.
		stmt.clearBindings();

		Long time = entity.getId();
		if (time != null) {
			stmt.bindLong(1, time);
		}

		Long thumb = entity.getTime();
		if (thumb != null) {
			stmt.bindLong(2, thumb);
		}

		// Bind index 3 is _id; leaving it unbound for a new entity lets SQLite choose the key.
		Long id = entity.getSellerId();
		if (id != null) {
			stmt.bindLong(3, id);
		}

		String sellerName = entity.getName();
		if (sellerName != null) {
			stmt.bindString(4, sellerName);
		}

		String serviceName = entity.getDescription();
		if (serviceName != null) {
			stmt.bindString(5, serviceName);
		}

		String userNickname = entity.getImageUrl();
		if (userNickname != null) {
			stmt.bindString(6, userNickname);
		}

		String content = entity.getDetailUrl();
		if (content != null) {
			stmt.bindString(7, content);
		}

		Float score = entity.getPrice();
		if (score != null) {
			// The Float is widened to double for the REAL column and comes back through getFloat.
			stmt.bindDouble(8, score);
		}

		String orderNo = entity.getCoverUrl();
		if (orderNo != null) {
			stmt.bindString(9, orderNo);
		}

		String serviceIconUrl = entity.getStatus();
		if (serviceIconUrl != null) {
			stmt.bindString(10, serviceIconUrl);
		}
	}

	public Long readKey(Cursor cursor, int offset) {
		// offset + 2 because _id is the third column; offset lets the entity start partway through
		// a wider joined row.
		return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
	}    
	
	public Comment readEntity(Cursor cursor, int offset) {
		return new Comment(
			cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // time
			cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // thumb
			cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // id
			cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sellerName
			cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // serviceName
			cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userNickname
			cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
			cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7), // score
			cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // orderNo
			cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // serviceIconUrl
		);
	}

	/**
	 * Refills an existing instance in place rather than constructing a new one.
	 */
	@Override
	protected void readEntity(Cursor cursor, Comment entity, int offset) {
		entity.setCreateTime(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
		entity.setSellerId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
		entity.setSellerName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setCsName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
		entity.setBuyUserName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
		entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
		entity.setScore(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
		entity.setOrderCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
		entity.setSellerLogoPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
	}

	/**
	 * greenDAO checks this before writing the new key back after an insert, so true is what lets
	 * updateKeyAfterInsert run.
	 */
	@Override
	protected boolean isEntityUpdateable() {
		return true;
	}
}
