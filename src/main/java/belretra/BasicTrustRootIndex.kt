/*
 * Indexes trusted certificates by subject name, keeping insertion order and grouping certificates
 * that share a subject, so findIssuer can look up candidates by a certificate's issuer name.
 * Equality and hash code depend only on that index.
 */
package belretra

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class BasicTrustRootIndex(vararg trustedCerts: X509Certificate) : TrustRootIndex {

    val issuerIndex = LinkedHashMap<X500Principal, MutableSet<X509Certificate>>()

    init {
        for (trustedCert in trustedCerts) {
            val certificates =
                issuerIndex.getOrPut(trustedCert.subjectX500Principal) { LinkedHashSet(1) }
            certificates += trustedCert
        }
    }

    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        val potentialIssuer = cert.issuerX500Principal
        val issuers = issuerIndex[potentialIssuer] ?: return null
        var issuer: X509Certificate? = null
        // The first candidate whose public key verifies the certificate's signature is returned;
        // any verification exception moves on to the next candidate, and null comes back if none
        // verifies.
        for (iss in issuers) {
            try {
                cert.verify(iss.publicKey)
                issuer = iss
                break
            } catch (e: Exception) {
                continue
            }
        }
        return issuer
    }

    override fun equals(that: Any?): Boolean {
        return this === that || that is BasicTrustRootIndex && that.issuerIndex == issuerIndex
    }

    override fun hashCode(): Int {
        return issuerIndex.hashCode()
    }
}
