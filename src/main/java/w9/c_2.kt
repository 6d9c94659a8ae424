package w9

/** The one implementation the first service-loaded component list finds. */
class c_2
