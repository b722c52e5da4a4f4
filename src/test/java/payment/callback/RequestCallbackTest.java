package payment.callback;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.prilavel.badesaba.R;
import com.prilavel.payment.webservice.model.APIError;

import java.util.List;

import app.di4.AppContextProvider;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A client error whose body is no error list still reaches the listener, with the app's general error message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own Application is not in the build yet
public class RequestCallbackTest {
    @Test
    public void unreadableClientErrorGetsTheGeneralMessage() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextProvider.setAppContext(app);
        Object[] reported = new Object[3];
        RequestCallback callback = new RequestCallback(new ApiCallback() {
            @Override
            public void onSuccess(Object object, int resId, String requestTag) {
            }

            @Override
            public void onError(List error, int resId, String requestTag) {
                reported[0] = error;
                reported[1] = resId;
                reported[2] = requestTag;
            }
        }, "getVer62.php?");

        callback.handleResponse(Response.error(400, ResponseBody.create("not a list", MediaType.get("text/plain"))));

        List<?> errors = (List<?>) reported[0];
        assertEquals(1, errors.size());
        APIError error = (APIError) errors.get(0);
        assertEquals(app.getString(R.string.errorOccured), error.getMessage());
        assertEquals(400, error.code);
        assertEquals(400, reported[1]);
        assertEquals("getVer62.php?", reported[2]);
    }
}
