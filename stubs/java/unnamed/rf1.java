// Stand-in for the base of kotlin's SequencesKt facade classes: no members of its own.
package unnamed;

public abstract class rf1 {
}
