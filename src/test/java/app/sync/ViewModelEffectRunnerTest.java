/*
 * Drives ViewModelEffectRunner against real view models under Robolectric. Each test builds a view
 * model, starts recording its events with Flows.record, sets its state and runs the runner with a
 * case index that selects one effect. It then checks the new state, the NavigateCommand
 * destinations, results on a ResultBus or the requests a LocalServer saw. Effects that work off
 * the calling thread are waited on with Flows.await before asserting, and events are recorded
 * before the first run so that none are missed.
 */
package app.sync;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accounts.Membership;
import accountswitch.AccountSwitchState;
import accountswitch.AccountSwitchViewModel;
import browser.BrowserArgs;
import browser.BrowserViewModel;
import enrollment.EnrollmentState;
import enrollment.EnrollmentViewModel;
import environment.Environment;
import environment.EnvironmentSource;
import feededitor.FeedEditorState;
import feededitor.FeedEditorViewModel;
import feeds.FeedDocument;
import filter.FilterState;
import filter.FilterViewModel;
import forms.FieldError;
import identity.DocumentCategory;
import identity.GenericDocument;
import identity.LinkType;
import identity.Role;
import identity.RoleIdentity;
import learning.LearningUnitState;
import learning.LearningUnitViewModel;
import login.SessionViewModel;
import login.TokenState;
import login.TokenViewModel;
import media.MediaSettingsViewModel;
import messages.ValidationMessages;
import navigation.AccountDetailDestination;
import navigation.AccountsDestination;
import navigation.AppConfig;
import navigation.DestinationResultTarget;
import navigation.HomeDestination;
import navigation.NavigateCommand;
import navigation.PlaylistEditDestination;
import navigation.PopToEvent;
import navigation.PublicationDestination;
import navigation.ResultBus;
import navigation.SchoolFormDestination;
import navigation.SchoolSearchDestination;
import navigation.SchoolUploadDestination;
import navigation.ScreenResult;
import navigation.SelectionDestination;
import navigation.StudentUploadDestination;
import navigation.WebDestination;
import net.WebUrl;
import opds.Feed;
import opds.Link;
import opds.Metadata;
import paging.PagingMode;
import paging.PagingSettings;
import paging.PagingState;
import paging.PagingViewModel;
import persistence.DatabaseHandle;
import playlist.ProfileState;
import profiles.AccountEntry;
import profiles.Profile;
import profiles.User;
import publication.PublicationViewModel;
import school.SchoolViewModel;
import search.SearchArgs;
import search.SearchState;
import search.SearchViewModel;
import session.Account;
import session.AccountStore;
import sort.SortState;
import sort.SortViewModel;
import state.ReadyState;
import testing.Flows;
import testing.LocalServer;
import web.WebAddress;

@RunWith(RobolectricTestRunner.class)
public class ViewModelEffectRunnerTest {

    /** Invokes the runner bound to the view model, as a screen does. */
    private static Object run(Object viewModel, int caseIndex) {
        // Apart from the receiver and its class, every argument is fixed except the last, so the
        // case index alone picks the effect, whatever the view model's type.
        return new ViewModelEffectRunner(0, viewModel, viewModel.getClass(), "effect", "effect()V", 0, 0, caseIndex).invoke();
    }

    private static Object destination(List<Object> events, int index) {
        // Only navigation events can be read this way, and any other event at that index fails the
        // cast.
        return ((NavigateCommand) events.get(index)).getDestination();
    }

