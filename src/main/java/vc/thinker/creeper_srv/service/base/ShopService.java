package vc.thinker.creeper_srv.service.base;

import vc.thinker.creeper_srv.model.db.dao.Message2;

public class ShopService extends DaoService {

	public ShopService(Message2 dao) {
		super(dao);
	}

}
