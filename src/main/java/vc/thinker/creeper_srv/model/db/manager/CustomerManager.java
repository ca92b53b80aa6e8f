/*
 * Looks up customers by the CUSTOMER_ID column and upserts them, merging new values into an
 * existing row so its key is kept.
 */
package vc.thinker.creeper_srv.model.db.manager;

import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.model.db.dao.CustomerDao$Properties;

public class CustomerManager extends DaoHolder {


	public static Member getCustomer(Long userId){
		return customerDao.queryBuilder().where(CustomerDao$Properties.customerId.eq(userId)).unique();
	}

	/**
	 * Synchronized on the class, so the lookup and the write cannot interleave with another save;
	 * a null input returns null without writing.
	 */
	public synchronized static Member saveCustomer(Member roomUser){
		if(roomUser == null){
			return null;
		}
		Member move = getCustomer(roomUser.getThumb());
		if (move == null) {
			move = roomUser;
		} else {
			move.setIcon(roomUser.getIcon());
			move.setUrl(roomUser.getUrl());
			move.setName(roomUser.getName());
			move.setDescription(roomUser.getDescription());
			move.setVersion(roomUser.getVersion());
		}
		customerDao.insertOrReplace(move);
		return move;
	}
}
