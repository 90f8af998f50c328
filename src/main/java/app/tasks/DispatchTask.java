/*
 * Runs one of many deferred actions on the two objects passed to the constructor, with the integer
 * type choosing which one. Each case casts target and argument to the types it expects, so a
 * mismatched pair fails with ClassCastException only when run executes. The actions cover camera
 * teardown and state updates, payment checkout callbacks with their UI and analytics, credential
 * callbacks, and building the UPI app grid. Instances hold nothing beyond their three final
 * fields. Each run touches only the objects passed in, plus shared singletons such as
 * CFPersistence, AnalyticsUtil and ImageManager.
 */
package app.tasks;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.fragment.app.f0_2;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.c0_2;

import appsupport.SerialTaskExecutor;

import camera.CameraRuntime;
import camera.FrameDispatcher;
import camera.FrameInfo;
import camera.FrameSession;
import camera.Releasable;
import camera.SerialExecutor;
import camera.StateChange;
import camera.StateSnapshot;
import camera.TrackedConfig;

import cameracore.CameraDetails;
import cameracore.CameraInstance;
import cameracore.CameraRegistry;
import cameracore.ConfigGroup;
import cameracore.ManagedSurface;
import cameracore.StateListener;
import cameracore.StateTracker;

import checkout.CheckoutCallbacks;
import checkout.CheckoutUiTask;
import checkout.EventAttributes;
import checkout.SavedCardDeleteCallback;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.payment.handler.CFCardPaymentHandler;
import com.cashfree.pg.core.hidden.payment.handler.CFPayLaterPaymentHandler;
import com.cashfree.pg.core.hidden.payment.handler.CFSubsUpiIntentPaymentHandler;
import com.cashfree.pg.core.hidden.payment.handler.CFUpiIntentPaymentHandler;
import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.card.MaterialCardView;
import com.kratupra.health.R;

import common.Threads;

import components.LifecycleCallback;
import components.LifecycleCallbackObserver;
import components.LifecycleComponent;

import credentials.CredentialCallback;
import credentials.CredentialResult;

import dialogs.VerificationCallback;
import dialogs.VerificationDialog;

import errors.CheckoutErrorCode;

import futures.ResultCompleter;

import grid.GridItemParams;

import groups.EntryGroup;

import imageloader.ImageManager;

import imagestore.ImageCacheStore;

import imagetasks.CacheImageTask;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import output.OutputController;

import paymentviews.CardPaymentView;
import paymentviews.PhonePaymentView;
import paymentviews.UpiPaymentView;

import pipe.PipeComponents;
import pipe.PresenceSource;
import pipe.StateCache;

import registry.ConfigRegistry;

import savedcards.SavedCardsView;

import suggestions.SuggestionSink;

import upi.UpiOptionListener;

import util.AppLogger;

/**
 * Runs one of several deferred actions; {@code type} selects the action and
 * {@code target} and {@code argument} carry its inputs.
 */
public final class DispatchTask implements Runnable {
    /**
     * Chooses the case in run. Values 0 to 28 have their own cases, and any other value falls to
     * the default, which treats target as a CredentialCallback.
     */
    public final int type;
    /**
     * The main object the chosen action works on. Its expected type depends entirely on type.
     */
    public final Object target;
    /**
     * The second input of the chosen action. Some cases accept null here, such as the second
     * Releasable in case 10.
     */
    public final Object argument;

    /**
     * Stores the values without checking them. Casts and type validity are checked only when run
     * executes.
     */
    public DispatchTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Removes one camera from the registry's releasing set under the registry lock. When that
     * empties the set, it completes the pending release completer with null and clears both the
     * completer and the future, so a later release starts fresh. With two cameras releasing, the
     * first call only shrinks the set to one, and the second call completes the waiters.
     */
    private void releaseEntry() {
        CameraRegistry owner = (CameraRegistry) target;
        CameraInstance entry = (CameraInstance) argument;
        synchronized (owner.lock) {
            owner.releasingCameras.remove(entry);
            if (owner.releasingCameras.isEmpty()) {
                // getClass on a null completer throws NullPointerException, so an emptied set with
                // no pending completer fails here, before complete is reached.
                owner.releaseCompleter.getClass();
                owner.releaseCompleter.complete(null);
                // Both references are cleared inside the same lock as the removal, so another
                // thread never sees an empty set still paired with a completed completer.
                owner.releaseCompleter = null;
                owner.releaseFuture = null;
            }
        }
    }

