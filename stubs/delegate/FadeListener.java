// Stand-in for AppCompat's action-mode fade listener (ViewPropertyAnimatorListenerAdapter subclass).
package delegate;

import android.view.View;

import app.secure.storage.AndroidKeyStoreHandler;

public class FadeListener implements viewsupport.ViewAnimation.Listener {
    public final AndroidKeyStoreHandler owner;

    public FadeListener(int kind, AndroidKeyStoreHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View view) {
        // Kind 2, the only one used: the action-mode bar has faded out, so it is hidden and its popup closed.
        ActivityDelegate delegate = (ActivityDelegate) owner.instance2;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        }
        if (delegate.fadeAnimation != null) {
            delegate.fadeAnimation.setListener(null);
            delegate.fadeAnimation = null;
        }
        delegate.subDecor.requestApplyInsets();
    }
}
