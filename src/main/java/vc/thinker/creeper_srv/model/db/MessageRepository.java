/*
 * Static facade over MessageManager and UserManager. Saving a message first looks up a stored
 * record with the same sender key. If one is found, it copies the new channel, time and content
 * onto that record, so the existing row is overwritten instead of duplicated. getMessageByKey
 * returns null for a null or empty key without querying.
 */
package vc.thinker.creeper_srv.model.db;

import android.text.TextUtils;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.db.manager.MessageManager;
import vc.thinker.creeper_srv.model.db.manager.UserManager;

/**
 * 消息仓库
 * 数据交互层,Model与Dao之间
 */
public class MessageRepository {
	/**
	 * Reusing the stored record keeps its primary key, which is what makes insertOrReplace replace
	 * that row.
	 */
	public static MessageRecord saveMessage(MessageRecord message) {
		MessageRecord move = MessageManager.getMessageByKey(message.getSenderName());
		if (move != null) {
			move.setChannel(message.getChannel());
			move.setCreatedAt(message.getCreatedAt());
			move.setContent(message.getContent());
			message = move;
		}
		MessageManager.saveMessage(message);
		return message;
	}

	public static User getUser(Long userId) {
		return UserManager.getUser(userId);
	}

	public static void deleteMessageByKey(String senderName){
		MessageManager.deleteMessageByKey(senderName);
	}

	public static MessageRecord getMessageByKey(String senderName) {
		return TextUtils.isEmpty(senderName) ? null : MessageManager.getMessageByKey(senderName);
	}

	public static void deleteMessageById(Long id){
		MessageManager.deleteMessageById(id);
	}
}
