/*
 * Gathers app-wide helpers: lazily cached vector icons, video decoder capability checks, layout
 * and pointer-input math, packed-long coordinate helpers, range and collection checks, and the
 * composable screens for pairing, settings, updates and keypad buttons. The four icon cache fields
 * are the only shared top-level state; each icon builder fills its own cache on its first call and
 * returns that object afterwards. On the pairing screen, keypad presses feed appendDigit, which
 * grows a remembered code string and calls submitCode at six digits; submitCode then asks the
 * application object to connect. The composables share one pattern: open a restart group, skip
 * when the change mask shows nothing new, otherwise create or reuse layout nodes and set measure
 * policy, locals, key hash and modifier before emitting children, then register a restart block
 * that re-invokes the function with the same arguments.
 */
@file:JvmName("AppUiUtils")
@file:JvmMultifileClass

package unnamed
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

import android.content.Context
import android.graphics.Rect
import android.media.MediaCodecInfo
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.format.DateUtils
import android.text.style.MetricAffectingSpan
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.LifecycleOwner
import app.cylenor.android.CylenorApp
import app.cylenor.android.core.Native
import org.json.JSONArray
import org.json.JSONObject
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the icon built by highQualityIcon; it stays null until the first call, and afterwards that
 * function returns it instead of rebuilding the path.
 */
var highQualityIconCache: VectorImage? = null

/**
 * Same lazy cache for infoIcon, written once that function has built its vector.
 */
var infoIconCache: VectorImage? = null

/**
 * Same lazy cache for keyboardHideIcon.
 */
var keyboardHideIconCache: VectorImage? = null

var spareIconCache: VectorImage? = null

/**
 * Returns a new array made of bs followed by the bytes of frame.bytes from range.first through
 * range.last inclusive; bs itself is not modified. For example, bs of 4 bytes and a range 10..19
 * give a 14-byte result whose last 10 bytes are frame.bytes[10..19]. Each call copies the whole
 * accumulated buffer again, so repeated appends cost the total length every time.
 */
fun appendRange(bs: ByteArray, frame: FrameEntry, range: IntRange): ByteArray {
    val array = frame.bytes
    val i12 = range.first
    // The range is inclusive, while copyOfRange takes an exclusive end, hence last + 1.
    val i13 = range.last + 1
    // Checks the exclusive end against the source length before slicing.
    CommonUtils.checkCopyOfRangeEnd(i13, array.size)
    val bs2 = Arrays.copyOfRange(array, i12, i13)
    val i = bs.size
    // Grows bs to the combined length; the new tail starts zeroed and is filled from bs2 starting
    // at offset i, the old length.
    val copyOf = Arrays.copyOf(bs, bs.size + bs2.size)
    System.arraycopy(bs2, 0, copyOf, i, bs2.size)
    return copyOf
}

/**
 * Computes one entry of a 4x4 matrix product: row i of fs, stored row-major as fs[4i..4i+3] (i shl
 * 2 is 4i), dotted with column i1 of fs1, read at i1, i1+4, i1+8 and i1+12. For i = 1 and i1 = 2
 * it sums fs[4]*fs1[2] + fs[5]*fs1[6] + fs[6]*fs1[10] + fs[7]*fs1[14]. Both arrays need at least
 * 16 entries when i and i1 are in 0..3.
 */
fun matrixRowDot(fs: FloatArray, i: Int, fs1: FloatArray, i1: Int): Float {
    return fs[i shl 2] * fs1[i1] + fs[1 + (i shl 2)] * fs1[4 + i1] + fs[2 + (i shl 2)] * fs1[8 + i1] + fs[3 + (i shl 2)] * fs1[12 + i1]
}

/**
 * Builds packed constraints from the incoming packed constraints l. The height limit starts
 * unbounded. It becomes l's max height only when l has a bounded height and either z is true or i
 * equals 2. When the min height differs from that limit, dpToPx(f) is clamped into [minHeight,
 * limit]. The limit is then capped at 262142, rounded up by ceilToPx and combined with l's max
 * width before LayoutMath.pack assembles the result.
 */
