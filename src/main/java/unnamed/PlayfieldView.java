/*
 * Draws a session's controller layout in one of two modes, chosen by whether presenter.getEditor()
 * returns an editor. Editing mode dims the view, draws a cached dot grid and a dashed boundary,
 * then draws every item with a selection or hover ring and any snap guide lines. Play mode derives
 * each item's pressed or drag state from the game's touches. drawNote draws SliderItem entries and
 * drawSlider draws GameStick entries, both placing them through SnapAnchorSet.xCenter, yCenter and
 * halfExtent. The three paints are shared and mutated by every step, so each step sets the
 * properties it depends on first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import app.cylenor.android.ui.session.SessionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Custom View that draws the playfield:
 * - Dimmed overlay, dotted grid and dashed boundary rectangle while editing
 * - All layout items with labels and decorations
 */
public final class PlayfieldView extends View {

    /**
     * Read on every frame for the editor, the game state and the snap geometry. Nothing is cached
     * from it except the grid.
     */
    public final SessionInputView presenter;

    // Density-scaled pixels
    public final float dp;

    // Reused paints
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint textPaint;
    public final DashPathEffect dashEffect;
    public final KeyNameResolver labels;

    // Grid cache
    public float[] gridPoints = new float[0];
    /**
     * Packs width into the high 32 bits and height into the low ones. The initial 0 matches a 0×0
     * view, which keeps the empty point array.
     */
    public long gridKey;

