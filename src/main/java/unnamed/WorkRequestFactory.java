/*
 * Abstract builder that turns a list of timestamps into one androidx.work request.
 */
package unnamed;

import java.util.ArrayList;

public abstract class WorkRequestFactory {

    public abstract androidx.work.c buildRequest(ArrayList timestamps);
}
