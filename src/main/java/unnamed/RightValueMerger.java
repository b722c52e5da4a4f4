/*
 * Merger whose merge always returns its second argument and ignores the first.
 */
package unnamed;

public class RightValueMerger extends MergePolicy.Merger {
    public RightValueMerger(MergePolicy policy) {
        policy.super();
    }

    @Override
    public final Object merge(Object obj, Object obj2) {
        return obj2;
    }
}
