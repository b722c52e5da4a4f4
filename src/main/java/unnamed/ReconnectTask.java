/*
 * Handles the loss of a connection to one address of a ChannelManager and decides what happens
 * next. If the failed address was the live transport, the manager drops it and goes IDLE. If it
 * was the address being tried, the shared address iterator advances to the next address and tries
 * again. Once every group is used up, the manager enters TRANSIENT_FAILURE and schedules a
 * reconnect after a backoff delay. When the address matches neither the transport nor the pending
 * attempt, nothing changes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class ReconnectTask implements Runnable {
    public final ChannelManager.Entry entry;
    public final ErrorStatus status;

    public ReconnectTask(ChannelManager.Entry entry, ErrorStatus errorStatus) {
        this.entry = entry;
        this.status = errorStatus;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean isConnecting;
        ChannelManager.Entry entry = this.entry;
        ChannelManager channelManager = entry.manager;
        ConnectivityState connectivityState = channelManager.stateHolder.state;
        ConnectivityState connectivityState2 = ConnectivityState.SHUTDOWN;
        // A shut-down manager is left untouched, whatever the failure.
        if (connectivityState == connectivityState2) {
            return;
        }
        // Identity comparison. Only the exact object held as the transport counts, not an equal
        // one.
        if (channelManager.transport == entry.address) {
            channelManager.transport = null;
            channelManager.addressIterator.reset();
            ChannelManager.setState(this.entry.manager, ConnectivityState.IDLE);
            return;
        }
        ChannelManager.Entry entry2 = this.entry;
        if (channelManager.pendingAddress == entry2.address) {
            ConnectivityState connectivityState3 = channelManager.stateHolder.state;
            ConnectivityState connectivityState4 = ConnectivityState.CONNECTING;
            if (connectivityState3 == connectivityState4) {
                isConnecting = true;
            } else {
                isConnecting = false;
            }
            // Reaching here means a connection attempt was in flight, so any state other than
            // CONNECTING fails this check.
            Checks3.checkState("Expected state is CONNECTING, actual state is %s", isConnecting, entry2.manager.stateHolder.state);
            ChannelManager.AddressIterator addressIterator = this.entry.manager.addressIterator;
            ServerAddressGroup serverAddressGroup = (ServerAddressGroup) addressIterator.addressGroups.get(addressIterator.groupIndex);
            // Steps to the next address and rolls over into the next group at the end of the
            // current one. For example, with 2 addresses in the group and addressIndex 1, the
            // index becomes 2, which is not below 2, so groupIndex increases and addressIndex goes
            // back to 0.
            int nextAddressIndex = addressIterator.addressIndex + 1;
            addressIterator.addressIndex = nextAddressIndex;
            int size = serverAddressGroup.addresses.size();
            if (nextAddressIndex >= size) {
                addressIterator.groupIndex++;
                addressIterator.addressIndex = 0;
            }
            ChannelManager.AddressIterator addressIterator2 = this.entry.manager.addressIterator;
            int groupIndex = addressIterator2.groupIndex;
            int groupCount = addressIterator2.addressGroups.size();
            // Groups remain, so the next address is tried at once, with no backoff.
            if (groupIndex < groupCount) {
                ChannelManager.connectNextAddress(this.entry.manager);
                return;
            }
            ChannelManager channelManager2 = entry2.manager;
            channelManager2.pendingAddress = null;
            channelManager2.addressIterator.reset();
            ErrorStatus errorStatus = this.status;
            ChannelManager channelManager3 = this.entry.manager;
            channelManager3.syncContext.throwIfNotInThisContext();
            channelManager3.gotoState(ConnectivityStateInfo.forTransientFailure(errorStatus));
            // The backoff is created on the first exhausted round and then kept, so later rounds
            // continue the same sequence.
            if (channelManager3.backoff == null) {
                ((ExponentialBackoff.Factory) channelManager3.backoffFactory).getClass();
                channelManager3.backoff = new ExponentialBackoff();
            }
            // Time already spent is subtracted from the backoff. For example, a 1,000,000,000 ns
            // backoff with 300,000,000 ns elapsed gives a delay of 700,000,000 ns. The result is
            // zero or negative when more time has passed than the backoff.
            long nextBackoffNanos = channelManager3.backoff.nextBackoffNanos() - channelManager3.stopwatch.elapsedNanos();
            channelManager3.channelLogger.log(LogLevel.Level.INFO, "TRANSIENT_FAILURE ({0}). Will reconnect after {1} ns", ChannelManager.describeStatus(errorStatus), nextBackoffNanos);
            // At most one reconnect may be pending, so reconnectFuture must be null before a new
            // one is scheduled.
            Checks3.checkState("previous reconnectTask is not done", channelManager3.reconnectFuture == null);
            channelManager3.reconnectFuture = channelManager3.syncContext.schedule(new ReconnectRunnable(channelManager3), nextBackoffNanos, TimeUnit.NANOSECONDS, channelManager3.scheduler);
        }
    }
}
