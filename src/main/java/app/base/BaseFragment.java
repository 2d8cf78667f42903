package app.base;

/**
 * The name under which the payment, transfer, loan-form and scanner fragments import the app's
 * fragment base, app.ui.base.BaseFragment.
 */
public abstract class BaseFragment extends app.ui.base.BaseFragment {
}
