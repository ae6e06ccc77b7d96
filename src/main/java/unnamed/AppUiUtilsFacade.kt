// The members of the app's AppUiUtils facade that the Java files call but AppUiUtils.kt does not
// declare (the same multifile class, so Java sees them all on unnamed.AppUiUtils): the stdlib range,
// clamp and set helpers under the callers' names, resource strings read through the composer, and
// the names the Java callers use for helpers AppUiUtils.kt declares under another name.
@file:JvmName("AppUiUtils")
@file:JvmMultifileClass

package unnamed

import android.media.MediaCodecInfo
import androidx.compose.runtime.Composer
import org.json.JSONArray

// ---- resource strings of the current composition (stringResource) ----

/** The string resource i, read from the resources of the composition's context. */
fun getString(i: Int, wn1: Composer): String = stringRes(i, wn1)

fun stringResource(i: Int, wn1: Composer): String = stringRes(i, wn1)

fun loadString(i: Int, wn1: Composer): String = stringRes(i, wn1)

/** The string resource i formatted with args, read from the composition's resources. */
fun stringResource(i: Int, args: Array<Any?>, wn1: Composer): String = stringResArgs(i, args, wn1)

fun getFormattedString(i: Int, args: Array<Any?>, wn1: Composer): String = stringResArgs(i, args, wn1)

// ---- clamps (kotlin.ranges coerceIn): value limited to min..max, an empty range throws ----

fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

fun clamp(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

fun clamp(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

fun clampDouble(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

/** The value limited to a closed floating-point range (its start and endInclusive). */
fun <T : Comparable<T>> coerceIn(value: T, range: ClosedFloatingPointRange<T>): T = value.coerceIn(range)

// ---- ranges, collections and indices ----

/** The indices from i up to, not including, i1 (i until i1). */
fun range(i: Int, i1: Int): IntRange = rangeUntil(i, i1)

fun until(i: Int, i1: Int): IntRange = rangeUntil(i, i1)

/** An index of list, or an IndexOutOfBoundsException naming the index and the size. */
fun checkIndex(i: Int, list: List<*>) = checkIndexInRange(i, list)

/** The elements as an insertion-ordered read-only set. */
fun <T> setOf(elements: Array<T>): Set<T> = elements.toSet()

/** A new insertion-ordered set of the elements of set followed by element. */
fun <T> plus(set: Set<T>, element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(CollectionUtils.capacity(set.size + 1))
    result.addAll(set)
    result.add(element)
    return result
}

/** The set without element (a copy; the set itself is untouched). */
fun updatedSet(set: Set<*>, element: String?): Set<*> = setWithoutFirst(set, element)

/** The entries of a JSON array as strings, or an empty list for null. */
fun toStringList(array: JSONArray?): List<*> = jsonStrings(array)

// ---- layout ----

/** An empty layout node sized by modifier alone (Spacer). */
fun addSpacer(wn1: Composer, modifier: Step) = spacer(wn1, modifier)

/** Box(modifier) without content. */
fun box(wn1: Composer, modifier: Step) = Boxes.box(modifier, wn1, 0)

/** The Offset (packed floats) at integer position x, y. */
fun offsetOf(x: Int, y: Int): Long = Offset.pack(x.toFloat(), y.toFloat())

/** An Offset from its packed value (what a velocity/position source reports packed). */
fun offsetOfTime(packed: Long): Long = Offset.pack(Offset.x(packed), Offset.y(packed))

// ---- pointer input ----

/** The change released its pointer (pressed before, not now), consumed or not. */
fun isPointerUp(k: PointerChange): Boolean = isPointerEventHeld(k)

// ---- video decoders ----

/** Whether the codec runs in hardware (see isHardwareDecoder). */
fun isHardwareAccelerated(info: MediaCodecInfo): Boolean = isHardwareDecoder(info)

/** The largest size the decoder for codec takes for a display of width by height (see findMaxFittingSize). */
fun fitSize(width: Int, height: Int, size: Int, codec: Codec): Int = findMaxFittingSize(width, height, size, codec)
