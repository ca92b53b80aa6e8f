/*
 * Builds the text protocol's file descriptor when the class loads, through DescriptorAssigner, and
 * prepares the reflective accessor table for its single message type. ChatMessage takes its
 * accessor table from textAccessor, so this class must load before ChatMessage can be used
 * reflectively.
 */
package vc.thinker.weme.message;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class TextProtos {
	static final Descriptor textDescriptor;
	static FieldAccessorTable textAccessor;

	public static FileDescriptor getDescriptor() {
		return descriptor;
	}

	// Set by DescriptorAssigner once the file descriptor is built
	static FileDescriptor descriptor;
	static {
		String[] descriptorData = {
				"\n\ntext.proto\022\007message\"]\n\013ChatMessage\022\014\n\004" +
				"code\030\001 \001(\t\022\014\n\004args\030\002 \003(\t\022\021\n\tuser_list\030\003 " +
				"\003(\t\022\021\n\ttimestamp\030\004 \001(\003\022\014\n\004text\030\005 \001(\tB%\n\027" +
				"vc.thinker.weme.messageB\nTextProtos"
		};
		InternalDescriptorAssigner assigner = new DescriptorAssigner();
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new FileDescriptor[] {}, assigner);
		// Runs only after the build, once DescriptorAssigner has set descriptor.
		textDescriptor = getDescriptor().getMessageTypes().get(0);
		// The names are the getter stems of ChatMessage (getCode, getArgsList, getUserListList,
		// getTimestamp, getText) and match fields by position.
		textAccessor = new FieldAccessorTable(textDescriptor,
				new String[] { "Code", "Args", "UserList", "Timestamp", "Text", });
	}

}
