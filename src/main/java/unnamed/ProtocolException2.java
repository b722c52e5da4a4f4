/*
 * Checked exception for errors found while parsing protocol messages. Static factories build it
 * with a fixed message for each kind of decoding failure, and one subtype sets wire-type errors
 * apart.
 */
package unnamed;

import java.io.IOException;

public class ProtocolException2 extends IOException {

	/**
	 * Subtype returned only by invalidWireTypeException, so a catch clause can tell wire-type
	 * failures from other parse errors.
	 */
	public static class InvalidWireTypeException extends ProtocolException2 {
		public InvalidWireTypeException(String message) {
			super(message);
		}
	}

	/**
	 * Defaults to false; no constructor or factory here sets it, truncatedInputException included.
	 */
	public boolean truncated;

	public ProtocolException2(String message) {
		super(message);
	}

	public ProtocolException2(String message, IOException cause) {
		super(message, cause);
	}

	public ProtocolException2(IOException cause) {
		// Takes the cause's message as its own, so a cause with a null message gives a null
		// message here.
		super(cause.getMessage(), cause);
	}

	public ProtocolException2(String message, Exception cause) {
		super(message, cause);
	}

	public ProtocolException2(Exception cause) {
		super(cause.getMessage(), cause);
	}

	public static ProtocolException2 invalidUtf8Exception() {
		return new ProtocolException2("Protocol message had invalid UTF-8.");
	}

	public static InvalidWireTypeException invalidWireTypeException() {
		return new InvalidWireTypeException("Protocol message tag had invalid wire type.");
	}

	public static ProtocolException2 malformedVarintException() {
		return new ProtocolException2("CodedInputStream encountered a malformed varint.");
	}

	public static ProtocolException2 negativeSizeException() {
		return new ProtocolException2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
	}

	public static ProtocolException2 truncatedInputException() {
		return new ProtocolException2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
	}
}
