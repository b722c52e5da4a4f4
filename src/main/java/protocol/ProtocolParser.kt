/*
 * Maps a protocol identifier string back to its Protocol constant by comparing it against each
 * constant's protocol field, and throws IOException for anything unmatched.
 */
package protocol

import java.io.IOException

object ProtocolParser {

    @JvmStatic
    @Throws(IOException::class)
    fun parseProtocol(protocol: String): Protocol {
        // Matching is exact and case-sensitive, because when compares the strings with equals.
        return when (protocol) {
            Protocol.HTTP_1_0.protocol -> Protocol.HTTP_1_0
            Protocol.HTTP_1_1.protocol -> Protocol.HTTP_1_1
            Protocol.H2_PRIOR_KNOWLEDGE.protocol -> Protocol.H2_PRIOR_KNOWLEDGE
            Protocol.HTTP_2.protocol -> Protocol.HTTP_2
            Protocol.SPDY_3.protocol -> Protocol.SPDY_3
            Protocol.QUIC.protocol -> Protocol.QUIC
            else -> throw IOException("Unexpected protocol: $protocol")
        }
    }
}
