package com.dorvoria.mobilebanking.run;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dorvoria.mobilebanking.TestBank;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app from its launcher activity under Robolectric, through its own Application,
 * with the stand-in bank running, follows every activity that the app starts, plays a script and
 * prints each screen's visible texts.
 * A job's test drives it too: {@code RunApp.launch().play("...")}, then reads {@link #texts()} and the bank.
 * As the start, not part of the normal test run:
 *   mvn test -Dtest=RunApp -Dapp.script='wait:2500,tap:Next,back' [-Dapp.screenshot=$PWD/target/screen.png]
 * Steps, comma separated: wait:MS, tap:ID-or-TEXT, type:ID=TEXT, menu:ID, dialog:BUTTON-TEXT, back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class RunApp {
  private Activity activity;

  /** The start as a test drives it: the bank running, the launcher activity shown; play steps with {@link #play}. */
  @SuppressWarnings("unchecked")
  public static RunApp launch() throws Exception {
    TestBank.get();
    RunApp app = new RunApp();
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    app.show((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch);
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
      root.draw(new Canvas(bmp));
      try (FileOutputStream out = new FileOutputStream(shot)) {
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("== screenshot " + shot);
    }
  }

  /** Plays the steps, comma separated, as a user's finger and phone do them. */
  public RunApp play(String script) {
    for (String step : script.split(",")) {
      if (step.isBlank()) continue;
      String[] kv = step.split(":", 2);
      String arg = kv.length > 1 ? kv[1] : "";
      System.out.println("== " + step);
      switch (kv[0]) {
        // in real time too, in steps, so that the bank's answers reach the screen meanwhile
        case "wait": for (long t = 0; t < Long.parseLong(arg); t += 50) { sleep(50); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); } break;
        case "tap": find(arg).performClick(); break;
        case "type": {
          String[] it = arg.split("=", 2);
          ((TextView) find(it[0])).setText(it.length > 1 ? it[1] : "");
          break;
        }
        case "menu": activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(id(arg))); break;
        case "dialog": find(dialogRoot(), arg).performClick(); break;
        case "back": activity.onBackPressed(); break;
        default: throw new IllegalArgumentException("unknown step " + step);
      }
      settle();
    }
    return this;
  }

  /** The screen on top. */
  public Activity screen() {
    return activity;
  }

  /** The visible texts of the screen on top and of the dialog over it, one a line. */
  public String texts() {
    StringBuilder out = new StringBuilder();
    texts(activity.getWindow().getDecorView(), out);
    Dialog d = ShadowDialog.getLatestDialog();
    if (d != null && d.isShowing()) texts(d.getWindow().getDecorView(), out);
    return out.toString();
  }

  private static void sleep(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }

  private void show(Class<? extends Activity> cls, Intent intent) {
    System.out.println("== screen " + cls.getName());
    activity = Robolectric.buildActivity(cls, intent).setup().get();
    settle();
  }

  /** Idles the looper, then follows the activity that the screen started, if any. */
  @SuppressWarnings("unchecked")
  private void settle() {
    ShadowLooper.idleMainLooper();
    Intent next = shadowOf(activity).getNextStartedActivity();
    if (next == null || next.getComponent() == null) return;
    print();
    try {
      show((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  private int id(String name) {
    return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
  }

  private View dialogRoot() {
    Dialog d = ShadowDialog.getLatestDialog();
    if (d == null || !d.isShowing()) throw new IllegalStateException("no dialog is showing");
    return d.getWindow().getDecorView();
  }

  /** A view of the dialog on top, else of the screen, by id name or by its visible text. */
  private View find(String key) {
    Dialog d = ShadowDialog.getLatestDialog();
    if (d != null && d.isShowing()) {
      View v = find(d.getWindow().getDecorView(), key);
      if (v != null) return v;
    }
    View v = find(activity.getWindow().getDecorView(), key);
    if (v == null) throw new IllegalStateException("no view " + key);
    return v;
  }

  private View find(View root, String key) {
    int id = id(key);
    if (id != 0 && root.findViewById(id) != null) return root.findViewById(id);
    return byText(root, key);
  }

  private static View byText(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View f = byText(g.getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }

  private void print() {
    System.out.println("-- " + activity.getClass().getSimpleName());
    StringBuilder out = new StringBuilder();
    texts(activity.getWindow().getDecorView(), out);
    Dialog d = ShadowDialog.getLatestDialog();
    if (d != null && d.isShowing()) {
      out.append("-- dialog\n");
      texts(d.getWindow().getDecorView(), out);
    }
    System.out.print(out);
  }

  private static void texts(View v, StringBuilder out) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      String name = "";
      try { if (v.getId() != View.NO_ID) name = "#" + v.getResources().getResourceEntryName(v.getId()) + " "; }
      catch (Exception ignored) { }
      out.append("   ").append(name).append(((TextView) v).getText()).append('\n');
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
    }
  }
}
