package app.hilt;

import navigation.a_2;
import navigation.t_2;

import com.dorvoria.mobilebanking.mobilebanking.R;

public abstract class ThemeResourceProviderX {

    /**
     * Each call returns a new instance for R.id.pinFragment.
     */
    public static t_2 create() {
        return new a_2(R.id.pinFragment);
    }

}
