/*
 * Plain JUnit tests of locale parsing, keyboard-state calls, a message channel, and permission and
 * outcome callbacks. Res is a recorder that keeps only the last value any callback delivered, so
 * each check reads r.v right after the call it tests. The shared got list collects values in the
 * order they arrive, which lets a test assert both content and sequence.
 */
package app.flutter;

import static org.junit.Assert.*;

import a2.o_2;
import app.compat.DelegatingHolder;
import app.compat.LocaleManager;
import app.secure.storage.AndroidKeyStoreHandler;
import app.secure.storage.KindedHolder;
import engine.Messenger;
import holder.ValueHolder;
import io.flutter.embedding.engine.renderer.m_2;
import java.util.*;
import keyboard.*;
import messaging.*;
import org.junit.Test;
import queues.TaskQueue;

public class FlutterChannelTest {
    /**
     * Implements both result interfaces so one object can be handed to either kind of caller.
     * error is ignored, b stores "code:message" and notImplemented stores "NI".
     */
    static class Res implements CallResult, ia.q_2 {
        Object v;

        public void success(Object o) {
            v = o;
        }

        public void c(Object o) {
            v = o;
        }

        public void error(String c, String m, Object d) {
        }

        public void b(String c, String m, Object d) {
            v = c + ":" + m;
        }

        public void notImplemented() {
            v = "NI";
        }
    }

    final List<Object> got = new ArrayList<>();

    @Test
    public void parseLocale() {
        // Pairs of input and expected language tag. Underscores act as hyphens, and the
        // private-use part "x-android" is dropped.
        String[] c = {"en", "en", "en_US", "en-US", "en-US", "en-US", "zh_Hant_TW", "zh-Hant-TW", "en-US-x-android", "en-US"};
        for (int i = 0; i < c.length; i += 2)
            assertEquals(Locale.forLanguageTag(c[i + 1]), LocaleManager.parseLocale(c[i]));
    }

    @Test
    public void keyboardState() {
        ValueHolder vh = new ValueHolder();
        AndroidKeyStoreHandler h = new AndroidKeyStoreHandler(vh);
        Res r = new Res();
        Call get = new Call("getKeyboardState", null);
        // With no keyboard manager in the holder, the reply is an empty map.
        h.onMethodCall(get, r);
        assertEquals(Map.of(), r.v);
        KeyboardManager km = new KeyboardManager();
        ((EmbedderResponder) km.responders[0]).pressedKeys.put(1L, 2L);
        vh.value = km;
        h.onMethodCall(get, r);
        Map<?, ?> s = (Map<?, ?>) r.v;
        assertEquals(Map.of(1L, 2L), s);
        // The reply cannot be modified by the receiver.
        assertThrows(UnsupportedOperationException.class, s::clear);
        h.onMethodCall(new Call("x", null), r);
        assertEquals("NI", r.v);
        vh.value = null;
        h.onMethodCall(get, r);
        // Once the manager is gone, the last snapshot is sent again as the same instance rather
        // than as an empty map.
        assertSame(s, r.v);
    }

    @Test
    public void messageChannel() {
        Messenger m = new Messenger();
        MessageCodec c = new MessageCodec();
        // The Dart side decodes each message, records it and replies with [7].
        m.dart.setMessageHandler("c", (b, r) -> {
            got.add(c.decodeMessage(b));
            r.reply(c.encodeMessage(List.of(7L)));
        });
        KindedHolder h = new KindedHolder(m, "c", c, null, 0, true);
        // got receives "hi" from the handler and then the decoded reply [7]. The null callback on
        // the next send drops the reply, so only 5 is added.
        h.send("hi", got::add);
        h.send(5, null);
        assertEquals(List.of("hi", List.of(7L), 5), got);
        got.clear();
        h.setMessageHandler((v, r) -> r.reply(v + "!"));
        // With no queue set, the handler runs at once, and "a!" arrives before the next step.
        m.dart.send("c", c.encodeMessage("a"), b -> got.add(c.decodeMessage(b)));
        List<Runnable> q = new ArrayList<>();
        // The queue only collects runnables, so the handler registered next has its work held
        // until the test runs it.
        h.slotD = new TaskQueue(q::add);
        h.setMessageHandler((v, r) -> r.reply(v + "?"));
        m.dart.send("c", c.encodeMessage("b"), b -> got.add(c.decodeMessage(b)));
        // "b" is still waiting in q, so only "a!" has arrived.
        assertEquals(List.of("a!"), got);
        q.get(0).run();
        // After the handler is cleared, an incoming message gets a null reply, which got::add
        // records.
        h.setMessageHandler(null);
        m.dart.send("c", c.encodeMessage("c"), got::add);
        assertEquals(Arrays.asList("a!", "b?", null), got);
    }

    @Test
    public void rendererListener() {
        y9.i0_2 t = new y9.i0_2();
        DelegatingHolder d = new DelegatingHolder(0, t);
        m_2 l = new m_2() {};
        d.N(l);
        assertSame(l, t.b);
        d.u();
        assertNull(t.b);
    }

    @Test
    public void cameraPermissionResult() {
        Res r = new Res();
        DelegatingHolder d = new DelegatingHolder(0, r);
        // null yields true and the denied code yields false. The pending code and any unknown code
        // are reported through b with a code and message, the unknown one as a generic error.
        for (String e : new String[] {null, "MOBILE_SCANNER_CAMERA_PERMISSION_DENIED", "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING", "x"}) {
            d.onPermissionResult(e);
            got.add(r.v);
        }
        assertEquals(List.of(true, false,
                "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING:Another request is ongoing and multiple requests cannot be handled at once.",
                "MOBILE_SCANNER_GENERIC_ERROR:An unknown error occurred."), got);
    }

    @Test
    public void outcomeForwarding() {
        // Separate lists show that the value and the exception reach different callbacks.
        List<Exception> failed = new ArrayList<>();
        DelegatingHolder d = new DelegatingHolder(0, new o5.a_2(new o_2(got::add, failed::add)));
        d.a("ok");
        Exception e = new Exception();
        d.D(e);
        assertEquals(List.of("ok"), got);
        assertEquals(List.of(e), failed);
    }
}
