package d;

import androidx.activity.OnBackPressedCallback;

/** Minified name of androidx OnBackPressedCallback: d() handles the back press. */
public abstract class F_2 extends OnBackPressedCallback {

    public F_2(boolean enabled) {
        super(enabled);
    }

    public abstract void d();

    @Override
    public void handleOnBackPressed() {
        d();
    }
}
