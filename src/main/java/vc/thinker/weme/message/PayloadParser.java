/*
 * Turns protobuf input into a Payload by handing the stream and extension registry to Payload's
 * parsing constructor; AbstractParser builds its byte-array and stream entry points on this
 * method.
 */
package vc.thinker.weme.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Payload.PARSER.
 */
final class PayloadParser extends AbstractParser<Payload> {
	@Override
	public Payload parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new Payload(input, extensionRegistry);
	}
}
