/*
 * Two card name lists; each name in the skipped list also appears in the full list.
 */
package tutorial;

public abstract class TutorialCardNames {
    public static final String[] CARD_NAMES = {"dayCounterCard", "Charge", "Bill", "Charity", "AlnoLio"};
    public static final String[] SKIPPED_CARD_NAMES = {"dayCounterCard", "AlnoLio"};
}
