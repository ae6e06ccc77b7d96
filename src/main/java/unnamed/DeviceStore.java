/*
 * Keeps one of three JSON files from the app's files directory loaded in an observable holder, and
 * writes every change back to that file. The constructor chooses the file by kind and reads it. It
 * parses the text leniently, so a missing or unreadable file gives a null or empty starting value
 * instead of an exception. It then wraps that value in state and stateFlow. Each synchronized save
 * builds a new value, publishes it to state and rewrites the whole file. The methods depend on
 * kind: the device methods cast state to an iterable of HostRecord, saveShortcuts to a map and
 * savePairing to a PairingInfo.
 */
package unnamed;

import android.util.AtomicFile;

import app.cylenor.android.CylenorApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.EmptyList;
import kotlin.Result.Failure;

/**
 * JSON-backed store in the app's files directory. {@code kind} 1 holds the pairing,
 * 2 the shortcuts per platform, anything else the known devices.
 */
public final class DeviceStore {
    /**
     * Fixed by kind in the constructor; every save replaces its whole content.
     */
    public final File file;
    /**
     * Its value type differs by kind (pairing, map or list), so every reader casts it.
     */
    public final EventChannel state;
    /**
     * Built from state in each constructor branch, only after state is assigned.
     */
    public final StateFlowAdapter stateFlow;

