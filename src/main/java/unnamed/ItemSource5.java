/*
 * Supplies AdsRepository items by position, plus a timestamp and an enabled flag.
 */
package unnamed;

public interface ItemSource5 {

    AdsRepository getItem(long position);

    long getTimestamp();

    boolean isEnabled();
}
