/*
 * Turns single-argument UI callbacks into operations on a bound view model, choosing the operation
 * by the caseIndex fixed at construction. Most cases either rewrite a state cell with a read, copy
 * and compare-and-set retry loop, or build a screen object and emit a NavigateCommand on the view
 * model's event channel. A few cases launch background work in the view-model scope or start an
 * activity. The receiver inherited from BoundReference is cast to the view-model type each case
 * expects, so a caseIndex only works with a receiver of that type. Command cases return
 * UnitValue.VALUE, while cases 24 to 26 return a lookup result or a boolean.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import helpers.AccountMatcher;
import helpers.FeedLinks;
import helpers.UrlResolver;

import common.LocationEncoder;
import common.NavigationHelper;
import common.SetOps;
import common.UrlParser;

import core.UnitValue;

import collections.ListOps;

import text.Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.WebUrl;

import coroutines.Launcher;

import model.AccountRequest;

import flow.EventChannel;
import flow.StateCell;

import markup.MarkupDocument;
import markup.MarkupItem;
import markup.MarkupRequest;

import tasks.SuspendBlock;

import strings.Templates;

import world.respect.WebViewActivity;

import navigation.AnnotationScreen;
import navigation.AssignScreen;
import navigation.AssignScreenCompanion;
import navigation.FeedScreen;
import navigation.FeedScreenCompanion;
import navigation.NavigateCommand;
import navigation.NavigationState;
import navigation.PlaylistScreen;
import navigation.PublicationScreen;
import navigation.PublicationScreenCompanion;
import navigation.ResultRoute;
import navigation.SchoolScreen;

import runtime.BoundReference;
import runtime.Checks;

import functions.UnaryFunction;

import predicates.AcceptAll;
import predicates.Filter;
import predicates.MapLookup;

import opds.Feed;
import opds.Link;
import opds.Metadata;
import opds.Publication;
import opds.Section;

import playlist.FeedViewModel;
import playlist.PlaylistViewModel;
import playlist.ProfileState;

import base.BaseViewModel;

import routing.PublicationContext;

import platform.AppContextHolder;

import i18n.LanguageTag;

import form.FormState;
import form.FormViewModel;

import library.FeedFilter;
import library.FeedListState;
import library.FeedListViewModel;

import session.Account;
import session.AccountStore;
import session.ActiveSession;

import accounts.AccountSwitchViewModel;
import accounts.SwitchAccountTask;

import paging.PagingState;
import paging.PagingViewModel;

import categories.CategoryListViewModel;

import filter.FilterState;
import filter.FilterViewModel;

import reader.PublicationState;
import reader.PublicationViewModel;

import sort.SortState;
import sort.SortViewModel;

import json.JsonFormat;

import serial.Serializer;

import search.SchoolSearchTask;

import directory.SchoolEntry;

import school.SchoolState;
import school.SchoolViewModel;

import atomic.AtomicBox;

import lists.Draft;
import lists.ListViewModel;

/**
 * One class serves every bound callback: the BoundReference fields describe the referenced method,
 * and caseIndex alone decides which body in invoke runs.
 */
public final class ViewModelActionHandler extends BoundReference implements UnaryFunction {
    // Selects which bound view-model method this reference forwards to.
    public final int caseIndex;
    /**
     * Hands the reference description (arity, bound receiver, owner, name, signature and flags) to
     * BoundReference and records caseIndex. Nothing is checked here, so a wrong index or receiver
     * only shows up later, when invoke casts the receiver or the parameter.
     */
    public ViewModelActionHandler(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags, int extraFlags, int caseIndex)
    {
        super(arity, boundReceiver, owner, name, signature, flags, extraFlags);
        this.caseIndex = caseIndex;
    }

