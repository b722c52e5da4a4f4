/*
 * Keeps one shared default instance, created at class load and registered through r, and answers v
 * by selector. Selector 1 yields byte 1; 3 yields a gwa built from the default instance, an empty
 * string and six empty strings; 4 yields a fresh instance; 5 yields an agb; 6 yields the default
 * instance; 7 yields a shared jua, created on first use. Only pageCount and nextPageToken have
 * getters.
 */
package unnamed;

public final class ProtoConfigMessage extends lua {

   private static final ProtoConfigMessage DEFAULT_INSTANCE;
   private static volatile cwa PARSER;

   private String code = "";
   private String label = "";
   private String name = "";
   private String nextPageToken = "";
   private int pageCount;
   private int bitField0;

   static {
      ProtoConfigMessage instance = new ProtoConfigMessage();
      DEFAULT_INSTANCE = instance;
      r(ProtoConfigMessage.class, instance);
   }

   private ProtoConfigMessage() {
   }

   @Override
   public final Object v(int which) {
      switch (which - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] defaults = new Object[] { "", "", "", "", "", "" };
            return new gwa(DEFAULT_INSTANCE, "", defaults);
         case 3:
            return new ProtoConfigMessage();
         case 4:
            return new agb(null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            cwa parser = PARSER;
            // The volatile PARSER is read once without the lock so that calls after the first skip
            // locking. The second read inside the lock stops two racing threads from each creating
            // a parser.
            if (parser == null) {
               synchronized (ProtoConfigMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new jua(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         default:
            // Selector 2 and any value outside 1 to 7 land here, and throw null raises a
            // NullPointerException.
            throw null;
      }
   }

   public final int getPageCount() {
      return this.pageCount;
   }

   public final String getNextPageToken() {
      return this.nextPageToken;
   }

   public static ProtoConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ProtoConfigMessage getInstance() {
      return DEFAULT_INSTANCE;
   }
}
