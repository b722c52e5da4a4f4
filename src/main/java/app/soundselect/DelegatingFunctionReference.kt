/*
 * Wraps a bound two-argument function so it can be passed as a Function2 and compared by value.
 * invoke casts the receiver and both arguments, then forwards to one of three fragment helpers
 * picked by dispatchId. The second argument is passed on as the coroutine continuation. Equality
 * and hashing use the receiver, owner class, name and signature plus the fixed suspend, arity and
 * flag values; dispatchId takes no part in either.
 */
package app.soundselect

import com.prilavel.events.presentation.ui.add.AddEventFragment
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment
import app.event2.AddEventUiState
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

class DelegatingFunctionReference(
    val receiver: Any?,
    val ownerClass: Class<*>?,
    val name: String,
    val signature: String,
    // Selects which bound function this reference forwards to
    val dispatchId: Int,
) : Function2<Any?, Any?, Any?>, FunctionBase<Any?>, Serializable {

    val isSuspend: Boolean = false
    override val arity: Int = 2
    val flags: Int = 2

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any dispatchId other than 0 or 1 goes to the AddEventFragment page-state update, so a
        // receiver of another type fails at the cast with ClassCastException.
        return when (dispatchId) {
            // Each branch passes p2 as the Continuation, so callers must supply the continuation
            // last, as for a suspend call; an argument of the wrong type throws
            // ClassCastException.
            0 -> SelectSoundFragment.`initSearch$searchSound`(
                this.receiver as SelectSoundFragment, p1 as String, p2 as Continuation<Unit>
            )

            1 -> SelectSoundFragment.`setupObservers$setCustomAzanStatus`(
                this.receiver as SelectSoundFragment, p1 as BannerState, p2 as Continuation<Unit>
            )

            else -> AddEventFragment.`setupObservers$updatePageState`(
                this.receiver as AddEventFragment, p1 as AddEventUiState, p2 as Continuation<Unit>
            )
        }
    }

    override fun toString(): String {
        return Reflection.renderLambdaToString(this)
    }

    override fun hashCode(): Int {
        // A null receiver adds 0, as does a null ownerClass below; 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false.
        var result = if (this.receiver != null) this.receiver.hashCode() else 0
        result =
            (31 * (31 * (31 * result + (if (ownerClass != null) ownerClass.hashCode() else 0)) + name.hashCode()) + signature.hashCode()) * 31 + if (this.isSuspend) 1231 else 1237

        return (result * 31 + arity) * 31 + flags
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DelegatingFunctionReference) {
            return false
        }
        // Receivers and owner classes compare with ==, with two nulls counting as equal; the
        // fields match those hashed above, so equal references get equal hashes.
        return !(isSuspend != other.isSuspend || arity != other.arity || flags != other.flags || (if (this.receiver != null) (this.receiver != other.receiver) else (other.receiver != null)) || (if (ownerClass != null) ownerClass != other.ownerClass else other.ownerClass != null) || name != other.name || signature != other.signature)
    }
}
