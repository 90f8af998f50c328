/*
 * Runs MainActivity under Robolectric and talks to its messenger the way the Dart side would: one
 * test catches the locale message sent during onCreate and inspects the content view, the other
 * sends key events to that view and queries the keyboard channel.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import channel.Channel;
import channel.Codec;
import messaging.Call;
import messaging.CallResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import y9.p;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startSendsLocalesAndShowsAutofillView() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        List<Call> calls = new ArrayList<>();
        // Registered on messenger.dart before setup() runs onCreate, so the setLocale call made
        // there is recorded rather than lost.
        new Channel(controller.get().messenger.dart, "flutter/localization", Codec.STANDARD)
                .setHandler((call, result) -> calls.add(call));
        MainActivity activity = controller.setup().get();

        View content = activity.findViewById(android.R.id.content);
        View shown = ((android.view.ViewGroup) content).getChildAt(0);
        System.out.println("flutter/localization received: " + calls.get(0).method + " " + calls.get(0).arguments);
        System.out.println("content view: " + shown.getClass().getName()
                + ", important for autofill: " + shown.getImportantForAutofill());
        assertEquals("setLocale", calls.get(0).method);
        // Robolectric's default locale arrives as four strings: language, country, then two empty
        // ones.
        assertEquals(List.of("en", "US", "", ""), calls.get(0).arguments);
        assertTrue(shown instanceof p);
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_YES, shown.getImportantForAutofill());
    }

    @Test
    public void keyboardStateAnswersHeldKeys() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<Object> answers = new ArrayList<>();
        CallResult result = new CallResult() {
            public void success(Object value) { answers.add(value); }
            public void error(String code, String message, Object details) { answers.add(code); }
            public void notImplemented() { answers.add("not implemented"); }
        };
        Channel keyboard = new Channel(activity.messenger.dart, "flutter/keyboard", Codec.STANDARD);
        // Scan codes 30 and 48 go with KEYCODE_A (29) and KEYCODE_B (30); the state answer maps
        // each held scan code to its key code as Long values.
        view.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, 0, 0, 30));
        view.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B, 0, 0, 0, 48));
        keyboard.a("getKeyboardState", null, result);
        view.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0, 0, 0, 30));
        keyboard.a("getKeyboardState", null, result);
        keyboard.a("getKeyboardLayout", null, result);
        // After A is released only B's entry is left, and getKeyboardLayout is answered as not
        // implemented.
        assertEquals(List.of(Map.of(30L, 29L, 48L, 30L), Map.of(48L, 30L), "not implemented"), answers);
    }
}
