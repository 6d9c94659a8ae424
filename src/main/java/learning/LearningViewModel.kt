package learning

import back.ScreenViewModel
import navigation.LearningRoute

/** A class's learning screen; [origin] is its route, to which picked units are handed back. */
class LearningViewModel(val origin: LearningRoute) : ScreenViewModel()
