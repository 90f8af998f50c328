/*
 * Robolectric tests that drive camera-side holders and tasks directly and check the readers,
 * futures and state they leave behind. run() calls DispatchTask.run() on the test thread, the
 * number choosing what it does with its two objects; idle() drains the main looper so work posted
 * there runs. node() builds a capture config carrying one option under test and returns the
 * CaptureNode that KindedHolder makes from it, keeping the holder in h for the close test; seen
 * collects whatever callbacks deliver.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static cameraimpl.OutputFormatOptions.*;

import android.hardware.camera2.*;
import android.media.ImageReader;
import android.os.*;
import android.util.Size;
import app.compat.DelegatingHolder;
import app.secure.storage.*;
import app.tasks.DispatchTask;
import appsupport.SerialTaskExecutor;
import camera.*;
import cameracore.*;
import cameraimpl.*;
import capture.CaptureNode;
import futures.ResultCompleter;
import kotlin.LazyKt;
import kotlinx.coroutines.*;
import imaging.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import m0.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;
import output.*;
import pipe.*;
import registry.ConfigRegistry;
import w2.*;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    final List<Object> seen = new ArrayList<>();
    final Size sz = new Size(8, 6);

    static void run(int type, Object t, Object a) {
        new DispatchTask(type, t, a).run();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    KindedHolder h;

    CaptureNode node(Object o, Object v, boolean virt) {
        ImageCaptureConfig c = new ImageCaptureConfig();
        // Without an unpacker the holder throws, as the target-name X case below shows, so every
        // node() config gets one that does nothing.
        c.options.put(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (camerainterop.CaptureConfigUnpacker) (x, b) -> {});
        c.options.put((ConfigOption) o, v);
        h = new KindedHolder(c, sz, null, virt);
        return (CaptureNode) h.slotB;
    }

    int fmt(Object o, Object v) {
        return node(o, v, false).input.outputFormats.get(0);
    }

    static int f(SafeCloseImageReaderProxy p) {
        return ((MetadataImageReader) p.reader).reader.getImageFormat();
    }

    @Test
    public void capturePipeline() {
        // Input format 35 gives the node's input the single output format 256, while the primary
        // reader itself is made with 35 and there is no secondary reader.
        CaptureNode n = node(ImageCaptureConfig.OPTION_INPUT_FORMAT, 35, false);
        assertEquals(List.of(256), n.input.outputFormats);
        assertEquals(35, f(n.readerProxy));
        assertNull(n.secondaryReaderProxy);
        // Output formats 32 and 4101 are kept as given, 35 falls back to 256, and a buffer format
        // of 17 comes straight through.
        assertEquals(32, fmt(OPTION_OUTPUT_FORMAT, 32));
        assertEquals(4101, fmt(OPTION_OUTPUT_FORMAT, 4101));
        assertEquals(256, fmt(OPTION_OUTPUT_FORMAT, 35));
        assertEquals(17, fmt(ImageCaptureConfig.OPTION_BUFFER_FORMAT, 17));
        assertEquals(readers.ReaderProxyAdapter.class, node(null, null, true).readerProxy.reader.getClass());
        assertThrows(UnsupportedOperationException.class, () -> node(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, 1, false));
        ImageCaptureConfig c = new ImageCaptureConfig();
        c.options.put(options.TargetConfig.OPTION_TARGET_NAME, "X");
        assertEquals("Implementation is missing option unpacker for X",
                assertThrows(IllegalArgumentException.class, () -> new KindedHolder(c, sz, null, false)).getMessage());
        // Raw-and-JPEG mode makes two readers, 256 for the primary and 32 for the secondary, plus
        // a second input surface.
        n = node(OPTION_RAW_AND_JPEG, 1, false);
        assertEquals(256, f(n.readerProxy));
        assertEquals(32, f(n.secondaryReaderProxy));
        assertNotNull(n.input.secondarySurface);
        // Six frames posted on the primary reader leave the node holding an image stamped 6.
        for (int i = 0; i < 6; i++) post(((MetadataImageReader) n.readerProxy.reader).reader);
        assertEquals(6, n.image.getTimestamp());
    }

    @Test
    public void pipelineClose() {
        CaptureNode n = node(OPTION_RAW_AND_JPEG, 1, false);
        n.input.surface.useCount = 1;
        h.close();
        idle();
        // The input surface still has a use, so closing releases only the secondary reader and
        // keeps the primary open.
        assertFalse(n.readerProxy.closed);
        assertTrue(n.secondaryReaderProxy.closed);
        // Completing the surface's termination future and then idling is what finally closes the
        // primary reader.
        n.input.surface.terminationFuture.complete(null);
        idle();
        assertTrue(n.readerProxy.closed);
    }

    @Test
    public void readerWrapper() {
        ImageReader r = ImageReader.newInstance(4, 3, 1, 2);
        DelegatingHolder d = new DelegatingHolder(0, new g0.c_2(r));
        assertEquals(List.of(4, 3, 1, 2, r.getSurface()), List.of(d.getWidth(), d.getHeight(), d.w(), d.J(), d.getSurface()));
        assertNull(d.acquireLatestImage());
        // Runnable::run delivers inline, so the listener has already run, with the wrapper itself
        // as argument, when post() returns.
        d.v(seen::add, Runnable::run);
        post(r);
        assertEquals(List.of(d), seen);
        g0.t1_2 i = (g0.t1_2) d.O();
        assertEquals(new Size(4, 3), i.size);
        assertEquals(i.image.getTimestamp(), i.h().c());
        assertSame(l2_2.b, i.info.a.b);
        post(r);
        assertNotNull(d.acquireLatestImage());
        d.B();
        post(r);
        assertEquals(2, seen.size());
        d.close();
        // The reflected shadow field shows that closing the wrapper closes the ImageReader beneath
        // it.
        assertEquals("false", org.robolectric.util.ReflectionHelpers.getField(Shadow.extract(r), "readerValid").toString());
    }

    /**
     * Makes one frame by locking and posting a canvas on the reader's surface, then idles the main
     * looper so the reader's callbacks run.
     */
    void post(ImageReader r) {
        android.view.Surface s = r.getSurface();
        s.unlockCanvasAndPost(s.lockCanvas(null));
        idle();
    }

    @Test
    public void configCompleterState() {
        g_2 o = new g_2("o");
        k1_2 src = k1_2.r();
        src.u(o, 2, "v");
        DelegatingHolder d = new DelegatingHolder(21);
        d.applyAll(src);
        w.a_2 b = d.buildConfig();
        d.F().u(o, 3, "w");
        // b was built before o was rewritten to 3 and "w", yet still reports 2 and "v", so later
        // builder writes do not reach a built config.
        assertEquals(List.of(2, "v", "w"), List.of(b.x().d(o), b.x().i(o), d.F().i(o)));
        assertSame(src, new DelegatingHolder(src).x());
        r0.d_2 ch = new r0.d_2();
        h1.i c = new h1.i();
        DelegatingHolder k = new DelegatingHolder(9, ch), l = new DelegatingHolder(0, new r0.i());
        // Completing one completer twice throws; the first call returns a description naming the
        // future.
        assertEquals("FutureChain[" + ch + "]", k.C(c));
        assertEquals("The result can only set once!", assertThrows(IllegalStateException.class, () -> k.C(c)).getMessage());
        assertEquals("ListFuture[" + l + "]", l.C(c));
        assertThrows(IllegalStateException.class, () -> l.C(c));
        DelegatingHolder s = new DelegatingHolder(22);
        assertSame(s0_2.b, s.getState());
        r0_2 v2 = new c_2(2), fin = new i0_2();
        for (r0_2 x : new r0_2[] {new k0_2(0), v2, new c_2(1)}) s.updateState(x);
        // v2 stays the state though c_2(1) arrives after it, and once fin is set a later v2 is
        // ignored without throwing.
        assertSame(v2, s.getState());
        s.updateState(fin);
        s.updateState(v2);
        assertSame(fin, s.getState());
        DelegatingHolder u = new DelegatingHolder(22);
        u.updateState(new r0_2(0) {});
        assertThrows(IllegalStateException.class, () -> u.updateState(v2));
    }

    @Test
    public void shutdown() throws Exception {
        StateCache sc = new StateCache();
        sc.entries.put(1, 1);
        PresenceSource ps = new PresenceSource();
        ps.collecting.set(true);
        Job j = JobKt.Job(null);
        ps.collectionJob = j;
        // The session hook adds "h", so seen shows how often shutdown runs it.
        OutputController out = new OutputController(new OutputSession(() -> seen.add("h")));
        HandlerThread t = new HandlerThread("t");
        t.start();
        SerialExecutor ex = new SerialExecutor();
        CameraRuntime rt = new CameraRuntime(new PipeComponents(sc, ps, LazyKt.lazyOf(out)), t, ex);
        for (int i = 0; i < 2; i++) {
            ResultCompleter cb = new ResultCompleter();
            run(9, rt, cb);
            assertTrue(cb.future.isDone());
        }
        // join() returns only because shutdown quit the HandlerThread's loop.
        t.join();
        assertTrue(sc.entries.isEmpty() && !sc.active && j.isCancelled() && ps.collectionJob == null
                && out.released && ex.delegate.isShutdown());
        // Shutdown ran twice, each completing its completer, yet the hook ran once.
        assertEquals(List.of("h"), seen);
        // A runtime with no thread, no executor and a lazy output of null must shut down without
        // throwing.
        run(9, new CameraRuntime(new PipeComponents(new StateCache(), ps, LazyKt.lazy(() -> null)), null, null), new ResultCompleter());
    }

    @Test
    public void smallTasks() {
        // Task 10 runs both Releasables in order; with a null second one it runs just the first.
        run(10, (Releasable) () -> seen.add(1), (Releasable) () -> seen.add(2));
        run(10, (Releasable) () -> seen.add(3), null);
        FrameInfo fi = new FrameInfo();
        run(12, (FrameDispatcher) seen::add, fi);
        assertEquals(List.of(1, 2, 3, fi), seen);
        StateTracker st = new StateTracker();
        run(8, new StateSnapshot(Map.of("a", 1)), st);
        run(11, new StateChange("b", 2), st);
        // Task 8 sets the snapshot and task 11 adds one change on top of it.
        assertEquals(Map.of("a", 1, "b", 2), st.current);
        List<Runnable> q = new ArrayList<>();
        SerialTaskExecutor se = new SerialTaskExecutor(q::add);
        se.execute(() -> { throw new RuntimeException(); });
        se.execute(() -> {});
        assertThrows(RuntimeException.class, q.get(0)::run);
        // Running the first task rethrows its exception, yet q then holds two entries, so the task
        // queued after a failing one still reaches the underlying executor.
        assertEquals(2, q.size());
        ConfigRegistry reg = new ConfigRegistry();
        TrackedConfig b = new TrackedConfig("b");
        for (TrackedConfig k : List.of(new TrackedConfig("a"), new TrackedConfig("a"), b)) reg.entries.put(k, 0);
        Set<TrackedConfig> a = Set.of(new TrackedConfig("a"));
        run(19, new ConfigGroup(reg), a);
        // An equal "a" in the set removes both "a" entries, leaving only b.
        assertEquals(Set.of(b), reg.entries.keySet());
        // Run through runAsync on a pool thread, the same task ends in an exception.
        assertThrows(Exception.class, () -> CompletableFuture.runAsync(new DispatchTask(19, new ConfigGroup(reg), a)).join());
    }

    @Test
    public void observersReleaseSurfaces() {
        StateTracker st = new StateTracker();
        androidx.lifecycle.c0_2 o = seen::add;
        StateListener l = seen::add;
        st.addObserver(o);
        st.addListener(l);
        CameraDetails cd = new CameraDetails(st);
        CameraInstance a = new CameraInstance(cd), b = new CameraInstance(cd);
        run(20, a, o);
        run(21, cd, l);
        st.update(new StateChange("k", 1));
        // The update reaches neither o nor l, so tasks 20 and 21 removed them.
        assertTrue(seen.isEmpty());
        CameraRegistry reg = new CameraRegistry();
        ResultCompleter rc = reg.releaseCompleter = new ResultCompleter();
        reg.releaseFuture = rc.future;
        reg.releasingCameras.addAll(List.of(a, b));
        run(22, reg, a);
        assertFalse(rc.future.isDone());
        run(22, reg, b);
        // Task 22 takes one camera off the releasing list; the completer fires, and both fields
        // are cleared, only when the last camera, b, goes.
        assertTrue(rc.future.isDone() && reg.releaseCompleter == null && reg.releaseFuture == null);
        ManagedSurface s = new ManagedSurface();
        int n = s.totalCount.get();
        s.terminationFuture.complete(null);
        run(23, s, "");
        // After a normal termination task 23 lowers totalCount by one; an error termination makes
        // it throw with the surface named in the message.
        assertEquals(n - 1, s.totalCount.get());
        ManagedSurface f = new ManagedSurface();
        f.terminationFuture.completeExceptionally(new Exception());
        assertTrue(assertThrows(IllegalArgumentException.class, () -> run(23, f, "")).getMessage().contains(f.toString()));
    }

    @Test
    public void openCameraAndQuirk() throws Exception {
        CameraManager cm = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(cm).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        AndroidKeyStoreHandler h = new AndroidKeyStoreHandler(() -> cm, new CameraThreads(new Handler(Looper.getMainLooper())));
        CameraDevice.StateCallback cb = new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice d) { seen.add(d.getId()); }
            public void onDisconnected(CameraDevice d) {}
            public void onError(CameraDevice d, int e) {}
        };
        h.openCamera("0", cb);
        // Camera callbacks go to a Handler on the main looper, so onOpened is seen only after
        // idling.
        idle();
        assertEquals(List.of("0"), seen);
        assertThrows(IllegalArgumentException.class, () -> h.openCamera("9", cb));
        assertNull(new DelegatingHolder(18).target);
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setModel("SM-T580");
        // With Robolectric's default Build values kind 18 has no target; after ShadowBuild sets
        // another brand and model it holds ExtraCroppingQuirk, so the choice reads Build at
        // construction.
        assertTrue(new DelegatingHolder(18).target instanceof androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk);
    }
}