fun constraintsFor(l: Long, z: Boolean, i: Int, f: Float): Long {
    val i1 = Int.MAX_VALUE
    // Example: z true, l with min height 0 and max height 500, and f converting to 300 px give i2
    // = 300 after the clamp below; with z false and i = 1 it stays Int.MAX_VALUE.
    var i2 = if (!z && i != 2 || !ConstraintBits.hasBoundedHeight(l)) Int.MAX_VALUE else ConstraintBits.maxHeight(l)
    // The clamp is skipped when min and limit are already equal, which keeps an exact height;
    // coerceInt throws if the min height exceeds the limit.
    if (ConstraintBits.minHeight(l) != i2) {
        i2 = coerceInt(DensityUtils.dpToPx(f), ConstraintBits.minHeight(l), i2)
    }
    val g = ConstraintBits.maxWidth(l)
    // An unbounded limit stays unbounded; a bounded one is capped at 262142.
    val i3 = if (i2 == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(i2, 262142)
    val i4 = LayoutMath.ceilToPx(if (i3 == Int.MAX_VALUE) 0 else i3)
    // When l has no width bound, i5 takes Int.MAX_VALUE instead of the computed size.
    val i5 = if (g != Int.MAX_VALUE) Math.min(i4, g) else i1
    return LayoutMath.pack(0, i3, Math.min(i4, 0), i5)
}

/**
 * Searches for a size value that ArrayUtil.probe accepts for i by i1, using a SizeProbe for codec
 * hj1. The start is the smaller of i and i1, or i2 when i2 lies between 1 and that minimum. If the
 * probe rejects the start, the search walks down in steps of 8 and returns the first value
 * accepted. In every other case it returns i2 unchanged: a non-positive minimum, a start the probe
 * accepts, or no accepted value at or above 360.
 */
fun findMaxFittingSize(i: Int, i1: Int, i2: Int, hj1: Codec): Int {
    val w = SizeProbe(hj1, 1)
    var min = Math.min(i, i1)
    if (min > 0) {
        if (1 <= i2 && i2 < min) {
            min = i2
        }
        if (!ArrayUtil.probe(i, i1, w, min)) {
            // Step down in multiples of 8, no lower than 360
            var i3 = (min - 1) / 8 shl 3
            while (i3 >= 360) {
                if (ArrayUtil.probe(i, i1, w, i3)) {
                    return i3
                }
                i3 -= 8
            }
        }
    }
    return i2
}

/**
 * Looks up the codec info and MIME type registered for hj1 in DecoderRegistry.codecs and asks its
 * video capabilities whether i by i1 can be decoded. A codec type with no registry entry, or one
 * whose capabilities cannot be read, is reported as supported, so a size is only ruled out when
 * real capabilities were obtained. If the exact size fails, the size rounded up to multiples of 16
 * is tried: (i + 15) / 16 shl 4 turns 1918 by 1078 into 1920 by 1088, and an already aligned size
 * is simply tested twice.
 */
fun isDecoderSupported(hj1: Codec, i: Int, i1: Int): Boolean {
    // The entry is a ValuePair whose first is a MediaCodecInfo and whose second is the MIME type
    // string passed to getCapabilitiesForType.
    val kx = (VideoDecoder.LOG_SECONDARY.value as Map<*, *>)[hj1] as Pair<*, *>? ?: return true
    val capabilities = try {
        (kx.first as MediaCodecInfo).getCapabilitiesForType(kx.second as String).videoCapabilities
    } catch (e: Throwable) {
        // Any failure, including a MIME type the codec rejects, becomes null and falls through to
        // returning true.
        null
    } ?: return true

    // Also try the size rounded up to multiples of 16
    return isSizeSupported(capabilities, i, i1) || isSizeSupported(capabilities, (i + 15) / 16 shl 4, (i1 + 15) / 16 shl 4)
}

/**
 * Guards VideoCapabilities.isSizeSupported so that any exception reads as unsupported instead of
 * reaching the caller.
 */
fun isSizeSupported(capabilities: MediaCodecInfo.VideoCapabilities, i: Int, i1: Int): Boolean {
    val state = VideoDecoder.LOG_PRIMARY
    return try {
        capabilities.isSizeSupported(i, i1)
    } catch (e: Throwable) {
        false
    }
}

/**
 * Returns the shortcut list for a platform by its enum ordinal, so reordering the Platform
 * constants changes which list each one gets. Ordinal 0 gets twelve combos, ordinal 1 gets eleven
 * combos built mostly on MetaLeft, ordinal 2 gets a seven-entry subset of the ordinal 0 list, and
 * any other ordinal gets the shared empty list. Each KeyCombo holds an id string, a resource id
 * and key names in the style of the web KeyboardEvent.code values, in the order listed.
 */
fun comboKeysFor(zv: Platform): List<*> = when (zv.ordinal) {
    0 -> ArrayUtil.listOfItems(arrayOf(
        KeyCombo("combo_ctrl_alt_del", 2131361864, ArrayUtil.listOfItems(arrayOf("ControlLeft", "AltLeft", "Delete"))),
        KeyCombo("combo_alt_tab", 2131361858, ArrayUtil.listOfItems(arrayOf("AltLeft", "Tab"))),
        KeyCombo("combo_win", 2131361876, ArrayUtil.listOfOne("MetaLeft")),
        KeyCombo("combo_win_d", 2131361877, ArrayUtil.listOfItems(arrayOf("MetaLeft", "KeyD"))),
        KeyCombo("combo_win_e", 2131361878, ArrayUtil.listOfItems(arrayOf("MetaLeft", "KeyE"))),
        KeyCombo("combo_win_l", 2131361879, ArrayUtil.listOfItems(arrayOf("MetaLeft", "KeyL"))),
        KeyCombo("combo_alt_f4", 2131361857, ArrayUtil.listOfItems(arrayOf("AltLeft", "F4"))),
        KeyCombo("combo_task_manager", 2131361873, ArrayUtil.listOfItems(arrayOf("ControlLeft", "ShiftLeft", "Escape"))),
        KeyCombo("combo_copy", 2131361862, ArrayUtil.listOfItems(arrayOf("ControlLeft", "KeyC"))),
        KeyCombo("combo_paste", 2131361868, ArrayUtil.listOfItems(arrayOf("ControlLeft", "KeyV"))),
        KeyCombo("combo_undo", 2131361874, ArrayUtil.listOfItems(arrayOf("ControlLeft", "KeyZ"))),
        KeyCombo("combo_print_screen", 2131361870, ArrayUtil.listOfOne("PrintScreen"))
    ))
    1 -> ArrayUtil.listOfItems(arrayOf(
        KeyCombo("combo_cmd_tab", 2131361860, ArrayUtil.listOfItems(arrayOf("MetaLeft", "Tab"))),
        KeyCombo("combo_spotlight", 2131361872, ArrayUtil.listOfItems(arrayOf("MetaLeft", "Space"))),
        KeyCombo("combo_mission_control", 2131361867, ArrayUtil.listOfItems(arrayOf("ControlLeft", "ArrowUp"))),
        KeyCombo("combo_cmd_w", 2131361861, ArrayUtil.listOfItems(arrayOf("MetaLeft", "KeyW"))),
        KeyCombo("combo_cmd_q", 2131361859, ArrayUtil.listOfItems(arrayOf("MetaLeft", "KeyQ"))),
        KeyCombo("combo_force_quit", 2131361865, ArrayUtil.listOfItems(arrayOf("MetaLeft", "AltLeft", "Escape"))),
        KeyCombo("combo_lock_mac", 2131361866, ArrayUtil.listOfItems(arrayOf("ControlLeft", "MetaLeft", "KeyQ"))),
        KeyCombo("combo_screenshot_mac", 2131361871, ArrayUtil.listOfItems(arrayOf("MetaLeft", "ShiftLeft", "Digit5"))),
        KeyCombo("combo_copy_mac", 2131361863, ArrayUtil.listOfItems(arrayOf("MetaLeft", "KeyC"))),
        KeyCombo("combo_paste_mac", 2131361869, ArrayUtil.listOfItems(arrayOf("MetaLeft", "KeyV"))),
        KeyCombo("combo_undo_mac", 2131361875, ArrayUtil.listOfItems(arrayOf("MetaLeft", "KeyZ")))
    ))
    // Uses the same ids and resource ids as the matching ordinal 0 entries, minus every MetaLeft
    // combination and the ControlLeft, ShiftLeft, Escape one.
    2 -> ArrayUtil.listOfItems(arrayOf(
        KeyCombo("combo_ctrl_alt_del", 2131361864, ArrayUtil.listOfItems(arrayOf("ControlLeft", "AltLeft", "Delete"))),
        KeyCombo("combo_alt_tab", 2131361858, ArrayUtil.listOfItems(arrayOf("AltLeft", "Tab"))),
        KeyCombo("combo_alt_f4", 2131361857, ArrayUtil.listOfItems(arrayOf("AltLeft", "F4"))),
        KeyCombo("combo_copy", 2131361862, ArrayUtil.listOfItems(arrayOf("ControlLeft", "KeyC"))),
        KeyCombo("combo_paste", 2131361868, ArrayUtil.listOfItems(arrayOf("ControlLeft", "KeyV"))),
        KeyCombo("combo_undo", 2131361874, ArrayUtil.listOfItems(arrayOf("ControlLeft", "KeyZ"))),
        KeyCombo("combo_print_screen", 2131361870, ArrayUtil.listOfOne("PrintScreen"))
    ))
    else -> emptyList<Any?>()
}

/**
 * Measures the pixel bounds of charSequence from i (inclusive) to i2 (exclusive). Plain text, or
 * styled text whose range holds no metric-affecting span boundary, is measured in one call.
 * Otherwise the range is split at each MetricAffectingSpan transition, and each run is measured
 * with a copy of textPaint updated by the spans that cover it. The runs are then laid side by
 * side: widths add up into right, while top and bottom take the extremes.
 */
fun measureTextRect(textPaint: TextPaint, charSequence: CharSequence, i: Int, i2: Int): Rect {
    val rect = Rect()
    // Searching from i - 1 makes a span that starts exactly at i count as a transition; a result
    // equal to i2 means one paint applies to the whole range, so the single-call path below is
    // enough.
    if (charSequence is Spanned && charSequence.nextSpanTransition(i - 1, i2, MetricAffectingSpan::class.java) != i2) {
        val rect2 = Rect()
        var i3 = i
        // One scratch paint is reused for every run, so span updates never touch the caller's
        // textPaint.
        val textPaint2 = TextPaint()
        while (i3 < i2) {
            val nextSpanTransition = charSequence.nextSpanTransition(
                i3,
                i2,
                MetricAffectingSpan::class.java
            )
            val spans =
                charSequence.getSpans(i3, nextSpanTransition, MetricAffectingSpan::class.java)
            // Resets the scratch paint for each run, so a span applied to the previous run does
            // not carry into this one.
            textPaint2.set(textPaint)
            for (metricAffectingSpan in spans) {
                // Zero-length spans are skipped because they cover no characters of the run.
                if (charSequence.getSpanStart(metricAffectingSpan) != charSequence.getSpanEnd(
                        metricAffectingSpan
                    )
                ) {
                    metricAffectingSpan.updateMeasureState(textPaint2)
                }
            }
            // getTextBounds on a CharSequence exists from API 29; older releases take a String
            // copy, which carries no spans, but the spans were already applied to the paint above.
            if (Build.VERSION.SDK_INT >= 29) {
                TextMeasure.bounds(textPaint2, charSequence, i3, nextSpanTransition, rect2)
            } else {
                val charSequence2 = charSequence.toString()
                textPaint2.getTextBounds(charSequence2, i3, nextSpanTransition, rect2)
            }
            // left stays 0, so runs 30 px and 45 px wide give right = 75; top and bottom start at
            // 0, so the result always reaches the baseline row, with top = min(0, each run's top)
            // and bottom = max(0, each run's bottom).
            rect.right += rect2.width()
            rect.top = Math.min(rect.top, rect2.top)
            rect.bottom = Math.max(rect.bottom, rect2.bottom)
            i3 = nextSpanTransition
        }
        return rect
    }
    if (Build.VERSION.SDK_INT >= 29) {
        TextMeasure.bounds(textPaint, charSequence, i, i2, rect)
    } else {
        textPaint.getTextBounds(charSequence.toString(), i, i2, rect)
    }
    return rect
}

/**
 * Computes the horizontal bounds of a thin marker at text offset i, after mapping i through the
 * anchor's offset mapping into the laid-out text. Without a layout the cursor rect is
 * Bounds.EMPTY. The marker is margin pixels wide, margin being CursorMetrics.width converted to
 * pixels. When under is true, the left edge is mirrored across popupWidthPx and the marker sits to
 * the left of that point: popupWidthPx 1000, cursor left 200 and margin 2 give right 800 and left
 * 798. Otherwise the marker extends margin pixels to the right of the cursor's left edge.
 */
fun popupOffset(
    dv1: ScreenDensity, i: Int, ht: TransformedText,
    layout: TextLayout?, under: Boolean,
    popupWidthPx: Int
): Bounds {
    val imeBounds = if (layout != null) layout.getCursorRect(ht.offsetMapping.originalToTransformed(i)) else Bounds.EMPTY
    val margin = dv1.roundToPx(CursorMetrics.width)

    var left = imeBounds.left
    val right: Float
    if (under) {
        right = popupWidthPx - left
        left = right - margin
    } else {
        right = left + margin
    }

    return Bounds.copy(imeBounds, left, right, 0.0f, 10)
}

/**
 * Returns the smaller of sides[2] - sides[0] and sides[3] - sides[1], which are the width and
 * height when the array holds left, top, right and bottom: [0, 0, 1920, 1080] gives 1080. An
 * inverted box gives a negative value.
 */
fun minSide(sides: IntArray): Int = Math.min(sides[2] - sides[0], sides[3] - sides[1])

/**
 * Returns the outlined high-quality icon, building its path once and then serving it from
 * highQualityIconCache. On a 24 by 24 grid the path draws an outer frame with corner curves of
 * radius 2, an inner rectangle from (5,6) to (19,18), and smaller shapes inside it. Each subpath
 * opens with moveTo and ends with close. Relative commands are offsets from the current point, so
 * moving one point shifts every relative step after it within the same subpath.
 */
fun highQualityIcon(): VectorImage {
    val cached = highQualityIconCache
    if (cached != null) return cached
    val jb = ImageVectorBuilder("Outlined.HighQuality", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = FillTypes.nonZero
    val sk = SolidColor(Palette.iconFill)
    val cy = PathCommands(0)
    cy.moveTo(19f, 4f)
    cy.lineTo(5f, 4f)
    // A relative cubic from (5,4) with control points along the corner rounds the top-left corner
    // and ends at (3,6).
    cy.curveToRelative(-1.11f, 0f, -2f, 0.9f, -2f, 2f)
    cy.verticalLineToRelative(12f)
    cy.curveToRelative(0f, 1.1f, 0.89f, 2f, 2f, 2f)
    cy.horizontalLineToRelative(14f)
    cy.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
    cy.lineTo(21f, 6f)
    cy.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
    cy.close()
    cy.moveTo(19f, 18f)
    cy.lineTo(5f, 18f)
    cy.lineTo(5f, 6f)
    cy.horizontalLineToRelative(14f)
    cy.verticalLineToRelative(12f)
    cy.close()
    cy.moveTo(7.5f, 13f)
    cy.horizontalLineToRelative(2f)
    cy.verticalLineToRelative(2f)
    cy.lineTo(11f, 15f)
    cy.lineTo(11f, 9f)
    cy.lineTo(9.5f, 9f)
    cy.verticalLineToRelative(2.5f)
    cy.horizontalLineToRelative(-2f)
    cy.lineTo(7.5f, 9f)
    cy.lineTo(6f, 9f)
    cy.verticalLineToRelative(6f)
    cy.horizontalLineToRelative(1.5f)
    cy.close()
    cy.moveTo(14f, 15f)
    cy.horizontalLineToRelative(0.75f)
    cy.verticalLineToRelative(1.5f)
    cy.horizontalLineToRelative(1.5f)
    cy.lineTo(16.25f, 15f)
    cy.lineTo(17f, 15f)
    cy.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
    cy.verticalLineToRelative(-4f)
    cy.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
    cy.horizontalLineToRelative(-3f)
    cy.curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
    cy.verticalLineToRelative(4f)
    cy.curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
    cy.close()
    cy.moveTo(14.5f, 10.5f)
    cy.horizontalLineToRelative(2f)
    cy.verticalLineToRelative(3f)
    cy.horizontalLineToRelative(-2f)
    cy.verticalLineToRelative(-3f)
    cy.close()
    // Every subpath goes into one addPath call, so all of them share the single Palette.iconFill
    // fill.
    ImageVectorBuilder.addPath(jb, cy.nodes, sk)
    // Caches the built vector so later calls skip path construction.
    return jb.build().also { highQualityIconCache = it }
}

/**
 * Returns the outlined info icon, built once and then kept in infoIconCache. On a 24 by 24 grid it
 * draws a 2 by 2 square at (11,7) for the dot, a 2 by 6 bar at (11,11), a circle of radius 10
 * around (12,12) and an inner circle of radius 8, all in one filled path.
 */
fun infoIcon(): VectorImage {
    val cached = infoIconCache
    if (cached != null) return cached
    val jb = ImageVectorBuilder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = FillTypes.nonZero
    val sk = SolidColor(Palette.iconFill)
    val cy = PathCommands(0)
    cy.moveTo(11f, 7f)
    cy.horizontalLineToRelative(2f)
    cy.verticalLineToRelative(2f)
    cy.horizontalLineToRelative(-2f)
    cy.close()
    cy.moveTo(11f, 11f)
    cy.horizontalLineToRelative(2f)
    cy.verticalLineToRelative(6f)
    cy.horizontalLineToRelative(-2f)
    cy.close()
    cy.moveTo(12f, 2f)
    // The outer circle is four cubic quarter arcs: one explicit curveTo, then reflective curves
    // that mirror the previous control point, which keeps the joins smooth.
    cy.curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
    cy.reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
    cy.reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
    cy.reflectiveCurveTo(17.52f, 2f, 12f, 2f)
    cy.close()
    // The inner circle of radius 8 is traced as its own subpath, starting at its bottom point
    // (12,20) and using the same four-arc pattern.
    cy.moveTo(12f, 20f)
    cy.curveToRelative(-4.41f, 0f, -8f, -3.59f, -8f, -8f)
    cy.reflectiveCurveToRelative(3.59f, -8f, 8f, -8f)
    cy.reflectiveCurveToRelative(8f, 3.59f, 8f, 8f)
    cy.reflectiveCurveToRelative(-3.59f, 8f, -8f, 8f)
    cy.close()
    ImageVectorBuilder.addPath(jb, cy.nodes, sk)
    return jb.build().also { infoIconCache = it }
}

/**
 * Returns the outlined keyboard-hide icon, built once and cached in keyboardHideIconCache. On the
 * 24 by 24 grid it draws a rounded frame from (2,3) to (22,17), an inner rectangle from (4,5) to
 * (20,15), rows of 2 by 2 key squares inside it, and a triangle with its apex at (12,23) below the
 * frame.
 */
fun keyboardHideIcon(): VectorImage {
    val cached = keyboardHideIconCache
    if (cached != null) return cached
    val jb = ImageVectorBuilder("Outlined.KeyboardHide", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = FillTypes.nonZero
    val sk = SolidColor(Palette.iconFill)
    val cy = PathCommands(0)
    cy.moveTo(20f, 3f)
    cy.lineTo(4f, 3f)
    cy.curveToRelative(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f)
    cy.lineTo(2f, 15f)
    cy.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
    cy.horizontalLineToRelative(16f)
    cy.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
    cy.lineTo(22f, 5f)
    cy.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
    cy.close()
    cy.moveTo(20f, 15f)
    cy.lineTo(4f, 15f)
    cy.lineTo(4f, 5f)
    cy.horizontalLineToRelative(16f)
    cy.verticalLineToRelative(10f)
    cy.close()
    cy.moveTo(11f, 6f)
    cy.horizontalLineToRelative(2f)
    cy.verticalLineToRelative(2f)
    cy.horizontalLineToRelative(-2f)
    cy.close()
    cy.moveTo(11f, 9f)
    cy.horizontalLineToRelative(2f)
    cy.verticalLineToRelative(2f)
    cy.horizontalLineToRelative(-2f)
    cy.close()
    cy.moveTo(8f, 6f)
    cy.horizontalLineToRelative(2f)
    cy.verticalLineToRelative(2f)
    cy.lineTo(8f, 8f)
    cy.close()
    cy.moveTo(8f, 9f)
    cy.horizontalLineToRelative(2f)
    cy.verticalLineToRelative(2f)
    // Hands the current path and four coordinates to PathSteps.appendSegment; the relative steps
    // that follow start from wherever that call leaves the current point.
    PathSteps.appendSegment(cy, 8f, 11f, 5f, 9f)
    cy.horizontalLineToRelative(2f)
    cy.verticalLineToRelative(2f)
    cy.lineTo(5f, 11f)
    cy.close()
    cy.moveTo(5f, 6f)
    cy.horizontalLineToRelative(2f)
    cy.verticalLineToRelative(2f)
    PathSteps.appendSegment(cy, 5f, 8f, 8f, 12f)
    cy.horizontalLineToRelative(8f)
    cy.verticalLineToRelative(2f)
    cy.lineTo(8f, 14f)
    cy.close()
    cy.moveTo(14f, 9f)
    cy.horizontalLineToRelative(2f)
    cy.verticalLineToRelative(2f)
    cy.horizontalLineToRelative(-2f)
    cy.close()
    cy.moveTo(14f, 6f)
    cy.horizontalLineToRelative(2f)
    cy.verticalLineToRelative(2f)
    cy.horizontalLineToRelative(-2f)
    cy.close()
    cy.moveTo(17f, 9f)
    cy.horizontalLineToRelative(2f)
    cy.verticalLineToRelative(2f)
    cy.horizontalLineToRelative(-2f)
    cy.close()
    cy.moveTo(17f, 6f)
    cy.horizontalLineToRelative(2f)
    cy.verticalLineToRelative(2f)
    cy.horizontalLineToRelative(-2f)
    cy.close()
    // The triangle runs from (12,23) up and to the right to (16,19), across to (8,19), and closes
    // back to the apex.
    cy.moveTo(12f, 23f)
    cy.lineToRelative(4f, -4f)
    cy.lineTo(8f, 19f)
    cy.close()
    ImageVectorBuilder.addPath(jb, cy.nodes, sk)
    return jb.build().also { keyboardHideIconCache = it }
}

/**
 * Decides whether a codec is hardware-backed. API 29 and later read
 * MediaCodecInfo.isHardwareAccelerated directly. Earlier releases lack that property, so the
 * answer falls back to the codec name: only names with the two listed prefixes count as software,
 * and every other name, including any other software codec, is treated as hardware.
 */
fun isHardwareDecoder(info: MediaCodecInfo): Boolean {
    if (Build.VERSION.SDK_INT >= 29) {
        return info.isHardwareAccelerated
    }
    // Google's software codecs
    return !(info.name.startsWith("OMX.google.") || info.name.startsWith("c2.android."))
}

/**
 * Reports whether the pointer lies outside a box of packed size l, whose width is the upper 32
 * bits and whose height is the lower 32. Edges count as inside: with l packing 100 by 50, x = 100
 * is inside, while x = 100.5 or y = -0.1 is outside.
 */
fun isOutOfBounds(k: PointerChange, l: Long): Boolean {
    val c1 = k.position
    val d1 = OffsetMath.x(c1)
    val e = OffsetMath.y(c1)
    return d1 < 0f || d1 > (l shr 32).toInt() || e < 0f || e > (l and 0xFFFFFFFFL).toInt()
}

/**
 * Works like isOutOfBounds, except that for changes of type 1 the box grows by the touch slop's
 * width on the left and right and by its height on the top and bottom. With width 100 and a slop
 * width of 8, x may range from -8 to 108 before it counts as outside. Every other type uses the
 * plain box.
 */
fun isOutOfBoundsWithSlop(k: PointerChange, l: Long, touchSlop: Long): Boolean {
    if (k.type == 1) {
        val c1 = k.position
        val d1 = OffsetMath.x(c1)
        val e = OffsetMath.y(c1)
        val left = -SizeMath.width(touchSlop)
        val right = SizeMath.width(touchSlop) + (l shr 32).toInt()
        val top = -SizeMath.height(touchSlop)
        val bottom = SizeMath.height(touchSlop) + (l and 0xFFFFFFFFL).toInt()
        return d1 < left || d1 > right || e < top || e > bottom
    }
    return isOutOfBounds(k, l)
}

/**
 * Returns true only when every change in the batch has type 2; an empty batch also returns true,
 * because the loop finds no other type.
 */
fun allPointersExited(c1: PointerEvent): Boolean {
    val a1 = c1.changes
    val size = a1.size
    for (i in 0 until size) {
        if ((a1[i] as PointerChange).type != 2) {
            return false
        }
    }
    return true
}

/**
 * Measures the children list[i5 until i6] of a row or column along a main axis, then arranges and
 * places them. Pass one measures each child without weight, unless es already holds its placeable,
 * against the main space left so far. Pass two splits what remains among the weighted children in
 * proportion to their weights and hands out rounding leftovers one pixel at a time. i is the
 * main-axis minimum, i2 the main-axis maximum, i1 the cross-axis minimum and i4 the spacing; i3 is
 * passed through to createConstraints, and measured placeables are written back into es.
 */
fun measureWeightedRow(
    r: Placer, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, fo: MeasureScope, list: List<*>,
    es: Array<Modifier2?>, i5: Int, i6: Int, iaa: IntArray, i7: Int
): MeasureResult? {
    val l = i4.toLong()
    // is2 holds each child's main-axis size, indexed from 0 for child i5.
    val i8 = i6 - i5
    val is2 = IntArray(i8)
    var f = 0.0f
    var i9 = 0
    var i10 = 0
    var i11 = 0
    var i12 = 0
    // Measure the children without weight first
    for (i13 in i5 until i6) {
        val ao = list[i13] as Measurable
        val f1 = WeightHelper.weight(WeightHelper.weightOf(ao))
        // Weighted children are only counted here, as total weight f and count i9; pass two
        // measures them.
        if (f1 > 0.0f) {
            f += f1
            i9++
        } else {
            // Space still free on the main axis. An unbounded i2 keeps the child unbounded, and a
            // negative remainder becomes 0, so the child is measured with no room instead of a
            // negative limit.
            val i14 = i2 - i10
            var e = es[i13]
            if (e == null) {
                e = ao.measure(
                    r.createConstraints(
                        0,
                        if (i2 == Int.MAX_VALUE) Int.MAX_VALUE else if (i14 < 0) 0 else i14,
                        i3,
                        false
                    )
                )
            }
            val i15 = r.mainAxisSize(e)
            val h = r.crossAxisSize(e)
            is2[i13 - i5] = i15
            var i16 = i14 - i15
            if (i16 < 0) {
                i16 = 0
            }
            // Spacing after a child is capped by the space left after it, so once the row
            // overflows no more spacing is added. Every non-weighted child, including the last,
            // adds one spacing here, which is why the no-weight branch below subtracts the final
            // one.
            i11 = Math.min(i4, i16)
            i10 += i15 + i11
            i12 = Math.max(i12, h)
            es[i13] = e
        }
    }
    val i13: Int
    if (i9 == 0) {
        // No weighted children: drop the trailing spacing
        i10 -= i11
        i13 = 0
    } else {
        // Distribute the remaining space among the weighted children
        val i14 = if (i2 != Int.MAX_VALUE) i2 else i
        // Weighted children add i9 - 1 spacings; together with the ones already counted for
        // non-weighted children, this gives at most one spacing fewer than the number of children.
        val l1 = (i9 - 1) * l
        // Space for the weighted children: the target (i2 when bounded, otherwise the minimum i)
        // minus the fixed sizes and spacing, floored at 0.
        var l2 = i14 - i10 - l1
        if (l2 < 0L) {
            l2 = 0L
        }
        // Pixels per unit of weight. Example: 10 px left and three children of weight 1 give 3.333
        // per unit.
        val f1 = l2 / f
        var l3 = l2
        for (i15 in i5 until i6) {
            val f2 = WeightHelper.weight(WeightHelper.weightOf(list[i15] as Measurable))
            val f3 = f1 * f2
            try {
                // l3 ends up as the rounding remainder: 10 - (3 + 3 + 3) = 1 in the example.
                l3 -= Math.round(f3).toLong()
            } catch (e: IllegalArgumentException) {
                // Rethrows with every intermediate value in the message, keeping the original
                // exception as the cause, so a failing layout can be reconstructed from the log.
                throw IllegalArgumentException("This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/297974033 mainAxisMax "
                        + i2 + "mainAxisMin " + i + "targetSpace " + i14 + "arrangementSpacingPx " + l
                        + "weightChildrenCount " + i9 + "fixedSpace " + i10 + "arrangementSpacingTotal " + l1
                        + "remainingToTarget " + l2 + "totalWeight " + f + "weightUnitSpace " + f1
                        + "itemWeight " + f2 + "weightedSize " + f3).initCause(e)
            }
        }
        var i16 = 0
        for (i17 in i5 until i6) {
            // Only entries that pass one left null are weighted children still to be measured.
            if (es[i17] == null) {
                val ao = list[i17] as Measurable
                val s = WeightHelper.weightOf(ao)
                val f2 = WeightHelper.weight(s)
                if (f2 > 0.0f) {
                    // Each weighted child takes one pixel of the remainder, in the remainder's
                    // direction, until the remainder reaches 0. In the example the first child
                    // gets 3 + 1 = 4 and the others 3, for a total of 10. A negative remainder
                    // shrinks children the same way, and no size drops below 0.
                    val signum = java.lang.Long.signum(l3)
                    l3 -= signum.toLong()
                    val f3 = f1 * f2
                    val max = Math.max(0, Math.round(f3) + signum)
                    val g = try {
                        // A child without weight info counts as filling. A filling child gets a
                        // fixed size (min equal to max); a non-filling child may end up smaller
                        // than its share.
                        val b1 = if (s != null) s.fill else true
                        val i18 = if (b1 && max != Int.MAX_VALUE) max else 0
                        r.createConstraints(i18, max, i3, true)
                    } catch (e: IllegalArgumentException) {
                        throw IllegalArgumentException("This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/300280216 mainAxisMax "
                                + i2 + "mainAxisMin " + i + "targetSpace " + i14 + "arrangementSpacingPx " + l
                                + "weightChildrenCount " + i9 + "fixedSpace " + i10 + "arrangementSpacingTotal "
                                + l1 + "remainingToTarget " + l2 + "totalWeight " + f + "weightUnitSpace " + f1
                                + "weight " + f2 + "weightedSize " + f3 + "crossAxisDesiredSize nullremainderUnit "
                                + signum + "childMainAxisSize " + max).initCause(e)
                    }
                    val e1 = ao.measure(g)
                    val i19 = r.mainAxisSize(e1)
                    val h = r.crossAxisSize(e1)
                    is2[i17 - i5] = i19
                    i16 += i19
                    i12 = Math.max(i12, h)
                    es[i17] = e1
                    continue
                }
                // Pass one measured every non-weighted child, so a null entry without a positive
                // weight breaks that rule; the function reports the failure and returns null.
                Checks.fail("All weights <= 0 should have placeables")
                return null
            }
        }
        // Weighted sizes plus their spacing, clamped so the total cannot exceed what the maximum
        // leaves after the fixed children.
        i13 = coerceInt((i16 + l1).toInt(), 0, i2 - i10)
    }
    val i14 = i10 + i13
    // The final main size is the space used, at least 0 and at least the minimum i; the cross size
    // is the largest child cross size, at least i1.
    val max = Math.max(if (i14 < 0) 0 else i14, i)
    val max1 = Math.max(i12, Math.max(i1, 0))
    val is3 = IntArray(i8)
    for (i15 in 0 until i8) {
        is3[i15] = 0
    }
    // arrangeMainAxis fills is3 with each child's main-axis position, computed from the sizes in
    // is2, before placement.
    r.arrangeMainAxis(max, is2, is3, fo)
    return r.placeChildren(es, fo, is3, max, max1, iaa, i7, i5, i6)
}

/**
 * Returns a new insertion-ordered set without the first element that CommonUtils.areEqual matches
 * to s; all other elements keep their order and the input set is untouched. Because a set holds
 * each value once, this removes s if present and otherwise copies the set.
 */
fun setWithoutFirst(set: Set<*>, s: String?): LinkedHashSet<Any?> {
    val set1 = LinkedHashSet<Any?>(CollectionUtils.capacity(set.size))
    var removed = false
    for (o in set) {
        var keep = true
        if (!removed && CommonUtils.areEqual(o, s)) {
            removed = true
            keep = false
        }
        if (keep) {
            set1.add(o)
        }
    }
    return set1
}

/**
 * Handles the start of a press that may begin a selection drag, counting repeated clicks first. A
 * press within the double-tap timeout of the previous one, and closer to it than the slop, counts
 * as a further click. The count picks single-, double- or triple-click mode for h.start. If
 * h.start accepts, the drag is followed under withDragTimeout. When that returns true, unconsumed
 * release events in the current pointer event are consumed so other handlers do not react to them,
 * and h.finish ends the gesture.
 */
suspend fun awaitDragStart(
    g: InputState, h: DragGestureTracker, ui1: DragTrackState,
    c1: PointerEvent
): Any {
    val e = ui1.config as SlopConfig
    val f = ui1.lastChange as PointerChange?
    val k = c1.changes[0] as PointerChange
    // Count repeated clicks close in time and place
    if (f != null && k.uptime - f.uptime < e.doubleTapTimeout()) {
        // When the previous press had type 2, the slop is multiplied by a small constant, so that
        // kind of pointer must land much closer to count as a repeat.
        val f1 = if (f.type == 2) e.touchSlop() * 0.0069444445f else e.touchSlop()
        if (OffsetMath.distance(OffsetMath.minus(f.position, k.position)) < f1) {
            // The click count keeps growing; three or more clicks all map to triple-click mode
            // below.
            ui1.clickCount++
        } else {
            ui1.clickCount = 1
        }
    } else {
        ui1.clickCount = 1
    }
    // Stored before h.start, so the next press is always compared with this one even if h.start
    // rejects it.
    ui1.lastChange = k
    val k1 = c1.changes[0] as PointerChange
    val pd = when (ui1.clickCount) {
        1 -> UiConstants.singleClickMode
        2 -> UiConstants.doubleClickMode
        else -> UiConstants.tripleClickMode
    }
    if (!h.tryStartDrag(k1.position, pd)) {
        // A declined start returns without waiting for movement or calling finish.
        return Unit
    }
    val ib = DragCallback(h, pd, 2)
    val i = DragGestures.withDragTimeout(g, k1.id, ib)
    if (i as Boolean) {
        val a1 = g.node.currentEvent.changes
        val size = a1.size
        for (i1 in 0 until size) {
            val change = a1[i1] as PointerChange
            if (isPointerEventUp(change)) {
                change.consume()
            }
        }
    }
    h.reset()
    return Unit
}

/**
 * Returns null when the key is absent or holds JSON null. Checking isNull first matters because
 * org.json's optString turns a null value into the text "null". Non-string values come back as
 * their string form.
 */
fun optStringOrNull(obj: JSONObject, s: String): String? {
    return if (obj.has(s) && !obj.isNull(s)) {
        obj.optString(s)
    } else {
        null
    }
}

/**
 * Formats a plural string using the resources reached through the composer: i is the resource id,
 * i1 the quantity that selects the plural form, and os the format arguments.
 */
fun quantityString(i: Int, i1: Int, os: Array<Any?>, wn1: Composer): String {
    return UiSupport.resources(wn1).getQuantityString(i, i1, *os)
}

/**
 * Returns a new insertion-ordered set holding every element of set followed by o; if o was already
 * present, it keeps its place and the size does not change.
 */
fun plusElement(set: Set<*>, o: Any?): LinkedHashSet<Any?> {
    val linkedHashSet = LinkedHashSet<Any?>(CollectionUtils.capacity(set.size + 1))
    linkedHashSet.addAll(set)
    linkedHashSet.add(o)
    return linkedHashSet
}

/**
 * Returns the packed movement of a change since its previous position. For non-mouse input, a
 * consumed change reports 0L, with both halves zero, so movement another handler already used is
 * not applied twice; mouse input reports its delta even when consumed.
 */
fun clampedDelta(c1: PointerChange, isMouse: Boolean): Long {
    val delta = OffsetMath.minus(c1.position, c1.previousPosition)
    return if (!isMouse && c1.isConsumed()) {
        0L
    } else {
        delta
    }
}

/**
 * Rounds both halves of a packed offset to whole numbers and repacks them as integers, x in the
 * upper 32 bits and y in the lower. The mask stops a negative y from sign-extending into x: (2.6,
 * -1.4) becomes 3 in the high word and 0xFFFFFFFF, which is -1, in the low word.
 */
fun roundToPackedLong(l: Long): Long {
    val round = Math.round(OffsetMath.x(l)).toLong()
    return (round shl 32) or (Math.round(OffsetMath.y(l)).toLong() and 4294967295L)
}

/**
 * Builds a set from the arguments. No arguments give the shared empty set, one gives
 * Collections.singleton, which cannot be modified, and more give a LinkedHashSet in argument order
 * with later duplicates dropped. The result is only sometimes mutable, so callers should not add
 * to it.
 */
fun setOfValues(vararg values: Any?): Set<*> {
    return when (values.size) {
        0 -> emptySet<Any?>()
        1 -> Collections.singleton(values[0])
        else -> {
            val set = LinkedHashSet<Any?>(CollectionUtils.capacity(values.size))
            values.forEach { set.add(it) }
            set
        }
    }
}

/**
 * Packs two ints into a long, i in the upper 32 bits and i13 in the lower; the mask stops a
 * negative i13 from overwriting the upper half. packInts(1920, 1080) equals 1920 * 2^32 + 1080.
 */
fun packInts(i: Int, i13: Int): Long {
    return (i.toLong() shl 32) or (i13.toLong() and 4294967295L)
}

/**
 * Renders a debug identity such as Name@00ab12c. It uses the simple class name, or the full name
 * for anonymous classes, whose simple name is empty, followed by the identity hash in lowercase
 * hex, zero-padded to at least seven digits.
 */
fun objectIdString(o: Any): String {
    val simpleName = if (o.javaClass.isAnonymousClass) {
        o.javaClass.name
    } else {
        o.javaClass.simpleName
    }
    return "$simpleName@${
        String.format(
            "%07x",
            System.identityHashCode(o)
        )
    }"
}

/**
 * Composable that reads the current saveable registry from SaveableLocals.registry and remembers a
 * StateRegistryHolder built from it through rememberSaved. It then provides that holder under the
 * same local to lm1, wrapped in ContentWrapper. The factory passed to rememberSaved is recreated
 * only when the registry instance changes. The low two bits of i carry the caller's change state;
 * when they equal 2 and the composer is skipping, the whole body is skipped. The restart block
 * re-runs the function with lm1 and i.
 */
fun ContentDescriptionHost(lm1: ComposableLambda, wn1: Composer, i: Int) {
    wn1.startRestartGroup(674185128)
    if ((i and 3) == 2 && wn1.skipping) {
        wn1.skipToGroupEnd()
    } else {
        val os = arrayOfNulls<Any>(1)
        val a1 = LocalSaveableStateRegistry
        val ma = wn1.consume(a1) as SaveableStateRegistry
        os[0] = ma
        val k = SharedLambdas.saveRegistry
        val qj = RestoreLambda(ma, 1)
        val a2 = autoSaver<Any?>()
        val rc = Saver(k, qj)
        val h = wn1.changedInstance(ma)
        var o = wn1.rememberedValue()
        // ComposerSentinels.EMPTY marks a slot never written; that case, or a new registry
        // instance, triggers a rebuild.
        if (h || o === Composer.Empty) {
            o = RegistryFactory(ma, 15)
            wn1.updateRememberedValue(o)
        }
        val rj = WeightHelper.rememberSaved(os, rc, o as Function0<*>, wn1, 0, 4) as StateRegistryHolder
        UiEffects.provideLocal(
            a1.provides(rj),
            LayoutMath.composableLambda(1863926504, HolderContent(rj, lm1, 14), wn1),
            wn1,
            56
        )
    }
    val v = wn1.endRestartGroup()
    if (v != null) {
        v.updateScope(RestartWithContent(lm1, i, 6))
    }
}

/**
 * Builds a progression with the same first and last as od that steps by 2 in od's direction: a
 * positive step becomes 2, and zero or negative becomes -2.
 */
fun baseMetadata(od: IntRange): IntProgression {
    val first = od.first
    val last = od.last
    val step = if (od.step > 0) 2 else -2
    return IntProgression.fromClosedRange(first, last, step)
}

/**
 * Composable card: a surface with merged semantics followed by pp, shape token 10, and container
 * and content colors from hl, hosting lm1 plus up to three optional slots. Bits 0x10 and 0x20 of
 * i1 mark lm3 and lm4 as omitted, which turns them into null. Each present slot is wrapped in a
 * composable lambda that applies hl's colors, and absent slots reach SlotLambda as null. Each
 * optional lambda sits inside its own replace group with a fixed key, so adding or removing a slot
 * does not shift remembered state for the others.
 */
fun StatusOverlayBox(
    lm1: ComposableLambda,
    pp: Step,
    lm2: ComposableLambda?,
    lm3: ComposableLambda?,
    lm4: ComposableLambda?,
    hl: CardColors,
    wn1: Composer,
    i: Int,
    i1: Int
) {
    wn1.startRestartGroup(-1647707763)
    // Change mask: 32 or 16 records whether pp changed, and 0x180 is added without checking.
    val i2 = (if (wn1.changed(pp)) 32 else 16) or i
    var i3 = i2 or 0x180
    val i4 = i1 and 0x10
    var lm5: ComposableLambda?
    if (i4 != 0) {
        i3 = i2 or 0x6180
        lm5 = lm3
    } else if ((i and 0x6000) == 0) {
        lm5 = lm3
        i3 = i3 or (if (wn1.changedInstance(lm3)) 16384 else 8192)
    } else {
        lm5 = lm3
    }
    val i5 = i1 and 0x20
    var lm6: ComposableLambda?
    if (i5 != 0) {
        i3 = i3 or 0x30000
        lm6 = lm4
    } else if ((0x30000 and i) == 0) {
        lm6 = lm4
        i3 = i3 or (if (wn1.changedInstance(lm4)) 131072 else 65536)
    } else {
        lm6 = lm4
    }
    // Combines the change bits of every parameter; if the masked value shows nothing changed and
    // the composer is skipping, nothing is emitted.
    if (((i3 or (if (wn1.changed(hl)) 1048576 else 524288) or 0x6c00000) and 0x2492493) == 38347922 && wn1.skipping) {
        wn1.skipToGroupEnd()
    } else {
        wn1.startDefaults()
        // Bit 1 of i together with valid defaults means the defaults were already applied, so
        // their computation is skipped; otherwise the omitted slots are set to null here.
        if ((i and 1) != 0 && !wn1.defaultsInvalid) {
            wn1.skipToGroupEnd()
        } else {
            if (i4 != 0) {
                lm5 = null
            }
            if (i5 != 0) {
                lm6 = null
            }
        }
        wn1.endDefaults()
        val lm7 = LayoutMath.composableLambda(-403249643, SlotContent(hl, lm1, 15), wn1)
        wn1.startReplaceGroup(1640970492)
        val lm8 = if (lm2 == null) null else LayoutMath.composableLambda(-1020860251, SlotContent(hl, lm2, 1), wn1)
        wn1.endReplaceGroup()
        wn1.startReplaceGroup(1640980724)
        wn1.endReplaceGroup()
        wn1.startReplaceGroup(1640990750)
        val lm9 = if (lm5 == null) null else LayoutMath.composableLambda(1400509200, SlotContent(hl, lm5, 0), wn1)
        wn1.endReplaceGroup()
        wn1.startReplaceGroup(1641004177)
        val lm10 = if (lm6 == null) null else LayoutMath.composableLambda(1512306332, SlotContent(hl, lm6, 2), wn1)
        wn1.endReplaceGroup()
        Surfaces.surface(
            Semantics.mergeSemantics(BaseModifier.EMPTY, true, SemanticsBlocks.mergeBlock).andThen(pp),
            ShapeTokens.resolve(10, wn1), hl.container, hl.content, 0.0f, 0.0f,
            LayoutMath.composableLambda(1502590376, SlotLambda(lm9, lm10, lm7, null, lm8), wn1), wn1, 12804096, 64
        )
    }
    val v = wn1.endRestartGroup()
    if (v != null) {
        // The restart block captures the resolved lm5 and lm6, so a re-run reuses the same slots.
        v.updateScope(CardRestart(lm1, pp, lm2, lm5, lm6, hl, i, i1))
    }
}

/**
 * Looks up a plain string resource through the composer's resources.
 */
fun stringRes(i: Int, wn1: Composer): String {
    return UiSupport.resources(wn1).getString(i)
}

/**
 * Composable that lays out five slots under one remembered measure policy. The slots are listed as
 * lm3, lm4, lm5, lm1, lm2, with each missing one replaced by its EmptySlots placeholder, so the
 * list always has five entries in fixed positions. SlotMeasurePolicy and the MultiContentPolicy
 * wrapping it are created once per call site and reused across recompositions. A single layout
 * node is then created or reused; it receives the policy, locals, key hash and empty modifier and
 * runs ColumnContent over the list as its children.
 */
fun AlertBox(
    lm1: ComposableLambda?,
    lm2: ComposableLambda?,
    lm3: ComposableLambda,
    lm4: ComposableLambda?,
    lm5: ComposableLambda?,
    wn1: Composer,
    i: Int
) {
    wn1.startRestartGroup(2052297037)
    if (((i or (if (wn1.changedInstance(lm1)) 4 else 2) or (if (wn1.changedInstance(lm2)) 32 else 16)
                or (if (wn1.changedInstance(lm4)) 2048 else 1024)
                or (if (wn1.changedInstance(lm5)) 16384 else 8192)) and 0x2493) == 9362 && wn1.skipping) {
        wn1.skipToGroupEnd()
    } else {
        var o = wn1.rememberedValue()
        val a1 = Composer.Empty
        if (o === a1) {
            o = SlotMeasurePolicy()
            wn1.updateRememberedValue(o)
        }
        val ql = o as SlotMeasurePolicy
        // ColumnContent receives this list order, not the parameter order, so lm3 always comes
        // first.
        val list = ArrayUtil.listOfItems(arrayOf<Function2<*, *, *>>(
            lm3,
            lm4 ?: EmptySlots.forFourth,
            lm5 ?: EmptySlots.forFifth,
            lm1 ?: EmptySlots.forFirst,
            lm2 ?: EmptySlots.forSecond
        ))
        val j1 = ColumnContent(list, 9)
        val lm10 = composableLambdaInstance(-1953651383, true, j1)
        var o1 = wn1.rememberedValue()
        if (o1 === a1) {
            o1 = MultiContentPolicy(ql)
            wn1.updateRememberedValue(o1)
        }
        val d1 = o1
        val i1 = wn1.compoundKeyHash
        val dz = wn1.currentCompositionLocalMap
        val pp = LayoutSupport.materialize(wn1, BaseModifier.EMPTY)
        val b1 = NodeOps.create
        wn1.startReusableNode()
        // A fresh composition creates the node; otherwise the node already at this position is
        // reused and only the changed properties are applied.
        if (wn1.inserting) {
            wn1.createNode(b1)
        } else {
            wn1.useNode()
        }
        UiSupport.set(wn1, NodeOps.setMeasurePolicy, d1)
        UiSupport.set(wn1, NodeOps.setLocals, dz)
        val g = NodeOps.setKeyHash
        // The key hash is written only on insertion or when it differs from the remembered one.
        if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), i1)) {
            NodeHelpers.updateKeyHash(i1, wn1, i1, g)
        }
        UiSupport.set(wn1, NodeOps.setModifier, pp)
        NodeHelpers.invokeContent(0, lm10, wn1, true)
    }
    val v = wn1.endRestartGroup()
    if (v != null) {
        v.updateScope(SlotLambda(lm1, lm2, lm3, lm4, lm5, i))
    }
}

