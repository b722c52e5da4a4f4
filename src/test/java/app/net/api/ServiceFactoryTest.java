package app.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.prilavel.payment.charity.data.model.charityround.RoundCharityModel;
import com.prilavel.payment.charity.data.remote.CharityApi;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/** A service built by ServiceFactory returns the API's Rx streams and parses their JSON bodies with Gson. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceFactoryTest {
    @Test
    public void charityServiceParsesTheRoundConfig() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"isActive\":true,\"charities\":[],\"roundToList\":[1000,5000]}"));
            server.start();
            ServiceFactory factory = new ServiceFactory() {
                @Override
                public String getBaseUrl() {
                    return server.url("/").toString();
                }

                @Override
                public OkHttpClient getHttpClient() {
                    return new OkHttpClient();
                }
            };
            CharityApi api = (CharityApi) factory.createService(CharityApi.class);
            Response<RoundCharityModel> response = api.callRoundCharityList().blockingFirst();
            assertTrue(response.isSuccessful());
            assertEquals(2, response.body().getRoundToList().size());
            assertEquals(5000, response.body().getRoundToList().get(1));
            RecordedRequest request = server.takeRequest();
            assertEquals("/api/charity/app/roundConfig", request.getPath());
        }
    }
}
