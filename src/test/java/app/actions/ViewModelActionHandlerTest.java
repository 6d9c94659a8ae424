/*
 * Drives screen view models through ViewModelActionHandler, choosing each behaviour by a case
 * index, and checks what results: new state, navigation events, result-bus posts, started
 * activities and return values. Each test builds its view model directly. Tests that need loaded
 * playlist data either take the prepared state from playlistViewModel or fetch JSON from a
 * LocalServer. Flows.record must subscribe before the first run so that no emitted event is
 * missed. Flows.await polls until asynchronous work, such as fetches, account writes or searches,
 * has landed in state.
 */
package app.actions;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.emptyMap;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accounts.AccountSwitchViewModel;
import app.sync.ViewModelEffectRunner;
import categories.CategoryListViewModel;
import common.LocationEncoder;
import directory.SchoolEntry;
import filter.FilterState;
import filter.FilterViewModel;
import form.FormState;
import form.FormViewModel;
import i18n.LanguageTag;
import library.FeedFilter;
import library.FeedListViewModel;
import lists.Draft;
import lists.ListViewModel;
import markup.MarkupDocument;
import markup.MarkupItem;
import markup.MarkupRequest;
import model.AccountRequest;
import navigation.AnnotationScreen;
import navigation.AssignScreen;
import navigation.FeedScreen;
import navigation.NavigateCommand;
import navigation.NavigationState;
import navigation.PlaylistEditDestination;
import navigation.PlaylistScreen;
import navigation.PopToEvent;
import navigation.PublicationScreen;
import navigation.ResultBus;
import navigation.ResultRoute;
import navigation.SchoolScreen;
import navigation.ScreenResult;
import net.WebUrl;
import opds.Feed;
import opds.Link;
import opds.Metadata;
import opds.Publication;
import opds.Section;
import paging.PagingSettings;
import paging.PagingViewModel;
import platform.AppContextHolder;
import playlist.FeedViewModel;
import playlist.PlaylistViewModel;
import playlist.ProfileState;
import predicates.AcceptAll;
import predicates.Filter;
import predicates.MapLookup;
import reader.PublicationViewModel;
import routing.PublicationContext;
import school.SchoolViewModel;
import session.Account;
import session.AccountStore;
import session.ActiveSession;
import sort.SortState;
import sort.SortViewModel;
import testing.Flows;
import testing.LocalServer;
import world.respect.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class ViewModelActionHandlerTest {

    /**
     * Self URL of the fixture playlist. Relative hrefs in the fixture resolve against it, so
     * "units/fractions.html" ends up under the same playlists directory.
     */
    private static final String FEED = "https://lib.example/playlists/p1.json";

    /** Invokes the handler bound to the view model, as a screen does. */
    private static Object run(Object viewModel, int caseIndex, Object argument) {
        // A fresh handler is built for every call, and the view model's runtime class is passed as
        // its owner, so one helper serves every view model type. Only the case index chooses the
        // behaviour. The argument is forwarded unchanged, and the case's return value comes back;
        // predicatesAndDrafts reads that return value.
        return new ViewModelActionHandler(1, viewModel, viewModel.getClass(), "action", "action(Ljava/lang/Object;)V", 0, 0,
                caseIndex).invoke(argument);
    }

    private static Link link(String href, String type, String rel) {
        // A null rel yields a link with no rel list at all, not an empty one.
        return new Link(href, type, rel == null ? null : singletonList(rel), null);
    }

    private static Publication publication(String title, String selfHref, String type) {
        // The identifier is derived from the title, so "Maths" gets "id-Maths", and the language
        // is fixed to fr. The self link is the only link, and its href and type are what the open
        // cases use to choose a destination.
        return new Publication(new Metadata(title, "id-" + title, new LanguageTag("fr")), singletonList(link(selfHref, type, "self")));
    }

    /**
     * Returns a playlist view model whose state is already loaded, so the assign and open cases
     * can run without a network fetch. The bus is passed in so that tests can read what a picker
     * posts to it.
     */
    private static PlaylistViewModel playlistViewModel(String resultRoute, ResultBus bus) {
        PlaylistViewModel viewModel = new PlaylistViewModel(new PlaylistScreen(FEED, resultRoute), new NavigationState(bus),
                new AppContextHolder(RuntimeEnvironment.getApplication()));
        Feed feed = new Feed(new Metadata("Playlist", "p1", null), singletonList(link(FEED, null, "self")));
        // The first section is empty and the second holds one publication. This layout lets
        // assign-by-default show that it skips empty sections, and lets index 0 trigger the
        // no-learning-items error.
        List<Section> sections = asList(new Section(emptyList()),
                new Section(singletonList(publication("Fractions", "units/fractions.html", "text/html"))));
        // Replaces whatever state the constructor set, leaving the query and selection empty.
        viewModel.state.setValue(new ProfileState(feed, sections, "", Set.of(), false, null));
        return viewModel;
    }

    @Test
    public void feedScreenOpensPublicationsAndLinks() {
        // The lang=fr entry in the extras map is what case 0 copies into the opened screen's
        // hrefLang.
        FeedScreen plain = new FeedScreen(new WebUrl("https://lib.example/feeds/"), Map.of("lang", "fr"), null);
        FeedViewModel viewModel = new FeedViewModel(plain);
        List<Object> events = Flows.record(viewModel.events);
        // Case 0 both shows the panel and navigates. The relative "maths.json" resolves against
        // the feed's base to a file in the same directory.
        run(viewModel, 0, publication("Maths", "maths.json", null));
        assertTrue(viewModel.state.getValue().panelShown);
        PublicationScreen shown = (PublicationScreen) ((NavigateCommand) events.get(0)).getDestination();
        assertEquals("https://lib.example/feeds/maths.json", shown.url.urlString);
        assertEquals("fr", shown.hrefLang);

        // On a plain feed screen, case 1 navigates to a new FeedScreen at the resolved URL and
        // carries the same extras over.
        run(viewModel, 1, link("more/next.json", null, null));
        FeedScreen next = (FeedScreen) ((NavigateCommand) events.get(1)).getDestination();
        assertEquals("https://lib.example/feeds/more/next.json", next.baseUrl.urlString);
        assertEquals(plain.extras, next.extras);

        // Inside a playlist picker the link toggles the results panel instead.
        FeedViewModel picker = new FeedViewModel(new FeedScreen(plain.baseUrl, emptyMap(), new ResultRoute("result_playlist")));
        List<Object> pickerEvents = Flows.record(picker.events);
        // The first click opens the panel and records the link with its href resolved and its type
        // kept.
        run(picker, 1, link("more/next.json", "application/opds+json", null));
        ProfileState open = picker.state.getValue();
        assertTrue(open.panelShown);
        assertEquals("https://lib.example/feeds/more/next.json", open.selectedLink.href);
        assertEquals("application/opds+json", open.selectedLink.type);
        // A second click while the panel is open closes it and clears the recorded link, here with
        // the same href and no type.
        run(picker, 1, link("more/next.json", null, null));
        assertFalse(picker.state.getValue().panelShown);
        assertNull(picker.state.getValue().selectedLink);
        assertTrue(pickerEvents.isEmpty());
        // A null link raises NullPointerException rather than being ignored.
        assertThrows(NullPointerException.class, () -> run(picker, 1, null));
    }

    @Test
    public void playlistQuerySelectionAndLinks() {
        PlaylistViewModel viewModel = playlistViewModel(null, new ResultBus());
        List<Object> events = Flows.record(viewModel.events);
        run(viewModel, 2, "frac");
        assertEquals("frac", viewModel.state.getValue().query);
        // Case 3 toggles membership in the selection. grade-5 is added, maths is added, then
        // grade-5 is removed again, leaving only maths.
        run(viewModel, 3, "grade-5");
        run(viewModel, 3, "maths");
        run(viewModel, 3, "grade-5");
        assertEquals(Set.of("maths"), viewModel.state.getValue().selectedValues);
        // Case 6 opens another playlist and carries this screen's null result route over.
        run(viewModel, 6, link("https://lib.example/playlists/p2.json", null, null));
        PlaylistScreen opened = (PlaylistScreen) ((NavigateCommand) events.get(0)).getDestination();
        assertEquals("https://lib.example/playlists/p2.json", opened.url);
        assertNull(opened.resultRoute);
    }

    @Test
    public void playlistAssignsTheFirstPublicationOfASection() {
        PlaylistViewModel viewModel = playlistViewModel(null, new ResultBus());
        List<Object> events = Flows.record(viewModel.events);
        // Index -1 means the first section that has items. Section 0 is empty, so section 1's
        // first publication is assigned, with its href resolved against FEED and FEED recorded as
        // the source feed.
        run(viewModel, 4, -1);
        PublicationContext context = ((AssignScreen) ((NavigateCommand) events.get(0)).getDestination()).publication;
        assertEquals("https://lib.example/playlists/units/fractions.html", context.getPublicationUrl().urlString);
        assertEquals(FEED, context.getSourceFeedUrl().urlString);
        // Index 5 lies past the two sections. Index 0 exists but is empty, and each case raises
        // its own message.
        assertEquals("No section at index 5", assertThrows(IllegalStateException.class, () -> run(viewModel, 4, 5)).getMessage());
        assertEquals("Assign clicked but section at index 0 has no learning items",
                assertThrows(IllegalStateException.class, () -> run(viewModel, 4, 0)).getMessage());

        ProfileState loaded = viewModel.state.getValue();
        // A section whose publications are null counts as having no items, so the -1 search finds
        // nothing.
        viewModel.state.setValue(new ProfileState(loaded.feed, singletonList(new Section(null)), "", Set.of(), false, null));
        assertEquals("No learning unit section with items found to assign",
                assertThrows(IllegalStateException.class, () -> run(viewModel, 4, -1)).getMessage());
        // With no self link on the feed, even the valid index 1 cannot be assigned.
        viewModel.state.setValue(new ProfileState(new Feed(loaded.feed.metadata, emptyList()), loaded.sections, "", Set.of(), false, null));
        assertThrows(IllegalStateException.class, () -> run(viewModel, 4, 1));
        // A default ProfileState has no feed, and that check runs before any section is looked at.
        viewModel.state.setValue(new ProfileState());
        assertEquals("Cannot assign: no playlist feed loaded", assertThrows(IllegalStateException.class, () -> run(viewModel, 4, 1)).getMessage());
    }

    @Test
    public void playlistLoadsTheFeedItsRouteNamesToAssignOpenAndEdit() {
        // The first group carries only metadata, which parses to a section with null publications.
        // The second group holds one publication with a relative self href.
        String body = "{\"metadata\":{\"title\":\"Playlist\"},\"links\":[{\"href\":\"" + FEED + "\",\"rel\":\"self\"}],\"groups\":["
                + "{\"metadata\":{\"title\":\"Intro\"}},{\"metadata\":{\"title\":\"Week 1\"},\"publications\":[{\"metadata\":"
                + "{\"title\":\"Fractions\"},\"links\":[{\"href\":\"units/fractions.json\",\"rel\":\"self\"}]}]}]}";
        try (LocalServer server = new LocalServer(body)) {
            PlaylistViewModel viewModel = new PlaylistViewModel(new PlaylistScreen(server.url("/p1.json"), null),
                    new NavigationState(new ResultBus()), new AppContextHolder(RuntimeEnvironment.getApplication()));
            List<Object> events = Flows.record(viewModel.events);
            // The view model fetches the route's URL on creation, so the test waits until the feed
            // is in state.
            Flows.await(() -> viewModel.state.getValue().feed != null);
            List<Section> sections = viewModel.state.getValue().sections;
            assertNull(sections.get(0).publications);
            run(viewModel, 4, -1);
            PublicationContext assigned = ((AssignScreen) ((NavigateCommand) events.get(0)).getDestination()).publication;
            // The href resolves against the feed's self link FEED, not against the local server
            // URL it was fetched from.
            assertEquals("https://lib.example/playlists/units/fractions.json", assigned.getPublicationUrl().urlString);
            // Case 5 opens the publication on a screen that remembers FEED as its playlist feed.
            run(viewModel, 5, sections.get(1).publications.get(0));
            assertEquals(FEED, ((PublicationScreen) ((NavigateCommand) events.get(1)).getDestination()).playlistFeedUrl.urlString);
            // A ViewModelEffectRunner with case 17 calls the no-argument edit effect. Edit
            // navigates to the edit destination for FEED with false as its second field.
            new ViewModelEffectRunner(0, viewModel, PlaylistViewModel.class, "edit", "edit()V", 0, 0, 17).invoke();
            assertEquals(new PlaylistEditDestination(FEED, false), ((NavigateCommand) events.get(2)).getDestination());
        }
    }

    @Test
    public void playlistOpensPublicationsByResultScreenOrWebView() {
        ResultBus bus = new ResultBus();
        // The route is stored in encoded form, the same way FeedListViewModel passes it on later.
        PlaylistViewModel picking = playlistViewModel(LocationEncoder.encode(new ResultRoute("result_playlist")), bus);
        List<Object> events = Flows.record(picking.events);
        Publication maths = publication("Maths", "https://lib.example/maths.json", "application/opds-publication+json");
        // In picker mode, case 5 posts a ScreenResult under the route key, wrapping the very same
        // publication, and pops back instead of navigating. The replay cache is read because the
        // post has already happened.
        run(picking, 5, maths);
        ScreenResult result = bus.getEvents().getReplayCache().get(0);
        assertEquals("result_playlist", result.getKey());
        assertSame(maths, ((PublicationContext) result.getResult()).getPublication());
        assertTrue(events.get(0) instanceof PopToEvent);

        PlaylistViewModel viewModel = playlistViewModel(null, new ResultBus());
        List<Object> plainEvents = Flows.record(viewModel.events);
        // Without a route, the same OPDS publication opens a PublicationScreen instead.
        run(viewModel, 5, maths);
        PublicationScreen screen = (PublicationScreen) ((NavigateCommand) plainEvents.get(0)).getDestination();
        assertEquals("https://lib.example/maths.json", screen.url.urlString);
        assertEquals(FEED, screen.playlistFeedUrl.urlString);

        // An HTML self link opens WebViewActivity with url and title extras. The activity is
        // started from the application context, which is why FLAG_ACTIVITY_NEW_TASK must be set.
        run(viewModel, 5, publication("Game", "https://games.example/play", "text/html"));
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://games.example/play", intent.getStringExtra("url"));
        assertEquals("Game", intent.getStringExtra("title"));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A publication without a self link cannot be opened, and the message names its title.
        assertEquals("Publication has no self link: Bare", assertThrows(IllegalStateException.class,
                () -> run(viewModel, 5, new Publication(new Metadata("Bare", null, null), emptyList()))).getMessage());
    }

    @Test
    public void formFeedListPagingCategoriesFilterAndSort() {
        FormViewModel form = new FormViewModel();
        // The state starts with both error fields set. Cases 7, 8 and 9 each set one text field,
        // and after all three the errors are null.
        form.state.setValue(new FormState("", "", "", "required", "required"));
        run(form, 7, "Ada");
        run(form, 8, "ada@example.org");
        run(form, 9, "Hello");
        assertEquals(new FormState("Ada", "ada@example.org", "Hello", null, null), form.state.getValue());

        FeedListViewModel feeds = new FeedListViewModel(new FeedScreen(new WebUrl(FEED), emptyMap(), new ResultRoute("result_playlist")));
        List<Object> events = Flows.record(feeds.events);
        // Case 10 sets the feed filter.
        run(feeds, 10, FeedFilter.PLAYLISTS);
        assertEquals(FeedFilter.PLAYLISTS, feeds.state.getValue().filter);
        // Case 11 opens the chosen playlist and passes on this screen's route encoded; decoding it
        // gives back the original key.
        run(feeds, 11, new Feed(new Metadata("P", "p9", null), singletonList(link(FEED, null, "self"))));
        PlaylistScreen opened = (PlaylistScreen) ((NavigateCommand) events.get(0)).getDestination();
        assertEquals("result_playlist", LocationEncoder.decode(opened.resultRoute).key());
        // A feed without a self link fails, and the message uses the metadata identifier p9.
        assertEquals("Playlist feed has no self URL: p9", assertThrows(IllegalStateException.class,
                () -> run(feeds, 11, new Feed(new Metadata("P", "p9", null), emptyList()))).getMessage());

        PagingViewModel paging = new PagingViewModel(FEED, new PagingSettings(
                RuntimeEnvironment.getApplication().getSharedPreferences("paging", 0)));
        // Case 14 sets the page and case 15 sets the page size, both kept in pagingState.
        run(paging, 14, 3);
        run(paging, 15, 50);
        assertEquals(3, paging.pagingState.getValue().page);
        assertEquals(50, paging.pagingState.getValue().pageSize);

        CategoryListViewModel categories = new CategoryListViewModel(asList("Science", "Social studies", "Maths"));
        // A later query replaces an earlier one, and matching ignores case. "s" alone matches all
        // three names, while "SCI" keeps only Science.
        run(categories, 16, "s");
        run(categories, 16, "SCI");
        assertEquals(singletonList("Science"), categories.getState().getValue().getShown());

        FilterViewModel filter = new FilterViewModel(new WebUrl(FEED));
        filter.state.setValue(new FilterState("old", "required"));
        // Case 17 stores the filter value and clears the error.
        run(filter, 17, "north");
        assertEquals(new FilterState("north", null), filter.state.getValue());

        SortViewModel sort = new SortViewModel(new WebUrl(FEED));
        sort.state.setValue(new SortState("", "required", emptyList()));
        // Case 23 stores the sort key and sets both the error and the options list to null.
        run(sort, 23, "name");
        assertEquals(new SortState("name", null, null), sort.state.getValue());
    }

    @Test
    public void accountsSwitchOnlyToStoredOnesAndTakeRequests() {
        AccountStore store = new AccountStore();
        Account ada = new Account("ada", "https://school.example", "Ada");
        Account bob = new Account("bob", "https://school.example", null);
        store.storedAccounts.setValue(asList(ada, bob));
        AccountSwitchViewModel viewModel = new AccountSwitchViewModel(store);
        // Case 12 switches to the stored account with the same username and server. The argument's
        // display name replaces the stored null one, and that account moves to the front without
        // adding a new entry.
        run(viewModel, 12, new Account("bob", "https://school.example", "Bob L."));
        Flows.await(() -> store.storedAccounts.getValue().get(0).getUsername().equals("bob"));
        assertEquals("Bob L.", store.activeAccount.getSession().getValue().getAccount().getDisplayName());
        assertEquals(2, store.storedAccounts.getValue().size());
        // An account not stored for that server is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> run(viewModel, 12, new Account("bob", "https://other.example", null)));

        // Case 13 adds a new account from the request, which grows the list to three and makes it
        // the active session.
        run(viewModel, 13, new AccountRequest("cy", "https://school.example", null));
        Flows.await(() -> store.storedAccounts.getValue().size() == 3);
        assertEquals(new ActiveSession(new Account("cy", "https://school.example", null), null),
                store.activeAccount.getSession().getValue());
    }

    @Test
    public void annotationsReplaceDeleteAndRequest() {
        PublicationViewModel viewModel = new PublicationViewModel();
        List<Object> events = Flows.record(viewModel.events);
        // Case 18 loads a document in which two items share id 2.
        run(viewModel, 18, new MarkupDocument(asList(new MarkupItem(1, "a"), new MarkupItem(2, "b"), new MarkupItem(2, "c"))));
        // Case 19 replaces only the first item whose id matches, so "b" becomes "B" and "c" stays.
        run(viewModel, 19, new MarkupItem(2, "B"));
        assertEquals(asList(new MarkupItem(1, "a"), new MarkupItem(2, "B"), new MarkupItem(2, "c")),
                viewModel.state.getValue().document.items);
        assertEquals("element to replace not found",
                assertThrows(IllegalArgumentException.class, () -> run(viewModel, 19, new MarkupItem(9, "x"))).getMessage());
        // Case 21 deletes every item with the given id, so both id-2 items go.
        run(viewModel, 21, 2);
        assertEquals(singletonList(new MarkupItem(1, "a")), viewModel.state.getValue().document.items);

        // Case 20 numbers its requests itself, starting at 1, so highlights 7 and 8 get requestId
        // 1 and 2. Case 22 uses the id given in the MarkupRequest.
        run(viewModel, 20, 7);
        run(viewModel, 20, 8);
        run(viewModel, 22, new MarkupRequest(40, 1));
        assertEquals(new AnnotationScreen("{\"requestId\":1,\"highlightId\":7}"), ((NavigateCommand) events.get(0)).getDestination());
        assertEquals(new AnnotationScreen("{\"requestId\":2,\"highlightId\":8}"), ((NavigateCommand) events.get(1)).getDestination());
        assertEquals(new AnnotationScreen("{\"requestId\":40,\"highlightId\":1}"), ((NavigateCommand) events.get(2)).getDestination());
    }

    @Test
    public void predicatesAndDrafts() {
        // Case 24 looks the key up in the map and returns null when it is absent. Case 25 matches
        // "frac" in "Fractions" regardless of case. Case 26 accepts anything.
        assertEquals("b", run(new MapLookup(Map.of("a", "b")), 24, "a"));
        assertNull(run(new MapLookup(Map.of("a", "b")), 24, "z"));
        assertEquals(true, run(new Filter("frac"), 25, "Fractions"));
        assertEquals(false, run(new Filter("frac"), 25, "Decimals"));
        assertEquals(true, run(AcceptAll.INSTANCE, 26, "anything"));

        ListViewModel drafts = new ListViewModel();
        // Cases 40 and 29 both append a draft, and the list keeps the call order.
        run(drafts, 40, new Draft("one"));
        run(drafts, 29, new Draft("two"));
        assertEquals(asList(new Draft("one"), new Draft("two")), drafts.items.value);
    }

    @Test
    public void schoolSearchFetchesTheDirectoryAndOpensASchool() throws Exception {
        try (LocalServer directory = new LocalServer("[{\"name\":\"North School\",\"url\":\"https://north.example\"}]")) {
            SchoolViewModel viewModel = new SchoolViewModel(new WebUrl(directory.url("/schools")));
            List<Object> events = Flows.record(viewModel.events);
            // Case 27 stores the query at once and then fetches. The server log confirms the query
            // went out as q=nor.
            run(viewModel, 27, "nor");
            assertEquals("nor", viewModel.state.getValue().query);
            Flows.await(() -> !viewModel.state.getValue().results.isEmpty());
            SchoolEntry school = viewModel.state.getValue().results.get(0);
            assertEquals(new SchoolEntry("North School", new WebUrl("https://north.example")), school);
            assertEquals(singletonList("q=nor"), directory.getQueries());

            // Case 28 navigates to the entry's URL. An entry without a URL raises
            // NullPointerException.
            run(viewModel, 28, school);
            assertEquals("https://north.example", ((SchoolScreen) ((NavigateCommand) events.get(0)).getDestination()).url);
            assertThrows(NullPointerException.class, () -> run(viewModel, 28, new SchoolEntry("No URL", null)));
        }
        // A new search replaces the one still running: the slow first answer never lands.
        try (LocalServer slow = new LocalServer(200, query -> {
            if (query.equals("q=a")) {
                sleep(400);
            }
            return "[{\"name\":\"" + query + "\"}]";
        })) {
            SchoolViewModel viewModel = new SchoolViewModel(new WebUrl(slow.url("/schools")));
            run(viewModel, 27, "a");
            // The second search starts while the first is still waiting on the server.
            run(viewModel, 27, "ab");
            Flows.await(() -> !viewModel.state.getValue().results.isEmpty());
            // Sleeping past the 400 ms delay gives the first answer time to arrive. The final
            // await lets any pending work run before the check, and the results must still come
            // from "ab".
            sleep(600);
            Flows.await(() -> true);
            assertEquals("q=ab", viewModel.state.getValue().results.get(0).name);
        }
        // A 500 response sets the error and leaves the results empty.
        try (LocalServer broken = new LocalServer("gone", 500)) {
            SchoolViewModel viewModel = new SchoolViewModel(new WebUrl(broken.url("/schools")));
            run(viewModel, 27, "a");
            Flows.await(() -> viewModel.state.getValue().error != null);
            assertTrue(viewModel.state.getValue().results.isEmpty());
        }
    }

    /**
     * Turns InterruptedException into an unchecked exception so the server handler lambda can call
     * this helper.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
