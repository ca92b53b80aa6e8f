/*
 * Holds one shared greenDAO session and its DAOs in static fields for the manager subclasses. init
 * opens the database msg_db, creates the session and fetches each DAO. init must run before any
 * manager method; otherwise the DAO fields are still null and calls throw NullPointerException.
 */
package vc.thinker.creeper_srv.model.db.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import vc.thinker.creeper_srv.model.db.dao.ComponentDao;
import vc.thinker.creeper_srv.model.db.dao.CustomerDao;
import vc.thinker.creeper_srv.model.db.dao.DaoMaster;
import vc.thinker.creeper_srv.model.db.dao.DaoSession;
import vc.thinker.creeper_srv.model.db.dao.DevOpenHelper;
import vc.thinker.creeper_srv.model.db.dao.MessageDao;
import vc.thinker.creeper_srv.model.db.dao.NoticeDao;
import vc.thinker.creeper_srv.model.db.dao.TaskDao;
import vc.thinker.creeper_srv.model.db.dao.UserDao;

public class DaoHolder {

	private static DaoMaster    daoMaster;
	private static DaoSession   daoSession;
	private static SQLiteDatabase database;
	protected static MessageDao messageDao;
	protected static UserDao userDao;
	protected static CustomerDao customerDao;
	protected static ComponentDao componentDao;
	protected static NoticeDao noticeDao;
	protected static TaskDao taskDao;

	/**
	 * 清空所有表数据
	 */
	public static void deleteAll() {
		// Deletes rows in SQL only; entities already loaded stay attached in the session's
		// identity scope.
		messageDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
		userDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
		componentDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
		noticeDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
		taskDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
		customerDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 初始化
	 */
	public static void init(Context context) {
		DevOpenHelper helper = new DevOpenHelper(context, "msg_db", null);
		// Opens the database before the session is built; every DAO fetched below shares this one
		// connection.
		database = helper.getWritableDatabase();
		daoMaster = new DaoMaster(database);
		daoSession = daoMaster.newSession();
		//初始化
		messageDao = daoSession.getMessageDao();
		userDao = daoSession.getUserDao();
		customerDao = daoSession.getCustomerDao();
		componentDao = daoSession.getComponentDao();
		noticeDao = daoSession.getNoticeDao();
		taskDao = daoSession.getTaskDao();
	}
}
