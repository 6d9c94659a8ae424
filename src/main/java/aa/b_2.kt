package aa

/** The one implementation the second service-loaded component list finds. */
class b_2
