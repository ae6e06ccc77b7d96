// Stand-in for androidx.core.graphics.TypefaceCompatBaseImpl (the base of the API-level typeface builders) that the
// project's code also uses as a static facade: small helpers of androidx.core, compose (packing, matrices, node
// chains) and one-line members for the app's input JSON (built by InputBatcher). Layout: base class, then one section per layer; other layers append theirs.
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public class VectorIconUtils {
    /** The argument a subclass passes up; unused by the base. */
    public final int arity;

    public VectorIconUtils() {
        this(0);
    }

    public VectorIconUtils(int arity) {
        this.arity = arity;
    }

    // ---- androidx.core: typeface from provider fonts ----

    /**
     * The font closest to regular weight and upright style, copied to a cache file and loaded from
     * it; null when nothing can be read. API 29 and later override this with the font family API.
     */
    public Typeface resolveTypeface(Context context, FontFileSpec[] fonts) {
        if (fonts == null || fonts.length == 0) {
            return null;
        }
        FontFileSpec best = fonts[0];
        int bestDistance = Integer.MAX_VALUE;
        for (FontFileSpec font : fonts) {
            int distance = Math.abs(font.weight - 400) * 2 + (font.italic ? 1 : 0);
            if (distance < bestDistance) {
                best = font;
                bestDistance = distance;
            }
        }
        ContentResolver resolver = context.getContentResolver();
        File file = null;
        try (InputStream in = resolver.openInputStream(best.uri)) {
            if (in == null) {
                return null;
            }
            file = File.createTempFile(".font", "", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return Typeface.createFromFile(file.getPath());
        } catch (Exception e) {
            return null;
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }

    // ---- kotlin ----

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    // ---- compose: packed values, matrices, rectangles, node chains ----

    /** Packs start and end into one long (start high, end low), as TextRange keeps them. */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** Packs two ints into one long (first high, second low). */
    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    /** Inverts the 4x4 matrix m into inverse; false when m cannot be inverted. */
    public static boolean invertMatrix4x4(float[] m, float[] inverse) {
        return android.opengl.Matrix.invertM(inverse, 0, m, 0);
    }

    public static RectF toRectF(Bounds bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** The layout modifier-node kind, which ends a search for nodes of another kind. */
    public static final int LAYOUT_KIND = 2;

    /** The next node after node in its chain with a kind in kindMask, before the next layout node; null when none. */
    public static AbstractFlowOperator nextMatching(AbstractFlowOperator node, int kindMask) {
        AbstractFlowOperator next = node.node.child;
        if (next == null || (next.aggregateKinds & kindMask) == 0) {
            return null;
        }
        while (next != null) {
            if ((next.kinds & LAYOUT_KIND) != 0) {
                return null;
            }
            if ((next.kinds & kindMask) != 0) {
                return next;
            }
            next = next.child;
        }
        return null;
    }

    /** The same search as nextMatching, for a request whose kind mask is index. */
    public static AbstractFlowOperator applyIndex(AbstractFlowOperator request, int index) {
        return nextMatching(request, index);
    }

    /** The root of node's coordinate hierarchy (node itself when it has no parent). */
    public static CoordinateNode findRootLayoutNode(CoordinateNode node) {
        CoordinateNode root = node;
        CoordinateNode parent = node.getParent();
        while (parent != null) {
            root = parent;
            parent = root.getParent();
        }
        return root;
    }

    /** Appends the vector path commands in nodes to target, as PathParser.toPath does. */
    public static void buildPath(List nodes, PathWrapper target) {
        Path path = target.path;
        float currentX = 0f;
        float currentY = 0f;
        float segmentStartX = 0f;
        float segmentStartY = 0f;
        // the second control point of the last curve, for reflective curves
        float ctrlX = 0f;
        float ctrlY = 0f;
        xy0 previous = null;
        for (Object item : nodes) {
            xy0 node = (xy0) item;
            boolean previousCubic = previous instanceof CubicNode || previous instanceof RelativeCubicNode
                    || previous instanceof PathCommands.ReflectiveCurveNode || previous instanceof PathCommands.RelativeReflectiveCurveNode;
            if (node instanceof CloseNode) {
                currentX = segmentStartX;
                currentY = segmentStartY;
                ctrlX = currentX;
                ctrlY = currentY;
                path.close();
                path.moveTo(currentX, currentY);
            } else if (node instanceof MoveNode) {
                MoveNode n = (MoveNode) node;
                currentX = n.x;
                currentY = n.y;
                segmentStartX = currentX;
                segmentStartY = currentY;
                path.moveTo(currentX, currentY);
            } else if (node instanceof LineNode) {
                LineNode n = (LineNode) node;
                path.lineTo(n.x, n.y);
                currentX = n.x;
                currentY = n.y;
            } else if (node instanceof RelativeLineNode) {
                RelativeLineNode n = (RelativeLineNode) node;
                path.rLineTo(n.dx, n.dy);
                currentX += n.dx;
                currentY += n.dy;
            } else if (node instanceof HorizontalNode) {
                path.lineTo(((HorizontalNode) node).x, currentY);
                currentX = ((HorizontalNode) node).x;
            } else if (node instanceof RelativeHorizontalNode) {
                path.rLineTo(((RelativeHorizontalNode) node).dx, 0f);
                currentX += ((RelativeHorizontalNode) node).dx;
            } else if (node instanceof VerticalNode) {
                path.lineTo(currentX, ((VerticalNode) node).y);
                currentY = ((VerticalNode) node).y;
            } else if (node instanceof RelativeVerticalNode) {
                path.rLineTo(0f, ((RelativeVerticalNode) node).dy);
                currentY += ((RelativeVerticalNode) node).dy;
            } else if (node instanceof CubicNode) {
                CubicNode n = (CubicNode) node;
                path.cubicTo(n.x1, n.y1, n.x2, n.y2, n.x3, n.y3);
                ctrlX = n.x2;
                ctrlY = n.y2;
                currentX = n.x3;
                currentY = n.y3;
            } else if (node instanceof RelativeCubicNode) {
                RelativeCubicNode n = (RelativeCubicNode) node;
                path.rCubicTo(n.dx1, n.dy1, n.dx2, n.dy2, n.dx3, n.dy3);
                ctrlX = currentX + n.dx2;
                ctrlY = currentY + n.dy2;
                currentX += n.dx3;
                currentY += n.dy3;
            } else if (node instanceof PathCommands.ReflectiveCurveNode) {
                PathCommands.ReflectiveCurveNode n = (PathCommands.ReflectiveCurveNode) node;
                float x1 = previousCubic ? 2 * currentX - ctrlX : currentX;
                float y1 = previousCubic ? 2 * currentY - ctrlY : currentY;
                path.cubicTo(x1, y1, n.x1, n.y1, n.x2, n.y2);
                ctrlX = n.x1;
                ctrlY = n.y1;
                currentX = n.x2;
                currentY = n.y2;
            } else if (node instanceof PathCommands.RelativeReflectiveCurveNode) {
                PathCommands.RelativeReflectiveCurveNode n = (PathCommands.RelativeReflectiveCurveNode) node;
                float dx1 = previousCubic ? currentX - ctrlX : 0f;
                float dy1 = previousCubic ? currentY - ctrlY : 0f;
                path.rCubicTo(dx1, dy1, n.dx1, n.dy1, n.dx2, n.dy2);
                ctrlX = currentX + n.dx1;
                ctrlY = currentY + n.dy1;
                currentX += n.dx2;
                currentY += n.dy2;
            } else if (node instanceof QuadNode) {
                QuadNode n = (QuadNode) node;
                path.quadTo(n.x1, n.y1, n.x2, n.y2);
                currentX = n.x2;
                currentY = n.y2;
            } else if (node instanceof RelativeQuadNode) {
                RelativeQuadNode n = (RelativeQuadNode) node;
                path.rQuadTo(n.dx1, n.dy1, n.dx2, n.dy2);
                currentX += n.dx2;
                currentY += n.dy2;
            } else {
                throw new IllegalArgumentException("Unknown path command " + node);
            }
            previous = node;
        }
    }

    /** Opaque black as a packed compose Color. */
    static final long BLACK = 0xFF00000000000000L;
    static VectorImage linkOffIcon;

    /** A 24-unit icon of a link broken by a slash: two link halves and a diagonal bar. */
    public static VectorImage buildLinkOffIcon() {
        VectorImage cached = linkOffIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("LinkOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        cy0 path = new cy0((byte) 0);
        // left half
        path.i(2.0f, 9.0f);
        path.g(9.0f, 9.0f);
        path.g(9.0f, 11.0f);
        path.g(4.0f, 11.0f);
        path.g(4.0f, 13.0f);
        path.g(9.0f, 13.0f);
        path.g(9.0f, 15.0f);
        path.g(2.0f, 15.0f);
        path.b();
        // right half
        path.i(15.0f, 9.0f);
        path.g(22.0f, 9.0f);
        path.g(22.0f, 15.0f);
        path.g(15.0f, 15.0f);
        path.g(15.0f, 13.0f);
        path.g(20.0f, 13.0f);
        path.g(20.0f, 11.0f);
        path.g(15.0f, 11.0f);
        path.b();
        // the slash
        path.i(3.4f, 2.0f);
        path.g(22.0f, 20.6f);
        path.g(20.6f, 22.0f);
        path.g(2.0f, 3.4f);
        path.b();
        ImageVectorBuilder.addPath(builder, path.d, new SolidColor(BLACK));
        VectorImage icon = builder.build();
        linkOffIcon = icon;
        return icon;
    }

    // ---- app: input events (built by InputBatcher) ----

    // app: see InputBatcher.createTypedJson.
    public static JSONObject createTypedJson(String type) {
        return InputBatcher.createTypedJson(type);
    }

    // app: see InputBatcher.createGamepadJson.
    public static JSONObject createGamepadJson(int pad, PadState state) {
        return InputBatcher.createGamepadJson(pad, state);
    }

    // app: see InputBatcher.buildKeyEvents.
    public static List<JSONObject> buildKeyEvents(List<String> codes) {
        return InputBatcher.buildKeyEvents(codes);
    }

    // ---- compose foundation and animation ----

    /**
     * The scroll container after modifier (Modifier.scrollingContainer): scrolling state along
     * orientation, driven by gestures unless disabled.
     */
    public static Step applyScrollableModifier(Step modifier, Object state, Object orientation, boolean enabled,
            Object flingBehavior, Object interactionSource, Composer composer) {
        return androidx.compose.foundation.gestures.a.a(modifier, state, orientation, null, enabled, false, flingBehavior, interactionSource);
    }

    /**
     * Animates from initialValue to targetValue, giving block each (value, velocity). Frames are
     * not timed here: the animation arrives at once, so block gets the target with velocity 0.
     */
    public static void animateFloatValue(float initialValue, float targetValue, float initialVelocity, Object animationSpec,
            Function2 block) {
        block.invoke(Float.valueOf(targetValue), Float.valueOf(0f));
    }
}
