package vc.thinker.weme.message;

import com.b.b.de;
import com.b.b.dp;
import com.b.b.dq;
import com.b.b.ep;

public final class ChatProtos {
	static final de messageDescriptor;
	static ep messageAccessor;
	static final de replyDescriptor;
	static ep replyAccessor;
	static final de noticeDescriptor;
	static ep noticeAccessor;
	static final de statusDescriptor;
	static ep statusAccessor;
	static final de extraDescriptor;
	static ep extraAccessor;

	public static dp getDescriptor() {
		return descriptor;
	}

	// Set by ChatDescriptorAssigner once the file descriptor is built
	static dp descriptor;
	static {
		String[] descriptorData = { "", "", "", "" };
		dq assigner = new ChatDescriptorAssigner();
		dp.a(descriptorData,
				new dp[] {}, assigner);
		messageDescriptor = getDescriptor().g().get(0);
		messageAccessor = new ep(messageDescriptor, new String[] {
				"AccessToken", "BroadcastId", "", "Message", "TaskId", });
		replyDescriptor = messageDescriptor.h().get(0);
		replyAccessor = new ep(replyDescriptor, new String[] { "Name", "Operation", "Version", "Description", "OrderCode", "TaskId", "SellerId", "ComponentType", "Icon", });
		noticeDescriptor = messageDescriptor.h().get(1);
		noticeAccessor = new ep(noticeDescriptor, new String[] { "",
				"Content", "Url", "", "MediaId", "Format", "Recognition",
				"LocationX", "LocationY", "Scale", "Label", "Title",
				"Description", "Width", "Height", "Code", "Component",
				"Duration", });
		statusDescriptor = messageDescriptor.h().get(2);
		statusAccessor = new ep(statusDescriptor, new String[] { "Model", "Content", "Channel", "", "LocalId", "MsgType", "Uid", "Timestamp", "OwnerId",});
		extraDescriptor = messageDescriptor.h().get(3);
		extraAccessor = new ep(extraDescriptor, new String[] { "", "", });
	}


}