/**
 * Looks up a string resource with format arguments through the composer.
 */
fun stringResArgs(i: Int, os: Array<Any?>, wn1: Composer): String {
    return UiSupport.resources(wn1).getString(i, *os)
}

/**
 * Composable that provides color l and the text style resolved from token jv to content i. Its
 * change mask tracks l and i; when both are unchanged and the composer is skipping, the provider
 * is not re-entered.
 */
fun SimpleBox(l: Long, jv: StyleToken, i: Function2<Any?, Any?, Any?>, wn1: Composer, i1: Int) {
    wn1.startRestartGroup(1133967795)
    val i2 = (if (wn1.changed(l)) 4 else 2) or i1 or (if (wn1.changedInstance(i)) 256 else 128)
    if ((i2 and 0x93) == 146 && wn1.skipping) {
        wn1.skipToGroupEnd()
    } else {
        StateSupport.provideColorAndStyle(l, TypeScales.resolve(jv, wn1), i, wn1, i2 and 0x38e)
    }
    val v = wn1.endRestartGroup()
    if (v != null) {
        v.updateScope(ProvideRestart(l, jv, i, i1))
    }
}

/**
 * Copies a JSON array into a list of strings by index, converting non-string entries with
 * optString; a null array gives the shared empty list. The list is sized up front from the index
 * range, so it never has to grow.
 */
