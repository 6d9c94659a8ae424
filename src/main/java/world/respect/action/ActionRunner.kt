/*
 * Runs one of many view-model actions as a bound, zero-argument callback, choosing the branch by
 * the integer label and casting the stored receiver to the view model that branch expects. Each
 * branch reads or updates that view model's UI state, emits a navigation command, launches a
 * coroutine in the view model, or starts an activity, and invoke then returns Unit. The receiver
 * must be an instance of the type the label selects, or the cast throws ClassCastException. Any
 * label above 28 falls to the final branch, which treats the receiver as a DialogController.
 */
package world.respect.action

import android.content.Intent
import android.util.Log

import androidx.lifecycle.viewModelScope

import coroutine.launchInViewModel

import detail.EntityDetailViewModel

import dialog.DialogController

import edit.ItemEditViewModel

import enterlink.EnterLinkViewModel

import errors.DefaultErrorReporter
import errors.ErrorEvent

import ext.openLearningUnits
import ext.openLink
import ext.toJsonString

import functions.Invokable

import io.github.aakira.napier.Napier

import io.ktor.http.URLBuilder

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import learningunitdetail.LearningUnitDetailViewModel

import learningunitlist.LearningUnitListViewModel

import lesson.LessonViewModel

import navigation.BrowseLinksDestination
import navigation.EditLearningUnit
import navigation.EnterLinkDestination
import navigation.LearningUnitDetail
import navigation.NavigateCommand
import navigation.ResultDest
import navigation.ShareText

import opds.URL_FORMATS_FOR_OPEN_IN_BROWSER

import playlist.PlaylistDetailViewModel
import playlist.PlaylistPreviewViewModel

import playlistedit.PlaylistEditViewModel

import reference.BoundFunctionReference

import resources.FormStrings
import resources.LaunchStrings
import resources.ScheduleStrings

import time.SystemTime

import units.LearningUnitRef

import util.currentTime
import util.dataOrNull
import util.resolveUrl
import util.selfLinkUrl
import util.toUiText
import util.uiTextOf
import util.withUiText

import world.respect.WebViewActivity

/**
 * All constructor arguments except label go unchanged to BoundFunctionReference; label is only
 * read in invoke, so one class backs many callbacks, each paired with its own receiver.
 */
