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
        case "menu": menu(arg); break;
        case "pick": pick(arg); break;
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

  // menus and picks

  /** menu:TITLE: the item of the screen's options menu (its toolbar's action or overflow) or of its drawer. */
  private void menu(String title) {
    for (View v : all(activity.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class)) {
      androidx.appcompat.widget.Toolbar bar = (androidx.appcompat.widget.Toolbar) v;
      if (!bar.isShown() || !has(bar.getMenu(), title)) continue;
      View shown = byText(bar, title);
      if (shown == null) {
        for (View b : all(bar, View.class))
          if (b.getLayoutParams() instanceof androidx.appcompat.widget.ActionMenuView.LayoutParams
              && ((androidx.appcompat.widget.ActionMenuView.LayoutParams) b.getLayoutParams()).isOverflowButton) touch(b);
        settle();
        shown = byText(top(), title);
      }
      touch(shown);
      return;
    }
    for (View v : all(activity.getWindow().getDecorView(), com.google.android.material.navigation.NavigationView.class)) {
      if (!has(((com.google.android.material.navigation.NavigationView) v).getMenu(), title)) continue;
      if (!v.isShown()) {
        androidx.appcompat.widget.Toolbar bar = (androidx.appcompat.widget.Toolbar) all(activity.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class).get(0);
        touch(all(bar, android.widget.ImageButton.class).get(0)); // the drawer's button
        for (int t = 0; t < 20; t++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      }
      touch(byText(v, title));
      return;
    }
    throw new IllegalStateException("no menu item " + title);
  }

  /**
   * pick:ID=TEXT taps the field, spinner or drop-down ID, then picks TEXT from the list, drop-down or date picker
   * that shows; pick:TEXT picks from what shows already (a list on the screen or a dialog).
   */
  private void pick(String arg) {
    String[] it = arg.split("=", 2);
    View screen = top();
    if (it.length > 1) { touch(find(it[0])); settle(); }
    String text = it[it.length - 1];
    for (long t = 0; t < 5000; t += 50) { // the list may wait for the bank
      View top = top();
      if (it.length > 1 && top == screen) { sleep(50); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); continue; }
      java.util.List<View> dates = all(top, android.widget.DatePicker.class);
      if (!dates.isEmpty()) {
        java.time.LocalDate d = java.time.LocalDate.parse(text, java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US));
        ((android.widget.DatePicker) dates.get(0)).updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        touch(top.findViewById(android.R.id.button1));
        return;
      }
      View row = byText(top, text);
      for (View list : all(top, View.class))
        for (int page = 0; row == null && page < 50 && list.canScrollVertically(1); page++) { // the user scrolls down
          if (list instanceof android.widget.AbsListView) ((android.widget.AbsListView) list).scrollListBy(list.getHeight() / 2);
          else list.scrollBy(0, list.getHeight() / 2);
          ShadowLooper.idleMainLooper();
          row = byText(list, text);
        }
      if (row != null) { touch(row); return; }
      sleep(50);
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }
    throw new IllegalStateException("nothing to pick " + text + " from");
  }

  private static boolean has(android.view.Menu menu, String title) {
    for (int i = 0; i < menu.size(); i++)
      if (menu.getItem(i).isVisible() && title.contentEquals(menu.getItem(i).getTitle())) return true;
    return false;
  }

  /** The views of a type under a root, in layout order. */
  private static java.util.List<View> all(View v, Class<?> type) {
    java.util.List<View> out = new java.util.ArrayList<>();
    if (type.isInstance(v)) out.add(v);
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), type));
    return out;
  }

  /** The newest shown window: a popup or dialog over the screen, else the screen. */
  private View top() {
    java.util.List<View> w = android.view.WindowManagerGlobal.getInstance().getWindowViews();
    for (int i = w.size() - 1; i >= 0; i--) if (w.get(i).isShown()) return w.get(i);
    return activity.getWindow().getDecorView();
  }

  /** What a finger on the view does: clicks it or the first clickable view holding it, or picks its list row. */
  private static void touch(View v) {
    if (v == null || !v.isShown()) throw new IllegalStateException("not shown: " + v);
    for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
      if (c.isClickable()) { c.performClick(); return; }
      if (c.getParent() instanceof android.widget.AdapterView) {
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) c.getParent();
        int at = list.getPositionForView(c);
        list.performItemClick(c, at, list.getItemIdAtPosition(at));
        return;
      }
    }
    throw new IllegalStateException("nothing takes a touch on " + v);
  }
}
