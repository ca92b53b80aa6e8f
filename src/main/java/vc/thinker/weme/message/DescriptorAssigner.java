package vc.thinker.weme.message;

import com.b.b.dp;
import com.b.b.dq;
import com.b.b.dy;

final class DescriptorAssigner implements dq {
	@Override
	public dy a(dp root) {
		TextProtos.descriptor = root;
		return null;
	}
}
