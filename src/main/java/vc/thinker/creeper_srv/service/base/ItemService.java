package vc.thinker.creeper_srv.service.base;

import vc.thinker.creeper_srv.model.db.dao.Message2;

public class ItemService extends DaoService {

	public ItemService(Message2 dao) {
		super(dao);
	}

}
