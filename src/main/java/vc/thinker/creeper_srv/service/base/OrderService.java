package vc.thinker.creeper_srv.service.base;

import vc.thinker.creeper_srv.model.db.dao.Message2;

public class OrderService extends DaoService {

	public OrderService(Message2 dao) {
		super(dao);
	}

}
