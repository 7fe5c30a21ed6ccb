// Stand-in for a renamed piece of Firebase In-App Messaging's display: the binding that provides its clock.
package display;

import inject.InstanceProvider;

public final class ClockModule {
    public static final InstanceProvider provider = Clock::new;

    private ClockModule() {
    }
}
