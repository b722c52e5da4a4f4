/*
 * Callback that receives a feature callback and a failure callback together.
 */
package unnamed;

public interface ResultCallback8 {
    void onResult(FeatureCallback callback,ResultCallback failCallback);
}
