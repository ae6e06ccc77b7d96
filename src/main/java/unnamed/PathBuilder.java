/*
 * Backs one ArrayList used in three separate ways: as a list of SpringFloatSpec built from a
 * vector, as a sequence of path command nodes appended by the drawing methods, and as an int
 * max-heap through offer and poll. An instance should stick to one of these uses, since get casts
 * entries to SpringFloatSpec and the heap methods cast them to Number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;

public class PathBuilder implements ConverterList {
    public final ArrayList items;

    /**
     * Creates one spring spec for each index from 0 to size minus 1; every spec shares f and f1
     * and takes that element's value, and the list is presized from the span's size hint.
     */
    public PathBuilder(float f, float f1, AnimationVector vector) {
        IntRange span = AppUiUtils.rangeUntil(0, vector.size());
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(span));
        Iterator it = span.iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            arrayList.add(new SpringFloatSpec(f, f1, vector.get(((IntProgressionIterator) it).nextInt())));
        }
        this.items = arrayList;
    }

    /**
     * Inserts into the max-heap by sift-up. The duplicate check compares only against the root and
     * the last slot, so a value equal to an inner element is still added; poll later removes all
     * copies of the top together.
     */
    public final void offer(int value) {
        ArrayList arrayList = this.items;
        if (!arrayList.isEmpty() && (((Number) arrayList.get(0)).intValue() == value || ((Number) arrayList.get(arrayList.size() - 1)).intValue() == value)) {
            return;
        }
        int size = arrayList.size();
        arrayList.add(Integer.valueOf(value));
        // Sift the new value up the max-heap
        while (size > 0) {
            // The parent of slot n is ((n+1)>>>1)-1: offering 7 into [5,3] starts at slot 2, the
            // parent at slot 0 holds 5, which is less than 7, so 5 moves down and the heap becomes
            // [7,3,5].
            int parent = ((size + 1) >>> 1) - 1;
            int parentValue = ((Number) arrayList.get(parent)).intValue();
            if (value <= parentValue) {
                break;
            }
            arrayList.set(size, parentValue);
            size = parent;
        }
        // The new value is written once, at its final slot; the loop above only shifted parents
        // down.
        arrayList.set(size, Integer.valueOf(value));
    }

    public final void close() {
        this.items.add(CloseNode.INSTANCE);
    }

    public final void cubicTo(float f, float f1, float f2, float f3, float f4, float f5) {
        this.items.add(new CubicNode(f, f1, f2, f3, f4, f5));
    }

    public final void relativeCubicTo(float f, float f1, float f2, float f3, float f4, float f5) {
        this.items.add(new RelativeCubicNode(f, f1, f2, f3, f4, f5));
    }

    public final void horizontalTo(float f) {
        this.items.add(new HorizontalNode(f));
    }

    public final void verticalTo(float f) {
        this.items.add(new VerticalNode(f));
    }

    public final void lineTo(float f, float f1) {
        this.items.add(new LineNode(f, f1));
    }

    @Override
    public final FloatSpec get(int i) {
        return (SpringFloatSpec) this.items.get(i);
    }

    public final void moveTo(float f, float f1) {
        this.items.add(new MoveNode(f, f1));
    }

    public final void relativeLineTo(float f, float f1) {
        this.items.add(new RelativeLineNode(f, f1));
    }

    public final void quadTo(float f, float f1, float f2, float f3) {
        this.items.add(new QuadNode(f, f1, f2, f3));
    }

    public final void relativeQuadTo(float f, float f1, float f2, float f3) {
        this.items.add(new RelativeQuadNode(f, f1, f2, f3));
    }

    /**
     * Returns the maximum and keeps removing the root while it still equals that maximum, so
     * duplicates leave together. Each removal moves the last element to the root and sifts it down
     * toward its larger child.
     */
    public final int poll() {
        ArrayList arrayList = this.items;
        if (arrayList.size() <= 0) {
            Failures.noSuchElement("Set is empty");
            throw null;
        }
        int top = ((Number) arrayList.get(0)).intValue();
        while (!arrayList.isEmpty() && ((Number) arrayList.get(0)).intValue() == top) {
            arrayList.set(0, Strings.last(arrayList));
            arrayList.remove(arrayList.size() - 1);
            int size = arrayList.size();
            int half = arrayList.size() >>> 1;
            int i = 0;
            // Sift the moved value down the max-heap
            while (i < half) {
                int current = ((Number) arrayList.get(i)).intValue();
                // The children of slot i are 2i+1 and 2i+2, and only slots below half have a left
                // child. Popping [7,3,5] moves 5 to the root of [5,3]; its left child 3 is
                // smaller, so the loop stops and 7 is returned.
                int right = (i + 1) << 1;
                int left = right - 1;
                int leftValue = ((Number) arrayList.get(left)).intValue();
                if (right < size) {
                    int rightValue = ((Number) arrayList.get(right)).intValue();
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            arrayList.set(i, Integer.valueOf(rightValue));
                            arrayList.set(right, Integer.valueOf(current));
                            i = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= current) {
                    break;
                }
                arrayList.set(i, Integer.valueOf(leftValue));
                arrayList.set(left, Integer.valueOf(current));
                i = left;
            }
        }
        return top;
    }

    public final void relativeHorizontalTo(float f) {
        this.items.add(new RelativeHorizontalNode(f));
    }

    public final void relativeVerticalTo(float f) {
        this.items.add(new RelativeVerticalNode(f));
    }

    /**
     * Kinds 1 and 2 start with the default capacity; any other kind presizes the list to 32.
     */
    public PathBuilder(byte kind) {
        switch (kind) {
            case 1:
                this.items = new ArrayList();
                break;
            case 2:
                this.items = new ArrayList();
                break;
            default:
                this.items = new ArrayList(32);
                break;
        }
    }
}
