/*
 * Builds, once at class load, a read-only map from the class reference of each built-in type to
 * its serializer. Primitives, their arrays, unsigned types, the unit type and Void are always
 * registered. Six further types are each added in their own try block, so a class missing at
 * runtime drops only its own entry. The map is frozen by build() and published through
 * SERIALIZERS_BY_TYPE.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
public abstract class BuiltinSerializers {

	/**
	 * Filled only by the static initializer below, so every lookup sees the complete set; keys are
	 * KClass references, including primitive ones such as Integer.TYPE and the array classes.
	 */
	public static final CompactHashMap SERIALIZERS_BY_TYPE;

	static {
		// Mutable only until build() is called at the end; every key put here is a distinct class,
		// so no entry overwrites another.
		CompactHashMap builder = new CompactHashMap();
		final KClass stringCls = Reflection.getOrCreateKotlinClass(String.class);
		// Reading a companion INSTANCE initializes that class, and getClass() throws if it is
		// null; the returned value is discarded. The same pattern precedes most registrations
		// below.
		ColorConstants.INSTANCE.getClass();
		builder.put(stringCls, StringSerializer.INSTANCE);

		final KClass charCls = Reflection.getOrCreateKotlinClass(Character.TYPE);
		CharCompanion.INSTANCE.getClass();
		builder.put(charCls, CharSerializer.INSTANCE);

		final KClass charArrayCls = Reflection.getOrCreateKotlinClass(char[].class);
		// Array classes get their own entries, separate from their element types, so char and
		// char[] resolve to different serializers.
		builder.put(charArrayCls, kotlinx.serialization.internal.c.b);

		final KClass doubleCls = Reflection.getOrCreateKotlinClass(Double.TYPE);
		DoubleCompanion.INSTANCE.getClass();
		builder.put(doubleCls, DoubleSerializer.INSTANCE);

		final KClass doubleArrayCls = Reflection.getOrCreateKotlinClass(double[].class);
		builder.put(doubleArrayCls, kotlinx.serialization.internal.d.b);

		final KClass floatCls = Reflection.getOrCreateKotlinClass(Float.TYPE);
		FloatCompanion.INSTANCE.getClass();
		builder.put(floatCls, FloatSerializer.INSTANCE);

		final KClass floatArrayCls = Reflection.getOrCreateKotlinClass(float[].class);
		builder.put(floatArrayCls, kotlinx.serialization.internal.e.b);

		final KClass longCls = Reflection.getOrCreateKotlinClass(Long.TYPE);
		LongCompanion.INSTANCE.getClass();
		builder.put(longCls, LongSerializer.INSTANCE);

		final KClass longArrayCls = Reflection.getOrCreateKotlinClass(long[].class);
		builder.put(longArrayCls, kotlinx.serialization.internal.g.b);

		// Unsigned types are keyed by their own classes, so a lookup for UnsignedLong finds
		// ULongSerializer rather than the Long entry.
		final KClass uLongCls = Reflection.getOrCreateKotlinClass(UnsignedLong.class);
		UnsignedLong.companion.getClass();
		builder.put(uLongCls, ULongSerializer.INSTANCE);

		final KClass intCls = Reflection.getOrCreateKotlinClass(Integer.TYPE);
		IntCompanion.INSTANCE.getClass();
		builder.put(intCls, IntSerializer.INSTANCE);

		final KClass intArrayCls = Reflection.getOrCreateKotlinClass(int[].class);
		builder.put(intArrayCls, kotlinx.serialization.internal.f.b);

		final KClass uIntCls = Reflection.getOrCreateKotlinClass(UnsignedInt.class);
		UnsignedInt.companion.getClass();
		builder.put(uIntCls, UnsignedIntSerializer.INSTANCE);

		final KClass shortCls = Reflection.getOrCreateKotlinClass(Short.TYPE);
		ShortCompanion.INSTANCE.getClass();
		builder.put(shortCls, ShortSerializer.INSTANCE);

		final KClass shortArrayCls = Reflection.getOrCreateKotlinClass(short[].class);
		builder.put(shortArrayCls, kotlinx.serialization.internal.h.b);

		final KClass uShortCls = Reflection.getOrCreateKotlinClass(UnsignedShort.class);
		UnsignedShort.companion.getClass();
		builder.put(uShortCls, UnsignedShortSerializer.INSTANCE);

		final KClass byteCls = Reflection.getOrCreateKotlinClass(Byte.TYPE);
		ByteCompanion.INSTANCE.getClass();
		builder.put(byteCls, ByteSerializer.INSTANCE);

		final KClass byteArrayCls = Reflection.getOrCreateKotlinClass(byte[].class);
		builder.put(byteArrayCls, kotlinx.serialization.internal.b.b);

		final KClass uByteCls = Reflection.getOrCreateKotlinClass(UnsignedByte.class);
		UnsignedByte.companion.getClass();
		builder.put(uByteCls, UnsignedByteSerializer.INSTANCE);

		final KClass booleanCls = Reflection.getOrCreateKotlinClass(Boolean.TYPE);
		BooleanCompanion.INSTANCE.getClass();
		builder.put(booleanCls, BooleanSerializer.INSTANCE);

		final KClass booleanArrayCls = Reflection.getOrCreateKotlinClass(boolean[].class);
		builder.put(booleanArrayCls, kotlinx.serialization.internal.a.b);

		final KClass unitCls = Reflection.getOrCreateKotlinClass(VoidResult.class);
		VoidResult.INSTANCE.getClass();
		builder.put(unitCls, UnitSerializer.instance);

		final KClass nothingCls = Reflection.getOrCreateKotlinClass(Void.class);
		builder.put(nothingCls, ProtoDescriptorFactory.INSTANCE);

		// Types whose classes are missing at runtime are skipped
		try {
			// The dead throw lets Java accept the catch of the checked ClassNotFoundException,
			// which the try body could not otherwise throw; it never runs.
			if (false) {
				throw (ClassNotFoundException) null;
			}
			// If Duration's class cannot be loaded, classOf or the companion access raises
			// NoClassDefFoundError, the put is skipped and initialization carries on with the next
			// type.
			final KClass durationCls = Reflection.getOrCreateKotlinClass(Duration.class);
			Duration.companion.getClass();
			builder.put(durationCls, DurationSerializer.INSTANCE);
		} catch (NoClassDefFoundError ex) {
		} catch (ClassNotFoundException ex) {
		}
		try {
			if (false) {
				throw (ClassNotFoundException) null;
			}
			// Same guard as above, without a companion access; any failure to load a class here
			// drops only this entry.
			final KClass readOnlyULongArrayCls = Reflection.getOrCreateKotlinClass(ReadOnlyULongArray.class);
			builder.put(readOnlyULongArrayCls, kotlinx.serialization.internal.k.b);
		} catch (NoClassDefFoundError ex) {
		} catch (ClassNotFoundException ex) {
		}
		try {
			if (false) {
				throw (ClassNotFoundException) null;
			}
			final KClass readOnlyUIntArrayCls = Reflection.getOrCreateKotlinClass(ReadOnlyUIntArray.class);
			builder.put(readOnlyUIntArrayCls, kotlinx.serialization.internal.j.b);
		} catch (NoClassDefFoundError ex) {
		} catch (ClassNotFoundException ex) {
		}
		try {
			if (false) {
				throw (ClassNotFoundException) null;
			}
			final KClass readOnlyUShortArrayCls = Reflection.getOrCreateKotlinClass(ReadOnlyUShortArray.class);
			builder.put(readOnlyUShortArrayCls, kotlinx.serialization.internal.l.b);
		} catch (NoClassDefFoundError ex) {
		} catch (ClassNotFoundException ex) {
		}
		try {
			if (false) {
				throw (ClassNotFoundException) null;
			}
			final KClass uByteArrayCls = Reflection.getOrCreateKotlinClass(UByteArray.class);
			builder.put(uByteArrayCls, kotlinx.serialization.internal.i.b);
		} catch (NoClassDefFoundError ex) {
		} catch (ClassNotFoundException ex) {
		}
		try {
			if (false) {
				throw (ClassNotFoundException) null;
			}
			final KClass uuidCls = Reflection.getOrCreateKotlinClass(Uuid.class);
			Uuid.companion.getClass();
			builder.put(uuidCls, UuidSerializer.INSTANCE);
		} catch (NoClassDefFoundError ex) {
		} catch (ClassNotFoundException ex) {
		}
		try {
			if (false) {
				throw (ClassNotFoundException) null;
			}
			final KClass instantCls = Reflection.getOrCreateKotlinClass(Instant.class);
			Instant.companion.getClass();
			builder.put(instantCls, InstantSerializer.INSTANCE);
		} catch (NoClassDefFoundError e) {
		} catch (ClassNotFoundException e) {
		}
		// build() runs last, after every guarded block, so the published map holds exactly the
		// entries whose classes loaded.
		SERIALIZERS_BY_TYPE = builder.build();
	}
}
