/*
 * Maps each MarkupToken.Kind ordinal to a fixed case number from 1 to 7 for use in switch
 * statements; any kind not listed here keeps 0. Each entry sits in its own try, so a missing enum
 * constant skips only that entry.
 */
package unnamed;

public abstract class TagTypeSwitchMap {
	/**
	 * Sized from values() when the class loads, so every current ordinal is a valid index.
	 */
	public static final int[] $SwitchMap$unnamed$MarkupToken$Kind = new int[MarkupToken.Kind.values().length];

	static {
		try {
			$SwitchMap$unnamed$MarkupToken$Kind[MarkupToken.Kind.StartTag.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$MarkupToken$Kind[MarkupToken.Kind.EndTag.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$MarkupToken$Kind[MarkupToken.Kind.Comment.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$MarkupToken$Kind[MarkupToken.Kind.Character.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$MarkupToken$Kind[MarkupToken.Kind.Doctype.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$MarkupToken$Kind[MarkupToken.Kind.XmlDecl.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$MarkupToken$Kind[MarkupToken.Kind.EOF.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
	}
}
