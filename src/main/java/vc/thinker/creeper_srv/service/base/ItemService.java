package vc.thinker.creeper_srv.service.base;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

public class ItemService extends DaoService {

	public ItemService(MessageRecord dao) {
		super(dao);
	}

}
