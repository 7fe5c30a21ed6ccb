/*
 * Three states of one request sharing data and throwable as Java fields: Loading needs neither,
 * Success needs data, Failure needs throwable, and error simply reads throwable.
 */
package resource

/**
 * A loading step, a result or a failure of a data request (also named app.core.UiResult and
 * app.data.Resource); the collectors turn each into a screen state.
 */
sealed class Resource<out T>(@JvmField val data: T?, @JvmField val throwable: Throwable?) {
    /** The failure's cause under app.data's name. */
    val error: Throwable?
        get() = throwable
}

class Loading<out T>(data: T? = null, throwable: Throwable? = null) : Resource<T>(data, throwable)

class Success<out T>(data: T?, throwable: Throwable? = null) : Resource<T>(data, throwable)

class Failure<out T>(data: T? = null, throwable: Throwable?) : Resource<T>(data, throwable)
