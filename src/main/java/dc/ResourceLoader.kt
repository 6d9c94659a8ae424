package dc

/** util.ResourceLoader under the name StringResources imports; load is inherited. */
class ResourceLoader : util.ResourceLoader()
