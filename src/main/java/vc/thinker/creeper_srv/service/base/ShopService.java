package vc.thinker.creeper_srv.service.base;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

public class ShopService extends DaoService {

	public ShopService(MessageRecord dao) {
		super(dao);
	}

}
