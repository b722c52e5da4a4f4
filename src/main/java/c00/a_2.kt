/*
 * Checks the call's flags under its lock, and obtains a codec through call.i. It wraps that codec
 * in an e_2 stored on the call, then sets the call's m and n flags. Finally it continues through
 * d00.f_2 with chain.e.
 */
package c00

import java.io.IOException

/** Opens a connection to the target server and proceeds to the next interceptor. */
object a_2 : yz.o {
    @Throws(IOException::class)
    override fun a(chain: d00.f_2): yz.z_2 {
        val call = chain.a

        synchronized(call) {
            // m and n are set to true further down, so a second pass over the same call fails
            // these checks.
            check(call.o) { "released" }
            check(!call.n)
            check(!call.m)
        }

        val finder = call.i!!
        val client = call.a
        val codec =
            try {
                finder.a(chain.f, chain.g, chain.h, client.f, chain.e.c != "GET").k(client, chain)
            } catch (e: o) {
                finder.c(e.b)
                throw e
            } catch (e: IOException) {
                finder.c(e)
                throw o(e)
            }

        val exchange = e_2(call, call.e, finder, codec)
        call.l = exchange
        call.q = exchange
        synchronized(call) {
            call.m = true
            call.n = true
        }

        if (call.p) throw IOException("Canceled")

        return d00.f_2.a(chain, 0, exchange, null, 61).b(chain.e)
    }
}
