package vc.thinker.creeper_srv.service.base;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

public class ComponentService extends DaoService {

	public ComponentService(MessageRecord dao) {
		super(dao);
	}

}