fun jsonStrings(array: JSONArray?): List<*> {
    if (array == null) {
        return emptyList<Any?>()
    }
    val md = rangeUntil(0, array.length())
    val list = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(md))
    val iterator = md.iterator()
    while (true) {
        val nd = iterator as IntIterator
        // rangeUntil(0, length) yields 0..length-1, so an empty array returns the empty list on
        // the first check.
        if (!nd.hasNext()) {
            return list
        }
        list.add(array.optString(nd.nextInt()))
    }
}

/**
 * Emits one leaf layout node with the spacer measure policy, so its size comes entirely from pp,
 * for example a fixed width or height modifier. The node is created on first composition and
 * reused afterwards. Policy, locals and modifier are set, the key hash is rewritten only when it
 * changed, and endGroup(true) closes the node.
 */
fun spacer(wn1: Composer, pp: Step) {
    val i = EmptyPolicies.spacer
    val i1 = wn1.compoundKeyHash
    val pp1 = LayoutSupport.materialize(wn1, pp)
    val dz = wn1.currentCompositionLocalMap
    val b1 = NodeOps.create
    wn1.startReusableNode()
    if (wn1.inserting) {
        wn1.createNode(b1)
    } else {
        wn1.useNode()
    }
    UiSupport.set(wn1, NodeOps.setMeasurePolicy, i)
    UiSupport.set(wn1, NodeOps.setLocals, dz)
    UiSupport.set(wn1, NodeOps.setModifier, pp1)
    val g = NodeOps.setKeyHash
    if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), i1)) {
        NodeHelpers.updateKeyHash(i1, wn1, i1, g)
    }
    wn1.endNode()
}

/**
 * Starts a thread named s that runs e. With bit 2 of i set the thread is a normal thread;
 * otherwise it is marked daemon, so it does not keep the process alive. Name and daemon flag are
 * applied before start, because the daemon flag cannot be changed once the thread runs.
 */
fun startNamedThread(s: String, e: Function0<*>, i: Int) {
    val daemon = if ((i and 2) != 0) 0 else 1
    val thread: Thread = LambdaThread(e)
    if (daemon != 0) {
        thread.isDaemon = true
    }
    thread.name = s
    thread.start()
}

/**
 * Composable row for one paired device: a badge, a details column that takes the remaining width,
 * and an optional spinner. Focus state in mr drives a 3% scale-up, the focused surface color and
 * the focus border; losing focus reverts all three. z adds a highlighted caption line and z1 shows
 * the spinner. The title is the device's display name, or its code when the name is blank.
 */
fun DeviceRow(
    pa: HostRecord,
    z: Boolean,
    z1: Boolean,
    pp: Step,
    e: Function0<*>,
    e1: Function0<*>,
    wn1: Composer,
    i: Int
) {
    val d1 = pa.hostOs
    wn1.startRestartGroup(530081348)
    val i1 = i or (if (wn1.changed(pa)) 4 else 2) or (if (wn1.changed(z)) 32 else 16) or
            (if (wn1.changed(z1)) 256 else 128) or (if (wn1.changed(pp)) 2048 else 1024) or
            (if (wn1.changedInstance(e)) 16384 else 8192) or (if (wn1.changedInstance(e1)) 131072 else 65536)
    if ((0x12493 and i1) == 74898 && wn1.skipping) {
        wn1.skipToGroupEnd()
    } else {
        val context = wn1.consume(AndroidCompositionLocals_androidKt.b) as Context
        var o = wn1.rememberedValue()
        val a1 = Composer.Empty
        if (o === a1) {
            o = StateSupport.mutableStateWith(java.lang.Boolean.FALSE, structuralEqualityPolicy<Any?>())
            wn1.updateRememberedValue(o)
        }
        val mr = o as MutableState<Any?>
        var o1 = wn1.rememberedValue()
        if (o1 === a1) {
            // A plain array instead of observable state: the same instance is remembered and
            // handed to every KeyHandler built here, so a value stored in it survives the handler
            // being rebuilt, and changing it does not recompose.
            o1 = booleanArrayOf(false)
            wn1.updateRememberedValue(o1)
        }
        val zs = o1 as BooleanArray
        val pp1 = pp.andThen(androidx.compose.foundation.layout.d.a)
        val f = if (mr.value as Boolean) 1.03f else 1.0f
        val pp2 = LayoutSupport.clip(DensityUtils.scale(pp1, f, f), Shapes.rounded(18.0f))
        val l: Long
        if (mr.value as Boolean) {
            wn1.startReplaceGroup(-1692915877)
            l = (wn1.consume(ThemeLocals.colors) as ThemeColors).focusedSurface
        } else {
            wn1.startReplaceGroup(-1692914124)
            l = (wn1.consume(ThemeLocals.colors) as ThemeColors).cardSurface
        }
        wn1.endReplaceGroup()
        val pp3 = CommonUtils.border(
            androidx.compose.foundation.a.b(pp2, l, LayoutMath.rectangleShape), 2.0f,
            if (mr.value as Boolean) Palette.focusColor else Palette.idleColor, Shapes.rounded(18.0f)
        )
        var o2 = wn1.rememberedValue()
        if (o2 === a1) {
            o2 = StateUpdater(mr, 16)
            wn1.updateRememberedValue(o2)
        }
        val pp4 = androidx.compose.ui.focus.a.b(pp3, o2 as Function1<Any?, Any?>)
        // KeyHandler is rebuilt when e (bits 0xe000) or e1 (bits 0x70000) is reported changed; the
        // array keeps its identity after the first composition.
        val z2 = ((0xe000 and i1) == 16384) or wn1.changedInstance(zs) or ((i1 and 0x70000) == 131072)
        var o3 = wn1.rememberedValue()
        if (z2 || o3 === a1) {
            o3 = KeyHandler(e, zs, e1)
            wn1.updateRememberedValue(o3)
        }
        val pp5 = androidx.compose.foundation.layout.c.f(
            androidx.compose.foundation.a.g(androidx.compose.ui.input.key.a.b(pp4, o3 as Function1<Any?, Any?>), true, null),
            16.0f
        )
        val o4 = UiConstants.verticalCenter
        val u = RowPolicies.forRow(LayoutSupport.rowStart, o4, wn1, 48)
        val i2 = wn1.compoundKeyHash
        val dz = wn1.currentCompositionLocalMap
        val pp6 = LayoutSupport.materialize(wn1, pp5)
        val b1 = NodeOps.create
        wn1.startReusableNode()
        if (wn1.inserting) {
            wn1.createNode(b1)
        } else {
            wn1.useNode()
        }
        val f1 = NodeOps.setMeasurePolicy
        UiSupport.set(wn1, f1, u)
        val e2 = NodeOps.setLocals
        UiSupport.set(wn1, e2, dz)
        val g = NodeOps.setKeyHash
        if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), i2)) {
            NodeHelpers.updateKeyHash(i2, wn1, i2, g)
        }
        val d2 = NodeOps.setModifier
        UiSupport.set(wn1, d2, pp6)
        val a2 = pa.code
        CoroutineUtils.deviceBadge(d1, 52.0f, 0L, wn1, 48, 4)
        val a3 = BaseModifier.EMPTY
        spacer(wn1, androidx.compose.foundation.layout.d.n(a3, 16.0f))
        val element = LayoutWeightElement(1.0f, true)
        val gk1 = ColumnPolicies.forColumn(LayoutSupport.columnTop, UiConstants.horizontalStart, wn1, 0)
        val i3 = wn1.compoundKeyHash
        val dz1 = wn1.currentCompositionLocalMap
        val pp7 = LayoutSupport.materialize(wn1, element)
        wn1.startReusableNode()
        if (wn1.inserting) {
            wn1.createNode(b1)
        } else {
            wn1.useNode()
        }
        UiSupport.set(wn1, f1, gk1)
        UiSupport.set(wn1, e2, dz1)
        if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), i3)) {
            NodeHelpers.updateKeyHash(i3, wn1, i3, g)
        }
        UiSupport.set(wn1, d2, pp7)
        var s = pa.displayName()
        if (StringUtils.isBlank(s)) {
            // Show a six-character code as "abc def"
            s = if (a2.length == 6) {
                NodeHelpers.join3(a2.substring(0, 3), " ", a2.substring(3))
            } else {
                a2
            }
        }
        TextBox.text(s, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
            (wn1.consume(TypeScales.local) as TypeScale).nameStyle, wn1, 0, 3120, 55294)
        // The subtitle repeats the code in the same form as the title fallback, where ABC123
        // becomes ABC 123 and codes of other lengths stay as they are. It adds the name and a
        // relative last-seen time, drops blank parts and joins the rest with a middle dot.
        val s1 = if (a2.length == 6) NodeHelpers.join3(a2.substring(0, 3), " ", a2.substring(3)) else a2
        val f2 = pa.lastUsed
        // A lastSeen of 0 or less becomes an empty string, which the filter below removes;
        // otherwise getRelativeTimeSpanString is called with minute resolution (60000 ms).
        val iterable = ArrayUtil.listOfItems(arrayOf(
            s1, d1,
            if (f2 <= 0L) "" else DateUtils.getRelativeTimeSpanString(f2, System.currentTimeMillis(), 60000L).toString()
        )) as Iterable<*>
        val list = ArrayList<Any?>()
        for (o5 in iterable) {
            if (!StringUtils.isBlank(o5 as String)) {
                list.add(o5)
            }
        }
        val s3 = CollectionUtils.join(list, " \u00b7 ", null, null, null, 62)
        val s4 = (wn1.consume(ThemeLocals.colors) as ThemeColors).secondaryText
        val a4 = TypeScales.local
        TextBox.text(s3, null, s4, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
            (wn1.consume(a4) as TypeScale).captionStyle, wn1, 0, 3072, 57338)
        if (z) {
            wn1.startReplaceGroup(570799663)
            TextBox.text(stringRes(2131361914, wn1), null, StatusColors.highlight, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, (wn1.consume(a4) as TypeScale).captionStyle, wn1, 0, 0, 65530)
        } else {
            wn1.startReplaceGroup(515028964)
        }
        wn1.endReplaceGroup()
        wn1.endNode()
        if (z1) {
            wn1.startReplaceGroup(677058871)
            Progress.spinner(androidx.compose.foundation.layout.d.j(a3, 28.0f), 0L, 0.0f, 0L, 0, wn1, 6, 30)
        } else {
            wn1.startReplaceGroup(-485966310)
        }
        wn1.endReplaceGroup()
        wn1.endNode()
    }
    val v = wn1.endRestartGroup()
    if (v != null) {
        v.updateScope(DeviceRowRestart(pa, z, z1, pp, e, e1, i))
    }
}

/**
 * Follows a press that may become a tap-and-move gesture. awaitSlopChange waits on the pointer
 * with the first change's id. If the change it reports lies within the touch slop of the original
 * position, h.begin starts at that position and the move is tracked under withDragTimeout; the
 * slop is scaled down by a constant for type 2 pointers. A true result consumes unconsumed release
 * events and completes; false cancels. A null change, or one beyond the slop, ends without
 * touching h. Coroutine cancellation calls h.onCancel and is rethrown, so the surrounding gesture
 * scope still stops.
 */
suspend fun trackPress(g: InputState, h: TapTracker, c1: PointerEvent): Any {
    try {
        val i1 = CollectionUtils.firstOf(c1.changes) as PointerChange
        val k1 = DragGestures.awaitSlopChange(g, i1.id) as PointerChange?
        if (k1 != null) {
            val c2 = k1.position
            val sy = g.viewConfiguration()
            val f = if (i1.type == 2) sy.touchSlop() * 0.0069444445f else sy.touchSlop()
            if (OffsetMath.distance(OffsetMath.minus(i1.position, c2)) < f) {
                h.begin(c2)
                val im = TapMoveCallback(h, 1)
                val done = DragGestures.withDragTimeout(g, k1.id, im)
                if (done as Boolean) {
                    val a1 = g.node.currentEvent.changes
                    val size = a1.size
                    for (i in 0 until size) {
                        val change = a1[i] as PointerChange
                        if (isPointerEventUp(change)) {
                            change.consume()
                        }
                    }
                    h.complete()
                } else {
                    h.onCancel()
                }
            }
        }
        return Unit
    } catch (e: CancellationException) {
        h.onCancel()
        throw e
    }
}

