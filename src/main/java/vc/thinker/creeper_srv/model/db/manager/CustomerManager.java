package vc.thinker.creeper_srv.model.db.manager;

import vc.thinker.creeper_srv.model.db.dao.Component2;
import vc.thinker.creeper_srv.model.db.dao.CustomerDao$Properties;

public class CustomerManager extends DaoHolder {


	public static Component2 getCustomer(Long userId){
		return (Component2) voucherUserDao.queryBuilder().where(CustomerDao$Properties.customerId.eq(userId)).unique();
	}

	/**
	 * Synchronized so two saves of the same customer cannot both miss the lookup and insert twice.
	 * Null input returns null.
	 */
	public synchronized static Component2 saveCustomer(Component2 roomUser){
		if(roomUser == null){
			return null;
		}
		// Looks up by thumb, which bindValues writes to CUSTOMER_ID. A found row keeps its primary
		// key and only gets the copied fields.
		Component2 move = getCustomer(roomUser.getThumb());
		if (move == null) {
			move = roomUser;
		} else {
			move.setIcon(roomUser.getIcon());
			move.setUrl(roomUser.getUrl());
			move.setName(roomUser.getName());
			move.setDescription(roomUser.getDescription());
			move.setVersion(roomUser.getVersion());
		}
		voucherUserDao.insertOrReplace(move);
		return move;
	}
}
