/*
 * Orders values for sorting under one of eleven fixed rules chosen by the kind byte, which compare
 * dispatches on. Each rule casts both arguments to the type it expects, so an instance must only
 * be given values of that type. Kinds 0 and 1 order LayoutNode bounds in opposite horizontal
 * directions, and kind 2 orders pairs by vertical bounds. Kind 3 orders FocusModifiers by their
 * position in a shared focus tree, and kinds 4 and 8 order FocusNodes by depth. The remaining
 * kinds order records by priority or timestamp, or strings by membership in a preferred set.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;
import kotlin.Pair;

public final class SortComparator implements Comparator<Object> {
    /**
     * Selects the rule in compare: values 0 to 10 have their own case, and any other value uses
     * the preferred-string rule.
     */
    public final byte kind;
    public static final SortComparator ASCENDING = new SortComparator((byte)0);
    public static final SortComparator DESCENDING = new SortComparator((byte)1);
    public static final SortComparator BY_ROW = new SortComparator((byte)2);
    public static final SortComparator BY_FOCUS_ORDER = new SortComparator((byte)3);
    /**
     * Named constants exist only for kinds 0 to 4, and BY_NAME holds kind 4, the deeper-first
     * FocusNode rule; kinds 5 and up need the public constructor.
     */
    public static final SortComparator BY_NAME = new SortComparator((byte)4);

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object l1, Object l2) {
        switch (this.kind) {
            case 0: {
                LayoutNode node1 = (LayoutNode)l1;
                LayoutNode node2 = (LayoutNode)l2;
                Bounds bounds1 = node1.bounds();
                Bounds bounds2 = node2.bounds();
                // Ascending by left, then top, bottom and right, e.g. lefts 10 and 20 give -1 at
                // once, while equal lefts with tops 5 and 3 give 1.
                int result = Float.compare(bounds1.left, bounds2.left);
                if (result == 0) {
                    result = Float.compare(bounds1.top, bounds2.top);
                    if (result == 0) {
                        result = Float.compare(bounds1.bottom, bounds2.bottom);
                        if (result == 0) {
                            result = Float.compare(bounds1.right, bounds2.right);
                        }
                    }
                }
                return result;
            }
            case 1: {
                LayoutNode node1 = (LayoutNode)l1;
                LayoutNode node2 = (LayoutNode)l2;
                Bounds bounds1 = node1.bounds();
                Bounds bounds2 = node2.bounds();
                // Swapped arguments put the larger right edge first, mirroring kind 0; top and
                // bottom stay ascending, and the final left tiebreak is reversed too.
                int result = Float.compare(bounds2.right, bounds1.right);
                if (result == 0) {
                    result = Float.compare(bounds1.top, bounds2.top);
                    if (result == 0) {
                        result = Float.compare(bounds1.bottom, bounds2.bottom);
                        if (result == 0) {
                            result = Float.compare(bounds2.left, bounds1.left);
                        }
                    }
                }
                return result;
            }
            case 2: {
                Pair pair1 = (Pair)l1;
                Pair pair2 = (Pair)l2;
                // Only the Bounds in each pair's second slot matter, by top and then bottom.
                int result = Float.compare(((Bounds)pair1.getSecond()).top, ((Bounds)pair2.getSecond()).top);
                if (result == 0) {
                    result = Float.compare(((Bounds)pair1.getSecond()).bottom, ((Bounds)pair2.getSecond()).bottom);
                }
                return result;
            }
            case 3: {
                FocusModifier modifier1 = (FocusModifier)l1;
                FocusModifier modifier2 = (FocusModifier)l2;
                // When only one modifier is attached it sorts first, and two unattached modifiers
                // tie with 0, as does a modifier pair sharing one node.
                if (FocusUtils.isAttached(modifier1) && FocusUtils.isAttached(modifier2)) {
                    FocusNode node1 = ModifierUtils.focusNodeOf(modifier1);
                    FocusNode node2 = ModifierUtils.focusNodeOf(modifier2);
                    if (node1 != node2) {
                        // Ancestor chains of both nodes, root first
                        Object[] path1 = new FocusNode[16];
                        int size1 = 0;

                        // Inserts each ancestor at index 0 while walking up through parent(), so
                        // the root ends first and the node last; capacity starts at 16 and
                        // doubles, e.g. to 32 on the 17th entry.
                        for (FocusNode node = node1; node != null; node = node.parent()) {
                            int newSize = size1 + 1;
                            if (path1.length < newSize) {
                                path1 = Arrays.copyOf(path1, Math.max(newSize, path1.length << 1));
                            }

                            if (size1 != 0) {
                                // Moves the entries gathered so far up one slot to free index 0;
                                // the first node has nothing to move.
                                ArrayUtils.copyInto(path1, path1, 0 + 1, 0, size1);
                            }

                            path1[0] = node;
                            ++size1;
                        }

                        Object[] path2 = new FocusNode[16];
                        int size2 = 0;

                        for (FocusNode node = node2; node != null; node = node.parent()) {
                            int newSize = size2 + 1;
                            if (path2.length < newSize) {
                                path2 = Arrays.copyOf(path2, Math.max(newSize, path2.length << 1));
                            }

                            if (size2 != 0) {
                                ArrayUtils.copyInto(path2, path2, 0 + 1, 0, size2);
                            }

                            path2[0] = node;
                            ++size2;
                        }

                        // Compares the chains slot by slot up to the shorter length and returns
                        // the order() comparison at the first mismatch, e.g. [R, A, X] against [R,
                        // B, Y] compares A and B.
                        int last = Math.min(size1 - 1, size2 - 1);
                        if (last >= 0) {
                            int index = 0;

                            while (true) {
                                if (!CompareUtils.areEqual(path1[index], path2[index])) {
                                    return CompareUtils.compare(((FocusNode)path1[index]).order(), ((FocusNode)path2[index]).order());
                                }

                                if (index == last) {
                                    break;
                                }

                                ++index;
                            }
                        }

                        // Reached when the shorter chain matches throughout, that is, one node is
                        // an ancestor of the other.
                        Environment2.throwIllegalState("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    if (FocusUtils.isAttached(modifier1)) {
                        return -1;
                    }

                    if (FocusUtils.isAttached(modifier2)) {
                        return 1;
                    }
                }

                return 0;
            }
            case 4: {
                FocusNode node1 = (FocusNode)l1;
                FocusNode node2 = (FocusNode)l2;
                // Swapped arguments sort deeper nodes first; equal depths fall back to hashCode.
                int result = CompareUtils.compare(node2.depth, node1.depth);
                if (result == 0) {
                    result = CompareUtils.compare(node1.hashCode(), node2.hashCode());
                }

                return result;
            }
            case 5:
                return Integer.valueOf(((Priority)l1).priority).compareTo(((Priority)l2).priority);
            case 6:
                // Kind 6 puts the oldest exit info first, while kinds 7, 9 and 10 swap arguments
                // to put the newest record first.
                return Long.valueOf(((ApplicationExitInfo)l1).getTimestamp()).compareTo(((ApplicationExitInfo)l2).getTimestamp());
            case 7:
                return Long.valueOf(((ExitRecord)l2).timestamp).compareTo(((ExitRecord)l1).timestamp);
            case 8: {
                FocusNode node1 = (FocusNode)l1;
                FocusNode node2 = (FocusNode)l2;
                // Kind 8 reverses kind 4: shallower nodes first, with the same hashCode tiebreak.
                int result = CompareUtils.compare(node1.depth, node2.depth);
                if (result == 0) {
                    result = CompareUtils.compare(node1.hashCode(), node2.hashCode());
                }

                return result;
            }
            case 9:
                return Long.valueOf(((HostRecord)l2).lastUsed).compareTo(((HostRecord)l1).lastUsed);
            case 10:
                return Long.valueOf(((HostRecord)l2).lastUsed).compareTo(((HostRecord)l1).lastUsed);
            default: {
                String name = (String)l1;
                Set preferred = Keywords.preferred;
                // Preferred names map to 0 and others to 1, so preferred names sort first and
                // names within one group tie.
                return Integer.valueOf(!preferred.contains(name) ? 1 : 0).compareTo(!preferred.contains((String)l2) ? 1 : 0);
            }
        }
    }
}