class ActionRunner(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    extra: Int,
    val label: Int,
): BoundFunctionReference(arity, receiver, owner, name, signature, flags, extra), Invokable {
    /**
     * Labels are tested in order from 0 upward. Only label 6 catches exceptions; the
     * IllegalStateException thrown in labels 11, 12, 22 and 23 reaches the caller.
     */
    override fun invoke(): Any? {
        if (label == 0) {
            val vm = receiver as DownloadViewModel
            vm.onClickDownload()
        } else if (label == 1) {
            val vm = receiver as DownloadViewModel
            vm.onClickCancelDownload()
        } else if (label == 2) {
            val vm = receiver as LessonViewModel
            // launchInViewModel runs the suspending use case in the view model, so invoke returns
            // before the launch or delete has finished; label 3 does the same for deletion.
            vm.launchInViewModel { vm.launchUseCase() }
        } else if (label == 3) {
            val vm = receiver as LessonViewModel
            vm.launchInViewModel { vm.deleteUseCase() }
        } else if (label == 4) {
            // Nothing to do for this action
            receiver as LessonViewModel
        } else if (label == 5) {
            val vm = receiver as LearningUnitListViewModel
            // Asks for the learning unit detail destination with a null argument; the boolean that
            // tryEmit returns is not checked.
            vm.navCommandFlow.tryEmit(NavigateCommand(LearningUnitDetail(null)))
        } else if (label == 6) {
            val vm = receiver as LearningUnitDetailViewModel
            // Nothing happens until the learning unit holds data; dataOrNull yields null for any
            // other state.
            if (vm._uiState.value.learningUnit.dataOrNull() != null) {
                try {
                    // Takes the first feed link that has a rel value starting with the OPDS
                    // acquisition prefix and a type starting with one of
                    // URL_FORMATS_FOR_OPEN_IN_BROWSER. A null feed, null links or no match throws
                    // with the noLaunchLink text, which the catch below reports.
                    val linkToUse = vm._uiState.value.opdsFeed?.links?.firstOrNull { link ->
                        link.rel?.any { relVal ->
                            relVal.startsWith("http://opds-spec.org/acquisition")
                        } == true && URL_FORMATS_FOR_OPEN_IN_BROWSER.any { fmt ->
                            link.type?.startsWith(fmt) == true
                        }
                    } ?: throw IllegalArgumentException().withUiText(
                        uiTextOf(LaunchStrings.noLaunchLink)
                    )

                    // A relative href is resolved against the route's base URL before use.
                    val resolvedUrl = resolveUrl(
                        linkToUse.href, vm.route.baseUrl
                    )

                    val ctx = vm.systemImpl.context

                    // Appends respectLaunchVersion=1 to the query and keeps any parameters the URL
                    // already has.
                    val launchUrl = URLBuilder(resolvedUrl).apply {
                        parameters.append("respectLaunchVersion", "1")
                    }.build()

                    Log.i("LaunchUseCase", "Launching URL: $launchUrl")

                    val intent = Intent(
                        ctx, WebViewActivity::class.java
                    ).apply {
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not
                        // an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra("url", launchUrl.toString())
                    }

                    ctx.startActivity(intent)
                }catch(e: Throwable) {
                    // Every failure in this block, including a missing launch link, is logged and
                    // sent as an ErrorEvent. errorReporter must be a DefaultErrorReporter for the
                    // cast to succeed.
                    Napier.w("Something wrong opening learning unit", e)
                    (vm.errorReporter as DefaultErrorReporter).events.tryEmit(ErrorEvent(e.toUiText()))
                }
            }
        } else if (label == 7) {
            val vm = receiver as LearningUnitDetailViewModel
            // viewModelScope ties the reload to the view model, so clearing the view model cancels
            // it.
            vm.viewModelScope.launch { vm.loadEntityAndRelated() }
        } else if (label == 8) {
            val vm = receiver as LearningUnitDetailViewModel
            // Without a loaded OPDS feed nothing is emitted; otherwise the edit screen gets a null
            // first argument and a ref built from the base URL, the feed and the referer.
            val opdsFeed = vm.uiState.value.opdsFeed
            if (opdsFeed != null) {
                vm.navCommandFlow.tryEmit(
                    NavigateCommand(
                        EditLearningUnit.create(
                            null,
                            LearningUnitRef(vm.route.baseUrl, opdsFeed, vm.route.refererUrl),
                        )
                    )
                )
            }
        } else if (label == 9) {
            val vm = receiver as PlaylistEditViewModel
            // Setting createLearningUnitDialog to null closes that dialog; label 10 clears
            // addMimeTypeSectionIndex the same way.
            vm._uiState.update {
                it.copy(createLearningUnitDialog = null)
            }
        } else if (label == 10) {
            val vm = receiver as PlaylistEditViewModel
            vm._uiState.update {
                it.copy(addMimeTypeSectionIndex = null)
            }
        } else if (label == 11) {
            val vm = receiver as PlaylistEditViewModel
            // The section index must have been chosen beforehand. It is cleared from UI state and
            // stored in savedStateHandle, so the screen opened next can return a
            // "result_learning_unit" result to this route. For example, index 2 leaves the state
            // at null and the handle at 2.
            val addItemTypeSectionIndex = vm._uiState.value.addMimeTypeSectionIndex
            if(addItemTypeSectionIndex != null) {
                vm._uiState.update {
                    it.copy(addMimeTypeSectionIndex = null)
                }
                vm.savedStateHandle.set(
                    "pending_add_item_section_index",
                    addItemTypeSectionIndex,
                )
                vm.navCommandFlow.tryEmit(
                    NavigateCommand(
                        BrowseLinksDestination(
                            toJsonString(ResultDest(vm.route, "result_learning_unit"))
                        )
                    )
                )
            }else {
                // A call made without a chosen section index throws to the caller instead of
                // navigating.
                throw IllegalStateException("onClickAddItemBrowse called but addItemTypeSectionIndex is null")
            }
        } else if (label == 12) {
            val vm = receiver as PlaylistEditViewModel
            val addItemTypeSectionIndex = vm._uiState.value.addMimeTypeSectionIndex
            if(addItemTypeSectionIndex != null) {
                vm._uiState.update {
                    it.copy(addMimeTypeSectionIndex = null)
                }

                vm.savedStateHandle.set(
                    "pending_add_item_section_index",
                    addItemTypeSectionIndex,
                )
                // Same steps as label 11, except that the user is sent to the enter-link screen.
                vm.navCommandFlow.tryEmit(
                    NavigateCommand(
                        EnterLinkDestination(
                            toJsonString(ResultDest(vm.route, "result_learning_unit"))
                        )
                    )
                )
            }else {
                throw IllegalStateException("onClickAddItemUseLink called but addItemTypeSectionIndex is null")
            }
        } else if (label == 13) {
            val vm = receiver as PlaylistEditViewModel
            vm._uiState.update { 
                // Labels 13 and 14 only toggle the publish confirmation flag; publishing itself
                // happens elsewhere.
                it.copy(showPublishConfirmationDialog = true)
            }
        } else if (label == 14) {
            val vm = receiver as PlaylistEditViewModel
            vm._uiState.update {
                it.copy(showPublishConfirmationDialog = false)
            }
        } else if (label == 15) {
            val vm = receiver as ItemEditViewModel
            // Only a loaded learning unit is saved; otherwise the click does nothing.
            val learningUnit = vm._uiState.value.learningUnit.dataOrNull()
            if (learningUnit != null) {
                val expiresAt = learningUnit.expiresAt
                // lastModified is stamped with the current time. expiredNote is kept only when
                // expiresAt is set and already due: with an expiry of yesterday the note stays,
                // while a future or null expiry clears it.
                val upToDate = learningUnit.copy(
                    lastModified = SystemTime.instance.now(),
                    expiredNote = if (expiresAt != null && expiresAt <= currentTime()) {
                        learningUnit.expiredNote
                    } else {
                        null
                    },
                )
                val startsAt = upToDate.startsAt

                // The message is set only when both dates exist and the start is later than the
                // expiry, for example a start at 10:00 and an expiry at 09:00. Otherwise any
                // earlier message is cleared.
                vm._uiState.update { prev ->
                    prev.copy(
                        snackMessage = if(startsAt != null && expiresAt != null && startsAt > expiresAt)
                            uiTextOf(ScheduleStrings.startAfterExpiry)
                        else
                            null
                    )
                }

                // Only save when no validation message is shown
                if (vm.uiState.value.snackMessage == null) {
                    // Saves the stamped copy rather than the value held in UI state.
                    vm.launchInViewModel { vm.save(upToDate) }
                }
            }
        } else if (label == 16) {
            val vm = receiver as EntityDetailViewModel
            // The entity reload runs in viewModelScope and is cancelled with the view model.
            vm.viewModelScope.launch { vm.loadEntityAndRelated() }
        } else if (label == 17) {
            val vm = receiver as PlaylistPreviewViewModel
            val route = vm.route
            val entry = vm.uiState.value
            // An empty selection does nothing.
            if (entry.selectedIds.isNotEmpty()) {
                // Publications from every group, with a null list counted as empty, are joined to
                // the top-level ones, then filtered by identifier string against selectedIds.
                val groupPublications = entry.groups.flatMap { group ->
                    group.publications ?: emptyList()
                }

                val items = (entry.publications + groupPublications).filter { publication ->
                    publication.metadata.identifier?.toString() in entry.selectedIds
                }

                // One without a self link has no URL to open and is skipped.
                val learningUnitRefs = items.mapNotNull { publication ->
                    val selfLink = publication.links.firstOrNull { link ->
                        link.rel?.contains("self") == true
                    }
                    // The self link href is resolved against the base URL, and the route's referer
                    // is carried along.
                    LearningUnitRef(
                        resolveUrl(selfLink?.href ?: return@mapNotNull null, route.baseUrl),
                        publication,
                        route.refererUrl,
                    )
                }

                openLearningUnits(
                    vm.systemImpl,
                    route,
                    vm.navCommandFlow,
                    learningUnitRefs,
                )
            }
        } else if (label == 18) {
            val vm = receiver as PlaylistPreviewViewModel
            val startLink = vm.uiState.value.startLink
            // Without a start link the click does nothing.
            if (startLink != null) {
                openLink(
                    vm.systemImpl,
                    vm.route,
                    vm.navCommandFlow,
                    startLink,
                )
            }
        } else if (label == 19) {
            val vm = receiver as PlaylistDetailViewModel
            val playlistFeed = vm._uiState.value.playlistFeed
            if (playlistFeed != null) {
                // The name is trimmed, and a blank name such as "   " silently skips the copy. A
                // copy also needs a loaded feed.
                val copyName = vm._uiState.value.copyName.trim()
                if (!copyName.isBlank()) {
                    vm.viewModelScope.launch { vm.copyPlaylist(playlistFeed, copyName) }
                }
            }
        } else if (label == 20) {
            val vm = receiver as PlaylistDetailViewModel
            vm._uiState.update {
                it.copy(menuExpanded = false)
            }
        } else if (label == 21) {
            val vm = receiver as PlaylistDetailViewModel
            vm.viewModelScope.launch { vm.loadEntityAndRelated() }
        } else if (label == 22) {
            val vm = receiver as PlaylistDetailViewModel
            val playlistFeed = vm._uiState.value.playlistFeed

            // Sharing needs the feed's self link URL; a null feed or a feed without a self link
            // throws.
            val selfUrl = playlistFeed?.selfLinkUrl()
            if (selfUrl != null) {
                vm.navCommandFlow.tryEmit(NavigateCommand(ShareText(selfUrl.toString())))
            } else {
                throw IllegalStateException("Cannot share playlist: feed has no self URL")
            }
        } else if (label == 23) {
            val vm = receiver as PlaylistDetailViewModel
            // Opens the copy dialog with the name prefilled from the feed title; a null feed
            // throws.
            val playlistFeed = vm._uiState.value.playlistFeed
                ?: throw IllegalStateException("onClickCopyPlaylist called but feed is null")

            vm._uiState.update {
                it.copy(
                    showCopyDialog = true,
                    copyName = playlistFeed.metadata.title,
                )
            }
        } else if (label == 24) {
            val vm = receiver as PlaylistDetailViewModel
            vm._uiState.update {
                it.copy(menuExpanded = true)
            }
        } else if (label == 25) {
            val vm = receiver as PlaylistDetailViewModel
            vm._uiState.update {
                // Closing the dialog also discards the typed name.
                it.copy(showCopyDialog = false, copyName = "")
            }
        } else if (label == 26) {
            val vm = receiver as EnterLinkViewModel
            // The URL is trimmed first, so " abc " is submitted as "abc". A blank value sets the
            // required error and does not navigate.
            val urlVal = vm._uiState.value.url
                .trim()
            if (urlVal.isBlank()) {
                vm._uiState.update {
                    it.copy(urlError = uiTextOf(FormStrings.required()))
                }
            } else {
                vm.viewModelScope.launch { vm.completeWithNavResult(urlVal) }
            }
        } else if (label == 27) {
            val vm = receiver as DialogController
            // Marks that a submit was attempted. Label 28 and every later label reset the flag to
            // false.
            vm.hasTriedToSubmit.set(true)
        } else if (label == 28) {
            val vm = receiver as DialogController
            vm.hasTriedToSubmit.set(false)
        } else {
            val vm = receiver as DialogController
            vm.hasTriedToSubmit.set(false)
        }

        // The result is Unit, because invoke is declared to return Any?.
        return Unit
    }
}
