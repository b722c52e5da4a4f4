/*
 * Marker interface that adds nothing to BaseApi.
 */
package unnamed;

public interface FeatureApi extends BaseApi {
}
