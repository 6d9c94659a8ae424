package results

import opds.Publication
import web.Address

/** A publication picked from the list at [listUrl], handed back with its resolved [url]. */
data class PublicationResult(val url: Address, val publication: Publication, val listUrl: Address)
