package navigation

/** The screen view models' navigation command: shows [destination], first clearing the back stack to [popUpTo]. */
class NavigationCommand(destination: Any, popUpTo: Any? = null) : NavigateCommand(destination, popUpTo)

/** Leaves the current screen for the one below it. */
class NavigateUp
