// Stand-in for AppCompat's AppCompatCallback: the host activity hears when a support action mode ends.
package delegate;

public interface SupportCallback {
    void onSupportActionModeFinished(actionmode.ActionModeHandle mode);
}
