package com.dorvoria.mobilebanking.run;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dorvoria.mobilebanking.TestBank;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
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
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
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
 * Steps, comma separated: wait:MS, tap:ID-or-TEXT, type:ID=TEXT, menu:ID, dialog:BUTTON-TEXT, back,
 * allow, deny, photo, sign:ID, pin:ID=MOBILE-OR-EMAIL, token:ID=USER, push:TITLE=BODY.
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
        case "allow": case "deny": answerPermission(kv[0].equals("allow")); break;
        case "photo": photo(); break;
        case "sign": sign(find(arg)); break;
        case "pin": case "token": {
          String[] it = arg.split("=", 2);
          play("type:" + it[0] + "=" + (kv[0].equals("pin") ? bank().lastPin(it[1]) : bank().tokenCode(it[1])));
          break;
        }
        case "push": push(arg); break;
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

  // ---- what the phone supplies: permissions, photos, a signature, the bank's PINs, token codes, push messages

  private PermissionsRequest answered;
  private int pushes;

  private static stubs.bank.Bank bank() {
    try {
      return TestBank.get().bank();
    } catch (IOException e) {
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

  /** The camera, gallery or file picker that the screen started takes the project's photo: written to EXTRA_OUTPUT, else handed back as the result's data. */
  private void photo() {
    IntentForResult asked = shadowOf(activity).peekNextStartedActivityForResult();
    List<String> pickers = Arrays.asList(MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT,
        Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_PICK_IMAGES);
    if (asked == null || !pickers.contains(asked.intent.getAction())) throw new IllegalStateException("no camera, gallery or file picker is open");
    shadowOf(activity).getNextStartedActivityForResult();
    Uri out = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    Intent result = new Intent();
    if (out == null) result.setData(out = Uri.fromFile(new File(activity.getCacheDir(), "photo" + System.nanoTime() + ".png")));
    try (InputStream in = RunApp.class.getResourceAsStream("/phone/photo.png");
         OutputStream to = activity.getContentResolver().openOutputStream(out)) {
      in.transferTo(to);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, result);
  }

  /** A signature drawn on the pad with a finger: down, a stroke of moves, up. */
  private static void sign(View pad) {
    if (pad.getWidth() == 0 || pad.getHeight() == 0) throw new IllegalStateException("the pad is not shown");
    long t = SystemClock.uptimeMillis();
    float w = pad.getWidth(), h = pad.getHeight();
    pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * .2f, h * .6f, 0));
    for (int i = 1; i <= 12; i++) {
      pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, w * (.2f + .05f * i), h * (.6f - .3f * (float) Math.sin(i * .8)), 0));
    }
    pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 260, MotionEvent.ACTION_UP, w * .8f, h * .5f, 0));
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
