package app.home;

/**
 * Continuation state of {@link HomeFragment#resolveLocationFromUrl}.
 *
 * <p>Keeps the internal state (<code>label</code>, <code>result</code>)
 * used by Kotlin's compiler-generated state machine.</p>
 */
public final class RouteLoadContinuation extends L7.c_2 {

    /**
     * Holds a value across suspension so the method can resume where it stopped.
     */
    public Object sourceStation;

    /** Holds the result of the suspended computation. */
    public Object result;

    /** State index controlling the suspension phase. */
    public int resultState;

    public final HomeFragment mapScreen;

    /**
     * Creates a continuation bridge for the route loading logic.
     */
    public RouteLoadContinuation(HomeFragment homeFragment, J7.e_2 continuation) {
        super(continuation);
        this.mapScreen = homeFragment;
    }

    /**
     * Resumes the coroutine from its suspension point.
     */
    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so resolveLocationFromUrl reads the
        // saved state instead of starting over.
        this.resultState |= Integer.MIN_VALUE;
        // The null argument is ignored on resume because the needed values are already stored in
        // this continuation.
        return HomeFragment.resolveLocationFromUrl(mapScreen, null, this);
    }
}
