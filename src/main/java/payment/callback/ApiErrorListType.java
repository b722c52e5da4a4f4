/*
 * TypeToken subclass that captures ArrayList<APIError>, so Gson can parse error bodies into that
 * list type.
 */
package payment.callback;

import com.prilavel.payment.webservice.model.APIError;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class ApiErrorListType extends TypeToken<ArrayList<APIError>> {
    public ApiErrorListType() {
        super();
    }
}
