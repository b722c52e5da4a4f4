/*
 * Lookup table from EntryType ordinal to the case numbers 1 to 4 for ITEM, GROUP, ITEM_LIST and
 * GROUP_LIST; any slot not set stays 0.
 */
package unnamed;

/**
 * Maps {@link EntryType} ordinals to switch case labels.
 */
public abstract class GroupTypeSwitchMap
{

	public static final int[] $SwitchMap$unnamed$EntryType = new int[EntryType.values().length];

	static {
		try {
			$SwitchMap$unnamed$EntryType[EntryType.ITEM.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$EntryType[EntryType.GROUP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$EntryType[EntryType.ITEM_LIST.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$EntryType[EntryType.GROUP_LIST.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
	}

}
