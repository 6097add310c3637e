/*
 * Raw field access through Unsafe. Byte-sized reads and writes go to a big-endian or little-endian
 * helper depending on the platform flag. Doubles and floats are stored as their integer bit
 * patterns through the base class's long and int accessors.
 */
package app.measurement;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        if (UnsafeHelper.IS_BIG_ENDIAN) {
            // A boolean is stored as one byte: 1 for true, 0 for false.
            UnsafeHelper.putByteBigEndian(obj, offset, value ? (byte) 1 : 0);
        } else {
            UnsafeHelper.putByteLittleEndian(obj, offset, value ? (byte) 1 : 0);
        }
    }

    @Override
    public final void putByte(Object obj, long offset, byte value) {
        if (UnsafeHelper.IS_BIG_ENDIAN) {
            UnsafeHelper.putByteBigEndian(obj, offset, value);
        } else {
            UnsafeHelper.putByteLittleEndian(obj, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long offset) {
        if (UnsafeHelper.IS_BIG_ENDIAN) {
            return UnsafeHelper.getBooleanBigEndian(obj, offset);
        }
        return UnsafeHelper.getBooleanLittleEndian(obj, offset);
    }

    @Override
    public final double getDouble(Object obj, long offset) {
        // Reads the eight bytes as a long and reinterprets them, so a stored 1.0 comes back
        // exactly.
        return Double.longBitsToDouble(getLong(obj, offset));
    }

    @Override
    public final float getFloat(Object obj, long offset) {
        return Float.intBitsToFloat(getInt(obj, offset));
    }

    @Override
    public final void putDouble(Object obj, long offset, double value) {
        // doubleToLongBits collapses every NaN into one canonical bit pattern, so NaN payloads are
        // not preserved.
        putLong(obj, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object obj, long offset, float value) {
        // floatToIntBits likewise canonicalises NaN.
        putInt(obj, offset, Float.floatToIntBits(value));
    }

}
