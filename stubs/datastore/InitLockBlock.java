// Stand-in for DataStore's init block run under the write lock: read, apply the init tasks, persist a change.
package datastore;

import app.secure.storage.KindedHolder;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

public class InitLockBlock implements Supplier<Object> {
    public final SingleProcessStore store;
    public final KindedHolder holder;

    /** The third argument is the continuation of a resumed block; a fresh block gets null. */
    public InitLockBlock(SingleProcessStore store, KindedHolder holder, Object continuation) {
        this.store = store;
        this.holder = holder;
    }

    /** The holder's init tasks (slotC) are UnaryOperators applied in order to the data read. */
    @Override
    @SuppressWarnings("unchecked")
    public Object get() {
        StoreState state = SingleProcessStore.readDataOrHandleCorruption(store, true);
        Object data = state.data;
        for (Object task : (List<?>) holder.slotC) {
            data = ((UnaryOperator<Object>) task).apply(data);
        }
        if (!Objects.equals(data, state.data)) {
            store.write(data);
        }
        return new StoreState(data, store.version);
    }
}
