/*
 * Routes many unrelated callback and interface methods through one object: kind records which
 * constructor path ran, and target holds the single object those methods cast to and forward to.
 * Each method works only when target has the type it casts to. The int constructor picks target by
 * kind, for example a list, an AtomicBoolean, a HashMap or a MutableStateFlow, and falls back to
 * an ArrayDeque of capacity 16. The other constructors take target from the caller. RecyclerView
 * methods adjust attached and cached holders before setting flags on the view, the ArrayDeque
 * methods read it as a stack of long scopes, and the MutableStateFlow methods read and
 * compare-and-set a state value.
 */
package app.compat;

import a1.l_2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Parcel;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.ICheckoutConfigResponseListener;
import com.cashfree.pg.core.hidden.network.response.models.CheckoutConfigResponse;

import d2.w_2;

import g0.b0_2;
import g0.c1_2;

import h1.i;
import h1.j_2;

import io.flutter.embedding.engine.renderer.m_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;

import l.y0_2;

import m0.g1_2;
import m0.h1_2;
import m0.k1_2;
import m0.l2_2;
import m0.m1_2;
import m0.t1_2;
import m0.u0_2;

import r0.d_2;

import r6.g_2;

import s3.d1_2;
import s3.i0_2;
import s3.j0_2;
import s3.o0_2;
import s3.v0_2;

import s7.k_2;

import w2.k0_2;
import w2.r0_2;
import w2.s0_2;

import wa.s_2;

import x6.e_2;
import x6.f_2;

import y9.h0_2;

// Shared delegate; kind selects which role target plays.
public class DelegatingHolder implements y0_2, h1_2, ICheckoutConfigResponseListener, w_2, j_2, d1_2, s9.j_2, b0_2, g_2, t1_2, h0_2 {
    /**
     * Set by every constructor and read again only by C, which treats 9 one way and every other
     * value another way; the int constructor also uses it to choose target's first value.
     */
    public final int kind;
    public static DelegatingHolder current;
    /**
     * Each method casts this to the type it needs, so a mismatched kind and target pairing fails
     * with ClassCastException at the first call, not at construction.
     */
    public final Object target;

