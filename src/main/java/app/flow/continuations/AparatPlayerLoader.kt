/*
 * Loads player data for Aparat bundles: loadBundle casts and stores the bundle, then calls
 * fetchAparatInfo, which loadData also calls after asserting that data has a next video.
 */
package app.flow.continuations

import android.content.Context
import com.prilavel.media.player.data.model.PlayerBundleModel

class AparatPlayerLoader(
    context: Context
) : PlayerLoader(context) {

    private lateinit var aparatBundle: PlayerBundleModel.Aparat

    override suspend fun loadBundle(playerBundleModel: PlayerBundleModel) {
        aparatBundle = playerBundleModel as PlayerBundleModel.Aparat
        fetchAparatInfo()
    }

    override suspend fun loadData() {
        data.nextVideo!!
        fetchAparatInfo()
    }

    suspend fun fetchAparatInfo() {
        val bundle = aparatBundle
    }
}
