/*
 * Holds one setting's hint, label, unit, value and its entries.
 */
package unnamed;

import java.util.ArrayList;

public final class SettingItem {
   public String hint;
   public String label;
   public String unit;
   public String value;
   public final ArrayList entries = new ArrayList<>();
}
