package org.acra.config

/**
 * Enables the [HttpSenderConfigurationBuilder] plugin and applies [initializer] to it.
 */
fun CoreConfigurationBuilder.httpSender(
    initializer: HttpSenderConfigurationBuilder.() -> Unit
) {
    getPluginConfigurationBuilder(HttpSenderConfigurationBuilder::class.java).run {
        // Set before initializer runs, so the initializer can still switch the plugin off.
        enabled = true
        initializer(this)
    }
}
