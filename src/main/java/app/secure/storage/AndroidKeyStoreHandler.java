/*
 * Bundles many unrelated small roles into one class; the constructor picks the role by setting
 * type and filling the two untyped slots instance1 and instance2, and each method casts those
 * slots to what its role expects, so calling a method on an instance built for another role fails
 * with a ClassCastException. The roles include RSA-OAEP wrapping and unwrapping of AES keys under
 * an Android Keystore alias, a batched read of stored events and their metadata inside one
 * database transaction, fragment lifecycle dispatch up a parent chain, and parcel-based identity
 * service calls chosen by type. Other roles cover insets, emoji editing, fonts, camera opening,
 * backend discovery and a keyboard-state channel. For the keystore role, the type-11 constructor
 * must run first, because it derives the alias and creates the key pair that a and e read.
 */
package app.secure.storage;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Trace;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.MGF1ParameterSpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.security.auth.x500.X500Principal;

public final class AndroidKeyStoreHandler implements provision.ValueFactory, com.it_nomads.fluttersecurestorage.ciphers.b_2, viewsupport.InsetsListener, cache.CacheSource, guard.GuardedWork, eventstore.StoreFunction, actionmode.ActionCallback, remote.RemoteOperation, crypto.ByteTransformer, channel.CallHandler {
    /**
     * Role selector set once by each constructor; accept and toString switch on it, and the values
     * used here range over 0 to 29 without being contiguous.
     */
    public final int type;
    /**
     * Holds the first role-specific object, for example the keystore alias string (type 11), the
     * fragment manager (type 3), the wrapped action callback (type 20) or the pressed-keys map
     * (type 28).
     */
    public Object instance1;
    /**
     * Holds the second role-specific object, for example the listener list (type 3), the activity
     * delegate (type 20), the keyboard holder (type 28) or the lazily built backend map, which
     * stays null until getBackendFactory first runs.
     */
    public Object instance2;

    /**
     * Generic constructor that stores both slots as given and checks nothing, so the caller must
     * pass objects matching the casts of the role chosen by type.
     */
    public AndroidKeyStoreHandler(int type, Object instance1, Object instance2) {
        this.type = type;
        this.instance1 = instance1;
        this.instance2 = instance2;
    }

    /**
     * Same as the generic constructor, with the second slot left null.
     */
    public AndroidKeyStoreHandler(int type, Object instance1) {
        this.type = type;
        this.instance1 = instance1;
        this.instance2 = null;
    }

    /**
     * A call with a boolean third argument picks this overload over the (int, Object, Object) one,
     * stores the object in instance2 and leaves instance1 at its default null.
     */
    public AndroidKeyStoreHandler(int type, Object instance2, boolean unused) {
        this.type = type;
        this.instance2 = instance2;
    }

    /**
     * Wraps an action-mode callback for the activity delegate (type 20): instance1 is the wrapped
     * callback that every action-mode method forwards to, and instance2 is the delegate whose UI
     * state is updated around it.
     */
    public AndroidKeyStoreHandler(delegate.ActivityDelegate activityDelegate, actionmode.ActionCallback actionMode) {
        type = 20;
        instance2 = activityDelegate;
        instance1 = actionMode;
    }

