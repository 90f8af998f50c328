// Stand-in for the Flutter engine's LocalizationChannel call handler: serves string resources.
package handlers;

import app.compat.DelegatingHolder;
import app.secure.storage.AndroidKeyStoreHandler;
import java.util.Map;
import messaging.Call;
import messaging.CallResult;

/**
 * Kind 18: answers "Localization.getStringResource" {key, locale?} with the string that the
 * target's handler slot (instance2, set by LocaleManager) finds, null for an unknown key. The
 * target is only read when a call arrives, as it is still being built when this is made.
 */
public class ForwardingHandler implements channel.CallHandler {
    public final AndroidKeyStoreHandler target;

    public ForwardingHandler(int kind, AndroidKeyStoreHandler target) {
        this.target = target;
    }

    @Override
    public void onMethodCall(Call call, CallResult result) {
        if (!call.method.equals("Localization.getStringResource")) {
            result.notImplemented();
            return;
        }
        Map<?, ?> arguments = (Map<?, ?>) call.arguments;
        DelegatingHolder strings = (DelegatingHolder) target.instance2;
        result.success(strings.getLocalizedString((String) arguments.get("key"), (String) arguments.get("locale")));
    }
}
