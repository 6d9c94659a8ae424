// Stand-in for Play services' internal client base (not served here): a connected client whose
// getService() gives the bound service's proxy.
package com.google.android.gms.common.internal

abstract class BaseGmsClient {
    /**
     * Abstract here; the real one checks the connection first.
     */
    abstract fun getService(): Any?
}
