package app.compat;

import app.secure.storage.AndroidKeyStoreHandler;

import android.content.Context;
import android.content.res.Configuration;

import ja.i;

import java.util.ArrayList;
import java.util.Locale;

public final class LocaleManager {
    public final Context context;
    public final AndroidKeyStoreHandler host;

    public LocaleManager(Context context, AndroidKeyStoreHandler host) {
        this.context = context;
        this.host = host;
        // Hand the channel a delegate wrapping this manager
        this.host.instance2 = new DelegatingHolder(0, this);
    }

    public final void applyLocales(Configuration config) {
        // We rebuild the Locale information from the standard information.
        ArrayList<Locale> locales = new ArrayList<>();
        for (int i = 0; i < config.getLocales().size(); ++i) {
            locales.add(config.getLocales().get(i));
        }

        // Four entries per locale in this order: language, country, script, variant. Missing parts
        // come through as empty strings, so two locales always give eight entries.
        ArrayList<String> arguments = new ArrayList<>();
        for (Locale locale : locales) {
            arguments.add(locale.getLanguage());
            arguments.add(locale.getCountry());
            arguments.add(locale.getScript());
            arguments.add(locale.getVariant());
        }

        ((i) host.instance1).a("setLocale", arguments, null);
    }


    /**
     * Parses a locale code (e.g: en, en-US, en_US, en-US-x-android) to create a Locale.
     *
     * @param code locale code
     * @return parsed Locale instance
     */
    public static Locale parseLocale(String code) {
        final Locale.Builder localeBuilder = new Locale.Builder();
        // Splitting "zh_Hant_TW" yields zh, Hant and TW, which set the language, script and
        // region.
        final String[] splitCode = code.replace('_', '-').split("-");

        localeBuilder.setLanguage(splitCode[0]);
        int index = 1;
        // A four-character second part is read as the script. The next part is used as the region
        // only if it has 2 or 3 characters. In "en-US-x-android" everything after US is ignored.
        if (splitCode.length > 1 && splitCode[1].length() == 4) {
            localeBuilder.setScript(splitCode[1]);
            index++;
        }
        if (splitCode.length > index && splitCode[index].length() >= 2 && splitCode[index].length() <= 3) {
            localeBuilder.setRegion(splitCode[index]);
        }

        return localeBuilder.build();
    }

}
