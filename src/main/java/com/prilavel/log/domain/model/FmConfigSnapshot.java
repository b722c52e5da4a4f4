/*
 * Immutable value of four config settings plus a config version, written by Gson under the short
 * keys given per field. equals, hashCode and toString cover all five fields, and toString labels
 * them with those same keys.
 */
package com.prilavel.log.domain.model;

import com.google.gson.annotations.SerializedName;

public final class FmConfigSnapshot
{
	@SerializedName("ae")
	private final boolean autoEnabled;
	@SerializedName("sn")
	private final boolean sendNotifications;
	@SerializedName("sd")
	private final boolean showDialog;
	@SerializedName("vw")
	private final long visibleWindow;
	@SerializedName("rcVersion")
	private final int rcVersion;

	public FmConfigSnapshot(boolean autoEnabled, boolean sendNotifications, boolean showDialog, long visibleWindow, int rcVersion)
	{
		this.autoEnabled = autoEnabled;
		this.sendNotifications = sendNotifications;
		this.showDialog = showDialog;
		this.visibleWindow = visibleWindow;
		this.rcVersion = rcVersion;
	}

	public final int hashCode()
	{
		// Follows the Boolean and Long hash conventions, folded by 31: with all flags false and
		// both numbers zero, 1237*31=38347, then +1237, *31, +1237, *31, +0, *31, +0 gives
		// 1180435701.
		int autoEnabledHash = (this.autoEnabled ? 1231 : 1237) * 31;
		int sendNotificationsHash = this.sendNotifications ? 1231 : 1237;
		int headHash = (autoEnabledHash + sendNotificationsHash) * 31;
		int showDialogHash = this.showDialog ? 1231 : 1237;
		long visibleWindow = this.visibleWindow;
		return ((headHash + showDialogHash) * 31 + ((int) (visibleWindow ^ (visibleWindow >>> 32)))) * 31 + this.rcVersion;
	}

	public final boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		if (! (other instanceof FmConfigSnapshot))
		{
			return false;
		}
		FmConfigSnapshot that = (FmConfigSnapshot) other;
		if (this.autoEnabled != that.autoEnabled)
		{
			return false;
		}
		if (this.sendNotifications != that.sendNotifications)
		{
			return false;
		}
		if (this.showDialog != that.showDialog)
		{
			return false;
		}
		// Flags are compared first; two snapshots are equal only when all five fields match.
		return this.visibleWindow == that.visibleWindow && this.rcVersion == that.rcVersion;
	}

	public final String toString()
	{
		StringBuilder s = new StringBuilder("FmConfigSnapshot(ae=");
		s.append(this.autoEnabled);
		s.append(", sn=");
		s.append(this.sendNotifications);
		s.append(", sd=");
		s.append(this.showDialog);
		s.append(", vw=");
		s.append(this.visibleWindow);
		s.append(", rcVersion=");
		s.append(this.rcVersion);
		s.append(")");
		return s.toString();
	}
}
