package app.request;

/**
 * Empty abstract subclass of TrainAction that adds no members or behavior.
 */
public abstract class TrainOperation extends TrainAction {
    // empty
}
