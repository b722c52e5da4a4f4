/*
 * Wraps an upstream flow so that each collection runs through a PreferenceReader. The reader is
 * built from the downstream collector, a prayer enum and a mapper. The kind field selects whether
 * the enum is treated as a PrayerName or an AzanPrayer, and the same choice is passed on to the
 * reader as 0 or 1.
 */
package alarms;

import app.azan3.AzanPrayer;
import app.azan3.PrayerName;
import app.calendar.events.CatchingFlow;
import kotlin.Unit;
import flow.ConfigFlow;
import flow.ServiceParam;
import coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements ConfigFlow {
    /**
     * 0 means the enum is a PrayerName; any other value means an AzanPrayer.
     */
    public final int kind;
    public final ConfigFlow upstream;
    /**
     * Must match kind: a PrayerName for kind 0 and an AzanPrayer otherwise, or the cast in collect
     * fails with ClassCastException.
     */
    public final Enum enumValue;
    public final BillEventHandler mapper;

    public MappedFlow(CatchingFlow upstream, Enum enumValue, BillEventHandler mapper, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.enumValue = enumValue;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(ServiceParam collector, Continuation continuation) {
        // Both branches do the same work and differ only in the enum cast and the reader kind.
        switch (kind) {
            case 0: {
                PreferenceReader reader = new PreferenceReader(collector, (PrayerName) enumValue, mapper, 0);
                Object result = upstream.collect(reader, continuation);
                // Passes the suspension marker through unchanged. If upstream finished without
                // suspending, whatever it returned is replaced with Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                // Here kind 1 is passed to the reader even when this flow's kind is 2 or higher.
                PreferenceReader reader = new PreferenceReader(collector, (AzanPrayer) enumValue, mapper, 1);
                Object result = upstream.collect(reader, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
