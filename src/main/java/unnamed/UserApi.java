/*
 * HTTP API declaration: checkUser sends a UserRequest as a JSON body to the check-user path and
 * suspends until the UserInfo response arrives.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface UserApi {

    @Headers("Content-Type: application/json")
    @RequestPath("/users/check-user")
    Object checkUser(@BodyParam UserRequest userRequest, Continuation<? super Response<UserInfo>> continuation);

}
