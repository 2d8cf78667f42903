/*
 * Builds navigation directions whose action id is R.id.pinFragment and which carry no arguments.
 */
package app.hilt;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorvoria.mobilebanking.mobilebanking.R;

public abstract class ThemeResourceProviderX {

    public static NavDirections create() {
        return new ActionOnlyNavDirections(R.id.pinFragment);
    }

}
