// Stand-in for Play services' internal client base (not served here): a connected client whose q()
// gives the bound service's proxy.
package com.google.android.gms.common.internal

abstract class a_2 {
    abstract fun q(): Any?
}
