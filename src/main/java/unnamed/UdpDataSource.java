/*
 * Reads bytes from UDP datagrams addressed by a URI's host and port. open resolves the host, binds
 * a socket to that address, joining the group first when it is multicast, and sets the receive
 * timeout. read hands out each received datagram in pieces until it is used up, then receives the
 * next one, and close leaves the group and releases the socket. Listeners get notifyChanged before
 * setup, notifyBegin after a successful open, notifyStart with each packet length and notifyEnd on
 * close.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

/**
 * A UDP data source.
 */
public final class UdpDataSource extends ObservableState {

	/**
	 * Thrown when an error is encountered when trying to read from a {@link UdpDataSource}.
	 */
	public static final class UdpDataSourceException extends ErrorCodeException {
		public UdpDataSourceException(Throwable cause, int errorCode) {
			super(cause, errorCode);
		}
	}

	private static final int DEFAULT_MAX_PACKET_SIZE = 2000;
	/**
	 * The default socket timeout, in milliseconds.
	 */
	private static final int DEFAULT_SOCKET_TIMEOUT_MILLIS = 8 * 1000;

	public final DatagramPacket packet;
	/**
	 * Every receive writes into this one buffer, which is why a new datagram is received only once
	 * packetRemaining reaches 0; longer datagrams are truncated to its size.
	 */
	public final byte[] packetBuffer;
	public final int timeoutMillis;

	public Uri uri;
	public DatagramSocket socket;
	public MulticastSocket multicastSocket;
	public InetAddress address;

	public boolean opened;
	/**
	 * Bytes of the current datagram that read has not yet returned; 0 means the next read receives
	 * a new packet.
	 */
	public int packetRemaining;

	public UdpDataSource() {
		this(DEFAULT_MAX_PACKET_SIZE);
	}

	public UdpDataSource(int maxPacketSize) {
		this(maxPacketSize, DEFAULT_SOCKET_TIMEOUT_MILLIS);
	}

	public UdpDataSource(int maxPacketSize, int socketTimeoutMillis) {
		super(/* isNetwork= */ true);
		this.timeoutMillis = socketTimeoutMillis;
		packetBuffer = new byte[maxPacketSize];
		packet = new DatagramPacket(packetBuffer, 0, maxPacketSize);
	}

	@Override
	public void close() {
		this.uri = null;
		if (this.multicastSocket != null) {
			try {
				MulticastSocket multicastSocket = this.multicastSocket;
				InetAddress inetAddress = this.address;
				inetAddress.getClass();
				// Leaves the group before closing; a failure here is ignored so that the socket is
				// still closed.
				multicastSocket.leaveGroup(inetAddress);
			} catch (IOException e) {
				// Do nothing.
			}
			this.multicastSocket = null;
		}
		DatagramSocket socket = this.socket;
		if (socket != null) {
			socket.close();
			this.socket = null;
		}
		this.address = null;
		this.packetRemaining = 0;
		// notifyEnd fires only after a successful open, so a second close or a close after a
		// failed open reports nothing.
		if (this.opened) {
			this.opened = false;
			notifyEnd();
		}
	}

	@Override
	public long open(SourceSpec sourceSpec) throws UdpDataSourceException {
		uri = sourceSpec.uri;
		String host = uri.getHost();
		host.getClass();
		int port = uri.getPort();
		notifyChanged(sourceSpec);
		try {
			address = InetAddress.getByName(host);
			InetSocketAddress inetSocketAddress = new InetSocketAddress(address, port);
			if (address.isMulticastAddress()) {
				multicastSocket = new MulticastSocket(inetSocketAddress);
				multicastSocket.joinGroup(address);
				// Storing the multicast socket in socket as well lets read and close use one path
				// for both kinds.
				this.socket = multicastSocket;
			} else {
				socket = new DatagramSocket(inetSocketAddress);
			}
			this.socket.setSoTimeout(this.timeoutMillis);
		} catch (SecurityException e) {
			throw new UdpDataSourceException(e, 2006);
		} catch (IOException e) {
			throw new UdpDataSourceException(e, 2001);
		}
		opened = true;
		notifyBegin(sourceSpec);
		return -1L;
	}

	@Override
	public Uri getUri() {
		return uri;
	}

	@Override
	public int read(byte[] buffer, int offset, int readLength) throws UdpDataSourceException {
		if (readLength == 0) {
			return 0;
		}
		int packetRemaining = this.packetRemaining;
		DatagramPacket datagramPacket = this.packet;
		if (packetRemaining == 0) {
			try {
				DatagramSocket datagramSocket = this.socket;
				datagramSocket.getClass();
				datagramSocket.receive(datagramPacket);
			} catch (SocketTimeoutException e) {
				throw new UdpDataSourceException(e, 2002);
			} catch (IOException e) {
				throw new UdpDataSourceException(e, 2001);
			}
			int length = datagramPacket.getLength();
			this.packetRemaining = length;
			notifyStart(length);
		}
		int packetLength = datagramPacket.getLength();
		int bytesToRead = Math.min(this.packetRemaining, readLength);
		// Copies from where the previous read stopped: for a 1500-byte packet and readLength 1000,
		// the first call copies bytes 0 to 999, and the second starts at 1500 - 500 = 1000 and
		// returns 500.
		System.arraycopy(this.packetBuffer, packetLength - this.packetRemaining, buffer, offset, bytesToRead);
		this.packetRemaining -= bytesToRead;
		return bytesToRead;
	}
}