    @Test
    public void enrollmentUploadsByTheRoleTheLabelShows() {
        EnrollmentViewModel viewModel = new EnrollmentViewModel(new AppConfig(new WebAddress("https://school.example/upload")),
                new EnvironmentSource(Environment.STAGING));
        List<Object> events = Flows.record(viewModel.events);
        // Neither an empty state nor a member with no identity emits anything.
        run(viewModel, 0);
        viewModel.state.delegate.setValue(new EnrollmentState(new Membership(null, "Ada"), null, null));
        run(viewModel, 0);
        assertTrue(events.isEmpty());

        viewModel.state.delegate.setValue(new EnrollmentState(new Membership(new GenericDocument("d1", LinkType.DIRECT,
                DocumentCategory.STUDENT_RECORD), "Ada"), null, null));
        run(viewModel, 0);
        // A directly linked student record goes to the student upload page at the configured
        // address, carrying its identifier and the environment name in lower case.
        StudentUploadDestination student = (StudentUploadDestination) destination(events, 0);
        assertEquals("https://school.example/upload", student.getPage().url);
        assertEquals("d1", student.getRequest().getIdentifier());
        assertEquals("staging", student.getRequest().getEnvironmentName());

        // A document linked through a parent is a parent's: it goes to the school as JSON.
        viewModel.state.delegate.setValue(new EnrollmentState(new Membership(new GenericDocument("d2", LinkType.VIA_PARENT,
                DocumentCategory.STUDENT_RECORD), "Bo"), null, null));
        run(viewModel, 0);
        SchoolUploadDestination school = (SchoolUploadDestination) destination(events, 1);
        assertEquals("https://school.example/upload", school.getUrl());
        // The JSON body carries the identifier and the link type by its enum name.
        assertTrue(school.getBodyJson().contains("\"identifier\":\"d2\""));
        assertTrue(school.getBodyJson().contains("\"linkType\":\"VIA_PARENT\""));

        // With no school address configured, the effect throws IllegalStateException instead of
        // emitting.
        EnrollmentViewModel noSchool = new EnrollmentViewModel(new AppConfig(null), new EnvironmentSource(Environment.PRODUCTION));
        noSchool.state.delegate.setValue(new EnrollmentState(new Membership(new RoleIdentity("t1", Role.TEACHER), null), null, null));
        assertThrows(IllegalStateException.class, () -> run(noSchool, 0));
    }

    @Test
    public void learningUnitCollapsesTogglesAndNavigates() {
        LearningUnitViewModel viewModel = new LearningUnitViewModel();
        List<Object> events = Flows.record(viewModel.events);
        viewModel.mutableState.setValue(new LearningUnitState(true));
        // Starting expanded, case 1 leaves the unit collapsed, case 22 leaves it expanded and case
        // 2 leaves it collapsed again.
        run(viewModel, 1);
        assertFalse(viewModel.mutableState.getValue().expanded);
        run(viewModel, 22);
        assertTrue(viewModel.mutableState.getValue().expanded);
        run(viewModel, 2);
        assertFalse(viewModel.mutableState.getValue().expanded);
        // One run of case 3 emits two navigations in order: playlist edit with no address, then
        // home.
        run(viewModel, 3);
        assertEquals(new PlaylistEditDestination(null, false), destination(events, 0));
        assertEquals(HomeDestination.INSTANCE, destination(events, 1));
    }

    @Test
    public void tokenSignsInOnlyWhenValidAndSessionIsChecked() {
        // LocalServer records each query it receives, and here every reply has this body.
        try (LocalServer server = new LocalServer("session-42\n")) {
            TokenViewModel viewModel = new TokenViewModel(new WebUrl(server.url("/sign-in")));
            // A token with a space and fewer than six letters or digits is refused locally, so no
            // request is made.
            viewModel.mutableState.setValue(new TokenState("ab cd", null, null));
            run(viewModel, 4);
            assertEquals("A token is at least 6 letters or digits", viewModel.state.getValue().error.getPlain());
            assertTrue(server.getQueries().isEmpty());

            viewModel.mutableState.setValue(new TokenState("abc123", null, null));
            run(viewModel, 4);
            // Sign-in runs asynchronously, the token travels as a query, and the reply comes back
            // without its trailing newline.
            Flows.await(() -> viewModel.state.getValue().getSession() != null);
            assertEquals("session-42", viewModel.state.getValue().getSession());
            assertEquals(singletonList("token=abc123"), server.getQueries());

            SessionViewModel session = new SessionViewModel(new WebUrl(server.url("/session")));
            // Case 5 checks the session at its own address, and checked is awaited before valid is
            // read.
            run(session, 5);
            Flows.await(() -> session.getState().getValue().getChecked());
            assertTrue(session.getState().getValue().getValid());
        }
    }

