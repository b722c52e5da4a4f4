package app.net.api;

import app.adapter.CallAdapterFactory;

import com.google.firebase.messaging.u_2;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import protocol.HttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ServiceFactory {
    public abstract String getBaseUrl();
    public abstract HttpClient getHttpClient();

    /**
     * Each call builds a new configuration object and a new Gson. Subclasses supply only the base
     * URL and the HTTP client.
     */
    public Object createService(Class cls) {
        u_2 retrofit = new u_2(20);
        retrofit.d(getBaseUrl());

        ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
        ((ArrayList) retrofit.e).add(converterFactory);

        CallAdapterFactory adapterFactory = new CallAdapterFactory(0);
        ((ArrayList) retrofit.d).add(adapterFactory);

        Gson gson = new Gson();
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        ((ArrayList) retrofit.d).add(gsonConverterFactory);

        retrofit.b = getHttpClient();
        return retrofit.e().b(cls);
    }
}
