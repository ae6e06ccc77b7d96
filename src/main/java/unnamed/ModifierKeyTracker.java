/*
 * Turns Android key events and typed text into JSON key and text messages on a MessageChannel, and
 * tracks modifier state along the way. Physical presses go through handleKeyEvent. It records each
 * held key's sent code in pressedKeys and each key sent as a combination in stickyKeys, so the
 * matching release can be sent or swallowed. Toggled modifiers live in modifierStates and are read
 * through getModifierState. sendKey and sendText attach every active modifier to outgoing keys and
 * then clear those in ONCE state. With the mirror setting on, Control and Meta are swapped on the
 * same side.
 */
package unnamed;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Pair;

public final class ModifierKeyTracker
{
  /**
   * Left and right names of the four modifiers; any name outside this set is handled as an
   * ordinary key.
   */
  public static final Set modifierKeys = AppUiUtils.setOf(new String[] { "ShiftLeft", "ShiftRight", "ControlLeft", "ControlRight", "AltLeft", "AltRight", "MetaLeft", "MetaRight" });
  public static final Map mirroredModifierKeys = KeyMaps.mapOf(new Pair[] { new Pair("ControlLeft", "MetaLeft"), new Pair("MetaLeft", "ControlLeft"), new Pair("ControlRight", "MetaRight"), new Pair("MetaRight", "ControlRight") });
  public final SettingsSource settings;
  public final ChannelBase channel;
  public final ModifierStateMap modifierStates;
  /**
   * Maps a physical key name to the code sent for its down event, in press order; the release
   * sends that same code, so a mirrored modifier is released under the name it was pressed with.
   */
  public final LinkedHashMap pressedKeys;
  /**
   * Keys whose down was sent as a complete combination; their release is consumed without sending
   * a message.
   */
  public final HashSet stickyKeys;
  public final MutableState pendingText;

  public ModifierKeyTracker(SettingsSource settings, ChannelBase channel) {
    this.settings = settings;
    this.channel = channel;
    this.modifierStates = new ModifierStateMap();
    this.pressedKeys = new LinkedHashMap();
    this.stickyKeys = new HashSet();
    this.pendingText = SnapshotStateKt.mutableStateOf("", LayoutStrategy.STRUCTURAL_EQUALITY_POLICY);
  }

  /** Keeps only modifier key names and strips their "Left"/"Right" suffix. */
  public static HashSet normalizeModifiers(Collection collection) {
    // Example: {"ControlLeft", "KeyA", "MetaRight"} gives {"Control", "Meta"}; KeyA is dropped
    // because it is not a modifier, and duplicates collapse in the set.
    ArrayList arrayList = new ArrayList();
    for (Object obj : collection) {
      String str = (String) obj;
      if (modifierKeys.contains(str)) {
        arrayList.add(obj);
      }
    }
    HashSet hashSet = new HashSet();
    for (Object obj2 : arrayList) {
      String str2 = (String) obj2;
      String str3 = StringUtils.endsWith(str2, "Left") ? str2.substring(0, str2.length() - 4) : str2;
      if (StringUtils.endsWith(str3, "Right")) {
        str2 = str3.substring(0, str3.length() - 5);
      } else {
        str2 = str3;
      }
      hashSet.add(str2);
    }
    return hashSet;
  }

  /**
   * Collects modifiers in ModifierKey.ALL order whose state is anything but OFF.
   */
  public final ArrayList getActiveModifiers() {
    ArrayList arrayList = new ArrayList();
    ModifierKeyList values = ModifierKey.ALL;
    ReadOnlyIterator it = new ReadOnlyIterator(values, (byte) 0);
    while (it.hasNext()) {
      Object next = it.next();
      if (getModifierState((ModifierKey) next) != ModifierKeyType.OFF) {
        arrayList.add(next);
      }
    }
    return arrayList;
  }

