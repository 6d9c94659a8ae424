/*
 * Drives view-model actions through ActionHandler, which runs the handler chosen by its case index
 * on the bound view model with one argument, as a screen callback would. Each test sets up a view
 * model, often over the shared DataLayer behind a LazyValue and a LocalServer that serves the FEED
 * JSON. It then runs one or more case indexes and checks the resulting uiState, navigation
 * commands, saved records, result-bus events or returned flow. Loads and saves finish
 * asynchronously, so Flows.record collects emitted values and Flows.await waits for the expected
 * state before asserting.
 */
package app.playlist.handlers;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appstate.AppUiState;
import appstate.SearchUiState;
import async.JobHandle;
import browse.BrowseViewModel;
import courseedit.CourseEditViewModel;
import courselist.CourseListViewModel;
import feed.Playlist;
import feed.PlaylistMetadata;
import flow.MutableValueFlow;
import functions.OneArgFunction;
import itemlist.ItemListViewModel;
import librarydetail.LibraryDetailViewModel;
import librarylist.LibraryListViewModel;
import librarysearch.LibrarySearchViewModel;
import model.*;
import navigation.*;
import opds.*;
import options.ListOption;
import personedit.*;
import playlistedit.*;
import reportedit.*;
import results.PublicationResult;
import selection.SelectionState;
import signup.*;
import input.InputValue;
import sorting.SortChoice;
import state.*;
import testing.Flows;
import testing.LocalServer;
import unitdetail.UnitDetailViewModel;
import unitedit.*;
import unitlist.UnitListViewModel;
import values.LazyValue;
import web.Address;

@RunWith(RobolectricTestRunner.class)
public class ActionHandlerTest {

    /**
     * %s fills the feed title, so tests tell feeds apart by title. The top-level rel is an array
     * while the publication's rel is a single string, so both link forms get parsed.
     */
    private static final String FEED = "{\"metadata\":{\"title\":\"%s\",\"identifier\":\"urn:units\"},"
            + "\"links\":[{\"href\":\"units.json\",\"rel\":[\"self\"]}],\"publications\":[{\"metadata\":"
            + "{\"title\":\"Fractions\",\"language\":\"fr\"},\"links\":[{\"href\":\"frac.json\",\"rel\":\"self\",\"type\":\"application/webpub+json\"}]}]}";

    /**
     * One data layer instance is shared through dataLayer, so a test can read back what a view
     * model saved.
     */
    private final DataLayer layer = new DataLayer();
    private final LazyValue dataLayer = new LazyValue(() -> layer);

    /** Invokes the handler bound to the view model, as a screen does. */
    private static Object run(Object viewModel, int caseIndex, Object argument) {
        // Only the view model and the case index vary; the other constructor values are the same
        // for every call.
        return new ActionHandler(1, viewModel, viewModel.getClass(), "action", "action(Ljava/lang/Object;)V", 0, 0, caseIndex)
                .invoke(argument);
    }

    private static Object destination(List<Object> events, int index) {
        return ((NavigateCommand) events.get(index)).getDestination();
    }

    /** The title of the feed a state holds once loaded. */
    private static String title(DataState<?> state) {
        // Returns null for Loading and Error states, so an await on a title keeps waiting until
        // the load succeeds.
        return state instanceof ReadyState ? ((Feed) ((ReadyState<?>) state).data).metadata.title : null;
    }

    private static Publication publication(String title, String self) {
        // Builds a publication whose identifier is "urn:" plus its title and whose only link has
        // rel self.
        return new Publication(new Metadata(title, "urn:" + title, null), singletonList(new Link(self, null, singletonList("self"), null)));
    }

    @Test
    public void itemClickOpensTheEntry() {
        ItemListViewModel viewModel = new ItemListViewModel();
        List<Object> events = Flows.record(viewModel.navCommands);
        run(viewModel, 0, new EntryItem("e1", "One"));
        // The navigation command arrives asynchronously, so the test waits before reading the
        // first event.
        Flows.await(() -> !events.isEmpty());
        assertEquals(new EntryDestination("e1", false), destination(events, 0));
    }

