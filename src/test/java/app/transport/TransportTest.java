/*
 * Robolectric tests that build the app's multi-purpose handlers, holders and tasks and check each
 * behavior through public fields and results. The leading integer, or the constructor's argument
 * shape, picks the behavior under test. The cases cover stored transport events with metadata,
 * backend factory lookup, creation-context building, a data store that reads its file once, an
 * actor channel closed by its scope's job, and a flow of the current value. They also cover scope
 * cancellation, credential and suggestion delivery, sign-in request codes, a scope-stack check,
 * set contributions and a four-value provider. The tests share only the application context; each
 * one builds its own store, files and holders.
 */
package app.transport;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import app.compat.DelegatingHolder;
import app.secure.storage.AndroidKeyStoreHandler;
import app.secure.storage.KindedHolder;
import app.tasks.DispatchTask;
import callbacks.SharedCallback;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.gms.auth.api.identity.*;
import com.google.android.gms.common.internal.a_2;
import completion.CompletionSource;
import credentials.*;
import datastore.SingleProcessStore;
import eventstore.EventStore;
import eventstore.StoredEvent;
import holder.ValueHolder;
import identity.*;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CancellationException;
import java.util.function.UnaryOperator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import provision.FixedValue;
import transport.TransportTarget;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    /**
     * Robolectric's application context, passed to the event store, the handlers and the
     * cache-directory lookup; nothing writes to this field.
     */
    final Context c = RuntimeEnvironment.getApplication();

    /**
     * Builds a kind 19 handler over the store and a transport target for the given backend name,
     * with 0 as its second argument, and returns what loadEvents gives; the tests use it to read
     * the same database under different backend names.
     */
    List<?> load(EventStore s, String backend) {
        return (List<?>) new AndroidKeyStoreHandler(19, new support.StoreHolder(s), new TransportTarget(backend, 0)).loadEvents();
    }

    @Test
    public void loadsBatchWithMetadata() {
        // Three events are inserted below but two are expected back, which matches the 2 given to
        // Config here.
        EventStore s = new EventStore(c, new EventStore.Config(2));
        SQLiteDatabase db = s.getWritableDatabase();
        // Context row 1 names the backend cct, and every event points at it through context_id 1,
        // so loading for any other name, such as x, must give an empty list.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, ?, 0)", new Object[] {"cct"});
        for (int i = 0; i < 3; i++) {
            // Each pass inserts one event with the same fields and a one-byte payload; ids follow
            // insert order, so the metadata row below belongs to the second event.
            db.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms, uptime_ms, payload) VALUES (1, 't', 1, 2, ?)",
                new Object[] {new byte[] {7}});
        }
        // Only event 2 gets metadata, so the first loaded event must carry an empty map and the
        // second {k=v}: events without metadata are still returned.
        db.execSQL("INSERT INTO event_metadata (event_id, name, value) VALUES (2, ?, ?)", new Object[] {"k", "v"});
        List<?> l = load(s, "cct");
        assertEquals(2, l.size());
        assertEquals(Map.of(), ((StoredEvent) l.get(0)).event.metadata);
        assertEquals(Map.of("k", "v"), ((StoredEvent) l.get(1)).event.metadata);
        assertEquals(List.of(), load(s, "x"));
    }

    @Test
    public void findsBackendOnce() {
        AndroidKeyStoreHandler h = new AndroidKeyStoreHandler(0, c);
        assertTrue(h.getBackendFactory("cct") instanceof CctBackendFactory);
        // With instance1 cleared, a name that was never registered must still give null rather
        // than fail.
        h.instance1 = null;
        assertNull(h.getBackendFactory("x"));
        ((Map) h.instance2).put("y", "no.Such");
        // y maps to a class name that cannot be loaded; the lookup must give null and log a
        // BackendRegistry message naming that class.
        assertNull(h.getBackendFactory("y"));
        assertTrue(ShadowLog.getLogsForTag("BackendRegistry").get(0).msg.contains("no.Such"));
    }

    @Test
    public void createsContext() {
        ValueHolder v = new ValueHolder();
        v.value = new SharedCallback(null, null, null, 1);
        // Kind 0 handler over a fixed context and the holder; get() must build a CreationContext
        // that reuses both instances, checked by identity.
        backend.CreationContext cc = (backend.CreationContext) new AndroidKeyStoreHandler(0, new FixedValue(c), v).get();
        assertSame(c, cc.context);
        assertSame(v.value, cc.clock);
    }

    /**
     * Runs the holder's runIfNeeded to completion inside runBlocking on the test thread, so any
     * exception it throws reaches the caller.
     */
    static void run(KindedHolder h) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (x, k) -> h.runIfNeeded(k));
    }

    @Test
    public void dataStoreReadsOnce() throws Exception {
        // The data path is made a directory first, so the store cannot read it as a file and the
        // first run must fail.
        File f = new File(c.getCacheDir(), "d");
        f.mkdir();
        // The default "0" is what the store holds when no file exists, as the "01" result below
        // shows.
        SingleProcessStore s = new SingleProcessStore(f, t -> t, "0");
        // One step appends "1" to whatever was read, so "01" marks a default read and "21" would
        // mark a file read.
        KindedHolder h = new KindedHolder(s, List.of((UnaryOperator<Object>) t -> t + "1"));
        assertThrows(UncheckedIOException.class, () -> run(h));
        // With the directory gone, the same holder succeeds: no file, so "0" plus "1" gives "01".
        f.delete();
        run(h);
        // The file now holds "2", but the third run must not read it again, so the cache stays
        // "01".
        Files.writeString(f.toPath(), "2");
        run(h);
        assertEquals("01", s.inMemoryCache.current.data);
        // A fresh store with no steps does read the file and sees "2".
        SingleProcessStore s2 = new SingleProcessStore(f, t -> t, "0");
        run(new KindedHolder(s2, null));
        assertEquals("2", s2.inMemoryCache.current.data);
    }

    @Test
    public void actorClosesWithScopeJob() {
        Job job = JobKt.Job(null);
        List<Throwable> causes = new ArrayList<>();
        KindedHolder actor = new KindedHolder(CoroutineScopeKt.CoroutineScope(job), causes::add, null);
        KindedHolder unhooked = new KindedHolder(GlobalScope.INSTANCE, causes::add, null);
        CancellationException cause = new CancellationException("ended");
        job.cancel(cause);
        // Exactly the cause given to cancel is recorded, once; only the holder on job's scope
        // hears it, and its slotC channel closes while the GlobalScope one stays open.
        assertEquals(List.of(cause), causes);
        assertTrue(((SendChannel<?>) actor.slotC).isClosedForSend());
        assertFalse(((SendChannel<?>) unhooked.slotC).isClosedForSend());
    }

    @Test
    public void dataFlowSendsCurrentValue() throws Exception {
        ValueHolder v = new ValueHolder();
        // The flow is read from slotD; each collection must give exactly one item.
        Flow<?> flow = (Flow<?>) new KindedHolder(v, new actors.MessageConsumer() {}, JobKt.Job(null)).slotD;
        // Getting the new value after each change shows the flow reads the holder when collected,
        // not when built.
        for (String value : List.of("a", "b")) {
            v.value = value;
            assertEquals(List.of(value), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (x, k) -> FlowKt.toList(flow, new ArrayList<>(), k)));
        }
    }

    @Test
    public void cancelsScopes() {
        Ref.ObjectRef<CoroutineScope> a = new Ref.ObjectRef<>(), b = new Ref.ObjectRef<>();
        a.element = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        b.element = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        // Kind 1 takes two scope refs; one run must cancel both scopes.
        new DispatchTask(1, a, b).run();
        assertFalse(CoroutineScopeKt.isActive(a.element) || CoroutineScopeKt.isActive(b.element));
    }

    @Test
    public void deliversCredentialResults() {
        Ref.ObjectRef<CredentialResult> a = new Ref.ObjectRef<>();
        List<Object> got = new ArrayList<>();
        CredentialCallback cb = new CredentialCallback() {
            public void onResult(CredentialResult r) { got.add(r); }
            public void onError(CredentialError e) { got.add(e.type); }
            public void deliver(Object v) { got.add(v); }
        };
        CredentialResult r = new CredentialResult();
        a.element = r;
        // Kind 24 turns a CancellationException into onError with the user-cancelled type.
        new DispatchTask(24, cb, new CancellationException()).run();
        // Kind 25 reads the result from the ref and passes it to onResult.
        new DispatchTask(25, cb, a).run();
        // Kind 28 passes its value to deliver, and kind 99 with r must also add r, so the expected
        // order is user-cancelled, r, "v", r.
        new DispatchTask(28, cb, "v").run();
        new DispatchTask(99, cb, r).run();
        assertEquals(List.of(CredentialError.TYPE_USER_CANCELED, r, "v", r), got);
    }

    @Test
    public void publishesSuggestions() {
        List<Object> got = new ArrayList<>();
        List<?> l = new ArrayList<>(List.of("s"));
        new DispatchTask(26, (suggestions.SuggestionSink) got::add, l).run();
        // A sink that throws must not let the exception out of run and adds nothing, so got holds
        // the list once.
        new DispatchTask(26, (suggestions.SuggestionSink) x -> { throw new Exception(); }, l).run();
        assertEquals(List.of(l), got);
    }

    @Test
    public void signInCallsSendCodes() {
        a_2 auth = new AuthorizationService(), in = new SignInService();
        // Each code picks the request type the service reads back, so the result's class shows the code was right.
        Object[][] cases = {{21, auth, new RevokeAccessRequest("a")}, {22, auth, new ClearTokenRequest("t")},
            {23, auth, new AuthorizationRequest(List.of("s"), "id")}, {24, in, new k_2("id", "n")}, {0, in, new i("id", "n")}};
        for (Object[] k : cases) {
            CompletionSource t = new CompletionSource();
            // The handler gets the code, a client and the request, then calls the service with the
            // completion source; every code must complete it.
            new AndroidKeyStoreHandler((int) k[0], new IdentityClient(), k[2]).accept(k[1], t);
            assertTrue(t.complete);
            // Codes 21 and 22 must complete with a null result; the others with an object of the
            // request's class, such as AuthorizationRequest for 23.
            boolean status = (int) k[0] == 21 || (int) k[0] == 22;
            assertEquals(status ? null : k[2].getClass(), status ? t.result : t.result.getClass());
        }
        s7.k_2 t = new s7.k_2();
        // The delegating holder must complete t's task with an x6.a_2 whose a field is the "id" it
        // was built with.
        new DelegatingHolder(new x6.f_2(), new x6.a_2("id")).accept(new x6.g_2(), t);
        assertEquals("id", ((x6.a_2) t.task.getNow(null)).a);
    }

    @Test
    public void checksScopeStack() throws Exception {
        // Kind 0 keeps an ArrayDeque<Long> stack in target; on an empty stack, peekScope gives 0.
        DelegatingHolder d = new DelegatingHolder(0);
        assertEquals(0, d.peekScope());
        ArrayDeque<Long> q = (ArrayDeque<Long>) d.target;
        q.push(-1L);
        // With -1 on top, expecting 3 fails with IOException.
        assertThrows(IOException.class, () -> d.expectScope(3));
        q.push(-2L);
        // With -2 on top, expecting -2 passes, but expecting 3 still fails.
        d.expectScope(-2);
        assertThrows(IOException.class, () -> d.expectScope(3));
        q.push(5L);
        // With 5 on top, expecting 3 passes, so the check is not plain equality with the top
        // value.
        d.expectScope(3);
        // The message gives the stack size, 3, and the top value, 5; only an empty stack passes,
        // as after the clear.
        assertEquals("data item not completed, stackSize: 3 scope: 5", assertThrows(IOException.class, d::checkStackEmpty).getMessage());
        q.clear();
        d.checkStackEmpty();
    }

    @Test
    public void addsSetContributions() {
        // Kind 17 keeps a list in target, and each contribution is appended to it.
        DelegatingHolder s = new DelegatingHolder(17);
        s.addContribution("a");
        assertEquals(List.of("a"), s.target);
        assertEquals("Set contributions cannot be null", assertThrows(NullPointerException.class, () -> s.addContribution(null)).getMessage());
    }

    @Test
    public void providesFourValues() {
        ValueHolder[] v = new ValueHolder[4];
        Object[] o = {(java.util.concurrent.Executor) Runnable::run, new stores.Store(), new capture.CaptureNode(0), new stores.Store()};
        for (int i = 0; i < 4; i++) {
            v[i] = new ValueHolder();
            v[i].value = o[i];
        }
        // get() must give a new KindedHolder with the four holders' values in slots A to D, in the
        // order given, and kind 7.
        KindedHolder p = (KindedHolder) new KindedHolder(v[0], v[1], v[2], v[3], 7, true).get();
        assertArrayEquals(o, new Object[] {p.slotA, p.slotB, p.slotC, p.slotD});
        assertEquals(7, p.kind);
    }
}
