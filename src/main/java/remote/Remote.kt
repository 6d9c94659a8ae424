/*
 * Talks to a remote service over binder. RemoteClient wraps the binder in a RemoteService proxy
 * tagged with DESCRIPTOR. ResultBinder is a local binder the service calls back to complete a
 * TaskCompletion. Parcels writes nullable parcelables with a presence flag first.
 */
package remote

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import binder.ProxyBase
import com.google.android.gms.common.internal.BaseGmsClient
import tasks.TaskCompletion

object Parcels {
    /** Writes 0 for null, else 1 and then the value's fields. */
    fun writeTyped(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}

/** The proxy of the remote service's binder. */
class RemoteService(remote: IBinder) : ProxyBase(remote, DESCRIPTOR) {
    companion object {
        const val DESCRIPTOR = "remote.IRemoteService"
    }
}

/** A client connected to the remote service through binder; getService() is the service's proxy. */
class RemoteClient(binder: IBinder) : BaseGmsClient() {
    private val service = RemoteService(binder)

    override fun getService(): Any? = service
}

/**
 * The callback sent with a call. The service answers with transaction FIRST_CALL_TRANSACTION + kind,
 * carrying a status (0 for success) and then the result text, which completes the task.
 */
class ResultBinder(private val task: TaskCompletion, private val kind: Int) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Each callback answers one code only; with kind 2 that is FIRST_CALL_TRANSACTION + 2, and
        // every other code goes to Binder's default handling.
        if (code != IBinder.FIRST_CALL_TRANSACTION + kind) return super.onTransact(code, data, reply, flags)
        val status = data.readInt()
        // Status 0 completes the task with the text that follows. Any other status fails the task
        // with a RemoteException naming the status, and the text is not read.
        if (status == 0) task.complete(data.readString()) else task.completeExceptionally(RemoteException("Call failed with status $status"))
        // Returning true reports that the transaction was handled.
        return true
    }
}