    @Test
    public void accountSwitcherOpensAndSwitchesToTheSelectedAccount() {
        AccountStore store = new AccountStore();
        Account ada = new Account("ada", "https://school.example", null);
        Account bob = new Account("bob", "https://school.example", null);
        store.storedAccounts.setValue(asList(ada, bob));
        AccountSwitchViewModel viewModel = new AccountSwitchViewModel(store);
        List<Object> events = Flows.record(viewModel.events);
        // With no account selected, the three runs yield one event: the account list, opened with
        // true.
        run(viewModel, 6);
        run(viewModel, 7);
        run(viewModel, 8);
        assertEquals(new AccountsDestination(true), destination(events, 0));
        assertEquals(1, events.size());

        viewModel.state.delegate.setValue(new AccountSwitchState(new AccountEntry(bob, new Profile(new User("Bob")))));
        // Switching completes asynchronously: the chosen account moves to the front of the stored
        // list and becomes the active session's account.
        run(viewModel, 7);
        Flows.await(() -> store.storedAccounts.getValue().get(0) == bob);
        assertEquals(bob, store.activeAccount.getSession().getValue().getAccount());
        // The detail screen is addressed by the profile's user name, not by the account's id.
        run(viewModel, 8);
        assertEquals(new AccountDetailDestination("Bob"), destination(events, 1));
    }

    @Test
    public void pagingSavesTheModeAndPagesThroughTheSource() {
        // Robolectric supplies real SharedPreferences, so the saved mode can be read back
        // directly.
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("paging", 0);
        try (LocalServer server = new LocalServer(200, query -> "[\"" + query + "\"]")) {
            PagingViewModel viewModel = new PagingViewModel(server.url("/items"), new PagingSettings(preferences));
            List<Object> events = Flows.record(viewModel.events);
            viewModel.pagingState.setValue(new PagingState(PagingMode.SCROLLING, emptyList(), 0, 10));
            // Case 9 stores the mode by its enum name under paging_mode and navigates home.
            run(viewModel, 9);
            assertEquals("SCROLLING", preferences.getString("paging_mode", null));
            assertEquals(HomeDestination.INSTANCE, destination(events, 0));

            // The server echoes each query into a one-item list, so the items show the request:
            // page 1 with the state's size of 10.
            run(viewModel, 11);
            Flows.await(() -> viewModel.pagingState.getValue().page == 1);
            assertEquals(singletonList("page=1&size=10"), viewModel.pagingState.getValue().getItems());
            // Cases 11, 10 and 12 each make one request, and the third one, from case 12, asks for
            // page 0 again.
            run(viewModel, 10);
            Flows.await(() -> viewModel.pagingState.getValue().page == 0);
            run(viewModel, 12);
            Flows.await(() -> server.getQueries().size() == 3);
            assertEquals("page=0&size=10", server.getQueries().get(2));
        }
    }

    @Test
    public void feedEditorSavesOnlyANamedFeed() {
        try (LocalServer server = new LocalServer("")) {
            FeedEditorViewModel viewModel = new FeedEditorViewModel(new WebUrl(server.url("/feeds")));
            // On the initial state, before any feed is set, case 13 throws.
            assertThrows(IllegalStateException.class, () -> run(viewModel, 13));
            List<Link> links = singletonList(new Link("https://lib.example/f.json", null, singletonList("self"), null));
            // A title of one space counts as missing: the required error is set and nothing is
            // sent.
            viewModel.mutableState.setValue(new FeedEditorState(new Feed(new Metadata(" ", null, null), links), false, null));
            run(viewModel, 13);
            assertEquals(ValidationMessages.required(), viewModel.state.getValue().error.getResource());
            assertTrue(server.getQueries().isEmpty());

            viewModel.mutableState.setValue(new FeedEditorState(new Feed(new Metadata("Maths", null, null), links), false, null));
            // A named feed is posted as JSON with its title, and saved is awaited because the post
            // runs asynchronously.
            run(viewModel, 13);
            Flows.await(() -> viewModel.state.getValue().getSaved());
            assertTrue(server.getBodies().get(0).contains("\"title\":\"Maths\""));
        }
    }

