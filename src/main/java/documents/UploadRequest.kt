/*
 * Describes a document upload as a serializable request: the person's id, the upload options, a
 * submission, and the environment and identity it is sent under. UploadRequest names
 * UploadRequestSerializer as its serializer. That object hands every KSerializer member to the
 * plugin-generated serializer, so it also fits the app's Serializer type.
 */
package documents

import environment.Environment
import identity.Identity
import io.TextPair
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable
import serial.Serializer

/** How an upload is made; the defaults for now. */
@Serializable
data class UploadOptions(val compress: Boolean = true)

/** A submission of documents: its id, a note, and the label and value of its first field. */
@Serializable
data class Submission(val id: String, val note: String, val field: TextPair)

/** The enrolment documents of a person, identified by [identifier], for the school to receive. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = UploadRequestSerializer::class)
data class UploadRequest(
    val identifier: String,
    val options: UploadOptions,
    val submission: Submission,
    val environmentName: String,
    val environment: Environment,
    val identity: Identity,
)

/**
 * Delegating to generatedSerializer rather than serializer() keeps the object from calling itself.
 */
@OptIn(ExperimentalSerializationApi::class)
object UploadRequestSerializer : Serializer<UploadRequest>, KSerializer<UploadRequest> by UploadRequest.generatedSerializer()