    @Test
    public void personEditStampsTimesPicksCandidatesAndRekeysMemberships() {
        PersonEditViewModel viewModel = new PersonEditViewModel(dataLayer);
        StateFlow<Map<String, PersonRecord>> saved = layer.persons.getSaved();
        // With no loaded person, the save case writes nothing.
        run(viewModel, 1, false);
        assertTrue(saved.getValue().isEmpty());

        viewModel.uiState.setValue(new PersonEditUiState(new ReadyState<>(new PersonRecord("p1", "Ada", null, null)), null));
        run(viewModel, 1, false);
        // The save finishes asynchronously, so the test waits until the record appears in the
        // saved map.
        Flows.await(() -> saved.getValue().containsKey("p1"));
        PersonRecord later = saved.getValue().get("p1");
        // With false, the record expires 900 seconds after its modification time, with the same
        // nanoseconds, and the saved copy replaces the UI entity.
        assertEquals(900, later.expiresAt.epochSeconds - later.lastModified.epochSeconds);
        assertEquals(later.lastModified.nanos, later.expiresAt.nanos);
        assertEquals(new ReadyState<>(later), viewModel.uiState.getValue().entity);
        run(viewModel, 1, true);
        // This is an identity comparison: it waits until a new record object replaces the earlier
        // one.
        Flows.await(() -> saved.getValue().get("p1") != later);
        // With true, the expiry is set equal to the modification time.
        assertEquals(saved.getValue().get("p1").lastModified, saved.getValue().get("p1").expiresAt);

        UserCandidate candidate = new UserCandidate("ada");
        // Picking a candidate rekeys the screen to "newuser:" plus the candidate's name and stores
        // the candidate in state.
        run(viewModel, 2, candidate);
        assertEquals("newuser:ada", viewModel.entityKey.getValue());
        assertSame(candidate, viewModel.uiState.getValue().candidate);
        // A role change leaves the key alone while the entity is not a membership.
        run(viewModel, 3, MembershipRole.TEACHER);
        assertEquals("newuser:ada", viewModel.entityKey.getValue());
        viewModel.uiState.setValue(new PersonEditUiState(new ReadyState<>(new Membership("g1", MembershipKind.CLASS, MembershipRole.STUDENT)), null));
        run(viewModel, 3, MembershipRole.TEACHER);
        // For a membership, the key is rebuilt from group, kind and the new role, so TEACHER takes
        // the place of STUDENT.
        assertEquals("membership:g1:CLASS:TEACHER", viewModel.entityKey.getValue());
    }

    @SuppressWarnings("unchecked")
    private List<DataState<Feed>> load(Object viewModel, int caseIndex, String url) {
        // These cases return a flow; its first two emissions are Loading and then the result.
        List<DataState<Feed>> states = Flows.record((Flow<DataState<Feed>>) run(viewModel, caseIndex, new Address(url)));
        Flows.await(() -> states.size() == 2);
        return states;
    }

    @Test
    public void librariesLoadFeedsOverHttp() {
        try (LocalServer server = new LocalServer(String.format(FEED, "Units"))) {
            List<DataState<Feed>> states = load(new LibraryListViewModel(dataLayer), 4, server.url("/units.json"));
            assertSame(DataState.Loading.INSTANCE, states.get(0));
            assertEquals("Units", title(states.get(1)));
            Feed feed = (Feed) ((ReadyState<?>) states.get(1)).data;
            // The language is parsed, and the single-string rel becomes a Link with a one-element
            // rel list.
            assertEquals("fr", feed.publications.get(0).metadata.language.toString());
            assertEquals(new Link("frac.json", "application/webpub+json", singletonList("self"), null), feed.publications.get(0).links.get(0));
            // The detail view model's case 8 loads the same feed and yields the same title.
            assertEquals("Units", title(load(new LibraryDetailViewModel(dataLayer), 8, server.url("/units.json")).get(1)));
        }
        try (LocalServer broken = new LocalServer("gone", 500); LocalServer html = new LocalServer("<html></html>")) {
            // Both a 500 status and a body that is not feed JSON end in an Error state rather than
            // a thrown exception.
            assertTrue(load(new LibrarySearchViewModel(dataLayer), 11, broken.url("/f.json")).get(1) instanceof DataState.Error);
            assertTrue(load(new LibrarySearchViewModel(dataLayer), 11, html.url("/f.json")).get(1) instanceof DataState.Error);
        }
    }

