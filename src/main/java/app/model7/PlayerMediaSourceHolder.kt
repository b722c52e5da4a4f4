package app.model7

import app.notification3.PlayerInstance
import app.paging.MultiHandler

class PlayerMediaSourceHolder {
    /**
     * Both must be assigned before use, or reading throws UninitializedPropertyAccessException.
     */
    lateinit var player: PlayerInstance
    lateinit var playerMediaSourceMaker: MultiHandler
}
