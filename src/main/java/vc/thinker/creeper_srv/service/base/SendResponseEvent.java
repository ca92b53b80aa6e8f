/*
 * A MessageEvent subtype that carries a MessageRecord and adds no state.
 */
package vc.thinker.creeper_srv.service.base;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

public class SendResponseEvent extends MessageEvent {

	public SendResponseEvent(MessageRecord dao) {
		super(dao);
	}

}
