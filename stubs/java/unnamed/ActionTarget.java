// Stand-in for the object that a semantics block's click action is registered for (ActionHandler
// kind 10 hands it to TargetAction); the callers only cast to it and call nothing on it.
package unnamed;

public interface ActionTarget {
}
