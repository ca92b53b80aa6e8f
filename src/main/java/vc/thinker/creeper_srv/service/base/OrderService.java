package vc.thinker.creeper_srv.service.base;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

public class OrderService extends DaoService {

	public OrderService(MessageRecord dao) {
		super(dao);
	}

}
