/*
 * Robolectric tests that call DelegatingHolder, KindedHolder and AndroidKeyStoreHandler, each
 * built from a number and a target, directly on real or test-made views and then read back fields,
 * padding and recorded calls. Shared state: a started Activity a, a RecyclerView rv wrapped by d,
 * and l, where callbacks record what reached them. fill() seeds rv with two sets of numbered
 * holders; idle() moves the main looper's clock so posted and delayed work runs; wi() and ins()
 * derive all four inset sides from two numbers; proxy() sends every interface call to one lambda.
 */
package app.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import actionmode.*;
import android.app.Activity;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;
import app.secure.storage.*;
import components.ComponentLifecycle.Event;
import d2.t1_2;
import java.io.File;
import java.lang.reflect.*;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import s3.*;
import snackbar.*;

@RunWith(RobolectricTestRunner.class)
public class ViewJobsTest {
    final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    final List<Object> l = new ArrayList<>();
    final RecyclerView rv = new RecyclerView(a);
    final DelegatingHolder d = new DelegatingHolder(0, rv);
    final List<v0_2> at = new ArrayList<>(), ca = new ArrayList<>();

    /**
     * Seven holders whose views join rv, and seven more added to rv.b0.c, each pair numbered 0 to
     * 6 in field c.
     */
    void fill() {
        for (int i = 0; i < 7; i++) {
            v0_2 h = new v0_2(new View(a)), c = new v0_2(new View(a));
            h.c = c.c = i;
            rv.addView(h.a);
            at.add(h);
            ca.add(c);
        }
        rv.b0.c.addAll(ca);
    }

