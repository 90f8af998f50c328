// Stand-in for Material's SnackbarManager.Callback: the snackbar's link to the manager, naming its bar.
package snackbar;

public class ManagerCallback {
    public final BottomBar bar;

    public ManagerCallback(BottomBar bar) {
        this.bar = bar;
    }
}
