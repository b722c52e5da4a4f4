/*
 * Builds Retrofit service proxies for a subclass, which supplies the base URL and the OkHttp
 * client. Each createService call builds a new Retrofit instance that uses the scalars and Gson
 * converters and the RxJava2 call adapter.
 */
package app.net.api;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ServiceFactory {
    public abstract String getBaseUrl();
    public abstract OkHttpClient getHttpClient();

    public <T> T createService(Class<T> cls) {
        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.baseUrl(getBaseUrl());

        // Retrofit tries converters in the order they were added, so plain String and primitive
        // bodies are handled here before Gson sees them.
        ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
        retrofit.addConverterFactory(converterFactory);

        // Lets service methods return RxJava2 types such as Single or Observable.
        RxJava2CallAdapterFactory adapterFactory = RxJava2CallAdapterFactory.create();
        retrofit.addCallAdapterFactory(adapterFactory);

        Gson gson = new Gson();
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        retrofit.addConverterFactory(gsonConverterFactory);

        retrofit.client(getHttpClient());
        return retrofit.build().create(cls);
    }
}
