package com.dorvoria.mobilebanking;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;
import stubs.bank.BankServer;

/**
 * Shared test setup: the stand-in bank, once per test JVM, on the port that the app's settings
 * (bank.properties) read from the bank.port property that surefire sets.
 */
public final class TestBank {
    private static BankServer server;
    private static java.util.Map<java.lang.reflect.Field, Object> appGlobals;

    private TestBank() {
    }

    public static synchronized BankServer get() throws IOException {
        // Retrofit hands its callbacks to the main looper only on Android's VM, as on a phone
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            server = new BankServer().start(Integer.getInteger("bank.port"));
            appGlobals = new java.util.HashMap<>();
            for (java.lang.reflect.Field f : app.util2.BankingApp.class.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    try {
                        appGlobals.put(f, f.get(null));
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
        return server;
    }

    /**
     * The bank as it opens, for a test that must not see what earlier tests in this JVM left there.
     * Each test is a new start of the app, but statics live on: BankingApp's globals (session, user,
     * cached lists) go back to their values at the first start, and DialogUtils' latest dialog, which
     * would belong to the window of an earlier test's activity, is forgotten with its showing flag, and so are
     * FileProvider's cached roots.
     */
    public static BankServer fresh() throws Exception {
        BankServer bank = get();
        settle(bank);
        bank.reset();
        for (java.util.Map.Entry<java.lang.reflect.Field, Object> global : appGlobals.entrySet()) {
            global.getKey().set(null, global.getValue());
        }
        java.lang.reflect.Field latest = app.util2.DialogUtils.class.getDeclaredField("mDialog");
        latest.setAccessible(true);
        latest.set(null, null);
        // a dialog that an earlier test left up, or closed without its dismiss listener running, counts as showing
        java.lang.reflect.Field showing = app.util2.DialogUtils.class.getDeclaredField("isDialogShowing");
        showing.setAccessible(true);
        showing.set(null, false);
        // FileProvider keeps each authority's roots (under an earlier test's files dir) in a static cache
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        return bank;
    }

    /** Runs the main looper until the app's network callbacks have made the condition true. */
    /**
     * An earlier test may have left calls to the bank in flight. Their answers reach the main looper, which
     * this test shares, and would dismiss that test's dialogs inside this one (a window whose layout pass was
     * pending when the test ended then removes a barrier that the looper's reset already dropped) or show
     * their dialogs as this test's latest. Let them arrive and run here, against the old windows, before this
     * test begins, and forget what they showed.
     */
    private static void settle(BankServer bank) throws Exception {
        java.lang.reflect.Field serving = BankServer.class.getDeclaredField("executor");
        serving.setAccessible(true);
        java.util.concurrent.ThreadPoolExecutor calls = (java.util.concurrent.ThreadPoolExecutor) serving.get(bank);
        for (int i = 0; i < 200 && calls.getActiveCount() > 0; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(100);
        for (int i = 0; i < 20; i++) {
            try {
                ShadowLooper.idleMainLooper();
                break;
            } catch (RuntimeException lateAnswer) {
                // what an earlier test's answer throws against that test's windows is not this test's
            }
        }
        // nor are the dialogs and messages that those answers showed
        org.robolectric.shadows.ShadowAlertDialog.reset();
        org.robolectric.shadows.ShadowDialog.reset();
        org.robolectric.shadows.ShadowToast.reset();
    }

    /**
     * Waits for the device id that the app's requests send: the push token, which a background task stores once the app
     * first asks for it (on a phone the splash screen does; a test that builds a later screen may ask before it is stored).
     */
    public static void awaitDeviceId() throws InterruptedException {
        await(() -> app.util2.BankingApp.getDeviceId(org.robolectric.RuntimeEnvironment.getApplication()) != null);
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            // the app's clock goes on for 5 s; past that, a slow machine's background work only gets more real time
            if (i < 200) {
                ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            } else {
                ShadowLooper.idleMainLooper();
            }
        }
        if (!condition.getAsBoolean()) throw new AssertionError("the app got no answer from the bank in time");
    }
}
