/*
 * Builds the screen at start: one messenger, a LocaleManager that sends the current
 * configuration's locales through it, a keyboard channel answered from the view's keyboardManager,
 * and autofill enabled on that view before it becomes the content.
 */
package app;

import android.app.Activity;
import android.os.Bundle;

import app.compat.LocaleManager;
import app.compat.SystemHelper;
import app.secure.storage.AndroidKeyStoreHandler;

import channel.Channel;
import channel.Codec;
import engine.Messenger;
import holder.ValueHolder;
import y9.p;

/** Starts the Flutter side as the app does: the engine's messenger, its platform channels and view. */
public class MainActivity extends Activity {
    /**
     * Made with the activity, before onCreate, so a test can attach channel handlers to it before
     * setup runs onCreate.
     */
    public final Messenger messenger = new Messenger();
    public LocaleManager localeManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localeManager = new LocaleManager(this, new AndroidKeyStoreHandler(messenger));
        localeManager.applyLocales(getResources().getConfiguration());
        p view = new p(this);
        ValueHolder keyboard = new ValueHolder();
        keyboard.value = view.keyboardManager;
        new Channel(messenger, "flutter/keyboard", Codec.STANDARD)
                .setHandler(new AndroidKeyStoreHandler(keyboard));
        SystemHelper.enableAutofill(view);
        setContentView(view);
    }
}
