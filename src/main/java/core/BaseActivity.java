package core;

import auth.AuthBaseActivity;

/**
 * Base of the loan reschedule form: an activity of the app's chain whose isLoading is the
 * double-tap guard, so a second tap within a second sends no second request.
 */
public abstract class BaseActivity extends AuthBaseActivity {

    protected boolean isLoading() {
        return isActionBlocked();
    }
}
