package vc.thinker.weme.message;

import com.b.b.de;
import com.b.b.dp;
import com.b.b.dq;
import com.b.b.ep;

public final class TextProtos {
	static final de textDescriptor;
	static ep textAccessor;

	public static dp getDescriptor() {
		return descriptor;
	}

	// Set by DescriptorAssigner once the file descriptor is built
	static dp descriptor;
	static {
		String[] descriptorData = { "" };
		dq assigner = new DescriptorAssigner();
		dp.a(descriptorData,
				new dp[] {}, assigner);
		textDescriptor = getDescriptor().g().get(0);
		textAccessor = new ep(textDescriptor,
				new String[] { "Code", "Args", "UserList", "Timestamp", "Text", });
	}

}
