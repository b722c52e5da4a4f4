/*
 * Acts as a no-argument factory that returns a new AccountRepository2 on each call.
 */
package ticket

import account.work.AccountRepository2

internal object ServiceFactoryLambda : Function0<AccountRepository2> {
    override fun invoke(): AccountRepository2 {
        return AccountRepository2()
    }
}