    @Test
    public void pendingJobFails() {
        JobHandle<String> job = new JobHandle<>();
        IllegalStateException error = new IllegalStateException("cancelled");
        // Case 5 fails the pending job with the given exception, and the job keeps that same
        // instance.
        run(job, 5, error);
        assertSame(error, job.result.getCompletionExceptionOrNull());
    }

    @Test
    public void courseEditTakesTheCourseAndLoadsItsUnits() {
        try (LocalServer server = new LocalServer(String.format(FEED, "Course units"))) {
            CourseEditViewModel viewModel = new CourseEditViewModel(dataLayer);
            Course course = new Course("c1", new Address(server.url("/c1.json")));
            run(viewModel, 6, course);
            // The course is placed in state at once; its units load from the course address
            // afterwards.
            assertEquals(new ReadyState<>(course), viewModel.uiState.getValue().entity);
            Flows.await(() -> "Course units".equals(title(viewModel.uiState.getValue().units)));
        }
    }

    @Test
    public void browseListsOptionsAndSearches() {
        // This server builds the feed title from the request query, so the title shows which query
        // the view model sent.
        try (LocalServer server = new LocalServer(200, query -> String.format(FEED, query))) {
            OneArgFunction onChange = text -> null;
            MutableValueFlow<AppUiState> app = new MutableValueFlow<>(new AppUiState(new SearchUiState(true, "", onChange)));
            BrowseViewModel viewModel = new BrowseViewModel(app, dataLayer, new Address(server.url("/browse/all.json")));
            ListOption option = new ListOption("New", "all.json?sort=new");
            run(viewModel, 7, option);
            assertSame(option, viewModel.uiState.getValue().getOption());
            // The option's relative href is resolved against the browse address, so the request
            // carries sort=new.
            Flows.await(() -> "sort=new".equals(title(viewModel.uiState.getValue().getResults())));

            // Case 16 writes the text into the app-wide search state, keeping the visible flag and
            // the callback, and reloads with a q parameter.
            run(viewModel, 16, "frac");
            assertEquals(new SearchUiState(true, "frac", onChange), app.getValue().searchState);
            Flows.await(() -> "q=frac".equals(title(viewModel.uiState.getValue().getResults())));
        }
    }

    @Test
    public void courseListOpensACourseAndSorts() {
        CourseListViewModel viewModel = new CourseListViewModel();
        List<Object> events = Flows.record(viewModel.navCommands);
        // The event is read straight after the call with no await, so the course navigation must
        // be emitted synchronously.
        run(viewModel, 9, new Course("c7", new Address("https://lib.example/c7.json")));
        assertEquals(new CourseDestination("c7"), destination(events, 0));
        run(viewModel, 10, SortChoice.NEWEST);
        assertEquals(SortChoice.NEWEST, viewModel.uiState.getValue().sort);
    }

    @Test
    public void unitEditKeepsTheSelectionWithinTheGroupAndLoadsThePublication() {
        try (LocalServer server = new LocalServer(String.format(FEED, "Unit"))) {
            Address url = new Address(server.url("/u.json"));
            UnitEditViewModel viewModel = new UnitEditViewModel(dataLayer);
            SelectionState selection = new SelectionState(Set.of("x"));
            // The current unit belongs to group g1 and has a non-null selection for the next cases
            // to probe.
            viewModel.uiState.setValue(new UnitEditUiState(new ReadyState<>(new LearningUnit("u1", "g1", url)), selection));
            LearningUnit sameGroup = new LearningUnit("u2", "g1", url);
            // A unit from the same group keeps the very same selection object, and its publication
            // loads from its address.
            run(viewModel, 12, sameGroup);
            assertEquals(new ReadyState<>(sameGroup), viewModel.uiState.getValue().entity);
            assertSame(selection, viewModel.uiState.getValue().selection);
            Flows.await(() -> "Unit".equals(title(viewModel.uiState.getValue().publication)));
            // Moving to a unit in another group clears the selection.
            run(viewModel, 12, new LearningUnit("u3", "g2", url));
            assertNull(viewModel.uiState.getValue().selection);
        }
    }

