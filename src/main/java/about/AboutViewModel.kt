/*
 * A screen view model whose back leaves the screen, with nothing added.
 */
package about

import back.ScreenViewModel

class AboutViewModel : ScreenViewModel()
