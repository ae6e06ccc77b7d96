/*
 * On first initialization, creates one PrimaryDefaults and one SecondaryDefaults, which every
 * reader of these fields then shares.
 */
package unnamed;

/** Shared singleton instances. */
public abstract class Defaults {

    public static final PrimaryDefaults FIRST_INSTANCE;

    public static final SecondaryDefaults SECOND_INSTANCE;

    /** Read by MainActivity's constructor only to make sure the instances exist. */
    public static int value;

    public Defaults() {}

    static {
        FIRST_INSTANCE = new PrimaryDefaults();
        SECOND_INSTANCE = new SecondaryDefaults();
    }
}
