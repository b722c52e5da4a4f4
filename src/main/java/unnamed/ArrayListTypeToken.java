/*
 * Subclass of Gson's TypeToken whose generic superclass records ArrayList<ErrorDetail> as the type argument.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;

class ArrayListTypeToken extends TypeToken<ArrayList<ErrorDetail>> {
    public ArrayListTypeToken(BaseRequest baseRequest) {
    }
}
