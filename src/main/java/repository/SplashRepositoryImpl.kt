package repository

import android.content.Context

/**
 * The splash screen's data source: the context the splash reads the stored and the installed
 * version codes through (SplashViewModel's update checks, the what's-new loader).
 */
class SplashRepositoryImpl(val context: Context)
