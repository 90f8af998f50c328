/*
 * Gives a holder's flow its producer body: produce() sends into the given ProducerScope,
 * suspending until the value is taken, and throws on a mode it does not know.
 */
package app.secure.storage

import inject.ValueSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * A suspendable block bound to a holder; mode chooses the block. Mode 0 is the producer of a
 * kind-0 holder's flow: it sends the value of the holder's source (slotA), and the flow ends.
 * The continuation argument is that of a resumed block; a fresh block gets null.
 */
class ScopedTask(@JvmField val holder: KindedHolder, continuation: Continuation<*>?, @JvmField val mode: Int) {

    suspend fun produce(scope: ProducerScope<Any?>) {
        when (mode) {
            // A slotA that is not a ValueSource fails the cast here.
            0 -> scope.send((holder.slotA as ValueSource).get())
            else -> throw IllegalStateException("Unknown task mode $mode")
        }
    }
}
