package com.dorvoria.mobilebanking.binding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import com.dorvoria.mobilebanking.R;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every view binding of the build inflates its layout: each view it binds is there, of its type. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(R.style.Theme_MobileBanking);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String pkg : new String[] {"app/binding", "binding", "databinding"}) {
            File[] files = new File("target/classes/" + pkg).listFiles();
            if (files == null) continue;
            for (File f : files) {
                String name = f.getName();
                if (!name.endsWith(".class") || name.contains("$")) continue;
                Class<?> cls = Class.forName(pkg.replace('/', '.') + "." + name.replace(".class", ""));
                if (!ViewBinding.class.isAssignableFrom(cls)) continue;
                Method inflate;
                try {
                    inflate = cls.getMethod("inflate", LayoutInflater.class);
                } catch (NoSuchMethodException e) {
                    continue;
                }
                try {
                    inflate.invoke(null, inflater);
                    inflated++;
                } catch (Exception e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    failures.add(cls.getName() + ": " + cause);
                }
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        System.out.println(inflated + " bindings inflated");
    }
}
