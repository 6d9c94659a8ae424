package manage

import back.ScreenViewModel

/** The "manage" tab. */
class ManageViewModel : ScreenViewModel()
