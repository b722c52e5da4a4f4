/*
 * Holds two untyped objects and a flag, and its two interfaces read them differently. As a
 * ValueLoader it casts them to a Context and an Intent. As a TrackInfoFactory it casts them to a
 * TrackSelector and its Parameters. The casts happen at call time, so an instance built with the
 * wrong objects fails with a ClassCastException only when the mismatched method runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ContextIntentAction implements TrackInfoFactory, ValueLoader {
    public final Object context;
    public final Object intent;
    public final boolean showOnSuccess;

    public ContextIntentAction(Object obj, Object obj2, boolean z) {
        this.context = obj;
        this.intent = obj2;
        this.showOnSuccess = z;
    }

    @Override // unnamed.ValueLoader
    public final Object loadValue(CompletionResult launchResult) {
        Context mContext = (Context) this.context;
        Intent mIntent = (Intent) this.intent;
        // The intent goes to MessagingIntentHandler, with its continuation chain, only when
        // VersionCheck passes and the result's integer equals 402. Otherwise the original
        // launchResult is returned unchanged. A null result would throw when unboxed.
        if (VersionCheck.isSupported()) {
            Integer num = (Integer) launchResult.getResult();
            if (num.intValue() == 402) {
                return MessagingIntentHandler.handleIntent(mContext, mIntent, this.showOnSuccess).continueWith(new DispatchExecutor(1), new ResultContinuation(18));
            }
        }
        return launchResult;
    }

    @Override // unnamed.TrackInfoFactory
    public final TrackInfoList create(TrackGroup group, int[] support, int i) {
        TrackSelector selector = (TrackSelector) this.context;
        TrackSelector.Parameters parameters = (TrackSelector.Parameters) this.intent;
        FormatOrdering ordering = TrackSelector.FORMAT_ORDERING;
        TracksSorter tracksSorter = new TracksSorter(selector);
        IntList.EmptyMarker emptyMarker = IntList.EMPTY;
        IntList.Builder builder = new IntList.Builder();
        int count = group.length;
        // Builds one TrackEntry per track, pairing each index with support[index], so support must
        // hold at least group.length entries. All entries share a single TracksSorter.
        for (int index = 0; index < count; index++) {
            builder.add(new TrackSelector.TrackEntry(i, group, index, parameters, support[index], this.showOnSuccess, tracksSorter));
        }
        return builder.build();
    }
}