/**
 * Composable pairing screen: a row of two weighted columns, the first with a header, connection
 * status, six code boxes and a numeric keypad, the second listing paired devices under a header
 * button, plus a confirmation dialog for a chosen device. It collects the connection status,
 * device list and current pairing session from the application object. Local remembered state
 * holds the typed code (mr2), an error message (mr3), a host awaiting its code (mr6), the device
 * picked for the dialog (mr5) and a pending lookup value (mr7) with its map.
 */
fun PairingScreen(e: Function0<*>, wn1: Composer, i: Int) {
    val e1 = structuralEqualityPolicy<Any?>()
    val o = UiConstants.verticalCenter
    val b1 = LayoutSupport.columnTop
    val rowStart = LayoutSupport.rowStart
    val q = UiConstants.horizontalStart
    val n = UiConstants.verticalTop
    wn1.startRestartGroup(-1812195605)
    if ((i and 3) == 2 && wn1.skipping) {
        wn1.skipToGroupEnd()
    } else {
        val q1 = CylenorApp.instance
        val app1 = LayoutSupport.app()
        val context = wn1.consume(AndroidCompositionLocals_androidKt.b) as Context
        val hl = Flows.collectAsState(app1.getController().state, wn1)
        val mr = Flows.collectAsState(app1.getDevices().stateFlow, wn1)
        val mr1 = Flows.collectAsState(app1.sessionStateFlow, wn1)
        val value = mr1.value as RemoteSession?
        val g = value?.status
        // The session status is a flow of its own; it is collected only while a session exists,
        // inside separate replace groups, so the collection's slot appears and disappears cleanly.
        val hl2 = if (g == null) {
            wn1.startReplaceGroup(619936294)
            wn1.endReplaceGroup()
            null
        } else {
            wn1.startReplaceGroup(-2058212037)
            val state = Flows.collectAsState(g, wn1)
            wn1.endReplaceGroup()
            state
        }
        val value1 = if (hl2 != null) hl2.value as ConnectionState? else null
        var o1 = wn1.rememberedValue()
        val a1 = Composer.Empty
        if (o1 === a1) {
            o1 = StateSupport.mutableStateWith("", e1)
            wn1.updateRememberedValue(o1)
        }
        val mr2 = o1 as MutableState<Any?>
        var o2 = wn1.rememberedValue()
        if (o2 === a1) {
            o2 = StateSupport.mutableStateWith(null, e1)
            wn1.updateRememberedValue(o2)
        }
        val mr3 = o2 as MutableState<Any?>
        var o3 = wn1.rememberedValue()
        if (o3 === a1) {
            o3 = FocusTarget()
            wn1.updateRememberedValue(o3)
        }
        val s = o3 as FocusTarget
        var o4 = wn1.rememberedValue()
        if (o4 === a1) {
            o4 = StateSupport.mutableStateWith(null, e1)
            wn1.updateRememberedValue(o4)
        }
        val mr4 = o4 as MutableState<Any?>
        var o5 = wn1.rememberedValue()
        if (o5 === a1) {
            o5 = StateSupport.mutableStateWith(null, e1)
            wn1.updateRememberedValue(o5)
        }
        val mr5 = o5 as MutableState<Any?>
        var o6 = wn1.rememberedValue()
        if (o6 === a1) {
            o6 = StateSupport.mutableStateWith(null, e1)
            wn1.updateRememberedValue(o6)
        }
        val mr6 = o6 as MutableState<Any?>
        var o7 = wn1.rememberedValue()
        if (o7 === a1) {
            o7 = HashMap<Any?, Any?>()
            wn1.updateRememberedValue(o7)
        }
        val map = o7 as HashMap<*, *>
        var o8 = wn1.rememberedValue()
        if (o8 === a1) {
            o8 = StateSupport.mutableStateWith(null, e1)
            wn1.updateRememberedValue(o8)
        }
        val mr7 = o8 as MutableState<Any?>
        var o10 = wn1.rememberedValue()
        if (o10 === a1) {
            o10 = FocusRequestEffect(s, null, 1)
            wn1.updateRememberedValue(o10)
        }
        // Keyed on Unit, so the initial focus request runs once when the screen enters
        // composition.
        UiEffects.launchEffect(wn1, o10 as Function2<Any?, Any?, Any?>, Unit)
        val value2 = mr1.value as RemoteSession?
        val z = wn1.changed(mr1) or wn1.changedInstance(value1) or wn1.changedInstance(context) or wn1.changedInstance(app1)
        // PairingEffect is rebuilt when the session, its status, the context or the app instance
        // changes, and launchEffect2 restarts it when the session or status value changes.
        var o12 = wn1.rememberedValue()
        val g1 = value1
        if (z || o12 === a1) {
            o12 = PairingEffect(g1, context, app1, mr1, mr4, mr3, mr6, mr2, null, 2)
            wn1.updateRememberedValue(o12)
        }
        UiEffects.launchEffect2(value2, g1, o12 as Function2<Any?, Any?, Any?>, wn1)
        // The screen is busy while the status is PairingBusy; s1 is the session's host name only
        // while the status is PairingWaiting, and null otherwise.
        val z1 = g1 is IdleState
        val value3 = mr1.value as RemoteSession?
        var s1 = if (value3 != null) value3.deviceId else null
        if (g1 !is HostOffline) {
            s1 = null
        }
        // Back is intercepted while a session exists and is either busy or waiting with a host
        // name; it then runs AppAction on the app.
        val z2 = (mr1.value as RemoteSession?) != null && (z1 || s1 != null)
        val h = wn1.changedInstance(app1)
        var o13 = wn1.rememberedValue()
        if (h || o13 === a1) {
            o13 = AppAction(app1, 1)
            wn1.updateRememberedValue(o13)
        }
        CoroutineUtils.backHandler(z2, o13 as Function0<*>, wn1, 0, 0)
        // A second back handler applies when a host awaits its code but no session exists, and
        // runs ResetAction over mr6, mr2 and mr3.
        val z3 = (mr6.value as String?) != null && (mr1.value as RemoteSession?) == null
        var o14 = wn1.rememberedValue()
        if (o14 === a1) {
            o14 = ResetAction(mr6, mr2, mr3, 10)
            wn1.updateRememberedValue(o14)
        }
        CoroutineUtils.backHandler(z3, o14 as Function0<*>, wn1, 48, 0)
        val value4 = mr7.value as String?
        val h1 = wn1.changedInstance(map)
        var o15 = wn1.rememberedValue()
        if (h1 || o15 === a1) {
            // CodeLookupEffect is keyed on mr7's value and rebuilt when the map instance changes;
            // the same map is passed to the device list and the dialog.
            o15 = CodeLookupEffect(mr7, map, s, null, 9)
            wn1.updateRememberedValue(o15)
        }
        UiEffects.launchEffect(wn1, o15 as Function2<Any?, Any?, Any?>, value4)
        val c1: FillElement = androidx.compose.foundation.layout.d.c
        val a3 = ThemeLocals.colors
        val pp = androidx.compose.foundation.a.b(c1, (wn1.consume(a3) as ThemeColors).background, LayoutMath.rectangleShape)
        val z4 = wn1.changed(z1) or wn1.changedInstance(app1) or wn1.changedInstance(context)
        var o16 = wn1.rememberedValue()
        if (z4 || o16 === a1) {
            // Screen-wide key handling receives the same code, error and pending-host states as
            // the keypad, so both paths work on one code string.
            o16 = ScreenKeyHandler(z1, mr2, mr3, app1, mr6, context)
            wn1.updateRememberedValue(o16)
        }
        val pp1 = androidx.compose.foundation.layout.c.g(androidx.compose.ui.input.key.a.b(pp, o16 as Function1<Any?, Any?>), 56.0f, 28.0f)
        val u = RowPolicies.forRow(rowStart, n, wn1, 0)
        val i2 = wn1.compoundKeyHash
        val dz = wn1.currentCompositionLocalMap
        val pp2 = LayoutSupport.materialize(wn1, pp1)
        val b2 = NodeOps.create
        wn1.startReusableNode()
        if (wn1.inserting) {
            wn1.createNode(b2)
        } else {
            wn1.useNode()
        }
        val f = NodeOps.setMeasurePolicy
        UiSupport.set(wn1, f, u)
        val e2 = NodeOps.setLocals
        UiSupport.set(wn1, e2, dz)
        val g2 = NodeOps.setKeyHash
        if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), i2)) {
            NodeHelpers.updateKeyHash(i2, wn1, i2, g2)
        }
        val d1 = NodeOps.setModifier
        UiSupport.set(wn1, d1, pp2)
        val pp3 = LayoutWeightElement(1.0f, true).andThen(androidx.compose.foundation.layout.d.b)
        val gk1 = ColumnPolicies.forColumn(b1, q, wn1, 0)
        val i3 = wn1.compoundKeyHash
        val dz1 = wn1.currentCompositionLocalMap
        val pp4 = LayoutSupport.materialize(wn1, pp3)
        wn1.startReusableNode()
        if (wn1.inserting) {
            wn1.createNode(b2)
        } else {
            wn1.useNode()
        }
        UiSupport.set(wn1, f, gk1)
        UiSupport.set(wn1, e2, dz1)
        if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), i3)) {
            NodeHelpers.updateKeyHash(i3, wn1, i3, g2)
        }
        UiSupport.set(wn1, d1, pp4)
        val u1 = RowPolicies.forRow(rowStart, o, wn1, 48)
        val i4 = wn1.compoundKeyHash
        val dz2 = wn1.currentCompositionLocalMap
        val a4 = BaseModifier.EMPTY
        val pp5 = LayoutSupport.materialize(wn1, a4)
        wn1.startReusableNode()
        if (wn1.inserting) {
            wn1.createNode(b2)
        } else {
            wn1.useNode()
        }
        UiSupport.set(wn1, f, u1)
        UiSupport.set(wn1, e2, dz2)
        if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), i4)) {
            NodeHelpers.updateKeyHash(i4, wn1, i4, g2)
        }
        UiSupport.set(wn1, d1, pp5)
        CoroutineUtils.appLogo(44.0f, wn1, 6)
        spacer(wn1, androidx.compose.foundation.layout.d.n(a4, 16.0f))
        val s3 = stringRes(2131361811, wn1)
        val a5 = TypeScales.local
        TextBox.text(s3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (wn1.consume(a5) as TypeScale).headlineStyle, wn1, 0, 0, 65534)
        spacer(wn1, androidx.compose.foundation.layout.d.n(a4, 20.0f))
        CoroutineUtils.connectionStatus(hl.value as LinkState, null, wn1, 0, 2)
        wn1.endNode()
        spacer(wn1, androidx.compose.foundation.layout.d.d(a4, 20.0f))
        // Heading and hint switch to their alternate texts while a host awaits its code (mr6 set).
        TextBox.text(stringRes(if ((mr6.value as String?) != null) 2131362204 else 2131362402, wn1), null, 0L, 0L,
            null, null, 0L, null, 0L, 0, false, 0, 0, (wn1.consume(a5) as TypeScale).sectionStyle, wn1, 0, 0, 65534)
        spacer(wn1, androidx.compose.foundation.layout.d.d(a4, 2.0f))
        TextBox.text(stringRes(if ((mr6.value as String?) != null) 2131362202 else 2131362403, wn1), null,
            (wn1.consume(a3) as ThemeColors).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, wn1,
            0, 3072, 122874)
        spacer(wn1, androidx.compose.foundation.layout.d.d(a4, 14.0f))
        // Code boxes
        val u2 = RowPolicies.forRow(SpacedArrangement(10.0f), o, wn1, 54)
        val v = ArrayUtil.compositeKeyHash(wn1)
        val dz3 = wn1.currentCompositionLocalMap
        val pp6 = LayoutSupport.materialize(wn1, a4)
        wn1.startReusableNode()
        if (wn1.inserting) {
            wn1.createNode(b2)
        } else {
            wn1.useNode()
        }
        UiSupport.set(wn1, f, u2)
        UiSupport.set(wn1, e2, dz3)
        if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), v)) {
            NodeHelpers.updateKeyHash(v, wn1, v, g2)
        }
        UiSupport.set(wn1, d1, pp6)
        wn1.startReplaceGroup(-1894242481)
        // Six boxes, one per code character, with an extra 8 dp gap before the fourth, so the code
        // reads as two groups of three.
        for (i5 in 0 until 6) {
            if (i5 == 3) {
                wn1.startReplaceGroup(-1894241646)
                spacer(wn1, androidx.compose.foundation.layout.d.n(a4, 8.0f))
            } else {
                wn1.startReplaceGroup(1408078028)
            }
            wn1.endReplaceGroup()
            val pp7 = LayoutSupport.clip(androidx.compose.foundation.layout.d.k(a4, 50.0f, 56.0f), Shapes.rounded(12.0f))
            val a6 = ThemeLocals.colors
            val pp8 = androidx.compose.foundation.a.c((wn1.consume(a6) as ThemeColors).focusedSurface, pp7)
            val w: Long
            // Border priority: an error colors every box; otherwise the box whose index equals the
            // code length, the next to fill, gets the primary color and the rest the idle color.
            // With three digits typed box 3 is highlighted; with six, none is.
            if ((mr3.value as String?) != null) {
                wn1.startReplaceGroup(-1894227077)
                w = (wn1.consume(a6) as ThemeColors).errorColor
                wn1.endReplaceGroup()
            } else if (i5 != (mr2.value as String).length) {
                wn1.startReplaceGroup(-1894224575)
                wn1.endReplaceGroup()
                w = Palette.idleColor
            } else {
                wn1.startReplaceGroup(-1894225187)
                w = (wn1.consume(a6) as ThemeColors).primary
                wn1.endReplaceGroup()
            }
            val pp9 = CommonUtils.border(pp8, 2.0f, w, Shapes.rounded(12.0f))
            val d2 = Boxes.forBox(UiConstants.boxCenter, false)
            val v1 = ArrayUtil.compositeKeyHash(wn1)
            val dz4 = wn1.currentCompositionLocalMap
            val pp10 = LayoutSupport.materialize(wn1, pp9)
            val b3 = NodeOps.create
            wn1.startReusableNode()
            if (wn1.inserting) {
                wn1.createNode(b3)
            } else {
                wn1.useNode()
            }
            UiSupport.set(wn1, NodeOps.setMeasurePolicy, d2)
            UiSupport.set(wn1, NodeOps.setLocals, dz4)
            val g3 = NodeOps.setKeyHash
            if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), v1)) {
                NodeHelpers.updateKeyHash(v1, wn1, v1, g3)
            }
            UiSupport.set(wn1, NodeOps.setModifier, pp10)
            val value5 = mr2.value as String
            // Boxes past the typed length show an empty string.
            val character = if (i5 >= 0 && i5 < value5.length) value5[i5] else null
            val s4 = if (character == null) "" else character.toString()
            val c5 = Fonts.codeFont
            TextBox.text(s4, null, 0L, WeightHelper.sp(30), Weights.digitWeight, c5, 0L, null, 0L, 0, false, 0, 0,
                null, wn1, 199680, 0, 130966)
            wn1.endNode()
        }
        wn1.endReplaceGroup()
        if (z1) {
            wn1.startReplaceGroup(1408972099)
            spacer(wn1, androidx.compose.foundation.layout.d.n(a4, 20.0f))
            Progress.spinner(androidx.compose.foundation.layout.d.j(a4, 32.0f), 0L, 0.0f, 0L, 0, wn1, 6, 30)
            wn1.endReplaceGroup()
        } else {
            wn1.startReplaceGroup(1409103756)
            wn1.endReplaceGroup()
        }
        wn1.endNode()
        val value5 = mr3.value as String?
        val s4 = value5 ?: ""
        val w: Long
        if ((mr3.value as String?) != null) {
            wn1.startReplaceGroup(53168534)
            w = (wn1.consume(ThemeLocals.colors) as ThemeColors).errorColor
        } else {
            wn1.startReplaceGroup(53169729)
            w = (wn1.consume(ThemeLocals.colors) as ThemeColors).secondaryText
        }
        wn1.endReplaceGroup()
        TextBox.text(s4,
            androidx.compose.foundation.layout.d.d(
                androidx.compose.foundation.layout.c.j(a4, 0.0f, 6.0f, 0.0f, 0.0f, 13), 22.0f),
            w, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, wn1, 48, 3072, 122872)
        spacer(wn1, androidx.compose.foundation.layout.d.d(a4, 6.0f))
        // Keypad
        val iterable = ArrayUtil.listOfItems(arrayOf("123", "456", "789")) as Iterable<*>
        // Three rows are built from the strings 123, 456 and 789, one button per character,
        // followed by a bottom row with backspace, 0 and the submit button.
        val gk2 = ColumnPolicies.forColumn(SpacedArrangement(8.0f), q, wn1, 6)
        val v1 = ArrayUtil.compositeKeyHash(wn1)
        val dz4 = wn1.currentCompositionLocalMap
        val pp7 = LayoutSupport.materialize(wn1, a4)
        val b3 = NodeOps.create
        wn1.startReusableNode()
        if (wn1.inserting) {
            wn1.createNode(b3)
        } else {
            wn1.useNode()
        }
        UiSupport.set(wn1, NodeOps.setMeasurePolicy, gk2)
        UiSupport.set(wn1, NodeOps.setLocals, dz4)
        val g3 = NodeOps.setKeyHash
        if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), v1)) {
            NodeHelpers.updateKeyHash(v1, wn1, v1, g3)
        }
        UiSupport.set(wn1, NodeOps.setModifier, pp7)
        wn1.startReplaceGroup(-1889993954)
        var row = 0
        for (o17 in iterable) {
            val nextRow = row + 1
            if (row < 0) {
                ArrayUtil.throwIndexOverflow()
                throw NullPointerException()
            }
            val s5 = o17 as String
            val u3 = RowPolicies.forRow(SpacedArrangement(10.0f), n, wn1, 6)
            val v2 = ArrayUtil.compositeKeyHash(wn1)
            val dz5 = wn1.currentCompositionLocalMap
            val pp8 = LayoutSupport.materialize(wn1, a4)
            val b4 = NodeOps.create
            wn1.startReusableNode()
            if (wn1.inserting) {
                wn1.createNode(b4)
            } else {
                wn1.useNode()
            }
            UiSupport.set(wn1, NodeOps.setMeasurePolicy, u3)
            UiSupport.set(wn1, NodeOps.setLocals, dz5)
            val g4 = NodeOps.setKeyHash
            if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), v2)) {
                NodeHelpers.updateKeyHash(v2, wn1, v2, g4)
            }
            UiSupport.set(wn1, NodeOps.setModifier, pp8)
            wn1.startReplaceGroup(-1985646138)
            var i7 = 0
            var column = 0
            while (i7 < s5.length) {
                val charAt = s5[i7]
                val nextColumn = column + 1
                val s6 = charAt.toString()
                // The first key takes the initial focus
                val pp9 = if (row == 0 && column == 0) {
                    androidx.compose.ui.focus.a.a(a4, s)
                } else {
                    a4
                }
                val z6 = wn1.changed(z1) or wn1.changedInstance(app1) or wn1.changedInstance(context)
                // The character is stored in its own slot and compared on each pass, so this
                // position's DigitPress callback is rebuilt when its character differs, as well as
                // when the busy state, app or context changes.
                val o18 = wn1.rememberedValue()
                val z7: Boolean
                if (o18 is Char && charAt == o18) {
                    z7 = false
                } else {
                    wn1.updateRememberedValue(charAt)
                    z7 = true
                }
                val z8 = z6 or z7
                var o19 = wn1.rememberedValue()
                if (z8 || o19 === a1) {
                    val iu = DigitPress(charAt, mr2, mr3, mr6, context, app1, z1)
                    wn1.updateRememberedValue(iu)
                    o19 = iu
                }
                KeyButton(s6, pp9, null, false, false, false, 0.0f, o19 as Function0<*>, wn1, 0, 124)
                i7++
                column = nextColumn
            }
            wn1.endReplaceGroup()
            wn1.endNode()
            row = nextRow
        }
        wn1.endReplaceGroup()
        val u3 = RowPolicies.forRow(SpacedArrangement(10.0f), n, wn1, 6)
        val v2 = ArrayUtil.compositeKeyHash(wn1)
        val dz5 = wn1.currentCompositionLocalMap
        val pp8 = LayoutSupport.materialize(wn1, a4)
        val b4 = NodeOps.create
        wn1.startReusableNode()
        if (wn1.inserting) {
            wn1.createNode(b4)
        } else {
            wn1.useNode()
        }
        val f1 = NodeOps.setMeasurePolicy
        UiSupport.set(wn1, f1, u3)
        val e3 = NodeOps.setLocals
        UiSupport.set(wn1, e3, dz5)
        val g4 = NodeOps.setKeyHash
        if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), v2)) {
            NodeHelpers.updateKeyHash(v2, wn1, v2, g4)
        }
        val d2 = NodeOps.setModifier
        UiSupport.set(wn1, d2, pp8)
        val kb = CommonUtils.backspaceIcon()
        var o17 = wn1.rememberedValue()
        if (o17 === a1) {
            o17 = BackspacePress(mr2, mr3, 4)
            wn1.updateRememberedValue(o17)
        }
        KeyButton(null, null, kb, false, false, false, 0.0f, o17 as Function0<*>, wn1, 12582912, 123)
        val z6 = wn1.changed(z1) or wn1.changedInstance(app1) or wn1.changedInstance(context)
        var o18 = wn1.rememberedValue()
        if (z6 || o18 === a1) {
            val ju = ZeroPress(z1, mr2, mr3, app1, mr6, context)
            wn1.updateRememberedValue(ju)
            o18 = ju
        }
        KeyButton("0", null, null, false, false, false, 0.0f, o18 as Function0<*>, wn1, 6, 126)
        val s5 = stringRes(2131361880, wn1)
        // Submit is enabled only with exactly six digits and no pairing in progress.
        val z7 = (mr2.value as String).length == 6 && !z1
        val z8 = wn1.changedInstance(app1) or wn1.changedInstance(context)
        var o19 = wn1.rememberedValue()
        if (z8 || o19 === a1) {
            val j1 = SubmitAction(mr2, app1, mr6, mr3, context)
            wn1.updateRememberedValue(j1)
            o19 = j1
        }
        KeyButton(s5, null, null, true, z7, true, 0.0f, o19 as Function0<*>, wn1, 199680, 70)
        wn1.endNode()
        wn1.endNode()
        wn1.endNode()
        spacer(wn1, androidx.compose.foundation.layout.d.n(a4, 56.0f))
        // Device list
        val pp9 = LayoutWeightElement(1.0f, true).andThen(androidx.compose.foundation.layout.d.b)
        val gk3 = ColumnPolicies.forColumn(b1, q, wn1, 0)
        val v3 = ArrayUtil.compositeKeyHash(wn1)
        val dz6 = wn1.currentCompositionLocalMap
        val pp10 = LayoutSupport.materialize(wn1, pp9)
        wn1.startReusableNode()
        if (wn1.inserting) {
            wn1.createNode(b4)
        } else {
            wn1.useNode()
        }
        UiSupport.set(wn1, f1, gk3)
        UiSupport.set(wn1, e3, dz6)
        if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), v3)) {
            NodeHelpers.updateKeyHash(v3, wn1, v3, g4)
        }
        UiSupport.set(wn1, d2, pp10)
        val u4 = RowPolicies.forRow(rowStart, o, wn1, 48)
        val v4 = ArrayUtil.compositeKeyHash(wn1)
        val dz7 = wn1.currentCompositionLocalMap
        val pp11 = LayoutSupport.materialize(wn1, a4)
        wn1.startReusableNode()
        if (wn1.inserting) {
            wn1.createNode(b4)
        } else {
            wn1.useNode()
        }
        UiSupport.set(wn1, f1, u4)
        UiSupport.set(wn1, e3, dz7)
        if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), v4)) {
            NodeHelpers.updateKeyHash(v4, wn1, v4, g4)
        }
        UiSupport.set(wn1, d2, pp11)
        val s6 = stringRes(2131362405, wn1)
        val a6 = TypeScales.local
        val g5 = (wn1.consume(a6) as TypeScale).sectionStyle
        TextBox.text(s6, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, g5, wn1,
            0, 0, 65532)
        val hl3 = Flows.collectAsState(app1.getUpdater().state, wn1)
        val value6 = hl3.value as UpdateState?
        val mw = value6 as? UpdateReady
        var s7: String?
        if (mw == null) {
            wn1.startReplaceGroup(-1002344982)
            wn1.endReplaceGroup()
            s7 = null
        } else {
            wn1.startReplaceGroup(-1002344981)
            // When an update is ready, the header button's label carries the ready release's
            // version; otherwise it shows a fixed label. The button is highlighted only in the
            // ready state, and its action is CloseAction on e either way.
            s7 = stringResArgs(2131362432, arrayOf(mw.info().version), wn1)
            wn1.endReplaceGroup()
        }
        if (s7 == null) {
            wn1.startReplaceGroup(106216443)
            s7 = stringRes(2131362353, wn1)
        } else {
            wn1.startReplaceGroup(106212568)
        }
        wn1.endReplaceGroup()
        val kb1 = UiSupport.updateIcon()
        val z9 = (hl3.value as UpdateState?) is UpdateReady
        var o20 = wn1.rememberedValue()
        if (o20 === a1) {
            o20 = CloseAction(e, 4)
            wn1.updateRememberedValue(o20)
        }
        KeyButton(s7, null, kb1, z9, false, true, 0.0f, o20 as Function0<*>, wn1, 196608, 82)
        wn1.endNode()
        spacer(wn1, androidx.compose.foundation.layout.d.d(a4, 16.0f))
        // An empty device list shows a placeholder line above the list; a non-empty list gets a
        // hint line below it.
        if ((mr.value as List<*>).isEmpty()) {
            wn1.startReplaceGroup(-1111692250)
            TextBox.text(stringRes(2131362406, wn1), null, (wn1.consume(ThemeLocals.colors) as ThemeColors).secondaryText,
                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, wn1, 0, 0, 131066)
            wn1.endReplaceGroup()
        } else {
            wn1.startReplaceGroup(-1111567320)
            wn1.endReplaceGroup()
        }
        val element = LayoutWeightElement(1.0f, false)
        val rb1 = SpacedArrangement(10.0f)
        val z10 = wn1.changed(mr) or wn1.changedInstance(map) or wn1.changed(s1) or wn1.changed(z1) or
                wn1.changed(mr1) or wn1.changedInstance(app1) or wn1.changedInstance(context)
        var o21 = wn1.rememberedValue()
        if (z10 || o21 === a1) {
            // DeviceListContent receives nearly all screen state (devices, map, waiting host, busy
            // flag, session, dialog, pending host, error and code states) and is rebuilt when the
            // inputs checked above change.
            val fu = DeviceListContent(mr, map, s1, z1, app1, context, mr1, mr5, mr6, mr3, mr2)
            wn1.updateRememberedValue(fu)
            o21 = fu
        }
        Lists.lazyColumn(24576, 238, rb1, null, wn1, null, o21 as Function1<Any?, Any?>, null, element, null, false)
        if (!(mr.value as List<*>).isEmpty()) {
            wn1.startReplaceGroup(-1110525596)
            spacer(wn1, androidx.compose.foundation.layout.d.d(a4, 10.0f))
            TextBox.text(stringRes(2131362401, wn1), null, (wn1.consume(ThemeLocals.colors) as ThemeColors).secondaryText,
                0L, null, null, 0L, null, 0L, 0, false, 0, 0, (wn1.consume(a6) as TypeScale).captionStyle, wn1, 0, 0,
                65530)
            wn1.endReplaceGroup()
        } else {
            wn1.startReplaceGroup(-1110306488)
            wn1.endReplaceGroup()
        }
        wn1.endNode()
        wn1.endNode()
        // Confirmation dialog for the selected device
        val value7 = mr5.value as HostRecord?
        if (value7 == null) {
            wn1.startReplaceGroup(629675564)
            wn1.endReplaceGroup()
        } else {
            // Shown while mr5 holds a device. Dismissal goes to DismissAction over mr5, and a
            // FocusEffect on a fresh focus target runs once when the dialog appears.
            wn1.startReplaceGroup(629675565)
            var o22 = wn1.rememberedValue()
            if (o22 === a1) {
                o22 = FocusTarget()
                wn1.updateRememberedValue(o22)
            }
            val s8 = o22 as FocusTarget
            var o23 = wn1.rememberedValue()
            if (o23 === a1) {
                o23 = DismissAction(mr5, 11)
                wn1.updateRememberedValue(o23)
            }
            UiEffects.alertDialog(
                o23 as Function0<*>,
                LayoutMath.composableLambda(-1425122917, DialogConfirm(mr, mr1, app1, map, value7, s8, mr5, mr7), wn1),
                null,
                LayoutMath.composableLambda(21457949, DialogDismiss(mr5, 5), wn1),
                null,
                ArrayUtil.pairDialogTitle,
                LayoutMath.composableLambda(-2103638048, DialogText(value7, 8), wn1),
                null, 0L, 0L, 0L, 0L, null, wn1, 1772598, 16276
            )
            var o24 = wn1.rememberedValue()
            if (o24 === a1) {
                o24 = FocusEffect(s8, null, 0)
                wn1.updateRememberedValue(o24)
            }
            UiEffects.launchEffect(wn1, o24 as Function2<Any?, Any?, Any?>, Unit)
            wn1.endReplaceGroup()
        }
    }
    val v = wn1.endRestartGroup()
    if (v != null) {
        // The restart block re-invokes the screen with the same callback and change mask.
        v.updateScope(ScreenRestart(e, i, 11))
    }
}

