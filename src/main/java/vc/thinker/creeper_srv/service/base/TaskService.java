package vc.thinker.creeper_srv.service.base;

import vc.thinker.creeper_srv.model.db.dao.Message2;

public class TaskService extends DaoService {

	public TaskService(Message2 dao) {
		super(dao);
	}

}
