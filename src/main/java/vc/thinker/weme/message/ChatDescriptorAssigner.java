package vc.thinker.weme.message;

import com.b.b.dp;
import com.b.b.dq;
import com.b.b.dy;

final class ChatDescriptorAssigner implements dq {
	@Override
	public dy a(dp root) {
		ChatProtos.descriptor = root;
		return null;
	}
}
