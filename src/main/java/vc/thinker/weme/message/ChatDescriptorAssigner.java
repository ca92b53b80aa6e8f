/*
 * Callback used while ChatProtos builds its file descriptor: it stores the finished root in
 * ChatProtos.descriptor, where the static block reads it back.
 */
package vc.thinker.weme.message;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;

final class ChatDescriptorAssigner implements InternalDescriptorAssigner {
	@Override
	public ExtensionRegistry assignDescriptors(FileDescriptor root) {
		ChatProtos.descriptor = root;
		// Returning null tells the protobuf runtime that no extension registry is needed to
		// reparse the descriptor.
		return null;
	}
}
