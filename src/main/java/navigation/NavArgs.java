package navigation;

/**
 * An intent a screen submits to its view model (ActionViewModel.submit); mapIntent turns it into
 * an action.
 */
public interface NavArgs {
}