/**
 * Converts a long holding an unsigned 64-bit value to the nearest double. The top 53 bits (l ushr
 * 11) convert exactly and are scaled back by 2048, then the low 11 bits are added. For l = -1,
 * with all bits set, the result is (2^53 - 1) * 2048 + 2047, about 1.8446744073709552E19, instead
 * of -1.0.
 */
fun unsignedToDouble(l: Long): Double {
    return (l ushr 11).toDouble() * 2048.0 + (l and 0x7ffL).toDouble()
}

/**
 * Acts on a finished code entry; every connection targets TargetKind.TV. With a host waiting in
 * mr, the pending-host state, a six-digit s is sent as that host's code after the pending host,
 * the error and the typed code are cleared; shorter input is ignored. Without a pending host, s is
 * normalized as a pairing code. A null result stores a localized error message in mr1; otherwise
 * the error is cleared and a connection to the normalized code starts with no code argument,
 * leaving the typed code in mr2 as it is.
 */
fun submitCode(app1: CylenorApp, mr: MutableState<Any?>, mr1: MutableState<Any?>, mr2: MutableState<Any?>, context: Context, s: String) {
    val value = mr.value as String?
    val y = SessionMode.TV
    if (value != null) {
        if (s.length != 6) {
            return
        }
        mr.value = null
        mr1.value = null
        mr2.value = ""
        app1.connect(value, y, s)
        return
    }
    val s1 = CommonUtils.normalizeCode(s)
    if (s1 == null) {
        mr1.value = context.getString(2131362252)
        return
    }
    mr1.value = null
    val q = CylenorApp.instance
    app1.connect(s1, y, null)
}

/**
 * Returns the half-open range i until i1 as an inclusive NalUnit i..i1-1 with step 1:
 * rangeUntil(0, 3) covers 0, 1 and 2, and rangeUntil(3, 3) has first greater than last. For i1
 * equal to Int.MIN_VALUE, i1 - 1 would wrap to Int.MAX_VALUE, so the empty range is returned
 * instead.
 */
fun rangeUntil(i: Int, i1: Int): IntRange {
    if (i1 <= Int.MIN_VALUE) {
        return IntRange.EMPTY
    }
    return IntRange(i, i1 - 1)
}

/**
 * Keypad digit handler. It does nothing while busy (z) or once six digits are typed. Otherwise it
 * clears the error, appends c1, and calls submitCode as soon as the sixth digit arrives, so a
 * complete code needs no submit press. The argument order swaps here: mr2, the pending host,
 * becomes submitCode's first state, and mr, the code, becomes its third.
 */
fun appendDigit(c1: Char, mr: MutableState<Any?>, mr1: MutableState<Any?>, mr2: MutableState<Any?>, context: Context, app1: CylenorApp, z: Boolean) {
    if (!z && (mr.value as String).length < 6) {
        mr1.value = null
        mr.value = (mr.value as String) + c1
        if ((mr.value as String).length == 6) {
            submitCode(app1, mr2, mr1, mr, context, mr.value as String)
        }
    }
}

