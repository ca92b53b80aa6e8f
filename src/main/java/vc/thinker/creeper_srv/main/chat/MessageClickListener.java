/*
 * Handles a tap on a chat row. It reads the message stored in the row's tag by bindMessage and
 * acts on its getReadCount value. Value 1 plays the voice file, 2 opens the remote image, 3 opens
 * a map and 4 acts on the attached card. Any other value does nothing.
 */
package vc.thinker.creeper_srv.main.chat;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.model.db.dao.Customer;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

class MessageClickListener implements View.OnClickListener {
	final ChatMessageAdapter adapter;
	final View view;
	
	MessageClickListener(ChatMessageAdapter adapter, View view) {
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public void onClick(View paramView) {
		MessageRecord message = (MessageRecord) view.getTag();
		if (message != null) {
			// The click listener is set on the row itself, so paramView is the row and its playing
			// icon can be found inside it.
			switch (message.getReadCount()) {
			case 1:
				String voicePath = message.getLink();
				ImageView playingIcon = (ImageView) paramView.findViewById(R.id.playing_icon);
				adapter.playVoice(voicePath, (AnimationDrawable) playingIcon.getBackground());
				break;
			case 2:
				String imageUriString = message.getCategory();
				if (!TextUtils.isEmpty(imageUriString)) {
					Navigator.openImageBrowser(adapter.activity, imageUriString);
				}
				break;
			case 3:
				Float lat = message.getProgress();
				Float lng = message.getRating();
				// The map call takes the longitude first, and a missing coordinate is passed as
				// 0.0.
				Navigator.openMap(adapter.activity, lng == null? 0.0: lng, lat == null ? 0.0: lat);
				break;
			case 4:
				Customer component = message.getComponent();
				if (component != null) {
					// Only a card level of 0 does anything; it dials the number read from
					// getRemark.
					switch (component.getLevel()) {
					case 0:
						Navigator.callPhone(adapter.activity, component.getRemark());
						break;
					}
				}
			}
		}
	}
}
