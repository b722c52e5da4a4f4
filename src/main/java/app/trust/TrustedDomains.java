/*
 * A fixed list of host name patterns: seventeen bare host names, followed by the same seventeen
 * names with a leading wildcard label.
 */
package app.trust;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TrustedDomains {
    /**
     * Order is kept as written, with bare names first and their wildcard forms after.
     */
    public static final List<String> trustedDomains = CollectionsKt.listOf(new String[]{
            "host1.example", "host2.example", "host3.example", "host4.example", "host5.example",
            "host6.example", "host7.example", "host8.example", "host9.example", "host10.example",
            "host11.example", "host12.example", "host13.example", "host14.example",
            "host15.example", "host16.example", "host17.example",
            "*.host1.example", "*.host2.example", "*.host3.example", "*.host4.example", "*.host5.example",
            "*.host6.example", "*.host7.example", "*.host8.example", "*.host9.example", "*.host10.example",
            "*.host11.example", "*.host12.example", "*.host13.example", "*.host14.example",
            "*.host15.example", "*.host16.example", "*.host17.example"});
}
