package launcher;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric, as a phone would run it: the Application of the manifest, then the launcher
 * activity (or a named one), with the server stand-in running and the app pointed at it (system property
 * ccmtv.server). Prints each screen (view tree: class, id, text, visibility), toasts and dialogs, then takes the steps
 * given on the command line and prints the screen after each one.
 * <pre>
 *   mvn -q test-compile exec:exec@run-app -Dapp.args="[--activity=CLASS] [--extra=KEY=VALUE]... [STEP]..."
 *   STEP: tap:ID_OR_TEXT_OR_#N | type:ID=TEXT | enter:ID | back | wait:MS | js:NAME.METHOD=ARG,ARG... | open:PATH_OR_CLASS[?KEY=VALUE&...]
 *         | swipe:ID_OR_TEXT[=right] | scan:TEXT | pick:FILE[,FILE...] | finger:ok | finger:no
 * </pre>
 * Once built, {@code mvn -q exec:exec@run-app -Dapp.args="..."} starts without compiling.
 */
public class AppLauncher {
    public static void main(String[] args) throws Exception {
        startServer();
        System.setProperty("launcher.args", String.join("\u0001", args));
        Result r = new JUnitCore().run(Request.method(Phone.class, "run"));
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** Starts the server stand-in of stubs/server when it is in the build; it sets ccmtv.server to its address. */
    static void startServer() {
        try {
            Object url = Class.forName("stubserver.StubServer").getMethod("start").invoke(null);
            System.out.println("== server stand-in at " + url);
        } catch (ClassNotFoundException e) {
            System.out.println("== no server stand-in in the build");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The script that the app hands a page (a javascript: URL, evaluateJavascript) is printed as given; it loads no page. */
    @org.robolectric.annotation.Implements(WebView.class)
    public static class PageScripts extends org.robolectric.shadows.ShadowWebView {
        @org.robolectric.annotation.Implementation
        @Override
        protected void loadUrl(String url, java.util.Map<String, String> headers) {
            if (url != null && url.startsWith("javascript:")) System.out.println("-- page script: " + url.substring(11));
            else super.loadUrl(url, headers);
        }

        @org.robolectric.annotation.Implementation
        @Override
        protected void evaluateJavascript(String script, android.webkit.ValueCallback<String> callback) {
            System.out.println("-- page script: " + script);
            super.evaluateJavascript(script, callback);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h640dp", shadows = PageScripts.class)
    public static class Phone {
        private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        private final java.util.Set<ActivityController<? extends Activity>> waiting = new java.util.HashSet<>();
        /** The screens that a full screen above them stopped. */
        private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();
        private int toastsShown;
        private final java.util.Map<WebView, List<Object>> pages = new java.util.WeakHashMap<>();
        /** The clickable views without id, text or description in the last printed screen, named #1, #2... */
        private final List<View> numbered = new ArrayList<>();

        @Test
        public void run() throws Exception {
            String all = System.getProperty("launcher.args", "");
            List<String> steps = new ArrayList<>();
            Intent intent = null;
            List<String[]> extras = new ArrayList<>();
            for (String a : all.isEmpty() ? new String[0] : all.split("\u0001")) {
                if (a.startsWith("--activity=")) {
                    intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), a.substring(11));
                } else if (a.startsWith("--extra=")) {
                    extras.add(a.substring(8).split("=", 2));
                } else if (!a.isEmpty()) {
                    steps.add(a);
                }
            }
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("== application " + app.getClass().getName());
            bindServices(app);
            if (intent == null) {
                intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                if (intent == null) throw new IllegalStateException("the manifest names no launcher activity");
            }
            for (String[] kv : extras) intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
            open(intent, true);
            settle(800);
            show("start");
            for (String step : steps) {
                act(step);
                settle(800);
                show(step);
            }
            if (!waiting.contains(stack.peek())) stack.peek().pause(); // the top screen pauses, then every screen ends
            for (ActivityController<? extends Activity> c; (c = stack.poll()) != null; ) close(c);
        }

        /** A bound service of the manifest answers bindService with its own binder, as on a phone. */
        private void bindServices(Application app) throws Exception {
            for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(info.name);
                ComponentName name = new ComponentName(app, cls);
                android.os.IBinder binder = Robolectric.buildService(cls).create().get().onBind(null);
                Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, cls), name, binder);
                for (IntentFilter filter : Shadows.shadowOf(app.getPackageManager()).getIntentFiltersForService(name)) {
                    for (int i = 0; i < filter.countActions(); i++) {
                        Intent byAction = new Intent(filter.getAction(i)).setPackage(app.getPackageName());
                        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(byAction, name, binder);
                    }
                }
            }
        }

        /**
         * Opens the activity; one that another covers at once (create false) waits, not created, until it comes to the top.
         * The screen under it pauses first; once a full screen is shown, the screens under it stop; if it fails, that one resumes.
         */
        private void open(Intent intent, boolean create) throws ClassNotFoundException {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> under = stack.isEmpty() || waiting.contains(stack.peek()) ? null : stack.peek(), c;
            if (under != null) under.pause();
            try {
                c = Robolectric.buildActivity(cls, intent);
                stack.push(create ? c.setup().visible() : c);
            } catch (RuntimeException e) {
                if (under != null) under.resume();
                throw e;
            }
            if (!create) waiting.add(c);
            if (!create || c.get().isFinishing() || !covers(c.get())) return;
            for (ActivityController<? extends Activity> s : stack) if (s != c && !waiting.contains(s) && stopped.add(s)) s.stop();
        }

        /** Whether the screen hides the ones under it: its theme is neither translucent nor floating (a dialog). */
        private static boolean covers(Activity screen) {
            android.content.res.TypedArray a = screen.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
            boolean full = !a.getBoolean(0, false) && !a.getBoolean(1, false);
            a.recycle();
            return full;
        }

        /** The screens seen again, from the top down to the first full one: those that a full screen stopped restart (onRestart, onStart). */
        private void restart() {
            for (ActivityController<? extends Activity> c : stack) {
                if (waiting.contains(c)) break;
                if (stopped.remove(c)) c.restart();
                if (covers(c.get())) break;
            }
        }

        /** Ends a screen taken off the stack (paused already): it stops unless it is stopped, then is destroyed; one never created is dropped. */
        private void close(ActivityController<? extends Activity> c) {
            if (waiting.remove(c)) return;
            if (!stopped.remove(c)) c.stop();
            c.destroy();
        }

        /**
         * A singleTask or singleInstance screen already open, or a singleTop one on top (launch mode or intent flags), gets
         * the intent in onNewIntent instead of a new instance, the screens above it closing, as the system does.
         */
        private boolean reuse(Intent intent) throws Exception {
            android.content.pm.ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            boolean task = info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK
                    || info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_INSTANCE;
            boolean top = info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
            boolean clear = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            ActivityController<? extends Activity> found = null;
            for (ActivityController<? extends Activity> c : stack) {
                if (!waiting.contains(c) && c.get().getClass().getName().equals(intent.getComponent().getClassName())) { found = c; break; }
            }
            if (found == null || !(task || (top && (clear || found == stack.peek())))) return false;
            if (!waiting.contains(stack.peek())) stack.peek().pause(); // the top pauses, the found screen comes back, then the ones above it end
            List<ActivityController<? extends Activity>> gone = new ArrayList<>();
            while (stack.peek() != found) gone.add(stack.pop());
            restart();
            found.newIntent(intent).resume();
            for (ActivityController<? extends Activity> c : gone) close(c);
            return true;
        }

        /** Answers a runtime permission request as a user who allows it. */
        private void allow(Intent request) {
            String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            System.out.println("-- permissions allowed: " + String.join(", ", names));
            Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]);
            Shadows.shadowOf(top()).receiveResult(request, Activity.RESULT_OK, answer); // to the request that asked, as the system answers
        }

        private Activity top() {
            return stack.peek().get();
        }

        private void act(String step) throws Exception {
            if (step.equals("back")) { // the back key goes to the topmost popup or dialog shown, else to the screen's window
                View w = windows().get(0);
                w.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                w.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            } else if (step.startsWith("wait:")) {
                settle(Long.parseLong(step.substring(5)));
            } else if (step.startsWith("tap:")) {
                View v = find(windows(), step.substring(4)), tapped = v;
                if (v == null) throw new IllegalArgumentException("no shown view " + step.substring(4));
                View row = v;
                while (v != null && !v.isClickable() && !(v.getParent() instanceof AdapterView)) {
                    row = v = v.getParent() instanceof View ? (View) v.getParent() : null;
                }
                if (v != null && !v.isClickable()) { // a row of a list or grid: its item (or group/child) click
                    AdapterView<?> list = (AdapterView<?>) row.getParent();
                    int position = list.getPositionForView(row);
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                } else if (v == null) { // a button that its screen made unclickable is disabled too
                    System.out.println("-- " + step.substring(4) + (tapped.hasOnClickListeners() ? " is disabled" : ": nothing clickable") + ": the tap does nothing");
                } else if (!v.isEnabled()) {
                    System.out.println("-- " + step.substring(4) + " is disabled: the tap does nothing");
                } else {
                    v.performClick();
                }
            } else if (step.startsWith("type:") || step.startsWith("enter:")) {
                String[] kv = step.substring(step.indexOf(':') + 1).split("=", 2);
                View v = find(windows(), kv[0]);
                if (v instanceof ViewGroup && !(v instanceof EditText)) { // a code box and the like: the field inside it
                    List<EditText> fields = new ArrayList<>();
                    collect(v, EditText.class, fields);
                    if (!fields.isEmpty()) v = fields.get(0);
                }
                if (!(v instanceof EditText)) throw new IllegalArgumentException("no field " + kv[0]);
                focus((EditText) v); // a touch gives the field focus first
                if (step.startsWith("type:")) ((EditText) v).setText(kv.length > 1 ? kv[1] : "");
                else enter((EditText) v);
            } else if (step.startsWith("swipe:")) {
                swipe(step.substring(6));
            } else if (step.startsWith("js:")) {
                js(step.substring(3));
            } else if (step.startsWith("open:")) {
                open(step.substring(5));
            } else if (step.startsWith("scan:")) {
                scan(step.substring(5));
            } else if (step.startsWith("pick:")) {
                pick(step.substring(5));
            } else if (step.equals("finger:ok") || step.equals("finger:no")) {
                if (org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt() == null) throw new IllegalArgumentException("no fingerprint prompt on screen");
                if (step.equals("finger:ok")) {
                    org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                } else {
                    org.robolectric.shadows.ShadowBiometricPrompt.failCurrentSessionOnce();
                    System.out.println("-- the finger does not match");
                }
            } else {
                throw new IllegalArgumentException("unknown step " + step + " (tap:X, type:ID=TEXT, enter:ID, back, wait:MS, swipe:X[=right], js:NAME.METHOD=ARGS, open:PATH_OR_CLASS, scan:TEXT, pick:FILES, finger:ok, finger:no)");
            }
        }

        /**
         * A finger drags across the shown view to the left (or, with =right, to the right): down at its middle, moves of
         * half a touch slop every 8 ms for half the window's width, up; given to its window as a phone delivers them.
         */
        private void swipe(String target) throws Exception {
            boolean right = target.endsWith("=right");
            String key = right ? target.substring(0, target.length() - 6) : target;
            View v = find(windows(), key), root;
            if (v == null) throw new IllegalArgumentException("no shown view " + key);
            root = v.getRootView();
            int[] at = new int[2];
            v.getLocationInWindow(at);
            float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
            int step = Math.max(1, android.view.ViewConfiguration.get(v.getContext()).getScaledTouchSlop() / 2) * (right ? 1 : -1);
            long down = android.os.SystemClock.uptimeMillis();
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1, n = root.getWidth() / 2 / Math.abs(step); i <= n + 1; i++) {
                ShadowLooper.idleMainLooper(8, java.util.concurrent.TimeUnit.MILLISECONDS);
                int action = i <= n ? android.view.MotionEvent.ACTION_MOVE : android.view.MotionEvent.ACTION_UP;
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x + Math.min(i, n) * step, y, 0));
            }
        }

        /** The scanner on screen (the BGAQRCode stand-in's view) reads TEXT with its camera: its delegate gets it. */
        private void scan(String text) throws Exception {
            Class<?> scanner = Class.forName("cn.bingoogolapple.qrcode.core.QRCodeView");
            List<View> found = new ArrayList<>();
            for (View w : windows()) collect(w, View.class, found);
            for (View v : found) {
                if (!scanner.isInstance(v) || !v.isShown()) continue;
                boolean taken = (Boolean) scanner.getMethod("handInScanResult", String.class).invoke(v, text);
                System.out.println(taken ? "-- scanned: " + text : "-- the scanner is not spotting: nothing read");
                return;
            }
            throw new IllegalArgumentException("no scanner on screen");
        }

        /**
         * The files that the next picker answers with (a path, or a file under the server data folder's files/): the
         * system's pick intents here (follow), the picker stand-ins through the system property device.picked; they go
         * into the phone's media store too, for a gallery that lists it.
         */
        private static void pick(String files) {
            List<String> paths = new ArrayList<>();
            for (String name : files.split(",")) {
                java.io.File f = new java.io.File(name);
                if (!f.isFile()) f = new java.io.File(System.getProperty("ccmtv.server.data", "stubs/server/data"), "files/" + name);
                if (!f.isFile()) throw new IllegalArgumentException("no file " + name);
                paths.add(f.getAbsolutePath());
            }
            System.setProperty("device.picked", String.join("\n", paths));
            PhoneMediaStore.add(paths);
        }

        /** Answers a system pick intent (get content, pick, open document, or a chooser of one) with the files handed in by pick:. */
        private boolean answerPick(Intent request) {
            Intent pick = android.content.Intent.ACTION_CHOOSER.equals(request.getAction()) ? request.getParcelableExtra(Intent.EXTRA_INTENT) : request;
            if (pick == null || !java.util.Arrays.asList(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT).contains(pick.getAction())) return false;
            String picked = System.clearProperty("device.picked");
            if (picked == null) return false;
            String[] paths = picked.split("\n");
            Intent data = new Intent().setData(android.net.Uri.fromFile(new java.io.File(paths[0])));
            if (pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)) {
                android.content.ClipData clip = null;
                for (String p : paths) {
                    android.content.ClipData.Item item = new android.content.ClipData.Item(android.net.Uri.fromFile(new java.io.File(p)));
                    if (clip == null) clip = new android.content.ClipData("picked", new String[] {"*/*"}, item);
                    else clip.addItem(item);
                }
                data.setClipData(clip);
            }
            System.out.println("-- picked: " + String.join(", ", paths));
            try {
                Shadows.shadowOf(top()).receiveResult(request, Activity.RESULT_OK, data);
            } catch (RuntimeException notForResult) {
                System.out.println("-- nothing asked for the picked files");
            }
            return true;
        }

        /** The field takes focus, as a touch gives it; the screen's getCurrentFocus (Robolectric's shadow) sees it. */
        private void focus(EditText field) {
            field.requestFocus();
            View decor = top().getWindow().getDecorView();
            if (field.getRootView() == decor) Shadows.shadowOf(top()).setCurrentFocus(decor.findFocus());
        }

        /**
         * The keyboard's action key: the field's editor action to its listener; a field without one gets the enter key
         * (as TextView.onEditorAction hands it to the window, which a JVM run doesn't deliver).
         */
        private static void enter(EditText field) throws Exception {
            java.lang.reflect.Field editor = TextView.class.getDeclaredField("mEditor");
            editor.setAccessible(true);
            Object e = editor.get(field), type = null;
            if (e != null) {
                java.lang.reflect.Field f = e.getClass().getDeclaredField("mInputContentType");
                f.setAccessible(true);
                type = f.get(e);
            }
            java.lang.reflect.Field listener = type == null ? null : type.getClass().getDeclaredField("onEditorActionListener");
            if (listener != null) listener.setAccessible(true);
            if (listener != null && listener.get(type) != null) {
                field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
            } else {
                field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
                field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
            }
        }

        /** Calls the method of the JavaScript interface that a WebView on screen registered under NAME, as its page would. */
        private void js(String call) throws Exception {
            int eq = call.indexOf('='), dot = call.indexOf('.');
            String name = call.substring(0, dot), method = call.substring(dot + 1, eq < 0 ? call.length() : eq);
            String[] args = eq < 0 ? new String[0] : call.substring(eq + 1).split(",", -1);
            List<WebView> webViews = new ArrayList<>();
            for (View w : windows()) collect(w, WebView.class, webViews);
            webViews.sort((a, b) -> Boolean.compare(b.isShown(), a.isShown()));
            for (WebView web : webViews) {
                Object bridge = Shadows.shadowOf(web).getJavascriptInterface(name);
                if (bridge == null) continue;
                for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
                    if (!m.getName().equals(method) || m.getParameterCount() != args.length) continue;
                    Object[] values = new Object[args.length];
                    for (int i = 0; i < args.length; i++) values[i] = value(m.getParameterTypes()[i], args[i]);
                    System.out.println("-- " + name + "." + method + " -> " + m.invoke(bridge, values));
                    return;
                }
                throw new IllegalArgumentException(name + " has no method " + method + " of " + args.length + " arguments");
            }
            throw new IllegalArgumentException("no WebView on screen has a JavaScript interface " + name);
        }

        /** A page's argument as the bridge method's parameter takes it. */
        private static Object value(Class<?> type, String text) {
            if (type == int.class || type == Integer.class) return Integer.parseInt(text);
            if (type == long.class || type == Long.class) return Long.parseLong(text);
            if (type == boolean.class || type == Boolean.class) return Boolean.parseBoolean(text);
            if (type == double.class || type == Double.class) return Double.parseDouble(text);
            return text;
        }

        /** Opens an ARouter path through ARouter, as a push or a link does, or an activity class by an intent, with string extras. */
        private void open(String target) {
            int q = target.indexOf('?');
            String where = q < 0 ? target : target.substring(0, q);
            android.os.Bundle extras = new android.os.Bundle();
            for (String pair : q < 0 ? new String[0] : target.substring(q + 1).split("&")) {
                String[] kv = pair.split("=", 2);
                extras.putString(kv[0], kv.length > 1 ? kv[1] : "");
            }
            if (where.startsWith("/")) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build(where).with(extras).navigation(top());
            } else {
                top().startActivity(new Intent().setClassName(top(), where).putExtras(extras));
            }
        }

        /** The windows a person sees, the topmost first: popups and dialogs, then the top screen (not the screens under it). */
        private List<View> windows() throws Exception {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            List<View> screens = new ArrayList<>();
            for (ActivityController<? extends Activity> c : stack) if (c.get().getWindow() != null) screens.add(c.get().getWindow().peekDecorView());
            for (Object o : new ArrayList<>((List<?>) views.get(global))) {
                View w = (View) o;
                if (!screens.contains(w) && w.isShown()) shown.add(0, w);
            }
            shown.add(top().getWindow().getDecorView());
            return shown;
        }

        /** Whether the view shows a text (its own or one inside it) that a tap can name. */
        private static boolean hasText(View v) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) return true;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i))) return true;
            return false;
        }

        private static <T> void collect(View v, Class<T> type, List<T> found) {
            if (type.isInstance(v)) found.add(type.cast(v));
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, found);
        }

        /** Runs the main looper for about ms of real time, so that replies from other threads arrive. */
        private void settle(long ms) {
            long end = System.currentTimeMillis() + ms;
            do {
                ShadowLooper.idleMainLooper(40, java.util.concurrent.TimeUnit.MILLISECONDS); // the app's clock goes with the wait
                follow();
                loadPages();
                if (!stack.isEmpty()) { // scrolls (computeScroll) move on a drawn frame
                    View d = top().getWindow().getDecorView();
                    if (d.getWidth() > 0 && d.getHeight() > 0) d.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(d.getWidth(), d.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
                }
                try { Thread.sleep(40); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            } while (System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            follow();
        }

        /** A page that a WebView on screen was given loads as on a phone: its clients hear it started and finished (it runs no script). */
        private void loadPages() {
            if (stack.isEmpty()) return;
            try {
                List<WebView> webViews = new ArrayList<>();
                for (View w : windows()) collect(w, WebView.class, webViews);
                for (WebView web : webViews) {
                    org.robolectric.shadows.ShadowWebView shadow = Shadows.shadowOf(web);
                    List<Object> load = java.util.Arrays.asList(shadow.getLastLoadedUrl(), shadow.getLastLoadData(), shadow.getLastLoadDataWithBaseURL());
                    if (load.equals(java.util.Arrays.asList(null, null, null)) || load.equals(pages.get(web))) continue;
                    pages.put(web, load);
                    String url = shadow.getLastLoadedUrl() != null ? shadow.getLastLoadedUrl()
                            : shadow.getLastLoadDataWithBaseURL() != null && shadow.getLastLoadDataWithBaseURL().baseUrl != null
                            ? shadow.getLastLoadDataWithBaseURL().baseUrl : "about:blank";
                    if (shadow.getWebViewClient() != null) {
                        shadow.getWebViewClient().onPageStarted(web, url, null);
                        shadow.getWebViewClient().onPageFinished(web, url);
                    }
                    if (shadow.getWebChromeClient() != null) shadow.getWebChromeClient().onProgressChanged(web, 100);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Starts the activities that the app asked for, in the order asked, and drops the finished ones, as the system
         * would: of several started at once only the topmost is created, the others when they come to the top.
         */
        private void follow() {
            Application app = RuntimeEnvironment.getApplication();
            for (Deque<Intent> started = new ArrayDeque<>(); ; started.clear()) {
                for (Intent next; (next = Shadows.shadowOf(app).getNextStartedActivity()) != null
                        || (!stack.isEmpty() && (next = Shadows.shadowOf(top()).getNextStartedActivity()) != null); ) {
                    if (next.getComponent() == null) {
                        System.out.println("-- intent for outside the app: " + next);
                        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) allow(next);
                        answerPick(next);
                        if (android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.getAction())) { // the user turns it on and comes back
                            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
                            System.out.println("-- overlay permission allowed");
                            try { Shadows.shadowOf(top()).receiveResult(next, Activity.RESULT_CANCELED, null); } catch (RuntimeException notForResult) { }
                        }
                    } else started.push(next); // the shadow gives the newest first
                }
                if (started.isEmpty()) break;
                while (!started.isEmpty()) {
                    Intent next = started.pop();
                    try {
                        if (!reuse(next)) open(next, started.isEmpty());
                    } catch (Exception e) { // said once; the run goes on with the screens that did open
                        System.out.println("-- could not open " + next.getComponent().getClassName() + ": " + e);
                        if (started.isEmpty() && waiting.remove(stack.peek())) stack.peek().setup().visible();
                    }
                }
            }
            while (stack.size() > 1 && top().isFinishing()) { // it pauses, the screen under comes back, then it ends
                ActivityController<? extends Activity> gone = stack.pop();
                boolean shown = !waiting.contains(gone);
                if (shown) gone.pause();
                if (waiting.remove(stack.peek())) {
                    stack.peek().setup().visible();
                } else {
                    restart();
                    try { // the result goes back to the screen that asked for it
                        if (shown) Shadows.shadowOf(top()).receiveResult(gone.get().getIntent(), Shadows.shadowOf(gone.get()).getResultCode(), Shadows.shadowOf(gone.get()).getResultIntent());
                    } catch (RuntimeException notAskedForResult) {
                    }
                    stack.peek().resume();
                }
                close(gone);
            }
            for (java.util.Iterator<ActivityController<? extends Activity>> i = stack.iterator(); stack.size() > 1 && i.hasNext(); ) {
                ActivityController<? extends Activity> under = i.next(); // a screen that finished under the top ends at once
                if (under != stack.peek() && !waiting.contains(under) && under.get().isFinishing()) { i.remove(); close(under); }
            }
        }

        private void show(String step) {
            System.out.println("== after " + step + ": " + top().getClass().getName()
                    + (top().isFinishing() ? " (finishing)" : ""));
            numbered.clear();
            dump(top().getWindow().getDecorView(), "  ");
            List<Toast> toasts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            if (toasts.size() > toastsShown) System.out.println("  toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            toastsShown = toasts.size();
            Dialog d = ShadowDialog.getLatestDialog();
            View dialogView = d != null && d.isShowing() && d.getWindow() != null ? d.getWindow().getDecorView() : null;
            if (dialogView != null) {
                System.out.println("  dialog " + d.getClass().getName() + ":");
                dump(dialogView, "    ");
            }
            try {
                for (View w : windows()) {
                    if (w == dialogView || w == top().getWindow().getDecorView()) continue;
                    System.out.println("  window " + w.getClass().getSimpleName() + ":");
                    dump(w, "    ");
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            if (org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt() != null) {
                System.out.println("  fingerprint prompt: " + org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt().getTitle());
            }
        }

        /**
         * The view of that id, text or description (or #N of the printed screen) that a person sees: shown, and on the
         * screen across, not on another pager page; null when none is.
         */
        private View find(List<View> roots, String key) {
            if (key.matches("#\\d+")) {
                int n = Integer.parseInt(key.substring(1));
                View v = n >= 1 && n <= numbered.size() ? numbered.get(n - 1) : null;
                return v != null && v.isShown() ? v : null;
            }
            List<View> found = new ArrayList<>();
            for (View root : roots) find(root, key, found, false);
            for (View root : roots) if (found.isEmpty()) find(root, key, found, true); // else a text that begins with it
            for (View v : found) {
                int[] at = new int[2];
                v.getLocationOnScreen(at);
                if (v.isShown() && at[0] < v.getRootView().getWidth() && at[0] + v.getWidth() > 0) return v;
            }
            return null;
        }

        private static void find(View v, String key, List<View> found, boolean prefix) {
            if (v.getId() != View.NO_ID) {
                try {
                    if (!prefix && v.getResources().getResourceEntryName(v.getId()).equals(key)) found.add(v);
                } catch (Resources.NotFoundException ignored) {
                    // a view id made in code
                }
            }
            if (v instanceof TextView && v.isShown() && !found.contains(v)
                    && (prefix ? ((TextView) v).getText().toString().startsWith(key) : key.contentEquals(((TextView) v).getText()))) found.add(v);
            if (!prefix && v.getContentDescription() != null && key.contentEquals(v.getContentDescription()) && !found.contains(v)) found.add(v);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), key, found, prefix);
            }
        }

        /** Prints the view tree; a shown clickable view without id, text or description gets a number, tap:#N. */
        private void dump(View v, String indent) {
            StringBuilder s = new StringBuilder(indent).append(v.getClass().getSimpleName());
            boolean named = false;
            if (v.getId() != View.NO_ID) {
                try { s.append(" #").append(v.getResources().getResourceEntryName(v.getId())); named = true; }
                catch (Resources.NotFoundException e) { s.append(" #0x").append(Integer.toHexString(v.getId())); }
            }
            if (v instanceof TextView) s.append(" \"").append(((TextView) v).getText()).append('"');
            if (v.getContentDescription() != null && v.getContentDescription().length() > 0) s.append(" desc=\"").append(v.getContentDescription()).append('"');
            else if (!named && v.isClickable() && v.isShown() && !hasText(v)) {
                numbered.add(v);
                s.append(" [tap:#").append(numbered.size()).append(']');
            }
            if (v.getVisibility() == View.GONE) s.append(" (gone)");
            else if (v.getVisibility() == View.INVISIBLE) s.append(" (invisible)");
            System.out.println(s);
            if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
