/*
 * A plain data holder for a start point, an end point, a timestamp and flags, each serialized
 * under a short SerializedName name from ta to tf. Every field has a setter, but only startX, startY and
 * endY have getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CoordinateRecord {
	@SerializedName("ta")
	private int startX = 0;
	@SerializedName("tb")
	private int startY = 0;
	@SerializedName("tc")
	private int endX = 0;
	@SerializedName("td")
	private int endY = 0;
	@SerializedName("te")
	private long timestamp;
	@SerializedName("tf")
	private int flags = 0;

	/**
	 * Leaves every field at zero, the timestamp included.
	 */
	public CoordinateRecord() {
	}

	/**
	 * Arguments go in the order start x, start y, end x, end y, timestamp, flags.
	 */
	public CoordinateRecord(int sx, int sy, int ex, int ey, long timestamp, int flags) {
		this.startX = sx;
		this.startY = sy;
		this.endX = ex;
		this.endY = ey;
		this.timestamp = timestamp;
		this.flags = flags;
	}

	public final int getStartX() {
		return this.startX;
	}

	public final int getStartY() {
		return this.startY;
	}

	public final int getEndY() {
		return this.endY;
	}

	public final void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public final void setStartX(int startX) {
		this.startX = startX;
	}

	public final void setEndX(int endX) {
		this.endX = endX;
	}

	public final void setStartY(int startY) {
		this.startY = startY;
	}

	public final void setEndY(int endY) {
		this.endY = endY;
	}

	public final void setFlags(int flags) {
		this.flags = flags;
	}
}