  /**
   * Runs after each sent key so a ONCE modifier applies to one key only; other states are left as
   * they are.
   */
  public final void releaseOnceKeys() {
    ModifierKeyList values = ModifierKey.ALL;
    ReadOnlyIterator iterator = IteratorUtils.iteratorOf(values, values);
    while (iterator.hasNext()) {
      ModifierKey key = (ModifierKey) iterator.next();
      if (getModifierState(key) == ModifierKeyType.ONCE) {
        this.modifierStates.put(key, ModifierKeyType.OFF);
      }
    }
  }

  public final boolean handleKeyEvent(KeyEvent event) {
    try {
      boolean z;
      Map map;
      String str;
      Object obj;
      Object obj2;
      PairStore keyNames = KeyCodes.keyNames;
      int keyCode = event.getKeyCode();
      String string = (String) KeyCodes.keyNames.get(keyCode);
      // Keys with no known name are left unhandled and return false.
      if (string == null) {
        return false;
      }
      int action = event.getAction();
      ChannelBase messageChannel = this.channel;
      LinkedHashMap linkedHashMap = this.pressedKeys;
      HashSet hashSet = this.stickyKeys;
      // Action 0 is ACTION_DOWN and 1 is ACTION_UP; any other action returns false.
      if (action == 0) {
        int metaState = event.getMetaState();
        boolean contains = modifierKeys.contains(string);
        map = mirroredModifierKeys;
        SettingsSource settingsSource = this.settings;
        if (contains) {
          // Only the first down of a modifier chooses its code, so auto-repeat keeps sending the
          // same code even if the mirror setting changes in between.
          obj = linkedHashMap.get(string);
          if (obj == null) {
            if (!((Boolean) settingsSource.isMirrorEnabled()).booleanValue() || (obj = (String) map.get(string)) == null) {
              obj = string;
            }
            linkedHashMap.put(string, obj);
          }
          String str2 = (String) obj;
          z = true;
          JSONObject jSONObject = new JSONObject().put("type", "key");
          JSONObject jSONObjectPut = jSONObject.put("code", str2);
          JSONObject jSONObjectPut2 = jSONObjectPut.put("down", true);
          messageChannel.send(JsonUtils.toMessage(jSONObjectPut2));
        } else {
          // For an ordinary key, builds the extra modifier set: toggled modifiers, plus modifiers
          // the event's meta state reports that are not already physically held, mirrored when the
          // setting is on.
          Set setKeySet = linkedHashMap.keySet();
          HashSet hashSetNormalizeModifiers = normalizeModifiers(setKeySet);
          LinkedHashSet linkedHashSet = new LinkedHashSet();
          ModifierKeyList values = ModifierKey.ALL;
          ReadOnlyIterator it = IteratorUtils.iteratorOf(values, values);
          while (it.hasNext()) {
            ModifierKey key2 = (ModifierKey) it.next();
            ModifierKeyType modifierState = getModifierState(key2);
            String str3 = key2.keyName;
            if (modifierState != ModifierKeyType.OFF) {
              linkedHashSet.add(str3);
            }
            if ((metaState & key2.metaMask) != 0) {
              String str4 = StringUtils.endsWith(str3, "Left") ? str3.substring(0, str3.length() - 4) : str3;
              String baseName;
              if (StringUtils.endsWith(str4, "Right")) {
                baseName = str4.substring(0, str4.length() - 5);
              } else {
                baseName = str4;
              }
              // A meta bit whose base name is already among the held keys is skipped, because its
              // down was already sent.
              if (!hashSetNormalizeModifiers.contains(baseName)) {
                if (((Boolean) settingsSource.isMirrorEnabled()).booleanValue()) {
                  String str5 = (String) map.get(str3);
                  str = str5 != null ? str5 : str3;
                } else {
                  str = str3;
                }
                linkedHashSet.add(str);
              }
            }
          }
          // Drops any modifier whose base name matches a code already sent down, so the remote
          // never receives it twice. Example with mirror on: holding ControlLeft sent MetaLeft, so
          // a toggled MetaLeft is removed here.
          Collection values2 = linkedHashMap.values();
          HashSet hashSetNormalizeModifiers2 = normalizeModifiers(values2);
          Iterator it2 = linkedHashSet.iterator();
          while (it2.hasNext()) {
            String str6 = (String) it2.next();
            if (StringUtils.endsWith(str6, "Left")) {
              str6 = str6.substring(0, str6.length() - 4);
            }
            if (StringUtils.endsWith(str6, "Right")) {
              str6 = str6.substring(0, str6.length() - 5);
            }
            if (hashSetNormalizeModifiers2.contains(str6)) {
              it2.remove();
            }
          }
          // With no extra modifiers, a plain down is sent and the key is tracked so its release is
          // sent later.
          if (linkedHashSet.isEmpty()) {
            linkedHashMap.put(string, string);
            hashSet.remove(string);
            JSONObject jSONObject2 = new JSONObject().put("type", "key");
            JSONObject jSONObjectPut3 = jSONObject2.put("code", string);
            JSONObject jSONObjectPut4 = jSONObjectPut3.put("down", true);
            messageChannel.send(JsonUtils.toMessage(jSONObjectPut4));
          } else {
            // Otherwise the whole combination goes out as one message with the key last, and the
            // key is marked sticky so its up event is swallowed.
            linkedHashMap.remove(string);
            hashSet.add(string);
            messageChannel.send(VectorIconUtils.buildKeyEvents(Strings.plusElement(Strings.toList(linkedHashSet), string)));
          }
          // Reached only for ordinary keys; pressing a modifier never clears ONCE modifiers.
          releaseOnceKeys();
          z = true;
        }
      } else if (action == 1) {
        z = true;
        // A sticky key's release is consumed; otherwise the recorded code, if there is one, is
        // sent as up. An up with no recorded down sends nothing.
        if (!hashSet.remove(string) && (obj2 = linkedHashMap.remove(string)) != null) {
          String str7 = (String) obj2;
          JSONObject jSONObject3 = new JSONObject().put("type", "key");
          JSONObject jSONObjectPut5 = jSONObject3.put("code", str7);
          JSONObject jSONObjectPut6 = jSONObjectPut5.put("down", false);
          messageChannel.send(JsonUtils.toMessage(jSONObjectPut6));
        }
      } else {
        z = false;
      }
      return z;
    } catch (Throwable thrown) {
      // Any exception, checked or not, propagates unwrapped to the caller.
      throw sneakyThrow(thrown);
    }
  }