    /**
     * Kinds 17, 18, 21, 22, 24, 27 and 28 get a prepared target; every other kind gets an empty
     * ArrayDeque, which peekScope, expectScope and checkStackEmpty use as a stack.
     */
    public DelegatingHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                // Initial capacity 9; addContribution appends non-null values to this list.
                target = new ArrayList(9);
                break;
            case 18:
                target = t.b_2.a().b(ExtraCroppingQuirk.class);
                break;
            case 21:
                target = k1_2.r();
                break;
            case 22:
                // Starts at s0_2.b, one of the states that updateState always replaces with the
                // incoming state.
                target = StateFlowKt.MutableStateFlow(s0_2.b);
                break;
            case 24:
                target = new AtomicBoolean(false);
                break;
            case 27:
                target = s_2.X;
                break;
            case 28:
                target = new HashMap();
                break;
            default:
            {
                // Capacity 16 only sizes the first backing array; the deque grows as elements are
                // pushed.
                target = new ArrayDeque(16);
                break;
            }
        }
    }

    public DelegatingHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The api argument is not stored; kind 23 marks target as the request that accept later writes
     * into the outgoing Parcel.
     */
    public DelegatingHolder(f_2 api, x6.a_2 request) {
        kind = 23;
        target = request;
    }

    public DelegatingHolder(u0_2 config) {
        kind = 25;
        // Rejecting null here means x() cannot return null for a holder built this way.
        Objects.requireNonNull(config);
        target = config;
    }

    @Override
    public k1_2 F() {
        return (k1_2) this.target;
    }

    @Override
    public void B() {
        g0.c_2 reader = (g0.c_2) this.target;
        reader.B();
    }


    /**
     * Chooses one of four calls on view.m0 by update.a treated as a single-bit code of 1, 2, 4 or
     * 8, passing update.b and update.d; any other value, including a combined one such as 3, does
     * nothing.
     */
    public void dispatchUpdate(s3.a_2 update) {
        RecyclerView view = (RecyclerView) this.target;
        switch(update.a) {
            case 1:
                view.m0.P(update.b, update.d);
                break;
            case 2:
                view.m0.S(update.b, update.d);
                break;
            case 4:
                view.m0.T(update.b, update.d);
                break;
            case 8:
                view.m0.R(update.b, update.d);
                break;
        }
    }

    @Override
    public View G(int index) {
        return ((i0_2) this.target).t(index);
    }

    @Override
    public int H() {
        return ((i0_2) this.target).A();
    }

    @Override
    public int w() {
        return ((g0.c_2) this.target).w();
    }

    /**
     * Bottom edge plus the inset in layoutParams.b and the bottom margin; bottom 200, inset 4 and
     * margin 8 give 212.
     */
    @Override
    public int K(View child) {
        j0_2 layoutParams = (j0_2) child.getLayoutParams();
        return child.getBottom() + layoutParams.b.bottom + layoutParams.bottomMargin;
    }



    /**
     * Top edge minus the inset and top margin, mirroring K; top 50, inset 4 and margin 8 give 38.
     */
    @Override
    public int y(View child) {
        j0_2 layoutParams = (j0_2) child.getLayoutParams();
        return child.getTop() - layoutParams.b.top - layoutParams.topMargin;
    }

    @Override
    public int J() {
        return ((g0.c_2) this.target).J();
    }

    @Override
    public int getHeight() {
        return ((g0.c_2) this.target).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((g0.c_2) this.target).getSurface();
    }

    @Override
    public int getWidth() {
        return ((g0.c_2) this.target).getWidth();
    }

    @Override
    public void E() {
    }

    @Override
    public void D(Exception e) {
        ((o5.a_2) this.target).a0.a(e);
    }

    /**
     * Stores completer in a slot that must still be null, so a second call for the same target
     * fails checkState; the returned string is only a label.
     */
    @Override
    public Object C(i completer) {
        switch (kind) {
            case 9:
            {
                d_2 chain = (d_2) this.target;
                common.Preconditions.checkState("The result can only set once!", chain.Y == null);
                chain.Y = completer;
                return "FutureChain[" + chain + "]";
            }
            default:
            {
                r0.i future = (r0.i) this.target;
                common.Preconditions.checkState("The result can only set once!", future.c0 == null);
                future.c0 = completer;
                // This label is built from the holder, not from the future, so its text comes from
                // this object's toString.
                return "ListFuture[" + this + "]";
            }
        }
    }

    @Override
    public void N(m_2 listener) {
        ((y9.i0_2) this.target).b = listener;
    }

    @Override
    public void r(int error) {
    }

    @Override
    public void I(int position) {
    }

    public w.a_2 buildConfig() {
        return new w.a_2(m1_2.a((k1_2) this.target));
    }

    /**
     * Copies each option of config into target through u, together with the two values config.d
     * and config.i give for that option, in the order config.h() yields them.
     */
    public void applyAll(u0_2 config) {
        Objects.requireNonNull(config);
        for (m0.g_2 option : config.h()) {
            Objects.requireNonNull(option);
            k1_2 cfg = (k1_2) this.target;
            cfg.u(option, config.d(option), config.i(option));
        }
    }

    @Override
    public void onSuccess(CheckoutConfigResponse response) {
        // target is itself a DelegatingHolder here, and the handler is that inner holder's target,
        // two levels down.
        u5.b_2 handler = (u5.b_2) ((DelegatingHolder) this.target).target;
        handler.Z.l(response);
    }

    @Override
    public void onFailure(CFErrorResponse response) {
        u5.b_2 handler = (u5.b_2) ((DelegatingHolder) this.target).target;
        // Failure still delivers a value: a newly built CheckoutConfigResponse goes to the same
        // handler.Z.l call as on success, and the details in response are not passed on.
        CheckoutConfigResponse emptyResponse = new CheckoutConfigResponse();
        handler.Z.l(emptyResponse);
    }

    public void addContribution(Object o) {
        ArrayList contributions = (ArrayList) this.target;
        // Null is not added. It is passed to Failures.nullArgument with a message instead.
        if(o != null) {
            contributions.add(o);
        } else {
            checks.Failures.nullArgument("Set contributions cannot be null");
        }
    }

    /**
     * A null image comes back as null, so acquireLatestImage and O can pass an empty result
     * straight through; otherwise the Size is taken from the image's own width and height.
     */
    public static g0.t1_2 wrapImage(c1_2 image) {
        if (image == null) {
            return null;
        }

        return new g0.t1_2(image, new Size(image.getWidth(), image.getHeight()), new s0.b_2(new l_2(null, l2_2.b, image.h().c())));
    }

    @Override
    public c1_2 acquireLatestImage() {
        return wrapImage(((g0.c_2) this.target).acquireLatestImage());
    }

    @Override
    public c1_2 O() {
        return wrapImage(((g0.c_2) this.target).O());
    }

    /**
     * Returns manager.n minus manager.x(); an n of 1000 and an x() of 250 give 750.
     */
    @Override
    public int s() {
        i0_2 manager = ((i0_2) this.target);
        int maxScroll = manager.n - manager.x();
        return maxScroll;
    }

    /**
     * When insets equal the stored o0 nothing runs and they are returned as given, so identical
     * insets trigger no layout pass.
     */
    @Override
    public d2.t1_2 t(View view, d2.t1_2 insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        if(!Objects.equals(layout.o0, insets)) {
            layout.o0 = insets;
            boolean opaque = false;
            // The layout skips drawing only when d() is not positive and it has no background;
            // either one keeps drawing on.
            boolean hasInsets = insets.d() > 0;
            layout.p0 = hasInsets;
            if(!hasInsets && layout.getBackground() == null) {
                opaque = true;
            }

            layout.setWillNotDraw(opaque);
            // If insets.a.q() is already true, no child behavior is consulted.
            if(!insets.a.q()) {
                int childCount = layout.getChildCount();
                int index = 0;
                while(index < childCount) {
                    View child = layout.getChildAt(index);
                    if(child.getFitsSystemWindows()) {
                        p1.b_2 behavior = ((p1.e_2) child.getLayoutParams()).a;
                        if(behavior != null) {
                            // Each behavior receives the result of the one before it, so later
                            // children see insets already changed by earlier ones; the loop stops
                            // once q() turns true.
                            insets = behavior.onApplyWindowInsets(layout, child, insets);
                            if(insets.a.q()) {
                                break;
                            }
                        }
                    }

                    ++index;
                }
            }

            // Reached only when the insets changed, so an unchanged call never requests layout.
            layout.requestLayout();
        }

        return insets;
    }

    /**
     * Compare-and-set loop that retries until compareAndSet replaces the exact value it read. A
     * k0_2 or s0_2.b is always replaced. A w2.c_2 is replaced only by a state with a larger a. A
     * w2.i0_2 is written back unchanged. Any other state calls v8.m_2.f() and returns without
     * writing.
     */
    public void updateState(r0_2 newState) {
        Objects.requireNonNull(newState);
        MutableStateFlow state = (MutableStateFlow) this.target;
        Object expected;
        Object next;
        // Every pass rereads the value; if compareAndSet fails because another writer changed it
        // after getValue, next is recomputed from the fresh state.
        do {
            expected = state.getValue();
            r0_2 currentState = (r0_2) expected;
            next = currentState;
            if (next instanceof k0_2 ? false : !Objects.equals(next, s0_2.b)) {
                if (!(next instanceof w2.c_2)) {
                    if (!(next instanceof w2.i0_2)) {
                        v8.m_2.f();
                        return;
                    }
                } else if (newState.a > currentState.a) {
                    next = newState;
                }
            } else {
                next = newState;
            }
            // Nulls are stored as a marker object
            Symbol nullMarker = NullSurrogateKt.NULL;
            if (expected == null) {
                expected = nullMarker;
            }
            if (next == null) {
                next = nullMarker;
            }
        } while (!state.compareAndSet(expected, next));
    }

    @Override
    public void accept(Object connectedClient, Object taskCompletionSource) {
        x6.g_2 client = (x6.g_2) connectedClient;
        k_2 taskSource = (k_2) taskCompletionSource;
        e_2 callback = new e_2(taskSource, 0);
        x6.d_2 service = client.p();
        x6.a_2 request = (x6.a_2) this.target;
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.d);
        parcel.writeStrongBinder(callback);
        j7.a_2.c(parcel, request);
        service.a(1, parcel);
    }

    /**
     * Clears the b field that N sets on the same target.
     */
    @Override
    public void u() {
        ((y9.i0_2) this.target).b = null;
    }

    @Override
    public void v(g1_2 listener, Executor executor) {
        ((g0.c_2) this.target).v(new c9.b0_2(3, this, listener), executor);
    }

    @Override
    public void close() {
        ((g0.c_2) this.target).close();
    }

    @Override
    public u0_2 x() {
        return (u0_2) this.target;
    }

    /**
     * Adjusts holders between the two positions, inclusive, through l: the moved holder gets
     * toPosition minus fromPosition and the rest get the offset. Moving 2 to 5 gives holder 2 +3
     * and holders 3 to 5 -1; moving 5 to 2 gives holder 5 -3 and holders 2 to 4 +1.
     */
    public void notifyItemMoved(int fromPosition, int toPosition) {
        RecyclerView view = (RecyclerView) this.target;
        int childCount = view.e0.U();
        // Stays -1 for a forward move and becomes 1 only on the backward branch below, matching
        // offset in the attached loop.
        int cachedOffset = -1;
        int start;
        int end;
        int offset;
        if(fromPosition < toPosition) {
            start = fromPosition;
            end = toPosition;
            offset = -1;
        }
        else {
            end = fromPosition;
            start = toPosition;
            offset = 1;
        }

        for(int index = 0; index < childCount; ++index) {
            v0_2 holder = RecyclerView.F(view.e0.T(index));
            if(holder != null) {
                int position = holder.c;
                if(position >= start && position <= end) {
                    if(position == fromPosition) {
                        holder.l(toPosition - fromPosition, false);
                    }
                    else {
                        holder.l(offset, false);
                    }

                    // Set whenever at least one attached holder in range was adjusted; the cached
                    // loop below never sets it.
                    view.a1.e = true;
                }
            }
        }

        ArrayList cached = view.b0.c;
        int cachedStart;
        int cachedEnd;
        if(fromPosition < toPosition) {
            cachedStart = fromPosition;
            cachedEnd = toPosition;
        }
        else {
            cachedEnd = fromPosition;
            cachedStart = toPosition;
            cachedOffset = 1;
        }

        int size = cached.size();
        for(int index = 0; index < size; ++index) {
            v0_2 holder = (v0_2) cached.get(index);
            if(holder != null) {
                int position = holder.c;
                if(position >= cachedStart && position <= cachedEnd) {
                    if(position == fromPosition) {
                        holder.l(toPosition - fromPosition, false);
                    }
                    else {
                        holder.l(cachedOffset, false);
                    }
                }
            }
        }

        // Runs after both loops whether or not any holder matched.
        view.requestLayout();
        view.d1 = true;
    }

    /**
     * The range is half-open: a positionStart of 3 and an itemCount of 2 touch positions 3 and 4
     * only.
     */
    public void notifyRangeChanged(Object value, int positionStart, int itemCount) {
        RecyclerView view = (RecyclerView) this.target;
        int childCount = view.e0.U();
        int positionEnd = (positionStart + itemCount);
        for(int index = 0; index < childCount; ++index) {
            View child = view.e0.T(index);
            v0_2 holder = RecyclerView.F(child);
            // Holders for which o() is true are left untouched.
            if(holder != null && !holder.o()) {
                int position = holder.c;
                if(position >= positionStart && position < positionEnd) {
                    holder.a(2);
                    // A null value sets 0x400 instead of recording a payload, and once 0x400 is
                    // set later non-null values are not appended, so that flag wins over any
                    // payloads.
                    if(value == null) {
                        holder.a(0x400);
                    }
                    else if((holder.i & 0x400) == 0) {
                        // j is created on first use and k is an unmodifiable view of that same
                        // list, so later adds to j show through k.
                        if(holder.j == null) {
                            holder.j = new ArrayList();
                            holder.k = Collections.unmodifiableList(holder.j);
                        }

                        holder.j.add(value);
                    }

                    ((j0_2) child.getLayoutParams()).c = true;
                }
            }
        }

        o0_2 recycler = view.b0;
        ArrayList cached = recycler.c;
        // Walks from the end, so if recycler.e(index) removes entry index, the entries still to
        // visit keep their indices.
        for(int index = cached.size() - 1; index >= 0; --index) {
            v0_2 holder = (v0_2) cached.get(index);
            if(holder != null) {
                int position = holder.c;
                if(position >= positionStart && position < positionEnd) {
                    holder.a(2);
                    recycler.e(index);
                }
            }
        }

        // Set even when no holder was in range.
        view.e1 = true;
    }

    /**
     * Every holder at or after positionStart shifts by itemCount. Attached and cached holders both
     * pass false, so pre-layout positions stay.
     */
    public void notifyRangeInserted(int positionStart, int itemCount) {
        RecyclerView view = (RecyclerView) this.target;
        int childCount = view.e0.U();
        int index;
        for(index = 0; index < childCount; ++index) {
            v0_2 holder = RecyclerView.F(view.e0.T(index));
            // Inserting 3 items at 5 moves a holder at 7 by 3 and leaves one at 4 alone; o() is
            // checked here but not in the cached loop.
            if(holder != null && !holder.o() && holder.c >= positionStart) {
                holder.l(itemCount, false);
                view.a1.e = true;
            }
        }

        ArrayList cached = view.b0.c;
        int size = cached.size();
        int cachedIndex;
        for(cachedIndex = 0; cachedIndex < size; ++cachedIndex) {
            v0_2 holder = (v0_2) cached.get(cachedIndex);
            if(holder != null && holder.c >= positionStart) {
                holder.l(itemCount, false);
            }
        }

        view.requestLayout();
        view.d1 = true;
    }

    /**
     * An empty stack yields 0, so expectScope(0) passes on an empty stack; a top element that is
     * not a Long throws ClassCastException.
     */
    public long peekScope() {
        ArrayDeque stack = (ArrayDeque) this.target;
        if(!stack.isEmpty()) {
            return ((Long) stack.peek()).longValue();
        }

        return 0;
    }

    /**
     * Throws only when the top differs from expectedScope and is -1 or -2; any other mismatch
     * returns quietly. Expecting 4 with top -1 throws, and with top 7 it returns.
     */
    public void expectScope(long expectedScope) throws IOException {
        long actualScope = this.peekScope();
        if(actualScope != expectedScope) {
            if(actualScope != -1) {
                if(actualScope != -2) {
                    return;
                }
            }

            throw new IOException(new StringBuilder().append("expected non-string scope or scope ").append(
                    expectedScope).append(" but found ").append(actualScope).toString());
        }
    }

    /**
     * Any element left, even one, is reported together with the stack size and the top value from
     * peekScope.
     */
    public void checkStackEmpty() throws IOException {
        ArrayDeque stack = (ArrayDeque) this.target;
        if (!stack.isEmpty()) {
            throw new IOException("data item not completed, stackSize: "+stack.size()+" scope: "+this.peekScope());
        }
    }

    /**
     * Builds a content URI from the canonical path, the root whose path is the longest prefix of
     * it, and authority strategy.a. Returns null when the path cannot be resolved or no root
     * contains it.
     */
    public Uri getUriForFile(File file, String authority) {

        t1.a_2 strategy = t1.b_2.c((Activity) this.target, authority);

        String path;
        try {
            // The canonical form resolves symbolic links and dot segments, so the prefix test
            // compares real locations.
            path = file.getCanonicalPath();
        } catch (IOException e) {
            d9.h_2.u("Failed to resolve canonical path for ", file);
            return null;
        }

        // Find the most-specific root path
        Map.Entry mostSpecific = null;
        Iterator entries = strategy.b.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry root = (Map.Entry) entries.next();

            String rootPath = ((File) root.getValue()).getPath();
            // The added slash keeps a root of /data/app from matching /data/apple, and a path
            // equal to the root itself never matches.
            if (t1.b_2.a(path).startsWith(t1.b_2.a(rootPath).concat("/"))) {
                // When two roots have equal path lengths, the first one found is kept.
                if (mostSpecific == null || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length()) {
                    mostSpecific = root;
                }
            }
        }

        if (mostSpecific == null) {
            d9.h_2.m("Failed to find configured root that contains " + path);
            return null;
        }

        // Start at first char of path under root
        final String root = ((File) mostSpecific.getValue()).getPath();
        // A root of /files and a path of /files/a/b.txt leave a/b.txt; the +1 drops the separator
        // after a root without a trailing slash.
        if (root.endsWith("/")) {
            path = path.substring(root.length());
        } else {
            path = path.substring(root.length() + 1);
        }

        // Encode the tag and path separately
        path = Uri.encode((String) mostSpecific.getKey()) + '/' + Uri.encode(path, "/");

        return new Uri.Builder()
                .scheme("content")
                .authority(strategy.a)
                .encodedPath(path)
                .build();
    }

    @Override
    public void a(Object message) {
        ((o5.a_2) this.target).a0.Z.c((String) message);
    }

    /**
     * A null errorCode completes with TRUE and a denial completes with FALSE; the pending code and
     * any other string go to b as an error.
     */
    public void onPermissionResult(String errorCode) {
        ia.q_2 result = (ia.q_2) this.target;
        if(errorCode == null) {
            result.c(Boolean.TRUE);
        }
        else if(errorCode.equals("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED")) {
            result.c(Boolean.FALSE);
        }
        else if(errorCode.equals("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING")) {
            result.b("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING", "Another request is ongoing and multiple requests cannot be handled at once.", null);
        }
        else {
            result.b("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null);
        }
    }

    /**
     * With a language code, strings come from a context built on a copy of the current
     * Configuration carrying the parsed locale, so the original context is not changed;
     * getIdentifier returns 0 for an unknown name, which yields null.
     */
    public String getLocalizedString(String stringId, String languageCode) {
        Context context = ((LocaleManager) this.target).context;
        if (languageCode != null) {
            Locale locale = LocaleManager.parseLocale(languageCode);
            Configuration newConfig = new Configuration(context.getResources().getConfiguration());
            newConfig.setLocale(locale);
            context = context.createConfigurationContext(newConfig);
        }

        int id = context.getResources().getIdentifier(stringId, "string", context.getPackageName());
        if (id != 0) {
            return context.getResources().getString(id);
        }
        return null;
    }

    /**
     * Holders where h() is true are skipped. A matching holder whose a is not in e0.a0 is returned
     * at once; otherwise the last matching holder whose a is hidden in e0.a0, or null.
     */
    public v0_2 findViewHolderForPosition(int position) {
        RecyclerView view = ((RecyclerView) this.target);
        int count = view.e0.U();

        v0_2 hidden = null;
        for(int index = 0; index < count; ++index) {
            v0_2 holder = RecyclerView.F(view.e0.T(index));
            if(holder != null) {
                if(holder.h()) {
                    continue;
                }

                if(holder.c != position) {
                    continue;
                }

                if(!((ArrayList) view.e0.a0).contains(holder.a)) {
                    return holder;
                }

                hidden = holder;
            }
        }
        return hidden;
    }

    public r0_2 getState() {
        return (r0_2) ((MutableStateFlow) this.target).getValue();
    }
}
