package navigation;

/**
 * What StartupViewModel is built with: the find-path use case (N3.ResultWrapper) that the
 * view-model component hands it.
 */
public interface StartupArgs {
}
