package navigation

/** What a screen needs to hand a result back: the app's result bus. */
class NavigationState(@JvmField val results: ResultBus)
