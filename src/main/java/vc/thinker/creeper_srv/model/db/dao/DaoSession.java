/*
 * Builds one DAO per table from the master's config map and registers each DAO against the entity
 * class it stores, so the base session can route entity calls to the right DAO. Each DAO gets a
 * cloned config whose identity scope is set from the requested type, so separate sessions don't
 * share cached entities.
 */
package vc.thinker.creeper_srv.model.db.dao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * One DAO per registered table, each with its own copy of the config and identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final MessageDao messageDao;
    private final UserDao userDao;
    private final CustomerDao customerDao;
    private final ComponentDao componentDao;
    private final NoticeDao noticeDao;
    private final TaskDao taskDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        messageDao = new MessageDao(config(daoConfigMap, MessageDao.class, type), this);
        userDao = new UserDao(config(daoConfigMap, UserDao.class, type), this);
        customerDao = new CustomerDao(config(daoConfigMap, CustomerDao.class, type), this);
        componentDao = new ComponentDao(config(daoConfigMap, ComponentDao.class, type), this);
        noticeDao = new NoticeDao(config(daoConfigMap, NoticeDao.class, type), this);
        taskDao = new TaskDao(config(daoConfigMap, TaskDao.class, type), this);
        // Entities are registered by the class each DAO stores, which differs from the DAO names.
        // Member goes to CustomerDao and Customer goes to ComponentDao.
        registerDao(MessageRecord.class, messageDao);
        registerDao(User.class, userDao);
        registerDao(Member.class, customerDao);
        registerDao(Customer.class, componentDao);
        registerDao(Notice.class, noticeDao);
        registerDao(TaskRecord.class, taskDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap, Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning leaves the master's shared config untouched, and initIdentityScope then gives
        // this session its own scope. daoConfigMap must contain daoClass, or get returns null.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public CustomerDao getCustomerDao() {
        return customerDao;
    }

    public ComponentDao getComponentDao() {
        return componentDao;
    }

    public NoticeDao getNoticeDao() {
        return noticeDao;
    }

    public TaskDao getTaskDao() {
        return taskDao;
    }
}
