/*
 * Function object that returns CounterDatabase.getInstance() each time it is invoked.
 */
package app.reminder3

import app.counter2.CounterDatabase

object DatabaseSupplier : () -> CounterDatabase {
    override fun invoke(): CounterDatabase {
        return CounterDatabase.getInstance()
    }
}
