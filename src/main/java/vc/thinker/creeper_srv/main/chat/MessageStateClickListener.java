/*
 * Handles a tap on a row's send-status icon. It asks the adapter to resend the message only when
 * that message is marked as failed.
 */
package vc.thinker.creeper_srv.main.chat;

import android.view.View;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

class MessageStateClickListener implements View.OnClickListener {
	final ChatMessageAdapter adapter;
	final View view;
	
	MessageStateClickListener(ChatMessageAdapter adapter, View view) {
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public void onClick(View paramView) {
		// The message is read from the row's tag at click time, so it is whichever message was
		// last bound to the row.
		MessageRecord message = (MessageRecord) view.getTag();
		if (message != null) {
			Integer status = message.getChannel();
			// Status 2 marks a message that failed to send
			if (status != null && status == 2) {
				adapter.resend(message);
			}
		}
	}
}
