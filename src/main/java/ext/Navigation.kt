/*
 * Turns links and units into navigation. Web pages open in the app's web view activity; everything
 * else becomes a learning-unit detail command on the shared navigation flow. Hrefs are resolved
 * against the route's base URL before either path is taken.
 */
package ext

import android.content.Intent
import kotlinx.coroutines.flow.MutableSharedFlow
import navigation.LearningUnitDetail
import navigation.NavigateCommand
import navigation.OpdsRoute
import navigation.ResultRequest
import opds.Link
import opds.URL_FORMATS_FOR_OPEN_IN_BROWSER
import platform.AppContextHolder
import units.LearningUnitRef
import util.resolveUrl
import world.respect.WebViewActivity

fun toJsonString(request: ResultRequest) = helpers.Json.encode(request)

/** Opens [url] in the app's web view; NEW_TASK as the application context starts it. */
fun AppContextHolder.openInWebView(url: String) = context.startActivity(
    Intent(context, WebViewActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("url", url)
)

/** Opens each unit on its detail screen, the last one on top. */
@Suppress("UNUSED_PARAMETER")
fun openLearningUnits(
    systemImpl: AppContextHolder,
    route: OpdsRoute,
    navCommandFlow: MutableSharedFlow<in NavigateCommand>,
    units: List<LearningUnitRef>,
) = units.forEach { navCommandFlow.tryEmit(NavigateCommand(LearningUnitDetail(it))) }

/** Opens [link] of the screen at [route]: a web page in the web view, anything else as a learning unit. */
fun openLink(systemImpl: AppContextHolder, route: OpdsRoute, navCommandFlow: MutableSharedFlow<in NavigateCommand>, link: Link) {
    val url = resolveUrl(link.href, route.baseUrl)
    // Prefix matching lets a type with parameters match its base format; a link without a type is
    // treated as a unit.
    if (URL_FORMATS_FOR_OPEN_IN_BROWSER.any { link.type?.startsWith(it) == true }) {
        systemImpl.openInWebView(url)
    } else {
        // tryEmit does not suspend; when the flow has no room it returns false and the command is
        // not sent.
        navCommandFlow.tryEmit(NavigateCommand(LearningUnitDetail(LearningUnitRef(url, null, route.refererUrl))))
    }
}
