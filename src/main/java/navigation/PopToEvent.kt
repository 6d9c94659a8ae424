package navigation

/** Goes back to [destination], removing the screens above it. */
class PopToEvent(destination: Any) : NavigateCommand(destination, popUpTo = destination)
