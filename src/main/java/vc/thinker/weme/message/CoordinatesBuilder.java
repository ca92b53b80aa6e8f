/*
 * Keeps latitude and longitude as doubles with a presence bit each (latitude 0x01, longitude
 * 0x02), and copies both values and bits into a Coordinates in buildPartial; build() adds no
 * checks. mergeFrom copies only the coordinates that other marks present, so merging a message
 * with only latitude set leaves this builder's longitude untouched.
 */
package vc.thinker.weme.message;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

/**
 * Builds Coordinates; its bits match the message's.
 */
public final class CoordinatesBuilder extends GeneratedMessage.Builder<CoordinatesBuilder> {
	private CoordinatesBuilder() {
	}

	static CoordinatesBuilder create() {
		return new CoordinatesBuilder();
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return ChatProtos.coordinatesAccessor.ensureFieldAccessorsInitialized(Coordinates.class, CoordinatesBuilder.class);
	}

	@Override
	public Coordinates getDefaultInstanceForType() {
		return Coordinates.getDefaultInstance();
	}

	@Override
	public Coordinates build() {
		return buildPartial();
	}

	@Override
	public Coordinates buildPartial() {
		Coordinates result = new Coordinates(this);
		result.latitude = latitude;
		result.longitude = longitude;
		// The bits travel with the values, so an unset coordinate is built as 0 but reported as
		// absent.
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	public CoordinatesBuilder mergeFrom(Coordinates other) {
		if (other.hasLatitude()) {
			setLatitude(other.getLatitude());
		}
		if (other.hasLongitude()) {
			setLongitude(other.getLongitude());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	private int bitField0_;

	/**
	 * 0D is the default and what clearLatitude restores, so a latitude of exactly zero is told
	 * apart from an unset one only by hasLatitude().
	 */
	private double latitude = 0D;
	public boolean hasLatitude() {
		return (bitField0_ & 0x00000001) == 0x00000001;
	}
	public double getLatitude() {
		return latitude;
	}
	public CoordinatesBuilder setLatitude(double value) {
		latitude = value;
		bitField0_ |= 0x00000001;
		onChanged();
		return this;
	}
	public CoordinatesBuilder clearLatitude() {
		latitude = 0D;
		bitField0_ &= ~0x00000001;
		onChanged();
		return this;
	}

	private double longitude = 0D;
	public boolean hasLongitude() {
		return (bitField0_ & 0x00000002) == 0x00000002;
	}
	public double getLongitude() {
		return longitude;
	}
	public CoordinatesBuilder setLongitude(double value) {
		longitude = value;
		bitField0_ |= 0x00000002;
		onChanged();
		return this;
	}
	public CoordinatesBuilder clearLongitude() {
		longitude = 0D;
		bitField0_ &= ~0x00000002;
		onChanged();
		return this;
	}
}
