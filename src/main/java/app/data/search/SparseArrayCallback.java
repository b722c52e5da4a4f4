/*
 * Adapts a one-argument function call into one of two loaders on the FcmMessageHandler. Kind 0
 * passes the LongSparseArray to loadSearchQueries, and any other kind passes it to
 * loadSearchActions. The callback always returns Unit, and an argument that is not a
 * LongSparseArray throws at the cast.
 */
package app.data.search;

import androidx.collection.LongSparseArray;

import app.function.OneArgFunction;

import fcm.handler.FcmMessageHandler;

public final class SparseArrayCallback implements OneArgFunction {
    public final FcmMessageHandler owner;
    public final int kind;

    public SparseArrayCallback(FcmMessageHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        int kind = this.kind;
        LongSparseArray sparseArray = (LongSparseArray) o;
        switch (kind) {
            case 0: owner.loadSearchQueries(sparseArray); break;
            default: owner.loadSearchActions(sparseArray); break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
