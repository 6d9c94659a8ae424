package transport

import jsonenc.DataEncoder
import payload.BatchRequest

/** The telemetry upload backend: the read timeout of an upload, in ms, and the encoder of its body. */
class CctBackend(val readTimeout: Int = 40_000, val dataEncoder: DataEncoder = DataEncoder(BatchRequest.ENCODING))