        /**
         * Runs the body chosen by caseIndex against the bound receiver. State updates retry
         * compareAndSet until no other writer changed the cell between the read and the write, so
         * each new value is built from the exact state it replaces. Failures are reported by
         * throwing IllegalStateException or IllegalArgumentException, not by a return value. Any
         * index outside 0 to 28, negative ones included, falls to the default draft-appending
         * branch.
         */
        @Override
    public final Object invoke(Object parameter) {
        switch (caseIndex)
        {
            // Publication click on a feed: the state change is committed first and openPublication
            // runs only after it.
            case 0:
            {
                Publication it = (Publication) parameter;
                Checks.requireParameter("p0", it);
                FeedViewModel viewModel = (FeedViewModel) receiver;
                StateCell updateProfileState = viewModel.state;
                Object oldValue;
                // The copy is rebuilt from each freshly read value, so a retry never writes a copy
                // of stale state.
                while (!updateProfileState.compareAndSet(oldValue = updateProfileState.getValue(),
                        ProfileState.copy((ProfileState) oldValue, null, null, null, null, null, null, null,
                                false, null, true, null, false, null, false, false, null, 260095))) {}
                viewModel.openPublication(it);
                return UnitValue.VALUE;
            }
            // Link click on a feed screen. The outcome depends on whether the screen was opened to
            // pick a playlist result.
            case 1 : {
                        Link it = (Link) parameter;
                Checks.requireParameter("p0", it);
                FeedViewModel viewModel_1 = (FeedViewModel) receiver;
                String feedUrlString = it.href;
                FeedScreen screen = viewModel_1.screen;

                // The href is resolved against the screen's base URL, so a relative href and the
                // stored absolute href of the same target compare equal below.
                WebUrl resolvedUrl = UrlResolver.resolve(feedUrlString ,
                        screen.baseUrl);
                String currentFeedUrl = resolvedUrl.urlString;
                ResultRoute resultRoute = screen.resultRoute;

                // When the screen's result route key is "result_playlist", the click toggles a
                // selection in the state instead of navigating away.
                if (Checks.equal(
                        resultRoute != null ? resultRoute.key() : null,
                        "result_playlist")
                ) {
                    StateCell updateProfileState = viewModel_1.state;
                    Object oldValue$iv;
                    ProfileState profileState;
                    boolean shouldCloseResultsPanel;
                    // The comparison is redone on every retry because another writer may have
                    // changed selectedLink between attempts.
                    do {
                        oldValue$iv = updateProfileState.getValue();

                        profileState = (ProfileState) oldValue$iv;

                        Link selectedLink = profileState.selectedLink;
                        shouldCloseResultsPanel = Checks.equal(
                                selectedLink != null ? selectedLink.href : null,
                                currentFeedUrl
                        );
                    } while (!updateProfileState.compareAndSet(oldValue$iv, ProfileState.copy(profileState, null,
                            null, null, null, null, null, null,
                            false, null, !shouldCloseResultsPanel,
                            null, false, null, false, false,
                            shouldCloseResultsPanel ? null : Link.copy(it, currentFeedUrl, null, null, null, 32766),
                            129023)));
                } else {
                    // Without a playlist result route, this opens a new feed screen for the
                    // resolved URL. It passes on the current screen's extras and result route.
                    EventChannel events = viewModel_1.events;
                    FeedScreen feedScreen = FeedScreenCompanion.createDefault(FeedScreen.Companion,
                            resolvedUrl,
                            screen.extras,
                            resultRoute, 8);
                    events.emit(
                            new NavigateCommand(feedScreen, false, null, null, false, 62));
                }
                return UnitValue.VALUE;
            }

            // Query text change on the playlist screen; all handling is left to onQueryChanged.
            case 2 : {
                String text = (String) parameter;
                Checks.requireParameter("p0", text);
                ((PlaylistViewModel) receiver).onQueryChanged(text);
                return UnitValue.VALUE;
            }

            // Toggles one attribute value in the selected set. With selected values {a, b}, the
            // query "a" gives {b} and the query "c" gives {a, b, c}. The set is re-read on each
            // retry so a concurrent change is not lost.
            case 3 : {
                String query = (String) parameter;
                Checks.requireParameter("p0", query);
                PlaylistViewModel viewModel_4 = (PlaylistViewModel) receiver;
                StateCell playlistStateMutable = viewModel_4.state;
                Object oldValueUpdateState;
                ProfileState playlistStateValue;
                Set selectedAttributeValues;
                do {
                    oldValueUpdateState = playlistStateMutable.getValue();

                    playlistStateValue = (ProfileState) oldValueUpdateState;

                    selectedAttributeValues = playlistStateValue.selectedValues;
                } while (!playlistStateMutable.compareAndSet(oldValueUpdateState, ProfileState.copy(
                        playlistStateValue, null, null, null,
                        null, null, null, null, false,
                        selectedAttributeValues.contains(query)
                                ? SetOps.minus(selectedAttributeValues, query)
                                : SetOps.plus(selectedAttributeValues, query),
                        false, null, false, null, false, false ,
                        null,  261119)));
                return UnitValue.VALUE;
            }

            // Assign action for a playlist section. It needs a loaded feed with a self URL, a
            // target section, the section's first publication and that publication's self link;
            // each missing piece throws IllegalStateException.
            case 4 : {
                    // The index is unboxed from any Number; -1 is a sentinel meaning "pick a
                    // section automatically".
                    int sectionIndex = ((Number) parameter).intValue();
                    PlaylistViewModel viewModel_10 = (PlaylistViewModel) receiver;
                    StateCell playlistStateFlow = viewModel_10.state;

                    Feed playlistFeed = ((ProfileState) playlistStateFlow.getValue()).feed;
                    if (playlistFeed == null) {
                        throw new IllegalStateException(
                                "Cannot assign: no playlist feed loaded");
                    }
                    // The feed's self URL is required because the publication's self href is
                    // resolved against it further down.
                    WebUrl playlistFeedUrl = FeedLinks.selfUrl(playlistFeed);
                    if (playlistFeedUrl == null) {
                        throw new IllegalStateException(
                                "Cannot assign: playlist feed has no self URL");
                    }

                    Section section;
                    // For -1, sections are scanned in order and the first with a non-null,
                    // non-empty publications list wins. Sections with null or empty lists are
                    // skipped.
                    if (-1 == sectionIndex) {
                        // First section that has at least one learning item
                        Iterator iterator = ((ProfileState) playlistStateFlow.getValue()).sections.iterator();
                        Object candidate;
                        Collection items;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            items = ((Section) candidate).publications;
                        } while (items == null || items.isEmpty());
                        section = (Section) candidate;
                        if (null == section) {
                            throw new IllegalStateException(
                                    "No learning unit section with items found to assign");
                        }
                    } else {
                        // An explicit index goes through getOrNull, so an index past the end, such
                        // as 5 with three sections, yields null and the "No section at index"
                        // error.
                        section = (Section) ListOps.getOrNull(sectionIndex, ((ProfileState) playlistStateFlow.getValue()).sections);
                        if (null == section) {
                            throw new IllegalStateException(
                                    Strings.withNumber(sectionIndex,
                                            "No section at index "));
                        }
                    }

                    // Only the section's first publication is assigned; any later publications in
                    // the section are not looked at here.
                    List publications = section.publications;
                    if (publications != null) {
                        Publication publication = (Publication) ListOps.firstOrNull(
                                publications);
                        if (publication != null) {
                            // Picks the first link whose rels list contains "self". Links with
                            // null rels are skipped, not treated as matches.
                            Iterator iterator = publication.links.iterator();
                            Object candidate;
                            List rels;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                rels = ((Link) candidate).rels;
                            } while (rels == null || !rels.contains("self"));
                            Link selfLink = (Link) candidate;
                            if (selfLink != null) {
                                String selfHref = selfLink.href;
                                if (selfHref != null) {
                                    // A relative self href becomes an absolute assignment URL
                                    // based on the playlist feed's own URL.
                                    WebUrl assignmentUrl = UrlResolver.resolve(selfHref, playlistFeedUrl);

                                    EventChannel events = viewModel_10.events;

                                    // The context bundles the resolved assignment URL, the
                                    // publication and the playlist feed URL. The assign screen
                                    // gets everything it needs without re-reading playlist state.
                                    PublicationContext publicationContext =
                                            new PublicationContext(assignmentUrl, publication,
                                                    playlistFeedUrl);

                                    AssignScreen assignScreen = AssignScreenCompanion.create(
                                            null,
                                            publicationContext);

                                    events.emit(new NavigateCommand(assignScreen, false, null, null, false, 62));
                                    return UnitValue.VALUE;
                                }
                            }
                            // Reached when no link has the "self" rel or the self link's href is
                            // null.
                            throw new IllegalStateException(
                                    "Publication has no self link: " +
                                            publication.metadata.title);
                        }
                    }
                    // Reached when the section's publications list is null or empty. With the -1
                    // sentinel this cannot happen, since the scan above only accepts a section
                    // that has items.
                    throw new IllegalStateException(
                            Templates.wrapNumber(
                                    "Assign clicked but section at index ",
                                    sectionIndex,
                                    " has no learning items"));
                }

