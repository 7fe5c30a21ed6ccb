package app.location.tracking

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.tasks.TaskCompletionSource

/*
 * Stand-ins for the location library's internal registration and settings-request plumbing, as
 * LocationTaskHandler names it (the fused-location stand-in itself goes through LocationManager).
 */

/** A listener's registration: its state holds the active flag (D), the holder (F) and the client (G). */
class ListenerRegistration {
    val state = this
    var D = false
    var F: Any? = null
    var G: Any? = null
}

/** The client a listener is unregistered from. */
interface LocationClient {
    fun unregisterListener(key: ListenerHolder.ListenerKey<*>, methodKey: Int)
}

/** A connected location client and its service binder. */
interface LocationServiceClient : Api.AnyClient {
    fun getService(): Any
}

/** Binder proxy of the location service: b3 opens a request parcel, P3 sends it as a transaction. */
class AppMeasurementComponent(private val remote: IBinder, private val descriptor: String) {
    fun b3(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun P3(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}

/** Callback binder of a settings request: the service's reply completes the sink. */
class SettingsCallbackStub(private val sink: TaskCompletionSource<Void>) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        sink.setResult(null)
        return true
    }
}

object ParcelHelper {
    /** Writes a presence flag, then the value. */
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
