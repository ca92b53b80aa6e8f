/*
 * Entry point of the greenDAO store. The constructor registers six DAO classes with the base
 * master, and newSession builds a DaoSession from that registration map. The static methods create
 * or drop the same six tables without needing an instance, so an open helper can call them while
 * the schema is being created or changed.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of the local store: creates and drops the tables of the registered DAOs and opens
 * sessions on the database.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the base master and to DevOpenHelper. Raising it makes the helper run onUpgrade,
     * which drops and recreates every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates all registered tables. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        MessageDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        CustomerDao.createTable(db, ifNotExists);
        ComponentDao.createTable(db, ifNotExists);
        NoticeDao.createTable(db, ifNotExists);
        TaskDao.createTable(db, ifNotExists);
    }

    /** Drops all registered tables. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        MessageDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        CustomerDao.dropTable(db, ifExists);
        ComponentDao.dropTable(db, ifExists);
        NoticeDao.dropTable(db, ifExists);
        TaskDao.dropTable(db, ifExists);
    }

    /**
     * A DAO class left out here has no entry in daoConfigMap, so DaoSession's config lookup for it
     * gets null. The registration list, the create list and the drop list must name the same six
     * classes.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(MessageDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(CustomerDao.class);
        registerDaoClass(ComponentDao.class);
        registerDaoClass(NoticeDao.class);
        registerDaoClass(TaskDao.class);
    }

    /**
     * Defaults to the Session identity scope, so an entity loaded twice within one session comes
     * back as the same object.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
