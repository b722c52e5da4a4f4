/*
 * Receives state updates from a child balancer of a SwitchingLoadBalancer and decides whether each
 * one reaches the real channel. When pendingLb is the owner's current balancer, its state and
 * picker are stored as pending and applied only on READY. When pendingLb is the owner's lastLb,
 * its readiness is recorded and the update is either forwarded or turned into a picker refresh.
 * Updates in any other case are dropped, and other delegated calls go to the owner's
 * channelDelegate.
 */
package unnamed;

public class LbStateListener extends ForwardingChannel {
   public final SwitchingLoadBalancer owner;
   public LoadBalancer pendingLb;

   public LbStateListener(SwitchingLoadBalancer owner) {
      this.owner = owner;
   }

   @Override
   public final void updateState(ConnectivityState state, LoadBalancer.Picker picker) {
      LoadBalancer lb = this.pendingLb;
      SwitchingLoadBalancer owner = this.owner;
      LoadBalancer currentLb = owner.currentLb;
      if (lb == currentLb) {
         Checks3.checkArgument("there's pending lb while current lb has been out of READY", owner.subchannelReady);
         owner.pendingState = state;
         owner.pendingPicker = picker;
         if (state == ConnectivityState.READY) {
            owner.refreshPicker();
         }
      } else if (lb == owner.lastLb) {
         boolean ready;
         if (state == ConnectivityState.READY) {
            ready = true;
         } else {
            ready = false;
         }

         owner.subchannelReady = ready;
         if (!ready && currentLb != owner.fallbackLb) {
            owner.refreshPicker();
            return;
         }

         owner.channelDelegate.updateBalancingState(state, picker);
      }
   }

   @Override
   public final LoadBalancer.ChannelDelegate delegate() {
      return this.owner.channelDelegate;
   }
}
