package com.dorvoria.mobilebanking.run;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;
import com.dorvoria.mobilebanking.TestBank;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app from its launcher activity under Robolectric, through its own Application,
 * with the stand-in bank running, and plays a script as a phone's user and the phone do: the screens
 * are kept as a phone keeps them (a stack; results handed back, back and finish return to the screen
 * underneath), a tap is a finger's touch and each screen, dialog and toast is printed as it shows.
 * A job's test drives it too: {@code RunApp.launch().play("...")}, then reads {@link #texts()} and the bank.
 * As the start, not part of the normal test run:
 *   mvn test -Dtest=RunApp -Dapp.script='wait:2500,tap:Next,back' [-Dapp.screenshot=$PWD/target/screen.png]
 * The steps are listed in the README's start section.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PhonePdf.Document.class, PhonePdf.Page.class})
@LooperMode(LooperMode.Mode.PAUSED)
public class RunApp {
  /** The screen on top. */
  private Activity activity;
  /** The screens as the phone keeps them, the one on top last. */
  private final List<Screen> stack = new ArrayList<>();
  private final Set<Dialog> dialogsShowing = Collections.newSetFromMap(new IdentityHashMap<>());
  private int toasts = ShadowToast.shownToastCount();
  private Throwable crash;

  /** A screen on the stack: how it was started, the results waiting for it and what was last printed of it. */
  private static final class Screen {
    final ActivityController<? extends Activity> controller;
    final IntentForResult started;
    final Screen caller;
    final List<Screen> results = new ArrayList<>();
    Intent newIntent;
    boolean stopped, cleared;
    String printed = "";

    Screen(ActivityController<? extends Activity> controller, IntentForResult started, Screen caller) {
      this.controller = controller;
      this.started = started;
      this.caller = caller;
    }

    Activity activity() {
      return controller.get();
    }
  }

