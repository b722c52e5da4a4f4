/*
 * Subclass of sq9 whose generic superclass records ArrayList<ErrorDetail> as the type argument.
 */
package unnamed;

import java.util.ArrayList;

class ArrayListTypeToken extends sq9<ArrayList<ErrorDetail>> {
    public ArrayListTypeToken(BaseRequest baseRequest) {
    }
}
