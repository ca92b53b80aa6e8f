/*
 * Reads users by userId and upserts them: an existing row keeps its key and takes the new
 * nickname, avatar, mobile, description and type.
 */
package vc.thinker.creeper_srv.model.db.manager;

import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.db.dao.UserDao$Properties;

public class UserManager extends DaoHolder {

	public static User getUser(Long userId){
		return userDao.queryBuilder().where(UserDao$Properties.userId.eq(userId)).unique();
	}

	/**
	 * A class-level lock keeps the lookup and insertOrReplace together; null input is ignored and
	 * returns null.
	 */
	public synchronized static User saveUser(User user){
		if(user == null){
			return null;
		}
		User move = getUser(user.getUserId());
		if (move == null) {
			move = user;
		} else {
			move.setNickname(user.getNickname());
			move.setAvatarUrl(user.getAvatarUrl());
			move.setMobile(user.getMobile());
			move.setDescription(user.getDescription());
			move.setType(user.getType());
		}
		userDao.insertOrReplace(move);
		return move;
	}

	/**
	 * Bulk SQL delete; User objects already loaded remain in the session cache.
	 */
	public static void deleteAllUsers() {
		userDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
	}
}
