// Stand-in for DataStore's SimpleActor completion hook: on the scope job's end, tell the listener and close the channel.
package datastore;

import app.secure.storage.KindedHolder;
import callbacks.CompletionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.SendChannel;

public class ActorCompletionHandler implements Function1<Throwable, Unit> {
    public final CompletionListener onComplete;
    public final KindedHolder holder;

    public ActorCompletionHandler(CompletionListener onComplete, KindedHolder holder) {
        this.onComplete = onComplete;
        this.holder = holder;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (onComplete != null) {
            onComplete.onComplete(cause);
        }
        // The actor's channel (slotC) takes no more messages.
        ((SendChannel<?>) holder.slotC).close(cause);
        // Queued messages stay in the channel here, while DataStore's actor hands each one to its
        // undelivered-element handler.
        return Unit.INSTANCE;
    }
}
