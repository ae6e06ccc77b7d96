// Stand-in for a three-argument callback that SheetExpandAction runs with a view provider, view and key.
package unnamed;

public interface Sequencer {
    void run(Object first, Object second, Object third);
}
