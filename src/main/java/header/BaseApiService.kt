/*
 * Builds the OkHttp client and, for header type 1, the Retrofit service that API subclasses use.
 * For type 1, createService builds a Retrofit from baseUrl and getHttpClient; every other type
 * goes to ServiceFactory. getHttpClient chooses the header group. Type 0 goes through buildClient
 * with the subclass's getHeaderGroup, and any other type uses "public_header". Both client paths
 * add the same three interceptors and read their timeouts from AppSettings preferences.
 */
package header

import app.location3.AppSettings
import app.di4.AppContextProvider
import app.interceptor.ApiHelper
import unnamed.AuthInterceptor
import app.interceptor.UnauthorizedInterceptor
import app.net.api.ServiceFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Base for API services: type 1 builds its service from a client that sends the public header,
 * type 0 builds its client with the header group of [getHeaderGroup].
 */
abstract class BaseApiService(val headerType: Int) : ServiceFactory() {

    /**
     * Only type 1 builds its Retrofit here, and every other type returns what ServiceFactory's
     * createService builds.
     */
    override fun <T> createService(service: Class<T>): T {
        return when (headerType) {
            1 -> {
                val builder = Retrofit.Builder()
                builder.baseUrl(baseUrl)
                // Its services answer RxJava Observables of plain-text responses.
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Retrofit tries converter factories in the order they were added, so scalars
                // handle String and primitive bodies and Gson gets all other types.
                builder.addConverterFactory(ScalarsConverterFactory.create())
                builder.addConverterFactory(GsonConverterFactory.create(Gson()))
                // For type 1 this always takes the "public_header" branch of getHttpClient.
                builder.client(getHttpClient())
                builder.build().create(service)
            }

            else -> super.createService(service)
        }
    }

    /**
     * Marked final so subclasses keep this header choice. A type of 2 or higher also lands in the
     * public_header branch here, while createService sends it to the superclass.
     */
    final override fun getHttpClient(): OkHttpClient {
        return when (headerType) {
            0 -> buildClient()
            else -> {
                val headerInterceptor =
                    ApiHelper.getInstance().createHeaderInterceptor("public_header")

                val unauthorizedInterceptor = UnauthorizedInterceptor.getInstance()
                val authInterceptor = AuthInterceptor.getInstance()
                val builder = OkHttpClient.Builder().apply {
                    // OkHttp runs application interceptors in the order they were added, so the
                    // header interceptor sees the request first and the auth interceptor last of
                    // the three.
                    addInterceptor(headerInterceptor)
                    addInterceptor(unauthorizedInterceptor)
                    addInterceptor(authInterceptor)
                    // Each timeout is read from AppSettings preferences when the client is built
                    // and defaults to 10000 ms, that is 10 s, when the key is absent; a stored
                    // 5000 gives 5 s.
                    connectTimeout(
                        AppSettings.getInstance(AppContextProvider.getAppContext()).prefs
                            .getLong("connectTimeout", 10000L),
                        TimeUnit.MILLISECONDS
                    )
                    writeTimeout(
                        AppSettings.getInstance(AppContextProvider.getAppContext()).prefs
                            .getLong("writeTimeout", 10000L),
                        TimeUnit.MILLISECONDS
                    )
                    readTimeout(
                        AppSettings.getInstance(AppContextProvider.getAppContext()).prefs
                            .getLong("readTimeout", 10000L),
                        TimeUnit.MILLISECONDS
                    )
                    // With retries off, OkHttp reports a failed connection to the caller instead
                    // of trying again.
                    retryOnConnectionFailure(false)
                }

                builder.build()
            }
        }

    }

    /**
     * Uses the same interceptors, timeouts and retry setting as the public-header branch, and only
     * the header group comes from the subclass.
     */
    private fun buildClient(): OkHttpClient {
        val headerInterceptor =
            ApiHelper.getInstance().createHeaderInterceptor(getHeaderGroup())

        val unauthorizedInterceptor = UnauthorizedInterceptor.getInstance()
        val authInterceptor = AuthInterceptor.getInstance()
        val builder = OkHttpClient.Builder().apply {
            addInterceptor(headerInterceptor)
            addInterceptor(unauthorizedInterceptor)
            addInterceptor(authInterceptor)
            connectTimeout(
                AppSettings.getInstance(AppContextProvider.getAppContext()).prefs
                    .getLong("connectTimeout", 10000L),
                TimeUnit.MILLISECONDS
            )
            writeTimeout(
                AppSettings.getInstance(AppContextProvider.getAppContext()).prefs
                    .getLong("writeTimeout", 10000L),
                TimeUnit.MILLISECONDS
            )
            readTimeout(
                AppSettings.getInstance(AppContextProvider.getAppContext()).prefs
                    .getLong("readTimeout", 10000L),
                TimeUnit.MILLISECONDS
            )
            retryOnConnectionFailure(false)
        }

        return builder.build()
    }

    /**
     * Read only on the type 0 path, once each time a client is built.
     */
    abstract fun getHeaderGroup(): String
}
