package mq

import kotlinx.serialization.Serializable

/** An app model record that list properties hold; it has no fields of its own. */
@Serializable
class t0_2
