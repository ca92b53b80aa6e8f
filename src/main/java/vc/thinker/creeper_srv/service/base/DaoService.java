package vc.thinker.creeper_srv.service.base;

import vc.thinker.creeper_srv.model.db.dao.Message2;

public class DaoService {

	private Message2 dao;

	public DaoService(Message2 dao) {
		this.dao = dao;
	}

	public Message2 getMessage() {
		return dao;
	}

}
