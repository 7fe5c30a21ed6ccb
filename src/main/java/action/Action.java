package action;

/**
 * A request a view model runs (app.request.*), made by ActionViewModel.mapIntent from a NavArgs.
 */
public interface Action {
}