    /**
     * Joins each holder's c in order, so seven untouched holders read 0123456.
     */
    static String pos(List<v0_2> hs) {
        String s = "";
        for (var h : hs) s += h.c;
        return s;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Left t/2, top t, right t + 10, bottom b: wi(20, 40) gives 10, 20, 30, 40.
     */
    static WindowInsets.Builder wi(int t, int b) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(t / 2, t, t + 10, b));
    }

    static t1_2 ins(int t, int b) {
        return new t1_2(wi(t, b).build());
    }

    static <T> T proxy(Class<T> c, InvocationHandler h) {
        return (T) Proxy.newProxyInstance(c.getClassLoader(), new Class[] {c}, h);
    }

    static List<Integer> pad(View v) {
        return List.of(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
    }

    @Test
    public void dispatchUpdate() {
        new i0_2(rv) {
            public void P(int s, int c) { l.add("P" + s + c); }
            public void S(int s, int c) { l.add("S" + s + c); }
            public void T(int s, int c) { l.add("T" + s + c); }
            public void R(int s, int c) { l.add("R" + s + c); }
        };
        // Each of the five op codes uses start 3 and count 2; 1, 2, 4 and 8 reach P, S, T and R in
        // turn, and 16 reaches none.
        for (int op : new int[] {1, 2, 4, 8, 16}) d.dispatchUpdate(new a_2(op, 3, 2));
        assertEquals(List.of("P32", "S32", "T32", "R32"), l);
    }

    @Test
    public void itemMovedRangeInserted() {
        fill();
        d.notifyItemMoved(2, 5);
        // Moving 2 to 5 gives the item at 2 position 5 and pulls 3, 4 and 5 back by one: 0152346
        // in both sets.
        assertEquals("01523460152346", pos(at) + pos(ca));
        assertTrue(rv.a1.e && rv.d1);
        d.notifyItemMoved(5, 2);
        assertEquals("01234560123456", pos(at) + pos(ca));
        d.notifyRangeInserted(3, 2);
        // Inserting two at 3 shifts every position from 3 up by two: 0125678, while index 3 keeps
        // 3 as its pre-layout position.
        assertEquals("01256780125678", pos(at) + pos(ca));
        assertEquals(List.of(3, 3), List.of(at.get(3).preLayoutPosition, ca.get(3).preLayoutPosition));
    }

    @Test
    public void rangeChanged() {
        fill();
        d.notifyRangeChanged("p", 3, 2);
        d.notifyRangeChanged(null, 4, 1);
        d.notifyRangeChanged("q", 3, 2);
        v0_2 h3 = at.get(3), h4 = at.get(4);
        // h3 collects both payloads; h4 also had a null-payload change between them and keeps only
        // p.
        assertEquals(List.of("p", "q"), h3.k);
        assertEquals(List.of(List.of("p"), 0x402), List.of(h4.k, h4.i));
        assertTrue(((j0_2) h3.a.getLayoutParams()).c);
        // The second set's holders 4 and 3 end up in rv.b0.pool, in that order.
        assertEquals(List.of(ca.get(4), ca.get(3)), rv.b0.pool);
        assertTrue(rv.e1);
    }

    @Test
    public void findHolder() {
        fill();
        v0_2 h3 = at.get(3), h4 = at.get(4);
        h4.c = 3;
        rv.e0.a0.add(h3.a);
        assertSame(h4, d.findViewHolderForPosition(3));
        h4.a(8);
        assertSame(h3, d.findViewHolderForPosition(3));
        assertNull(d.findViewHolderForPosition(9));
    }

    @Test
    public void boundsCallback() {
        fill();
        rv.e0.a0.add(at.get(0).a);
        var b = new DelegatingHolder(0, new i0_2(rv));
        rv.setPadding(0, 5, 0, 7);
        rv.layout(0, 0, 100, 300);
        var c = at.get(1).a;
        c.layout(0, 50, 10, 100);
        var p = (j0_2) c.getLayoutParams();
        p.b.set(0, 6, 0, 8);
        p.topMargin = 10;
        p.bottomMargin = 4;
        assertSame(c, b.G(0));
        // 293 is 300 − 7 from the bottom padding; for the child, 34 is 50 − 6 − 10 and 112 is 100
        // + 8 + 4, the view edge moved by the rect and margin. G(0) gives at(1)'s view, since
        // at(0)'s is listed in rv.e0.a0.
        assertEquals(List.of(5, 293, 34, 112), List.of(b.H(), b.s(), b.y(c), b.K(c)));
    }

    @Test
    public void coordinatorInsets() {
        var cl = new CoordinatorLayout(a);
        for (int i = 0; i < 4; i++) {
            var v = new View(a);
            v.setFitsSystemWindows(i > 0);
            var lp = new p1.e_2(new ViewGroup.LayoutParams(1, 1));
            int n = i;
            lp.a = i == 1 ? null : new p1.b_2() {
                public t1_2 onApplyWindowInsets(CoordinatorLayout p, View c, t1_2 in) {
                    l.add(n);
                    return n == 2 ? new t1_2(WindowInsets.CONSUMED) : in;
                }
            };
            cl.addView(v, lp);
        }
        var h = new DelegatingHolder(0, cl);
        var in = ins(24, 0);
        // Child 0 does not fit system windows and child 1 has no behavior, so only child 2's runs;
        // it consumes the insets, child 3 is never asked, and cl keeps the instance passed in.
        assertTrue(h.t(cl, in).a.q());
        assertSame(in, cl.o0);
        assertTrue(cl.p0);
        assertFalse(h.t(cl, ins(24, 0)).a.q());
        // Equal insets a second time reach no behavior, so l still holds one entry.
        assertEquals(List.of(2), l);
        h.t(cl, ins(0, 0));
        // With no insets and no background the layout skips drawing; with a background and a
        // bottom inset it draws.
        assertTrue(cl.willNotDraw());
        cl.setBackground(new android.graphics.drawable.ColorDrawable());
        h.t(cl, ins(0, 9));
        assertFalse(cl.willNotDraw());
    }

    @Test
    public void bottomSheetInsets() {
        var v = new View(a);
        v.setPadding(1, 2, 3, 4);
        var b = new com.google.android.material.bottomsheet.BottomSheetBehavior();
        b.n = b.o = b.p = true;
        var h = new AndroidKeyStoreHandler(0, new sheets.InsetsRequest(b, true), new padding.PaddingSnapshot(v));
        var in = new viewsupport.WindowInsetsState(wi(20, 40).setSystemGestureInsets(Insets.of(0, 0, 0, 50)).build());
        h.onApplyWindowInsets(v, in);
        // The snapshot padding gains the system insets on left, right and bottom but not top: 1 +
        // 10, 3 + 30, 4 + 40.
        assertEquals(List.of(11, 2, 33, 44), pad(v));
        assertEquals(List.of(20, 40, 50, 40), List.of(b.s, b.r, b.l, b.peek));
        // RTL layout direction takes effect only when the app declares RTL support.
        a.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_SUPPORTS_RTL;
        v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        h.onApplyWindowInsets(v, in);
        // In RTL the snapshot's start and end swap sides: left is 3 + 10 and right is 1 + 30.
        assertEquals(List.of(13, 2, 31, 44), pad(v));
    }

    @Test
    public void cardInsets() {
        var cv = new androidx.cardview.widget.CardView(a);
        cv.c0.set(2, 3, 4, 5);
        new AndroidKeyStoreHandler(0, null, cv).setCardInsets(4, 6, 8, 10);
        assertEquals(new Rect(4, 6, 8, 10), cv.d0);
        // Padding is c0 plus the new insets on each side: 2 + 4, 3 + 6, 4 + 8, 5 + 10.
        assertEquals(List.of(6, 9, 12, 15), pad(cv));
    }

    @Test
    public void snackbarManager() {
        var m = KindedHolder.getSharedInstance();
        assertSame(m, KindedHolder.getSharedInstance());
        var bar = new BottomBar(a);
        var cb = new ManagerCallback(bar);
        SnackbarRecord r = null;
        // Each row pairs a duration with when it should time out: -2 not within 9999 ms, 0 at
        // 2750, 4000 at 4000, -1 at 1500; event 2 must appear exactly then, not 1 ms before.
        for (int[] t : new int[][] {{-2, 9999}, {0, 2750}, {4000, 4000}, {-1, 1500}}) {
            m.slotC = r = new SnackbarRecord(t[0], cb);
            bar.dismissEvent = -1;
            m.scheduleTimeoutLocked(r);
            // For -1, 1000 ms pass, then a 2000 ms pause; after restoring, the full 1500 ms must
            // still pass.
            if (t[0] == -1) {
                idle(1000);
                m.pauseTimeout(cb);
                idle(2000);
                m.restoreTimeoutIfPaused(cb);
            }
            idle(t[1] - 1);
            l.add(bar.dismissEvent);
            idle(1);
            l.add(bar.dismissEvent);
        }
        assertEquals(List.of(-1, -1, -1, 2, -1, 2, -1, 2), l);
        assertTrue(m.isCurrentSnackbarLocked(cb) && !m.isCurrentSnackbarLocked(new ManagerCallback(bar)));
        assertTrue(m.cancelSnackbarLocked(r, 3));
        // The cancel is delivered by a posted message, so event 3 shows only after idling; a
        // record that is not current cannot be cancelled.
        idle(0);
        assertEquals(3, bar.dismissEvent);
        assertFalse(m.cancelSnackbarLocked(new SnackbarRecord(-1, null), 1));
        m.slotD = r;
        m.showNextSnackbarLocked();
        // Showing the next record moves slotD to slotC at once, but the bar turns visible only
        // after the looper runs; a next record without a callback leaves nothing current.
        assertTrue(m.slotC == r && m.slotD == null && bar.getVisibility() == View.GONE);
        idle(0);
        assertEquals(View.VISIBLE, bar.getVisibility());
        m.slotD = new SnackbarRecord(0, null);
        m.showNextSnackbarLocked();
        assertNull(m.slotC);
    }

    @Test
    public void actionModeCallbacks() {
        int[] n = {0};
        var ad = new delegate.ActivityDelegate();
        ad.subDecor = new FrameLayout(a) {
            public void requestApplyInsets() { n[0]++; }
        };
        ad.window = a.getWindow();
        ad.actionModePopup = new PopupWindow(a);
        // Queued on the decor view; destroying the mode must take it off the queue, so "s" never
        // reaches l.
        ad.showActionModePopup = () -> l.add("s");
        ad.window.getDecorView().post(ad.showActionModePopup);
        a.setContentView(ad.actionModeView = new View(a));
        ActionModeHandle mode = ad.actionMode = new ActionModeHandle() {};
        ad.handlesBack = true;
        ad.appCallback = l::add;
        // The proxy logs three letters of each method name with n, the count of requestApplyInsets
        // calls on subDecor at that moment.
        var h = new AndroidKeyStoreHandler(ad, proxy(ActionCallback.class, (o, m, x) -> l.add(m.getName().substring(2, 5) + n[0])));
        assertTrue(h.onCreateActionMode(mode, null) && h.onPrepareActionMode(mode, null) && h.onActionItemClicked(mode, null));
        h.onDestroyActionMode(mode);
        idle(1000);
        assertEquals(List.of("Cre0", "Pre1", "Act1", "Des1", mode), l);
        // Destroying clears the mode and fade animation, gives up back handling, hides the mode
        // view, hands the mode to appCallback and brings the inset requests to three.
        assertTrue(ad.actionMode == null && ad.fadeAnimation == null && !ad.handlesBack && n[0] == 3);
        assertEquals(View.GONE, ad.actionModeView.getVisibility());
    }

    @Test
    public void supportModeBridge() {
        var k = new KindedHolder(a, proxy(ActionMode.Callback.class, (o, m, x) -> l.addAll(List.of(x))));
        SupportActionMode s = new SupportActionMode(a, k), t = new SupportActionMode(a, k);
        k.onCreateActionMode(s, s.menu);
        k.onCreateActionMode(t, t.menu);
        var w = k.getActionModeWrapper(s);
        w.invalidate();
        w.finish();
        // Creating s and t gives each its own mode and menu wrapper; invalidate and finish on w
        // reuse s's wrappers, so prepare and destroy log the same w and menu wrapper as create.
        assertEquals(List.of(w, l.get(1), l.get(2), l.get(3), w, l.get(1), w), l);
        assertTrue(w != l.get(2) && l.get(1) != l.get(3));
        var item = s.menu.add(0, 42, 0, "Share");
        assertSame(item, w.getMenu().findItem(42));
        // A click logs w and a wrapped item keeping the original id and title.
        assertTrue(k.onActionItemClicked(s, item));
        var seen = (MenuItem) l.get(8);
        assertEquals(List.of(w, 42, "Share"), List.of(l.get(7), seen.getItemId(), seen.getTitle()));
    }

    @Test
    public void fragments() throws Exception {
        var pm = new w0_2();
        a0_2 f = new a0_2(), g = new a0_2();
        f.manager = pm;
        f.r0.v = pm.v = new w0_2.HostCallback(Robolectric.buildActivity(f0_2.class).get());
        ((List<Object>) pm.n.instance2).add("x");
        // Each of the fourteen public dispatchOnFrag methods is called with g first, false last
        // and rv for a View second argument; reflection wraps the UnsupportedOperationException
        // each throws.
        for (var me : AndroidKeyStoreHandler.class.getMethods()) {
            if (!me.getName().startsWith("dispatchOnFrag")) continue;
            var args = new Object[me.getParameterCount()];
            args[0] = g;
            args[args.length - 1] = false;
            if (me.getParameterTypes()[1] == View.class) args[1] = rv;
            assertTrue(assertThrows(InvocationTargetException.class, () -> me.invoke(f.r0.n, args)).getCause() instanceof UnsupportedOperationException);
            l.add(me);
        }
        assertEquals(14, l.size());
        var st = pm.c;
        st.addFragment(f);
        assertTrue(f.h0);
        assertEquals(List.of(f), st.getFragments());
        assertEquals("Fragment already added: " + f, assertThrows(IllegalStateException.class, () -> st.addFragment(f)).getMessage());
        f1_2 sm = new f1_2(f), other = new f1_2(f);
        st.makeActive(sm);
        st.makeActive(other);
        // A second state manager for the same fragment does not replace the first.
        assertEquals(List.of(sm), st.getActiveFragmentStateManagers());
        f.r0.c.makeActive(new f1_2(g));
        // Lookup by who also finds g, which is active only in the store reached through f.
        assertSame(g, st.findFragmentByWho(g.b0));
        st.makeInactive(other);
        assertSame(f, st.findActiveFragment(f.b0));
        st.makeInactive(sm);
        // Making other inactive leaves f active; making sm inactive leaves its slot holding null
        // rather than removing it.
        assertEquals(Collections.singletonList(null), st.getActiveFragments());
        var b = new Bundle();
        assertNull(st.setSavedState("w", b));
        // setSavedState returns the previous state: none at first, then b when cleared.
        assertSame(b, st.setSavedState("w", null));
    }

    @Test
    public void lifecycleAndSolverText() {
        var c = Robolectric.buildActivity(f0_2.class);
        components.LifecycleCallback heard = (o, e) -> l.add(e);
        new app.tasks.DispatchTask(2, c.get(), heard).run();
        c.setup().pause().stop().destroy();
        // Task 2 registers the callback, so every lifecycle step reaches it in order; registering
        // again after destroy adds nothing.
        assertEquals(List.of(Event.ON_CREATE, Event.ON_START, Event.ON_RESUME, Event.ON_PAUSE, Event.ON_STOP, Event.ON_DESTROY), l);
        new app.tasks.DispatchTask(2, c.get(), heard).run();
        assertEquals(6, l.size());
        var v = new solver.VariableEntry("x");
        v.weights[1] = 2;
        // The text lists all nine weights, then the variable's name.
        assertEquals("[ 0.0 2.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] x", new AndroidKeyStoreHandler(26, v).toString());
    }

    @Test
    public void dependencyOrder() {
        var k = new KindedHolder(18);
        var m = (Map<Object, Object>) k.slotB;
        m.put("a", new ArrayList<>(List.of("b", "c")));
        m.put("b", new ArrayList<>(List.of("c")));
        k.visit("a", (ArrayList) l, new HashSet<>());
        // Each node comes after its dependencies, and c only once though both a and b need it: c,
        // b, a.
        assertEquals(List.of("c", "b", "a"), l);
        m.put("c", new ArrayList<>(List.of("a")));
        assertEquals("This graph contains cyclic dependencies", assertThrows(IllegalStateException.class,
                () -> k.visit("a", new ArrayList<>(), new HashSet<>())).getMessage());
    }

    @Test
    public void fileUris() {
        var p = new DelegatingHolder(0, a);
        String au = "app.fileprovider", c = "content://" + au;
        // A file under img maps to the images root with the rest of its path, the space encoded as
        // %20; other files under filesDir map to files, and a file under no root gives null.
        assertEquals(c + "/images/a%20b.png", p.getUriForFile(new File(a.getFilesDir(), "img/a b.png"), au).toString());
        assertEquals(c + "/files/x/y", p.getUriForFile(new File(a.getFilesDir(), "x/y"), au).toString());
        assertNull(p.getUriForFile(new File("/elsewhere/z"), au));
    }

    @Test
    public void fontResult() {
        var h = new AndroidKeyStoreHandler(0, proxy(fontload.FontReadyCallback.class, (o, m, x) -> l.add(x[0])),
                new fonts.CallbackExecutor(new Handler(Looper.getMainLooper())));
        h.onFontRequestResult(new fonts.FontResult(0, Typeface.MONOSPACE));
        h.onFontRequestResult(new fonts.FontResult(3, null));
        // Results go through a Handler on the main looper, so nothing arrives before idling;
        // success passes the typeface, failure its code 3.
        assertTrue(l.isEmpty());
        idle(0);
        assertEquals(List.of(Typeface.MONOSPACE, 3), l);
    }
}
