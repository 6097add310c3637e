package com.ixsatix.travel.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Stands in for the phone's screen and finger: starts the app's Application and launcher activity
 * under Robolectric, then reads commands from standard input (see README, "Start the program").
 * Options: -Ddriver.activity=<class> and -Ddriver.application=<class> replace the manifest's launcher
 * and Application; -Ddriver.qualifiers=<Robolectric qualifiers> sets the screen.
 * Not a test: surefire does not pick it up by name, and it skips itself unless started by main().
 */
@RunWith(AppDriver.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {

  public static void main(String[] args) {
    System.setProperty("driver.run", "true");
    var result = new JUnitCore().run(Request.aClass(AppDriver.class));
    for (Failure f : result.getFailures()) {
      System.out.println("driver failed: " + f.getTrace());
      System.out.println("(a class that is still out of the build? -Ddriver.application=... -Ddriver.activity=... start others)");
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /** Applies -Ddriver.application and -Ddriver.qualifiers to Robolectric's configuration. */
  public static class Runner extends RobolectricTestRunner {
    public Runner(Class<?> c) throws InitializationError {
      super(c, defaultInjector().bind(GlobalConfigProvider.class, Runner::config).build());
    }

    private static Config config() {
      Config.Builder b = new Config.Builder()
          .setQualifiers(System.getProperty("driver.qualifiers", "w411dp-h891dp-port-xhdpi"));
      String app = System.getProperty("driver.application");
      if (app != null) {
        try { b.setApplication(Class.forName(app).asSubclass(Application.class)); }
        catch (ClassNotFoundException e) { throw new IllegalArgumentException(app, e); }
      }
      return b.build();
    }
  }

  /** The activity stack: the top is the last one. */
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  private final List<Intent> startIntents = new ArrayList<>();
  /** The activities under a translucent one (an action sheet): paused, not stopped, as a phone shows them through it. */
  private final List<ActivityController<? extends Activity>> shown = new ArrayList<>();
  private int toastsSeen;

  @Test public void drive() throws Exception {
    Assume.assumeTrue(Boolean.getBoolean("driver.run"));
    String qualifiers = System.getProperty("driver.qualifiers"); // robolectric.properties' qualifiers outrank the runner's
    if (qualifiers != null) RuntimeEnvironment.setQualifiers(qualifiers);
    Phone.setUp(); // what a phone has: the app's own process, network, Play services and maps, location, calendar, browser
    Phone.screenOn(); // view animations move as frame() draws them
    Application app = RuntimeEnvironment.getApplication();
    Intent launch;
    String cls = System.getProperty("driver.activity");
    if (cls != null) {
      launch = new Intent(Intent.ACTION_MAIN).setClassName(app, cls);
    } else {
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
      List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
      if (found.isEmpty()) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
      launch = main.setClassName(app, found.get(0).activityInfo.name);
    }
    System.out.println("app " + app.getClass().getName() + ", launcher " + launch.getComponent().getClassName());
    if (!guard(() -> open(launch))) throw new IllegalStateException("the launcher did not start (see above)");
    guard(() -> settle(500));
    show();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    System.out.print("> ");
    System.out.flush();
    for (String line; (line = in.readLine()) != null; ) {
      line = line.trim();
      String cmd = line.split("\\s+", 2)[0], arg = line.substring(cmd.length()).trim();
      if (cmd.equals("quit") || cmd.equals("exit")) break;
      boolean screen = true;
      switch (cmd) {
        case "": screen = false; break;
        case "show": break;
        case "click": screen = guard(() -> click(find(arg, false))); break;
        case "type": {
          String[] fv = splitFirst(arg);
          screen = guard(() -> { TextView f = (TextView) find(fv[0], true); f.requestFocus(); f.setText(fv[1]); });
          break;
        }
        case "enter": screen = guard(() -> { TextView f = (TextView) find(arg, true);
            f.onEditorAction(f.getImeActionId() != 0 ? f.getImeActionId() : f.getImeOptions() & 0xff); }); break;
        case "back": guard(this::back); break;
        case "idle": guard(() -> settle((long) (1000 * (arg.isEmpty() ? 2 : Double.parseDouble(arg))))); break;
        case "shot": guard(() -> shot(arg.isEmpty() ? "screen.png" : arg)); screen = false; break;
        // ---- a finger's moves and the system's questions ----
        case "scroll": screen = guard(() -> scroll(arg)); break;
        case "swipe": screen = guard(() -> swipe(arg)); break;
        case "pick": screen = guard(() -> pick(arg)); break;
        case "allow": case "deny": screen = guard(() -> answer(cmd.equals("allow"))); break;
        // ----
        case "link": guard(() -> link(arg)); break;
        case "submit": guard(() -> submit(arg)); break;
        // ---- what a phone has (Phone): its position, its calendar ----
        case "location": screen = guard(() -> { String[] ll = arg.split("[\\s,]+");
            device.DeviceLocation.set(Double.parseDouble(ll[0]), Double.parseDouble(ll[1])); }); break;
        case "calendar": screen = guard(() -> addCalendarEvent(arg)); break;
        // ---- push (Airship stand-in) and the phone's notifications ----
        case "push": screen = guard(() -> push(arg)); break;
        case "notification": screen = guard(() -> notification(arg)); break;
        case "later": screen = guard(() -> { Phone.later(Duration.ofMinutes(Math.round(60 * Double.parseDouble(arg)))); settle(2000); }); break;
        default:
          screen = false;
          System.out.println("commands: show | click <id|text> | type <id|text> <text> | enter <id|text> | back"
              + " | scroll [down|up] [id|text] | swipe <id|text> <left|right|up|down> | pick <yyyy-mm-dd|hh:mm> | allow | deny"
              + " | idle [seconds] | shot [file.png] | link <uri> | submit [field=value ...] | location <lat> <lng>"
              + " | calendar <title> | <start yyyy-MM-dd HH:mm> | <end> [| <place>]"
              + " | push <e-mail> <title> | <text> | notification [text] | later <hours> | quit");
      }
      if (screen) {
        guard(() -> settle(300));
        if (stack.isEmpty()) { System.out.println("(the app has closed)"); break; }
        show();
      }
      System.out.print("> ");
      System.out.flush();
    }
  }

  // ---- activities: follow what the app starts and finishes ----

  private void open(Intent intent) throws Exception {
    if (!stack.isEmpty()) top().pause();
    if (!stack.isEmpty() && translucent(intent)) shown.add(top());
    else if (!stack.isEmpty()) { top().stop(); stopShown(); }
    Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    stack.add(Robolectric.buildActivity(c, intent).setup().windowFocusChanged(true)); // a phone gives the top window focus
    startIntents.add(intent);
  }

  private static boolean translucent(Intent intent) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    android.content.res.TypedArray a = app.obtainStyledAttributes(app.getPackageManager().getActivityInfo(intent.getComponent(), 0).getThemeResource(),
        new int[] {android.R.attr.windowIsTranslucent});
    try { return a.getBoolean(0, false); } finally { a.recycle(); }
  }

  private void stopShown() {
    for (ActivityController<? extends Activity> c : shown) c.stop();
    shown.clear();
  }

  /** Starts the activities the app asked for, and closes the finished ones, until nothing changes. */
  private void follow() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    for (boolean changed = true; changed; ) {
      changed = false;
      List<Intent> asked = new ArrayList<>(); // Robolectric hands them back newest first
      for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) asked.add(0, next);
      for (Intent next : asked) {
        changed = true;
        if (next.getComponent() == null && shared(next) != null) { System.out.println(shared(next)); continue; }
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) continue; // the system's dialog: askedPermissions
        if (next.getComponent() == null) {
          ResolveInfo r = app.getPackageManager().resolveActivity(next, 0);
          if (r != null && r.activityInfo.name.equals(Phone.BROWSER.getClassName())) { // the phone's browser
            System.out.println("(browser: " + next.getDataString() + ")");
            pageUrl = null; // a new tab: a page that does not load leaves only the address above
            browse(next.getDataString(), "GET", null);
            continue;
          }
          if (r == null || !r.activityInfo.packageName.equals(app.getPackageName())) {
            System.out.println("(outside the app: " + next + ")");
            continue;
          }
          next = new Intent(next).setClassName(app, r.activityInfo.name);
        }
        System.out.println("(start " + next.getComponent().getShortClassName() + ")");
        if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) clearTask();
        else if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && clearTop(next)) continue;
        open(next);
      }
      if (shadowOf(app).peekNextStartedActivity() != null) continue; // what a finishing activity started comes first
      for (int i = stack.size() - 1; i >= 0; i--) {
        Activity a = stack.get(i).get();
        if (!a.isFinishing()) continue;
        boolean wasTop = i == stack.size() - 1;
        ActivityController<? extends Activity> c = stack.remove(i);
        Intent started = startIntents.remove(i);
        if (wasTop) c.pause().stop();
        else if (shown.remove(c)) c.stop();
        c.destroy();
        changed = true;
        System.out.println("(finish " + a.getClass().getSimpleName() + ")");
        if (i > 0) {
          try { shadowOf(stack.get(i - 1).get()).receiveResult(started, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent()); }
          catch (RuntimeException notForResult) { /* started without a request code */ }
        }
        if (wasTop && !stack.isEmpty() && shown.remove(top())) top().resume().topActivityResumed(true).windowFocusChanged(true);
        else if (wasTop && !stack.isEmpty()) top().restart().start().resume().topActivityResumed(true).windowFocusChanged(true);
      }
    }
    askedPermissions();
  }

  /** A link the phone opens, as a tapped link or a browser's redirect to an app's scheme hands it over. */
  private static void link(String uri) {
    RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_VIEW,
        android.net.Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  // ---- the phone's browser: the page it shows and the form on it ----

  /** The page the browser shows: its address and its form's action, method and fields (name to value). */
  private String pageUrl, formAction, formMethod;
  private final java.util.LinkedHashMap<String, String> formFields = new java.util.LinkedHashMap<>();

  /**
   * Loads a page as the phone's browser does, through the route the app's clients take (device.NetworkRoute
   * sends https to the stubs.server stand-in), following redirects; one to an app's scheme is handed to the
   * app as a link. Prints the page's text and its form. A page that does not load stays only printed.
   */
  private void browse(String url, String method, String body) {
    try {
      for (int hops = 0; hops < 10; hops++) {
        if (!url.matches("(?i)https?:.*")) { System.out.println("(browser goes to " + url + ")"); pageUrl = null; link(url); return; }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setConnectTimeout(10000);
        c.setReadTimeout(30000);
        c.setRequestMethod(method);
        if (body != null) {
          c.setDoOutput(true);
          c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
          c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        String location = c.getHeaderField("Location");
        if (code / 100 == 3 && location != null) {
          url = java.net.URI.create(url).resolve(location.trim()).toString();
          method = "GET";
          body = null;
          continue;
        }
        java.io.InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
        String html = in == null ? "" : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        if (code >= 400 && pageUrl == null) return; // not a page the stand-in serves: the address above is all
        showPage(url, code, html);
        return;
      }
      System.out.println("(browser: too many redirects)");
    } catch (java.io.IOException | RuntimeException e) {
      if (pageUrl != null) System.out.println("(browser: the page did not load: " + e + ")");
    }
  }

  private void showPage(String url, int code, String html) {
    pageUrl = url;
    formAction = null;
    formFields.clear();
    if (code != 200) System.out.println("  (HTTP " + code + ")");
    String text = html.replaceAll("(?is)<(script|style)\\b.*?</\\1>", " ").replaceAll("(?is)<!--.*?-->", " ")
        .replaceAll("(?i)<(br|/?p|/?div|/?h\\d|/?li|/?form|/?tr)\\b[^>]*>", "\n").replaceAll("<[^>]*>", " ");
    for (String l : unescape(text).split("\n")) {
      l = l.replaceAll("\\s+", " ").trim();
      if (!l.isEmpty()) System.out.println("  " + l);
    }
    java.util.regex.Matcher form = java.util.regex.Pattern.compile("(?is)<form\\b([^>]*)>(.*?)(</form>|$)").matcher(html);
    if (!form.find()) return;
    java.util.Map<String, String> fa = attributes(form.group(1));
    formAction = java.net.URI.create(url).resolve(fa.getOrDefault("action", "").isEmpty() ? url : fa.get("action")).toString();
    formMethod = fa.getOrDefault("method", "get").toUpperCase(java.util.Locale.ROOT);
    List<String> shown = new ArrayList<>(), hidden = new ArrayList<>();
    java.util.regex.Matcher in = java.util.regex.Pattern.compile("(?is)<input\\b([^>]*)>").matcher(form.group(2));
    while (in.find()) {
      java.util.Map<String, String> a = attributes(in.group(1));
      String name = a.get("name"), type = a.getOrDefault("type", "text").toLowerCase(java.util.Locale.ROOT);
      if (name == null || type.matches("submit|button|image|reset|file")) continue;
      if (type.matches("checkbox|radio") && !a.containsKey("checked")) { shown.add(name + " (" + type + ")"); continue; }
      formFields.put(name, a.getOrDefault("value", type.matches("checkbox|radio") ? "on" : ""));
      if (type.equals("hidden")) hidden.add(name); else shown.add(name + " (" + type + ")");
    }
    System.out.println("  [form " + formMethod + "] fields: " + String.join(", ", shown)
        + (hidden.isEmpty() ? "" : "; hidden: " + String.join(", ", hidden)) + "  (submit <field>=<value> ...)");
  }

  private static java.util.Map<String, String> attributes(String tag) {
    java.util.Map<String, String> a = new java.util.HashMap<>();
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("([\\w:-]+)(?:\\s*=\\s*(?:'([^']*)'|\"([^\"]*)\"|([^\\s>]+)))?").matcher(tag);
    while (m.find()) {
      String v = m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : "";
      a.put(m.group(1).toLowerCase(java.util.Locale.ROOT), unescape(v));
    }
    return a;
  }

  private static String unescape(String s) {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("&(#x?[0-9a-fA-F]+|amp|lt|gt|quot|apos|nbsp);").matcher(s);
    StringBuilder b = new StringBuilder();
    while (m.find()) {
      String e = m.group(1);
      String r = e.equals("amp") ? "&" : e.equals("lt") ? "<" : e.equals("gt") ? ">" : e.equals("quot") ? "\"" : e.equals("apos") ? "'"
          : e.equals("nbsp") ? " " : new String(Character.toChars(e.startsWith("#x") || e.startsWith("#X")
              ? Integer.parseInt(e.substring(2), 16) : Integer.parseInt(e.substring(1))));
      m.appendReplacement(b, java.util.regex.Matcher.quoteReplacement(r));
    }
    return m.appendTail(b).toString();
  }

  /** Fills the shown page's form (field=value ..., its hidden fields kept) and sends it, as the browser's button does. */
  private void submit(String arg) {
    if (pageUrl == null || formAction == null) throw new IllegalStateException("the browser shows no form");
    java.util.LinkedHashMap<String, String> f = new java.util.LinkedHashMap<>(formFields);
    for (String kv : arg.isEmpty() ? new String[0] : arg.split("\\s+(?=[^\\s=]+=)")) {
      int i = kv.indexOf('=');
      if (i < 0) throw new IllegalArgumentException("field=value expected: " + kv);
      f.put(kv.substring(0, i), kv.substring(i + 1));
    }
    StringBuilder q = new StringBuilder();
    f.forEach((k, v) -> q.append(q.length() == 0 ? "" : "&").append(java.net.URLEncoder.encode(k, java.nio.charset.StandardCharsets.UTF_8))
        .append('=').append(java.net.URLEncoder.encode(v, java.nio.charset.StandardCharsets.UTF_8)));
    System.out.println("(browser " + formMethod + " " + formAction + ")");
    if (formMethod.equals("POST")) browse(formAction, "POST", q.toString());
    else browse(formAction.replaceFirst("[?#].*$", "") + "?" + q, "GET", null);
  }

  /** FLAG_ACTIVITY_CLEAR_TASK: the task's activities end before the new one starts. */
  private void clearTask() {
    if (!stack.isEmpty()) top().pause().stop();
    stopShown();
    for (int i = stack.size() - 1; i >= 0; i--) {
      System.out.println("(finish " + stack.get(i).get().getClass().getSimpleName() + ", the task is cleared)");
      stack.remove(i).destroy();
      startIntents.remove(i);
    }
  }

  /**
   * FLAG_ACTIVITY_CLEAR_TOP for an activity already in the task: the ones above it end; a single-top
   * start (the flag, or a launch mode other than standard) hands it the intent (onNewIntent) and
   * returns true, otherwise it ends too and a new one starts.
   */
  private boolean clearTop(Intent intent) throws Exception {
    int at = -1;
    for (int i = 0; i < stack.size(); i++) if (stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())) at = i;
    if (at < 0) return false;
    int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
    boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode != android.content.pm.ActivityInfo.LAUNCH_MULTIPLE;
    if (!stack.isEmpty()) top().pause().stop();
    for (int i = stack.size() - 1; i > at || (!singleTop && i == at); i--) {
      System.out.println("(finish " + stack.get(i).get().getClass().getSimpleName() + ", cleared from the top)");
      stack.remove(i).destroy();
      startIntents.remove(i);
    }
    stopShown();
    if (!singleTop) return false;
    System.out.println("(new intent to " + intent.getComponent().getShortClassName() + ")");
    top().newIntent(intent).restart().start().resume().topActivityResumed(true).windowFocusChanged(true);
    return true;
  }

  /** What a share sheet (ACTION_CHOOSER) or a share (ACTION_SEND) carries, or null for other intents. */
  private static String shared(Intent intent) {
    Intent sent = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    if (sent == null || !Intent.ACTION_SEND.equals(sent.getAction()) && !Intent.ACTION_SEND_MULTIPLE.equals(sent.getAction())) return null;
    StringBuilder s = new StringBuilder(Intent.ACTION_CHOOSER.equals(intent.getAction()) ? "(share sheet" : "(share");
    CharSequence title = intent.getCharSequenceExtra(Intent.EXTRA_TITLE);
    if (title != null) s.append(" \"").append(title).append('"');
    s.append(": ").append(sent.getType());
    if (sent.getStringExtra(Intent.EXTRA_SUBJECT) != null) s.append("\n  subject: ").append(sent.getStringExtra(Intent.EXTRA_SUBJECT));
    if (sent.getCharSequenceExtra(Intent.EXTRA_TEXT) != null) s.append("\n  text: ").append(sent.getCharSequenceExtra(Intent.EXTRA_TEXT));
    if (sent.getParcelableExtra(Intent.EXTRA_STREAM) != null) s.append("\n  file: ").append((Object) sent.getParcelableExtra(Intent.EXTRA_STREAM));
    return s.append(')').toString();
  }

  // ---- the system's permission dialog ----

  private org.robolectric.shadows.ShadowActivity.PermissionsRequest seenRequest, openRequest;
  private Activity requester;

  /** A new permission request of the top activity: the system answers it when all were granted, else asks the user. */
  private void askedPermissions() {
    if (stack.isEmpty()) return;
    Activity a = top().get();
    org.robolectric.shadows.ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
    if (r == null || r == seenRequest) return;
    seenRequest = r;
    requester = a;
    openRequest = r;
    boolean all = true;
    for (String p : r.requestedPermissions) all &= a.checkSelfPermission(p) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    if (all) answer(true);
    else System.out.println("(the system asks: allow the app " + String.join(", ", r.requestedPermissions) + "? answer with allow or deny)");
  }

  /** The user's answer in the permission dialog. */
  private void answer(boolean allow) {
    if (openRequest == null) throw new IllegalArgumentException("no permission is asked for");
    String[] asked = openRequest.requestedPermissions;
    int[] results = new int[asked.length];
    java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
    if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
    else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked);
    int code = openRequest.requestCode;
    openRequest = null;
    requester.onRequestPermissionsResult(code, asked, results);
  }

  private ActivityController<? extends Activity> top() { return stack.get(stack.size() - 1); }

  /** Lets time pass: the main looper's clock moves with the real one, and background threads run. */
  private void settle(long ms) throws Exception {
    long end = System.currentTimeMillis() + ms;
    do {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      follow();
      frame();
    } while (System.currentTimeMillis() < end);
  }

  /** Draws the windows, as a phone's screen does each frame (view animations, a pull to refresh's spinner, move on it). */
  private void frame() throws Exception {
    for (View w : windows()) Phone.frame(w);
  }

  // ---- the screen ----

  /** The visible windows of the top activity (its own and the dialogs and pop-ups above it). */
  private List<View> windows() throws Exception {
    List<View> out = new ArrayList<>();
    if (stack.isEmpty()) return out;
    Field f = WindowManagerGlobal.class.getDeclaredField("mViews");
    f.setAccessible(true);
    @SuppressWarnings("unchecked") List<View> roots = new ArrayList<>((List<View>) f.get(WindowManagerGlobal.getInstance()));
    View decor = top().get().getWindow().getDecorView();
    List<View> early = new ArrayList<>(); // a dialog shown as the activity starts (a fragment's, from onCreate) is added before the activity's window, and lies above it
    for (int i = 0; i < roots.indexOf(decor); i++) if (activityOf(roots.get(i).getContext()) == top().get()) early.add(roots.get(i));
    roots.removeAll(early);
    roots.addAll(roots.indexOf(decor) + 1, early);
    for (int i = Math.max(0, roots.indexOf(decor)); i < roots.size(); i++) {
      if (roots.get(i).getVisibility() == View.VISIBLE) out.add(roots.get(i));
    }
    if (out.isEmpty()) out.add(decor);
    return out;
  }

  private static Activity activityOf(android.content.Context c) {
    while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
    return c instanceof Activity ? (Activity) c : null;
  }

  private void show() throws Exception {
    if (stack.isEmpty()) return;
    System.out.println("== " + top().get().getClass().getName() + " ==");
    List<View> w = windows();
    for (int i = 0; i < w.size(); i++) {
      if (i > 0) System.out.println("-- window " + i + " (" + w.get(i).getClass().getSimpleName() + ") --");
      print(w.get(i), 0);
    }
    if (openRequest != null) System.out.println("-- the system asks: allow " + String.join(", ", openRequest.requestedPermissions) + "? (allow | deny) --");
    List<android.widget.Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    if (toasts.size() > toastsSeen) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    toastsSeen = toasts.size();
  }

  private void print(View v, int depth) {
    // a web view measures nothing here (no page engine), where a phone's fills its space: it counts as on the screen
    if (!v.isShown() || v instanceof android.widget.Space || !(onScreen(v) || v instanceof android.webkit.WebView)) return;
    String id = idName(v);
    boolean text = v instanceof TextView && (((TextView) v).getText().length() > 0 || v instanceof EditText);
    boolean worth = text || v.isClickable() || v.getContentDescription() != null
        || (id != null && !(v instanceof ViewGroup)) || v instanceof AdapterView || v instanceof CompoundButton
        || v.canScrollVertically(1) || v.canScrollVertically(-1) || v instanceof android.webkit.WebView;
    if (worth) {
      StringBuilder s = new StringBuilder("  ".repeat(depth + 1));
      if (id != null) s.append('#').append(id).append(' ');
      s.append(v.getClass().getSimpleName());
      if (v instanceof TextView) {
        TextView t = (TextView) v;
        s.append(" \"").append(t.getText()).append('"');
        if (t instanceof EditText && t.getHint() != null) s.append(" hint=\"").append(t.getHint()).append('"');
      }
      if (v.getContentDescription() != null) s.append(" desc=\"").append(v.getContentDescription()).append('"');
      if (v instanceof Checkable && ((Checkable) v).isChecked()) s.append(" [checked]");
      else if (v instanceof CompoundButton) s.append(" [unchecked]");
      if (v.isClickable()) s.append(" [clickable]");
      if (!v.isEnabled()) s.append(" [disabled]");
      if (v.isFocused()) s.append(" [focused]");
      if (v.canScrollVertically(-1)) s.append(" [more above]");
      if (v.canScrollVertically(1)) s.append(" [more below]");
      System.out.println(s);
      if (v instanceof android.webkit.WebView) for (String line : page((android.webkit.WebView) v)) System.out.println("  ".repeat(depth + 2) + "| " + line);
      depth++;
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth);
    }
  }

  /** What a user reads of a web view: the text of its bundled page (file:///android_asset/...) or of the HTML it was given, else its address. */
  private static List<String> page(android.webkit.WebView w) {
    org.robolectric.shadows.ShadowWebView web = shadowOf(w);
    String url = web.getLastLoadedUrl(), html = null;
    try {
      if (url != null && url.startsWith("file:///android_asset/")) {
        html = new String(w.getContext().getAssets().open(url.substring(22).replaceFirst("[#?].*", "")).readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
      } else if (url == null && web.getLastLoadDataWithBaseURL() != null) html = web.getLastLoadDataWithBaseURL().data;
      else if (url == null && web.getLastLoadData() != null) html = web.getLastLoadData().data;
    } catch (java.io.IOException e) {
      return List.of("(page " + url + " cannot be read: " + e.getMessage() + ")");
    }
    if (html == null) return url == null ? List.of() : List.of("(page " + url + ")");
    String text = android.text.Html.fromHtml(html.replaceAll("(?is)<(head|script|style)[^>]*>.*?</\\1>", ""), android.text.Html.FROM_HTML_MODE_COMPACT).toString();
    List<String> out = new ArrayList<>();
    for (String line : text.split("\n")) if (!line.isBlank()) out.add(line.trim());
    return out;
  }

  private static String idName(View v) {
    if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null; // none, or made at run time
    try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return null; }
  }

  // ---- the finger ----

  /** The view with that id, or with that text (exact, then a unique part), in the topmost window first. */
  private View find(String what, boolean field) throws Exception {
    if (what.length() > 1 && what.startsWith("\"") && what.endsWith("\"")) what = what.substring(1, what.length() - 1);
    List<View> w = windows();
    for (int pass = 0; pass < 3; pass++) {
      for (int i = w.size() - 1; i >= 0; i--) {
        List<View> hits = new ArrayList<>();
        collect(w.get(i), what.startsWith("#") ? what.substring(1) : what, pass, field, hits);
        if (field && hits.stream().anyMatch(View::isFocusable)) hits.removeIf(h -> !h.isFocusable()); // the keyboard types only into a field that takes focus
        if (hits.size() == 1 || (pass < 2 && !hits.isEmpty())) return hits.get(0);
        if (hits.size() > 1) throw new IllegalArgumentException(hits.size() + " views contain \"" + what + "\"");
      }
    }
    throw new IllegalArgumentException("no " + (field ? "text field" : "view") + " \"" + what + "\" on the screen");
  }

  /** pass 0: id; pass 1: whole text, hint or description; pass 2: part of it. */
  private void collect(View v, String what, int pass, boolean field, List<View> hits) {
    if (!v.isShown() || !onScreen(v)) return;
    if (!field || v instanceof EditText) {
      String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()) : "";
      String hint = v instanceof TextView && ((TextView) v).getHint() != null ? ((TextView) v).getHint().toString() : "";
      String desc = v.getContentDescription() == null ? "" : v.getContentDescription().toString();
      boolean hit = pass == 0 ? what.equals(idName(v))
          : pass == 1 ? what.equalsIgnoreCase(text.trim()) || what.equalsIgnoreCase(hint) || what.equalsIgnoreCase(desc)
          : (text + "\n" + hint + "\n" + desc).toLowerCase().contains(what.toLowerCase());
      if (hit) hits.add(v);
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), what, pass, field, hits);
    }
  }

  /** A finger's tap on the middle of the view (Finger): the topmost view there that takes the touch gets it. */
  private void click(View v) {
    View took = Finger.tap(v);
    if (took == null) System.out.println("(not clickable)");
    else if (!Finger.getTookEnabled()) System.out.println("(disabled: nothing happens)");
    else if (took != v && !took.isClickable() && (took.canScrollVertically(1) || took.canScrollVertically(-1) || took.canScrollHorizontally(1) || took.canScrollHorizontally(-1))) System.out.println("(not clickable: the list under the finger took the touch)");
    else if (took != v && !(took instanceof ViewGroup && isAncestor((ViewGroup) took, v))) System.out.println("(the tap went to " + Finger.describe(took) + ")");
  }

  private static boolean isAncestor(ViewGroup g, View v) {
    for (Object p = v.getParent(); p != null; p = ((android.view.ViewParent) p).getParent()) if (p == g) return true;
    return false;
  }

  // ---- a finger's moves: scroll, swipe, pick ----

  /** Whether some of the view lies on its window's screen (views scrolled away are not seen). */
  private static boolean onScreen(View v) {
    View root = v.getRootView();
    return root.getWidth() == 0 || v.getGlobalVisibleRect(new android.graphics.Rect());
  }

  /** scroll [down|up] [id or text]: the finger drags the named list or page (else the largest one that can go on). */
  private void scroll(String arg) throws Exception {
    String[] p = splitFirst(arg);
    boolean down = !p[0].equals("up");
    String what = p[0].equals("up") || p[0].equals("down") ? p[1] : arg;
    int dir = down ? 1 : -1;
    View target = null;
    if (!what.isEmpty()) {
      for (View t = find(what, false); t != null && target == null; t = t.getParent() instanceof View ? (View) t.getParent() : null) {
        if (t.canScrollVertically(dir)) target = t;
      }
    } else {
      List<View> w = windows();
      List<View> all = new ArrayList<>();
      collectScrollable(w.get(w.size() - 1), dir, all);
      for (View v : all) if (target == null || v.getHeight() * v.getWidth() > target.getHeight() * target.getWidth()) target = v;
    }
    if (target == null) { System.out.println("(nothing more " + (down ? "below" : "above") + ")"); return; }
    Finger.scroll(target, down);
  }

  private static void collectScrollable(View v, int dir, List<View> out) {
    if (!v.isShown() || !onScreen(v)) return;
    if (v.canScrollVertically(dir)) out.add(v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectScrollable(((ViewGroup) v).getChildAt(i), dir, out);
  }

  /** swipe <id or text> <left|right|up|down>: the finger drags from the view's middle, far (a card's swipe; down on a list pulls to refresh). */
  private void swipe(String arg) throws Exception {
    int cut = arg.lastIndexOf(' ');
    if (cut < 0) throw new IllegalArgumentException("swipe <id or text> <left|right|up|down>");
    String dir = arg.substring(cut + 1);
    View v = find(arg.substring(0, cut).trim(), false);
    View root = v.getRootView();
    float w = 0.6f * root.getWidth(), h = 0.45f * root.getHeight();
    switch (dir) {
      case "left": Finger.swipe(v, -w, 0, false); break;
      case "right": Finger.swipe(v, w, 0, false); break;
      case "up": Finger.swipe(v, 0, -h, false); break;
      case "down": Finger.swipe(v, 0, h, false); break;
      default: throw new IllegalArgumentException("swipe <id or text> <left|right|up|down>");
    }
  }

  /** pick <yyyy-mm-dd> or <hh:mm>: turns the shown date or time picker (a dialog's OK then takes it). */
  private void pick(String value) throws Exception {
    java.util.regex.Matcher date = java.util.regex.Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})").matcher(value);
    java.util.regex.Matcher time = java.util.regex.Pattern.compile("(\\d{1,2}):(\\d{2})").matcher(value);
    Class<? extends View> type = date.matches() ? android.widget.DatePicker.class : time.matches() ? android.widget.TimePicker.class : null;
    if (type == null) throw new IllegalArgumentException("pick <yyyy-mm-dd> or pick <hh:mm>");
    List<View> w = windows();
    View picker = null;
    for (int i = w.size() - 1; i >= 0 && picker == null; i--) picker = firstOf(w.get(i), type);
    if (picker == null) throw new IllegalArgumentException("no " + type.getSimpleName() + " on the screen");
    if (picker instanceof android.widget.DatePicker) {
      ((android.widget.DatePicker) picker).updateDate(Integer.parseInt(date.group(1)), Integer.parseInt(date.group(2)) - 1, Integer.parseInt(date.group(3)));
    } else {
      ((android.widget.TimePicker) picker).setHour(Integer.parseInt(time.group(1)));
      ((android.widget.TimePicker) picker).setMinute(Integer.parseInt(time.group(2)));
    }
  }

  private static View firstOf(View v, Class<? extends View> type) {
    if (!v.isShown()) return null;
    if (type.isInstance(v)) return v;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
      View f = firstOf(((ViewGroup) v).getChildAt(i), type);
      if (f != null) return f;
    }
    return null;
  }

  /** The back key, sent to the topmost window (a dialog, a pop-up or the activity). */
  private void back() throws Exception {
    List<View> w = windows();
    View root = w.get(w.size() - 1);
    long now = SystemClock.uptimeMillis();
    boolean handled = root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
    handled |= root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    if (!handled && root == top().get().getWindow().getDecorView()) top().get().onBackPressed();
  }

  private void shot(String file) throws Exception {
    List<View> w = windows();
    View base = w.get(0);
    Bitmap bmp = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);
    canvas.drawColor(Color.WHITE);
    for (View v : w) {
      canvas.save();
      if (v != base) { // dialogs are centred, over a dimmed screen
        canvas.drawColor(0x99000000);
        canvas.translate((base.getWidth() - v.getWidth()) / 2f, (base.getHeight() - v.getHeight()) / 2f);
      }
      v.draw(canvas);
      canvas.restore();
    }
    try (FileOutputStream out = new FileOutputStream(file)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
    System.out.println("saved " + new java.io.File(file).getAbsolutePath() + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
  }

  // ---- what a phone has ----

  /** calendar <title> | <start> | <end> [| <place>]: an event in the phone's calendar, times local (yyyy-MM-dd HH:mm). */
  private static void addCalendarEvent(String arg) {
    String[] p = arg.split("\\s*\\|\\s*");
    if (p.length < 3) throw new IllegalArgumentException("calendar <title> | <start yyyy-MM-dd HH:mm> | <end> [| <place>]");
    java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    java.time.ZoneId zone = java.time.ZoneId.systemDefault();
    long start = java.time.LocalDateTime.parse(p[1], f).atZone(zone).toInstant().toEpochMilli();
    long end = java.time.LocalDateTime.parse(p[2], f).atZone(zone).toInstant().toEpochMilli();
    device.DeviceCalendar.add(p[0], start, end, p.length > 3 ? p[3] : null, zone.getId());
    System.out.println("(calendar: " + p[0] + ", " + p[1] + " to " + p[2] + ")");
  }

  // ---- push and notifications ----

  /**
   * push <e-mail> <title> | <text>: the travel company sends that traveller a message (the stand-in
   * server's sending side), and its push reaches this phone as Airship delivers one.
   */
  private void push(String arg) throws Exception {
    String[] ep = arg.split("\\s+", 2), tb = ep.length > 1 ? ep[1].split("\\|", 2) : new String[0];
    if (tb.length < 2) throw new IllegalArgumentException("push <e-mail> <title> | <text>");
    String body = new org.json.JSONObject().put("email", ep[0]).put("messageTitle", tb[0].trim()).put("messageBody", tb[1].trim()).toString();
    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("stubs.server") + "1/messages").openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("X-Original-Host", "messagecenter.travelapp.example");
    c.setRequestProperty("Content-Type", "application/json");
    c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    if (c.getResponseCode() != 201) throw new IllegalArgumentException("the stand-in answered " + c.getResponseCode());
    org.json.JSONObject push = new org.json.JSONObject(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getJSONObject("push");
    java.util.Map<String, String> data = new java.util.HashMap<>();
    for (java.util.Iterator<String> k = push.keys(); k.hasNext(); ) { String key = k.next(); data.put(key, push.getString(key)); }
    com.urbanairship.push.PushProviderBridge.processPush(RuntimeEnvironment.getApplication(), new com.urbanairship.push.PushMessage(data));
    settle(300);
    notification("");
  }

  /** notification: lists the notifications shown; notification <text>: opens the one with that text, as a finger on it does. */
  private void notification(String what) throws Exception {
    android.app.NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
    android.service.notification.StatusBarNotification hit = null;
    for (android.service.notification.StatusBarNotification sbn : nm.getActiveNotifications()) {
      android.app.Notification n = sbn.getNotification();
      CharSequence body = n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT);
      if (body == null) body = n.extras.getCharSequence(android.app.Notification.EXTRA_BIG_TEXT); // a big-text style's only text
      String text = n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + ": " + body;
      if (what.isEmpty()) System.out.println("notification: " + text);
      else if (hit == null && text.toLowerCase().contains(what.toLowerCase())) hit = sbn;
    }
    if (what.isEmpty()) return;
    if (hit == null) throw new IllegalArgumentException("no notification \"" + what + "\"");
    if ((hit.getNotification().flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(hit.getTag(), hit.getId());
    hit.getNotification().contentIntent.send();
  }

  // ---- small helpers ----

  private static String[] splitFirst(String arg) {
    if (arg.startsWith("\"") && arg.indexOf('"', 1) > 0) {
      int q = arg.indexOf('"', 1);
      return new String[] {arg.substring(1, q), arg.substring(q + 1).trim()};
    }
    String[] p = arg.split("\\s+", 2);
    return new String[] {p[0], p.length > 1 ? p[1] : ""};
  }

  private interface Step { void run() throws Exception; }

  /** Runs a step; what the app throws is printed (on a phone the app would crash) and the driver goes on. */
  private boolean guard(Step s) {
    try { s.run(); return true; } catch (Exception | Error e) {
      Throwable t = e;
      while (t.getCause() != null && t.getCause() != t) t = t.getCause();
      System.out.println("error: " + (t == e ? e : e + "\n  caused by: " + t));
      if (!(e instanceof IllegalArgumentException)) {
        StackTraceElement[] st = t.getStackTrace();
        for (int i = 0; i < Math.min(8, st.length); i++) System.out.println("    at " + st[i]);
      }
      return false;
    }
  }
}
