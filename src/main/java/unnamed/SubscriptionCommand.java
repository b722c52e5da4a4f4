package unnamed;

/**
 * Lists three subscription commands; they carry no data or behaviour.
 */
public enum SubscriptionCommand {
   START,
   STOP,
   STOP_AND_RESET_REPLAY_CACHE;

   private SubscriptionCommand() {
   }
}
