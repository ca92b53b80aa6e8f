package vc.thinker.creeper_srv.service.base;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

public class TaskService extends DaoService {

	public TaskService(MessageRecord dao) {
		super(dao);
	}

}
