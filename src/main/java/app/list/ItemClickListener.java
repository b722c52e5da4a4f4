/*
 * Receives taps with the item list and position, and long taps with text and position.
 */
package app.list;

import java.util.ArrayList;

public interface ItemClickListener {
   void onItemClick(ArrayList items, int position);

   void onLongItemClick(String text, int position);
}
