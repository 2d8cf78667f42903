package di;

import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.EditAliasActivity;

/**
 * Implemented by the generated component; ManagedAccountActivity calls it once to inject the screen.
 */
public interface EditAliasInjector {
    void injectEditAliasActivity(EditAliasActivity editAliasActivity);
}
