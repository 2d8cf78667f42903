package core;

import auth.AuthBaseActivity;

/**
 * Base of the loan reschedule form: an activity of the app's chain whose isLoading is its
 * request check (isActionBlocked).
 */
public abstract class BaseActivity extends AuthBaseActivity {

    protected boolean isLoading() {
        return isActionBlocked();
    }
}
