package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Performance's Trace (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public abstract class Trace {
    public String F;
    public Timer M;
    public Timer N;
    public Map G;
    public ArrayList J;
    public List I;

    public abstract Map getAttributes();

    /** Firebase Performance's Timer. */
    public abstract static class Timer {
        public long C;

        public abstract long b(Timer end);
    }
}
