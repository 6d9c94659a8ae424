package oj

/** A delegate made fresh for each [s_2]. */
class r_2

/** A wrapper that owns one [r_2]. */
class s_2(val delegate: r_2)