/**
 * Collects semantics nodes that can scroll, walking ze's subtree depth-first with an explicit
 * stack, last pushed first visited. A node counts only when it is shown, is not marked hidden and
 * has non-empty rounded bounds; otherwise its whole subtree is skipped. A node with a scrollBy
 * action and a scroll range whose max is above 0 is added with depth i + 1 and searched
 * recursively at that depth, so depth counts scrollable ancestors. Other qualifying nodes pass on
 * to their children. A node without a coordinator throws.
 */
fun collectScrollableNodes(ze: SemanticNode, i: Int, ac: NodeCollector) {
    val rr = mutableVectorOf<SemanticNode>()
    var list = ze.children(false, false)
    // The outer loop lets a node's children be pushed onto the same stack and the inner loop
    // resume; the function returns once the stack is empty.
    outer@ while (true) {
        rr.addAll(rr.size, list)
        while (rr.isNotEmpty()) {
            val ze2 = rr.removeAt(rr.size - 1) as SemanticNode
            val z = UiEffects.isShown(ze2)
            val d1 = ze2.config
            val d2 = d1.entries
            if (z && !d2.containsKey(SemanticKeys.hidden)) {
                val et = ze2.coordinator()
                var o: Any? = null
                if (et == null) {
                    UiSupport.throwIllegalState("Expected semantics node to have a coordinator.")
                    throw NullPointerException()
                }
                val f = DensityUtils.boundsInRoot(et)
                val round = Math.round(f.left)
                val round1 = Math.round(f.top)
                val round2 = Math.round(f.right)
                val round3 = Math.round(f.bottom)
                val pd = IntBounds(round, round1, round2, round3)
                // Zero-area nodes, where rounded left is not less than right or top not less than
                // bottom, fall through without their children being visited.
                if (round < round2 && round1 < round3) {
                    val e = SemanticActions.scrollBy
                    val o1 = d1.entries[e]
                    val i1 = o1 as Function2<Any?, Any?, Any?>?
                    val o2 = d2[SemanticKeys.scrollRange]
                    if (o2 != null) {
                        o = o2
                    }
                    val zb = o as ScrollRange?
                    if (i1 != null && zb != null && (zb.maxValue.invoke() as Number).toFloat() > 0.0f) {
                        val i2 = i + 1
                        ac.add(ScrollableNode(ze2, i2, pd, et))
                        // The recursive call handles the scrollable node's own subtree, so its
                        // children are not pushed here.
                        collectScrollableNodes(ze2, i2, ac)
                        continue
                    }
                    list = ze2.children(false, false)
                    continue@outer
                }
            }
        }
        return
    }
}

/**
 * Composable keypad and toolbar button with an optional label s, icon kb, primary flag z, enabled
 * flag z1 and wide flag z2. Bits 1, 2, 4, 8, 0x10 and 0x20 of i1 mark arguments as omitted, which
 * become a null label, an empty modifier, no icon, not primary, enabled and not wide. The button
 * is 48 dp tall. A button that is not wide gets a fixed width: 120 dp for labels longer than one
 * character, 76 dp otherwise. Focus, tracked in remembered state, scales the button by 6% and
 * switches it to the focus colors.
 */
fun KeyButton(
    s: String?, pp: Step?, kb: VectorImage?, z: Boolean, z1: Boolean, z2: Boolean, f: Float, e: Function0<*>,
    wn1: Composer, i: Int, i1: Int
) {
    var primary = z
    var enabled = z1
    var wide = z2
    var height = f
    wn1.startRestartGroup(124454001)
    val i2 = i1 and 1
    val i3: Int
    var s1: String?
    if (i2 != 0) {
        i3 = i or 6
        s1 = s
    } else if ((i and 6) == 0) {
        s1 = s
        i3 = (if (wn1.changed(s)) 4 else 2) or i
    } else {
        s1 = s
        i3 = i
    }
    val i4 = i1 and 2
    val i5: Int
    var pp1: Step?
    if (i4 != 0) {
        i5 = i3 or 0x30
        pp1 = pp
    } else {
        pp1 = pp
        i5 = i3 or (if (wn1.changed(pp)) 32 else 16)
    }
    val i6 = i1 and 4
    var i7: Int
    var kb1: VectorImage?
    if (i6 != 0) {
        i7 = i5 or 0x180
        kb1 = kb
    } else {
        kb1 = kb
        i7 = i5 or (if (wn1.changed(kb)) 256 else 128)
    }
    val i8 = i1 and 8
    if (i8 != 0) {
        i7 = i7 or 0xc00
    } else if ((i and 0xc00) == 0) {
        i7 = i7 or (if (wn1.changed(primary)) 2048 else 1024)
    }
    val i9 = i1 and 0x10
    var i10 = if (i9 != 0) {
        i7 or 0x6000
    } else {
        i7 or (if (wn1.changed(enabled)) 16384 else 8192)
    }
    val i11 = i1 and 0x20
    if (i11 != 0) {
        i10 = i10 or 0x30000
    } else if ((i and 0x30000) == 0) {
        i10 = i10 or (if (wn1.changed(wide)) 131072 else 65536)
    }
    val i12 = i10 or 0x180000
    val i13 = if ((i and 0xc00000) == 0) i12 or (if (wn1.changedInstance(e)) 8388608 else 4194304) else i12
    if ((i13 and 0x492493) == 4793490 && wn1.skipping) {
        wn1.skipToGroupEnd()
    } else {
        if (i2 != 0) {
            s1 = null
        }
        val a1 = BaseModifier.EMPTY
        if (i4 != 0) {
            pp1 = a1
        }
        if (i6 != 0) {
            kb1 = null
        }
        if (i8 != 0) {
            primary = false
        }
        if (i9 != 0) {
            enabled = true
        }
        if (i11 != 0) {
            wide = false
        }
        var o = wn1.rememberedValue()
        val a2 = Composer.Empty
        if (o === a2) {
            o = StateSupport.mutableStateWith(java.lang.Boolean.FALSE, structuralEqualityPolicy<Any?>())
            wn1.updateRememberedValue(o)
        }
        val mr = o as MutableState<Any?>
        val c1: Long
        // Background priority: focus wins, then primary buttons that are enabled get the primary
        // color, and everything else gets the button surface.
        if (mr.value as Boolean) {
            wn1.startReplaceGroup(-658777610)
            wn1.endReplaceGroup()
            c1 = Palette.focusColor
        } else if (primary && enabled) {
            wn1.startReplaceGroup(-658775656)
            c1 = (wn1.consume(ThemeLocals.colors) as ThemeColors).primary
            wn1.endReplaceGroup()
        } else {
            wn1.startReplaceGroup(-658774043)
            c1 = (wn1.consume(ThemeLocals.colors) as ThemeColors).buttonSurface
            wn1.endReplaceGroup()
        }
        val f1: Long
        if (mr.value as Boolean) {
            wn1.startReplaceGroup(-658771934)
            wn1.endReplaceGroup()
            // While focused, the content color is a fixed constant; a disabled button draws its
            // content at 40% alpha of the on-button color.
            f1 = LayoutSupport.color(4278914324L)
        } else if (!enabled) {
            wn1.startReplaceGroup(-658769565)
            f1 = Palette.withAlpha((wn1.consume(ThemeLocals.colors) as ThemeColors).onButton, 0.4f)
            wn1.endReplaceGroup()
        } else {
            wn1.startReplaceGroup(-658767622)
            f1 = (wn1.consume(ThemeLocals.colors) as ThemeColors).onButton
            wn1.endReplaceGroup()
        }
        val pp2 = androidx.compose.foundation.layout.d.d(pp1, 48.0f)
            .andThen(if (wide) a1
            else androidx.compose.foundation.layout.d.n(a1, if (s1 != null && s1.length > 1) 120.0f else 76.0f))
        val f2 = if (mr.value as Boolean) 1.06f else 1.0f
        val pp3 = androidx.compose.foundation.a.b(
            LayoutSupport.clip(DensityUtils.scale(pp2, f2, f2), Shapes.rounded(14.0f)), c1, LayoutMath.rectangleShape
        )
        var o1 = wn1.rememberedValue()
        if (o1 === a2) {
            o1 = StateUpdater(mr, 15)
            wn1.updateRememberedValue(o1)
        }
        val pp4 = androidx.compose.ui.focus.a.b(pp3, o1 as Function1<Any?, Any?>)
        // ButtonClick is rebuilt when enabled (bits 0xe000) or e (bits 0x1c00000) is reported
        // changed, so it always sees the current enabled flag.
        val i14 = (if ((i13 and 0xe000) == 16384) 1 else 0) or (if ((i13 and 0x1c00000) == 8388608) 1 else 0)
        var o2 = wn1.rememberedValue()
        val z3 = enabled
        if (i14 != 0 || o2 === a2) {
            o2 = ButtonClick(e, z3)
            wn1.updateRememberedValue(o2)
        }
        val e1 = o2 as Function0<*>
        val pp5 = androidx.compose.foundation.layout.c.h(
            androidx.compose.foundation.a.g(androidx.compose.ui.input.key.a.b(pp4, KeyEventAdapter(e1, 0)), true, null),
            18.0f, 0.0f, 2
        )
        val u = RowPolicies.forRow(LayoutSupport.centered, UiConstants.verticalCenter, wn1, 54)
        val i15 = wn1.compoundKeyHash
        val dz = wn1.currentCompositionLocalMap
        val pp6 = LayoutSupport.materialize(wn1, pp5)
        val b1 = NodeOps.create
        wn1.startReusableNode()
        if (wn1.inserting) {
            wn1.createNode(b1)
        } else {
            wn1.useNode()
        }
        UiSupport.set(wn1, NodeOps.setMeasurePolicy, u)
        UiSupport.set(wn1, NodeOps.setLocals, dz)
        val g = NodeOps.setKeyHash
        if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), i15)) {
            NodeHelpers.updateKeyHash(i15, wn1, i15, g)
        }
        UiSupport.set(wn1, NodeOps.setModifier, pp6)
        // Content: the icon when present, and the label when there is no icon or the button is
        // wide, with 10 dp between icon and label; a button that is not wide but has both shows
        // the icon alone.
        if (kb1 == null) {
            wn1.startReplaceGroup(-2036766862)
            wn1.endReplaceGroup()
            wn1.startReplaceGroup(-2036653835)
        } else {
            wn1.startReplaceGroup(-2036766861)
            IconComposables.icon(kb1, s1, null, f1, wn1, (i13 shl 3) and 0x70, 4)
            wn1.endReplaceGroup()
            if (s1 != null && wide) {
                wn1.startReplaceGroup(-204246742)
                spacer(wn1, androidx.compose.foundation.layout.d.n(a1, 10.0f))
            } else {
                wn1.startReplaceGroup(-2036653835)
            }
        }
        wn1.endReplaceGroup()
        if (s1 != null && (kb1 == null || wide)) {
            wn1.startReplaceGroup(-204244042)
            TextBox.text(s1, null, f1, WeightHelper.sp(22), Weights.buttonWeight, null, 0L, null, 0L, 0, false, 0, 0,
                null, wn1, (i13 and 0xe) or 0x30c00, 0, 131026)
        } else {
            wn1.startReplaceGroup(-2036527851)
        }
        wn1.endReplaceGroup()
        wn1.endNode()
        // The restart block receives the resolved enabled flag and a height of 48.
        enabled = z3
        height = 48.0f
    }
    val v = wn1.endRestartGroup()
    if (v != null) {
        v.updateScope(ButtonRestart(s1, pp1, kb1, primary, enabled, wide, height, e, i, i1))
    }
}

/**
 * Composable settings screen with three text fields, two buttons, an optional update section and
 * version lines. The fields are seeded once from the stored settings as remembered state, so edits
 * live only on screen until the primary button's SubmitAction runs with the app, e and all three
 * states. The second button runs CloseAction on e. Host text is checked with isValidHost on every
 * composition.
 */
fun SettingsScreen(e: Function0<*>, wn1: Composer, i: Int) {
    val e1 = structuralEqualityPolicy<Any?>()
    wn1.startRestartGroup(-1905371601)
    if ((i and 3) == 2 && wn1.skipping) {
        wn1.skipToGroupEnd()
    } else {
        val q = CylenorApp.instance
        val app1 = LayoutSupport.app()
        val ng = app1.getSettings().getSettings()
        var o = wn1.rememberedValue()
        val a1 = Composer.Empty
        if (o === a1) {
            o = StateSupport.mutableStateWith(ng.server, e1)
            wn1.updateRememberedValue(o)
        }
        val mr = o as MutableState<Any?>
        var o1 = wn1.rememberedValue()
        if (o1 === a1) {
            o1 = StateSupport.mutableStateWith(ng.fingerprint, e1)
            wn1.updateRememberedValue(o1)
        }
        val mr1 = o1 as MutableState<Any?>
        var o2 = wn1.rememberedValue()
        if (o2 === a1) {
            o2 = StateSupport.mutableStateWith(ng.deviceName, e1)
            wn1.updateRememberedValue(o2)
        }
        val mr2 = o2 as MutableState<Any?>
        val hostValid = DensityUtils.isValidHost(mr.value as String)
        // Only a null result lets the primary button be enabled; a non-null value marks the
        // fingerprint field as in error and is passed to FingerprintSupport.
        val s = Native.checkFingerprint(mr1.value as String)
        var o3 = wn1.rememberedValue()
        if (o3 === a1) {
            o3 = FocusTarget()
            wn1.updateRememberedValue(o3)
        }
        val s1 = o3 as FocusTarget
        var o4 = wn1.rememberedValue()
        if (o4 === a1) {
            o4 = FocusRequestEffect(s1, null, 2)
            wn1.updateRememberedValue(o4)
        }
        // Keyed on Unit, so focus moves to the first field once when the screen enters
        // composition.
        UiEffects.launchEffect(wn1, o4 as Function2<Any?, Any?, Any?>, Unit)
        CoroutineUtils.backHandler(false, e, wn1, 48, 1)
        val c1: FillElement = androidx.compose.foundation.layout.d.c
        val a2 = ThemeLocals.colors
        val pp = androidx.compose.foundation.layout.c.g(
            ScrollSupport.verticalScroll(
                androidx.compose.foundation.a.b(c1, (wn1.consume(a2) as ThemeColors).background, LayoutMath.rectangleShape),
                ScrollSupport.rememberScroll(wn1)
            ), 96.0f, 28.0f
        )
        val gk1 = ColumnPolicies.forColumn(LayoutSupport.columnTop, UiConstants.horizontalStart, wn1, 0)
        val i1 = wn1.compoundKeyHash
        val dz = wn1.currentCompositionLocalMap
        val pp1 = LayoutSupport.materialize(wn1, pp)
        val b1 = NodeOps.create
        wn1.startReusableNode()
        if (wn1.inserting) {
            wn1.createNode(b1)
        } else {
            wn1.useNode()
        }
        val f = NodeOps.setMeasurePolicy
        UiSupport.set(wn1, f, gk1)
        val e2 = NodeOps.setLocals
        UiSupport.set(wn1, e2, dz)
        val g = NodeOps.setKeyHash
        if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), i1)) {
            NodeHelpers.updateKeyHash(i1, wn1, i1, g)
        }
        val d1 = NodeOps.setModifier
        UiSupport.set(wn1, d1, pp1)
        TextBox.text(stringRes(2131362353, wn1), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (wn1.consume(TypeScales.local) as TypeScale).headlineStyle, wn1, 0, 0, 65534)
        val a3 = BaseModifier.EMPTY
        spacer(wn1, androidx.compose.foundation.layout.d.d(a3, 24.0f))
        val value = mr.value as String
        val z = !hostValid
        val zf = KeyOptions(5, 0, 123)
        val a4: FillElement = androidx.compose.foundation.layout.d.a
        val pp2 = androidx.compose.ui.focus.a.a(a4, s1)
        var o5 = wn1.rememberedValue()
        if (o5 === a1) {
            o5 = StateUpdater(mr, 12)
            wn1.updateRememberedValue(o5)
        }
        Fields.outlined(value, o5 as Function1<Any?, Any?>, pp2, false, null, ArrayUtil.firstFieldLabel, null,
            LayoutMath.composableLambda(705807410, ErrorIcon(2, hostValid), wn1), z, null, zf, null, true, 0, 0, null,
            null, wn1, 1572912, 12779904, 8212408)
        val value1 = mr1.value as String
        val z1 = s != null
        var o6 = wn1.rememberedValue()
        if (o6 === a1) {
            o6 = StateUpdater(mr1, 13)
            wn1.updateRememberedValue(o6)
        }
        Fields.outlined(value1, o6 as Function1<Any?, Any?>, a4, false, null, ArrayUtil.secondFieldLabel, null,
            LayoutMath.composableLambda(-1543199973, FingerprintSupport(s, 18), wn1), z1, null, null, null, true, 0, 0,
            null, null, wn1, 1573296, 12583296, 8245176)
        val value2 = mr2.value as String
        var o7 = wn1.rememberedValue()
        if (o7 === a1) {
            o7 = StateUpdater(mr2, 14)
            wn1.updateRememberedValue(o7)
        }
        Fields.outlined(value2, o7 as Function1<Any?, Any?>, a4, false, null, ArrayUtil.thirdFieldLabel,
            LayoutMath.composableLambda(-548989400, DialogText(app1, 7), wn1), ArrayUtil.thirdFieldSupport, false,
            null, null, null, true, 0, 0, null, null, wn1, 14156208, 12583296, 8253240)
        spacer(wn1, androidx.compose.foundation.layout.d.d(a3, 16.0f))
        val u = RowPolicies.forRow(SpacedArrangement(16.0f), UiConstants.verticalTop, wn1, 6)
        val i2 = wn1.compoundKeyHash
        val dz1 = wn1.currentCompositionLocalMap
        val pp3 = LayoutSupport.materialize(wn1, a3)
        wn1.startReusableNode()
        if (wn1.inserting) {
            wn1.createNode(b1)
        } else {
            wn1.useNode()
        }
        UiSupport.set(wn1, f, u)
        UiSupport.set(wn1, e2, dz1)
        if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), i2)) {
            NodeHelpers.updateKeyHash(i2, wn1, i2, g)
        }
        UiSupport.set(wn1, d1, pp3)
        val s3 = stringRes(2131362273, wn1)
        val z2 = hostValid && s == null
        val h = wn1.changedInstance(app1)
        var o8 = wn1.rememberedValue()
        if (h || o8 === a1) {
            val j1 = SubmitAction(app1, e, mr1, mr, mr2, 1)
            wn1.updateRememberedValue(j1)
            o8 = j1
        }
        KeyButton(s3, null, null, true, z2, true, 0.0f, o8 as Function0<*>, wn1, 199680, 70)
        val s4 = stringRes(2131361825, wn1)
        var o10 = wn1.rememberedValue()
        if (o10 === a1) {
            o10 = CloseAction(e, 3)
            wn1.updateRememberedValue(o10)
        }
        KeyButton(s4, null, null, false, false, true, 0.0f, o10 as Function0<*>, wn1, 196608, 94)
        wn1.endNode()
        SettingsRows.rows(wn1)
        app1.getUpdater()
        // The update section appears only when UpdateManager.current is set.
        if (UpdateChecker.repository != null) {
            wn1.startReplaceGroup(574394627)
            UpdateSection(0, wn1)
        } else {
            wn1.startReplaceGroup(626373865)
        }
        wn1.endReplaceGroup()
        spacer(wn1, androidx.compose.foundation.layout.d.d(a3, 24.0f))
        TextBox.text(stringRes(2131361902, wn1), null, (wn1.consume(a2) as ThemeColors).secondaryText, 0L, null,
            null, 0L, null, 0L, 0, false, 0, 0, null, wn1, 0, 0, 131066)
        // Reads the package info of the app's own package; a null versionName is shown as an empty
        // string next to the native protocol version.
        val versionName = app1.packageManager.getPackageInfo(app1.packageName, 0).versionName
        TextBox.text(stringResArgs(2131362449, arrayOf(versionName ?: "", Native.protocolVersion()), wn1), null,
            (wn1.consume(a2) as ThemeColors).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, wn1,
            0, 0, 131066)
        wn1.endNode()
    }
    val v = wn1.endRestartGroup()
    if (v != null) {
        v.updateScope(ScreenRestart(e, i, 10))
    }
}

