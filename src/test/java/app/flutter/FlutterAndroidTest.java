/*
 * Robolectric tests for locale messaging, string lookup, accessibility span building, native
 * library location, logging and notification setup. Calls from the Dart side go through the
 * Messenger m. The test either registers a recording handler on dart's "flutter/localization" end,
 * or sends calls that reach whatever a LocaleManager built on m registered there. For that reason
 * the LocaleManager must be built before dart sends.
 */
package app.flutter;

import static org.junit.Assert.*;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ColorSpace;
import android.os.LocaleList;
import android.text.SpannableString;
import android.text.style.*;
import app.compat.LocaleManager;
import app.compat.SystemHelper;
import app.secure.storage.AndroidKeyStoreHandler;
import app.secure.storage.KindedHolder;
import channel.Channel;
import channel.Codec;
import diagnostics.Diagnostics;
import engine.Messenger;
import io.flutter.view.*;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlutterAndroidTest {
    final Context cx = RuntimeEnvironment.getApplication();
    final Messenger m = new Messenger();
    final Channel dart = new Channel(m.dart, "flutter/localization", Codec.STANDARD);

    @Test
    public void applyLocales() {
        List<Object> got = new ArrayList<>();
        // The handler records the method name and the arguments as one list.
        dart.setHandler((c, r) -> got.add(List.of(c.method, c.arguments)));
        Configuration c = new Configuration();
        c.setLocales(LocaleList.forLanguageTags("en-US,zh-Hant-TW"));
        new LocaleManager(cx, new AndroidKeyStoreHandler(m)).applyLocales(c);
        // Each locale is flattened to language, country, script and variant, with empty strings
        // for missing parts. en-US gives en, US, "", "" and zh-Hant-TW gives zh, TW, Hant, "", all
        // in a single setLocale call.
        assertEquals(List.of(List.of("setLocale", List.of("en", "US", "", "", "zh", "TW", "Hant", ""))), got);
    }

    @Test
    public void getStringResource() {
        // Only the constructor's side effect is needed here: it makes the calls sent on dart get
        // answered.
        new LocaleManager(cx, new AndroidKeyStoreHandler(m));
        FlutterChannelTest.Res r = new FlutterChannelTest.Res();
        String get = "Localization.getStringResource";
        dart.a(get, Map.of("key", "app_name"), r);
        assertEquals("App", r.v);
        // Clearing r.v first proves that the second call replied, rather than the old value simply
        // remaining.
        r.v = null;
        dart.a(get, Map.of("key", "app_name", "locale", "zh_Hant_TW"), r);
        assertEquals("App", r.v);
        // A key with no resource replies null.
        dart.a(get, Map.of("key", "nope"), r);
        assertNull(r.v);
    }

    /**
     * Renders each span as start-end followed by its TTS type, URL or locale. Any other span class
     * fails the cast, so only these three kinds may appear.
     */
    static String spans(SpannableString t) {
        String s = "";
        for (Object o : t.getSpans(0, t.length(), Object.class))
            s += t.getSpanStart(o) + "-" + t.getSpanEnd(o) + (o instanceof TtsSpan ? ((TtsSpan) o).getType()
                    : o instanceof URLSpan ? ((URLSpan) o).getURL() : ((LocaleSpan) o).getLocale()) + " ";
        return s;
    }

    @Test
    public void toSpannable() {
        q_2 s = new q_2();
        s.b = 5;
        s.c = q_2.Type.SPELLOUT;
        o_2 l = new o_2();
        l.a = 6;
        l.b = 11;
        l.c = q_2.Type.LOCALE;
        l.d = "de";
        // The spelled-out range becomes a verbatim TtsSpan over 0-5, and the locale range becomes
        // a "de" LocaleSpan over 6-11. The URL and the "fr" locale cover the whole text.
        assertEquals("0-5android.type.verbatim 6-11de 0-11http://a.b 0-11fr ",
                spans(new KindedHolder("Hello world", List.of(s, l), "fr", "http://a.b", 0, true).toSpannable()));
        // Empty locale and URL strings add no spans, and null text gives no Spannable at all.
        assertEquals("", spans(new KindedHolder("a", null, "", "", 0, true).toSpannable()));
        assertNull(new KindedHolder(null, null, null, null, 0, true).toSpannable());
    }

    @Test
    public void nativeLibraryAndLog() {
        KindedHolder k = new KindedHolder(29);
        // The library is expected in the app's private "lib" directory, under the platform's file
        // name for "flutter".
        assertEquals(new File(cx.getDir("lib", 0), System.mapLibraryName("flutter")), k.nativeLibraryFile(cx));
        Locale d = Locale.getDefault();
        // Under a German default, 1.5 would print as 1,5. The logged "b1.5" therefore shows that
        // formatting does not follow the default locale.
        Locale.setDefault(Locale.GERMANY);
        k.log("a%.1f", 1.5);
        k.slotD = new Diagnostics();
        // Only this call logs, because the earlier one ran while slotD was unset.
        k.log("b%.1f", 1.5);
        // Restoring the default keeps the German locale from leaking into later tests.
        Locale.setDefault(d);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FlutterJNI");
        assertEquals(1, logs.size());
        assertEquals("b1.5", logs.get(0).msg);
    }

    @Test
    public void notificationChannelAndSrgb() {
        NotificationManager nm = cx.getSystemService(NotificationManager.class);
        // No channel exists before creation, so the lookup returns null.
        assertNull(SystemHelper.findChannel(nm));
        NotificationChannel ch = SystemHelper.createChannel("n");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, ch.getImportance());
        nm.createNotificationChannel(ch);
        assertEquals(ch, SystemHelper.findChannel(nm));
        // Named color space ids match their enum ordinals, so SRGB's ordinal identifies the sRGB
        // space.
        assertEquals(ColorSpace.Named.SRGB.ordinal(), SystemHelper.getSrgbColorSpace().getId());
    }
}
