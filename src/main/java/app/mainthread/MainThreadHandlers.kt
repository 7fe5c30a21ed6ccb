/*
 * Wraps the main looper in a coroutine dispatcher whose handler posts asynchronous messages, so
 * main-thread work is not held behind synchronous barriers. The dispatcher is built once when the
 * object initialises, and asyncHandler picks how to get such a handler according to the platform
 * level.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandlers {

    @Volatile
    private var choreographer: Choreographer? = null

    val main: HandlerDispatcher?

    init {
        // null when the main-thread handler cannot be created
        main = runCatching { asyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    /**
     * Creates an async Handler for [looper] through reflection,
     * falling back to a plain Handler when the async constructor is missing.
     */
    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun asyncHandler(looper: Looper): Handler {
        // From API 28 the public static factory exists, but it is still reached reflectively and
        // its result is cast to Handler.
        if (Build.VERSION.SDK_INT >= 28) {
            val handler = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper)
            return handler as Handler
        }
        val constructor: Constructor<Handler>
        try {
            // Below API 28, look up the three-argument constructor whose boolean turns on async
            // messages; if it is absent, fall back to an ordinary synchronous Handler.
            constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            return Handler(looper)
        }
        // A null callback and true request an async handler on the given looper.
        return constructor.newInstance(looper, null, true)
    }
}
