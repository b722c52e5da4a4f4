/*
 * Value key that pairs an mn key with a Play services Feature. equals, hashCode and toString all
 * use the same two fields, so instances with equal fields can stand in for each other as map or
 * set keys.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

public final class FeatureKey {
    public final mn key;
    public final Feature feature;
    
    public FeatureKey(mn paramKey, Feature paramFeature, byte[] paramBytes) {
        this.key = paramKey;
        this.feature = paramFeature;
    }
    
    public boolean equals(Object paramObject) {
        if (paramObject instanceof FeatureKey) {
            paramObject = (FeatureKey)paramObject;
            if (qa6.a(this.key, ((FeatureKey)paramObject).key) && qa6.a(this.feature, ((FeatureKey)paramObject).feature))
                return true; 
        } 
        return false;
    }
    
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys always produce equal
        // hashes.
        return Arrays.hashCode(new Object[] { this.key, this.feature });
    }
    
    public String toString() {
        // The output lists both fields, labeled "key" and "feature".
        qa6.a toStringHelper = qa6.b(this);
        toStringHelper.a(this.key, "key");
        toStringHelper.a(this.feature, "feature");
        return toStringHelper.toString();
    }
}
