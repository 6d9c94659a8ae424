/*
 * Builds binder calls whose parcels begin with the interface token, and sends them one-way without
 * a reply.
 */
package binder

import android.os.IBinder
import android.os.Parcel

/** The calling side of a binder interface: its parcels start with the interface token. */
open class ProxyBase(private val remote: IBinder, private val descriptor: String) {
    fun obtainData(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    /** Sends data as a one-way call and recycles it. */
    fun transactOneway(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            // The parcel is recycled even when transact throws, so the data must not be used after
            // the call.
            data.recycle()
        }
    }
}