    @Override
    public boolean onCreateActionMode(actionmode.ActionModeHandle mode, Menu menu) {
        // Creation is forwarded unchanged; the wrapper adds no UI work here.
        return ((actionmode.ActionCallback) instance1).onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(actionmode.ActionModeHandle mode, Menu menu) {
        // Before the wrapped callback prepares the menu, the delegate's sub-decor view is asked to
        // re-dispatch window insets, so layout is refreshed on every prepare.
        View decorView = ((delegate.ActivityDelegate) instance2).subDecor;
        decorView.requestApplyInsets();
        return ((actionmode.ActionCallback) instance1).onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(actionmode.ActionModeHandle mode, MenuItem item) {
        return ((actionmode.ActionCallback) instance1).onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(actionmode.ActionModeHandle mode) {
        ((actionmode.ActionCallback) instance1).onDestroyActionMode(mode);
        // Runs after the wrapped callback has handled destruction, then tears down the delegate's
        // own action-mode UI.
        final delegate.ActivityDelegate activityDelegate = (delegate.ActivityDelegate) instance2;
        // A pending show-popup runnable is removed from the decor view so it cannot run after the
        // mode has ended.
        if (activityDelegate.actionModePopup != null) {
            activityDelegate.window.getDecorView().removeCallbacks(activityDelegate.showActionModePopup);
        }
        if (activityDelegate.actionModeView != null) {
            // Any fade still running is cancelled first, so the new fade-out is the only animation
            // driving the bar's alpha.
            viewsupport.ViewAnimation currentAnimation = activityDelegate.fadeAnimation;
            if (currentAnimation != null) {
                currentAnimation.cancel();
            }
            viewsupport.ViewAnimation fadeOut = viewsupport.ViewSupport.animate(activityDelegate.actionModeView);
            fadeOut.alpha(0.0f);
            // The new animation is stored so that a later start or end of a mode can cancel it in
            // turn.
            activityDelegate.fadeAnimation = fadeOut;
            fadeOut.setListener(new delegate.FadeListener(2, this));
        }
        // The app callback is notified while actionMode still holds the ending mode; it is cleared
        // only on the next line.
        activityDelegate.appCallback.onSupportActionModeFinished(activityDelegate.actionMode);
        activityDelegate.actionMode = null;
        View view = activityDelegate.subDecor;
        // Insets are re-dispatched and state refreshed after the field is cleared, so both see
        // that no mode is active.
        view.requestApplyInsets();
        activityDelegate.refreshState();
    }

    @Override
    public Object loadEvents() {
        // Event-store role: instance1 holds the store holder and instance2 the transport target
        // whose events are wanted.
        support.StoreHolder storeHolder = (support.StoreHolder) instance1;
        transport.TransportTarget workItem = (transport.TransportTarget) instance2;
        eventstore.EventStore store = storeHolder.store;
        // getClass() on the store throws NullPointerException when the holder has no store, before
        // any transaction is started.
        store.getClass();
        // Builds a type-19 handler over the same store and target and runs its apply method inside
        // the store's transaction, so the event query and the metadata query see one consistent
        // database state.
        return (Iterable) store.inTransaction(new AndroidKeyStoreHandler(19, store, workItem));
    }

    @Override
    public Object apply(Object o) {
        // Transaction body for type 19; o is the SQLiteDatabase the store passes in, and the
        // result is the list of events for the target with their metadata merged in.
        eventstore.EventStore eventStore = (eventstore.EventStore) this.instance1;
        transport.TransportTarget workItem = (transport.TransportTarget) this.instance2;
        SQLiteDatabase db = (SQLiteDatabase) o;
        eventStore.getClass();
        ArrayList<eventstore.StoredEvent> events = new ArrayList<>();
        // When no context row exists for the target, the events query is skipped and the list
        // stays empty.
        Long contextId = eventstore.EventStore.findContextId(db, workItem);
        if (contextId != null) {
            // Reads at most config.loadBatchSize rows for the context, passing the cursor with the
            // events list to the SharedCallback that the later steps read events from.
            eventstore.EventStore.readCursor(db.query(
                "events",
                new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                "context_id = ?",
                new String[]{contextId.toString()},
                null,
                null,
                null,
                String.valueOf(eventStore.config.loadBatchSize)
            ), new callbacks.SharedCallback(eventStore, events, workItem, 16));
        }

        HashMap<Long, Set<eventstore.MetadataEntry>> map = new HashMap<>();
        // Builds an IN clause from the loaded ids; for ids 4, 7 and 9 the selection becomes
        // "event_id IN (4,7,9)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(events.get(i).id);
            // A comma is added after every id except the last, so the list never ends with a
            // separator.
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // Metadata rows for all loaded events are read in one query and grouped by event id into
        // map.
        eventstore.EventStore.readCursor(db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new readers.MetadataReader(map));

        // A ListIterator is used so each event can be replaced in place with set, keeping the list
        // order of the first query.
        ListIterator<eventstore.StoredEvent> iterator = events.listIterator();
        while (iterator.hasNext()) {
            eventstore.StoredEvent storedEvent = iterator.next();
            long id = storedEvent.id;
            // Events with no metadata rows keep their original entry unchanged.
            if (!map.containsKey(id)) {
                continue;
            }
            // The event is rebuilt through its builder with every name/value pair added, and a new
            // StoredEvent with the same id and target replaces the old one.
            transport.TransportEventBuilder builder = storedEvent.event.toBuilder();
            Set<eventstore.MetadataEntry> metadataSet = map.get(id);
            Iterator<eventstore.MetadataEntry> it = metadataSet.iterator();
            while (it.hasNext()) {
                eventstore.MetadataEntry metadata = it.next();
                builder.addMetadata(metadata.name, metadata.value);
            }
            transport.TransportTarget eventTarget = storedEvent.target;
            transport.TransportEvent encodedEvent = builder.build();
            iterator.set(new eventstore.StoredEvent(id, eventTarget, encodedEvent));
        }
        return events;
    }

    public void dispatchOnFragmentPreAttached(androidx.fragment.app.a0_2 fragment, boolean onlyRecursive) {
        // Type-3 fragment dispatch: getClass() throws NullPointerException for a null fragment
        // before anything is dispatched.
        fragment.getClass();
        // The value held in instance1's x field is taken as the parent; when it is null, this
        // manager is at the top and only its own listeners are visited.
        androidx.fragment.app.a0_2 parent = ((androidx.fragment.app.w0_2) instance1).x;
        if (parent != null) {
            // The event is forwarded up through parent.g().n with onlyRecursive set to true, so
            // ancestor levels are reached before this level's listener list is read.
            parent.g().n.dispatchOnFragmentPreAttached(fragment, true);
        }
        // instance2 is the CopyOnWriteArrayList made by the type-3 constructor; its iterator walks
        // a snapshot, so registering listeners during dispatch throws no
        // ConcurrentModificationException.
        Iterator<?> it = ((CopyOnWriteArrayList<?>) instance2).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            checks.Failures.fail();
        }
    }

    public void dispatchOnFragmentAttached(androidx.fragment.app.a0_2 fragment, boolean onlyRecursive) {
        // Same order as pre-attach: a null check on the fragment, forwarding to the ancestors,
        // then this level's listener list.
        fragment.getClass();
        androidx.fragment.app.a0_2 parent = ((androidx.fragment.app.w0_2) instance1).x;
        if (parent != null) {
            parent.g().n.dispatchOnFragmentAttached(fragment, true);
        }
        Iterator<?> it = ((CopyOnWriteArrayList<?>) instance2).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            checks.Failures.fail();
        }
    }

    public void dispatchOnFragmentPreCreated(androidx.fragment.app.a0_2 fragment, boolean onlyRecursive) {
        // Same ancestor-first order as the other dispatch methods; the host is read from the
        // manager's v field before forwarding.
        fragment.getClass();
        androidx.fragment.app.w0_2 fragmentManager = (androidx.fragment.app.w0_2) this.instance1;
        androidx.fragment.app.f0_2 host = fragmentManager.v.Y;
        androidx.fragment.app.a0_2 parent = fragmentManager.x;
        if (parent != null) {
            parent.g().n.dispatchOnFragmentPreCreated(fragment, true);
        }
        Iterator<?> it = ((CopyOnWriteArrayList<?>) instance2).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            checks.Failures.fail();
        }
    }

