package routes

/** Encodes a route argument as kotlinx JSON. */
typealias RouteJson = helpers.Json
