/*
 * Stand-in for the phone's screen as its user sees it: the composed tree of each shown window as
 * text (role, text, content description, editable text, on/off, selected, disabled), plain views,
 * and what else changed since the last look: toasts, notifications, files under the app's data dir
 * and the shared storage, the clipboard.
 * Finds the node an action names. HostView and LayoutNode of the UI stand-in are read by name, so
 * the start builds before they do; their elements and semantics are used through their classes.
 */
package app.cylenor.android;

import android.app.*;
import android.service.notification.StatusBarNotification;
import android.view.*;
import android.widget.*;
import androidx.compose.material3.PopupElement;
import java.io.File;
import java.util.*;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import unnamed.ActionEntry;
import unnamed.SemanticKeys;
import unnamed.SemanticsBuilder;
import unnamed.SemanticsPropertyOwner;

final class Screen {
    private final Application app;
    private int toasts;
    private Map<String, Notification> notes = new HashMap<>();
    private Map<String, String> files = new TreeMap<>();
    private String last = "";
    /** The field (a LayoutNode) tapped last; typing goes there. */
    Object focused;

    Screen(Application app) {
        this.app = app;
    }

    static void say(String line) {
        if (!line.isEmpty()) {
            System.out.println("[start] " + line);
        }
    }

    /** Prints what changed since the last look, then the screen (or that it did not change). */
    void report(String title, List<Window> windows) {
        List<Toast> shown = Shadows.shadowOf(app).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            say("toast \"" + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text") + "\"");
        }
        Map<String, Notification> now = new HashMap<>();
        for (StatusBarNotification s : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            now.put(s.getTag() + "#" + s.getId(), s.getNotification());
            say(notes.get(s.getTag() + "#" + s.getId()) == s.getNotification() ? "" : "notification " + describe(s.getNotification()));
        }
        notes.forEach((key, n) -> say(now.containsKey(key) ? "" : "notification gone " + describe(n)));
        notes = now;
        Map<String, String> written = new TreeMap<>();
        walk(app.getDataDir(), "", written);
        walk(android.os.Environment.getExternalStorageDirectory(), "storage/", written);
        clipboard();
        written.forEach((path, stamp) -> say(stamp.equals(files.get(path)) ? "" : "file written " + path + " (" + stamp.split("@")[0] + " bytes)"));
        files.keySet().forEach(path -> say(written.containsKey(path) ? "" : "file deleted " + path));
        files = written;
        StringBuilder out = new StringBuilder("== " + title + " ==\n");
        windows.forEach(w -> view(w.getDecorView(), 0, out));
        System.out.print(out.toString().equals(last) ? "(screen unchanged)\n" : out);
        last = out.toString();
    }

    private String clip = "";

    /** A new clipboard: its text, or its URIs each read through its provider (how many bytes). */
    private void clipboard() {
        android.content.ClipData c = app.getSystemService(android.content.ClipboardManager.class).getPrimaryClip();
        StringBuilder items = new StringBuilder();
        for (int i = 0; c != null && i < c.getItemCount(); i++) {
            android.content.ClipData.Item item = c.getItemAt(i);
            items.append(i > 0 ? ", " : "").append(item.getUri() != null ? item.getUri() : "\"" + item.getText() + "\"");
        }
        if (items.toString().equals(clip)) {
            return;
        }
        clip = items.toString();
        say("clipboard " + clip);
        for (int i = 0; c != null && i < c.getItemCount(); i++) {
            if (c.getItemAt(i).getUri() != null) {
                try (java.io.InputStream in = app.getContentResolver().openInputStream(c.getItemAt(i).getUri())) {
                    say("  read " + c.getItemAt(i).getUri().getLastPathSegment() + ": " + in.readAllBytes().length + " bytes");
                } catch (Exception e) {
                    say("  can't read " + c.getItemAt(i).getUri() + ": " + e);
                }
            }
        }
    }

    static String describe(Notification n) {
        CharSequence text = n.extras.getCharSequence(Notification.EXTRA_TEXT);
        StringBuilder s = new StringBuilder("\"" + n.extras.getCharSequence(Notification.EXTRA_TITLE) + "\"" + (text == null ? "" : " \"" + text + "\""));
        Arrays.stream(n.actions == null ? new Notification.Action[0] : n.actions).forEach(a -> s.append(" [").append(a.title).append(']'));
        return s.toString();
    }

    private static void walk(File dir, String prefix, Map<String, String> out) {
        for (File f : dir.listFiles() == null ? new File[0] : dir.listFiles()) {
            if (f.isDirectory()) {
                walk(f, prefix + f.getName() + "/", out);
            } else {
                out.put(prefix + f.getName(), f.length() + "@" + f.lastModified());
            }
        }
    }

    /** Shown plain views that say something or take a tap, and the composed tree of each compose host. */
    private void view(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        } else if (root(v) != null) {
            node(root(v), depth, false, out);
            return;
        }
        String s = (v instanceof TextView && ((TextView) v).getText().length() > 0 ? "\"" + ((TextView) v).getText() + "\" " : "")
                + (v.getContentDescription() != null ? "desc=\"" + v.getContentDescription() + "\" " : "")
                + (v instanceof CompoundButton ? ((CompoundButton) v).isChecked() ? "on " : "off " : "") + (v.isEnabled() ? "" : "disabled");
        if (!s.isEmpty() || v.isClickable() && !(v instanceof ViewGroup)) {
            out.append("  ".repeat(depth++)).append("[").append(v.getClass().getSimpleName()).append("] ").append(s.trim()).append('\n');
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            view(((ViewGroup) v).getChildAt(i), depth, out);
        }
    }

    /** A node that takes a tap or text shows, on its line, the lines of its plain descendants (as merged semantics would). */
    private void node(Object n, int depth, boolean merged, StringBuilder out) {
        boolean acts = acts(n);
        String line = merged && !acts ? "" : (line(n) + (acts ? inner(n) : "") + (n == focused ? " (focused)" : "")).trim();
        out.append(line.isEmpty() ? "" : "  ".repeat(depth) + line + "\n");
        int in = line.isEmpty() ? depth : depth + 1;
        if (ReflectionHelpers.getField(n, "interopView") != null) {
            view(ReflectionHelpers.getField(n, "interopView"), in, out);
        }
        children(n).forEach(child -> node(child, in, merged || acts, out));
    }

    private static boolean acts(Object n) {
        return config(n).get(SemanticKeys.ON_CLICK) != null || config(n).get(SemanticKeys.SET_TEXT) != null;
    }

    private String inner(Object n) {
        return children(n).stream().filter(c -> !acts(c)).map(c -> " " + line(c) + inner(c)).reduce("", String::concat);
    }

    /** A node as a line: [Role] "text" desc="..." field="..." on/off selected value=... disabled #tag. */
    static String line(Object n) {
        PopupElement popup = element(n, PopupElement.class);
        SemanticsBuilder c = config(n);
        Object v, interop = ReflectionHelpers.getField(n, "interopView");
        StringBuilder s = new StringBuilder(popup != null ? "[" + popup.kind + "] " : "");
        s.append((v = c.get(SemanticKeys.ROLE)) != null ? "[" + v + "] " : "").append(text("", c.get(SemanticKeys.TEXT)))
                .append(text("desc=", c.get(SemanticKeys.CONTENT_DESCRIPTION))).append(text("field=", c.get(SemanticKeys.EDITABLE_TEXT)))
                .append(text("state=", c.get(SemanticKeys.STATE_DESCRIPTION)));
        if ((v = c.get(SemanticKeys.TOGGLEABLE_STATE)) != null) {
            s.append(Boolean.TRUE.equals(v) || "On".equals(String.valueOf(v)) ? "on " : "off ");
        }
        if ((v = c.get(SemanticKeys.SELECTED)) != null) {
            s.append(Boolean.TRUE.equals(v) ? "selected " : "not-selected ");
        }
        if ((v = c.get(SemanticKeys.PROGRESS_BAR_RANGE_INFO)) != null) {
            s.append("value=").append(v instanceof float[] ? Arrays.toString((float[]) v) : v).append(' ');
        }
        s.append(c.get(SemanticKeys.ON_CLICK) != null && c.get(SemanticKeys.ROLE) == null ? "clickable " : "")
                .append(c.get(SemanticKeys.DISABLED) != null ? "disabled " : "").append((v = c.get(SemanticKeys.TEST_TAG)) != null ? "#" + v + " " : "")
                .append(interop != null ? "[view " + interop.getClass().getSimpleName() + "] " : "");
        return s.toString().trim();
    }

    private static String text(String label, Object value) {
        return value == null ? "" : label + "\"" + flat(value) + "\" ";
    }

    private static String flat(Object value) {
        return value instanceof List ? String.join(" ", ((List<?>) value).stream().map(String::valueOf).toArray(String[]::new)) : String.valueOf(value);
    }

    /** The root LayoutNode of a compose host (the UI stand-in's HostView), else null. */
    static Object root(View v) {
        return v.getClass().getName().equals("unnamed.HostView") ? ReflectionHelpers.getField(v, "root") : null;
    }

    static List<Object> children(Object node) {
        return ReflectionHelpers.callInstanceMethod(node, "getChildren");
    }

    static Object parent(Object node) {
        return ReflectionHelpers.getField(node, "parent");
    }

    /** The node's first modifier element of a type, or null. */
    static <T> T element(Object node, Class<T> type) {
        List<Object> elements = ReflectionHelpers.callInstanceMethod(node, "getElements");
        return elements.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /** What the node's semantics elements set: its semantics configuration. */
    static SemanticsBuilder config(Object node) {
        SemanticsBuilder config = new SemanticsBuilder();
        List<Object> elements = ReflectionHelpers.callInstanceMethod(node, "getElements");
        elements.stream().filter(e -> e instanceof SemanticsPropertyOwner).forEach(e -> ((SemanticsPropertyOwner) e).applySemantics(config));
        return config;
    }

    static void preorder(Object node, List<Object> out) {
        out.add(node);
        children(node).forEach(child -> preorder(child, out));
    }

    /** Every compose host (HostView) in a view tree, in order, hosts inside hosted views too. */
    static void hosts(View v, List<View> out) {
        if (root(v) != null) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            hosts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The nodes a user can reach: the topmost composed window's, or only the open popup (dialog, sheet, menu) in it. */
    static List<Object> reachable(List<Window> windows) {
        List<Object> all = new ArrayList<>();
        for (int i = windows.size() - 1; i >= 0 && all.isEmpty(); i--) {
            List<View> hosts = new ArrayList<>();
            hosts(windows.get(i).getDecorView(), hosts);
            hosts.forEach(h -> preorder(root(h), all));
        }
        Object popup = all.stream().filter(n -> element(n, PopupElement.class) != null).reduce((a, b) -> b).orElse(null);
        if (popup != null) {
            all.clear();
            preorder(popup, all);
        }
        return all;
    }

    /** The first node whose text, description, field text, tag or click label is text; else the first that contains it. */
    static Object find(List<Object> nodes, String text) {
        for (int pass = 0; pass < 2; pass++) {
            for (Object n : nodes) {
                SemanticsBuilder c = config(n);
                Object click = c.get(SemanticKeys.ON_CLICK);
                for (Object value : new Object[] {c.get(SemanticKeys.TEXT), c.get(SemanticKeys.CONTENT_DESCRIPTION), c.get(SemanticKeys.EDITABLE_TEXT),
                        c.get(SemanticKeys.TEST_TAG), click instanceof ActionEntry ? ((ActionEntry) click).label : null}) {
                    if (matches(value, text, pass)) {
                        return n;
                    }
                }
            }
        }
        return null;
    }

    /** Runs the click action of the nearest clickable node at the text in the activity's window, as a user's tap (for tests). */
    static void click(Activity activity, String text) {
        for (Object n = find(reachable(List.of(activity.getWindow())), text); n != null; n = parent(n)) {
            Object click = config(n).get(SemanticKeys.ON_CLICK);
            if (click != null) {
                ((kotlin.jvm.functions.Function0<?>) ((ActionEntry) click).action).invoke();
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("nothing to tap at " + text);
    }

    static boolean matches(Object value, String text, int pass) {
        String s = value == null ? null : flat(value).trim().toLowerCase();
        return s != null && (s.equals(text.toLowerCase()) || pass == 1 && !text.isEmpty() && s.contains(text.toLowerCase()));
    }

    /** The raw trees: view classes, and each compose host's nodes with their modifier elements. */
    static void dump(View v, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "").append('\n');
        if (root(v) != null) {
            Arrays.stream(((String) ReflectionHelpers.callInstanceMethod(v, "dumpTree")).split("\n")).forEach(l -> out.append("  ".repeat(depth + 1)).append(l).append('\n'));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            dump(((ViewGroup) v).getChildAt(i), depth + 1, out);
        }
    }
}