  public final void sendKey(String str, boolean z) {
    ArrayList activeModifiers = getActiveModifiers();
    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(activeModifiers));
    Iterator it = activeModifiers.iterator();
    while (it.hasNext()) {
      arrayList.add(((ModifierKey) it.next()).keyName);
    }
    ArrayList arrayList2 = new ArrayList(arrayList);
    // Only ShiftLeft is checked, so a key that needs Shift gains ShiftLeft unless that exact name
    // is already present.
    if (z && !arrayList2.contains("ShiftLeft")) {
      arrayList2.add("ShiftLeft");
    }
    // The key name is appended after the modifiers, and ONCE modifiers are cleared afterwards.
    this.channel.send(VectorIconUtils.buildKeyEvents(Strings.plusElement(arrayList2, str)));
    releaseOnceKeys();
  }

  public final ModifierKeyType getModifierState(ModifierKey key) {
    ModifierKeyType modifierKeyType = (ModifierKeyType) this.modifierStates.get(key);
    return modifierKeyType == null ? ModifierKeyType.OFF : modifierKeyType;
  }

  public final void sendText(String text) {
    try {
      // Empty text sends nothing and leaves ONCE modifiers set.
      if (text.length() == 0) {
        return;
      }
      ArrayList activeModifiers = getActiveModifiers();
      boolean zIsEmpty = activeModifiers.isEmpty();
      ChannelBase messageChannel = this.channel;
      ModifierKey shift = ModifierKey.SHIFT;
      // Any active modifier other than Shift forces sending the text key by key.
      boolean sendAsKeys = false;
      if (!zIsEmpty) {
        Iterator it = activeModifiers.iterator();
        while (it.hasNext()) {
          if (((ModifierKey) it.next()) != shift) {
            sendAsKeys = true;
            break;
          }
        }
      }
      // The text path is taken when no non-Shift modifier is active and either Shift is off or the
      // text is longer than one character. A single character with Shift on goes key by key so
      // that Shift applies.
      if (!sendAsKeys && (getModifierState(shift) == ModifierKeyType.OFF || text.length() != 1)) {
        // Example: "ab\n\ncd" splits into "ab", "" and "cd". This sends text ab, Enter, Enter,
        // then text cd; empty segments send no text.
        List lines = StringUtils.split(text, new char[]{'\n'});
        Iterator it2 = lines.iterator();
        int i2 = 0;
        while (it2.hasNext()) {
          Object next = it2.next();
          int i3 = i2 + 1;
          if (i2 < 0) {
            JsonUtils.throwIndexOverflow();
            throw null;
          }
          String str = (String) next;
          if (str.length() > 0) {
            JSONObject jSONObject = new JSONObject().put("type", "text");
            JSONObject jSONObjectPut = jSONObject.put("text", str);
            messageChannel.send(JsonUtils.toMessage(jSONObjectPut));
          }
          // Enter goes between segments and never after the last one. It is sent through sendKey,
          // so active modifiers ride along and ONCE ones are cleared.
          if (i2 < lines.size() - 1) {
            sendKey("Enter", false);
          }
          i2 = i3;
        }
        return;
      }
      int length = text.length();
      // Each sendKey clears ONCE modifiers, so a ONCE Control with "ab" applies to the a only.
      for (int i = 0; i < length; i++) {
        char cCharAt = text.charAt(i);
        PairStore keyNames = KeyCodes.keyNames;
        Pair pair;
        // The bounds '{', '[' and ':' follow 'z', 'Z' and '9', so these ranges are a to z, A to Z
        // and 0 to 9; uppercase letters request Shift.
        if ('a' <= cCharAt && cCharAt < '{') {
          pair = new Pair("Key" + Character.toUpperCase(cCharAt), Boolean.FALSE);
        } else if ('A' <= cCharAt && cCharAt < '[') {
          pair = new Pair("Key" + cCharAt, Boolean.TRUE);
        } else if ('0' <= cCharAt && cCharAt < ':') {
          pair = new Pair("Digit" + cCharAt, Boolean.FALSE);
        } else if (cCharAt == ' ') {
          pair = new Pair("Space", Boolean.FALSE);
        } else if (cCharAt == '\n') {
          pair = new Pair("Enter", Boolean.FALSE);
        } else if (cCharAt == '\t') {
          pair = new Pair("Tab", Boolean.FALSE);
        } else {
          // Other characters are looked up in KeyCodes.charKeys as a name and shift flag; unmapped
          // ones fall back to a one-character text message.
          pair = (Pair) KeyCodes.charKeyMap.get(cCharAt);
        }
        if (pair != null) {
          sendKey((String) pair.getFirst(), ((Boolean) pair.getSecond()).booleanValue());
        } else {
          String strValueOf = String.valueOf(cCharAt);
          JSONObject jSONObject = new JSONObject().put("type", "text");
          JSONObject jSONObjectPut = jSONObject.put("text", strValueOf);
          messageChannel.send(JsonUtils.toMessage(jSONObjectPut));
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Rethrows any Throwable without wrapping it, using an unchecked generic cast; the
   * RuntimeException return type lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
