/*
 * Callback interface declaring a single no-argument item-click method.
 */
package azan;

public interface PrayTimeClickListener {

    void onItemClickPrayTime();
}
