package coroutines;

import kotlinx.coroutines.Dispatchers;

import scheduling.SchedulerType;

/** kotlinx.coroutines' Dispatchers.Default under a renamed name. */
public final class TaskScheduler {
    public static final SchedulerType DEFAULT = new SchedulerType(Dispatchers.getDefault());

    private TaskScheduler() {
    }
}
