package model

import kotlinx.serialization.Serializable

/** A named place. */
@Serializable
data class Location(val name: String, val latitude: Double, val longitude: Double)