            // Opens a playlist item. HTML self links go to an in-app web view activity, and any
            // other type goes through in-app navigation to the publication.
            case 5 : {
                        Publication item
                        = (Publication) parameter;
                Checks.requireParameter("p0", item);
                PlaylistViewModel viewModel_11
                        = (PlaylistViewModel) receiver;
                EventChannel events
                        = viewModel_11.events;
                Metadata metadata
                        = item.metadata;

                // Same self-link search as in the assign case: the first link whose non-null rels
                // contain "self". With no match, the error names the item's title.
                Iterator iterator = item.links.iterator();
                Object candidate;
                List rels;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    rels = ((Link) candidate).rels;
                } while (rels == null || !rels.contains("self"));
                Link selfLink = (Link) candidate;
                if (
                        null == selfLink) {
                    throw new IllegalStateException(
                            "Publication has no self link: "
                                    + metadata.title);
                }
                String selfHref
                        = selfLink.href;

                // Any self-link type other than exactly "text/html", a null type included, takes
                // the in-app navigation path.
                if (
                        !Checks.equal(
                                selfLink.type,
                                "text/html")) {
                    // The playlist feed and its self URL must both exist, because the publication
                    // context and the fallback screen both carry that URL.
                    Feed feed = viewModel_11
                            .state.getValue().feed;
                    WebUrl playlistFeedUrl;
                    if (
                            feed == null || (playlistFeedUrl = FeedLinks.selfUrl(feed)) == null) {
                        throw new IllegalStateException(
                                "Cannot navigate to publication: playlist feed has no self URL");
                    }

                    NavigationState navigationState
                            = viewModel_11.navigationState;
                    PlaylistScreen playlistScreen
                            = viewModel_11.playlistScreen;

                    WebUrl publicationUrl = UrlParser
                            .parse(selfHref);

                    // NavigationHelper.tryNavigate gets the first chance with a publication
                    // context. Only when it returns false does the code emit its own
                    // PublicationScreen.
                    if (
                            !NavigationHelper.tryNavigate(navigationState, playlistScreen, events,
                                    new PublicationContext(publicationUrl, item,
                                            playlistFeedUrl))) {
                        WebUrl targetUrl = UrlParser
                                .parse(selfHref);
                        // The metadata language, turned into a string, is passed to the screen as
                        // the href language. Without a language, null is passed.
                        LanguageTag language = metadata.language;
                        String hrefLang = language != null
                                ? language.toString() : null;


                        PublicationScreen publicationScreen =
                                PublicationScreenCompanion.create(targetUrl,
                                        playlistFeedUrl,
                                        null,
                                        hrefLang);


                        events.emit(new NavigateCommand(publicationScreen, false, null, null, false, 62));

                        }

                } else {

                    // HTML content is opened with an explicit intent for WebViewActivity. The URL
                    // and title travel as the "url" and "title" extras.
                    AppContextHolder appContext
                            = viewModel_11.appContext;
                    String title = metadata
                            .title.toString();

                    Context context = appContext
                            .context;
                    Checks.requireParameter("url", selfHref);
                    try {
                        Intent intent =
                                new Intent(context, WebViewActivity.class);

                        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a Context that is not
                        // an Activity, which Android otherwise rejects.
                        intent.setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("url",
                                selfHref);
                        // The title extra is added only when the title string is non-null, so the
                        // activity can tell "no title" from an empty one.
                        if (
                                title != null) {
                            intent.putExtra("title",
                                    title);
                        }
                        context.startActivity(intent);
                    } catch (
                            Exception e) {
                        throw new IllegalStateException(
                                "Failed to open external link: ".concat(selfHref),
                                e);
                    }

                    }
                    return UnitValue.VALUE;
                }

                // Opens the linked playlist directly; the encoded location is built from null, so
                // no return route goes with the screen.
                case 6 : {
                        Link link = (Link) parameter;
                Checks.requireParameter("p0", link);
                BaseViewModel viewModel_12
                        = (PlaylistViewModel) receiver;
                EventChannel events
                        = viewModel_12.events;

                WebUrl playlistUrl = UrlParser.parse(
                        link.href);


                PlaylistScreen playlistScreen = new PlaylistScreen(
                        playlistUrl.urlString,
                        LocationEncoder.encode(
                                null));

                events.emit(new NavigateCommand(playlistScreen, false, null, null, false, 62));
                return UnitValue.VALUE;
            }

            // Cases 7, 8 and 9 each write the new string into a different argument position of
            // FormState.copy. Fields not passed in are left as they were in the copied state.
            case 7 : {
                String value = (String) parameter;
                Checks.requireParameter("p0", value);
                FormViewModel formViewModel = (FormViewModel) receiver;
                StateCell formState = formViewModel.state;
                Object state;
                while (!formState.compareAndSet(state = formState.getValue(),
                        FormState.copy((FormState) state, value, null, null, null, null, null, false, 238))) {}
                return UnitValue.VALUE;
            }

            case 8 : {
                String value = (String) parameter;
                Checks.requireParameter("p0", value);
                FormViewModel formViewModel = (FormViewModel) receiver;
                StateCell formState = formViewModel.state;
                Object state;
                while (!formState.compareAndSet(state = formState.getValue(),
                        FormState.copy((FormState) state, null, value, null, null, null, null, false, 221))) {}
                return UnitValue.VALUE;
            }

            case 9 : {
                String value = (String) parameter;
                Checks.requireParameter("p0", value);
                FormViewModel formViewModel = (FormViewModel) receiver;
                StateCell formState = formViewModel.state;
                Object state;
                while (!formState.compareAndSet(state = formState.getValue(),
                        FormState.copy((FormState) state, null, null, value, null, null, null, false, 251))) {}
                return UnitValue.VALUE;
            }

            // Replaces the feed list's filter through a retry loop, keeping the rest of the list
            // state as copied from the current value.
            case 10 : {
                FeedFilter filter = (FeedFilter) parameter;
                Checks.requireParameter("p0", filter);
                FeedListViewModel feedListViewModel = (FeedListViewModel) receiver;
                StateCell listState = feedListViewModel.state;
                Object state;
                while (!listState.compareAndSet(state = listState.getValue(),
                        FeedListState.copy((FeedListState) state, null, filter, false, null, null, false, 61))) {}
                return UnitValue.VALUE;
            }

            // Opens a feed chosen from the feed list as a playlist screen addressed by the feed's
            // self URL. A feed without one throws, naming its identifier.
            case 11 : {
                        Feed feed
                                = (Feed) parameter;
                Checks.requireParameter("p0", feed);
                FeedListViewModel viewModel_13
                        = (FeedListViewModel) receiver;
                EventChannel events = viewModel_13.events;

                WebUrl feedUrl = FeedLinks.selfUrl(feed);
                if (null == feedUrl) {
                    throw new IllegalStateException(
                            Strings.withValue(
                                    "Playlist feed has no self URL: ",
                                    feed.metadata.identifier));
                }

                ResultRoute resultRoute
                        = viewModel_13.screen.resultRoute;
                // When this list screen was opened for a result, the route is encoded into the
                // playlist screen so the result flow continues there. Otherwise null is encoded,
                // as in case 6.
                if (resultRoute != null) {

                    PlaylistScreen playlist
                            = new PlaylistScreen(feedUrl.urlString,
                            LocationEncoder.encode(resultRoute));

                    events.emit(new NavigateCommand(playlist, false, null, null, false, 62));
                } else {


                    PlaylistScreen playlistAt = new PlaylistScreen(feedUrl.urlString,
                            LocationEncoder.encode(null));

                    events.emit(new NavigateCommand(playlistAt, false, null, null, false, 62));
                }

                return UnitValue.VALUE;
            }

            // Switches to a stored account. The account passed in must match one of the accounts
            // currently held by the store.
            case 12 : {
                        Account value = (Account) parameter;
                Checks.requireParameter("p0", value);

                AccountSwitchViewModel accountSwitchViewModel = (AccountSwitchViewModel) receiver;

                AccountStore accountStore = accountSwitchViewModel.accountStore;
                Iterable accountList
                        = (Iterable) accountStore.storedAccounts.getValue();

                // An empty Collection skips straight to the exception. An Iterable that is not a
                // Collection is always iterated.
                if (!(accountList instanceof Collection)
                        || !((Collection<?>) accountList).isEmpty()) {
                    Iterator<Account> iterator = ((Iterable<Account>) accountList).iterator();

                    while (iterator.hasNext()) {

                        // Stops at the first stored account that AccountMatcher accepts. The
                        // passed-in value, not the stored match, becomes the active session.
                        if (AccountMatcher.matches(iterator.next(), value)) {
                            // The active session is set synchronously, before the switch task is
                            // launched in the view-model scope.
                            accountStore.activeAccount.updateState(
                                    null,
                                    new ActiveSession(value, null));

                            Launcher.launch(
                                    ViewModelKt.getViewModelScope(accountSwitchViewModel),
                                    null,
                                    null,
                                    new SwitchAccountTask(accountSwitchViewModel,
                                            value, null, 1),
                                    3);
                            return UnitValue.VALUE;
                        }
                    }
                }

                // Thrown when no stored account matches, which includes the case of no stored
                // accounts at all.
                throw new IllegalArgumentException(
                        "switchAccount: account not stored/available");
            }

            // Hands the request to a SuspendBlock launched in the view-model scope, which androidx
            // cancels when the view model is cleared. The call returns before that work finishes.
            case 13 : {
                        AccountRequest request = (AccountRequest) parameter;
                Checks.requireParameter("p0", request);

                AccountSwitchViewModel accountSwitchViewModel = (AccountSwitchViewModel) receiver;

                SuspendBlock suspendBlock =
                        new SuspendBlock(accountSwitchViewModel,
                                request, null, 18);
                Launcher.launch(ViewModelKt
                        .getViewModelScope(accountSwitchViewModel),
                        null, null,
                        suspendBlock, 3);
                return UnitValue.VALUE;
            }

            // Sets the page number from any Number. The loop returns from inside once
            // compareAndSet succeeds.
            case 14 : {
                    int page = ((Number) parameter).intValue();
                PagingViewModel pagingViewModel = (PagingViewModel) receiver;
                StateCell updatePagingState
                        = pagingViewModel.pagingState;

                while(true) {
                    Object state = updatePagingState.getValue();
                    PagingState pagingState = (PagingState) state;
                    if (updatePagingState.compareAndSet(state, PagingState.copy(pagingState, null,
                            null, page, 0, 11))) {
                        return UnitValue.VALUE;
                    }
                }
            }

            // Sets the page size and writes 0 into the slot that case 14 fills with the page
            // number, so changing the size moves back to page 0. Trace: at page 4 with size 20,
            // choosing 50 gives page 0 and size 50.
            case 15 : {
                        int pageSize = ((Number) parameter).intValue();
                PagingViewModel viewModel_15 = (PagingViewModel) receiver;
                StateCell pagingStateFlow = viewModel_15.pagingState;


                while (true)
                {
                    Object oldState = pagingStateFlow.getValue();
                    PagingState pagingState
                            = (PagingState) oldState;
                    if (pagingStateFlow.compareAndSet(oldState,
                            PagingState.copy(pagingState, null,
                                    null, 0, pageSize, 7))) {
                        return UnitValue.VALUE;
                    }
                }

            }

            // Search text for the category list; all filtering is left to the view model's search
            // method.
            case 16 : {
                        String searchQuery = (String) parameter;
                Checks.requireParameter("p0", searchQuery);

                CategoryListViewModel categoryListViewModel = (CategoryListViewModel) receiver;
                categoryListViewModel.search(searchQuery);
                return UnitValue.VALUE;
            }

            // Builds a whole new FilterState holding only the query and null. The old value serves
            // only as compareAndSet's expected value, so anything else it held is dropped.
            case 17 : {
                        String schoolQuery = (String) parameter;
                Checks.requireParameter("p0", schoolQuery);

                FilterViewModel filterViewModel_1 = (FilterViewModel) receiver;
                StateCell updateFilterState
                        = filterViewModel_1.state;

                while (true)
                {
                    Object oldState = updateFilterState.getValue();



                    if (updateFilterState.compareAndSet(oldState,
                            new FilterState(schoolQuery, null))) {
                        return UnitValue.VALUE;
                    }
                }

            }

            // Document change from the publication view; it is passed on unchanged to
            // updateDocument.
            case 18 : {
                    MarkupDocument document = (MarkupDocument) parameter;
                Checks.requireParameter("p0", document);
                PublicationViewModel viewModel_18 = (PublicationViewModel) receiver;
                viewModel_18.updateDocument(document);
                return UnitValue.VALUE;
            }


            // Replaces one markup item with an edited version that has the same id, keeping the
            // item's position in the list.
            case 19 : {
                        MarkupItem selected
                        = (MarkupItem) parameter;
                Checks.requireParameter("p0", selected);
                PublicationViewModel viewModel_19
                        = (PublicationViewModel) receiver;

                MarkupDocument document
                        = viewModel_19.state.getValue().document;
                List list = document.items;
                Checks.requireParameter("<this>", list);
                // Linear search for the first item whose id equals the selected one's. Ids [3, 7,
                // 9] with selected id 7 give index 1; no match leaves index -1.
                Iterator iterator = list.iterator();
                int idx = 0;

                while(true) {
                    if (!iterator.hasNext()) {
                        idx = -1;
                        break;
                    }
                    MarkupItem it = (MarkupItem) iterator.next();
                    Checks.requireParameter("it", it);
                    if (it.id == selected.id) {
                        break;
                    }
                    idx++;
                }

                // An edited item whose id is no longer in the document is rejected, not appended.
                if (
                        -1 == idx) {
                    throw new IllegalArgumentException(
                            "element to replace not found");
                }

                // Only the slot at the found index changes, and the other items keep their order.
                // The rebuilt list goes in through a document copy and updateDocument.
                ArrayList arrayList = ListOps.toMutableList(list);
                arrayList.set(idx, selected);

                viewModel_19.updateDocument(MarkupDocument.copy(document,null,
                        null, null, ListOps.toList(arrayList), 7));
                return UnitValue.VALUE;
            }

            // Starts a new markup request for a highlight and navigates to the annotation screen
            // with the request serialized as JSON.
            case 20 : {
                    int highlightId = ((Number) parameter).intValue();
                PublicationViewModel viewModel_22 = (PublicationViewModel) receiver;
                // Post-increment: the request gets the current counter and the counter advances.
                // With nextRequestId at 4, this request uses 4 and the next one gets 5.
                int requestId = viewModel_22.nextRequestId++;

                MarkupRequest request = new MarkupRequest(
                        requestId, highlightId, 28);

                EventChannel events = viewModel_22.events;
                // The request travels as a JSON string built with its own serializer, so
                // AnnotationScreen takes a plain string argument.
                String json = JsonFormat.DEFAULT.encode((Serializer) MarkupRequest.Companion.serializer(), request);
                events.emit(new NavigateCommand(new AnnotationScreen(json), false, null, null, false, 62));
                return UnitValue.VALUE;
            }

            // Deletes a markup item by id through a retry loop on the publication state.
            case 21 :{
                        int annotationId = ((Number) parameter).intValue();
                PublicationViewModel viewModel_23
                        = (PublicationViewModel) receiver;

                StateCell updateAnnotationState
                        = viewModel_23.state;

                Iterator iterator;
                Object state;
                Object annotationStateNew;
                while (true) {
                    state = updateAnnotationState.getValue();
                    PublicationState annotationState
                        = (PublicationState) state;

                    MarkupDocument document
                        = annotationState.document;
                    // The remaining list is rebuilt from the freshly read document on every retry.
                    // Every item with a matching id is removed: ids [1, 2, 2, 3] minus 2 give [1,
                    // 3]. An unknown id leaves the same items and throws nothing.
                    ArrayList remaining
                            = new ArrayList();

                    for (iterator = document.items.iterator();
                                        iterator.hasNext(); ) {
                                   Object element
                                           = iterator.next();
                                   MarkupItem it
                                           = (MarkupItem) element;

                                   if (
                                           it.id != annotationId) {
                                       remaining.add(element);
                                   }
                               }

                    annotationStateNew = PublicationState.copy(annotationState,
                            MarkupDocument.copy(document,null, null,
                                    null, remaining, 7)
                            ,null,null,30);
                    if (updateAnnotationState.compareAndSet(state,annotationStateNew)) {
                        return UnitValue.VALUE;
                    }
                }

            }

            // Like case 20, but the caller supplies the whole request, so no request id is taken
            // from the counter.
            case 22 : {
                        MarkupRequest request
                        = (MarkupRequest) parameter;
                Checks.requireParameter("p0", request);
                BaseViewModel viewModel_25
                        = (PublicationViewModel) receiver;

                EventChannel events = viewModel_25.events;
                String json = JsonFormat.DEFAULT.encode((Serializer) MarkupRequest.Companion.serializer(), request);
                events.emit(new NavigateCommand(new AnnotationScreen(json), false, null, null, false, 62));
                return UnitValue.VALUE;
            }

            // Replaces the sort state with a new SortState holding only the key. Its other two
            // fields become null, whatever they held before.
            case 23 : {
                String sortKey
                        = (String) parameter;
                Checks.requireParameter("p0", sortKey);

                SortViewModel viewModel_26
                        = (SortViewModel) receiver;
                StateCell updateSortState
                        = viewModel_26.state;

                while(true)
                {
                    Object state = updateSortState.getValue();


                    if (
                            updateSortState.compareAndSet(state,
                                    new SortState(sortKey,
                                            null, null))) {
                        return UnitValue.VALUE;
                    }
                }

            }

            // Map lookup adapter: returns whatever Map.get gives, which is null for an absent key.
            case 24 : {
                    return ((MapLookup) receiver).map.get(parameter);


            }
            // Predicate adapter: returns the receiver's test result as is.
            case 25 : {
                return ((Filter) receiver).test(parameter);


            }
            // Accept-all predicate: ignores both the parameter and the receiver.
            case 26 : {
                return true;


            }
            // School search: the query is stored in state, then a search task for it is started.
            case 27 : {
                    String query
                        = (String) parameter;
                Checks.requireParameter("p0", query);
                SchoolViewModel viewModel
                        = (SchoolViewModel) receiver;
                StateCell updateState
                        = viewModel.state;

                while(true) {
                    Object state = updateState.getValue();

                    // The query is stored before the search starts, so the state already shows the
                    // new query while results load.
                    if (updateState.compareAndSet(state,
                            SchoolState.copy((SchoolState) state, query,
                                    null, null, null, false, 126))) {
                        break;
                    }
                }

                // The search task is started through launchUnique under the fixed key
                // "respectRealms", only after the state swap above has succeeded.
                SchoolSearchTask searchTask = new SchoolSearchTask(query, viewModel, null, 27);
                viewModel.jobs.launchUnique("respectRealms", searchTask);

                return UnitValue.VALUE;
            }

            // Opens the chosen school by its URL; the screen is keyed by the URL's string form.
            case 28 : {
                        SchoolEntry school = (SchoolEntry) parameter;
                Checks.requireParameter("p0", school);
                BaseViewModel viewModel_2 = (SchoolViewModel) receiver;
                EventChannel events = viewModel_2.events;

                WebUrl schoolUrl = school.url;


                Checks.requireParameter("schoolUrl", schoolUrl);
                SchoolScreen schoolScreen = new SchoolScreen(schoolUrl.urlString);

                events.emit(new NavigateCommand(schoolScreen, false, null, null, false, 62));

                return UnitValue.VALUE;
            }

            // Appends a draft to the list view model's items with a compare-and-set loop on the
            // AtomicBox. Each retry appends to the freshly read list, so concurrent appends are
            // kept.
            default : {
                    Draft item = (Draft) parameter;
                Checks.requireParameter("p0", item);
                ListViewModel draftsListViewModel = (ListViewModel) receiver;
                AtomicBox items = draftsListViewModel.items;

                Object state;
                while (!items.compareAndSet(state = items.value,
                        ListOps.plus((List) state, item))) {}
                return UnitValue.VALUE;
            }

        }
    }

}