    public PlayfieldView(SessionInputView presenter, SessionActivity context) {
        super(context);
        this.presenter = presenter;

        dp = getResources().getDisplayMetrics().density;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        textPaint.setColor(0xFFFFFFFF);

        // Dashes are 5dp on and 4dp off, so 10px and 8px at density 2.
        dashEffect = new DashPathEffect(new float[]{5f * dp, 4f * dp}, 0f);
        // Passed to KeyBindingLabels when building note and D-pad labels.
        labels = new KeyNameResolver(context, (byte) 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        TouchEditor editor = presenter.getEditor();

        if (editor != null) {
            // ── Editing mode ──
            SnapAnchorSet snap = presenter.getGame().snap;

            // The dim is drawn even when the snap set has no extent, in which case nothing else is
            // drawn.
            canvas.drawColor(0x6E000000);

            if (snap.hasExtent()) {
                // Draw dotted grid (cached per view size)
                long viewKey = ((long) getWidth() << 32) | getHeight();
                if (gridKey != viewKey) {
                    // Points start half a spacing in from each edge. At dp 2 the spacing is 48px,
                    // so a 100px-wide view gets columns at x = 24 and 72.
                    float gridSpacing = 24f * dp;
                    List<Float> pts = new ArrayList<>();
                    for (float y = gridSpacing / 2f; y < getHeight(); y += gridSpacing) {
                        for (float x = gridSpacing / 2f; x < getWidth(); x += gridSpacing) {
                            pts.add(x);
                            pts.add(y);
                        }
                    }
                    // drawPoints takes a flat x,y array, so each point occupies two slots.
                    float[] arr = new float[pts.size()];
                    int idx = 0;
                    for (float v : pts) arr[idx++] = v;
                    gridPoints = arr;
                    gridKey = viewKey;
                }

                // The stroke paint may still carry the dash effect from the previous frame's
                // rings, so it is cleared first. The round cap turns each point into a 2dp dot.
                strokePaint.setPathEffect(null);
                strokePaint.setStrokeCap(Paint.Cap.ROUND);
                strokePaint.setStrokeWidth(2f * dp);
                strokePaint.setColor(0x3CFFFFFF);
                canvas.drawPoints(gridPoints, strokePaint);

                // Draw dashed boundary
                strokePaint.setStrokeWidth(1f * dp);
                strokePaint.setPathEffect(dashEffect);
                strokePaint.setColor(0x46FFFFFF);
                canvas.drawRect(
                        snap.originX, snap.originY,
                        snap.originX + snap.widthPx,
                        snap.originY + snap.heightPx,
                        strokePaint);

                GameEntry entry = editor.currentEntry();
                float alpha = entry.opacity;

                // Draw all items
                for (ItemState item : entry.items) {
                    // In editing mode items are always drawn unpressed and without drag state.
                    if (item instanceof SliderItem) {
                        drawNote(canvas, (SliderItem) item, alpha, false);
                    } else if (item instanceof GameStick) {
                        drawSlider(canvas, (GameStick) item, alpha, null);
                    } else {
                        // For an unmatched item type onDraw returns after this call, so the
                        // remaining items and the guide lines are not drawn this frame.
                        Errors.noWhenBranchMatched();
                        return;
                    }

                    // Selection/hover ring
                    Integer selectedId = editor.selectedId();
                    // The ids are Integer, so comparing them with the int from getId unboxes them.
                    boolean isSelected = selectedId != null && item.getId() == selectedId;
                    Integer hoveredId = editor.heldId;
                    // The item being dragged counts as hovered even when the pointer is elsewhere.
                    Integer dragId = editor.pending != null ? editor.pending.pointerId : null;
                    boolean isHovered = (hoveredId != null && item.getId() == hoveredId)
                            || (dragId != null && item.getId() == dragId);

                    SnapAnchorSet localSnap = presenter.getGame().snap;
                    // The ring sits 4dp outside the item's half extent.
                    float ringRadius = localSnap.halfExtent(item) + 4f * dp;

                    // Width priority is hovered (3dp) over selected (2.5dp) over plain (1.2dp).
                    // Only the selected ring is solid and blue.
                    strokePaint.setStrokeWidth((isHovered ? 3f : (isSelected ? 2.5f : 1.2f)) * dp);
                    strokePaint.setPathEffect(isSelected ? null : dashEffect);
                    strokePaint.setColor(isSelected ? 0xFF5B7CFF : 0xC8FFFFFF);
                    canvas.drawCircle(
                            localSnap.xCenter(item),
                            localSnap.yCenter(item),
                            ringRadius, strokePaint);

                    if (isSelected) {
                        // setAlpha follows setColor because setColor replaces the alpha. 50 of 255
                        // gives a faint blue disc.
                        fillPaint.setColor(0xFF5B7CFF);
                        fillPaint.setAlpha(50);
                        canvas.drawCircle(
                                localSnap.xCenter(item),
                                localSnap.yCenter(item),
                                ringRadius, fillPaint);
                    }
                }

                // Snap guide lines
                strokePaint.setPathEffect(null);
                strokePaint.setStrokeWidth(1.5f * dp);
                strokePaint.setColor(0xFF5B7CFF);

                Number verticalGuide = editor.snapX;
                // Guides are drawn only while the editor holds a value, and they span only the
                // snap rectangle.
                if (verticalGuide != null) {
                    float x = verticalGuide.floatValue();
                    canvas.drawLine(
                            x, snap.originY,
                            x, snap.originY + snap.heightPx, strokePaint);
                }
                Number horizontalGuide = editor.snapY;
                if (horizontalGuide != null) {
                    float y = horizontalGuide.floatValue();
                    canvas.drawLine(
                            snap.originX, y,
                            snap.originX + snap.widthPx, y, strokePaint);
                }
            }
        } else {
            // ── Game/play mode ──
            GameEntry entry = presenter.getGame().gameEntry;
            // Play mode draws nothing without an entry or a snap extent.
            if (entry == null) return;

            float alpha = entry.opacity;
            SnapAnchorSet snap = presenter.getGame().snap;

            if (!snap.hasExtent()) return;

            for (ItemState item : entry.items) {
                if (item instanceof SliderItem) {
                    SliderItem note = (SliderItem) item;
                    PointerRouter game = presenter.getGame();
                    int id = note.id;
                    // Pressed when held directly or touched as a HOLD button
                    boolean pressed = game.toggles.containsKey(id);
                    // Touches are scanned only when the id is absent from pressedIds. A touched
                    // button counts as pressed only if its kind is HOLD.
                    if (!pressed) {
                        for (Object touch : game.active.values()) {
                            if (touch instanceof ActiveButton) {
                                SliderItem touched = ((ActiveButton) touch).button;
                                if (touched.id == id && touched.kind == PressMode.HOLD) {
                                    pressed = true;
                                    break;
                                }
                            }
                        }
                    }
                    drawNote(canvas, note, alpha, pressed);
                } else if (item instanceof GameStick) {
                    GameStick slider = (GameStick) item;
                    PointerRouter game = presenter.getGame();
                    int id = slider.id;
                    ActiveStick stickTouch = null;
                    for (Object touch : game.active.values()) {
                        // The first StickTouch for this stick wins. Without one the stick is drawn
                        // at rest.
                        if (touch instanceof ActiveStick && ((ActiveStick) touch).stick.id == id) {
                            stickTouch = (ActiveStick) touch;
                            break;
                        }
                    }
                    DragState dragState;
                    if (stickTouch == null) {
                        dragState = null;
                    } else {
                        // Clamp the knob to the stick radius
                        float maxRadius = game.snap.halfExtent(stickTouch.stick);
                        float dx = stickTouch.x - stickTouch.startX;
                        float dy = stickTouch.y - stickTouch.startY;
                        float distance = (float) Math.hypot(dx, dy);
                        // Example: with maxRadius 100 and an offset of (120, 160), the distance is
                        // 200 and the scale 0.5, so the knob ends at start + (60, 80). Offsets
                        // inside the radius keep scale 1.
                        float scale = distance > maxRadius ? maxRadius / distance : 1f;
                        float startX = stickTouch.startX;
                        float startY = stickTouch.startY;
                        boolean[] pressed = stickTouch.pressed;
                        dragState = new DragState(startX, startY,
                                dx * scale + startX, dy * scale + startY,
                                Arrays.copyOf(pressed, pressed.length), stickTouch.active);
                    }
                    drawSlider(canvas, slider, alpha, dragState);
                } else {
                    Errors.noWhenBranchMatched();
                    return;
                }
            }
        }
    }

    /**
     * Draws a button item.
     */
    public final void drawNote(Canvas canvas, SliderItem note, float alpha, boolean pressed) {
        List<String> keys = note.keys;
        String customLabel = note.label;
        PressMode kind = note.kind;
        SnapAnchorSet snap = presenter.getGame().snap;

        float cx = snap.xCenter(note);
        float cy = snap.yCenter(note);
        float radius = snap.halfExtent(note);
        // A pressed note shrinks to 94%, so radius 50 draws at 47.
        float drawRadius = pressed ? radius * 0.94f : radius;

        // Fill
        fillPaint.setColor(pressed ? 0xFF5B7CFF : 0xFF000000);
        // Pressed fill is never fainter than alpha 0.55. With opacity 0.3, pressed gives
        // (int)(0.55·255·0.9) = 126 and unpressed gives (int)(0.3·255·0.45) = 34.
        fillPaint.setAlpha(
                pressed
                        ? (int) (Math.max(alpha, 0.55f) * 255f * 0.9f)
                        : (int) (alpha * 255f * 0.45f));
        canvas.drawCircle(cx, cy, drawRadius, fillPaint);

        // Border
        strokePaint.setPathEffect(null);
        strokePaint.setStrokeWidth(1.5f * dp);
        strokePaint.setColor(0xFFFFFFFF);
        // Border alpha scales with opacity: 0.9 of it when pressed, 0.6 otherwise.
        strokePaint.setAlpha((int) (alpha * 255f * (pressed ? 0.9f : 0.6f)));
        canvas.drawCircle(cx, cy, drawRadius, strokePaint);

        // TOGGLE glow
        if (kind == PressMode.TOGGLE && pressed) {
            strokePaint.setColor(0xFF5B7CFF);
            strokePaint.setAlpha(255);
            strokePaint.setStrokeWidth(3f * dp);
            canvas.drawCircle(cx, cy, drawRadius + 3f * dp, strokePaint);
        }

        // Label
        String label = StringUtils.isBlank(customLabel)
                ? KeyBindingLabels.joinLabels(keys, labels)
                : customLabel;
        // With radius 50, one character gets size 36, two or three get 25, and longer labels get
        // 20.
        float textSize = radius * (
                label.length() <= 1 ? 0.72f
                        : label.length() <= 3 ? 0.50f : 0.40f);
        textPaint.setTextSize(textSize);

        float labelWidth = textPaint.measureText(label);
        float maxWidth = radius * 1.5f;
        // Caps the label at 1.5 radius. For radius 50 the cap is 75, so a label measuring 100 at
        // size 20 is shrunk to 15.
        if (labelWidth > maxWidth) {
            textPaint.setTextSize(maxWidth / labelWidth * textPaint.getTextSize());
        }

        // Label color coding for gamepad buttons
        int labelColor = 0xFFFFFFFF;
        // Color coding applies only to an unpressed note without a custom label whose single key
        // parses to a, b, x or y. Every other case stays white.
        if (!pressed && StringUtils.isBlank(customLabel)) {
            String soleKey = keys.size() == 1 ? keys.get(0) : null;
            String btn = soleKey != null ? InputKeys.parseGamepadButton(soleKey) : null;
            if (btn != null) {
                switch (btn) {
                    case "a": labelColor = 0xFF7ED321; break;
                    case "b": labelColor = 0xFFFF5A4E; break;
                    case "x": labelColor = 0xFF4AA8FF; break;
                    case "y": labelColor = 0xFFFFD02E; break;
                }
            }
        }
        textPaint.setColor(labelColor);
        // The alpha is set after the color because setColor overwrites it. Labels stay at least
        // 45% opaque.
        textPaint.setAlpha((int) (Math.max(alpha, 0.45f) * 255f));

        // Ascent is negative and descent positive, so this offset places the middle of the glyph
        // box on cy.
        float textY = cy - (textPaint.ascent() + textPaint.descent()) / 2f;
        canvas.drawText(label, cx, textY, textPaint);
        // Resets the color so the next user of the shared text paint starts from white.
        textPaint.setColor(0xFFFFFFFF);

        // Circle with side ticks below the label
        if (note.showArrow) {
            // The marker sits 0.62 radius below center with a radius of at least 2.5dp. Its ticks
            // run from 0.6 to 1.8 marker radii out on each side.
            float arrowCy = cy + radius * 0.62f;
            float arrowR = Math.max(2.5f * dp, radius * 0.09f);
            strokePaint.setColor(0xFFFFFFFF);
            strokePaint.setAlpha((int) (Math.max(alpha, 0.45f) * 255f));
            strokePaint.setStrokeWidth(1.2f * dp);
            canvas.drawCircle(cx, arrowCy, arrowR, strokePaint);

            float lx = cx - arrowR * 1.8f;
            float lxIn = cx - arrowR * 0.6f;
            float rx = cx + arrowR * 1.8f;
            float rxIn = cx + arrowR * 0.6f;
            canvas.drawLine(lx, arrowCy, lxIn, arrowCy, strokePaint);
            canvas.drawLine(rxIn, arrowCy, rx, arrowCy, strokePaint);
        }

        // Toggle indicator above the label
        if (kind == PressMode.TOGGLE) {
            // Sits 0.64 radius above center. It is filled solid when pressed and outlined at the
            // label's alpha otherwise.
            float indicatorCy = cy - radius * 0.64f;
            float indicatorR = Math.max(2.2f * dp, radius * 0.07f);

            if (pressed) {
                fillPaint.setColor(0xFFFFFFFF);
                fillPaint.setAlpha(255);
                canvas.drawCircle(cx, indicatorCy, indicatorR, fillPaint);
            } else {
                strokePaint.setColor(0xFFFFFFFF);
                strokePaint.setAlpha((int) (Math.max(alpha, 0.45f) * 255f));
                strokePaint.setStrokeWidth(1.2f * dp);
                canvas.drawCircle(cx, indicatorCy, indicatorR, strokePaint);
            }
        }
    }

    /**
     * Draw a D-pad or stick joystick.
     */
    public final void drawSlider(Canvas canvas, GameStick slider,
                                 float alpha, DragState dragState) {
        // A non-null analog side selects the joystick branch. A null side draws the four-direction
        // pad.
        Side side = slider.analog;
        SnapAnchorSet snap = presenter.getGame().snap;
        float outerRadius = snap.halfExtent(slider);

        // Center anchor: drag start while dragging, layout position otherwise
        float anchorX = dragState != null ? dragState.startX : snap.xCenter(slider);
        float anchorY = dragState != null ? dragState.startY : snap.yCenter(slider);

        // FLOATING: zone ring, solid while active, dashed otherwise
        if (dragState != null && slider.floating) {
            boolean active = dragState.active;
            strokePaint.setPathEffect(active ? null : dashEffect);
            strokePaint.setColor(active ? 0xFF5B7CFF : 0xFFFFFFFF);
            strokePaint.setAlpha(active ? 255 : (int) (alpha * 255f * 0.6f));
            strokePaint.setStrokeWidth((active ? 3f : 1.2f) * dp);
            canvas.drawCircle(anchorX, anchorY, outerRadius * 1.15f, strokePaint);
            strokePaint.setPathEffect(null);
        }

        // Outer circle
        fillPaint.setColor(0xFF000000);
        // The fill darkens from 0.32 to 0.5 of opacity while a touch drives the stick.
        fillPaint.setAlpha((int) (alpha * 255f * (dragState != null ? 0.5f : 0.32f)));
        canvas.drawCircle(anchorX, anchorY, outerRadius, fillPaint);

        strokePaint.setPathEffect(null);
        strokePaint.setStrokeWidth(1.5f * dp);
        strokePaint.setColor(0xFFFFFFFF);
        strokePaint.setAlpha((int) (alpha * 255f * 0.6f));
        canvas.drawCircle(anchorX, anchorY, outerRadius, strokePaint);

        if (side != null) {
            // ANALOG joystick
            // Dashed inner ring around the anchor
            float dzRingR = outerRadius * 0.62f;
            strokePaint.setPathEffect(dashEffect);
            strokePaint.setStrokeWidth(1.2f * dp);
            strokePaint.setAlpha((int) (alpha * 255f * 0.45f));
            canvas.drawCircle(anchorX, anchorY, dzRingR, strokePaint);
            strokePaint.setPathEffect(null);

            // Knob position
            float nubX = anchorX;
            float nubY = anchorY;

            if (dragState != null) {
                // The drag end is already clamped by onDraw, so the knob never leaves the outer
                // circle.
                nubX = dragState.endX;
                nubY = dragState.endY;
            }

            // Knob, sized relative to outerRadius
            float knobR = outerRadius * 0.36f;
            fillPaint.setColor(0xFFFFFFFF);
            fillPaint.setAlpha((int) (Math.max(alpha, 0.4f) * 255f
                    * (dragState != null ? 0.85f : 0.55f)));
            canvas.drawCircle(nubX, nubY, knobR, fillPaint);

            // Side label: L or R
            textPaint.setColor(0xFF000000);
            textPaint.setAlpha((int) (Math.max(alpha, 0.5f) * 255f * 0.8f));
            textPaint.setTextSize(knobR * 0.9f);
            // Any side other than RIGHT is labelled L.
            String sideLabel = side == Side.RIGHT ? "R" : "L";
            canvas.drawText(sideLabel, nubX, nubY - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            textPaint.setColor(0xFFFFFFFF);

        } else {
            // DIGITAL D-pad
            List<String> labels = KeyBindingLabels.buildLabelList(slider, this.labels);

            // Direction slots: up(0,-1), left(-1,0), down(0,1), right(1,0)
            float[] dirX = {0f, -1f, 0f, 1f};
            float[] dirY = {-1f, 0f, 1f, 0f};

            float labelR = outerRadius * 0.2f;
            textPaint.setTextSize(labelR);

            for (int i = 0; i < 4; i++) {
                boolean lit = dragState != null && dragState.pressed[i];

                // Labels sit at 72% of the radius. With outer radius 50 the up label is at
                // (anchorX, anchorY − 36).
                float lx = dirX[i] * outerRadius * 0.72f + anchorX;
                float ly = dirY[i] * outerRadius * 0.72f + anchorY;

                int labelAlpha;
                if (lit) {
                    fillPaint.setColor(0xFF5B7CFF);
                    fillPaint.setAlpha(230);
                    canvas.drawCircle(lx, ly, labelR, fillPaint);
                    labelAlpha = 255;
                } else {
                    // Unlit labels follow the opacity with a floor of 0.45. Lit labels get a blue
                    // disc and full alpha.
                    labelAlpha = (int) (Math.max(alpha, 0.45f) * 255f * 0.85f);
                }

                textPaint.setAlpha(labelAlpha);
                String label = labels.get(i);
                canvas.drawText(label, lx, ly - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            }

            // Center nub, follows the drag position
            float centerNubX = dragState != null ? dragState.endX : anchorX;
            float centerNubY = dragState != null ? dragState.endY : anchorY;
            float centerR = outerRadius * 0.36f;
            fillPaint.setColor(0xFFFFFFFF);
            fillPaint.setAlpha((int) (Math.max(alpha, 0.4f) * 255f
                    * (dragState != null ? 0.85f : 0.55f)));
            canvas.drawCircle(centerNubX, centerNubY, centerR, fillPaint);
        }
    }
}
