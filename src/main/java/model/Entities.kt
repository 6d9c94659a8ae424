/*
 * Plain records of an assignment, a class and a person, each keyed by a numeric uid.
 */
package model

data class Assignment(val uid: Long, val title: String)

data class Clazz(val uid: Long, val name: String)

data class Person(val uid: Long, val firstName: String, val lastName: String)
