/*
 * Builds an API client for a given service interface from the base URL and HTTP client that a
 * subclass supplies.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ServiceFactory2 {
    public abstract String getBaseUrl();

    public abstract HttpClient getHttpClient();

    public Object createService(Class service) {
        // A new builder is made on every call, so no client is reused.
        ServiceBuilder.Builder builder = new ServiceBuilder.Builder();
        String baseUrl = getBaseUrl();
        builder.baseUrl(baseUrl);
        CallAdapterFactory create = CallAdapterFactory.create();
        ArrayList arrayList = builder.callAdapterFactories;
        arrayList.add(create);
        builder.converterFactories.add(PrimitiveConverterFactory.create());
        builder.converterFactories.add(GsonAdapterFactory.create());
        builder.client = getHttpClient();
        return builder.build().create(service);
    }
}