    @Test
    public void reportEditSelectsAnOption() {
        ReportEditViewModel viewModel = new ReportEditViewModel();
        run(viewModel, 13, new ReportOption("attendance"));
        assertEquals(new ReportEditUiState(true, new ReportOption("attendance")), viewModel.uiState.getValue());
    }

    @Test
    public void unitDetailOpensUnitsInItsContextAndShowsThem() {
        try (LocalServer server = new LocalServer(String.format(FEED, "Decimals"))) {
            UnitDetailViewModel viewModel = new UnitDetailViewModel(new DetailRouteArgs(new RouteOrigin("class"), "c1", "s1"), dataLayer);
            List<Object> events = Flows.record(viewModel.navCommands);
            LearningUnit unit = new LearningUnit("u9", "g1", new Address(server.url("/u9.json")));
            // A null unit is ignored, so only the second call produces a navigation event.
            run(viewModel, 14, null);
            run(viewModel, 14, unit);
            assertEquals(1, events.size());
            // The destination carries the unit id together with the route origin and both route
            // ids.
            assertEquals(new UnitDestination("u9", "class", "c1", "s1"), destination(events, 0));
            // Case 15 shows the unit in place and loads its publication.
            run(viewModel, 15, unit);
            assertSame(unit, viewModel.uiState.getValue().getUnit());
            Flows.await(() -> "Decimals".equals(title(viewModel.uiState.getValue().getPublication())));
        }
    }

    @Test
    public void signupFieldsTakeTheirText() {
        SignupNameViewModel name = new SignupNameViewModel();
        run(name, 17, "Ada");
        assertEquals("Ada", name.uiState.getValue().name);
        SignupViewModel signup = new SignupViewModel();
        run(signup, 18, "ada");
        run(signup, 19, "secret");
        // The username and password cases each set one field, and the username is wrapped in an
        // InputValue.
        assertEquals(new SignupUiState(new InputValue("ada"), "secret"), signup.uiState.getValue());
    }

    @Test
    public void playlistEditEditsMetadataSectionsAndItems() {
        PlaylistEditRoute route = new PlaylistEditRoute("p1");
        PlaylistEditViewModel viewModel = new PlaylistEditViewModel(new SavedStateHandle(), route);
        List<Object> events = Flows.record(viewModel.navCommands);
        Publication a = publication("a", "a.json"), b = publication("b", "b.json"), c = publication("c", "c.json");
        // The sections start as [a, b] and [c].
        Playlist playlist = new Playlist(new PlaylistMetadata("Old", "Old text"), asList(new Section(asList(a, b)), new Section(singletonList(c))));
        viewModel.uiState.setValue(new PlaylistEditUiState(playlist, false, "dialog", null, null));

        // Cases 20 and 23 set the title and description. Case 27 records section 1 for the
        // mime-type add, and after these three the dialog is null.
        run(viewModel, 20, "Maths");
        run(viewModel, 23, "Week one");
        run(viewModel, 27, 1);
        PlaylistEditUiState state = viewModel.uiState.getValue();
        assertEquals(new PlaylistMetadata("Maths", "Week one"), state.playlist.metadata);
        assertNull(state.createLearningUnitDialog);
        assertEquals(Integer.valueOf(1), state.addMimeTypeSectionIndex);

        // Case 21 stores the section index in saved state. It then opens a picker whose result
        // request is JSON naming this route and result_playlist.
        run(viewModel, 21, 1);
        assertEquals(Integer.valueOf(1), viewModel.savedState.get("pending_add_playlist_section_index"));
        String request = ((PickerDestination) destination(events, 0)).getResultRequest();
        assertEquals(new ResultRequest(route, "result_playlist"), Json.Default.decodeFromString(ResultRequest.Companion.serializer(), request));

        // Moving into a section throws while no item is being moved.
        assertThrows(IllegalStateException.class, () -> run(viewModel, 22, 1));
        // Picking item 0 of section 0 marks a as moving; the mark is set asynchronously.
        run(viewModel, 24, new PlaylistItemRef(0, 0));
        Flows.await(() -> viewModel.uiState.getValue().movingItem != null);
        run(viewModel, 22, 1);
        state = viewModel.uiState.getValue();
        assertNull(state.movingItem);
        // a leaves section 0 and is appended to section 1, so [a, b], [c] becomes [b], [c, a], and
        // the moving mark is cleared.
        assertEquals(asList(new Section(singletonList(b)), new Section(asList(c, a))), state.playlist.sections);

        run(viewModel, 25, 0);
        // Case 25 removes the section at the given index; an out-of-range index throws.
        assertEquals(singletonList(new Section(asList(c, a))), viewModel.uiState.getValue().playlist.sections);
        assertThrows(IndexOutOfBoundsException.class, () -> run(viewModel, 25, 5));
        // Case 26 replaces the sections with the given list, here an empty one.
        run(viewModel, 26, emptyList());
        assertEquals(emptyList(), viewModel.uiState.getValue().playlist.sections);
    }

