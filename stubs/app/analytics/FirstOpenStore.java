// Stand-in for Firebase Analytics' long setting under a renamed name: 0 until set.
package app.analytics;

import java.util.concurrent.atomic.AtomicLong;

public final class FirstOpenStore extends AtomicLong {
}
