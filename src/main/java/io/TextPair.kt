/*
 * A serializable pair of strings for kotlinx JSON.
 */
package io

import kotlinx.serialization.Serializable

@Serializable
data class TextPair(val first: String, val second: String)