    @Test
    public void mediaSettingsMeasureClearAndInform() throws Exception {
        File media = Files.createTempDirectory("media").toFile();
        // Files of 3 and 5 bytes measure as 8 used bytes once case 14 finishes.
        Files.write(new File(media, "a.mp4").toPath(), new byte[3]);
        Files.write(new File(media, "b.mp4").toPath(), new byte[5]);
        MediaSettingsViewModel viewModel = new MediaSettingsViewModel(media);
        List<Object> events = Flows.record(viewModel.events);
        run(viewModel, 14);
        Flows.await(() -> viewModel.getState().getValue().getUsedBytes() != null);
        assertEquals(Long.valueOf(8), viewModel.getState().getValue().getUsedBytes());
        // Case 15 deletes the files and resets the used size to 0.
        run(viewModel, 15);
        Flows.await(() -> Long.valueOf(0).equals(viewModel.getState().getValue().getUsedBytes()));
        assertEquals(0, media.listFiles().length);
        // Case 16 navigates to the media information screen.
        run(viewModel, 16);
        assertEquals(navigation.MediaInfoDestination.INSTANCE, destination(events, 0));
    }

    @Test
    public void addLinkHandsADocumentBackOrShowsTheRequiredError() {
        ResultBus bus = new ResultBus();
        SearchViewModel viewModel = new SearchViewModel(new SearchArgs(new DestinationResultTarget(HomeDestination.INSTANCE, "link")), bus);
        List<Object> events = Flows.record(viewModel.events);
        // An empty form gets the required error and puts nothing in the bus's replay cache.
        run(viewModel, 18);
        assertEquals(ValidationMessages.required(), viewModel.mutableState.getValue().getError().getResource());
        assertTrue(bus.getEvents().getReplayCache().isEmpty());

        viewModel.mutableState.setValue(new SearchState("  Maths  ", "   ", "https://m.example", "https://m.example/i.png", null));
        run(viewModel, 18);
        ScreenResult result = bus.getEvents().getReplayCache().get(0);
        assertEquals("link", result.getKey());
        FeedDocument document = (FeedDocument) result.getResult();
        assertEquals("Maths", document.getMetadata().getTitle().getText());
        assertNull(document.getMetadata().getSummary());
        assertEquals(singletonList(new Link("https://m.example", "text/html", singletonList("self"), null)), document.getLinks());
        assertEquals("image/*", document.getImages().get(0).type);
        assertTrue(events.get(0) instanceof PopToEvent);

        // Without a result target, the effect throws IllegalStateException.
        SearchViewModel noTarget = new SearchViewModel(new SearchArgs(null), bus);
        noTarget.mutableState.setValue(new SearchState("T", "", "u", null, null));
        assertThrows(IllegalStateException.class, () -> run(noTarget, 18));
    }

    @Test
    public void filterPublicationAndSortQueries() {
        // One server serves three shapes: a query starting with q= gets a school list, any other
        // query gets a string array, and no query gets a publication manifest.
        try (LocalServer server = new LocalServer(200, query -> query != null && query.startsWith("q=")
                ? "[{\"name\":\"North\",\"url\":\"https://north.example\"}]"
                : query != null ? "[\"a\",\"b\"]" : "{\"metadata\":{\"title\":\"Fractions\"},\"links\":[]}")) {
            FilterViewModel filter = new FilterViewModel(new WebUrl(server.url("/schools")));
            // Case 19 searches for the typed text and fills the results from the school list.
            filter.state.setValue(new FilterState("nor", null));
            run(filter, 19);
            Flows.await(() -> !filter.state.getValue().getResults().isEmpty());
            assertEquals("North", filter.state.getValue().getResults().get(0).name);

            PublicationViewModel publication = new PublicationViewModel(new WebUrl(server.url("/manifest.json")));
            List<Object> events = Flows.record(publication.events);
            // Case 20 loads the manifest into a ReadyState, and case 21 navigates to the
            // publication screen.
            run(publication, 20);
            Flows.await(() -> publication.getState().getValue() instanceof ReadyState);
            assertEquals("Fractions", ((opds.Publication) ((ReadyState<?>) publication.getState().getValue()).data).metadata.title);
            run(publication, 21);
            assertEquals(PublicationDestination.INSTANCE, destination(events, 0));

            SortViewModel sort = new SortViewModel(new WebUrl(server.url("/items")));
            // With no sort field set, the required error is set.
            run(sort, 23);
            assertEquals(new FieldError(ValidationMessages.required()), sort.state.getValue().fieldError);
            // Once a field is set, the string array is fetched and the earlier error is cleared.
            sort.state.setValue(new SortState("name", null, null));
            run(sort, 23);
            Flows.await(() -> sort.state.getValue().results != null);
            assertEquals(asList("a", "b"), sort.state.getValue().results);
            assertNull(sort.state.getValue().fieldError);
        }
        // A 503 reply sets the failed error and drops the results held before, rather than keeping
        // stale ones.
        try (LocalServer broken = new LocalServer("down", 503)) {
            SortViewModel sort = new SortViewModel(new WebUrl(broken.url("/items")));
            sort.state.setValue(new SortState("name", null, asList("old")));
            run(sort, 23);
            Flows.await(() -> sort.state.getValue().fieldError != null);
            assertEquals(new FieldError(ValidationMessages.failed()), sort.state.getValue().fieldError);
            assertNull(sort.state.getValue().results);
        }
    }

