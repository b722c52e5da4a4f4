/*
 * Produces the remote banner source or one of the two ad tables on demand, for LazyFactory
 * bindings.
 */
package ads.banner2

import ads.banner.RemoteBannerSource
import app.ads.db.AdsTable
import app.ads.db.CategoryScoreTable
import app.function.NoArgFunction
import kotlin.jvm.internal.Lambda

class BannerSourceFactory(arity: Int,private val kind: Int) : Lambda<Any?>(arity), NoArgFunction {
    companion object {
        val REMOTE = BannerSourceFactory(0,0)
        val ADS_DAO = BannerSourceFactory(0,1)
        val CATEGORY_DAO = BannerSourceFactory(0,2)
    }

    /**
     * Each call builds a new instance, and any kind other than 0 or 1 yields a CategoryScoreTable.
     */
    override fun invoke(): Any = when (kind) {
        0 -> RemoteBannerSource()
        1 -> AdsTable()
        else -> CategoryScoreTable()
    }
}
