/*
 * Implements Provider4 so that get always returns the same fixed host name string. The
 * ChannelConfig passed to create is stored but never read.
 */
package unnamed;

public final class InAppHostProvider implements Provider4 {
   public final ChannelConfig provider;

   private InAppHostProvider(ChannelConfig provider) {
      this.provider = provider;
   }

   public static InAppHostProvider create(ChannelConfig provider) {
      return new InAppHostProvider(provider);
   }

   @Override
   public final Object get() {
      return "firebaseinappmessaging.googleapis.com";
   }
}
