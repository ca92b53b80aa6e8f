package vc.thinker.weme.message;

import com.b.b.eb;
import com.b.b.ef;
import com.b.b.eh;
import com.b.b.ej;
import com.b.b.ep;
import com.b.b.fb;
import com.b.b.fm;
import com.b.b.fn;
import com.b.b.fp;
import com.b.b.fy;
import com.b.b.hf;
import com.b.b.hh;

import java.io.IOException;

/**
 * Two optional doubles: latitude as field 1 and longitude as field 2. Each has a presence bit in
 * bitField0_.
 */
public final class Coordinates extends
		ef implements
		AckOrBuilder {
	// Use Coordinates.newBuilder() to construct.
	private Coordinates(eh<?> builder) {
		super(builder);
		this.unknownFields = builder.h();
	}
	private Coordinates(boolean noInit) { this.unknownFields = hf.e();}

	private static final Coordinates defaultInstance;
	public static Coordinates getDefaultInstance() {
		return defaultInstance;
	}

	public Coordinates getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	public fm A() {
		return getDefaultInstanceForType();
	}
	
	private final hf unknownFields;
	@Override
	public final hf h() {
		return this.unknownFields;
	}
	private Coordinates(
			com.b.b.m input,
			eb extensionRegistry)
					throws fb {
		// Defaults go in first, so an absent coordinate reads as 0.0.
		initFields();
		hh unknownFields =
				hf.c();
		try {
			boolean done = false;
			while (!done) {
				// Both tags use wire type 1: latitude is 1 * 8 + 1 = 9 and longitude is 2 * 8 + 1
				// = 17.
				int tag = input.a();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					// Any other tag is passed to a(...). A false result ends parsing just as tag 0
					// does.
					if (!a(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 9: {
					bitField0_ |= 0x00000001;
					latitude = input.c();
					break;
				}
				case 17: {
					bitField0_ |= 0x00000002;
					longitude = input.c();
					break;
				}
				}
			}
		} catch (fb e) {
			throw e.a(this);
		} catch (IOException e) {
			throw new fb(
					e.getMessage()).a(this);
		} finally {
			// This runs on failure too, so the instance handed to e.a(this) has unknownFields
			// assigned before the exception leaves the constructor.
			this.unknownFields = unknownFields.b();
			O();
		}
	}
	double latitude;
	/**
	 * An explicit 0.0 and an absent value both read 0.0 from the getter. Only the presence bit
	 * tells them apart.
	 */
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
	 * No field is required, so a() always ends up true.
	 */
	private byte memoizedIsInitialized = -1;
	@Override
	public final boolean a() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void a(com.b.b.o output)
			throws IOException {
		// Fills the size memo before either coordinate is written.
		b();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.a(1, latitude);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.a(2, longitude);
		}
		h().a(output);
	}

	/**
	 * -1 means not computed. The memo is never reset, so fields must not change after the first
	 * call to b().
	 */
	private int memoizedSerializedSize = -1;
	@Override
	public int b() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += com.b.b.o
					.b(1, latitude);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.b.b.o
					.b(2, longitude);
		}
		size += h().b();
		memoizedSerializedSize = size;
		return size;
	}
	public static fy<Coordinates> PARSER =
			new com.b.b.c<Coordinates>() {
		public Coordinates c(
				com.b.b.m input,
				eb extensionRegistry)
						throws fb {
			return new Coordinates(input, extensionRegistry);
		}
	};
	@Override
	public fy<Coordinates> j() {
		return PARSER;
	}
	/**
	 * Bit 0x01 marks latitude and bit 0x02 marks longitude.
	 */
	int bitField0_;
	
	@Override
	protected ep
	b_() {
		return ChatProtos.extraAccessor.a(Coordinates.class,
				CoordinatesBuilder.class);
	}
	public static CoordinatesBuilder newBuilder() {
		return CoordinatesBuilder.create();
	}
	public static CoordinatesBuilder newBuilder(
			Coordinates prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public CoordinatesBuilder newBuilderForType() {
		return newBuilder();
	}

	@Override
	public fn y() {
		return newBuilderForType();
	}

	public CoordinatesBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	public fp z() {
		return toBuilder();
	}
	
	protected CoordinatesBuilder newBuilderForType(
			ej parent) {
		CoordinatesBuilder builder =
				new CoordinatesBuilder(
						parent);
		return builder;
	}

	@Override
	protected fn b(ej parent) {
		return newBuilderForType(parent);
	}
	
	static {
		// With no bits set, the default instance writes only its unknown fields.
		defaultInstance = new Coordinates(true);
		defaultInstance.initFields();
	}
}
