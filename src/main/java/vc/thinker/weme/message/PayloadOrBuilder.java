package vc.thinker.weme.message;

import com.google.protobuf.MessageOrBuilder;

/**
 * Interface implemented by Payload that extends MessageOrBuilder.
 */
public interface PayloadOrBuilder
    extends MessageOrBuilder
{
}
