// Stand-in for kotlinx.coroutines' ChannelFlowBuilder (channelFlow): a cold flow whose block sends into a channel.
package flows

import app.secure.storage.ScopedTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/** Each collection runs the block in the context, sending through a channel of that capacity and policy. */
class FlowChannel(block: ScopedTask, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) :
    Flow<Any?> by channelFlow<Any?>({ block.produce(this) })
        .buffer(capacity, overflow)
        .flowOn(context)
