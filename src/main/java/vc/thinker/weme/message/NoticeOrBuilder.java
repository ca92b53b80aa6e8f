/*
 * Declares a marker interface that only inherits protobuf's MessageOrBuilder methods.
 */
package vc.thinker.weme.message;

import com.google.protobuf.MessageOrBuilder;

public interface NoticeOrBuilder extends MessageOrBuilder {

}
