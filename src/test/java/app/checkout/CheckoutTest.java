/*
 * Robolectric tests for the checkout screen's callbacks and dispatch tasks, each against a fresh
 * checkout activity a. Image and log work runs on the single-thread executor ex, so age() first
 * waits on an empty task to be sure earlier writes are done, then reads how many seconds old a
 * cached row is. d() runs a DispatchTask on the test thread, fails() lists the four failure
 * callbacks a request holder can get, and err() sets a payment option, feeds an error to task 16
 * and returns the newest analytics event.
 */
package app.checkout;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.cashfree.pg.core.api.state.PaymentMode.*;

import android.app.Dialog;
import android.database.DatabaseUtils;
import android.util.Base64;
import android.view.View;
import android.widget.*;
import app.compat.DelegatingHolder;
import app.secure.storage.KindedHolder;
import app.tasks.DispatchTask;
import checkout.*;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.*;
import com.cashfree.pg.core.hidden.network.response.models.CheckoutConfigResponse;
import com.cashfree.pg.core.hidden.payment.handler.*;
import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.seamless.CFDropSeamlessActivity;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.kratupra.health.R;
import dialogs.*;
import grid.GridItemParams;
import imageloader.ImageManager;
import imagestore.ImageCacheStore;
import java.util.*;
import java.util.concurrent.*;
import logging.LogStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import paymentviews.*;
import savedcards.SavedCardsView;
import upi.UpiOptionListener;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    static final String ICON = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=";
    ExecutorService ex = Executors.newSingleThreadExecutor();
    CashfreeNativeCheckoutActivity a = Robolectric.buildActivity(CashfreeNativeCheckoutActivity.class).setup().get();

    void d(int type, Object target, Object arg) {
        new DispatchTask(type, target, arg).run();
    }

    long age(ImageCacheStore c, String url) throws Exception {
        ex.submit(() -> {}).get();
        return System.currentTimeMillis() / 1000 - DatabaseUtils.longForQuery(c.helper.getReadableDatabase(),
                "select time from images where url=?", new String[] {url});
    }

    Runnable[] fails(KindedHolder h) {
        return new Runnable[] {() -> h.onError(new byte[0]), h::onErrorAfterRetry, h::onNetworkNotConnected, h::onRequestCancelled};
    }

    @Test
    public void images() throws Exception {
        ImageCacheStore s = new ImageCacheStore(a, ex);
        CFNetworkImageView v = new CFNetworkImageView(a);
        KindedHolder h = new KindedHolder(s, "u", v, null, 3, true);
        byte[] png = Base64.decode(ICON, 0);
        // A response stores the bytes in the database, stamped with the current time, and in the
        // store's in-memory map.
        h.onResponse(png);
        assertEquals(0, age(s, "u"), 2);
        assertArrayEquals(png, s.images.get("u"));
        assertEquals("CF_IMAGES", s.helper.getDatabaseName());
        assertEquals(1, s.helper.getReadableDatabase().getVersion());
        // Showing the image is posted to the main looper, so the drawable appears only after
        // idling.
        shadowOf(a.getMainLooper()).idle();
        assertEquals(1, v.getDrawable().getIntrinsicWidth());
        // The view is made visible before each failure, so every one of the four is shown to hide
        // it on its own.
        for (Runnable f : fails(h)) {
            v.setVisibility(View.VISIBLE);
            f.run();
            shadowOf(a.getMainLooper()).idle();
            assertEquals(View.GONE, v.getVisibility());
        }
    }

    @Test
    public void logUpload() {
        List<Boolean> got = new ArrayList<>();
        KindedHolder h = new KindedHolder(new LogStore(), ex, null, got::add);
        h.onResponse(null);
        for (Runnable f : fails(h)) f.run();
        // Success reports true, and each of the four failures reports false.
        assertEquals(List.of(true, false, false, false, false), got);
    }

    @Test
    public void paymentResults() {
        List<Object> got = new ArrayList<>();
        PaymentResponse r = new PaymentResponse();
        // Tasks 4 to 7 each pass the same PaymentResponse unchanged to their handler's callback.
        d(4, new CFCardPaymentHandler(got::add), r);
        d(5, new CFPayLaterPaymentHandler(got::add), r);
        d(6, new CFSubsUpiIntentPaymentHandler(got::add), r);
        d(7, new CFUpiIntentPaymentHandler(got::add), r);
        assertEquals(List.of(r, r, r, r), got);
    }

    SavedCardsView cards(String... ids) {
        List<SavedCardsResponse.SavedCards> l = new ArrayList<>();
        // Each card's masked number is two asterisks then its id; task 14 shows the response on
        // the activity.
        for (String i : ids) l.add(new SavedCardsResponse.SavedCards(i, "**" + i));
        d(14, a, new SavedCardsResponse(l));
        return a.h0;
    }

    @Test
    public void savedCards() {
        SavedCardsView v = cards("A", "B");
        // A second response reuses the same view, and its list still has two children.
        assertSame(v, cards("C"));
        assertEquals(2, v.cardsAdapter.a.list.getChildCount());
    }

    @Test
    public void savedCardDeleted() {
        SavedCardsView v = cards("A", "B", "A");
        a.q0 = new Dialog(a);
        a.q0.show();
        SavedCardDeleteCallback c = new SavedCardDeleteCallback(a);
        // Card A appears twice; task 17 also dismisses the open dialog.
        d(17, c, "A");
        assertFalse(a.q0.isShowing());
        assertEquals("B", v.savedCards.get(1).getInstrumentID());
        assertEquals("B", v.cardsAdapter.a.list.getChildAt(1).getTag());
        assertEquals(View.VISIBLE, v.container.getVisibility());
        // Deleting A again and then B leaves no cards, so the container is hidden.
        d(17, c, "A");
        d(17, c, "B");
        assertEquals(View.GONE, v.container.getVisibility());
    }

    @Test
    public void dialog() {
        CheckoutCallbacks c = new CheckoutCallbacks(a);
        d(15, c, "m1");
        Dialog first = a.p0;
        // A second message dismisses the first dialog and shows a new one holding that message,
        // with the loader hidden.
        d(15, c, "m2");
        assertFalse(first.isShowing());
        assertTrue(a.p0.isShowing());
        assertEquals("m2", "" + ((VerificationDialog) a.p0).messageView.getText());
        assertEquals(View.GONE, a.loader.getVisibility());
        a.finish();
        // Once the activity is finishing, task 15 leaves no dialog showing.
        d(15, c, "m3");
        assertFalse(a.p0.isShowing());
    }

    @Test
    public void verified() {
        List<Object> got = new ArrayList<>();
        VerificationDialog[] v = {null};
        v[0] = new VerificationDialog(a, "m", a.j0, id -> got.add(id + CFPersistence.getInstance().status + v[0].isShowing()));
        v[0].show();
        d(18, new VerificationCallback(v[0]), new CFDropCheckoutPayment(new CFSession("o1")));
        // The callback saw status SUCCESS while the dialog was still up, and only afterwards was
        // the dialog dismissed.
        assertEquals(List.of("o1SUCCESStrue"), got);
        assertFalse(v[0].isShowing());
    }

    Map<Object, Object> err(PaymentMode m, String code) {
        a.u0 = new PaymentOption(m, "n", "id");
        d(16, new CheckoutCallbacks(a), new CFErrorResponse(code, "msg"));
        return event(1).attributes;
    }

    AnalyticsUtil.Event event(int back) {
        return AnalyticsUtil.events.get(AnalyticsUtil.events.size() - back);
    }

    @Test
    public void paymentErrors() {
        CFPersistence p = CFPersistence.getInstance();
        a.f0 = new CardPaymentView(a);
        a.b0 = new UpiPaymentView(a);
        p.txnID = "t";
        // A card-number error counts as cancelled, shows its text under the card number field and
        // clears the transaction id.
        assertEquals("cancelled", err(CARD, "card_number_invalid").get("payment_attempt_status"));
        assertEquals("Enter a valid card number.", "" + a.f0.cardNumberInput.errorView.getText());
        // Each error logs two events; the earlier one carries the raw error code.
        assertEquals("card_number_invalid", event(2).attributes.get("error_code"));
        assertNull(p.txnID);
        err(CARD, "card_holder_name_invalid");
        assertEquals(View.VISIBLE, a.f0.holderNameInput.errorView.getVisibility());
        assertEquals("n", err(CARD, "phone_ineligible").get("payment_method"));
        p.txnID = "t";
        // A UPI id error reports channel UPI and keeps the transaction id; the earlier event's
        // channel is the option's id.
        assertEquals("UPI", err(UPI_COLLECT, "upi_id_invalid").get("channel"));
        assertEquals("id", event(2).attributes.get("channel"));
        assertEquals("Please enter a valid upi id.", "" + a.b0.upiIdInput.errorView.getText());
        assertEquals("t", p.txnID);
        // For action_cancelled and headless failures the channel follows the payment mode: QR,
        // COLLECT or INTENT.
        assertEquals("QR", err(QR_CODE, "action_cancelled").get("channel"));
        assertEquals("COLLECT", err(UPI_COLLECT, "payment_failed_headless").get("channel"));
        assertEquals("INTENT", err(UPI_INTENT, "action_cancelled").get("channel"));
        assertEquals("CARD", err(CARD, "action_cancelled").get("payment_mode"));
        p.txnID = "t";
        // A null or unknown code counts as failed, clears the transaction id, finishes the
        // activity and puts the code in the result intent.
        for (String c : new String[] {null, "foo"}) assertEquals("failed", err(CARD, c).get("payment_attempt_status"));
        assertNull(p.txnID);
        assertTrue(a.isFinishing());
        assertEquals("foo", shadowOf(a).getResultIntent().getStringExtra("error_code"));
    }

    @Test
    public void checkoutConfig() {
        CFDropSeamlessActivity s = new CFDropSeamlessActivity();
        DelegatingHolder h = new DelegatingHolder(0, new DelegatingHolder(0, new u5.b_2(s)));
        CheckoutConfigResponse r = new CheckoutConfigResponse();
        // onSuccess stores the response on the activity; onFailure replaces it with a new config
        // that is not null.
        h.onSuccess(r);
        assertSame(r, s.checkoutConfig);
        h.onFailure(null);
        assertNotSame(r, s.checkoutConfig);
        assertNotNull(s.checkoutConfig);
    }

    @Test
    public void upiTiles() throws Exception {
        ImageCacheStore s = new ImageCacheStore(a, ex);
        // Tiles load icons through ImageManager.instance, so it points at the store age() reads.
        ImageManager.instance = new ImageManager(s);
        UpiPaymentView b = new UpiPaymentView(a);
        ArrayList<CFUPIApp> apps = new ArrayList<>();
        for (int i = 0; i < 7; i++) apps.add(new CFUPIApp("p" + i, "App" + i, ICON));
        d(27, b, apps);
        // Seven apps give six tiles; the sixth is tagged and named from app 5, has an icon, and
        // its click listener holds all seven apps.
        assertEquals(6, b.appGrid.getChildCount());
        View t = b.appGrid.getChildAt(5);
        assertEquals("p5", t.getTag());
        assertEquals("App5", "" + ((TextView) t.findViewById(R.id.tv_name)).getText());
        assertNotNull(((ImageView) t.findViewById(R.id.iv_cf_upi_app)).getDrawable());
        assertEquals(7, ((UpiOptionListener) shadowOf(t).getOnClickListener()).apps.size());
        GridItemParams lp = (GridItemParams) t.getLayoutParams();
        assertEquals(8, lp.topMargin);
        assertEquals(1f, lp.spec.weight, 0);
        // Exactly 600 px wide with weight 1 each, six tiles get 100 px apiece, so tile i starts at
        // i × 100.
        b.appGrid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0);
        b.appGrid.layout(0, 0, 600, 100);
        for (int i = 0; i < 6; i++) assertEquals(i * 100, b.appGrid.getChildAt(i).getLeft());
        // The icon was cached under upi:/ plus the package name.
        assertEquals(0, age(s, "upi:/p5"), 2);
        d(27, b, new ArrayList<>(apps.subList(0, 1)));
        // A second call appends: its one tile lands at grid index 6, after the first six, and
        // appCards holds only it.
        assertEquals(List.of(b.appGrid.getChildAt(6)), b.appCards);
        apps.set(0, new CFUPIApp("x", "X", "A"));
        assertThrows(IllegalArgumentException.class, () -> d(27, b, apps));
    }
}
