/*
 * Holds a pair of optional doubles, latitude and longitude, as a protobuf message. PARSER runs the
 * stream constructor, which sets each value and its bit in bitField0_ as the tag appears; writeTo
 * and getSerializedSize then emit only flagged fields, followed by unknown fields. Values change
 * only through CoordinatesBuilder, reached from newBuilder or toBuilder.
 */
package vc.thinker.weme.message;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Coordinates extends
		GeneratedMessage implements
		AckOrBuilder {
	// Use Coordinates.newBuilder() to construct.
	Coordinates(GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Carries over the builder's unknown fields so they are written back out.
		this.unknownFields = builder.getUnknownFields();
	}
	/**
	 * Used only by the static initializer; initFields() then sets both doubles to zero.
	 */
	private Coordinates(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

	private static final Coordinates defaultInstance;
	public static Coordinates getDefaultInstance() {
		return defaultInstance;
	}

	public Coordinates getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}
	private Coordinates(
			com.google.protobuf.CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		initFields();
		UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				// Tag 0 means end of input. Tag 9 is (1 << 3) | 1, field 1 as a fixed 64-bit
				// value; tag 17 is (2 << 3) | 1, field 2. A double sent under another wire type
				// falls to the default branch.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					// Any other tag is passed to parseUnknownField(...). A false result ends parsing just as tag 0
					// does.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 9: {
					bitField0_ |= 0x00000001;
					// A repeated latitude overwrites the earlier one; the last value read wins.
					latitude = input.readDouble();
					break;
				}
				case 17: {
					bitField0_ |= 0x00000002;
					longitude = input.readDouble();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches the partly read instance to the exception.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// This runs on failure too, so the instance handed to e.setUnfinishedMessage(this) has unknownFields
			// assigned before the exception leaves the constructor.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	/**
	 * getLatitude() returns 0.0 when the field is absent, so hasLatitude() is how to tell absence
	 * from a real 0.0.
	 */
	double latitude;
	public boolean hasLatitude() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	public double getLatitude() {
		return latitude;
	}
	double longitude;
	public boolean hasLongitude() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}
	public double getLongitude() {
		return longitude;
	}

	
	private void initFields() {
		latitude = 0D;
		longitude = 0D;
	}
	/**
	 * No field is required, so isInitialized() always ends up true.
	 */
	private byte memoizedIsInitialized = -1;
	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output)
			throws IOException {
		getSerializedSize();
		// A coordinate explicitly set to 0.0 is still written, since the test is the presence bit
		// and not the value.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeDouble(1, latitude);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeDouble(2, longitude);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not computed. The memo is never reset, so fields must not change after the first
	 * call to getSerializedSize().
	 */
	private int memoizedSerializedSize = -1;
	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		// Each double takes 1 tag byte + 8 bytes = 9, so a message with both set and no unknown
		// fields is 18 bytes.
		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream
					.computeDoubleSize(1, latitude);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream
					.computeDoubleSize(2, longitude);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}
	public static Parser<Coordinates> PARSER =
			new com.google.protobuf.AbstractParser<Coordinates>() {
		public Coordinates parsePartialFrom(
				com.google.protobuf.CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return new Coordinates(input, extensionRegistry);
		}
	};
	@Override
	public Parser<Coordinates> getParserForType() {
		return PARSER;
	}
	int bitField0_;
	
	@Override
	protected FieldAccessorTable
	internalGetFieldAccessorTable() {
		// Field reflection for this class and CoordinatesBuilder uses the accessor table in
		// ChatProtos.
		return ChatProtos.coordinatesAccessor.ensureFieldAccessorsInitialized(Coordinates.class,
				CoordinatesBuilder.class);
	}
	public static CoordinatesBuilder newBuilder() {
		return CoordinatesBuilder.create();
	}
	public static CoordinatesBuilder newBuilder(
			Coordinates prototype) {
		// Begins with an empty builder and merges prototype's fields into it.
		return newBuilder().mergeFrom(prototype);
	}

	public CoordinatesBuilder newBuilderForType() {
		return newBuilder();
	}

	public CoordinatesBuilder toBuilder() {
		return newBuilder(this);
	}

	protected CoordinatesBuilder newBuilderForType(
			BuilderParent parent) {
		// A top-level builder cannot take the protected BuilderParent type, so it is built unattached.
		CoordinatesBuilder builder =
				CoordinatesBuilder.create();
		return builder;
	}

	static {
		// With bitField0_ left at zero, both has methods on the default instance return false.
		defaultInstance = new Coordinates(true);
		defaultInstance.initFields();
	}
}