    /**
     * Blocks on the surface's termination future. On normal completion it decrements the global
     * total count and prints debug counts. Any exception from get, such as an execution failure or
     * an interruption, is reported with the stack trace summary passed as argument and then
     * rethrown as IllegalArgumentException.
     */
    private void onSurfaceTerminated() {
        ManagedSurface surface = (ManagedSurface) target;
        String stackTraceSummary = (String) argument;
        try {
            // get blocks the calling thread until termination finishes, so this should run on a
            // thread that can wait.
            surface.terminationFuture.get();
            // The total count is decremented only on this success path, so a failed termination
            // leaves totalCount unchanged.
            surface.printDebugCounts(ManagedSurface.totalCount.decrementAndGet(), ManagedSurface.usedCount.get(), "Surface terminated");
        } catch (Exception e) {
            AppLogger.report("DeferrableSurface",
                    "Unexpected surface termination for " + surface + "\nStack Trace:\n" +
                            stackTraceSummary);
            // The message is built while holding the surface lock, so closed and useCount are read
            // as one consistent pair before the exception propagates.
            synchronized (surface.lock) {
                throw new IllegalArgumentException(
                        String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated " +
                                        "with unexpected exception.", surface,
                                surface.closed, surface.useCount),
                        e);
            }
        }
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                // Hands the view and the raw image bytes to the view's static helper d.
                CFNetworkImageView imageView = (CFNetworkImageView) target;
                byte[] imageData = (byte[]) argument;
                CFNetworkImageView.d(imageView, imageData);
                return;
            }
            case 1: {
                // Cancels both coroutine scopes held in the refs, first then second. If the first
                // cancel throws, the second scope is left running, and each element must already
                // hold a scope.
                Ref.ObjectRef first = (Ref.ObjectRef) target;
                Ref.ObjectRef second = (Ref.ObjectRef) argument;
                CoroutineScopeKt.cancel((CoroutineScope) first.element, null);
                CoroutineScopeKt.cancel((CoroutineScope) second.element, null);
                return;
            }
            case 2: {
                // Attaches a new LifecycleCallbackObserver, which is given both the callback and
                // the component, to the component's lifecycle.
                LifecycleComponent component = (f0_2) target;
                LifecycleCallback callback = (LifecycleCallback) argument;
                component.getLifecycle().a(new LifecycleCallbackObserver(0, callback, component));
                return;
            }
            case 3: {
                // A null group leaves the set empty. getClass on session.source throws
                // NullPointerException when source is null.
                EntryGroup group = (EntryGroup) target;
                FrameSession session = (FrameSession) argument;
                Set<Object> combinedSet = new HashSet<>();
                if (group != null) {
                    combinedSet.addAll(group.entries);
                }
                session.source.getClass();
                return;
            }
            case 4: {
                // Cases 4 to 7 share one shape: each passes the payment response to the static a
                // method of its own handler type.
                CFCardPaymentHandler handler = (CFCardPaymentHandler) target;
                PaymentResponse response = (PaymentResponse) argument;
                CFCardPaymentHandler.a(handler, response);
                return;
            }
            case 5: {
                CFPayLaterPaymentHandler handler = (CFPayLaterPaymentHandler) target;
                PaymentResponse response = (PaymentResponse) argument;
                CFPayLaterPaymentHandler.a(handler, response);
                return;
            }
            case 6: {
                CFSubsUpiIntentPaymentHandler handler = (CFSubsUpiIntentPaymentHandler) target;
                PaymentResponse response = (PaymentResponse) argument;
                CFSubsUpiIntentPaymentHandler.a(handler, response);
                return;
            }
            case 7: {
                CFUpiIntentPaymentHandler handler = (CFUpiIntentPaymentHandler) target;
                PaymentResponse response = (PaymentResponse) argument;
                CFUpiIntentPaymentHandler.a(handler, response);
                return;
            }
            case 8: {
                // Pushes a full snapshot into the tracker. Case 11 does the same with a single
                // StateChange.
                StateSnapshot snapshot = (StateSnapshot) target;
                StateTracker tracker = (StateTracker) argument;
                tracker.update(snapshot);
                return;
            }
            case 9: {
                // Tears down the camera runtime in a fixed order. The pipe components are closed
                // once, then the executor and handler thread are stopped, and last the completer
                // is completed with null, so waiters resume only after teardown. An exception
                // thrown earlier means the completer is never completed.
                CameraRuntime runtime = (CameraRuntime) target;
                ResultCompleter completer = (ResultCompleter) argument;
                PipeComponents pipe = runtime.pipeComponents;
                // getAndSet(true) lets only the first call tear down the components. Later calls
                // skip straight to the thread shutdown below.
                if (!pipe.closed.getAndSet(true)) {
                    StateCache stateCache = pipe.stateCache;
                    stateCache.getClass();
                    // active is cleared before the lock is taken, then the cached current value,
                    // count and entries are reset together under the lock.
                    stateCache.active = false;
                    synchronized (stateCache.lock) {
                        stateCache.current = null;
                        stateCache.count = 0;
                        stateCache.entries.clear();
                    }
                    PresenceSource presenceSource = pipe.presenceSource;
                    presenceSource.getClass();
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet lets only one caller cancel the collection job and null it
                    // out, even when stop runs twice. A null job is skipped.
                    if (presenceSource.collecting.compareAndSet(true, false)) {
                        Job collectionJob = presenceSource.collectionJob;
                        if (collectionJob != null) {
                            collectionJob.cancel(null);
                        }
                        presenceSource.collectionJob = null;
                    }
                    // The isInitialized check avoids creating the output controller only to
                    // release it.
                    if (pipe.lazyOutput.isInitialized()) {
                        OutputController surfaceOutputImpl = pipe.lazyOutput.getValue();
                        synchronized (surfaceOutputImpl.lock) {
                            // Releasing the same controller a second time throws
                            // IllegalStateException while still holding its lock. The session
                            // handle is closed before released is set.
                            if (surfaceOutputImpl.released) {
                                throw new IllegalStateException("Check failed.");
                            }
                            surfaceOutputImpl.session.handleRef.get().close();
                            surfaceOutputImpl.released = true;
                        }
                    }
                }
                // The executor is shut down and the thread quit only when a handler thread exists.
                if (runtime.handlerThread != null) {
                    Executor executor = runtime.executor;
                    // Only a SerialExecutor has its delegate shut down. Any other executor type is
                    // left running.
                    if (executor instanceof SerialExecutor) {
                        SerialExecutor serialExecutor = (SerialExecutor) executor;
                        synchronized (serialExecutor.lock) {
                            // The isShutdown check and the shutdown happen under the executor
                            // lock, so two concurrent teardowns shut it down once.
                            if (!serialExecutor.delegate.isShutdown()) {
                                serialExecutor.delegate.shutdown();
                            }
                        }
                    }
                    runtime.handlerThread.quit();
                }
                completer.complete(null);
                return;
            }
            case 10: {
                // Releases the first object, which must not be null, then the second only if it is
                // present.
                Releasable releasable = (Releasable) target;
                Releasable otherReleasable = (Releasable) argument;
                releasable.release();
                if (otherReleasable != null) {
                    otherReleasable.release();
                    return;
                }
                return;
            }
            case 11: {
                StateChange change = (StateChange) target;
                StateTracker tracker = (StateTracker) argument;
                tracker.update(change);
                return;
            }
            case 12: {
                // Hands one frame's info to the dispatcher on whatever thread runs this task.
                FrameDispatcher dispatcher = (FrameDispatcher) target;
                FrameInfo frameInfo = (FrameInfo) argument;
                dispatcher.dispatch(frameInfo);
                return;
            }
            case 13: {
                // Runs the queued task, and the finally block schedules the next one even if the
                // task throws. That keeps the serial queue draining, while the exception still
                // propagates to the caller of run.
                SerialTaskExecutor executor = (SerialTaskExecutor) target;
                Runnable task = (Runnable) argument;
                try {
                    task.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 14: {
                // Creates the saved cards view only on the first response. Later responses are
                // ignored while h0 is non-null.
                CashfreeNativeCheckoutActivity activity = (CashfreeNativeCheckoutActivity) target;
                SavedCardsResponse response = (SavedCardsResponse) argument;
                if (activity.h0 == null) {
                    activity.h0 = new SavedCardsView(activity.Z,
                            response.getSavedCards(), activity, activity.j0);
                }
                return;
            }
            case 15: {
                // runOnUiThread runs the CheckoutUiTask immediately when already on the UI thread,
                // or posts it otherwise. Any dialog showing in p0 is dismissed before it is
                // replaced, and the new one is shown only while the activity is neither finishing
                // nor destroyed.
                CheckoutCallbacks callbacks = (CheckoutCallbacks) target;
                String message = (String) argument;
                CashfreeNativeCheckoutActivity activity = callbacks.activity;
                activity.runOnUiThread(new CheckoutUiTask(activity, 0));
                Dialog dialog = activity.p0;
                if (dialog != null && dialog.isShowing()) {
                    activity.p0.dismiss();
                }
                activity.p0 = new VerificationDialog(activity, message, activity.j0, activity);
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.p0.show();
                }
                return;
            }
            case 16: {
                CheckoutCallbacks callbacks = (CheckoutCallbacks) target;
                CFErrorResponse cfErrorResponse = (CFErrorResponse) argument;
                CashfreeNativeCheckoutActivity activity = callbacks.activity;
                activity.runOnUiThread(new CheckoutUiTask(activity, 0));
                // valueOf maps the error code onto the enum. A null or unrecognised code throws,
                // the exception is swallowed and code stays unknown, which lands in the default
                // branch. For example, "phone_ineligible" selects its case, while "xyz" ends up as
                // a failed payment.
                String codeString = cfErrorResponse.getCode();
                CheckoutErrorCode code = CheckoutErrorCode.unknown;
                try {
                    code = CheckoutErrorCode.valueOf(codeString);
                } catch (Exception unused) {
                }
                switch (code) {
                    // Flags the phone input if its view exists, then logs a processing-error event
                    // and a payment-ended event with status cancelled, and clears the stored
                    // transaction ID.
                    case phone_ineligible: {
                        PhonePaymentView binding = activity.e0;
                        if (binding != null) {
                            binding.phoneInput.setError("Phone number given not eligible for payment method");
                            binding.phoneInput.setErrorEnabled(true);
                        }
                        UserEvents cfEvent = UserEvents.cfevent_payment_processing_error;
                        AbstractMap attrs = new EventAttributes();
                        attrs.put("payment_mode",
                                activity.u0.getPaymentMode().name());
                        attrs.put("error_code", cfErrorResponse.getCode());
                        attrs.put("error_message", cfErrorResponse.getMessage());
                        AnalyticsUtil.addEvent(cfEvent, attrs);
                        UserEvents cfEvent2 = UserEvents.cfevent_payment_ended;
                        AbstractMap attrs2 = new EventAttributes();
                        attrs2
                                .put("payment_mode",
                                        activity.u0.getPaymentMode().name());
                        // payment_method is added only when the name is non-null and non-empty.
                        // The same guard appears in every branch below.
                        if (activity.u0.getName() != null && !activity.u0.getName().isEmpty()) {
                            attrs2.put("payment_method", activity.u0.getName());
                        }
                        attrs2.put("payment_attempt_status", "cancelled");
                        AnalyticsUtil.addEvent(cfEvent2, attrs2);
                        CFPersistence.getInstance().clearTxnID();
                        break;
                    }
                    // Flags the UPI ID input and logs both events with payment_mode fixed to UPI.
                    // The stored transaction ID is left as it is.
                    case upi_id_invalid: {
                        UpiPaymentView binding = activity.b0;
                        if (binding != null) {
                            binding.upiIdInput.setError("Please enter a valid upi id.");
                            binding.upiIdInput.setErrorEnabled(true);
                        }
                        UserEvents cfEvent = UserEvents.cfevent_payment_processing_error;
                        AbstractMap attrs = new EventAttributes();
                        attrs.put("payment_mode", "UPI");
                        // The first event's channel is the id of u0, while the payment-ended event
                        // below uses the fixed value "UPI".
                        attrs.put("channel",
                                activity.u0.getId()
                        );
                        attrs.put("payment_method", "COLLECT");
                        attrs.put("error_code", cfErrorResponse.getCode());
                        attrs.put("error_message", cfErrorResponse.getMessage());
                        AnalyticsUtil.addEvent(cfEvent, attrs);
                        UserEvents cfEvent2 = UserEvents.cfevent_payment_ended;
                        AbstractMap attrs2 = new EventAttributes();
                        attrs2.put("payment_mode", "UPI");
                        attrs2.put("channel", "UPI");
                        attrs2.put("payment_attempt_status", "cancelled");
                        AnalyticsUtil.addEvent(cfEvent2, attrs2);
                        break;
                    }
                    // Flags the card number input. The processing-error event always reports CARD
                    // as the mode, while the ended event uses the mode of u0.
                    case card_number_invalid: {
                        CardPaymentView binding = activity.f0;
                        if (binding != null) {
                            binding.cardNumberInput.setError("Enter a valid card number.");
                            binding.cardNumberInput.setErrorEnabled(true);
                        }
                        UserEvents cfEvent = UserEvents.cfevent_payment_processing_error;
                        AbstractMap attrs = new EventAttributes();
                        attrs.put("payment_mode", PaymentMode.CARD.name());
                        attrs.put("error_code", cfErrorResponse.getCode());
                        attrs.put("error_message", cfErrorResponse.getMessage());
                        AnalyticsUtil.addEvent(cfEvent, attrs);
                        UserEvents cfEvent2 = UserEvents.cfevent_payment_ended;
                        AbstractMap attrs2 = new EventAttributes();
                        attrs2.put("payment_mode",
                                activity.u0.getPaymentMode().name());
                        if (activity.u0.getName() != null && !activity.u0.getName().isEmpty()) {
                            attrs2.put("payment_method", activity.u0.getName());
                        }
                        attrs2.put("payment_attempt_status", "cancelled");
                        AnalyticsUtil.addEvent(cfEvent2, attrs2);
                        CFPersistence.getInstance().clearTxnID();
                        break;
                    }
                    // Same flow as the card number case, but it flags the holder name input
                    // instead.
                    case card_holder_name_invalid: {
                        CardPaymentView binding = activity.f0;
                        if (binding != null) {
                            binding.holderNameInput.setError("Enter valid card holder's name.");
                            binding.holderNameInput.setErrorEnabled(true);
                        }
                        UserEvents cfEvent = UserEvents.cfevent_payment_processing_error;
                        AbstractMap attrs = new EventAttributes();
                        attrs.put("payment_mode", PaymentMode.CARD.name());
                        attrs.put("error_code", cfErrorResponse.getCode());
                        attrs.put("error_message", cfErrorResponse.getMessage());
                        AnalyticsUtil.addEvent(cfEvent, attrs);
                        UserEvents cfEvent2 = UserEvents.cfevent_payment_ended;
                        AbstractMap attrs2 = new EventAttributes();
                        attrs2.put("payment_mode",
                                activity.u0.getPaymentMode().name());
                        if (activity.u0.getName() != null && !activity.u0.getName().isEmpty()) {
                            attrs2.put("payment_method", activity.u0.getName());
                        }
                        attrs2.put("payment_attempt_status", "cancelled");
                        AnalyticsUtil.addEvent(cfEvent2, attrs2);
                        CFPersistence.getInstance().clearTxnID();
                        break;
                    }
                    // Both codes log only a payment-ended event with status cancelled. QR_CODE,
                    // UPI_COLLECT and UPI_INTENT are reported as payment_mode UPI with channel QR,
                    // COLLECT or INTENT. Any other mode reports its own name with no channel: CARD
                    // gives payment_mode CARD.
                    case payment_failed_headless:
                    case action_cancelled: {
                        UserEvents cfEvent = UserEvents.cfevent_payment_ended;
                        AbstractMap attrs = new EventAttributes();
                        PaymentMode mode = activity.u0.getPaymentMode();
                        if (mode.equals(PaymentMode.QR_CODE)) {
                            attrs.put("payment_mode", "UPI");
                            attrs.put("channel", "QR");
                        } else if (mode.equals(PaymentMode.UPI_COLLECT)) {
                            attrs.put("payment_mode", "UPI");
                            attrs.put("channel", "COLLECT");
                        } else if (mode.equals(PaymentMode.UPI_INTENT)) {
                            attrs.put("payment_mode", "UPI");
                            attrs.put("channel", "INTENT");
                        } else {
                            attrs.put("payment_mode",
                                    activity.u0.getPaymentMode().name());
                        }
                        if (activity.u0.getName() != null && !activity.u0.getName().isEmpty()) {
                            attrs.put("payment_method", activity.u0.getName());
                        }
                        attrs.put("payment_attempt_status", "cancelled");
                        AnalyticsUtil.addEvent(cfEvent, attrs);
                        CFPersistence.getInstance().clearTxnID();
                        break;
                    }
                    // Handles unknown and every other code. It uses the same mode mapping but with
                    // status failed, clears the transaction ID, and then hands the error response
                    // to activity.q. This is the only branch that calls q.
                    default: {
                        UserEvents cfEvent = UserEvents.cfevent_payment_ended;
                        AbstractMap attrs = new EventAttributes();
                        PaymentMode mode = activity.u0.getPaymentMode();
                        if (mode.equals(PaymentMode.QR_CODE)) {
                            attrs.put("payment_mode", "UPI");
                            attrs.put("channel", "QR");
                        } else if (mode.equals(PaymentMode.UPI_COLLECT)) {
                            attrs.put("payment_mode", "UPI");
                            attrs.put("channel", "COLLECT");
                        } else if (mode.equals(PaymentMode.UPI_INTENT)) {
                            attrs.put("payment_mode", "UPI");
                            attrs.put("channel", "INTENT");
                        } else {
                            attrs.put("payment_mode", activity.u0.getPaymentMode().name());
                        }
                        if (activity.u0.getName() != null && !activity.u0.getName().isEmpty()) {
                            attrs.put("payment_method", activity.u0.getName());
                        }
                        attrs.put("payment_attempt_status", "failed");
                        AnalyticsUtil.addEvent(cfEvent, attrs);
                        CFPersistence.getInstance().clearTxnID();
                        activity.q(cfErrorResponse);
                    }
                }
                return;
            }
            case 17: {
                // Dismisses q0, then removes the last saved card whose instrument ID equals the
                // argument. Objects.equals lets a null ID match a null argument. With IDs [A, B,
                // A] and argument A, lastMatch ends at 2, so only the third card is removed.
                SavedCardDeleteCallback callback = (SavedCardDeleteCallback) target;
                String instrumentId = (String) argument;
                CashfreeNativeCheckoutActivity activity = callback.activity;
                activity.q0.dismiss();
                SavedCardsView adapter = activity.h0;
                List<SavedCardsResponse.SavedCards> savedCards = adapter.savedCards;
                int lastMatch = -1;
                for (int index = 0; index < savedCards.size(); index++) {
                    if (Objects.equals(savedCards.get(index).getInstrumentID(), instrumentId)) {
                        lastMatch = index;
                    }
                }
                if (lastMatch > -1) {
                    savedCards.remove(lastMatch);
                    // The adapter is told about the removed position after the list changes, so
                    // its positions stay in step with savedCards.
                    adapter.cardsAdapter.a.c(lastMatch);
                }
                // The container hides whenever no cards remain, including when nothing matched
                // and the list was already empty.
                if (savedCards.isEmpty()) {
                    adapter.container.setVisibility(View.GONE);
                }
                return;
            }
            case 18: {
                // Sets the persisted status to SUCCESS before notifying the listener with the
                // order ID, and only then dismisses the dialog.
                VerificationCallback callback = (VerificationCallback) target;
                CFPayment payment = (CFDropCheckoutPayment) argument;
                CFPersistence.getInstance().setStatus(TxnState.SUCCESS);
                VerificationDialog dialog = callback.dialog;
                dialog.listener.onPVVerified(payment.getCfSession().getOrderId());
                dialog.dismiss();
                return;
            }
            case 19: {
                // Must run on the main thread. For each given config, it removes every registry
                // entry whose key has an equal id. Keys are collected first and removed
                // afterwards, to avoid changing the key set while iterating it. With key ids {a,
                // a, b} and configs {a}, both a entries go and b stays.
                ConfigGroup group = (ConfigGroup) target;
                Set<TrackedConfig> configs = (Set<TrackedConfig>) argument;

                ConfigRegistry registry = group.registry;
                Threads.checkMainThread();
                synchronized (registry.lock) {
                    for (TrackedConfig config : configs) {
                        List<TrackedConfig> toRemove = new ArrayList<>();
                        for (Object key : registry.entries.keySet()) {
                            TrackedConfig tracked = (TrackedConfig) key;
                            if (tracked.id.equals(config.id)) {
                                toRemove.add(tracked);
                            }
                        }
                        for (TrackedConfig tracked : toRemove) {
                            registry.entries.remove(tracked);
                        }
                    }
                    return;
                }
            }
            case 20: {
                // Detaches the observer from the camera info's state source. Case 21 does the same
                // for a listener on a CameraDetails.
                CameraInstance camera = (CameraInstance) target;
                c0_2 observer = (c0_2) argument;
                camera.getCameraInfo().getStateSource().removeObserver(observer);
                return;
            }
            case 21: {
                CameraDetails cameraInfo = (CameraDetails) target;
                StateListener listener = (StateListener) argument;
                cameraInfo.getStateSource().removeListener(listener);
                return;
            }
            case 22: {
                releaseEntry();
                return;
            }
            case 23: {
                onSurfaceTerminated();
                return;
            }
            case 24: {
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I((CredentialCallback) target, (Exception) argument);
                return;
            }
            case 25: {
                CredentialProviderPlayServicesImpl.$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o((CredentialCallback) target, (Ref.ObjectRef) argument);
                return;
            }
            case 26: {
                // Publishes the suggestions. Any exception is swallowed, so a failing sink never
                // reaches the thread running this task.
                SuggestionSink sink = (SuggestionSink) target;
                ArrayList suggestions = (ArrayList) argument;
                try {
                    sink.publish(suggestions);
                } catch (Exception unused) {
                }
                return;
            }
            case 27: {
                // Refills the app card list from the given apps, showing at most the first six.
                // Nine apps give six tiles, and four apps give four. Each card is tagged with the
                // app id, and its click listener receives the app and the full list.
                final UpiPaymentView binding = (UpiPaymentView) target;
                ArrayList<CFUPIApp> upiApps = (ArrayList<CFUPIApp>) argument;
                ArrayList listOfUpiApps = binding.appCards;
                listOfUpiApps.clear();
                int sizeOfList = upiApps.size() > 6 ? 6 : upiApps.size();
                for (CFUPIApp app : upiApps.subList(0, sizeOfList)) {
                    View view = binding.inflater
                            .inflate(R.layout.cf_item_upi_option, (ViewGroup) binding.appContainer, false);
                    MaterialCardView cv = view.findViewById(R.id.cv_app);
                    cv.setTag(app.getAppId());
                    cv.setOnClickListener(new UpiOptionListener(binding, app, upiApps, 1));
                    ImageView iv = view.findViewById(R.id.iv_cf_upi_app);
                    // Base64.decode throws IllegalArgumentException on malformed input.
                    // decodeByteArray returns null for bytes that are not an image, and in that
                    // case the icon is neither cached nor shown.
                    byte[] decodedBytes =
                            Base64.decode(app.getBase64Icon(), Base64.NO_WRAP);
                    Bitmap bitmap =
                            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                    if (bitmap != null) {
                        ImageManager imageManager = ImageManager.instance;
                        // The cache key is "upi:/" followed by the app id. The write runs on the
                        // cache store's executor with a timestamp in whole seconds, so 12345 ms
                        // becomes 12.
                        String url = "upi:/" + app.getAppId();
                        ImageCacheStore cacheStore = imageManager.cacheStore;
                        long timestampSeconds = System.currentTimeMillis() / 1000;
                        cacheStore.executor.execute(
                                new CacheImageTask(cacheStore, url, decodedBytes, timestampSeconds));
                        iv.setImageBitmap(bitmap);
                    }
                    TextView tv = view.findViewById(R.id.tv_name);
                    tv.setText(app.getDisplayName());
                    listOfUpiApps.add(cv);
                    // Each tile wraps its content, gets a top margin of 8, and takes a spec with
                    // an undefined start, a span of 1 and a weight of 1f before it is added to the
                    // grid.
                    GridItemParams lp = new GridItemParams();
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.topMargin = 8;
                    lp.normalize();
                    lp.spec = GridLayout.spec(GridLayout.UNDEFINED, 1,
                            GridLayout.A0, 1f);
                    view.setLayoutParams(lp);
                    binding.appGrid.addView(view);
                }
                return;
            }
            case 28: {
                // Passes the argument through untyped. The callback decides how to read it.
                CredentialCallback callback = (CredentialCallback) target;
                callback.deliver(argument);
                return;
            }
            default: {
                // Reached for any type outside 0 to 28, and expects a CredentialResult as
                // argument.
                CredentialCallback callback = (CredentialCallback) target;
                CredentialResult result = (CredentialResult) argument;
                callback.onResult(result);
            }
        }
    }
}
