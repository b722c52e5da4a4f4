/*
 * Immutable app-info state. The version fields have fixed defaults, and gitBranch holds a string
 * resource id, not text.
 */
package appInfo

import com.prilavel.badesaba.R

data class AppInfoUiState(
    val versionName: String = "Bavar - 16.8",
    val versionCode: Int = 134,
    val applicationId: String = "com.prilavel.badesaba",
    val serverType: Int,
    val versionTypeCode: Int,
    val versionTypeName: Int,
    val gitBranch: Int = R.string.git_branch,
    val apkBuildTime: String = "",
)
