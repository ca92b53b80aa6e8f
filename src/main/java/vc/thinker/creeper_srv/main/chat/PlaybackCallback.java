/*
 * Drives the row's playing-icon animation from voice playback. Starting playback runs the
 * animation, and stopping it halts the animation and resets it to frame 0.
 */
package vc.thinker.creeper_srv.main.chat;

import android.graphics.drawable.AnimationDrawable;

import vc.thinker.creeper_srv.audio.PlayCallback;

class PlaybackCallback implements PlayCallback {
	final ChatMessageAdapter adapter;
	final AnimationDrawable drawable;
	
	PlaybackCallback(ChatMessageAdapter adapter, AnimationDrawable drawable) {
		this.adapter = adapter;
		this.drawable = drawable;
	}
	
	@Override
	public void onStop() {
		drawable.stop();
		// Selecting frame 0 returns the icon to its first, resting frame instead of leaving it on
		// the frame where it stopped.
		drawable.selectDrawable(0);
	}
	
	@Override
	public void onStart() {
		drawable.start();
	}
}
