/*
 * Wraps a byte array as a resource whose size is the array length; get returns the same array, and
 * recycle does nothing.
 */
package unnamed;

/**
 * Resource implementation for raw byte arrays.
 */
public class ByteArrayResource implements ResourceRef {
	public final byte[] data;

	public ByteArrayResource(byte[] bytes) {
		ArgChecks.checkNotNull(bytes, "Argument must not be null");
		this.data = bytes;
	}

	@Override
	public final void recycle() {
	}

	@Override
	public final int getSize() {
		return this.data.length;
	}

	@Override
	public final Class getResourceClass() {
		return byte[].class;
	}

	@Override
	public final Object get() {
		return this.data;
	}
}
