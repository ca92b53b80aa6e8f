/*
 * Maps MessageRecord objects to rows of the SQLite MESSAGE table for greenDAO's AbstractDao, which
 * calls these hooks when it inserts, updates and loads entities. createTable and dropTable manage
 * the schema. bindValues writes twenty-four values into a prepared statement, and the two
 * readEntity methods turn a cursor row into a new or refreshed MessageRecord. Throughout, column
 * position n is bind index n+1 and cursor column offset+n. Unlike the Deposit and Income DAOs, it
 * keeps the DaoSession and hands it to each entity passed to attachEntity.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MESSAGE".
*/
public class MessageDao extends AbstractDao<MessageRecord, Long> {

    public static final String TABLENAME = "MESSAGE";

    /**
     * Kept from the constructor so that attachEntity can give every attached record the same
     * session.
     */
    private DaoSession daoSession;

    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is included only when ifNotExists is true, which makes a repeat call a
        // no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order is the contract for bindValues and both readEntity methods, so adding
        // a column in the middle would shift every later bind index and cursor offset. LOCAL_ID is
        // TEXT UNIQUE: inserting a second row with the same non-null value fails with a constraint
        // error, while any number of rows may leave it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MESSAGE_ID\" TEXT," + // 1: messageId
                "\"SESSION_ID\" TEXT," + // 2: sessionId
                "\"TASK_ID\" INTEGER," + // 3: taskId
                "\"LOCAL_ID\" TEXT UNIQUE ," + // 4: localId
                "\"CLIENT_ID\" TEXT," + // 5: clientId
                "\"LONGITUDE\" REAL," + // 6: longitude
                "\"LATITUDE\" REAL," + // 7: latitude
                "\"MODEL\" INTEGER," + // 8: model
                "\"TYPE\" INTEGER," + // 9: type
                "\"CODE\" TEXT," + // 10: code
                "\"TEXT\" TEXT," + // 11: text
                "\"VOICE_URL\" TEXT," + // 12: voiceUrl
                "\"DURATION\" INTEGER," + // 13: duration
                "\"IMAGE_URL\" TEXT," + // 14: imageUrl
                "\"IMAGE_WIDTH\" INTEGER," + // 15: imageWidth
                "\"IMAGE_HEIGHT\" INTEGER," + // 16: imageHeight
                "\"URI\" TEXT," + // 17: uri
                "\"STATE\" INTEGER," + // 18: state
                "\"SOURCE\" INTEGER," + // 19: source
                "\"TIME\" INTEGER," + // 20: time
                "\"THUMB\" INTEGER," + // 21: thumb
                "\"USER_ID\" INTEGER," + // 22: userId
                "\"COMPONENT_ID\" INTEGER);"); // 23: componentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true. Otherwise, dropping a missing table
        // raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Writes the row id SQLite chose back into the record. A record inserted with a null id that
     * becomes row 42 afterwards has getId() equal to 42, which getKey then returns.
     */
    protected Long updateKeyAfterInsert(MessageRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    protected void bindValues(SQLiteStatement stmt, MessageRecord entity) {
        // The statement may be reused and keeps earlier bindings, so clearing first makes each
        // null field below insert NULL. Otherwise a stale LOCAL_ID carried over from the last
        // record could trip the UNIQUE constraint.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Index 1 is _id. When the id is null it stays unbound, and SQLite assigns the row id
            // on insert.
            stmt.bindLong(1, id);
        }
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(2, messageId);
        }
 
        String sessionId = entity.getContent();
        if (sessionId != null) {
            stmt.bindString(3, sessionId);
        }
 
        Long taskId = entity.getSenderId();
        if (taskId != null) {
            stmt.bindLong(4, taskId);
        }
 
        // The value from getSenderName lands at index 5, the UNIQUE LOCAL_ID column, so two
        // records with the same non-null value here cannot both be inserted.
        String localId = entity.getSenderName();
        if (localId != null) {
            stmt.bindString(5, localId);
        }
 
        String clientId = entity.getTitle();
        if (clientId != null) {
            stmt.bindString(6, clientId);
        }
 
        // Float values are widened to double for the REAL columns at indexes 7 and 8, and
        // readEntity narrows them back with getFloat.
        Float longitude = entity.getRating();
        if (longitude != null) {
            stmt.bindDouble(7, longitude);
        }
 
        Float latitude = entity.getProgress();
        if (latitude != null) {
            stmt.bindDouble(8, latitude);
        }
 
        // Integer fields are bound with bindLong, which widens them to long, and readEntity
        // returns them from the INTEGER columns through getInt.
        Integer model = entity.getPriority();
        if (model != null) {
            stmt.bindLong(9, model);
        }
 
        Integer type = entity.getReadCount();
        if (type != null) {
            stmt.bindLong(10, type);
        }
 
        String code = entity.getLabel();
        if (code != null) {
            stmt.bindString(11, code);
        }
 
        String text = entity.getSummary();
        if (text != null) {
            stmt.bindString(12, text);
        }
 
        String voiceUrl = entity.getLink();
        if (voiceUrl != null) {
            stmt.bindString(13, voiceUrl);
        }
 
        Long duration = entity.getReceiverId();
        if (duration != null) {
            stmt.bindLong(14, duration);
        }
 
        String imageUrl = entity.getCategory();
        if (imageUrl != null) {
            stmt.bindString(15, imageUrl);
        }
 
        Integer imageWidth = entity.getLevel();
        if (imageWidth != null) {
            stmt.bindLong(16, imageWidth);
        }
 
        Integer imageHeight = entity.getFlag();
        if (imageHeight != null) {
            stmt.bindLong(17, imageHeight);
        }
 
        String uri = entity.getNote();
        if (uri != null) {
            stmt.bindString(18, uri);
        }
 
        Integer state = entity.getChannel();
        if (state != null) {
            stmt.bindLong(19, state);
        }
 
        Integer source = entity.getSendStatus();
        if (source != null) {
            stmt.bindLong(20, source);
        }
 
        // Indexes 21 to 24 fill the last four columns in order: TIME, THUMB, USER_ID and
        // COMPONENT_ID.
        Long time = entity.getCreatedAt();
        if (time != null) {
            stmt.bindLong(21, time);
        }
 
        Long thumb = entity.getUpdatedAt();
        if (thumb != null) {
            stmt.bindLong(22, thumb);
        }
 
        Long userId = entity.getExpireAt();
        if (userId != null) {
            stmt.bindLong(23, userId);
        }
 
        Long componentId = entity.getComponentId();
        if (componentId != null) {
            stmt.bindLong(24, componentId);
        }
    }

    /** Attaches the entity and hands it the session. */
    protected void attachEntity(MessageRecord entity) {
        // Runs the base attach first, then gives the record the session stored by the constructor.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    public Long getKey(MessageRecord entity) {
        // A null record gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        // _id is position 0, so the key is cursor column offset itself, and a NULL there yields
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public MessageRecord readEntity(Cursor cursor, int offset) {
        // Passes the twenty-four values to the MessageRecord constructor in table order, with each
        // NULL column as null. With offset 0, for example, LOCAL_ID comes from cursor column 4 and
        // COMPONENT_ID from column 23.
        MessageRecord entity = new MessageRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // messageId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sessionId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // taskId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // localId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // clientId
            cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6), // longitude
            cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7), // latitude
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // model
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // code
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // text
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // voiceUrl
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // duration
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // imageUrl
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // imageWidth
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // imageHeight
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // uri
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // state
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // source
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // time
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // thumb
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // userId
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23) // componentId
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, MessageRecord entity, int offset) {
        // Refreshes an existing record from the same positions as the constructor form, so every
        // field is overwritten and a NULL column clears its field. The setters here pair with the
        // getters in bindValues, with position n here being bind index n+1 there.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessageId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSenderId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setSenderName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRating(cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6));
        entity.setProgress(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
        entity.setPriority(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setReadCount(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setLabel(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSummary(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLink(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReceiverId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setCategory(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLevel(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setFlag(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setNote(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setChannel(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setSendStatus(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setCreatedAt(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setUpdatedAt(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setExpireAt(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setComponentId(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that MessageRecord entities may be changed in place,
        // as updateKeyAfterInsert and this refreshing readEntity do.
        return true;
    }
}
