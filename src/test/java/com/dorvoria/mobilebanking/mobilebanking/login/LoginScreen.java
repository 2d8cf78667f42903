package com.dorvoria.mobilebanking.mobilebanking.login;

import android.widget.EditText;
import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.TestBank;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import org.robolectric.Robolectric;

/** The login screen as a user fills it, with the bank running and Retrofit answering on the main thread. */
final class LoginScreen {
    private LoginScreen() {
    }

    /** On a device Retrofit hands callbacks to the main thread; it tells a device by the VM's name. */
    static void start() throws Exception {
        TestBank.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, LoginScreen.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    static MobileBankingActivity typeAndLogIn(String user, String password) {
        MobileBankingActivity login = Robolectric.buildActivity(MobileBankingActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.second_input_field)).setText(user);
        ((EditText) login.findViewById(R.id.input_field)).setText(password);
        login.loginOnClick(null);
        return login;
    }
}