    public void dispatchOnFragmentCreated(androidx.fragment.app.a0_2 fragment, boolean onlyRecursive) {
        // Same ancestor-first order as the other dispatch methods.
        fragment.getClass();
        androidx.fragment.app.a0_2 parent = ((androidx.fragment.app.w0_2) instance1).x;
        if (parent != null) {
            parent.g().n.dispatchOnFragmentCreated(fragment, true);
        }
        Iterator<?> it = ((CopyOnWriteArrayList<?>) instance2).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            checks.Failures.fail();
        }
    }

    public void dispatchOnFragmentActivityCreated(androidx.fragment.app.a0_2 fragment, boolean onlyRecursive) {
        // Same ancestor-first order as the other dispatch methods.
        fragment.getClass();
        androidx.fragment.app.a0_2 parent = ((androidx.fragment.app.w0_2) instance1).x;
        if (parent != null) {
            parent.g().n.dispatchOnFragmentActivityCreated(fragment, true);
        }
        Iterator<?> it = ((CopyOnWriteArrayList<?>) instance2).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            checks.Failures.fail();
        }
    }

    public void dispatchOnFragmentViewCreated(androidx.fragment.app.a0_2 fragment, boolean onlyRecursive) {
        // Same ancestor-first order as the other dispatch methods.
        fragment.getClass();
        androidx.fragment.app.a0_2 parent = ((androidx.fragment.app.w0_2) instance1).x;
        if (parent != null) {
            parent.g().n.dispatchOnFragmentViewCreated(fragment, true);
        }
        Iterator<?> it = ((CopyOnWriteArrayList<?>) instance2).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            checks.Failures.fail();
        }
    }

    public void dispatchOnFragmentStarted(androidx.fragment.app.a0_2 fragment, boolean onlyRecursive) {
        // Same ancestor-first order as the other dispatch methods.
        fragment.getClass();
        androidx.fragment.app.a0_2 parent = ((androidx.fragment.app.w0_2) instance1).x;
        if (parent != null) {
            parent.g().n.dispatchOnFragmentStarted(fragment, true);
        }
        Iterator<?> it = ((CopyOnWriteArrayList<?>) instance2).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            checks.Failures.fail();
        }
    }

    public void dispatchOnFragmentResumed(androidx.fragment.app.a0_2 fragment, boolean onlyRecursive) {
        // Same ancestor-first order as the other dispatch methods.
        fragment.getClass();
        androidx.fragment.app.w0_2 fragmentManager = (androidx.fragment.app.w0_2) this.instance1;
        androidx.fragment.app.f0_2 host = fragmentManager.v.Y;
        androidx.fragment.app.a0_2 parent = fragmentManager.x;
        if (parent != null) {
            parent.g().n.dispatchOnFragmentResumed(fragment, true);
        }
        Iterator<?> it = ((CopyOnWriteArrayList<?>) instance2).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            checks.Failures.fail();
        }
    }

    public void dispatchOnFragmentPaused(androidx.fragment.app.a0_2 fragment, boolean onlyRecursive) {
        // Same ancestor-first order as the other dispatch methods.
        fragment.getClass();
        androidx.fragment.app.a0_2 parent = ((androidx.fragment.app.w0_2) instance1).x;
        if (parent != null) {
            parent.g().n.dispatchOnFragmentPaused(fragment, true);
        }
        Iterator<?> it = ((CopyOnWriteArrayList<?>) instance2).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            checks.Failures.fail();
        }
    }

    public void dispatchOnFragmentStopped(androidx.fragment.app.a0_2 fragment, boolean onlyRecursive) {
        // Same ancestor-first order as the other dispatch methods.
        fragment.getClass();
        androidx.fragment.app.a0_2 parent = ((androidx.fragment.app.w0_2) instance1).x;
        if (parent != null) {
            parent.g().n.dispatchOnFragmentStopped(fragment, true);
        }
        Iterator<?> it = ((CopyOnWriteArrayList<?>) instance2).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            checks.Failures.fail();
        }
    }

    public void dispatchOnFragmentSaveInstanceState(androidx.fragment.app.a0_2 fragment, Bundle bundle, boolean onlyRecursive) {
        // The same bundle object is passed up to every ancestor, so each level sees what earlier
        // levels have written into it.
        fragment.getClass();
        androidx.fragment.app.a0_2 parent = ((androidx.fragment.app.w0_2) instance1).x;
        if (parent != null) {
            parent.g().n.dispatchOnFragmentSaveInstanceState(fragment, bundle, true);
        }
        Iterator<?> it = ((CopyOnWriteArrayList<?>) instance2).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            checks.Failures.fail();
        }
    }

    public void dispatchOnFragmentViewDestroyed(androidx.fragment.app.a0_2 fragment, View view, boolean onlyRecursive) {
        // Both the fragment and the destroyed view are null-checked before any forwarding.
        fragment.getClass();
        view.getClass();
        androidx.fragment.app.a0_2 parent = ((androidx.fragment.app.w0_2) instance1).x;
        if (parent != null) {
            parent.g().n.dispatchOnFragmentViewDestroyed(fragment, view, true);
        }
        Iterator<?> it = ((CopyOnWriteArrayList<?>) instance2).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            checks.Failures.fail();
        }
    }

    public void dispatchOnFragmentDestroyed(androidx.fragment.app.a0_2 fragment, boolean onlyRecursive) {
        // Same ancestor-first order as the other dispatch methods.
        fragment.getClass();
        androidx.fragment.app.a0_2 parent = ((androidx.fragment.app.w0_2) instance1).x;
        if (parent != null) {
            parent.g().n.dispatchOnFragmentDestroyed(fragment, true);
        }
        Iterator<?> it = ((CopyOnWriteArrayList<?>) instance2).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            checks.Failures.fail();
        }
    }

    public void dispatchOnFragmentDetached(androidx.fragment.app.a0_2 fragment, boolean onlyRecursive) {
        // Same ancestor-first order as the other dispatch methods.
        fragment.getClass();
        androidx.fragment.app.a0_2 parent = ((androidx.fragment.app.w0_2) instance1).x;
        if (parent != null) {
            parent.g().n.dispatchOnFragmentDetached(fragment, true);
        }
        Iterator<?> it = ((CopyOnWriteArrayList<?>) instance2).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (onlyRecursive) {
                    throw null;
                }
                throw null;
            }
            checks.Failures.fail();
        }
    }

    @Override
    public void onMethodCall(messaging.Call call, messaging.CallResult result) {
        // Keyboard channel role (type 28): instance2 is the holder filled in by the constructor
        // and instance1 starts as an empty HashMap.
        keyboard.KeyboardManager keyboardManager = (keyboard.KeyboardManager) ((holder.ValueHolder) instance2).value;
        // With no keyboard manager yet, any method call is answered with the current map, which is
        // empty until a getKeyboardState call has succeeded once.
        if (keyboardManager == null) {
            result.success((Map) instance1);
            return;
        }
        if(!call.method.equals("getKeyboardState")) {
            result.notImplemented();
            return;
        }
        
        try {
            // The map reply is an unmodifiable view of the first responder's pressedKeys, so later
            // key changes show through it without another call.
            this.instance1 = Collections.unmodifiableMap(((keyboard.EmbedderResponder) keyboardManager.responders[0]).pressedKeys);
        } catch (IllegalStateException e) {
            result.error("error", e.getMessage(), null);
        }
        result.success((Map) this.instance1);
    }

    @Override
    public void accept(Object connectedClient, Object completionSource) {
        // Sends one identity request over a parcel; each case writes the callback binder, then the
        // request, then the feature set, and this write order forms the parcel layout the
        // transaction code expects.
        switch (type) {
            // Type 21: a revoke-access request sent to the authorization service with transaction
            // code 3.
            case 21: {
                identity.IdentityClient client = (identity.IdentityClient) instance1;
                completion.CompletionSource result = (completion.CompletionSource) completionSource;
                com.google.android.gms.common.internal.a_2 service = (identity.AuthorizationService) connectedClient;
                identity.StatusCallback callback = new identity.StatusCallback(client, result, 1);
                identity.ServiceProxy proxy = (identity.AuthorizationProxy) service.p();
                RevokeAccessRequest request = (RevokeAccessRequest) instance2;
                features.FeatureSet contextWrapper = identity.ApiContext.create();
                Parcel obtain = proxy.obtainData();
                // The callback binder goes first; it carries the result back into the completion
                // source.
                obtain.writeStrongBinder(callback);
                identity.ParcelHelper.writeParcelable(obtain, request);
                identity.ParcelHelper.writeParcelable(obtain, contextWrapper);
                proxy.transact(3, obtain);
                return;
            }
            // Type 24: a sign-in request of type k_2 sent through the sign-in proxy with
            // transaction code 3.
            case 24: {
                identity.IdentityClient client = (identity.IdentityClient) instance1;
                completion.CompletionSource result = (completion.CompletionSource) completionSource;
                com.google.android.gms.common.internal.a_2 service = (identity.SignInService) connectedClient;
                identity.ResultCallback callback = new identity.ResultCallback(client, result, 1);
                identity.ServiceProxy proxy = (identity.SignInProxy) service.p();
                com.google.android.gms.auth.api.identity.k_2 signInRequest = (com.google.android.gms.auth.api.identity.k_2) instance2;
                features.FeatureSet contextWrapper = identity.ApiContext.create();
                Parcel obtain = proxy.obtainData();
                obtain.writeStrongBinder(callback);
                identity.ParcelHelper.writeParcelable(obtain, signInRequest);
                identity.ParcelHelper.writeParcelable(obtain, contextWrapper);
                proxy.transact(3, obtain);
                return;
            }
            // Type 22: a clear-token request sent to the authorization service with transaction
            // code 4.
            case 22: {
                identity.IdentityClient client = (identity.IdentityClient) instance1;
                completion.CompletionSource result = (completion.CompletionSource) completionSource;
                com.google.android.gms.common.internal.a_2 service = (identity.AuthorizationService) connectedClient;
                identity.StatusCallback callback = new identity.StatusCallback(client, result, 2);
                identity.ServiceProxy proxy = (identity.AuthorizationProxy) service.p();
                ClearTokenRequest request = (ClearTokenRequest) instance2;
                features.FeatureSet contextWrapper = identity.ApiContext.create();
                Parcel obtain = proxy.obtainData();
                obtain.writeStrongBinder(callback);
                identity.ParcelHelper.writeParcelable(obtain, request);
                identity.ParcelHelper.writeParcelable(obtain, contextWrapper);
                proxy.transact(4, obtain);
                return;
            }
            // Type 23: an authorization request sent with transaction code 1, using the
            // two-argument ResultCallback.
            case 23: {
                identity.IdentityClient client = (identity.IdentityClient) instance1;
                completion.CompletionSource result = (completion.CompletionSource) completionSource;
                com.google.android.gms.common.internal.a_2 service = (identity.AuthorizationService) connectedClient;
                identity.ResultCallback callback = new identity.ResultCallback(client, result);
                identity.ServiceProxy proxy = (identity.AuthorizationProxy) service.p();
                AuthorizationRequest request = (AuthorizationRequest) instance2;
                features.FeatureSet contextWrapper = identity.ApiContext.create();
                Parcel obtain = proxy.obtainData();
                obtain.writeStrongBinder(callback);
                identity.ParcelHelper.writeParcelable(obtain, request);
                identity.ParcelHelper.writeParcelable(obtain, contextWrapper);
                proxy.transact(1, obtain);
                return;
            }
            // Every other type is treated as a sign-in request of type i, sent through the sign-in
            // proxy with transaction code 1.
            default: {
                identity.IdentityClient client = (identity.IdentityClient) instance1;
                completion.CompletionSource result = (completion.CompletionSource) completionSource;
                com.google.android.gms.common.internal.a_2 service = (identity.SignInService) connectedClient;
                identity.ResultCallback callback = new identity.ResultCallback(client, result, 0);
                identity.ServiceProxy proxy = (identity.SignInProxy) service.p();
                com.google.android.gms.auth.api.identity.i request = (com.google.android.gms.auth.api.identity.i) instance2;
                features.FeatureSet contextWrapper = identity.ApiContext.create();
                Parcel obtain = proxy.obtainData();
                obtain.writeStrongBinder(callback);
                identity.ParcelHelper.writeParcelable(obtain, request);
                identity.ParcelHelper.writeParcelable(obtain, contextWrapper);
                proxy.transact(1, obtain);
                return;
            }
        }
    }

    // Unwraps an AES key with the RSA private key stored under the alias.
    @Override
    public Key e(byte[] encryptedKey) {
        try {
            // The keystore is opened and loaded with null on every call, so a key deleted or
            // regenerated elsewhere is seen at once.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // The alias is the string built in the type-11 constructor.
            String alias = (String) instance1;

            // Retrieve the private key
            Key privateKey = keyStore.getKey(alias, null);
            // getKey returns null when no entry exists, for example after i() has deleted it.
            if (privateKey == null) {
                throw new Exception("No key found under alias: " + alias);
            }

            if (!(privateKey instanceof PrivateKey)) {
                throw new Exception("Not an instance of a PrivateKey");
            }

            // Create an RSA/ECB/OAEPPadding cipher to unwrap the key using the private key
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding", "AndroidKeyStoreBCWorkaround");
            // OAEP with SHA-256 as the main digest and SHA-1 for MGF1; these parameters must match
            // the wrapping side in a(), or unwrapping fails.
            OAEPParameterSpec oaepParams = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
            cipher.init(Cipher.UNWRAP_MODE, privateKey, oaepParams);

            // Decrypt, unwrap and return the AES key
            return cipher.unwrap(encryptedKey, "AES", Cipher.SECRET_KEY);
        } catch (Throwable e) {
            // sneakyThrow rethrows the original exception unchanged, including checked keystore
            // and cipher exceptions, although the method declares none.
            throw sneakyThrow(e);
        }
    }

    // Wraps a key with the RSA public key of the certificate stored under the alias.
    @Override
    public byte[] a(Key toWrap) {
        try {
            // As in e(), the keystore is reloaded on each call.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            String alias = (String) instance1;

            // Retrieve the public key from the certificate
            Certificate certificate = keyStore.getCertificate(alias);
            if (certificate == null) {
                throw new Exception("No certificate found under alias: " + alias);
            }

            // Only the public key from the certificate is needed for wrapping, so wrapping never
            // touches the private key.
            PublicKey usedPublicKey = certificate.getPublicKey();
            if (usedPublicKey == null) {
                throw new Exception("No key found under alias: " + alias);
            }

            // Create an RSA/ECB/OAEPPadding cipher to wrap the key using the public key
            Cipher inputCipher = Cipher.getInstance("RSA/ECB/OAEPPadding", "AndroidKeyStoreBCWorkaround");
            // Must stay identical to the parameters in e(), since the key wrapped here is
            // unwrapped there.
            OAEPParameterSpec oaepParams = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
            inputCipher.init(Cipher.WRAP_MODE, usedPublicKey, oaepParams);
            return inputCipher.wrap(toWrap);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Removes the key pair stored under the alias.
    @Override
    public void i() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // Deletes the entry under the alias; afterwards e() and a() throw their not-found
        // exceptions until a type-11 constructor generates the pair again.
        final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        keyStore.deleteEntry((String) instance1);
    }

    public AndroidKeyStoreHandler(holder.ValueHolder keyboardHolder) {
        // Keyboard channel role: instance1 starts as an empty map so onMethodCall can answer
        // before a keyboard manager is set.
        type = 28;
        this.instance2 = keyboardHolder;
        this.instance1 = new HashMap<>();
    }

    @Override
    public Object get() {
        // instance1's fixed value supplies the context and the holder in instance2 supplies the
        // clock object; the holder is read again on every call.
        Context context = (Context) ((provision.FixedValue) this.instance1).value;
        Object clock = ((holder.ValueHolder) this.instance2).get();
        return new backend.CreationContext(context, (callbacks.SharedCallback) clock);
    }

    public CctBackendFactory getBackendFactory(String name) {
        // The name-to-class map is built once, on the first call, and cached in instance2; every
        // later call reuses it, including an empty map cached after a failed lookup.
        if (instance2 == null) {
            Context context = (Context) instance1;
            BaseBundle metadata;
            try {
                PackageManager packageManager = context.getPackageManager();
                // A missing PackageManager, missing service info or unknown package all lead to
                // null metadata and therefore an empty backend map.
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    // Without GET_META_DATA serviceInfo.metaData would not be filled in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }
            Map backends;
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                // The empty map is cached too, so a later call does not retry reading the
                // metadata.
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap<String, String> discovered = new HashMap<>();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    // Only string values under keys starting with "backend:" count; for key
                    // "backend:a.B" with value "cct, gcs" both names map to class a.B.
                    if (value instanceof String && key.startsWith("backend:")) {
                        // Each entry lists comma-separated backend names for the class after the prefix
                        String[] backendNames = ((String) value).split(",", -1);
                        for (String backendName : backendNames) {
                            // split with limit -1 keeps trailing empty pieces, so "cct,," yields
                            // three pieces and the two empty ones are skipped here; a name listed
                            // under two keys ends up mapped to whichever key is visited last.
                            String trimmed = backendName.trim();
                            if (!trimmed.isEmpty()) {
                                // substring(8) strips the eight-character "backend:" prefix,
                                // leaving the class name.
                                discovered.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = discovered;
            }
            instance2 = backends;
        }
        // An unknown backend name returns null without trying any reflection.
        String className = (String) ((Map) instance2).get(name);
        if (className == null) {
            return null;
        }
        try {
            // The class is loaded, checked as a subclass of CctBackendFactory and built through
            // its no-argument constructor; the failures caught below are logged and yield null,
            // while the ClassCastException from asSubclass is not caught here.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    public void openCamera(String cameraId, CameraDevice.StateCallback stateCallback) throws CameraAccessException {
        // Camera role (type 0): the manager is fetched from the source on each call, and instance2
        // supplies the executor or handler.
        camera.CameraThreads threads = (camera.CameraThreads) this.instance2;
        CameraManager cameraManager = (CameraManager) ((supply.ValueSource) this.instance1).get();
        // The trace section name is the camera label plus "#openCamera"; endSection in finally
        // closes it even when openCamera throws.
        String sectionName = cameracore.CameraIds.traceLabel(cameraId) + "#openCamera";
        try {
            Trace.beginSection(sectionName);
            // From API 28 (P) the executor overload is used; older versions pass the Handler from
            // threads instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Objects.requireNonNull(cameraManager);
                Executor executor = threads.lazyExecutor.getValue();
                Objects.requireNonNull(executor);
                cameraManager.openCamera(cameraId, executor, stateCallback);
            } else {
                cameraManager.openCamera(cameraId, stateCallback, threads.handler());
            }
        } finally {
            Trace.endSection();
        }
    }

    public void registerPrimitiveConstructor(primitives.PrimitiveFactory factory) {
        try {
            // Registry role (type 9): instance1 is the copied factories map, keyed by the pair of
            // key class and primitive class.
            HashMap hashMap = (HashMap) this.instance1;
            if (factory != null) {
                primitives.PrimitiveKey key = new primitives.PrimitiveKey(factory.keyClass, factory.primitiveClass);
                if (hashMap.containsKey(key)) {
                    primitives.PrimitiveFactory existing = (primitives.PrimitiveFactory) hashMap.get(key);
                    // Registering an equal factory again is accepted and changes nothing; equality
                    // is checked in both directions so both sides must agree.
                    if (existing.equals(factory) && factory.equals(existing)) {
                        return;
                    }
                    // A different factory for an already used key raises GeneralSecurityException,
                    // rethrown unchecked through sneakyThrow, and the map keeps the first entry.
                    throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(String.valueOf(key)));
                }
                hashMap.put(key, factory);
                return;
            }
            // A null factory never reaches the map; it is reported through
            // validation.Reports.nullValue.
            validation.Reports.nullValue("primitive constructor must be non-null");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void onFontRequestResult(fonts.FontResult fontResult) {
        // Font role: instance2 is the executor and instance1 the callback, so the callback always
        // runs on that executor, never on the thread delivering the result.
        fonts.CallbackExecutor executor = (fonts.CallbackExecutor) this.instance2;
        fontload.FontReadyCallback callback = (fontload.FontReadyCallback) this.instance1;
        int status = fontResult.status;
        // Status 0 means success and delivers the typeface; any other status is passed to the
        // failure task unchanged.
        if (status == 0) {
            Typeface typeface = fontResult.typeface;
            executor.execute(new runnables.TypefaceTask(1, callback, typeface));
            return;
        }
        executor.execute(new fonts.FailureTask(callback, status, 0));
    }

    public AndroidKeyStoreHandler(int type) {
        this.type = type;
        // Type 16 gets a lock and an insertion-ordered LinkedHashMap; every other type gets two
        // plain HashMaps.
        switch (type) {
            case 16:
                this.instance1 = new ReentrantLock();
                this.instance2 = new LinkedHashMap();
                return;
            default:
                this.instance1 = new HashMap();
                this.instance2 = new HashMap();
                return;
        }
    }

    public boolean checkEmojiGlyph(CharSequence charSequence, int start, int end, emoji.EmojiEntry entry) {
        // glyphState caches the result per entry, with 0 for unchecked, 1 for no glyph and 2 for a
        // drawable glyph, so the paint test runs only once per entry.
        if (entry.glyphState == 0) {
            emoji.GlyphTester tester = (emoji.GlyphTester) this.instance2;
            flatbuffer.MetadataTable table = entry.metadata();
            int offset = table.offset(8);
            if (offset != 0) {
                table.buffer.getShort(offset + table.position);
            }
            tester.getClass();
            ThreadLocal threadLocal = emoji.GlyphTester.builders;
            // Each thread keeps its own StringBuilder, created on first use and cleared before
            // reuse.
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            // Copies the half-open range start to end; for start 3 and end 5 the characters at 3
            // and 4 are tested as one string.
            for (int index = start; index < end; index++) {
                sb.append(charSequence.charAt(index));
            }
            entry.glyphState = tester.paint.hasGlyph(sb.toString()) ? 2 : 1;
        }
        return entry.glyphState == 2;
    }

    public KeyGenParameterSpec buildKeyParameterSpec(Calendar start, Calendar end) {
        // Builds the spec for the RSA pair under the alias: encrypt and decrypt purposes, SHA-256
        // digest, ECB mode, OAEP padding, a subject CN of the alias, serial number 1, and validity
        // from start to end.
        return new KeyGenParameterSpec.Builder((String) this.instance1, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setCertificateSubject(new X500Principal("CN=" + this.instance1))
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
            .setCertificateSerialNumber(BigInteger.ONE)
            .setCertificateNotBefore(start.getTime())
            .setCertificateNotAfter(end.getTime())
            .build();
    }

    public static boolean onDelete(Editable text, KeyEvent event, boolean forwardDelete) {
        // Key events with any modifier (shift, alt, ctrl, meta) are left to normal handling.
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);
        // Only a collapsed cursor is handled; a missing selection (-1) or a range selection
        // returns false.
        if (start == -1 || end == -1 || start != end) {
            return false;
        }
        emoji.EmojiMarkerSpan[] spans = text.getSpans(start, end, emoji.EmojiMarkerSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        // For a span covering 2 to 4, backspace with the cursor at 4, forward delete at 2, or
        // either key at 3 deletes characters 2 to 4 as a unit; the first matching span wins.
        for (emoji.EmojiMarkerSpan span : spans) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            // Delete the whole span when the cursor touches it from the deleting side or sits inside it
            if ((forwardDelete && spanStart == start) || (!forwardDelete && spanEnd == start)
                    || (start > spanStart && start < spanEnd)) {
                text.delete(spanStart, spanEnd);
                return true;
            }
        }
        // False tells the caller to fall back to ordinary single-character deletion.
        return false;
    }

    @Override
    public viewsupport.WindowInsetsState onApplyWindowInsets(View view, viewsupport.WindowInsetsState insets) {
        // instance1 is the insets request and instance2 the padding captured before any insets
        // were applied.
        sheets.InsetsRequest request = (sheets.InsetsRequest) this.instance1;
        padding.PaddingSnapshot initialPadding = (padding.PaddingSnapshot) this.instance2;
        int startPadding = initialPadding.start;
        int endPadding = initialPadding.end;
        int bottomPadding = initialPadding.bottom;
        boolean updateGestureInsets = request.updateGestureInsets;
        BottomSheetBehavior bottomSheetBehavior = request.behavior;
        // The top inset is stored on the behavior on every pass, whatever the flags below.
        bottomSheetBehavior.s = insets.getTopInset();
        // In RTL the saved end padding goes on the left and the start padding on the right.
        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (bottomSheetBehavior.n) {
            int bottomInset = insets.getBottomInset();
            bottomSheetBehavior.r = bottomInset;
            // Padding is computed from the saved initial values, not the current ones, so repeated
            // inset passes do not accumulate: with initial bottom 16 and a bottom inset of 48,
            // every pass sets 64.
            paddingBottom = bottomInset + bottomPadding;
        }
        if (bottomSheetBehavior.o) {
            // Left padding takes the saved end padding in RTL and the start padding in LTR, plus
            // the left inset.
            paddingLeft = (isRtl ? endPadding : startPadding) + insets.getLeftInset();
        }
        if (bottomSheetBehavior.p) {
            paddingRight = (isRtl ? startPadding : endPadding) + insets.getRightInset();
        }
        // Top padding is kept as it is; only the sides controlled by the flags change.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (updateGestureInsets) {
            bottomSheetBehavior.l = insets.impl.getGestureInsets().bottom;
        }
        // The behavior's s() is called only when the bottom inset or the gesture inset was updated
        // above.
        if (!bottomSheetBehavior.n && !updateGestureInsets) {
            return insets;
        }
        bottomSheetBehavior.s();
        return insets;
    }

    public AndroidKeyStoreHandler(primitives.PrimitiveRegistry registry) {
        type = 9;
        // Copies both maps from the registry, so registrations made through this instance leave
        // the registry's own maps unchanged.
        instance1 = new HashMap(registry.factories);
        instance2 = new HashMap(registry.wrappers);
    }

   @Override
    public byte[] transformBytes(byte[] encoded, int opmode) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        // Inputs of up to 64 bytes go to the first transformer, longer ones to the second
        if (encoded.length <= 64) {
            return ((blockcipher.SmallBlockTransformer) this.instance1).transformBytes(encoded, opmode);
        } else {
            // The 64-byte limit is inclusive: a 64-byte input goes to the small transformer and a
            // 65-byte one to the large transformer.
            return ((blockcipher.LargeBlockTransformer) this.instance2).transformBytes(encoded, opmode);
        }
    }

    @Override
    public Cipher d(Context context) {
        return null;
    }

    public AndroidKeyStoreHandler(engine.Messenger messenger) {
        // Localization channel role: the channel on "flutter/localization" uses the standard codec
        // and forwards calls to a handler that wraps this instance.
        this.type = 29;
        handlers.ForwardingHandler handler = new handlers.ForwardingHandler(18, this);
        channel.Channel localizationChannel = new channel.Channel(messenger, "flutter/localization", channel.Codec.STANDARD);
        // The channel is stored before the handler is attached, so the field is already set when
        // the channel can first dispatch.
        this.instance1 = localizationChannel;
        localizationChannel.setHandler(handler);
    }

    public void setAppLocale(Locale locale) {
        // Locale.setDefault changes the default for the whole process, so anything that formats
        // text afterward uses the new locale until it is reset.
        Locale.setDefault(locale);
        // instance2 is the context stored by the type-11 constructor, the only caller shown here.
        final Resources systemRes = ((Context) instance2).getResources();
        final Configuration settings = systemRes.getConfiguration();
        settings.setLocale(locale);
        ((Context) instance2).createConfigurationContext(settings);
    }

    public AndroidKeyStoreHandler(KindedHolder dep, options.LoaderOptions setup, emoji.GlyphTester tester) {
        // Emoji role (type 5): instance1 keeps dep and instance2 the glyph tester read by
        // checkEmojiGlyph.
        type = 5;
        instance1 = dep;
        instance2 = tester;
    }

    public void setCardInsets(int left, int top, int right, int bottom) {
        final CardView cv = (CardView) instance2;
        // The raw insets are stored in d0, and the value passed on adds c0's matching side: a left
        // of 4 with c0.left of 10 passes 14.
        cv.d0.set(left, top, right, bottom);
        Rect rect = cv.c0;
        CardView.a(cv, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    @Override
    public String toString() {
        // Type 26 prints the entry's first nine weights and then the entry; with a null instance1
        // the result is "[ ] null".
        switch (type) {
            case 26:
                String str = "[ ";
                if (this.instance1 != null) {
                    int index = 0;
                    while (true) {
                        // Exactly nine weights are read, so the weights array must hold at least
                        // nine values.
                        if (index >= 9) {
                            break;
                        }
                        str = str + ((solver.VariableEntry) this.instance1).weights[index] + " ";
                        index++;
                    }
                }
                return str + "] " + (solver.VariableEntry) this.instance1;
            default:
                return super.toString();
        }
    }

    public AndroidKeyStoreHandler(androidx.fragment.app.w0_2 fm) {
        this.type = 3;
        this.instance1 = fm;
        // The listener list is copy-on-write so dispatch can iterate while listeners are added or
        // removed.
        this.instance2 = new CopyOnWriteArrayList();
    }

    public AndroidKeyStoreHandler(Context context, ExecutorService executorService) {
        this.type = 13;
        // Opens the "CF_IMAGES" database helper at version 1; the executor in instance2 is kept
        // for work off the calling thread.
        this.instance1 = new database.ImageStoreHelper(context, "CF_IMAGES", null, 1, 0);
        this.instance2 = executorService;
    }

    public AndroidKeyStoreHandler(kotlinx.coroutines.Job parentJob) {
        this.type = 10;
        this.instance1 = parentJob;
        this.instance2 = kotlinx.coroutines.Dispatchers.getDefault();
    }

    public AndroidKeyStoreHandler(Animator animator) {
        this.type = 2;
        this.instance1 = null;
        // A single animator is wrapped in a new AnimatorSet so callers can handle it as a set.
        AnimatorSet compositeAnimator = new AnimatorSet();
        this.instance2 = compositeAnimator;
        compositeAnimator.play(animator);
    }

    public AndroidKeyStoreHandler(cache.CacheConfig config) {
        this.type = 17;
        // The cache role keeps its config in instance1 and a type-16 helper, holding a lock and an
        // insertion-ordered map, in instance2.
        AndroidKeyStoreHandler lockedMap = new AndroidKeyStoreHandler(16);
        this.instance1 = config;
        this.instance2 = lockedMap;
    }

    public AndroidKeyStoreHandler(EditText editText) {
        this.type = 12;
        this.instance1 = editText;
        // The emoji watcher is attached before the editable factory is swapped, so edits from then
        // on pass through it.
        editing.EmojiTextWatcher watcher = new editing.EmojiTextWatcher(editText);
        this.instance2 = watcher;
        editText.addTextChangedListener(watcher);
        if (editing.EmojiEditableFactory.instance == null) {
            Object lock = editing.EmojiEditableFactory.LOCK;
            // Double-checked locking: the second null check inside the lock ensures only one
            // factory is created even when two threads race past the first check.
            synchronized (lock) {
                if (editing.EmojiEditableFactory.instance == null) {
                    editing.EmojiEditableFactory factory = new editing.EmojiEditableFactory();
                    try {
                        // The class is looked up with initialize false, so its static initializers
                        // do not run; if the lookup fails, watcherClass is left unset and the
                        // factory is still installed.
                        editing.EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                editing.EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable e) {
                        // The watcher class is optional; the factory works without it
                    }
                    editing.EmojiEditableFactory.instance = factory;
                }
            }
        }
        // All EditTexts wrapped this way share the same factory instance.
        editText.setEditableFactory(editing.EmojiEditableFactory.instance);
    }

    public AndroidKeyStoreHandler(cameracore.CameraSettings settings, cameracore.CameraCallback callback) {
        this.type = 4;
        // getClass() makes a null settings object fail here rather than on first use.
        settings.getClass();
        this.instance1 = settings;
        this.instance2 = callback;
    }

    public AndroidKeyStoreHandler(Context context, securestorage.StorageConfig config) {
        try {
            this.type = 11;
            this.instance2 = context;
            // The alias is the package name, then ".FlutterSecureStoragePluginKeyOAEP", then the
            // configured suffix, so different suffixes give separate key pairs.
            String alias = context.getPackageName() + ".FlutterSecureStoragePluginKeyOAEP" + config.aliasSuffix();
            this.instance1 = alias;
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key key = keyStore.getKey(alias, null);
            Certificate certificate = keyStore.getCertificate(alias);
            // The pair is generated when either the private key or the certificate is missing,
            // since e() needs the private key and a() needs the certificate.
            if (key == null || certificate == null) {
                Locale locale = Locale.getDefault();
                try {
                    // The key pair is generated under the English locale, then the previous locale is restored
                    setAppLocale(Locale.ENGLISH);
                    Calendar start = Calendar.getInstance();
                    Calendar end = Calendar.getInstance();
                    // The certificate is valid from now until 25 years from now.
                    end.add(Calendar.YEAR, 25);
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                    generator.initialize(buildKeyParameterSpec(start, end));
                    generator.generateKeyPair();
                } finally {
                    // The previous locale is restored in finally, so a failed generation does not
                    // leave the process in English.
                    setAppLocale(locale);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public AndroidKeyStoreHandler(Context context, String keysetName, String pref) {
        this.type = 8;
        // A null keyset name is rejected before any preferences are opened.
        if (keysetName == null) {
            checks.Failures.nullArgument("keysetName cannot be null");
            throw null;
        }
        this.instance2 = keysetName;
        final Context appContext = context.getApplicationContext();
        if (pref == null) {
            // instance1 holds an Editor, not the preferences: the default preferences when pref is
            // null, otherwise the named file in private mode.
            this.instance1 = PreferenceManager.getDefaultSharedPreferences(appContext).edit();
        } else {
            this.instance1 = appContext.getSharedPreferences(pref, Context.MODE_PRIVATE).edit();
        }
    }

    public AndroidKeyStoreHandler(supply.ValueSource cameraManagerSource, camera.CameraThreads threads) {
        this.type = 0;
        // Both arguments are null-checked through getClass() before they are stored.
        cameraManagerSource.getClass();
        threads.getClass();
        this.instance1 = cameraManagerSource;
        this.instance2 = threads;
    }

    /**
     * The cast to T is erased and never checked, so any Throwable, checked or not, is thrown as
     * is; the RuntimeException return type only lets callers write throw sneakyThrow(e), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
