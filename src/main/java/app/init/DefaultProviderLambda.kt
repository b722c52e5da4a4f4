/*
 * Factory given to lazy() in AppInitializer; returns ThemeProfileDao.getInstance().
 */
package app.init

import theme.storage.ThemeProfileDao

object DefaultProviderLambda : () -> Any {

  override fun invoke(): Any {
    return ThemeProfileDao.getInstance()
  }
}
