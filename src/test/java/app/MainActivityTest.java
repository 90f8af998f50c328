package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import channel.Channel;
import channel.Codec;
import messaging.Call;

import java.util.ArrayList;
import java.util.List;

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
        new Channel(controller.get().messenger.dart, "flutter/localization", Codec.STANDARD)
                .setHandler((call, result) -> calls.add(call));
        MainActivity activity = controller.setup().get();

        View content = activity.findViewById(android.R.id.content);
        View shown = ((android.view.ViewGroup) content).getChildAt(0);
        System.out.println("flutter/localization received: " + calls.get(0).method + " " + calls.get(0).arguments);
        System.out.println("content view: " + shown.getClass().getName()
                + ", important for autofill: " + shown.getImportantForAutofill());
        assertEquals("setLocale", calls.get(0).method);
        assertEquals(List.of("en", "US", "", ""), calls.get(0).arguments);
        assertTrue(shown instanceof p);
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_YES, shown.getImportantForAutofill());
    }
}
