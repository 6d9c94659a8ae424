package sg

/** What MixedResourceProvider's case 22 makes anew on every call; nothing reads a member of it. */
class e_2
