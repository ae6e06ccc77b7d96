/*
 * Stand-in for the phone and its user: the start. Boots the app under Robolectric the way Android
 * would (the manifest's Application, then MainActivity or the component named on the command line),
 * plays a user's actions from a script file, one a line (see README "Start"), and prints each
 * screen (Screen), or the failure that stops the app. The app's activities and services that get
 * started are run as Android would run them; other apps' (settings, the capture consent) are printed.
 * Run after a build: mvn -q exec:exec@start [-Dstart.args="[--files DIR] [--script FILE] [activity-class | first action]"]
 */
package app.cylenor.android;

import android.accessibilityservice.AccessibilityService;
import android.app.*;
import android.content.*;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.service.notification.StatusBarNotification;
import android.view.*;
import androidx.compose.foundation.FocusableElement;
import androidx.compose.foundation.selection.SelectableElement;
import androidx.compose.foundation.selection.ToggleableElement;
import androidx.compose.material3.PopupElement;
import androidx.compose.ui.input.key.a.KeyInputElement;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.*;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.*;
import org.junit.runner.notification.Failure;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.*;
import unnamed.ActionEntry;
import unnamed.SemanticKeys;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
public class Start {
    static final String MAIN = "app.cylenor.android.ui.MainActivity";
    private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private Application app;
    private Screen screen;
    private Activity anyActivity;
    /** Another app's activity started for a result (the capture consent), waiting for its answer. */
    private Intent asking;
    private boolean grant;
    private int startId;
    private int globalActions, gestures;
    private volatile Throwable crash;

    @Test
    public void run() throws Exception {
        String files = System.getProperty("start.files", "");
        if (!files.isEmpty()) {
            push(new File(files));
        }
        // Before the app is created, so that the handler the app installs over it hands crashes on to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash = e);
        app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        screen = new Screen(app);
        Robolectric.setupContentProvider(MediaDownloads.class, android.provider.MediaStore.AUTHORITY);
        DeviceMedia.install();
        String first = System.getProperty("start.component", ""), script = System.getProperty("start.script", "");
        play(first.isEmpty() ? "intent activity " + MAIN + " action=" + Intent.ACTION_MAIN : first.contains(" ") ? first : "intent activity " + first);
        for (String line : script.isEmpty() ? Collections.<String>emptyList() : Files.readAllLines(Paths.get(script))) {
            if (!line.isBlank() && !line.trim().startsWith("#")) {
                play(line.trim());
            }
        }
        System.out.println("[start] end of script");
        for (boolean top = true; !stack.isEmpty(); top = false) {
            (top ? stack.pop().pause().stop() : stack.pop()).destroy();
        }
        services.values().forEach(ServiceController::destroy);
    }

    private void play(String line) throws Exception {
        if (line.contains("{code}")) {  // the code this device's host registered under (files/host.json)
            line = line.replace("{code}", new org.json.JSONObject(Files.readString(new File(app.getFilesDir(), "host.json").toPath())).optString("code"));
        }
        System.out.println("> " + line);
        String[] w = line.split("\\s+", 2);
        String rest = w.length > 1 ? w[1] : "";
        switch (w[0]) {
            case "tap": tap(rest); break;
            case "type": type(rest); break;
            case "toggle": toggle(rest); break;
            case "slide": slide(rest); break;
            case "key": key(rest); break;
            case "drag": if (rest.matches("[-\\d.]+(\\s+[-\\d.]+){3}")) { drag(rest.split("\\s+")); } else { drag(rest); } break;
            case "back": back(); break;
            case "wait": for (long t = 0; t < Long.parseLong(rest); t += 16) { step(t < 3000 ? 16 : 0); } break;
            case "intent": intent(rest.split("\\s+")); break;
            case "share": share(rest.split("\\s+")); break;
            case "grant-capture": grant = true; break;
            case "grant": shadowOf(app).grantPermissions(rest.contains(".") ? rest : "android.permission." + rest); break;
            case "enable-accessibility": enableAccessibility(); break;
            case "setting": setting(rest); break;
            case "page": page(rest); break;
            case "touch": touch(rest.split("\\s+")); break;
            case "gamepad": gamepad(rest.split("\\s+")); break;
            case "dump": StringBuilder out = new StringBuilder(); windows().forEach(v -> Screen.dump(v.getDecorView(), 0, out)); System.out.print(out); break;
            default: Screen.say("? unknown action: " + w[0]);
        }
        for (int round = 0, quiet = 0; quiet < 5 && round < 100; round++) {
            quiet = step(20) ? 0 : quiet + 1;
        }
        injected();
        screen.report(top() == null ? "no activity" : top().getClass().getSimpleName(), windows());
    }