    @Test
    public void schoolScreensPlaylistEditAndBrowser() {
        SchoolViewModel school = new SchoolViewModel(new WebUrl("https://dir.example"));
        List<Object> events = Flows.record(school.events);
        // Cases 24, 25 and 26 each emit one navigation, in that order: school search, an empty
        // school form, then the selection screen.
        run(school, 24);
        run(school, 25);
        run(school, 26);
        assertEquals(asList(SchoolSearchDestination.INSTANCE, new SchoolFormDestination(null, null, null, null, null),
                new SelectionDestination("select")), asList(destination(events, 0), destination(events, 1), destination(events, 2)));

        playlist.PlaylistViewModel playlist = new playlist.PlaylistViewModel(new navigation.PlaylistScreen("p", null),
                new navigation.NavigationState(new ResultBus()), new platform.AppContextHolder(RuntimeEnvironment.getApplication()));
        // Without a profile state, the playlist edit effect throws.
        assertThrows(IllegalStateException.class, () -> run(playlist, 17));
        List<Object> playlistEvents = Flows.record(playlist.events);
        playlist.state.setValue(new ProfileState(new Feed(new Metadata("P", null, null),
                singletonList(new Link("https://lib.example/p.json", null, singletonList("self"), null))), emptyList(), "",
                java.util.Set.of(), false, null));
        // With a feed whose self link is known, case 17 opens the playlist editor on that link
        // with false.
        run(playlist, 17);
        assertEquals(new PlaylistEditDestination("https://lib.example/p.json", false), destination(playlistEvents, 0));

        try (LocalServer site = new LocalServer("<html><head><title> North School </title></head></html>")) {
            BrowserViewModel browser = new BrowserViewModel(new BrowserArgs(new WebAddress(site.url("/"))));
            List<Object> browserEvents = Flows.record(browser.events);
            // Case 28 fetches the page and keeps its title text trimmed of surrounding spaces.
            run(browser, 28);
            Flows.await(() -> browser.getState().getValue().getTitle() != null);
            assertEquals("North School", browser.getState().getValue().getTitle());
            // Index 99 emits the web destination for the same address.
            run(browser, 99);
            assertEquals(new WebDestination(site.url("/")), destination(browserEvents, 0));
        }
        // A browser with no address throws for index 40.
        assertThrows(IllegalStateException.class, () -> run(new BrowserViewModel(new BrowserArgs(null)), 40));
    }

    @Test
    public void databaseClosesItsWorkAndConnections() throws Exception {
        DatabaseHandle handle = new DatabaseHandle();
        // Before open is called, case 27 fails with Kotlin's error for an unset lateinit property.
        assertThrows(kotlin.UninitializedPropertyAccessException.class, () -> run(handle, 27));
        handle.open(File.createTempFile("app", ".db"));
        // After open, case 27 closes the handle, cancels its coroutine scope, and closes both the
        // driver connection's database and the first pooled reader.
        run(handle, 27);
        assertFalse(handle.isOpen());
        assertFalse(kotlinx.coroutines.CoroutineScopeKt.isActive(handle.coroutineScope));
        assertFalse(handle.connectionManager.driverConnection.getDatabase().isOpen());
        assertFalse(handle.connectionManager.pool.getReaders().get(0).isOpen());
    }
}
