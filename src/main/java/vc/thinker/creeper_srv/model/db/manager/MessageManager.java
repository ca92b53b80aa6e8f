/*
 * Static queries over the message table: lookup and delete by the messageLocalId column, delete by
 * messageRowId, upsert, and a bulk change of every record whose messageState is 0.
 */
package vc.thinker.creeper_srv.model.db.manager;

import java.util.List;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.MessageDao$Properties;

/**
 * 管理消息Dao类
 */
public class MessageManager extends DaoHolder {
	public static MessageRecord getMessageByKey(String senderName){
		// unique() returns null when no row matches.
		return messageDao.queryBuilder().where(MessageDao$Properties.messageLocalId.eq(senderName)).unique();
	}

	public static void deleteMessageById(Long id){
		// Runs a single DELETE in SQL without loading the rows first.
		messageDao.queryBuilder().where(MessageDao$Properties.messageRowId.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
	}

	public static void saveMessage(MessageRecord message){
		messageDao.insertOrReplace(message);
	}

	/**
	 * 将状态为 0 的消息改为 2 并更新
	 */
	public static void markPendingSent(){
		// Loads all matches, then writes each back with its own update by primary key.
		List<MessageRecord> messages  = messageDao.queryBuilder().where( MessageDao$Properties.messageState.eq(0)).list();
		for (int i = 0 , len = messages.size(); i<len; i++){
			MessageRecord message = messages.get(i);
			message.setChannel(2);
			messageDao.update(message);
		}
	}

	public static void deleteMessageByKey(String senderName){
		messageDao
                .queryBuilder()
                .where(MessageDao$Properties.messageLocalId.eq(senderName))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
	}

}
