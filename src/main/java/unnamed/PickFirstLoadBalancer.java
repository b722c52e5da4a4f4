/*
 * Keeps a single subchannel that is given all resolved addresses. Resolved addresses create that
 * subchannel once and afterwards only update its address list. A resolution error shuts it down
 * and clears it, so the next addresses start over. Every state change is published through the
 * helper together with a picker, and currentState mirrors the last state published.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PickFirstLoadBalancer extends LoadBalancer {
   public static final int INITIAL_INDEX = 0;
   public final LoadBalancer.ChannelDelegate helper;
   public ConnectivityState currentState;
   public LoadBalancer.Subchannel subchannel;

   public PickFirstLoadBalancer(LoadBalancer.ChannelDelegate helper) {
      this.currentState = ConnectivityState.IDLE;
      Checks3.checkNotNull(helper, "helper");
      this.helper = helper;
   }

   @Override
   public final Status acceptResolvedAddresses(LoadBalancer.ResolvedAddresses resolvedAddresses) {
      // An empty list is treated as a resolution error: the balancer moves to TRANSIENT_FAILURE
      // and the same UNAVAILABLE status is returned.
      List addresses = resolvedAddresses.addresses;
      if (addresses.isEmpty()) {
         Status status = Status.UNAVAILABLE.withDescription("NameResolver returned no usable address. addrs=" + addresses + ", attrs=" + resolvedAddresses.attributes);
         this.handleNameResolutionError(status);
         return status;
      }

      Object config = resolvedAddresses.config;
      if (config instanceof PickFirstLoadBalancer.ShuffleConfig) {
         PickFirstLoadBalancer.ShuffleConfig shuffleConfig = (PickFirstLoadBalancer.ShuffleConfig)config;
         Boolean shuffleAddresses = shuffleConfig.shuffleAddresses;
         Long randomSeed = shuffleConfig.randomSeed;
         if (shuffleAddresses != null && shuffleAddresses) {
            // Shuffles a copy, so the caller's list is left untouched. A seed makes the order
            // repeatable: the same seed and list always shuffle the same way.
            addresses = new ArrayList<>(addresses);
            Collections.shuffle(addresses, randomSeed != null ? new Random(randomSeed.longValue()) : new Random());
         }
      }

      LoadBalancer.Subchannel current = this.subchannel;
      if (current == null) {
         LoadBalancer.CreateSubchannelArgs.Builder builder = new LoadBalancer.CreateSubchannelArgs.Builder();
         builder.setAddresses(addresses);
         // Only the addresses are set on the builder, so attributes and config keep whatever
         // values the builder starts with.
         LoadBalancer.CreateSubchannelArgs args = new LoadBalancer.CreateSubchannelArgs(builder.addresses, builder.attributes, builder.config, null);
         LoadBalancer.ChannelDelegate helper = this.helper;
         LoadBalancer.Subchannel created = helper.createSubchannel(args);
         created.start(new PickFirstStateListener(this, created));
         // The subchannel is stored and CONNECTING is published, with a picker that always returns
         // it, before the connection is requested.
         this.subchannel = created;
         ConnectivityState state = ConnectivityState.CONNECTING;
         PickFirstLoadBalancer.FixedResultPicker picker = new PickFirstLoadBalancer.FixedResultPicker(LoadBalancer.PickResult.withSubchannel(created, null));
         this.currentState = state;
         helper.updateBalancingState(state, picker);
         created.requestConnection();
      } else {
         // An existing subchannel is reused and is only handed the new, possibly shuffled, list.
         current.updateAddresses(addresses);
      }

      return Status.OK;
   }

   @Override
   public final void handleNameResolutionError(Status status) {
      LoadBalancer.Subchannel current = this.subchannel;
      if (current != null) {
         current.shutdown();
         this.subchannel = null;
      }

      ConnectivityState state = ConnectivityState.TRANSIENT_FAILURE;
      PickFirstLoadBalancer.FixedResultPicker picker = new PickFirstLoadBalancer.FixedResultPicker(LoadBalancer.PickResult.withError(status));
      this.currentState = state;
      this.helper.updateBalancingState(state, picker);
   }

   @Override
   public final void requestConnection() {
      LoadBalancer.Subchannel current = this.subchannel;
      if (current != null) {
         current.requestConnection();
      }

   }

   @Override
   public final void shutdown() {
      LoadBalancer.Subchannel current = this.subchannel;
      if (current != null) {
         current.shutdown();
      }

   }

   /**
    * Hands every caller the same PickResult, ignoring the pick arguments.
    */
   public static final class FixedResultPicker extends LoadBalancer.Picker {
      public final LoadBalancer.PickResult result;

      public FixedResultPicker(LoadBalancer.PickResult result) {
         Checks3.checkNotNull(result, "result");
         this.result = result;
      }

      @Override
      public final LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
         return this.result;
      }

      @Override
      public final String toString() {
         Objects2.ToStringHelper helper = new Objects2.ToStringHelper(PickFirstLoadBalancer.FixedResultPicker.class.getSimpleName(), null);
         helper.add(this.result, "result");
         return helper.toString();
      }
   }

   public static final class ShuffleConfig {
      /**
       * A null shuffleAddresses counts as false, and a null randomSeed gives an unseeded Random.
       */
      public final Boolean shuffleAddresses;
      public final Long randomSeed;

      public ShuffleConfig(Boolean shuffleAddresses) {
         this(shuffleAddresses, null);
      }

      public ShuffleConfig(Boolean shuffleAddresses, Long randomSeed) {
         this.shuffleAddresses = shuffleAddresses;
         this.randomSeed = randomSeed;
      }
   }

   /**
    * Non-static, so it can reach the enclosing balancer's helper. Only the first pick, guarded by
    * compareAndSet on connectRequested, schedules a RequestConnectionTask on the helper's
    * executor. Every pick, including that first one, returns NO_RESULT.
    */
   public final class RequestConnectionPicker extends LoadBalancer.Picker {
      public final LoadBalancer.Subchannel subchannel;
      public final AtomicBoolean connectRequested;

      public RequestConnectionPicker(LoadBalancer.Subchannel subchannel) {
         this.connectRequested = new AtomicBoolean(false);
         Checks3.checkNotNull(subchannel, "subchannel");
         this.subchannel = subchannel;
      }

      @Override
      public final LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
         if (this.connectRequested.compareAndSet(false, true)) {
            PickFirstLoadBalancer.this.helper.getExecutor().execute(new RequestConnectionTask(this));
         }

         return LoadBalancer.PickResult.NO_RESULT;
      }
   }
}
