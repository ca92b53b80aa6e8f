/*
 * Callback for the text protocol's descriptor build: it stores the built root in
 * TextProtos.descriptor and returns null, so no extension registry is used.
 */
package vc.thinker.weme.message;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;

final class DescriptorAssigner implements InternalDescriptorAssigner {
	@Override
	public ExtensionRegistry assignDescriptors(FileDescriptor root) {
		TextProtos.descriptor = root;
		return null;
	}
}
