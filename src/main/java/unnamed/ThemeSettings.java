/*
 * Protobuf-lite message holding a theme's kind, enabled flag, label, subtitle and description,
 * with field presence tracked in bitField0. The static block creates and registers the single
 * default instance, which both static getters return. dynamicMethod answers the
 * GeneratedMessageLite runtime's requests for instances, schema info and a lazily created parser.
 */
package unnamed;

public final class ThemeSettings extends GeneratedMessageLite {
   private static volatile MessageParser PARSER;
   private static final ThemeSettings DEFAULT_INSTANCE;
   /**
    * Presence bits: 1 kind, 2 enabled, 4 label, 8 subtitle, 0x10 description.
    */
   private int bitField0;
   private int kind_;
   private boolean enabled_;
   private String label_;
   private String subtitle_;
   private String description_;

   static {
      ThemeSettings instance = new ThemeSettings();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ThemeSettings.class, instance);
   }

   private ThemeSettings() {
      // Strings start empty rather than null, so an unset string field reads as empty.
      this.label_ = "";
      this.subtitle_ = "";
      this.description_ = "";
   }

   public static ThemeSettings getInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ThemeSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getLabel() {
      return this.label_;
   }

   public final boolean hasSubtitle() {
      boolean result;
      if ((this.bitField0 & 8) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final String getSubtitle() {
      return this.subtitle_;
   }

   public final boolean hasDescription() {
      return (this.bitField0 & 0x10) != 0;
   }

   public final String getDescription() {
      return this.description_;
   }

   // Maps the stored value to a 1-based kind number; unknown values fall back to 1
   public final int getKind() {
      // Example: stored 0 maps to 1, 1 to 2, 2 to 3, 3 to 4 and 4 to 5; a value such as 7 yields 0
      // in the chain and is returned as 1.
      int kind = this.kind_;
      int result;
      if (kind != 0) {
         result = 2;
         if (kind != 1) {
            if (kind != 2) {
               result = 4;
               if (kind != 3) {
                  if (kind != 4) {
                     result = 0;
                  } else {
                     result = 5;
                  }
               }
            } else {
               result = 3;
            }
         }
      } else {
         result = 1;
      }

      if (result == 0) {
         return 1;
      }

      return result;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The switch is on method - 1, so method 1 returns byte 1, 3 a RawMessageInfo over the
      // default instance, 4 a new ThemeSettings, 5 a ByteSourceWrapper2, 6 the default instance
      // and 7 the shared parser; 2 and every other value throw a NullPointerException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fields = new Object[]{"", "", BarTypeValidator.INSTANCE, "", "", "", ""};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new ThemeSettings();
      case 4:
         return new ByteSourceWrapper2(null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the volatile PARSER is read once outside the lock and again
         // inside it, so only one DefaultInstanceParser is stored even under concurrent calls.
         MessageParser parser = PARSER;
         if (parser == null) {
            MessageParser created;
            synchronized(ThemeSettings.class) {
               created = PARSER;
               if (created == null) {
                  created = new DefaultInstanceParser(DEFAULT_INSTANCE);
                  PARSER = created;
               }
            }

            return created;
         }

         return parser;
      default:
         throw null;
      }
   }

   public final boolean hasKindSet() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasEnabledSet() {
      boolean result;
      if ((this.bitField0 & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean isEnabled() {
      return this.enabled_;
   }

   public final boolean hasLabelSet() {
      boolean result;
      if ((this.bitField0 & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
