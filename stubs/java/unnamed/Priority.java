// Stand-in for an item sorted by priority (the comparator orders by the int priority, ascending).
package unnamed;

public class Priority {
    public final int priority;

    public Priority(int priority) {
        this.priority = priority;
    }
}
