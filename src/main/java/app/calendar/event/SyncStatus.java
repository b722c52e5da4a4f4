package app.calendar.event;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum SyncStatus {
	SYNCED("synced"), ADDED("added"), UPDATED("updated"), DELETED("deleted");
	public static final SyncStatusCompanion Companion;
	/**
	 * entries is built once from values(), so it keeps declaration order: SYNCED, ADDED, UPDATED,
	 * DELETED.
	 */
	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
	private final String key;

	static {
		Companion = new SyncStatusCompanion();
	}

	SyncStatus(String str) {
		this.key = str;
	}

	public static EnumEntries getEntries() {
		return entries;
	}

	public final String getKey() {
		return this.key;
	}
}
