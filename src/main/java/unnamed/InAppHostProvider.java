/*
 * Implements Provider so that get always returns the same fixed host name string. The
 * ChannelConfig passed to create is stored but never read.
 */
package unnamed;

import javax.inject.Provider;

public final class InAppHostProvider implements Provider {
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
