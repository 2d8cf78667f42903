package account;

import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.EditAliasActivity;

/**
 * Implemented by the activity component; injects the rename-account screen.
 */
public interface EditAliasInjector {
    void injectEditAliasActivity(EditAliasActivity activity);
}
