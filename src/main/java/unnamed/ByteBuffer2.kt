/*
 * Holds one untyped target whose concrete class is fixed by the kind byte or by the constructor
 * used, and offers many unrelated operations that each cast target to the single type they need. A
 * method only works on an instance built with a matching target: a credentials File, a
 * ClipboardManager, a View, a Parcel, a Canvas2, a SelectionController, a SortedNodeSet, a
 * HashedMap or a LongKeyedArray. Calling a method on another kind fails with ClassCastException.
 * The HashedMap helpers keep a multi-map whose values are either one object or a HashedSet of
 * objects.
 */
package unnamed
import androidx.compose.runtime.mutableStateOf

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.AtomicFile
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.profileinstaller.ProfileInstallReceiver

import app.cylenor.android.CylenorApp

import java.io.File
import java.io.Serializable
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock

import kotlin.coroutines.coroutineContext

import org.json.JSONObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * The primary constructor is private, and target is a var so secondary constructors can delegate
 * first and assign target afterwards.
 */
open class ByteBuffer2 private constructor(val kind: Byte, @JvmField var target: Any?) :
    StatusCallback, SelectionObserver, RepoLoader, FusibleStream, StreamSource, GestureObserver {


    /**
     * Chooses a default container from kind; kinds without a case get a node provider that wraps
     * this, picked by SDK level.
     */
    constructor(kind: Byte) : this(kind, null) {

        when (kind.toInt()) {
            5 -> {
                // Kind 5 prepares OffsetMath before its SortedNodeSet is created.
                OffsetMath.prepare(LazyThreadSafetyMode.NONE)
                target = SortedNodeSet(SortComparator(8))
            }
            11 -> {
                target = HashSet<Any?>()
            }
            12 -> {
                target = SparseArray<Any?>(10)
            }
            16 -> {
                target = CopyOnWriteArrayList<Any?>()
            }
            17 -> {
                target = if (Build.VERSION.SDK_INT >= 28) VersionedImpl(16) else VersionedImpl(17)
            }
            18 -> {
                target = LongKeyedArray(10)
            }
            24 -> {
                target = HashedMap()
            }
            else -> {
                target = if (Build.VERSION.SDK_INT >= 26) NodeProviderApi26(this) else NodeProviderCompat(this)
            }
        }
    }

    constructor(target: Any?, kind: Byte) : this(kind, target)

    constructor(density: Density) : this(27, DecayCalculator(DecayDefaults.DEFAULT, density))

    /**
     * Builds one ArcInterpolator per coordinate pair per segment; times gives the segment bounds,
     * so times of size 3 yields two segments, and points needs a row per time.
     */
    constructor(arcModes: IntArray, times: FloatArray, points: Array<FloatArray>) : this(1, null) {

        val i = times.size - 1
        
        val arcs = arrayOfNulls<Array<ArcInterpolator?>>(i)
        var lastArc = 1
        var mode = 1
        var segment = 0
        while (segment < i) {
        
            val arcMode = arcModes[segment]
            
            // Mode mapping: 0 gives 3, 1 gives 1, 2 gives 2, 4 gives 4, 5 gives 5, and any other
            // code keeps the previous mode.
            if (arcMode != 0) {
                if (arcMode != 1) {
                    if (arcMode != 2) {
                        if (arcMode != 3) {
                            if (arcMode != 4) {
                                if (arcMode == 5) {
                                    mode = 5
                                }
                            } else {
                                mode = 4
                            }
                        } else {
                            // Code 3 alternates with the last arc, so three code-3 segments in a
                            // row get modes 2, 1, 2 because lastArc starts at 1.
                            lastArc = if (lastArc != 1) 1 else 2
                            mode = lastArc
                        }
                    } else {
                        lastArc = 2
                        mode = 2
                    }
                } else {
                    lastArc = 1
                    mode = 1
                }
            } else {
                mode = 3
            }
            
            val half = points[segment].size / 2
            
            val rest = points[segment].size % 2
            val segmentArcs = arrayOfNulls<ArcInterpolator>(half + rest)
            var k = 0
            while (k < half + rest) {
            
                val offset = k shl 1
            
                // Interpolator k of segment s runs from the pair at indices 2k and 2k+1 of row s
                // to the same pair in row s+1, over times[s] to times[s+1].
                segmentArcs[k] = ArcInterpolator(mode, times[segment], times[segment + 1], points[segment][offset], points[segment][offset + 1], points[segment + 1][offset], points[segment + 1][offset + 1])
                
                k = k + 1
            }
            arcs[segment] = segmentArcs
            segment = segment + 1
        }

        this.target = arcs
    }

    constructor(view: View) : this(26, null) {
        // Below API 30 the target is a nested instance of kind 25 whose target is the view itself,
        // the form that focusView and hideKeyboard cast.
        this.target = if (Build.VERSION.SDK_INT >= 30) ImeControllerApi30(view, 25).also { it.view = view } else ByteBuffer2(view, 25)
    }

    constructor(kind: Byte, z: Boolean) : this(kind, null)

    constructor(context: Context) : this(8, context.applicationContext)

    constructor(app: CylenorApp, kind: Byte) : this(kind, null) {
        // Kind 10 stores host.json in the app's files directory; any other kind stores the
        // clipboard service.
        target = when (kind) {
            10.toByte() -> File(app.filesDir, "host.json")
            else -> app.getSystemService("clipboard") as ClipboardManager
        }
    }

    /**
     * Synchronized together with readCredentials, so a read through this instance never overlaps a
     * write.
     */
    @Synchronized
    fun writeCredentials(credentials: HostCredentials?) {
        // Passing null deletes the stored file instead of writing an empty record.
        if (credentials == null) {
            AtomicFile(target as File).delete()
            return
        }

        ComposeHelper.writeFileAtomic(target as File,
        
        JSONObject().put("code", credentials.code).put("secret", credentials.secret).toString()
        )

    }

    /**
     * Scales by f and f2 about the pivot: it translates to the pivot, scales, then translates
     * back, so with pivot (10, 20) that point stays fixed.
     */
    fun rotateAround(f: Float, f2: Float, pivot: Long) {
        (target as Canvas2).transform().run {
            translate(Dp.x(pivot), Dp.y(pivot))
            scale(f, f2)
            translate(-Dp.x(pivot), -Dp.y(pivot))
        }
    }

    /**
     * An editable view takes focus itself; otherwise the currently focused view in its hierarchy
     * is used, falling back to the content view.
     */
    open fun focusView() {
        val e: View? = target as View?
        if (e != null) {
            val view = if (e.isInEditMode || e.onCheckIsTextEditor()) {
                e.requestFocus()
                e
            } else {
                e.rootView.findFocus()
            }
            val view2 = view ?: e.rootView.findViewById(android.R.id.content)
            // The runnable is posted only when the chosen view has window focus, so nothing
            // happens while the window is in the background.
            if (view2 != null && view2.hasWindowFocus()) {
                view2.post(TaskRunnable(view2, 18))
            }
        }
    }

    fun translateBy(f: Float, f2: Float) {
        (target as Canvas2).transform().translate(f, f2)
    }

    /**
     * Applies the selection update, then shows a cursor handle when the resulting range is
     * collapsed and selection handles otherwise.
     */
    fun updateSelectionMode(value: Dimensions, position: Long, isStart: Boolean, rule: SelectionRule) {
        val controller = target as SelectionController
        controller.setMode(if (RangeUtils.isCollapsed(controller.updateSelection(value, position, isStart, false, rule, false))) HandleState.Cursor else HandleState.Selection)
    }

    /**
     * Any failure of the clipboard service is swallowed, so the copy can fail silently.
     */
    fun copyToClipboard(text: String, label: String) {
        try {
            (target as ClipboardManager).setPrimaryClip(ClipData.newPlainText(label, text))
        } catch (th: Throwable) {
        }
    }

    final override fun onEvent(i: Int, serializable: Serializable?) {
        // Codes without a case, such as 9, log an empty string.
        val str = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with serializable passed as the throwable; every
        // code is still forwarded to the receiver.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str)
        } else {
            Log.e("ProfileInstaller", str, serializable as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(i)
    }

    /**
     * Kind 21 forwards to its Channel2; other kinds run their BiAction with a collector bound to
     * the caller's coroutine context.
     */
    final override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            21 -> {
                (target as Channel2).collect(collector)
            }
            else -> {
                val checked = CheckedCollector(collector, coroutineContext)
                try {
                    (target as suspend (Any?) -> Any?).invoke(checked)
                } finally {
                    // Released in finally, so it also runs when the action throws or is cancelled.
                    checked.release()
                }
            }
        }
        return Unit
    }

    final override fun initialize(callback: LoadCallback) {
        val factory = NamedThreadFactory("EmojiCompatInitializer")
        // No core threads and at most one worker, so loading runs on a single background thread.
        val executor = ThreadPoolExecutor(0, 1, 15.toLong(), TimeUnit.SECONDS, LinkedBlockingDeque(), factory)
        // Lets that thread end after 15 idle seconds instead of staying alive.
        executor.allowCoreThreadTimeOut(true)
        executor.execute(
            LoadTask(
                this,
                callback,
                executor
            )
        )
    }

    final override fun reset() {}

    /**
     * Succeeds only when the controller is enabled, the text is non-empty and a layout result
     * exists; otherwise it changes nothing.
     */
    final override fun tryStartDrag(position: Long, rule: SelectionRule): Boolean {
        val controller = target as SelectionController
        return (if (controller.isEnabled()) {
            if (controller.currentValue().text.content.length != 0) {
                val layout = controller.layout
                if (layout != null) {
                    if (layout.result() == null) {
                        false
                    } else {
                        val focus = controller.focus
                        focus?.request()
                        // Records the drag start and resets dragIndex to -1 before the first
                        // selection update, which treats this position as the start.
                        controller.dragStart = position
                        controller.dragIndex = -1
                        controller.setSelecting(true)
                        updateSelectionMode(controller.currentValue(), controller.dragStart, true, rule)
                        true
                    }
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        })
    }

    /**
     * Uses the same guards as tryStartDrag, but updates with isStart false and leaves focus and
     * drag state untouched.
     */
    final override fun tryDragMove(position: Long, rule: SelectionRule): Boolean {
        val controller = target as SelectionController
        return (if (controller.isEnabled()) {
            if (controller.currentValue().text.content.length != 0) {
                val layout = controller.layout
                if (layout != null) {
                    if (layout.result() == null) {
                        false
                    } else {
                        updateSelectionMode(controller.currentValue(), position, false, rule)
                        true
                    }
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        })
    }

    final override fun onFinished() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }


    final override fun wrapIntoLayout(first: Int, second: Int): FusibleStream {
        return FocusUtils.fuse(this, first, second)
    }

    /**
     * Only attached nodes are accepted; for an unattached node the method never returns normally.
     */
    fun addNode(node: TreeNode) {
        if (node.isAttached()) {
            (target as SortedNodeSet).add(node)
        } else {
            OffsetMath.fail("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
    }

    /**
     * Multi-map insert: the first value is stored as is, a second value that is not the same
     * object turns the entry into a HashedSet holding both, and later values join that set.
     */
    fun putValue(key: Any?, value: Any?) {
        val map = target as HashedMap
        val slot = map.findSlot(key)
        // a negative slot encodes the free index to insert at
        if (slot < 0) {
            // For example a slot of -4 inverts to free index 3.
            map.keys[slot.inv()] = key
            map.values[slot.inv()] = value
            return
        }
        val existing = map.values[slot]
        val merged = if (existing != null) {
            if (existing is HashedSet) {
                existing.add(value)
                existing
            } else if (existing !== value) {
                val set = HashedSet()
                set.add(existing)
                set.add(value)
                set
            } else {
                existing
            }
        } else {
            value
        }
        map.values[slot] = merged
    }

    /**
     * Hook for node providers; the base version ignores the call.
     */
    open fun onNotify(id: Int, info: NodeInfo?, key: String?, bundle: Bundle?) {}

    /**
     * The base version reports no child.
     */
    open fun getChild(id: Int): NodeInfo? {
        return null
    }

    /**
     * Requires a Parcel target, as does writeFloat2.
     */
    fun writeByte2(b: Byte) {
        (target as Parcel).writeByte(b)
    }

    fun writeFloat2(f: Float) {
        (target as Parcel).writeFloat(f)
    }


    /**
     * Writes a type byte of 0, 1 or 2 according to which code the packed type matches, with 0 also
     * used when none match.
     */
    fun writeCursorRange(packed: Long) {
        val type = PackedUnit.typeOf(packed)
        writeByte2(
            (if (UnitType.matches(type, 0L)) {
                0
            } else {
                if (UnitType.matches(type, 4294967296L)) {
                    1
                } else {
                    if (UnitType.matches(type, 8589934592L)) {
                        2
                    } else {
                        0
                    }
                }
            }).toByte()
        )
        // The float value is appended whenever the type is not the 0L code, so a reader has to
        // check the byte before reading a float.
        if (!UnitType.matches(PackedUnit.typeOf(packed), 0L)) {
            writeFloat2(PackedUnit.valueOf(packed))
        }
    }

    /**
     * The base version handles no command and returns false.
     */
    open fun onCommand(id: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * The base version reports no parent.
     */
    open fun getParent(): NodeInfo? {
        return null
    }

    /**
     * Returns a state that is true at once when the registry's load state is 1; otherwise it
     * returns a state starting at false, bound to this loader.
     */
    fun registerWhenReady(): androidx.compose.runtime.State<*> {
        val registry = LoaderRegistry.get()
        val loadState = registry.getLoadState()
        if (loadState == 1) {
            return FixedState(true)
        }
        val state = mutableStateOf(false, LayoutStrategy.STRUCTURAL_EQUALITY_POLICY)
        val binding = StateBinding(state, this)
        val readWriteLock = registry.lock as ReadWriteLock
        // The write lock makes checking registry.state and then queuing or posting one step with
        // respect to other holders of the lock.
        readWriteLock.writeLock().lock()
        try {
            // States other than 1 or 2 queue the binding; states 1 and 2 post it to the handler
            // straight away with the current state.
            if (registry.state != 1.toByte() && registry.state != 2.toByte()) {
                registry.pending.add(binding)
            } else {
                registry.handler.post(CallbackDispatch(Arrays.asList(binding), registry.state, null))
            }
        } finally {
            readWriteLock.writeLock().unlock()
        }
        return state
    }

    /**
     * Uses the view's window token, and does nothing when there is no view.
     */
    open fun hideKeyboard() {
        val e: View? = target as View?
        if (e != null) {
            (e.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                e.windowToken, 0
            )
        }
    }

    fun resizeBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val canvas = target as Canvas2
        val transform = canvas.transform()
        // Shrinks the size by the insets, so 100 by 50 with left 10, top 5, right 20 and bottom 5
        // gives 70 by 40 and moves the origin by (10, 5).
        val size = OffsetMath.packSize(Offset.width(canvas.size()) - (right + left), Offset.height(canvas.size()) - (bottom + top))
        if (Offset.width(size) >= 0.0f && Offset.height(size) >= 0.0f) {
            canvas.setSize(size)
            transform.translate(left, top)
            return
        }
        // A negative width or height leaves the canvas unchanged and goes to illegalArgument
        // instead.
        Environment2.illegalArgument("Width and height must be greater than or equal to zero")
    }

    @Synchronized
    fun readCredentials(): HostCredentials? {
        // Returns null when the file cannot be read and also when the JSON is malformed or lacks
        // either key.
        val string = ComposeHelper.readFileOrNull(target as File) ?: return null
        return try {
            val jSONObject: JSONObject = JSONObject(string)
            val code: Int = jSONObject.getInt("code")
            val secret: String = jSONObject.getString("secret")
            HostCredentials(secret, code)
        } catch (e: Throwable) {
            null
        }
    }

    final override fun toString(): String {
        return when (kind.toInt()) {
            // Kind 5 prints its node set; every other kind uses the default object text.
            5 -> (target as SortedNodeSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Pairs each pointer change with the last record stored for its id, producing changes keyed by
     * id that carry previous time, position and pressed state.
     */
    fun buildTransitionState(input: PointerInput, mapper: PositionMapper): InternalEvent {
        val removed = FocusUtils.REMOVED
        val records = target as LongKeyedArray
        val changes = input.changes as ArrayList<*>
        val result = LongKeyedArray(changes.size)
        val size = changes.size
        var index = 0
        while (index < size) {
        
            val sample = changes[index] as PointerSample
            
            val id = sample.id
        
            val found = CompareUtils.binarySearch(records.keys, records.size, id)
            var stored: Any? = null
            if (found >= 0) {
                stored = records.values[found]
                // The REMOVED marker means the pointer was released earlier, so it counts as
                // having no record.
                if (stored === removed) {
                    stored = null
                }
            }
            val previous = stored as PointerRecord?
            
            val previousTime: Long
            val previousPosition: Long
            val previousPressed: Boolean
            // A pointer with no record uses its own time and position as the previous values and
            // counts as not pressed before.
            if (previous == null) {
                previousTime = sample.time
                previousPosition = sample.mappedPosition
                previousPressed = false
            } else {
                previousTime = previous.time
                previousPressed = previous.pressed
                // Records keep the raw position, which is passed through the mapper only when it
                // is read back here.
                previousPosition = mapper.toMapped(previous.position)
            }
            
            result.put(sample.id, PointerChange(sample.id, sample.time, sample.mappedPosition, sample.pressed, sample.pressure, previousTime, previousPosition, previousPressed, sample.type, sample.enterExit, sample.history, sample.delta))
        
            val pressed = sample.pressed
            if (pressed) {
                // Pressed pointers overwrite their record so the next event sees this sample as
                // the previous one.
                records.put(id, PointerRecord(sample.time, sample.position, pressed))
            } else {
                val slot = CompareUtils.binarySearch(records.keys, records.size, id)
                if (slot >= 0) {
                    val values = records.values
                    if (values[slot] !== removed) {
                        // Released pointers are marked REMOVED rather than deleted, and garbage is
                        // set so the array can later compact those slots.
                        values[slot] = removed
                        records.garbage = true
                    }
                }
            }
        
            index = index + 1
        }
        
        return InternalEvent(result, input)
    }

    /**
     * Returns the first clip item's text, or null for an empty clip, an item without text or any
     * failure.
     */
    fun readClipboardText(): String? {
        return try {
            val clipboardManager = target as ClipboardManager
            val primaryClip = clipboardManager.primaryClip
            val item =
                if (primaryClip != null && primaryClip.itemCount > 0) primaryClip.getItemAt(0) else null
            if (item != null) {
                val text = item.text
                text?.toString()
            } else {
                null
            }
        } catch (th: Throwable) {
            null
        }
    }


    /**
     * Same attachment rule as addNode; returns whether the set held the node.
     */
    fun removeNode(node: TreeNode): Boolean {
        if (node.isAttached()) {
            return (target as SortedNodeSet).remove(node)
        }
        OffsetMath.fail("DepthSortedSet.remove called on an unattached node")
        throw NullPointerException()
    }

    /**
     * Removes one value for key, dropping the key when its set becomes empty; a single stored
     * value is compared with equals, unlike the identity check in putValue.
     */
    fun removeValue(key: Any?, value: Any?): Boolean {
        val map = target as HashedMap
        val existing = map.get(key)
        if (existing != null) {
            if (existing is HashedSet) {
                val removed = existing.remove(value)
                if (removed && existing.isEmpty()) {
                    map.remove(key)
                }
                return removed
            }
            if (existing == value) {
                map.remove(key)
                return true
            }
        }
        return false
    }

    /**
     * Removes value from every entry by walking the metadata word by word, with each word covering
     * eight slots.
     */
    fun removeEntries(value: Any?) {
        val map = target as HashedMap
        val metadata = map.metadata
        // The metadata array keeps one word beyond the last group, hence size - 2.
        val lastGroup = metadata.size - 2
        if (lastGroup < 0) return

        var group = 0
        while (true) {
            var word = metadata[group]
            // only scan groups that hold at least one full slot
            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {

                // Gives 8 for every group before the last and 7 for the last, because the sign bit
                // of the inverted difference is set only when group equals lastGroup.
                val count = 8 - ((group - lastGroup).inv() ushr 31)
                var slot = 0
                while (slot < count) {
                    // A slot whose low byte is below 128 is treated as holding an entry, found at
                    // group * 8 + slot, so group 2 slot 3 is entry 19.
                    if ((word and 0xffL) < 128L) {
                        val entry = (group shl 3) + slot
                        val stored = map.values[entry]
                        // An entry is dropped when its set becomes empty or when its single value
                        // is that very object.
                        val empty =
                            if (stored is HashedSet) {
                                stored.remove(value)
                                stored.isEmpty()
                            } else {
                                stored === value
                            }
                        if (empty) {
                            map.removeValueAt(entry)
                        }
                    }
                    // Shifting by a byte brings the next slot's control byte into the low byte.
                    word = word shr 8
                    slot = slot + 1
                }
                // A group with fewer than eight scanned slots is the last one, so the walk ends
                // there.
                if (count != 8) {
                    return
                }


            }
            if (group == lastGroup) {
                return
            } else {
                group = group + 1
            }
        }

    }
}
