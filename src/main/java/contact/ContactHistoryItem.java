package contact;

/**
 * A name and number from the charge history, shown in the contact history list and handed to the
 * charge and internet screens when one is picked.
 */
public class ContactHistoryItem {
    public String name;
    public String number;
}
