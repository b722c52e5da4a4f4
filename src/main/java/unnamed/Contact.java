/*
 * Value class for a named phone contact, with equality and hashing over both non-null fields.
 */
package unnamed;

public final class Contact {
    public final String name;
    public final String phoneNumber;

    public Contact(String name, String phoneNumber) {
        // getClass throws NullPointerException for a null name or number, so the methods below
        // never check for null.
        name.getClass();
        phoneNumber.getClass();
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) other;
        if (!this.name.equals(contact.name)) {
            return false;
        }
        return this.phoneNumber.equals(contact.phoneNumber);
    }

    @Override
    public final int hashCode() {
        // The name hash times 31 plus the phone hash, consistent with equals comparing both
        // fields.
        return this.phoneNumber.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Contact(name=", this.name, ", phoneNumber=", this.phoneNumber, ")");
    }
}
