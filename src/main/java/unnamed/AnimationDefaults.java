/*
 * Shares one spring spec, built once when the class loads.
 */
package unnamed;

public abstract class AnimationDefaults {

    public static final SpringSpec defaultSpring = CoroutineUtils.createSpring(300, 2, Easings.DEFAULT);
}
