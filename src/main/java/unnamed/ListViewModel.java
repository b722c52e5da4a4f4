/*
 * Holds two state flows of lists that start empty: clearAll() resets both, and updateItems()
 * replaces items with copies of the given BillData entries. Both write through compare-and-set
 * loops. If another writer changes the value between the read and the write, the loop retries
 * instead of overwriting it blindly.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListViewModel extends BaseAndroidViewModel {
    public final MutableValueFlow items;
    public final MutableValueFlow secondaryItems;

    public ListViewModel(Application application) {
        super(application);
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        this.items = StateFlowFactory.create(emptyList);
        this.secondaryItems = StateFlowFactory.create(emptyList);
    }

    /**
     * Each flow is reset on its own, so an observer may briefly see one cleared and the other not.
     */
    public final void clearAll() {
        MutableValueFlow mutableState;
        Object obj1;
        do {
            mutableState = this.items;
            obj1 = mutableState.getValue();
        } while (!mutableState.compareAndSet(obj1, EmptyItemList.INSTANCE));
        MutableValueFlow mutableState2;
        Object obj2;
        do {
            mutableState2 = this.secondaryItems;
            obj2 = mutableState2.getValue();
        } while (!mutableState2.compareAndSet(obj2, EmptyItemList.INSTANCE));
    }

    public final void updateItems(List list) {
        list.getClass();
        ArrayList arrayList;
        MutableValueFlow mutableState;
        Object obj2;
        // Retries until the copied list replaces the value that was read.
        do {
            mutableState = this.items;
            obj2 = mutableState.getValue();
            // The copy is rebuilt from the caller's list on every retry.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                arrayList.add(BillData.copy((BillData) iterator.next(), null, null, false, 511));
            }
        } while (!mutableState.compareAndSet(obj2, CollectionsKt.toList(arrayList)));
    }
}