    private static final Address LIST = new Address("https://lib.example/units/list.json");

    private static UnitListViewModel unitList(String resultKey, ResultBus bus) {
        // A null key gives a null result request to the list route.
        ResultRequest request = resultKey == null ? null : new ResultRequest(new PlaylistEditRoute("p1"), resultKey);
        return new UnitListViewModel(new ListRouteArgs(request, LIST, new Address("https://lib.example/units/")), bus);
    }

    @Test
    public void unitListReturnsViewsOrShowsPickedPublications() {
        Address self = new Address("https://lib.example/units/frac.json");
        Publication fractions = publication("frac", "frac.json");
        ResultBus bus = new ResultBus();
        UnitListViewModel single = unitList("result_learning_unit_single", bus);
        List<Object> events = Flows.record(single.navCommands);
        // One without a self link has no URL: nothing is sent or opened.
        Publication noSelf = new Publication(new Metadata("bare", "urn:bare", null), singletonList(new Link("bare.json", null, singletonList("alternate"), null)));
        run(single, 29, noSelf);
        // The replay cache shows what the bus has emitted without subscribing to it.
        assertTrue(bus.getEvents().getReplayCache().isEmpty() && events.isEmpty());
        run(single, 29, fractions);
        // For the single-pick key, a publication with a self link is sent as a PublicationResult.
        // It holds the absolute self address, the publication and the list address, and the screen
        // pops back to the requesting route.
        ScreenResult result = bus.getEvents().getReplayCache().get(0);
        assertEquals("result_learning_unit_single", result.getKey());
        assertEquals(new PublicationResult(self, fractions, LIST), result.getResult());
        assertEquals(new PlaylistEditRoute("p1"), ((PopToEvent) events.get(0)).getDestination());

        // The viewer gets the self address twice with the list address between them, plus the
        // publication identifier.
        ViewerDestination viewer = new ViewerDestination(self, LIST, self, "urn:frac");
        // Case 40 opens the viewer the same way whether the request key is result_playlist or
        // absent.
        for (String key : asList("result_playlist", null)) {
            UnitListViewModel viewModel = unitList(key, new ResultBus());
            List<Object> opened = Flows.record(viewModel.navCommands);
            run(viewModel, 40, noSelf);
            assertTrue(opened.isEmpty());
            run(viewModel, 40, fractions);
            assertEquals(viewer, destination(opened, 0));
        }

        UnitListViewModel plain = unitList(null, bus);
        // Case 28 sets the sort order.
        run(plain, 28, SortChoice.NEWEST);
        assertEquals(SortChoice.NEWEST, plain.uiState.getValue().sort);
        // With no request key and this state, case 29 keeps the publication in state and emits no
        // navigation.
        plain.uiState.setValue(plain.uiState.getValue().copy(SortChoice.NEWEST, true, null));
        List<Object> plainEvents = Flows.record(plain.navCommands);
        run(plain, 29, fractions);
        assertSame(fractions, plain.uiState.getValue().publication);
        assertTrue(plainEvents.isEmpty());

        UnitListViewModel other = unitList("result_other", bus);
        run(other, 29, fractions);
        // An unrecognised key also shows the detail in place, and the earlier result stays first
        // in the bus's replay cache.
        assertTrue(other.uiState.getValue().detailShown);
        assertSame(fractions, other.uiState.getValue().publication);
        assertSame(result, bus.getEvents().getReplayCache().get(0));
    }
}