/**
 * Composable block for updates: a section title, a status line highlighted on UpdateError, a row
 * of three buttons and explanatory lines. The main button shows one text during UpdateInProgress.
 * When a release is available it shows a version-bearing text, in one of two variants chosen by
 * whether the package name matches a fixed name; otherwise it shows a check text. It is primary
 * when a release exists, enabled except while checking or downloading, and runs UpdateAction. The
 * other two buttons show label: value pairs for the release channel and an opt-in flag and run
 * AppAction variants.
 */
fun UpdateSection(i: Int, wn1: Composer) {
    wn1.startRestartGroup(21482395)
    // The change mask is the only parameter; 0 with a skipping composer means there is nothing to
    // redo.
    if (i == 0 && wn1.skipping) {
        wn1.skipToGroupEnd()
    } else {
        val q = CylenorApp.instance
        val app1 = LayoutSupport.app()
        val context = wn1.consume(AndroidCompositionLocals_androidKt.b) as Context
        val xw = app1.getUpdater()
        val hl = Flows.collectAsState(xw.state, wn1)
        val hl2 = Flows.collectAsState(app1.getSettings().vectorState as StateFlow<*>, wn1)
        val lw = (hl.value as UpdateState).info()
        val a1 = BaseModifier.EMPTY
        spacer(wn1, androidx.compose.foundation.layout.d.d(a1, 24.0f))
        TextBox.text(stringRes(2131362446, wn1), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (wn1.consume(TypeScales.local) as TypeScale).sectionStyle, wn1, 0, 0, 65534)
        spacer(wn1, androidx.compose.foundation.layout.d.d(a1, 8.0f))
        val s = DensityUtils.updateStatusText(context, hl.value as UpdateState)
        val d1: Long
        if ((hl.value as UpdateState) is UpdateError) {
            wn1.startReplaceGroup(-830239169)
            wn1.endReplaceGroup()
            d1 = StatusColors.highlight
        } else {
            wn1.startReplaceGroup(-830238005)
            d1 = (wn1.consume(ThemeLocals.colors) as ThemeColors).secondaryText
            wn1.endReplaceGroup()
        }
        TextBox.text(s, null, d1, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, wn1, 0, 0, 131066)
        spacer(wn1, androidx.compose.foundation.layout.d.d(a1, 12.0f))
        val u = RowPolicies.forRow(SpacedArrangement(16.0f), UiConstants.verticalTop, wn1, 6)
        val i1 = wn1.compoundKeyHash
        val dz = wn1.currentCompositionLocalMap
        val pp = LayoutSupport.materialize(wn1, a1)
        val b1 = NodeOps.create
        wn1.startReusableNode()
        if (wn1.inserting) {
            wn1.createNode(b1)
        } else {
            wn1.useNode()
        }
        UiSupport.set(wn1, NodeOps.setMeasurePolicy, u)
        UiSupport.set(wn1, NodeOps.setLocals, dz)
        val g = NodeOps.setKeyHash
        if (wn1.inserting || !CommonUtils.areEqual(wn1.rememberedValue(), i1)) {
            NodeHelpers.updateKeyHash(i1, wn1, i1, g)
        }
        UiSupport.set(wn1, NodeOps.setModifier, pp)
        val s1: String
        if ((hl.value as UpdateState) is UpdateInProgress) {
            wn1.startReplaceGroup(1191345415)
            s1 = stringRes(2131362426, wn1)
            wn1.endReplaceGroup()
        } else if (lw != null) {
            val a2 = lw.version
            if (CommonUtils.areEqual(xw.appContext.packageName, "app.cylenor.android")) {
                wn1.startReplaceGroup(1191348439)
                s1 = stringResArgs(2131362434, arrayOf(a2), wn1)
                wn1.endReplaceGroup()
            } else {
                wn1.startReplaceGroup(1191351256)
                s1 = stringResArgs(2131362428, arrayOf(a2), wn1)
                wn1.endReplaceGroup()
            }
        } else {
            wn1.startReplaceGroup(1191353732)
            s1 = stringRes(2131362424, wn1)
            wn1.endReplaceGroup()
        }
        val z = lw != null
        val z1 = (hl.value as UpdateState) !is CheckingState && (hl.value as UpdateState) !is DownloadProgress
        val z2 = wn1.changedInstance(lw) or wn1.changed(hl) or wn1.changedInstance(xw) or wn1.changedInstance(context)
        var o = wn1.rememberedValue()
        val a2 = Composer.Empty
        if (z2 || o === a2) {
            val o1 = UpdateAction(lw, xw, context, hl, 8)
            wn1.updateRememberedValue(o1)
            o = o1
        }
        KeyButton(s1, null, null, z, z1, true, 0.0f, o as Function0<*>, wn1, 196608, 70)
        val z3 = (hl2.value as Settings2).updateChannel
        val ew = ReleaseChannel.STABLE
        // Channel texts come in pairs keyed on whether the channel is STABLE, and the hint line
        // below uses the same test.
        val i2 = if (z3 == ew) 2131362422 else 2131362420
        val s3 = stringRes(2131362419, wn1) + ": " + stringRes(i2, wn1)
        val h = wn1.changedInstance(app1)
        var o1 = wn1.rememberedValue()
        if (h || o1 === a2) {
            o1 = AppAction(app1, 2)
            wn1.updateRememberedValue(o1)
        }
        KeyButton(s3, null, null, false, false, true, 0.0f, o1 as Function0<*>, wn1, 196608, 94)
        val s4 = stringRes(2131362415, wn1) + ": " +
                stringRes(if ((hl2.value as Settings2).checkUpdates) 2131362199 else 2131362198, wn1)
        val h1 = wn1.changedInstance(app1)
        var o2 = wn1.rememberedValue()
        if (h1 || o2 === a2) {
            o2 = AppAction(app1, 3)
            wn1.updateRememberedValue(o2)
        }
        KeyButton(s4, null, null, false, false, true, 0.0f, o2 as Function0<*>, wn1, 196608, 94)
        wn1.endNode()
        spacer(wn1, androidx.compose.foundation.layout.d.d(a1, 8.0f))
        val s5 = stringRes(if ((hl2.value as Settings2).updateChannel == ew) 2131362423 else 2131362421, wn1)
        val a3 = ThemeLocals.colors
        TextBox.text(s5, null, (wn1.consume(a3) as ThemeColors).secondaryText, 0L, null, null, 0L, null, 0L, 0,
            false, 0, 0, null, wn1, 0, 0, 131066)
        // An extra note appears only when a release is available.
        if (lw != null) {
            wn1.startReplaceGroup(-830182975)
            TextBox.text(stringRes(2131362444, wn1), null, (wn1.consume(a3) as ThemeColors).secondaryText, 0L, null,
                null, 0L, null, 0L, 0, false, 0, 0, null, wn1, 0, 0, 131066)
        } else {
            wn1.startReplaceGroup(34229575)
        }
        wn1.endReplaceGroup()
    }
    val v = wn1.endRestartGroup()
    if (v != null) {
        v.updateScope(IntRestart(i, 15))
    }
}

/**
 * Registers g with ou for the lifecycle jm, adapting it through ObserverAdapter.
 */
fun observeWith(ou: LiveValue, jm: LifecycleOwner, g: Function1<Any?, Any?>) {
    ou.observe(jm, ObserverAdapter(g))
}

/**
 * Waits on the main pass for an event in which every change is a fresh press (not pressed before,
 * pressed now), and returns that event. An event containing any other kind of change is discarded,
 * and the next one is awaited. An event with no changes is returned at once.
 */
suspend fun awaitAllPressed(g: InputState): PointerEvent {
    var h = g.awaitPointerEvent(PointerEventPass.Main)
    outer@ while (true) {
        val c1 = h as PointerEvent
        val a1 = c1.changes
        val size = a1.size
        var i1 = 0
        while (i1 < size) {
            if (isPointerEventDown(a1[i1] as PointerChange)) {
                i1++
                continue
            }
            h = g.awaitPointerEvent(PointerEventPass.Main)
            continue@outer
        }
        return c1
    }
}

/**
 * Returns a width within l's width limits. The width is the largest of three values: l's min
 * width, a base size chosen by i5 (56 dp for 1, 72 for 2, 88 otherwise), and the largest of i, i1
 * and i2 + i3 + i4, plus i6. It is then capped at l's max width. Example at 2 px per dp: i5 = 2
 * gives 144; i = 80, i1 = 120, i2 + i3 + i4 = 100 and i6 = 16 give 136; with min width 0 and max
 * 1000 the result is 144.
 */
fun animatedLatency(
    ce: ScreenDensity, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, l: Long
): Int {
    val f = if (i5 == 1) 56.0f else if (i5 == 2) 72.0f else 88.0f
    val max = Math.max(
        Math.max(ConstraintBits.minWidth(l), ce.roundToPx(f)),
        Math.max(i, Math.max(i2 + i3 + i4, i1)) + i6
    )
    val g = ConstraintBits.maxWidth(l)
    return if (max > g) g else max
}

/**
 * A press that starts in this change: up before, down now; consumption is ignored.
 */
fun isPointerEventDown(k: PointerChange): Boolean = !k.previousPressed && k.pressed

/**
 * A release not yet consumed: down before, up now.
 */
fun isPointerEventUp(k: PointerChange): Boolean = !k.isConsumed() && k.previousPressed && !k.pressed

/**
 * The same release transition as isPointerEventUp, but true even when the change is consumed.
 */
fun isPointerEventHeld(k: PointerChange): Boolean = k.previousPressed && !k.pressed

/**
 * Accepts indices from 0 up to, but not including, list.size; any other index goes to
 * Checks.indexError with the index and size in the message, so an empty list rejects every index.
 */
fun checkIndexInRange(i: Int, list: List<*>) {
    val size = list.size
    if (i >= 0 && i < size) {
        return
    }
    Checks.indexError("Index ", i, " is out of bounds. The list has ", size, " elements.")
}

/**
 * Validates a half-open sublist range from i to i2. Order is checked first, then i against 0, then
 * i2 against the size, which i2 may equal. For a list of 5, (2, 5) passes, (3, 2) throws for
 * order, and (0, 6) goes to Checks.rangeError.
 */
fun checkRange(mutableList: List<*>, i: Int, i2: Int) {
    val size = mutableList.size
    if (i > i2) {
        throw IllegalArgumentException("Indices are out of order. fromIndex ($i) is greater than toIndex ($i2).")
    }
    if (i < 0) throw IndexOutOfBoundsException("fromIndex ($i) is less than 0.")
    if (i2 <= size) {
        return
    }
    Checks.rangeError(i2, size, ") is more than than the list size (", "toIndex (")
}

/**
 * Clamps d1 to [d2, d4] and throws when the range is empty (d2 > d4); equal bounds are allowed. A
 * NaN value fails both comparisons and comes back as NaN.
 */
fun coerceDouble(d1: Double, d2: Double, d4: Double): Double {
    return if (d2 > d4) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $d4 is less than minimum $d2.") else if (d1 < d2) d2 else if (d1 > d4) d4 else d1
}

/**
 * Float version of the clamp: coerceFloat(1.5f, 0f, 1f) gives 1f, and an empty range throws.
 */
fun coerceFloat(f: Float, f2: Float, f3: Float): Float {
    return if (f2 > f3) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $f3 is less than minimum $f2.") else if (f < f2) f2 else if (f > f3) f3 else f
}

/**
 * Int clamp used by the layout code above: coerceInt(15, 0, 10) is 10, and coerceInt(5, 10, 0)
 * throws.
 */
fun coerceInt(i: Int, i2: Int, i3: Int): Int {
    return if (i2 > i3) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $i3 is less than minimum $i2.") else if (i < i2) i2 else if (i > i3) i3 else i
}

/**
 * Long clamp with the same rules.
 */
fun coerceLong(l: Long, l2: Long, l4: Long): Long {
    return if (l2 > l4) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $l4 is less than minimum $l2.") else if (l < l2) l2 else if (l > l4) l4 else l
}

/**
 * Clamps f to ej1 using the range's own lessThanOrEquals instead of plain comparison. f becomes
 * start only when strictly below it (f <= start but not start <= f), becomes end only when
 * strictly above it, and is otherwise returned unchanged. A range whose start is not <= end by
 * plain comparison throws, which includes NaN bounds.
 */
fun coerceFloatRange(f: Float?, ej1: ClosedFloatRange): Comparable<*>? {
    val b1 = ej1.endInclusive
    val a1 = ej1.start
    if (!(a1 <= b1)) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $ej1.")
    }
    if (ClosedFloatRange.lessThanOrEquals(f, a1) && !ClosedFloatRange.lessThanOrEquals(a1, f)) {
        return a1
    }
    return if (ClosedFloatRange.lessThanOrEquals(b1, f) && !ClosedFloatRange.lessThanOrEquals(f, b1)) b1 else f
}