    public DeviceStore(CylenorApp app, byte kind) {
        switch (kind) {
            case 1: {
                file = new File(app.getFilesDir(), "pairing.json");
                // A null text leaves the pairing null, the same result as a file that fails to
                // parse.
                String text = ComposeHelper.readFileOrNull(file);
                PairingRecord pairing;
                if (text != null) {
                    Object parsed;
                    try {
                        // Any throwable from parsing or conversion is caught and turned into a Result.Failure
                        // marker, so a corrupt file starts with no pairing and the constructor
                        // does not fail.
                        parsed = PairingRecord.fromJson(new JSONObject(text));
                    } catch (Throwable e) {
                        parsed = new Failure(e);
                    }
                    pairing = (PairingRecord) (parsed instanceof Failure ? null : parsed);
                } else {
                    pairing = null;
                }
                state = new EventChannel(pairing);
                stateFlow = new StateFlowAdapter(state);
                return;
            }
            case 2: {
                file = new File(app.getFilesDir(), "shortcuts.json");
                String text = ComposeHelper.readFileOrNull(file);
                Map map;
                if (text != null) {
                    Object parsed;
                    try {
                        // A parse failure again becomes a Result.Failure marker, so object is null below and
                        // the map falls back to Collections.emptyMap(), the same as a missing file.
                        parsed = new JSONObject(text);
                    } catch (Throwable e) {
                        parsed = new Failure(e);
                    }
                    JSONObject object = (JSONObject) (parsed instanceof Failure ? null : parsed);
                    if (object != null) {
                        // LinkedHashMap keeps platform keys in the order they are read.
                        map = new LinkedHashMap<>();
                        Iterator<String> keys = object.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // A key whose value is not an array is kept with an empty list rather
                            // than dropped.
                            JSONArray array = object.optJSONArray(key);
                            if (array == null) {
                                array = new JSONArray();
                            }
                            ArrayList<Keywords> shortcuts = new ArrayList<>();
                            for (int index = 0; index < array.length(); index++) {
                                JSONObject item = array.optJSONObject(index);
                                // Items are checked one by one, and an item that fails any check
                                // is skipped without affecting its neighbours.
                                Keywords shortcut = null;
                                if (item != null) {
                                    String id = item.optString("id");
                                    // An id for which StringUtils.isBlank holds counts as missing, so the item
                                    // is dropped.
                                    if (StringUtils.isBlank(id)) {
                                        id = null;
                                    }
                                    if (id != null) {
                                        JSONArray codesArray = item.optJSONArray("codes");
                                        if (codesArray != null) {
                                            ArrayList<String> codes = new ArrayList<>(codesArray.length());
                                            for (int codeIndex = 0; codeIndex < codesArray.length(); codeIndex++) {
                                                // optString turns a non-string entry into its string
                                                // form and a null entry into an empty string, so
                                                // each code is later checked by InputKeys.isValidKeyName.
                                                codes.add(codesArray.optString(codeIndex));
                                            }
                                            // A shortcut holds one to four codes, all of which must be valid.
                                            if (!codes.isEmpty() && codes.size() <= 4) {
                                                // For example, codes ["a","b"] are kept only if
                                                // InputKeys.isValidKeyName accepts both, and five codes are rejected
                                                // before any of them is checked.
                                                boolean allValid = true;
                                                for (String code : codes) {
                                                    if (!InputKeys.isValidKeyName(code)) {
                                                        allValid = false;
                                                        break;
                                                    }
                                                }
                                                if (allValid) {
                                                    // A missing title, or one for which StringUtils.isBlank holds,
                                                    // becomes null, and the shortcut is still kept.
                                                    String title = AppUiUtils.optStringOrNull(item, "title");
                                                    if (title == null || StringUtils.isBlank(title)) {
                                                        title = null;
                                                    }
                                                    shortcut = new Keywords(id, title, codes);
                                                }
                                            }
                                        }
                                    }
                                }
                                if (shortcut != null) {
                                    shortcuts.add(shortcut);
                                }
                            }
                            // The key is stored even when every item was rejected, which gives
                            // that platform an empty list.
                            map.put(key, shortcuts);
                        }
                    } else {
                        map = Collections.emptyMap();
                    }
                } else {
                    map = Collections.emptyMap();
                }
                state = new EventChannel(map);
                stateFlow = new StateFlowAdapter(state);
                return;
            }
            default: {
                file = new File(app.getFilesDir(), "devices.json");
                String text = ComposeHelper.readFileOrNull(file);
                // Used as the result when the file is missing or its top level is not a JSON
                // array.
                Object devices = EmptyList.INSTANCE;
                if (text != null) {
                    Object parsed;
                    try {
                        // This outer try covers the whole array: if the top level does not parse,
                        // parsed becomes a marker and devices stays EmptyList.INSTANCE.
                        JSONArray array = new JSONArray(text);
                        ArrayList<HostRecord> list = new ArrayList<>();
                        parsed = list;
                        for (int index = 0; index < array.length(); index++) {
                            Object record;
                            // This inner try covers one record: a non-object entry or a missing
                            // "code" drops only that record.
                            try {
                                JSONObject item = array.getJSONObject(index);
                                String code = item.getString("code");
                                String alias = AppUiUtils.optStringOrNull(item, "alias");
                                String hostName = item.optString("hostName");
                                String hostOs = item.optString("hostOs");
                                String resume = AppUiUtils.optStringOrNull(item, "resume");
                                // A missing lastUsed reads as 0 and a missing swapCtrlCommand as
                                // false.
                                long lastUsed = item.optLong("lastUsed");
                                String hostKey = AppUiUtils.optStringOrNull(item, "hostKey");
                                boolean swapCtrlCommand = item.optBoolean("swapCtrlCommand");
                                record = new HostRecord(lastUsed, code, alias, hostName, hostOs, resume, hostKey, swapCtrlCommand);
                            } catch (Throwable e) {
                                record = new Failure(e);
                            }
                            if (record instanceof Failure) {
                                record = null;
                            }
                            if (record != null) {
                                list.add((HostRecord) record);
                            }
                        }
                    } catch (Throwable e) {
                        parsed = new Failure(e);
                    }
                    if (!(parsed instanceof Failure)) {
                        devices = parsed;
                    }
                    // The loaded list is sorted whenever a file existed, including when it fell
                    // back to EmptyList.INSTANCE.
                    devices = Strings.sortedWith((Iterable) devices, new SortComparator((byte) 9));
                }
                state = new EventChannel(devices);
                stateFlow = new StateFlowAdapter(state);
                return;
            }
        }
    }

    /**
     * Replaces or creates the record for code. A blank hostName or hostOs keeps the stored value,
     * or "" for a new record. lastUsed is set to the current time, and a blank or null hostKey
     * keeps the stored key. The result is saved through saveDevices.
     */
    public synchronized void upsert(String code, String hostName, String hostOs, String resume, String hostKey) {
        HostRecord host;
        HostRecord existing = findById(code);
        if (existing == null) {
            // A fresh record starts with lastUsed 0 and empty host fields; the copy below
            // overwrites them.
            host = new HostRecord(0L, code, null, "", "", null, null, false);
        } else {
            host = existing;
        }
        if (StringUtils.isBlank(hostName)) {
            hostName = existing != null ? existing.hostName : "";
        }
        if (StringUtils.isBlank(hostOs)) {
            hostOs = existing != null ? existing.hostOs : "";
        }
        // hostKey rule: a new key wins if it is non-null and StringUtils.isBlank does not hold for it;
        // otherwise the existing key is kept, or null when there is no record.
        HostRecord updated = HostRecord.copy(host, null, hostName, hostOs, resume, System.currentTimeMillis(), hostKey != null && !StringUtils.isBlank(hostKey) ? hostKey : existing != null ? existing.hostKey : null, false, 131);
        Iterable iterable = (Iterable) this.state.getValue();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Every entry with the same code is removed, so duplicates loaded from the file
            // collapse into the single updated record.
            if (!CompareUtils.areEqual(((HostRecord) next).code, code)) {
                arrayList.add(next);
            }
        }
        saveDevices(Strings.plusElement(arrayList, updated));
    }

    /**
     * Rewrites the file even when no record has that code, giving the same list, re-sorted by
     * saveDevices.
     */
    public synchronized void removeById(String code) {
        Iterable iterable = (Iterable) this.state.getValue();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!CompareUtils.areEqual(((HostRecord) next).code, code)) {
                arrayList.add(next);
            }
        }
        saveDevices(arrayList);
    }

    /**
     * Not synchronized: it scans the list held by state at that moment and returns the first
     * record whose code matches, or null.
     */
    public HostRecord findById(String code) {
        Object found;
        Iterator it = ((Iterable) this.state.getValue()).iterator();
        while (true) {
            if (it.hasNext()) {
                found = it.next();
                if (CompareUtils.areEqual(((HostRecord) found).code, code)) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        return (HostRecord) found;
    }

    /**
     * Replaces the list for one platform id and keeps the others. State is updated before the file
     * write, so a failing write leaves memory holding the new map.
     */
    public synchronized void saveShortcuts(Platform platform, ArrayList<Keywords> shortcuts) {
        try {
            String id = platform.id;
            Map map = (Map) this.state.getValue();
            Map updated;
            // Copying into a new map leaves the previous state value unmodified. The empty case
            // gets an immutable singleton map.
            if (map.isEmpty()) {
                updated = Collections.singletonMap(id, shortcuts);
            } else {
                LinkedHashMap copy = new LinkedHashMap<>(map);
                copy.put(id, shortcuts);
                updated = copy;
            }
            this.state.setValue(updated);
            JSONObject jsonObject = new JSONObject();
            Iterator it = updated.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                List list = (List) entry.getValue();
                ArrayList items = new ArrayList(CollectionUtils.collectionSizeOrDefault(list));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    items.add(((Keywords) it2.next()).toJson());
                }
                jsonObject.put(key, new JSONArray(items));
            }
            String json = jsonObject.toString();
            ComposeHelper.writeFileAtomic(this.file, json);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A null pairing deletes the file, and AtomicFile.delete also removes its backup. Here state
     * is updated after the file work, unlike the other saves.
     */
    public synchronized void savePairing(PairingRecord pairing) {
        if (pairing == null) {
            new AtomicFile(this.file).delete();
        } else {
            File file = this.file;
            String json = pairing.toJson().toString();
            ComposeHelper.writeFileAtomic(file, json);
        }
        this.state.setValue(pairing);
    }

    /**
     * Sorts with comparator kind 10 and passes the result through jj.e0 with 50. The file then
     * gets exactly the sequence that state holds.
     */
    public synchronized void saveDevices(List<HostRecord> list) {
        Iterable devices = Strings.take(Strings.sortedWith(list, new SortComparator((byte) 10)), 50);
        this.state.setValue(devices);
        File file = this.file;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(devices));
        for (HostRecord hostRecord : (Iterable<HostRecord>) devices) {
            arrayList.add(hostRecord.toJson());
        }
        String json = new JSONArray(arrayList).toString();
        ComposeHelper.writeFileAtomic(file, json);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the return type lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
