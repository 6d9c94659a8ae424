/*
 * Carries one string across a binder call as a Parcelable.
 */
package api

import android.os.Parcel
import android.os.Parcelable

/** The request of a remote call, sent to the service in a parcel. */
class CallRequest(val payload: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(payload)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallRequest> {
            // Reads back the single string that writeToParcel wrote; a null there fails with a
            // NullPointerException through !!.
            override fun createFromParcel(source: Parcel) = CallRequest(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<CallRequest>(size)
        }
    }
}
