/*
 * Builds the chat protocol's file descriptor when the class is first loaded and exposes the
 * message descriptors and reflective accessor tables taken from it. The static block hands the
 * embedded serialized descriptor to the protobuf runtime, which calls ChatDescriptorAssigner to
 * store the result in descriptor; only after that can message types be looked up. It takes one
 * top-level message type and four types nested in it, by position, and pairs each with a
 * FieldAccessorTable of Java accessor names.
 */
package vc.thinker.weme.message;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class ChatProtos {
	/**
	 * Each Descriptor is final and set once in the static block; the accessor table beside it is
	 * built from it there.
	 */
	static final Descriptor envelopeDescriptor;
	static FieldAccessorTable envelopeAccessor;
	static final Descriptor attachmentDescriptor;
	static FieldAccessorTable attachmentAccessor;
	static final Descriptor payloadDescriptor;
	static FieldAccessorTable payloadAccessor;
	static final Descriptor chatMessageDescriptor;
	static FieldAccessorTable chatMessageAccessor;
	static final Descriptor coordinatesDescriptor;
	static FieldAccessorTable coordinatesAccessor;

	/**
	 * Other classes can call this only after the static block finishes, so they always see the
	 * descriptor it set.
	 */
	public static FileDescriptor getDescriptor() {
		return descriptor;
	}

	// Set by ChatDescriptorAssigner once the file descriptor is built
	static FileDescriptor descriptor;
	static {
		// Serialized descriptor split into several literals; the runtime joins them before
		// parsing.
		String[] descriptorData = {
				"\n\nchat.proto\022\007message\"\233\010\n\010Envelope\022\024\n\014ac" +
				"cess_token\030\001 \001(\t\022\024\n\014broadcast_id\030\002 \001(\t\0222" +
				"\n\013coordinates\030\003 \001(\0132\035.message.Envelope.C" +
				"oordinates\022/\n\007message\030\004 \001(\0132\036.message.En" +
				"velope.ChatMessage2\022\017\n\007task_id\030\005 \001(\t\032\312\001\n" +
				"\nAttachment\022\014\n\004name\030\001 \001(\t\022\021\n\toperation\030\002" +
				" \001(\t\022\017\n\007version\030\003 \001(\t\022\023\n\013description\030\004 \001" +
				"(\t\022\022\n\norder_code\030\005 \001(\t\022\017\n\007task_id\030\006 \001(\t\022" +
				"\021\n\tseller_id\030\007 \001(\t\022/\n\016component_type\030\010 \001" +
				"(\0162\027.message.AttachmentKind\022\014\n\004icon\030\t \001(",
				"\t\032\361\002\n\007Payload\022&\n\010msg_type\030\001 \001(\0162\024.messag" +
				"e.MessageType\022\017\n\007content\030\002 \001(\t\022\013\n\003url\030\003 " +
				"\001(\t\022\017\n\007chat_id\030\004 \001(\t\022\020\n\010media_id\030\005 \001(\t\022\016" +
				"\n\006format\030\006 \001(\t\022\023\n\013recognition\030\007 \001(\t\022\022\n\nl" +
				"ocation_x\030\010 \001(\t\022\022\n\nlocation_y\030\t \001(\t\022\r\n\005s" +
				"cale\030\n \001(\t\022\r\n\005label\030\013 \001(\t\022\r\n\005title\030\014 \001(\t" +
				"\022\023\n\013description\030\r \001(\t\022\r\n\005width\030\016 \001(\005\022\016\n\006" +
				"height\030\017 \001(\005\022\014\n\004code\030\020 \001(\t\022/\n\tcomponent\030" +
				"\021 \001(\0132\034.message.Envelope.Attachment\022\020\n\010d" +
				"uration\030\022 \001(\003\032\367\001\n\014ChatMessage2\022$\n\005model\030",
				"\001 \001(\0162\025.message.MessageType2\022*\n\007content\030" +
				"\002 \001(\0132\031.message.Envelope.Payload\022\017\n\007chan" +
				"nel\030\003 \001(\t\022\021\n\ttarget_id\030\004 \001(\t\022\020\n\010local_id" +
				"\030\005 \001(\t\022-\n\010msg_type\030\006 \001(\0162\022.message.Direc" +
				"tion:\007RECEIVE\022\013\n\003uid\030\007 \001(\t\022\021\n\ttimestamp\030" +
				"\010 \001(\003\022\020\n\010owner_id\030\t \001(\t\0322\n\013Coordinates\022\020" +
				"\n\010latitude\030\001 \001(\001\022\021\n\tlongitude\030\002 \001(\001*z\n\013M" +
				"essageType\022\t\n\005image\020\000\022\t\n\005music\020\001\022\010\n\004news" +
				"\020\002\022\010\n\004text\020\003\022\t\n\005video\020\004\022\016\n\nshortvideo\020\005\022" +
				"\t\n\005voice\020\006\022\r\n\tcompoment\020\007\022\014\n\010location\020\010*",
				"3\n\014MessageType2\022\n\n\006SYSTEM\020\000\022\010\n\004CHAT\020\001\022\r\n" +
				"\tBEHAVIOUR\020\002*4\n\tDirection\022\010\n\004SEND\020\000\022\013\n\007R" +
				"ECEIVE\020\001\022\020\n\014UNAUTHORIZED\020\002*%\n\016Attachment" +
				"Kind\022\t\n\005ORDER\020\000\022\010\n\004TASK\020\001B%\n\027vc.thinker." +
				"weme.messageB\nChatProtos"
		};
		// Called back during the build, the assigner is what sets descriptor.
		InternalDescriptorAssigner assigner = new ChatDescriptorAssigner();
		// No dependencies are passed, so every type the data refers to must be defined within it.
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new FileDescriptor[] {}, assigner);
		// Must follow the build: before it, descriptor is still null and this lookup would throw
		// NullPointerException.
		envelopeDescriptor = getDescriptor().getMessageTypes().get(0);
		// The accessor names below are those of the Java accessors; the descriptor keeps the
		// protocol's own field names.
		envelopeAccessor = new FieldAccessorTable(envelopeDescriptor, new String[] {
				"ReceiverId", "Content", "Coordinates", "Message", "TaskId", });
		// Nested types are fetched by index, so 0 to 3 follow their order of declaration in the
		// descriptor data.
		attachmentDescriptor = envelopeDescriptor.getNestedTypes().get(0);
		// Names match fields by position, so their order must follow the descriptor's fields;
		// accessor methods are looked up only later, when ensureFieldAccessorsInitialized receives
		// the message and builder classes.
		attachmentAccessor = new FieldAccessorTable(attachmentDescriptor, new String[] { "Name", "Address", "Email", "AvatarUrl", "Remark", "TaskId", "SellerId", "Kind", "Phone", });
		payloadDescriptor = envelopeDescriptor.getNestedTypes().get(1);
		payloadAccessor = new FieldAccessorTable(payloadDescriptor, new String[] { "Type",
				"From", "To", "ChatId", "MediaId", "Format", "Avatar",
				"FileName", "MimeType", "Md5", "Digest", "Thumbnail",
				"Extra", "Sequence", "CreateTime", "Location", "Attachment",
				"Timestamp", });
		chatMessageDescriptor = envelopeDescriptor.getNestedTypes().get(2);
		chatMessageAccessor = new FieldAccessorTable(chatMessageDescriptor, new String[] { "Type", "Payload", "SenderId", "TargetId", "Text", "Direction", "Signature", "Timestamp", "Token",});
		coordinatesDescriptor = envelopeDescriptor.getNestedTypes().get(3);
		coordinatesAccessor = new FieldAccessorTable(coordinatesDescriptor, new String[] { "Latitude", "Longitude", });
	}


}