    /** The user turns on the app's accessibility services in the system settings: the system lists, creates and connects them. */
    private void enableAccessibility() throws Exception {
        List<String> names = new ArrayList<>();
        for (ResolveInfo r : app.getPackageManager().queryIntentServices(new Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0)) {
            names.add(app.getPackageName() + "/" + r.serviceInfo.name);
            Class<? extends Service> type = Class.forName(r.serviceInfo.name).asSubclass(Service.class);
            ServiceController<? extends Service> service = services.computeIfAbsent(type.getName(), name -> Robolectric.buildService(type).create());
            Screen.say("accessibility service on " + r.serviceInfo.name);
            java.lang.reflect.Method connected = AccessibilityService.class.getDeclaredMethod("onServiceConnected");
            connected.setAccessible(true);
            connected.invoke(service.get());
        }
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, String.join(":", names));
    }

    private static String globalAction(int id) {
        for (java.lang.reflect.Field f : AccessibilityService.class.getFields()) {
            try {
                if (f.getName().startsWith("GLOBAL_ACTION_") && f.getType() == int.class && f.getInt(null) == id) {
                    return f.getName();
                }
            } catch (IllegalAccessException e) {
                break;
            }
        }
        return String.valueOf(id);
    }

    /** Prints the global actions and gestures the app's accessibility services performed since the last look. */
    private void injected() {
        for (ServiceController<? extends Service> c : services.values()) {
            if (c.get() instanceof AccessibilityService) {
                ShadowAccessibilityService a = shadowOf((AccessibilityService) c.get());
                List<Integer> actions = a.getGlobalActionsPerformed();
                for (; globalActions < actions.size(); globalActions++) {
                    Screen.say("accessibility global action " + globalAction(actions.get(globalActions)));
                }
                List<ShadowAccessibilityService.GestureDispatch> dispatched = a.getGesturesDispatched();
                for (; gestures < dispatched.size(); gestures++) {
                    Screen.say("accessibility gesture of " + dispatched.get(gestures).description().getStrokeCount() + " stroke(s)");
                }
            }
        }
    }

    /** One frame (16 ms on the clock) after some real time for background threads; true when anything ran or started. */
    private boolean step(long sleep) throws Exception {
        Thread.sleep(sleep);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        boolean idle = main.isIdle();
        main.idleFor(Duration.ofMillis(16));
        if (crash != null) {
            throw new RuntimeException("uncaught on a background thread", crash);
        }
        return follow() || !idle;
    }

    /** Runs the activities and services the app started, ends finished ones, answers a granted consent. */
    private boolean follow() throws Exception {
        boolean moved = false;
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; moved = true) {
            ShadowActivity.IntentForResult asked = anyActivity == null ? null : shadowOf(anyActivity).getNextStartedActivityForResult();
            int code = asked == null ? -1 : asked.requestCode;
            Class<?> type = local(intent, Activity.class);
            if (type != null) {
                launch(type, intent, code);
            } else {
                Screen.say("started activity " + describe(intent) + (code >= 0 ? " (for a result)" : ""));
                asking = code >= 0 ? intent : asking;
            }
        }
        if (asking != null && grant && top() != null) {
            grant = false;
            moved = answer(Activity.RESULT_OK, new Intent());
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; moved = true) {
            Class<?> type = local(intent, Service.class);
            Screen.say("started service " + describe(intent) + (type == null ? " (not the app's)" : ""));
            if (type != null) {
                services.computeIfAbsent(type.getName(), name -> Robolectric.buildService(type.asSubclass(Service.class)).create()).withIntent(intent).startCommand(0, ++startId);
            }
        }
        for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; moved = true) {
            stopService(intent.getComponent() == null ? "" : intent.getComponent().getClassName());
        }
        for (String name : new ArrayList<>(services.keySet())) {
            moved |= shadowOf(services.get(name).get()).isStoppedBySelf() && stopService(name);
        }
        for (ActivityController<? extends Activity> done : new ArrayList<>(stack)) {
            if (done.get().isFinishing()) {
                boolean wasTop = done == stack.peek();
                stack.remove(done);
                (wasTop ? done.pause().stop() : done).destroy();
                Screen.say("finished " + done.get().getClass().getSimpleName());
                if (wasTop && top() != null) {
                    stack.peek().restart();
                    if (requestCodes.get(done.get()) >= 0) {
                        shadowOf(top()).receiveResult(done.get().getIntent(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                    }
                    stack.peek().resume().windowFocusChanged(true);
                }
                moved = true;
            }
        }
        return moved;
    }

    private void launch(Class<?> type, Intent intent, int code) throws Exception {
        ActivityInfo info = intent.resolveActivityInfo(app.getPackageManager(), 0);
        if (top() != null && top().getClass() == type && info != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
            Screen.say("new intent to " + type.getSimpleName() + ": " + describe(intent));
            stack.peek().newIntent(intent);
            return;
        } else if (top() != null) {
            stack.peek().pause().stop();
        }
        Screen.say("start " + type.getSimpleName() + " " + describe(intent));
        stack.push(Robolectric.buildActivity(type.asSubclass(Activity.class), intent));
        requestCodes.put(anyActivity = top(), code);
        stack.peek().setup().windowFocusChanged(true);
    }

    private boolean stopService(String name) {
        Screen.say("stopped service " + name);
        if (services.containsKey(name)) {
            services.remove(name).destroy();
        }
        return true;
    }

    private boolean answer(int resultCode, Intent data) {
        Screen.say((resultCode == Activity.RESULT_OK ? "granted " : "refused ") + describe(asking));
        shadowOf(top()).receiveResult(asking, resultCode, data);
        asking = null;
        return true;
    }

    /** The app's class for an activity or service intent (explicit, or resolved through the manifest), else null. */
    private Class<?> local(Intent intent, Class<?> base) {
        ResolveInfo r = intent.getComponent() != null ? null
                : base == Activity.class ? app.getPackageManager().resolveActivity(intent, 0) : app.getPackageManager().resolveService(intent, 0);
        if (r != null) {
            intent.setClassName(app, r.activityInfo != null ? r.activityInfo.name : r.serviceInfo.name);
        }
        try {
            Class<?> c = Class.forName(intent.getComponent().getClassName());
            return base.isAssignableFrom(c) ? c : null;
        } catch (ClassNotFoundException | NullPointerException e) {
            return null;
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The shown windows, bottom first: the top activity's, then open dialogs'. */
    private List<Window> windows() {
        List<Window> out = new ArrayList<>();
        if (top() != null) {
            out.add(top().getWindow());
        }
        ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).forEach(d -> out.add(d.getWindow()));
        return out;
    }

    private Window topWindow() {
        return windows().isEmpty() ? null : windows().get(windows().size() - 1);
    }

    /** Taps the nearest clickable node at the text (a field takes the focus; a D-pad button is focused and gets DPAD_CENTER), else a notification or its action. */
    private void tap(String text) throws Exception {
        List<Object> nodes = Screen.reachable(windows());
        for (Object n = Screen.find(nodes, text); n != null && nodes.contains(n); n = Screen.parent(n)) {
            Object click = Screen.config(n).get(SemanticKeys.ON_CLICK);
            if (Screen.config(n).get(SemanticKeys.SET_TEXT) != null) {
                screen.focused = n;
                return;
            } else if (click instanceof ActionEntry) {
                Screen.say(Boolean.FALSE.equals(((Function0<?>) ((ActionEntry) click).action).invoke()) ? "it takes no tap now (disabled)" : "");
                return;
            } else if (Screen.element(n, KeyInputElement.class) != null && Screen.element(n, FocusableElement.class) != null) {
                screen.focused = n;
                key("DPAD_CENTER");
                return;
            } else if (Screen.element(n, androidx.compose.ui.input.pointer.SuspendPointerInputElement.class) != null) {
                press(Screen.element(n, androidx.compose.ui.input.pointer.SuspendPointerInputElement.class), ShadowLooper::idleMainLooper);
                return;
            }
        }
        for (StatusBarNotification s : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            Notification n = s.getNotification();
            for (Notification.Action a : n.actions == null ? new Notification.Action[0] : n.actions) {
                if (Screen.matches(a.title, text, 0)) {
                    a.actionIntent.send();
                    return;
                }
            }
            if (Screen.matches(n.extras.getCharSequence(Notification.EXTRA_TITLE), text, 0) && n.contentIntent != null) {
                n.contentIntent.send();
                return;
            }
        }
        Screen.say("? nothing to tap: " + text);
    }

    /** A finger down and up on an element that reads pointer events itself (no click action): its own handler runs. */
    static void press(androidx.compose.ui.input.pointer.SuspendPointerInputElement element, Runnable step) {
        stroke(element, 0F, 0F, 0, step);
    }

    /** A finger down on the element's own node, MOVES moves (16 ms apart) to DX DY px from there, and up: its own handler runs. */
    static void stroke(androidx.compose.ui.input.pointer.SuspendPointerInputElement element, float dx, float dy, int moves, Runnable step) {
        unnamed.PointerInputNode node = element.create();
        long start = SystemClock.uptimeMillis(), before = 0L;
        for (int i = 0; i <= moves + 1; i++) {
            boolean down = i <= moves;
            long now = start + 16L * i, at = unnamed.Offset.pack(dx * Math.min(i, moves) / Math.max(moves, 1), dy * Math.min(i, moves) / Math.max(moves, 1));
            unnamed.PointerEvent event = new unnamed.PointerEvent(List.of(new unnamed.PointerChange(0L, now, at, down, 1.0F, now - (i > 0 ? 16L : 0L), before, i > 0, false, 1, 0L)), null);
            for (unnamed.PointerEventPass pass : unnamed.PointerEventPass.values()) {
                node.onPointerEvent(event, pass, now);
            }
            before = at;
            step.run();
        }
        node.cancelPointerInput();
    }

    /** drag TEXT DX DY: a finger goes down on the node at the text that reads pointer events itself, moves by DX DY px in ten steps and lifts. */
    private void drag(String line) {
        String[] w = line.split("\\s+");
        String text = line.replaceFirst("\\s+\\S+\\s+\\S+$", "");
        List<Object> nodes = Screen.reachable(windows());
        for (Object n = Screen.find(nodes, text); n != null && nodes.contains(n); n = Screen.parent(n)) {
            if (Screen.element(n, androidx.compose.ui.input.pointer.SuspendPointerInputElement.class) != null) {
                stroke(Screen.element(n, androidx.compose.ui.input.pointer.SuspendPointerInputElement.class), Float.parseFloat(w[w.length - 2]), Float.parseFloat(w[w.length - 1]), 10, ShadowLooper::idleMainLooper);
                return;
            }
        }
        Screen.say("? nothing to drag: " + text);
    }

    /** Flips the switch, checkbox or radio button at the text, or the nearest to it (a label's sibling). */
    private void toggle(String text) throws Exception {
        List<Object> nodes = Screen.reachable(windows());
        for (Object n = Screen.find(nodes, text); n != null && nodes.contains(n); n = Screen.parent(n)) {
            List<Object> near = new ArrayList<>();
            Screen.preorder(n, near);
            for (Object m : near) {
                ToggleableElement t = Screen.element(m, ToggleableElement.class);
                SelectableElement s = Screen.element(m, SelectableElement.class);
                if (t != null || s != null) {
                    Screen.say((t != null ? t.toggle() : s.select()) ? "" : "it does not toggle now (disabled)");
                    return;
                }
            }
        }
        tap(text);
    }

    /** slide TEXT VALUE: the slider at the text or beside it (a label's sibling) moves to the value, through its own set-progress action. */
    @SuppressWarnings("unchecked")
    private void slide(String line) {
        String text = line.substring(0, Math.max(0, line.lastIndexOf(' ')));
        List<Object> nodes = Screen.reachable(windows());
        for (Object n = Screen.find(nodes, text); n != null && nodes.contains(n); n = Screen.parent(n)) {
            List<Object> near = new ArrayList<>();
            Screen.preorder(n, near);
            for (Object m : near) {
                Object set = Screen.config(m).get(SemanticKeys.SET_PROGRESS);
                if (set instanceof ActionEntry) {
                    Object moved = ((Function1<Object, ?>) ((ActionEntry) set).action).invoke(Float.parseFloat(line.substring(line.lastIndexOf(' ') + 1)));
                    Screen.say(Boolean.FALSE.equals(moved) ? "it does not move now (disabled)" : "");
                    return;
                }
            }
        }
        Screen.say("? no slider at " + text);
    }

    /**
     * Sets the text of the focused field through its own set-text action; else a focused view that
     * takes text from the soft keyboard (the session's, once its keyboard is open) gets it through
     * its connection; else the first field, else the focused view's soft-keyboard connection.
     */
    private void type(String text) {
        List<Object> nodes = Screen.reachable(windows());
        Object field = nodes.contains(screen.focused) && Screen.config(screen.focused).get(SemanticKeys.SET_TEXT) != null ? screen.focused : null;
        View focus = topWindow() == null ? null : topWindow().getDecorView().findFocus();
        for (int i = 0; field == null && (focus == null || !focus.onCheckIsTextEditor()) && i < nodes.size(); i++) {
            field = Screen.config(nodes.get(i)).get(SemanticKeys.SET_TEXT) != null ? nodes.get(i) : null;
        }
        android.view.inputmethod.InputConnection ime = field != null || focus == null ? null : focus.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        if (ime != null) {  // no compose field: the soft keyboard commits the text to the focused view's input connection
            ime.commitText(text, 1);
        } else if (field == null) {
            Screen.say("? no field to type into");
        } else if (Boolean.FALSE.equals(((Function1<Object, ?>) ((ActionEntry) Screen.config(screen.focused = field).get(SemanticKeys.SET_TEXT)).action).invoke(text))) {
            Screen.say("the field takes no input now");
        }
    }

    /** A key press (down, up) to the top window; a focused compose host offers it to the key handlers of its tree. */
    private void key(String name) throws Exception {
        int code = KeyEvent.class.getField(name.startsWith("KEYCODE_") ? name : "KEYCODE_" + name).getInt(null);
        Window w = topWindow();
        List<View> hosts = new ArrayList<>();
        if (w != null) {
            Screen.hosts(w.getDecorView(), hosts);
        }
        hosts.forEach(h -> h.setOnKeyListener((v, c, event) -> composeKey(event)));
        if (!hosts.isEmpty() && w.getDecorView().findFocus() == null) {
            hosts.get(0).setFocusableInTouchMode(true);
            hosts.get(0).requestFocus();
        }
        long now = SystemClock.uptimeMillis();
        for (int action = KeyEvent.ACTION_DOWN; w != null && action <= KeyEvent.ACTION_UP; action++) {
            w.getCallback().dispatchKeyEvent(from(KEYBOARD, new KeyEvent(now, now, action, code, 0, 0, KEYBOARD.getId(), 0)));
        }
    }

    /** The phone's physical keyboard and gamepad: keys and sticks come from them. */
    static final InputDevice KEYBOARD = new InputDevice.Builder().setId(1).setName("keyboard").setSources(InputDevice.SOURCE_KEYBOARD | InputDevice.SOURCE_DPAD).build();
    static final InputDevice GAMEPAD = new InputDevice.Builder().setId(2).setName("gamepad").setSources(InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK).build();

    static <T extends InputEvent> T from(InputDevice device, T event) {
        ((ShadowInputEvent) org.robolectric.shadow.api.Shadow.extract(event)).setDevice(device);
        return event;
    }

    /** touch X Y: a finger taps the top window at these pixels. */
    private void touch(String[] xy) {
        Window w = topWindow();
        float x = Float.parseFloat(xy[0]), y = Float.parseFloat(xy[1]);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now + (action == MotionEvent.ACTION_UP ? 60 : 0), action, x, y, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            w.getDecorView().dispatchTouchEvent(event);
        }
    }

    /** gamepad AXIS=VALUE...: the gamepad's sticks and triggers move (X, Y, Z, RZ, LTRIGGER, RTRIGGER, HAT_X, HAT_Y; -1..1). */
    private void gamepad(String[] axes) {
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        for (String a : axes) {
            coords.setAxisValue(MotionEvent.axisFromString("AXIS_" + a.substring(0, a.indexOf('=')).toUpperCase()), Float.parseFloat(a.substring(a.indexOf('=') + 1)));
        }
        long now = SystemClock.uptimeMillis();
        topWindow().getCallback().dispatchGenericMotionEvent(from(GAMEPAD, MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1,
            new MotionEvent.PointerProperties[] {new MotionEvent.PointerProperties()}, new MotionEvent.PointerCoords[] {coords}, 0, 0, 1f, 1f, GAMEPAD.getId(), 0, InputDevice.SOURCE_JOYSTICK, 0)));
    }

    /** Offers a key event to the tree's key handlers: from the focused field up, else deepest first. */
    private boolean composeKey(KeyEvent event) {
        List<Object> nodes = Screen.reachable(windows()), order = new ArrayList<>();
        for (Object n = nodes.contains(screen.focused) ? screen.focused : null; n != null; n = Screen.parent(n)) {
            order.add(n);
        }
        if (order.isEmpty()) {
            order.addAll(nodes);
            Collections.reverse(order);
        }
        return order.stream().map(n -> Screen.element(n, KeyInputElement.class)).anyMatch(k -> k != null && Boolean.TRUE.equals(k.onKeyEvent.invoke(event)));
    }

    /** Back: refuses a pending consent, else dismisses the open popup, else goes to the top window. */
    private void back() {
        List<Object> nodes = Screen.reachable(windows());
        PopupElement popup = nodes.isEmpty() ? null : Screen.element(nodes.get(0), PopupElement.class);
        if (asking != null) {
            answer(Activity.RESULT_CANCELED, null);
        } else if (popup != null) {
            popup.dismiss();
        } else if (topWindow() != null && topWindow().getCallback() instanceof Dialog) {
            ((Dialog) topWindow().getCallback()).onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
    }

    /** intent activity|service|broadcast CLASS-OR-ACTION [k=v ...]: action=X sets the action; numbers and true/false are typed. */
    private void intent(String[] w) {
        Intent intent = new Intent();
        try {
            intent.setClassName(app, Class.forName(w[1]).getName());
        } catch (ClassNotFoundException e) {
            intent.setAction(w[1]);
        }
        for (String kv : Arrays.copyOfRange(w, 2, w.length)) {
            String k = kv.substring(0, Math.max(0, kv.indexOf('='))), v = kv.substring(kv.indexOf('=') + 1);
            if (k.equals("action")) {
                intent.setAction(v);
            } else if (v.matches("-?\\d{1,9}")) {
                intent.putExtra(k, Integer.parseInt(v));
            } else if (v.equals("true") || v.equals("false")) {
                intent.putExtra(k, Boolean.parseBoolean(v));
            } else if (!k.isEmpty()) {
                intent.putExtra(k, v);
            }
        }
        switch (w[0]) {
            case "activity": app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); break;
            case "service": app.startService(intent); break;
            case "broadcast": app.sendBroadcast(intent); break;
            default: Screen.say("? intent activity|service|broadcast ...");
        }
    }

    /** Another app shares files: SEND or SEND_MULTIPLE with content: URIs (file: URIs for names written file:NAME). */
    private void share(String[] names) throws Exception {
        if (Shared.dir == null) {
            Shared.dir = Files.createTempDirectory("shared").toFile();
            Robolectric.setupContentProvider(Shared.class, "start.shared");
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (String name : names) {
            File f = new File(Shared.dir, name.replaceFirst("^file:", ""));
            Files.writeString(f.toPath(), "shared file " + f.getName() + "\n");
            uris.add(name.startsWith("file:") ? Uri.fromFile(f) : Uri.parse("content://start.shared/" + Uri.encode(f.getName())));
        }
        Intent intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE).setType("*/*").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(uris.size() == 1 ? intent.putExtra(Intent.EXTRA_STREAM, uris.get(0)) : intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris));
    }

    static String describe(Intent i) {
        StringBuilder s = new StringBuilder(i.getAction() == null ? "" : i.getAction() + " ");
        s.append(i.getComponent() == null ? "" : i.getComponent().flattenToShortString() + " ").append(i.getData() == null ? "" : i.getData() + " ");
        for (String k : i.getExtras() == null ? new TreeSet<String>() : new TreeSet<>(i.getExtras().keySet())) {
            Object v = i.getExtras().get(k);
            s.append(k).append('=').append(v instanceof Intent ? "[" + describe((Intent) v) + "]" : v).append(' ');
        }
        return s.toString().trim();
    }

    /** The sharing app's files (content://start.shared/NAME): name and size, opened read-only. */
    public static final class Shared extends ContentProvider {
        static File dir;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            File f = new File(dir, uri.getLastPathSegment());
            String[] cols = projection != null ? projection : new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
            MatrixCursor cursor = new MatrixCursor(cols);
            cursor.addRow(Arrays.stream(cols).map(c -> c.equals(OpenableColumns.DISPLAY_NAME) ? f.getName() : c.equals(OpenableColumns.SIZE) ? f.length() : null).toArray());
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "application/octet-stream"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Before the app is created (lazily), as pushed to the device: its files dir gets the files of dir (and of its folders, e.g. crashes/). */
    static void push(File dir) throws java.io.IOException {
        java.nio.file.Path to = RuntimeEnvironment.getTempDirectory().createIfNotExists(R.class.getPackage().getName() + "-dataDir").resolve("files");
        Files.createDirectories(to);
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                Files.createDirectories(to.resolve(f.getName()));
                for (File inner : f.listFiles()) {
                    Files.copy(inner.toPath(), to.resolve(f.getName()).resolve(inner.getName()));
                }
            } else {
                Files.copy(f.toPath(), to.resolve(f.getName()));
            }
        }
    }

    /** setting KEY=VALUE: the user changes one setting (kept in files/settings.json) as a settings screen would, through the app's own update. */
    private void setting(String kv) throws Exception {
        String k = kv.substring(0, Math.max(0, kv.indexOf('='))), v = kv.substring(kv.indexOf('=') + 1);
        Object value = v.equals("true") || v.equals("false") ? (Object) Boolean.parseBoolean(v) : v.matches("-?\\d{1,9}") ? (Object) Integer.parseInt(v) : v;
        ((app.cylenor.android.CylenorApp) app).applySettings(s -> {
            try {
                return unnamed.SettingsParser.parse(((unnamed.Settings2) s).toJson().put(k, value));
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException(e);
            }
        });
    }

    /**
     * page NAME [ARGS]: the shown web page calls its app bridge (a JavaScript interface) as its
     * script would: a one-text method takes the rest of the line (\n \r \t \e \xHH escapes),
     * others take whitespace-separated numbers or texts.
     */
    private void page(String line) throws Exception {
        String[] w = line.split("\\s+", 2);
        List<android.webkit.WebView> views = new ArrayList<>();
        windows().forEach(win -> ShadowPageWebView.collect(win.getDecorView(), views));
        for (android.webkit.WebView view : views) {
            for (Object bridge : ShadowPageWebView.bridges(view)) {
                for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
                    if (m.getName().equals(w[0]) && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                        Class<?>[] types = m.getParameterTypes();
                        String rest = w.length > 1 ? w[1] : "";
                        String[] parts = types.length == 1 ? new String[] {rest} : rest.isEmpty() ? new String[0] : rest.split("\\s+");
                        Object[] args = new Object[types.length];
                        for (int i = 0; i < types.length; i++) {
                            String a = i < parts.length ? ShadowPageWebView.unescape(parts[i]) : "";
                            args[i] = types[i] == int.class ? (Object) Integer.parseInt(a) : types[i] == boolean.class ? (Object) Boolean.parseBoolean(a) : a;
                        }
                        m.invoke(bridge, args);
                        return;
                    }
                }
            }
        }
        Screen.say("? no page bridge has " + w[0]);
    }

    public static void main(String[] args) {
        launch(Start.class, args);
    }

    /** Runs the start (or a test class extending it) under Robolectric: [--files DIR] [--script FILE] [component or first action]. */
    static void launch(Class<?> test, String[] args) {
        List<String> rest = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if ((args[i].equals("--script") || args[i].equals("--files")) && i + 1 < args.length) {
                System.setProperty("start." + args[i].substring(2), args[++i]);
            } else if (!args[i].isEmpty()) {
                rest.add(args[i]);
            }
        }
        System.setProperty("start.component", String.join(" ", rest));
        Result result = new JUnitCore().run(test);
        for (Failure failure : result.getFailures()) {
            System.out.println("[start] the app stopped: " + failure.getException());
            Throwable cause = failure.getException();
            for (; cause.getCause() != null; cause = cause.getCause()) {
                System.out.println("[start]   caused by " + cause.getCause());
            }
            Arrays.stream(cause.getStackTrace()).limit(6).forEach(frame -> System.out.println("[start]     at " + frame));
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** drag X1 Y1 X2 Y2: a finger goes down on the top window at X1 Y1, moves in 10 steps to X2 Y2 and lifts. */
    private void drag(String[] xy) throws Exception {
        float[] p = new float[4];
        for (int i = 0; i < 4; i++) {
            p[i] = Float.parseFloat(xy[i]);
        }
        long start = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            float f = Math.min(i, 10) / 10.0f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(start, start + 16L * i, action, p[0] + (p[2] - p[0]) * f, p[1] + (p[3] - p[1]) * f, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            topWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
            step(16);
        }
    }
}
