/*
 * Two genders, each with a fixed lowercase string value: "woman" for FEMALE and "man" for MALE.
 */
package unnamed;

public enum Gender {

    FEMALE("woman"),
    MALE("man");

    public final String value;

    Gender(String str) {
        value = str;
    }
}
