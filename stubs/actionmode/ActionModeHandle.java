// Stand-in for AppCompat's ActionMode as the action-mode callbacks receive it; passed through unchanged.
package actionmode;

/**
 * No members here, while AppCompat's ActionMode declares methods such as setTitle, getMenu,
 * invalidate and finish.
 */
public interface ActionModeHandle {
}
