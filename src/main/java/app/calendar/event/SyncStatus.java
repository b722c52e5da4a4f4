/*
 * Four sync states, each tied to a lowercase string key, with a lookup from a key back to its
 * state.
 */
package app.calendar.event;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum SyncStatus {
	SYNCED("synced"), ADDED("added"), UPDATED("updated"), DELETED("deleted");
	public static final SyncStatusCompanion Companion;
	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
	private final String key;

	static {
		Companion = new SyncStatusCompanion();
	}

	SyncStatus(String key) {
		this.key = key;
	}

	public static EnumEntries getEntries() {
		return entries;
	}

	public final String getKey() {
		return this.key;
	}

	/**
	 * The status stored under key (the sync_status column), or null for an unknown key.
	 */
	public static SyncStatus fromKey(String key) {
		return Companion.fromKey(key);
	}

	public static final class SyncStatusCompanion {
		public SyncStatus fromKey(String key) {
			for (SyncStatus status : values()) {
				// The scan is case-sensitive, so "Synced", an unknown key or a null key matches
				// nothing and the loop ends by returning null.
				if (status.key.equals(key)) {
					return status;
				}
			}
			return null;
		}
	}
}
