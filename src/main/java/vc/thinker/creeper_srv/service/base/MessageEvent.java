/*
 * Base event type that wraps one MessageRecord; each subtype only changes the event's class and
 * holds the same record.
 */
package vc.thinker.creeper_srv.service.base;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

public class MessageEvent {

	/**
	 * Set only by the constructor and exposed through getMessage; it may be null if null was
	 * passed.
	 */
	private MessageRecord dao;

	public MessageEvent(MessageRecord dao) {
		this.dao = dao;
	}

	public MessageRecord getMessage() {
		return dao;
	}

}