  /** The start as a test drives it: the bank running, the launcher activity shown; play steps with {@link #play}. */
  public static RunApp launch() throws Exception {
    TestBank.get();
    clock();
    RunApp app = new RunApp();
    // an exception that nothing catches on the main thread stops the app, as on a phone: the step fails with it
    Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> app.crash = e);
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    phoneApps(context);
    phoneFinger(context);
    app.start(new IntentForResult(launch, -1));
    app.settle();
    return app;
  }

  @Test
  public void run() throws Exception {
    RunApp app = launch().play(System.getProperty("app.script", ""));
    app.print();
    String shot = System.getProperty("app.screenshot", "");
    if (!shot.isEmpty()) {
      View root = app.activity.getWindow().getDecorView();
      Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bmp);
      root.draw(canvas);
      Dialog d = app.dialog();
      if (d != null) {   // centred over the screen, as the phone shows it
        View top = d.getWindow().getDecorView();
        canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
        top.draw(canvas);
      }
      try (FileOutputStream out = new FileOutputStream(shot)) {
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("== screenshot " + shot);
    }
  }

  /**
   * Plays the steps as a user's finger and phone do them. A comma ends a step, except before a space or
   * after a backslash: {@code type:date=Jan 1, 2027} and {@code tap:1\,000.00} are one step each.
   */
  public RunApp play(String script) {
    for (String step : script.split("(?<!\\\\),(?! )")) {
      step = step.replace("\\,", ",");
      if (step.isBlank()) continue;
      String[] kv = step.split(":", 2);
      String arg = kv.length > 1 ? kv[1] : "";
      System.out.println("== " + step);
      switch (kv[0]) {
        // in real time too, in steps, so that the bank's answers reach the screen meanwhile
        case "wait":
          for (long t = 0; t < Long.parseLong(arg); t += 50) { sleep(50); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); settle(); }
          if (!stack.isEmpty()) print(stack.get(stack.size() - 1));
          break;
        case "tap": touch(find(arg)); break;
        case "tick": { View box = find(arg); touch(box, ((android.widget.CompoundButton) box).getCompoundPaddingLeft() / 2); break; }
        case "type": {
          String[] it = arg.split("=", 2);
          type(find(it[0]), it.length > 1 ? it[1] : "");
          break;
        }
        case "menu": menu(arg); break;
        case "pick": pick(arg); break;
        case "dialog": touch(waited(() -> find(dialogRoot(), arg))); break;   // the bank's answer may bring the dialog
        case "back": back(); break;
        case "allow": case "deny": answerPermission(kv[0].equals("allow")); break;
        case "photo": photo(); break;
        case "sign": sign(find(arg)); break;
        case "officer": officer(arg); break;
        case "pin": case "token": {
          String[] it = arg.split("=", 2);
          find(it[0]);   // the field first, waited for as tap waits: a code that the bank sends comes with the answer that shows the field
          String code = kv[0].equals("pin") ? bank().lastPin(it[1]) : bank().tokenCode(it[1]);
          if (code == null) throw new IllegalStateException("no " + kv[0] + " for " + it[1]);
          play("type:" + it[0] + "=" + code);
          break;
        }
        case "push": push(arg); break;
        case "finger":
          if (!arg.isEmpty() && !arg.equals("other")) throw new IllegalArgumentException("unknown step " + step);
          finger(arg.isEmpty());
          break;
        case "qr": qr(arg); break;
        default: throw new IllegalArgumentException("unknown step " + step);
      }
      settle();
    }
    return this;
  }

  /**
   * The steps from the launch to the dashboard: the main screen's mobile banking, the login with the user's name and password
   * (and the code that a token user's device shows), the fingerprint login's offer declined.
   */
  public static String logIn(String user, String password, boolean token) {
    return "wait:2500,tap:button_2,tap:button_2,tap:button_2,tap:button_2,wait:300,tap:Mobile banking,wait:300,tap:Login,wait:300,type:second_input_field=" + user
        + ",type:input_field=" + password + ",tap:Login,wait:2000" + (token ? ",token:code_input=" + user + ",tap:Submit,wait:2000" : "") + ",dialog:Cancel";
  }

  /** The screen on top. */
  public Activity screen() {
    return activity;
  }

  /** The visible texts of the screen on top and of the dialog over it, one a line. */
  public String texts() {
    StringBuilder out = new StringBuilder();
    texts(activity.getWindow().getDecorView(), out);
    Dialog d = dialog();
    if (d != null) texts(d.getWindow().getDecorView(), out);
    return out.toString();
  }

  /**
   * The phone's one clock: the screens' clock (Robolectric's, which the framework's pickers read) is the wall clock that the
   * app's own calendar reads, moved on to it whenever it lags (the looper's waits and a finger's touch move it on too). It runs
   * a few seconds ahead, so that the wall clock doesn't pass it while a step runs on a busy machine (a picker whose today lies
   * before the app's now throws).
   */
  private static void clock() {
    long now = java.time.Instant.now().toEpochMilli() + 5000;
    if (now > SystemClock.uptimeMillis()) SystemClock.setCurrentTimeMillis(now);
  }

  private static void sleep(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Runs what is due on the main looper and does the phone's part: starts the screens that the app started, closes those that finished. */
  private void settle() {
    clock();
    for (boolean busy = true; busy; ) {
      ShadowLooper.idleMainLooper();
      if (crash != null) throw new IllegalStateException("the app stopped", crash);
      IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
      busy = next != null;
      if (busy) {
        shadowOf(activity).getNextStartedActivity();   // the same start, in the list of plain starts
        start(next);
      }
      for (int i = stack.size() - 1; i >= 0 && !busy; i--) {
        if (stack.get(i).cleared || stack.get(i).activity().isFinishing()) {
          close(i);
          busy = true;
        }
      }
    }
    surfaces();
    shown();
  }

  /** A screen that the app started: the one on top pauses, the new one shows, the one under it stops (CLEAR_TASK and CLEAR_TOP as the phone does them). */
  private void start(IntentForResult next) {
    Class<? extends Activity> cls = screenClass(next.intent);
    if (cls == null) {
      System.out.println("== to another app: " + next.intent);
      toOtherApp = next;
      return;
    }
    int flags = next.intent.getFlags();
    for (int i = stack.size() - 1; i >= 0 && (flags & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)) != 0; i--) {
      if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0 && stack.get(i).activity().getClass() != cls) continue;
      for (int j = i; j < stack.size(); j++) stack.get(j).cleared = true;
      if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) continue;
      if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {   // the screen itself stays and takes the new intent
        Screen kept = stack.get(i);
        kept.cleared = false;
        kept.newIntent = next.intent;
        if (kept == stack.get(stack.size() - 1)) {
          kept.controller.pause();
          resume(kept);
        }
        return;
      }
      break;
    }
    Screen caller = stack.isEmpty() ? null : stack.get(stack.size() - 1);
    if (caller != null) {
      print(caller);
      if (!caller.stopped) caller.controller.pause();
    }
    Screen shown = new Screen(Robolectric.buildActivity(cls, next.intent), next, caller);
    stack.add(shown);
    activity = shown.activity();
    System.out.println("== screen " + cls.getName());
    shown.controller.setup();
    if (caller != null && !caller.stopped) {
      caller.controller.stop();
      caller.stopped = true;
    }
  }

  /** The app's own activity that the intent opens, or null when another app's does. */
  private static Class<? extends Activity> screenClass(Intent intent) {
    Context context = RuntimeEnvironment.getApplication();
    String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
    if (name == null) {
      ResolveInfo found = context.getPackageManager().resolveActivity(intent, 0);
      if (found == null || !context.getPackageName().equals(found.activityInfo.packageName)) return null;
      name = found.activityInfo.name;
    }
    try {
      return Class.forName(name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  /** A screen that finished (or was cleared) is destroyed; when it was on top, the one under it gets the results waiting for it and resumes. */
  private void close(int i) {
    Screen gone = stack.get(i);
    if (!gone.stopped) print(gone);
    stack.remove(i);
    if (!gone.stopped) gone.controller.pause();
    if (gone.started.requestCode >= 0 && stack.contains(gone.caller)) gone.caller.results.add(gone);
    Screen under = i == stack.size() && i > 0 ? stack.get(i - 1) : null;
    if (under != null && !under.cleared && !under.activity().isFinishing()) resume(under);
    if (!gone.stopped) gone.controller.stop();
    gone.controller.destroy();
    if (stack.isEmpty()) System.out.println("== the app closed");
  }

  /** The screen is on top again: it restarts, gets its results and new intent, then resumes. */
  private void resume(Screen s) {
    activity = s.activity();
    System.out.println("== back to " + activity.getClass().getName());
    if (s.stopped) s.controller.restart();
    for (Screen done : s.results)
      shadowOf(activity).receiveResult(done.started.intent, shadowOf(done.activity()).getResultCode(), shadowOf(done.activity()).getResultIntent());
    s.results.clear();
    if (s.newIntent != null) s.controller.newIntent(s.newIntent);
    s.newIntent = null;
    s.controller.resume().visible();
    s.stopped = false;
  }

  /** The dialog showing over the screen on top, the latest shown if more. */
  private Dialog dialog() {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      if (shown.get(i).isShowing() && owner(shown.get(i).getContext()) == activity) return shown.get(i);
    }
    return null;
  }

  /** What a finger reaches: the window on top of the screen on top (a drop-down's list, a dialog, else the screen itself). */
  private View window() {
    return windows().get(0);
  }

  /**
   * The windows of the screen on top that a finger reaches, the newest first: a popup that takes no focus (a field's error
   * message beside it, a drop-down that leaves the typing to its field) lets a touch or key beside it through to the window
   * under it, as on a phone; a dialog, a popup that takes the focus, or the screen ends the list.
   */
  private List<View> windows() {
    List<View> out = new ArrayList<>();
    List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
    for (int i = windows.size() - 1; i >= 0; i--) {
      WindowManager.LayoutParams params = (WindowManager.LayoutParams) windows.get(i).getLayoutParams();
      if (!windows.get(i).isShown() || owner(windows.get(i).getContext()) != activity) continue;
      out.add(windows.get(i));
      boolean popup = params.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && params.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
      if (!popup || (params.flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) return out;
    }
    Dialog d = dialog();
    out.add(d != null ? d.getWindow().getDecorView() : activity.getWindow().getDecorView());
    return out;
  }

  private static Activity owner(Context c) {
    while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
    return c instanceof Activity ? (Activity) c : null;
  }

  private View dialogRoot() {
    Dialog d = dialog();
    if (d == null) throw new IllegalStateException("no dialog is showing");
    return d.getWindow().getDecorView();
  }

  /** Prints each dialog and toast that has shown since the last look. */
  private void shown() {
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (!d.isShowing()) dialogsShowing.remove(d);
      else if (dialogsShowing.add(d)) {
        StringBuilder out = new StringBuilder("-- dialog\n");
        texts(d.getWindow().getDecorView(), out);
        System.out.print(out);
      }
    }
    if (ShadowToast.shownToastCount() > toasts) System.out.println("-- toast " + ShadowToast.getTextOfLatestToast());
    android.hardware.biometrics.BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
    if (prompt != null && prompt != promptShown) System.out.println("-- fingerprint prompt " + prompt.getTitle() + " / " + prompt.getNegativeButtonText());
    promptShown = prompt;
    toasts = ShadowToast.shownToastCount();
  }

  private int id(String name) {
    return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
  }

  /** The view that the step names on the window on top, waited for as a user waits for it to show (up to 5 s). */
  private View find(String key) {
    return waited(() -> {
      try {
        return find(window(), key);
      } catch (IllegalStateException e) {
        List<View> under = windows();   // beside a popup that lets a finger through: the windows under it
        for (View root : under.subList(1, under.size())) {
          try {
            return find(root, key);
          } catch (IllegalStateException notThere) { }
        }
        throw e;
      }
    });
  }

  /** What the lookup finds, tried again as a user waits for a view to show (up to 5 s); past that, what it threw. */
  private View waited(java.util.function.Supplier<View> lookup) {
    for (long t = 0; ; t += 50) {
      try {
        return lookup.get();
      } catch (IllegalStateException e) {
        if (t >= 5000) throw e;
        waitAWhile();
      }
    }
  }

  /** Find's wait for a view to show: 50 ms pass, in real time too, and the screens settle. */
  private void waitAWhile() {
    sleep(50);
    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    settle();
  }

  /** The view of the window that the key names by id or by its text, the first shown with a size, or with key#N the Nth. */
  private View find(View root, String key) {
    int n = key.matches(".+#\\d+") ? Integer.parseInt(key.substring(key.lastIndexOf('#') + 1)) : 1;
    if (key.matches(".+#\\d+")) key = key.substring(0, key.lastIndexOf('#'));
    List<View> all = new ArrayList<>();
    // a list that holds more rows than it shows is swiped on, as a finger does, until the row shows or no list moves;
    // the Nth of a list's rows counts the rows swiped past too
    java.util.TreeMap<Integer, View> rows = new java.util.TreeMap<>();
    do {
      all.clear();
      collect(root, id(key), key, all);
      all.removeIf(v -> !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0);
      for (View v : all) if (row(v) >= 0) rows.put(row(v), v);
    } while (Math.max(all.size(), rows.size()) < n && swipe(root));
    if (rows.size() > all.size() && rows.size() >= n) return new ArrayList<>(rows.values()).get(n - 1);
    if (all.size() < n) {
      throw new IllegalStateException("no shown view " + key + (n > 1 ? " #" + n : "") + " with a size on " + (root == activity.getWindow().getDecorView() ? activity.getClass().getSimpleName() : "the dialog or list over it") + " (" + all.size() + " shown)");
    }
    return all.get(n - 1);
  }

  private static void collect(View v, int id, String text, List<View> out) {
    // a field still empty by the hint that it shows
    CharSequence shown = v instanceof TextView ? (((TextView) v).length() > 0 ? ((TextView) v).getText() : ((TextView) v).getHint()) : null;
    // ... or, filled or not, by the label of the text-field frame that holds it (which takes the field's hint)
    CharSequence label = v.getParent() != null && v.getParent().getParent() instanceof TextInputLayout ? ((TextInputLayout) v.getParent().getParent()).getHint() : null;
    if ((id != 0 && v.getId() == id) || (shown != null && text.contentEquals(shown)) || (label != null && v instanceof EditText && text.contentEquals(label))) out.add(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, text, out);
    }
  }

  /** A finger's tap: a down and an up at the centre of the view's shown part (scrolled to first), through the window it is in. */
  private void touch(View v) {
    touch(v, -1);
  }

  /** A tap X pixels from the left of the view's shown part (-1: at its centre). */
  private void touch(View v, int x) {
    Rect at = new Rect();
    for (long t = 0; !v.getGlobalVisibleRect(at); t += 50) {   // not yet on the screen: waited for as find waits (up to 5 s)
      v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
      ShadowLooper.idleMainLooper();
      if (v.getGlobalVisibleRect(at)) break;
      if (t >= 5000) throw new IllegalStateException(v + " is not on the screen");
      waitAWhile();
    }
    Dialog d = dialog();
    clock();
    long down = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x < 0 ? at.exactCenterX() : at.left + x, at.exactCenterY(), 0);
      if (d != null && v.getRootView() == d.getWindow().getDecorView()) d.dispatchTouchEvent(e);
      else if (v.getRootView() == activity.getWindow().getDecorView()) activity.dispatchTouchEvent(e);
      else v.getRootView().dispatchTouchEvent(e);
      e.recycle();
      ShadowLooper.idleMainLooper(action == MotionEvent.ACTION_DOWN ? 50 : 150, TimeUnit.MILLISECONDS);
    }
  }

  /** Typing: the field takes focus, its text is selected and the keyboard puts in the new one a key at a time. */
  private void type(View field, String text) {
    InputConnection keys = field.isEnabled() && field.requestFocus() ? field.onCreateInputConnection(new EditorInfo()) : null;
    if (keys == null || !(field instanceof TextView)) throw new IllegalStateException(field + " takes no typing");
    keys.setSelection(0, ((TextView) field).length());
    keys.commitText("", 1);
    for (int i = 0; i < text.length(); i++) keys.commitText(text.substring(i, i + 1), 1);
    ShadowLooper.idleMainLooper();
  }

  /** The phone's back key, to the dialog over the screen on top, else to that screen. */
  private void back() {
    Dialog d = dialog();
    for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
      KeyEvent e = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
      if (d != null) d.dispatchKeyEvent(e);
      else activity.dispatchKeyEvent(e);
    }
  }

  // ---- what the phone supplies: permissions, photos, a signature, the bank's PINs, token codes, push messages

  private PermissionsRequest answered;
  /** The latest screen of another app (a camera, gallery or file picker) that the app started. */
  private IntentForResult toOtherApp;
  private int pushes;
  private android.hardware.biometrics.BiometricPrompt promptShown;
  private final Set<View> surfaces = Collections.newSetFromMap(new IdentityHashMap<>());

  private static stubs.bank.Bank bank() {
    try {
      return TestBank.get().bank();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The phone's own camera app, which the app looks for before it asks for a picture. */
  private static void phoneApps(Context context) {
    ResolveInfo camera = new ResolveInfo();
    camera.activityInfo = new ActivityInfo();
    camera.activityInfo.packageName = "phone.camera";
    camera.activityInfo.name = "phone.camera.Camera";
    shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
  }

  /**
   * The phone's fingerprint sensor with a finger enrolled, its screen lock, and the keystore that the system registers
   * at start (app.keystore.AndroidKeyStore stands in for it); the fingerprint permission is granted at install.
   */
  private static void phoneFinger(Context context) {
    app.keystore.AndroidKeyStore.install();
    ((ShadowFingerprintManager) Shadow.extract(context.getSystemService(Context.FINGERPRINT_SERVICE))).setHasEnrolledFingerprints(true);
    ((ShadowKeyguardManager) Shadow.extract(context.getSystemService(Context.KEYGUARD_SERVICE))).setIsKeyguardSecure(true);
    ((ShadowBiometricManager) Shadow.extract(context.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
    shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.USE_FINGERPRINT, android.Manifest.permission.USE_BIOMETRIC);
  }

  /**
   * A finger on the sensor while the system's fingerprint prompt shows: one that doesn't match is refused and the prompt
   * stays; the enrolled one closes the prompt and hands back the crypto object that the prompt was given, its key now
   * unlocked (the prompt's shadow keeps no crypto object: it is the one that androidx's prompt handed on).
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void finger(boolean enrolled) {
    Object session = ReflectionHelpers.getStaticField(ShadowBiometricPrompt.class, "currentAuthenticateSession");
    if (session == null) throw new IllegalStateException("no fingerprint prompt is showing");
    if (!enrolled) {
      System.out.println("-- fingerprint prompt: not recognized");
      ShadowBiometricPrompt.failCurrentSessionOnce();
      return;
    }
    try {
      Object handed = new androidx.lifecycle.ViewModelProvider((androidx.fragment.app.FragmentActivity) activity)
          .get((Class) Class.forName("androidx.biometric.BiometricViewModel"));
      java.lang.reflect.Method crypto = handed.getClass().getDeclaredMethod("getCryptoObject");
      crypto.setAccessible(true);
      javax.crypto.Cipher cipher = ((androidx.biometric.BiometricPrompt.CryptoObject) crypto.invoke(handed)).getCipher();
      java.util.concurrent.Executor executor = ReflectionHelpers.getField(session, "executor");
      android.hardware.biometrics.BiometricPrompt.AuthenticationCallback callback = ReflectionHelpers.getField(session, "callback");
      android.hardware.biometrics.BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(
          android.hardware.biometrics.BiometricPrompt.AuthenticationResult.class,
          ClassParameter.from(android.hardware.biometrics.BiometricPrompt.CryptoObject.class, new android.hardware.biometrics.BiometricPrompt.CryptoObject(cipher)),
          ClassParameter.from(int.class, 2));   // AUTHENTICATION_RESULT_TYPE_BIOMETRIC
      ShadowBiometricPrompt.reset();
      executor.execute(() -> callback.onAuthenticationSucceeded(result));
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The system's permission dialog answered: the permissions granted or denied, the answer handed to the screen that asked. */
  private void answerPermission(boolean allow) {
    PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
    if (asked == null || asked == answered) throw new IllegalStateException("no permission request is showing");
    answered = asked;
    if (allow) shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
    else shadowOf(activity.getApplication()).denyPermissions(asked.requestedPermissions);
    // as on a phone: after a first denial the app may explain and ask again; a second one is "don't ask again"
    for (String p : asked.requestedPermissions)
      shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(p, !allow && !activity.shouldShowRequestPermissionRationale(p));
    int[] results = new int[asked.requestedPermissions.length];
    Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK,
        new Intent("android.content.pm.action.REQUEST_PERMISSIONS")
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
  }

  /**
   * The phone makes the surface of each preview shown on the screen on top (the QR scanner's camera) and tells the
   * surface's holder; one no longer shown (its screen covered or closed) is destroyed.
   */
  private void surfaces() {
    for (View v : new ArrayList<>(surfaces)) {
      if (v.isShown() && owner(v.getContext()) == activity) continue;
      surfaces.remove(v);
      for (android.view.SurfaceHolder.Callback c : shadowOf((android.view.SurfaceView) v).getFakeSurfaceHolder().getCallbacks())
        c.surfaceDestroyed(((android.view.SurfaceView) v).getHolder());
    }
    if (activity == null) return;
    for (View v : all(activity.getWindow().getDecorView(), android.view.SurfaceView.class)) {
      if (!v.isShown() || v.getWidth() == 0 || !surfaces.add(v)) continue;
      android.view.SurfaceHolder holder = ((android.view.SurfaceView) v).getHolder();
      for (android.view.SurfaceHolder.Callback c : shadowOf((android.view.SurfaceView) v).getFakeSurfaceHolder().getCallbacks()) {
        c.surfaceCreated(holder);
        c.surfaceChanged(holder, android.graphics.PixelFormat.RGBA_8888, v.getWidth(), v.getHeight());
      }
    }
    ShadowLooper.idleMainLooper();
  }

  /** A QR code of the text, as a picture (zxing renders it): held up to the scanner's camera, else picked in the gallery that the app opened. */
  private void qr(String text) {
    try {
      com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 400, 400);
      java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(code.getWidth(), code.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
      for (int x = 0; x < code.getWidth(); x++)
        for (int y = 0; y < code.getHeight(); y++) image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
      File picture = File.createTempFile("qrcode", ".png");
      picture.deleteOnExit();
      javax.imageio.ImageIO.write(image, "png", picture);
      if (toOtherApp != null && PICKERS.contains(toOtherApp.intent.getAction())) photo(new java.io.FileInputStream(picture));
      else if (!app.camera.CameraScanner.show(picture)) throw new IllegalStateException("no camera preview or gallery is open");
    } catch (com.google.zxing.WriterException | IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The camera, gallery or file picker that the screen started takes the project's photo: written to EXTRA_OUTPUT, else handed back as the result's data. */
  private void photo() {
    photo(RunApp.class.getResourceAsStream("/phone/photo.png"));
  }

  private static final List<String> PICKERS = Arrays.asList(MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT,
      Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_PICK_IMAGES);

  private void photo(InputStream picture) {
    IntentForResult asked = toOtherApp;
    if (asked == null || !PICKERS.contains(asked.intent.getAction())) throw new IllegalStateException("no camera, gallery or file picker is open");
    toOtherApp = null;
    Uri out = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    Intent result = new Intent();
    if (out == null) result.setData(out = Uri.fromFile(new File(activity.getCacheDir(), "photo" + System.nanoTime() + ".png")));
    try (InputStream in = picture;
         OutputStream to = activity.getContentResolver().openOutputStream(out)) {
      in.transferTo(to);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, result);
  }

  /** A signature drawn on the pad with a finger, through its window: down, a stroke of moves, up. */
  private static void sign(View pad) {
    int[] at = new int[2];
    pad.getLocationInWindow(at);
    long t = SystemClock.uptimeMillis();
    float w = pad.getWidth(), h = pad.getHeight();
    for (int i = 0; i <= 13; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 13 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      MotionEvent e = MotionEvent.obtain(t, t + 20 * i, action, at[0] + w * (.2f + .045f * i), at[1] + h * (.6f - .3f * (float) Math.sin(i * .8)), 0);
      pad.getRootView().dispatchTouchEvent(e);
      e.recycle();
    }
  }

  /** An advisory pushed to the phone: the push service starts the app's messaging service (the manifest's MESSAGING_EVENT) with it. */
  @SuppressWarnings("unchecked")
  private void push(String arg) {
    String[] it = arg.split("=", 2);
    Intent event = new Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(activity.getPackageName()).putExtra("from", "advisory");
    try {
      event.putExtra("data", new JSONObject().put("id", String.valueOf(++pushes)).put("type", "1")
          .put("date", String.valueOf(System.currentTimeMillis())).put("title", it[0]).put("body", it.length > 1 ? it[1] : "").toString());
      Class<? extends Service> service = (Class<? extends Service>) Class.forName(
          activity.getPackageManager().resolveService(event, 0).serviceInfo.name);
      Robolectric.buildService(service, event).create().startCommand(0, pushes);
    } catch (JSONException | ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  // ---- the bank's part, not the phone's: its back office

  /** officer:[REFNO=]STATUS: a loans officer in the bank's back office gives the newest loan application (or REFNO) its new status. */
  private static void officer(String arg) {
    String[] it = arg.split("=", 2);
    java.util.Map<String, String> newest = bank().lastFiled("LOAN_APPLICATION");
    String refNo = it.length > 1 ? it[0] : newest == null ? null : newest.get("refNo");
    if (!bank().decideLoanApplication(refNo, it[it.length - 1], false)) throw new IllegalStateException("no loan application " + (refNo == null ? "filed" : refNo));
    System.out.println("== the bank's loans officer: " + refNo + " " + it[it.length - 1]);
  }

  /** The screen on top as it is now (when it changed since it was last printed), and the dialog over it. */
  private void print() {
    if (!stack.isEmpty()) print(stack.get(stack.size() - 1));
    Dialog d = dialog();
    if (d != null) {
      StringBuilder out = new StringBuilder("-- dialog\n");
      texts(d.getWindow().getDecorView(), out);
      System.out.print(out);
    }
  }

  /** The screen's visible texts, when they changed since it was last printed. */
  private static void print(Screen s) {
    StringBuilder out = new StringBuilder();
    texts(s.activity().getWindow().getDecorView(), out);
    if (out.toString().equals(s.printed)) return;
    s.printed = out.toString();
    System.out.print("-- " + s.activity().getClass().getSimpleName() + "\n" + out);
  }

  private static void texts(View v, StringBuilder out) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      String name = "";
      try { if (v.getId() != View.NO_ID) name = "#" + v.getResources().getResourceEntryName(v.getId()) + " "; }
      catch (Exception ignored) { }
      out.append("   ").append(name).append(((TextView) v).getText()).append('\n');
    }
    // the message that a field shows beside it
    if (v instanceof TextView && ((TextView) v).getError() != null) out.append("   ! ").append(((TextView) v).getError()).append('\n');
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
    }
  }

  // menus and picks

  /** menu:TITLE: the item of the screen's options menu (its toolbar's action, else its overflow's row) or of its drawer. */
  private void menu(String title) {
    View screen = activity.getWindow().getDecorView();
    for (View v : all(screen, androidx.appcompat.widget.Toolbar.class)) {
      androidx.appcompat.widget.Toolbar bar = (androidx.appcompat.widget.Toolbar) v;
      if (!bar.isShown() || !has(bar.getMenu(), title)) continue;
      View item = byText(bar, title);
      for (View b : all(bar, View.class))   // an action that shows its icon: the icon, titled so
        if (item == null && b.isShown() && title.contentEquals(String.valueOf(b.getContentDescription()))) item = b;
      if (item == null) {   // in the overflow: its button opens the list
        for (View b : all(bar, View.class))
          if (b.getLayoutParams() instanceof androidx.appcompat.widget.ActionMenuView.LayoutParams
              && ((androidx.appcompat.widget.ActionMenuView.LayoutParams) b.getLayoutParams()).isOverflowButton) touch(b);
        item = byText(window(), title);
      }
      touch(item);
      return;
    }
    for (View v : all(screen, com.google.android.material.navigation.NavigationView.class)) {
      if (!has(((com.google.android.material.navigation.NavigationView) v).getMenu(), title)) continue;
      for (View b : all(screen, androidx.appcompat.widget.Toolbar.class))
        if (!v.isShown() && b.isShown() && ((androidx.appcompat.widget.Toolbar) b).getNavigationIcon() != null) {
          touch(all(b, android.widget.ImageButton.class).get(0));   // the drawer's button
          frames();
        }
      touch(byText(v, title));
      frames();
      return;
    }
    throw new IllegalStateException("no menu item " + title + " on " + activity.getClass().getSimpleName());
  }

  /**
   * pick:ID=TEXT taps the spinner, drop-down or field ID, then picks TEXT from the list, drop-down or date picker
   * that it shows; pick:TEXT picks from what shows already (a list on the screen or in a dialog), scrolling to it.
   */
  private void pick(String arg) {
    String[] it = arg.split("=", 2);
    View field = it.length > 1 ? find(it[0]) : null;
    View shown = window();
    if (field != null) touch(field);
    String text = it[it.length - 1];
    for (long t = 0; t < 5000; t += 50, sleep(50), ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)) {   // the list may wait for the bank
      View top = window();
      if (it.length > 1 && top == shown) continue;   // the list, drop-down or picker that the tap opens
      List<View> dates = all(top, android.widget.DatePicker.class);
      if (!dates.isEmpty()) {   // the user turns the picker to the date and taps OK
        java.time.LocalDate d = java.time.LocalDate.parse(text, java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US));
        ((android.widget.DatePicker) dates.get(0)).updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        touch(top.findViewById(android.R.id.button1));
        return;
      }
      View row = byText(top, text);
      while (row == null && swipe(top)) row = byText(top, text);   // the user scrolls down
      if (row != null) {
        touch(row);
        return;
      }
    }
    throw new IllegalStateException("nothing to pick " + text + " from");
  }

  /** A second of frames drawn, as the screen draws a drawer sliding. */
  private void frames() {
    for (int t = 0; t < 20; t++) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      View root = activity.getWindow().getDecorView();
      android.graphics.Picture frame = new android.graphics.Picture();
      root.draw(frame.beginRecording(root.getWidth(), root.getHeight()));
      frame.endRecording();
    }
  }

  private static boolean has(android.view.Menu menu, String title) {
    for (int i = 0; i < menu.size(); i++)
      if (menu.getItem(i).isVisible() && title.contentEquals(menu.getItem(i).getTitle())) return true;
    return false;
  }

  /** The shown view with the text, else null. */
  private static View byText(View root, String text) {
    List<View> found = new ArrayList<>();
    collect(root, 0, text, found);
    found.removeIf(v -> !v.isShown() || v.getWidth() == 0);
    return found.isEmpty() ? null : found.get(0);
  }

  /** The place in its list of the row that holds the view, or -1. */
  private static int row(View v) {
    for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
      if (p.getParent() instanceof android.widget.AbsListView) return ((android.widget.AbsListView) p.getParent()).getPositionForView(p);
      if (p.getParent() instanceof androidx.recyclerview.widget.RecyclerView) return ((androidx.recyclerview.widget.RecyclerView) p.getParent()).getChildAdapterPosition(p);
    }
    return -1;
  }

  /** A swipe up on each shown list that has more rows below: two thirds of it scroll on (a list with no height, a drop-down shown empty, moves not). */
  private static boolean swipe(View root) {
    boolean moved = false;
    for (View v : all(root, View.class)) {
      if (!(v instanceof android.widget.AbsListView || v instanceof androidx.recyclerview.widget.RecyclerView) || !v.isShown() || !v.canScrollVertically(1)) continue;
      if (v instanceof android.widget.AbsListView) ((android.widget.AbsListView) v).scrollListBy(v.getHeight() * 2 / 3);
      else v.scrollBy(0, v.getHeight() * 2 / 3);
      moved |= v.getHeight() * 2 / 3 > 0;
    }
    ShadowLooper.idleMainLooper();
    return moved;
  }

  /** The views of a type under a root, in layout order. */
  private static List<View> all(View v, Class<?> type) {
    List<View> out = new ArrayList<>();
    if (type.isInstance(v)) out.add(v);
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), type));
    return out;
  }
}
