/*
 * ASCII-only case helpers that compare and convert without locale rules, leaving every non-letter
 * character untouched.
 */
package unnamed;

public final class AsciiStrings {
	private AsciiStrings() {
	}

	public static boolean equalsIgnoreCase(String first, String second) {
		// first must be non-null, because its length is read before the identity check.
		int length = first.length();
		if (first == second) {
            return true;
        }
        if (length != second.length()) {
            return false;
        }
		for (int i = 0; i < length; i++) {
			char ch = first.charAt(i);
			char otherCh = second.charAt(i);
			if (ch != otherCh) {
				// Lowercases by setting bit 0x20 and maps letters to 0 through 25: 'Q' and 'q'
				// both give 16, while '@' gives 0xFFFF and fails the c >= 26 test.
				char c = (char) ((ch | ' ') - 'a');
				if (c >= 26 || c != (char) ((otherCh | ' ') - 'a')) {
					return false;
				}
			}
		}
		return true;
	}

	public static boolean isAsciiLetter(char c) {
		// Only lowercase letters count, which toUpperAscii relies on.
		return c >= 'a' && c <= 'z';
	}

	public static String toLowerAscii(String string) {
		int length = string.length();
		for (int i = 0; i < length; i++) {
			char ch = string.charAt(i);
			// The string is copied only at its first uppercase letter; for "abC" conversion starts
			// at index 2, and a string without one is returned as the same instance.
			if (ch >= 'A') {
				if (ch <= 'Z') {
					char[] charArray = string.toCharArray();
					while (i < length) {
						char c = charArray[i];
						if (c >= 'A' && c <= 'Z') {
							charArray[i] = (char) (c ^ ' ');
						}
						i++;
					}
					return String.valueOf(charArray);
				}
			}
		}
		return string;
	}

	public static String toUpperAscii(String string) {
		int length = string.length();
		for (int i = 0; i < length; i++) {
			if (isAsciiLetter(string.charAt(i))) {
				char[] charArray = string.toCharArray();
				while (i < length) {
					char c = charArray[i];
					if (isAsciiLetter(c)) {
						charArray[i] = (char) (c ^ ' ');
					}
					i++;
				}
				return String.valueOf(charArray);
			}
		}
		return string;
	}
}
