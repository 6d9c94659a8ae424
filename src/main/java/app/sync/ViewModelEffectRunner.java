/*
 * Runs one of thirty branches of view-model behaviour when invoked with no arguments, picked by
 * caseIndex and applied to the receiver kept by BoundReference. Each branch casts the receiver to
 * one specific view model or a DatabaseHandle. It then updates state with compare-and-set loops,
 * emits navigation or pop events to an EventQueue, or starts background work through Jobs.launch
 * or ViewModelTasks.run. Every branch that completes returns UnitValue.INSTANCE, and any Throwable
 * leaves through sneakyThrow with its original type.
 */
package app.sync;

import accounts.Membership;

import accountswitch.AccountSwitchViewModel;

import androidx.lifecycle.ViewModelKt;

import app.strings.StringResource;

import browser.BrowserTask;
import browser.BrowserViewModel;

import callbacks.ErrorCallback;

import codec.JsonCodec;

import concurrency.Jobs;

import connections.ConnectionManager;

import documents.Submission;
import documents.UploadOptions;
import documents.UploadRequest;

import effects.MediaTask;

import enrollment.EnrollmentViewModel;

import environment.EnvironmentSource;

import errors.UnmatchedCaseException;

import feededitor.FeedEditorState;
import feededitor.FeedEditorViewModel;

import opds.Feed;
import feeds.FeedDocument;
import feeds.FeedMetadata;
import opds.Link;
import feeds.TextValue;

import filter.FilterViewModel;

import forms.FieldError;

import functions.NullaryFunction;

import helpers.CategoryRoles;
import helpers.Lists;

import identity.GenericDocument;
import identity.Identity;
import identity.LinkType;
import identity.LinkedIdentity;
import identity.Role;
import identity.RoleIdentity;

import io.TextPair;

import java.util.List;

import jobs.ViewModelJob;

import lang.UnitValue;

import learning.LearningUnitState;
import learning.LearningUnitViewModel;

import login.SessionViewModel;
import login.TokenState;
import login.TokenTask;
import login.TokenViewModel;

import media.MediaSettingsViewModel;
import media.MediaUsageTask;
import media.MediaType;

import messages.ValidationMessages;

import navigation.AccountDetailDestination;
import navigation.AccountsDestination;
import navigation.AppConfig;
import navigation.Destination;
import navigation.DestinationResult;
import navigation.DestinationResultTarget;
import navigation.HomeDestination;
import navigation.MediaInfoDestination;
import navigation.NavigateEvent;
import navigation.PlaylistEditDestination;
import navigation.PopToEvent;
import navigation.PublicationDestination;
import navigation.ResultBus;
import navigation.ResultTarget;
import navigation.SchoolFormDestination;
import navigation.SchoolSearchDestination;
import navigation.SchoolUploadDestination;
import navigation.SelectionDestination;
import navigation.UploadDestinationFactory;
import navigation.WebDestination;

import paging.PagingTask;
import paging.PagingViewModel;

import persistence.DatabaseHandle;

import playlist.PlaylistViewModel;

import profiles.AccountEntry;

import publication.PublicationViewModel;

import publishing.PublicationTask;

import runtime.BoundReference;
import runtime.Checks;

import school.SchoolViewModel;

import scope.TaskScope;

import search.SearchState;
import search.SearchViewModel;

import serial.Serializer;

import sort.SortState;
import sort.SortViewModel;

import sqlite.SqlConnection;

import state.EventQueue;
import state.StateHolder;

import storage.QueryTask;

import tasks.ViewModelTasks;

import text.StringChecks;

import tokens.TokenValidator;

import util.EnvironmentNames;
import util.ErrorMessages;
import util.FeedLinks;
import util.MessageEvents;

import web.WebAddress;

import work.PendingTask;

public final class ViewModelEffectRunner extends BoundReference implements NullaryFunction {

    /**
     * Chooses the switch branch in invoke. Values 0 to 28 each have their own case, and any other
     * value, including negatives, falls to the browser branch. The receiver must be of the type
     * that branch casts to, or invoke throws ClassCastException.
     */
    public final int caseIndex;

    /**
     * All arguments except caseIndex go unchanged to BoundReference, which holds the receiver
     * every branch reads.
     */
    public ViewModelEffectRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // The single outer catch covers every branch, so failures from casts, state checks and
        // close() calls all reach the caller unchanged.
        try {
            switch (this.caseIndex) {
                case 0: {
                    EnrollmentViewModel enrollmentViewModel = (EnrollmentViewModel) this.receiver;
                    AppConfig appConfig = enrollmentViewModel.config;
                    EnvironmentSource environmentSource = enrollmentViewModel.environmentSource;
                    Membership membership = enrollmentViewModel.state.delegate.getValue().membership;
                    // With no membership in the current state, or a membership without an
                    // identity, nothing is built or emitted and the method still returns normally.
                    if (membership != null) {
                        Identity identity = membership.identity;
                        if (identity != null) {
                            String identifier = identity.identifier();
                            UploadOptions uploadOptions = new UploadOptions();
                            // The submission id is the generator's next(2) result as a string; the
                            // submission's other text fields start empty.
                            String submissionId = String.valueOf(enrollmentViewModel.idSource.generator.next(2));
                            TextPair textPair = new TextPair("", "");
                            // The request carries the identity's identifier, fresh upload options,
                            // the new submission, the current environment's name and value, and
                            // the identity itself.
                            UploadRequest uploadRequest = new UploadRequest(identifier, uploadOptions, new Submission(submissionId, "", textPair), EnvironmentNames.nameOf(environmentSource.current()), environmentSource.current(), identity);
                            EventQueue events = enrollmentViewModel.events;
                            Role role = null;
                            // Role resolution follows the same branching as SlotRenderer's default
                            // case. A RoleIdentity gives its own role. A GenericDocument linked
                            // via its parent gives PARENT, and otherwise gives the role for its
                            // category. A LinkedIdentity gives PARENT. Any other Identity throws
                            // UnmatchedCaseException before anything is emitted.
                            if (identity instanceof RoleIdentity) {
                                role = ((RoleIdentity) identity).role;
                            } else if (identity instanceof GenericDocument) {
                                GenericDocument genericDocument = (GenericDocument) identity;
                                role = genericDocument.linkType == LinkType.VIA_PARENT ? Role.PARENT : CategoryRoles.roleOf(genericDocument.category);
                            } else if (identity instanceof LinkedIdentity) {
                                role = Role.PARENT;
                            } else {
                                throw new UnmatchedCaseException();
                            }
                            Destination destination;
                            // Students go through UploadDestinationFactory with the config's
                            // school URL and STANDARD media. Every other role gets a
                            // SchoolUploadDestination whose body is the request encoded as JSON
                            // with the request's own serializer.
                            if (role == Role.STUDENT) {
                                WebAddress page = appConfig.schoolUrl;
                                MediaType mediaType = MediaType.STANDARD;
                                destination = UploadDestinationFactory.create(page, uploadRequest, mediaType, null);
                            } else {
                                WebAddress schoolUrl = appConfig.schoolUrl;
                                // Only this non-student path requires the config's school URL; a
                                // null URL fails here before any event is emitted.
                                Checks.requireNotNull("schoolUrl", schoolUrl);
                                String url = schoolUrl.url;
                                JsonCodec codec = JsonCodec.DEFAULT;
                                String bodyJson = codec.encode((Serializer) UploadRequest.Companion.serializer(), uploadRequest);
                                destination = new SchoolUploadDestination(url, bodyJson);
                            }
                            events.emit(new NavigateEvent(destination, false, null, null, false, 62));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    // Case 1 only updates the learning-unit state and emits nothing; cases 2 and 3
                    // apply the same copy and then navigate.
                    StateHolder mutableState = ((LearningUnitViewModel) this.receiver).mutableState;
                    Object value;
                    // Retries while compareAndSet reports false, re-reading the value each time so
                    // the copy is always derived from the latest state.
                    while (!mutableState.compareAndSet(value = mutableState.getValue(),
                            LearningUnitState.copy((LearningUnitState) value, null, null, false, null, null, false, 31))) {}
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    // After the same state update as case 1, this opens a playlist edit screen
                    // with no URL.
                    LearningUnitViewModel learningUnitViewModel = (LearningUnitViewModel) this.receiver;
                    StateHolder mutableState = learningUnitViewModel.mutableState;
                    Object value;
                    while (!mutableState.compareAndSet(value = mutableState.getValue(),
                            LearningUnitState.copy((LearningUnitState) value, null, null, false, null, null, false, 31))) {}
                    EventQueue events = learningUnitViewModel.events;
                    PlaylistEditDestination editDestination = new PlaylistEditDestination(null, false);
                    events.emit(new NavigateEvent(editDestination, false, null, null, false, 62));
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    // After the same state update as case 1, this navigates to the home
                    // destination.
                    LearningUnitViewModel learningUnitViewModel2 = (LearningUnitViewModel) this.receiver;
                    StateHolder mutableState = learningUnitViewModel2.mutableState;
                    Object value;
                    while (!mutableState.compareAndSet(value = mutableState.getValue(),
                            LearningUnitState.copy((LearningUnitState) value, null, null, false, null, null, false, 31))) {}
                    EventQueue events = learningUnitViewModel2.events;
                    HomeDestination homeDestination = HomeDestination.INSTANCE;
                    events.emit(new NavigateEvent(homeDestination, false, null, null, false, 62));
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    TokenViewModel tokenViewModel = (TokenViewModel) this.receiver;
                    try {
                        // The token is read from the exposed state, and anything thrown while
                        // reading or validating it is handled below.
                        String appToken = tokenViewModel.state.delegate.getValue().token;
                        TokenValidator.validate(appToken);
                    } catch (Throwable th) {
                        // A failed validation stores an error message built from the Throwable and
                        // returns, so TokenTask is never started for that token.
                        StateHolder mutableState = tokenViewModel.mutableState;
                        Object value;
                        while (!mutableState.compareAndSet(value = mutableState.getValue(), TokenState.copy((TokenState) value, null, ErrorMessages.of(th), 1))) {}
                        return UnitValue.INSTANCE;
                    }
                    // Reached only when validation completed without throwing.
                    ViewModelTasks.run(tokenViewModel, null, new TokenTask(tokenViewModel, null), 3);
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    SessionViewModel sessionViewModel = (SessionViewModel) this.receiver;
                    // Starts the session's pending task and returns without waiting for it.
                    ViewModelTasks.run(sessionViewModel, null, new PendingTask(sessionViewModel, null, 16), 3);
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    EventQueue events = ((AccountSwitchViewModel) this.receiver).events;
                    AccountsDestination accountsDestination = new AccountsDestination(true);
                    events.emit(new NavigateEvent(accountsDestination, false, null, null, false, 62));
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    AccountSwitchViewModel accountSwitchViewModel = (AccountSwitchViewModel) this.receiver;
                    AccountEntry selected = accountSwitchViewModel.state.delegate.getValue().selected;
                    // With no selected account the action does nothing; otherwise a job for that
                    // account is launched in the view model's scope.
                    if (selected != null) {
                        Jobs.launch(ViewModelKt.getViewModelScope(accountSwitchViewModel), null, null, new ViewModelJob(accountSwitchViewModel, selected, null, 19), 3);
                    }
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    AccountSwitchViewModel accountSwitchViewModel2 = (AccountSwitchViewModel) this.receiver;
                    AccountEntry selected = accountSwitchViewModel2.state.delegate.getValue().selected;
                    if (selected != null) {
                        EventQueue events = accountSwitchViewModel2.events;
                        // The detail screen is keyed by the selected profile's user name.
                        String name = selected.profile.user.name;
                        AccountDetailDestination detailDestination = new AccountDetailDestination(name);
                        events.emit(new NavigateEvent(detailDestination, false, null, null, false, 62));
                    }
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    PagingViewModel pagingViewModel = (PagingViewModel) this.receiver;
                    // The current mode is saved before the home event is emitted, so a save that
                    // throws skips the navigation.
                    pagingViewModel.settingsStore.save(pagingViewModel.uiState.getValue().mode);
                    EventQueue events = pagingViewModel.events;
                    HomeDestination homeDestination = HomeDestination.INSTANCE;
                    events.emit(new NavigateEvent(homeDestination, false, null, null, false, 62));
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    PagingViewModel pagingViewModel = (PagingViewModel) this.receiver;
                    // Cases 10 and 11 launch the same PagingTask type and differ only in the int
                    // passed to it: 2 here and 1 in the next case.
                    Jobs.launch(ViewModelKt.getViewModelScope(pagingViewModel), null, null, new PagingTask(pagingViewModel, null, 2), 3);
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    PagingViewModel pagingViewModel = (PagingViewModel) this.receiver;
                    Jobs.launch(ViewModelKt.getViewModelScope(pagingViewModel), null, null, new PagingTask(pagingViewModel, null, 1), 3);
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    PagingViewModel pagingViewModel2 = (PagingViewModel) this.receiver;
                    Jobs.launch(ViewModelKt.getViewModelScope(pagingViewModel2), null, null, new ViewModelJob(pagingViewModel2, null, 20), 3);
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    FeedEditorViewModel feedEditorViewModel = (FeedEditorViewModel) this.receiver;
                    StateHolder mutableState = feedEditorViewModel.mutableState;
                    // Saving without a loaded feed throws IllegalStateException instead of doing
                    // nothing.
                    Feed feed = ((FeedEditorState) mutableState.getValue()).feed;
                    if (feed == null) {
                        throw new IllegalStateException("onClickSave called but feed is null");
                    }
                    // For a blank feed name the state gets a required-field message, and saving
                    // stops if the exposed state then reports an error. A non-blank name skips
                    // this check and saves directly.
                    if (StringChecks.isBlank(feed.metadata.name)) {
                        Object value;
                        while (!mutableState.compareAndSet(value = mutableState.getValue(),
                                FeedEditorState.copy((FeedEditorState) value, null, false, MessageEvents.of(ValidationMessages.required()), null, null, 27))) {}
                        if (feedEditorViewModel.state.delegate.getValue().error != null) {
                            return UnitValue.INSTANCE;
                        }
                    }
                    // The save job receives the feed read before validation.
                    Jobs.launch(ViewModelKt.getViewModelScope(feedEditorViewModel), null, null, new ViewModelJob(feedEditorViewModel, feed, null, 7), 3);
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    MediaSettingsViewModel mediaSettingsViewModel = (MediaSettingsViewModel) this.receiver;
                    // Cases 14 and 15 start two different media tasks in the view model's scope;
                    // case 16 only navigates to the media info screen.
                    Jobs.launch(ViewModelKt.getViewModelScope(mediaSettingsViewModel), null, null, new MediaUsageTask(mediaSettingsViewModel, null), 3);
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    MediaSettingsViewModel mediaSettingsViewModel2 = (MediaSettingsViewModel) this.receiver;
                    Jobs.launch(ViewModelKt.getViewModelScope(mediaSettingsViewModel2), null, null, new MediaTask(mediaSettingsViewModel2, null, 9), 3);
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    EventQueue events = ((MediaSettingsViewModel) this.receiver).events;
                    MediaInfoDestination mediaInfoDestination = MediaInfoDestination.INSTANCE;
                    events.emit(new NavigateEvent(mediaInfoDestination, false, null, null, false, 62));
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    PlaylistViewModel playlistViewModel = (PlaylistViewModel) this.receiver;
                    // A missing feed and a feed without a self URL both end in the same
                    // IllegalStateException below.
                    Feed playlistFeed = playlistViewModel.uiState.getValue().feed;
                    if (playlistFeed != null) {
                        WebAddress selfUrl = FeedLinks.selfUrl(playlistFeed);
                        if (selfUrl != null) {
                            EventQueue events = playlistViewModel.events;
                            // The edit screen opens on the feed's self URL.
                            PlaylistEditDestination editDestination = new PlaylistEditDestination(selfUrl.url, false);
                            events.emit(new NavigateEvent(editDestination, false, null, null, false, 62));
                            return UnitValue.INSTANCE;
                        }
                    }
                    throw new IllegalStateException("Cannot edit playlist: feed has no self URL");
                }
                case 18: {
                    SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                    StateHolder mutableState = searchViewModel.mutableState;
                    SearchState searchState = (SearchState) mutableState.getValue();
                    // A blank title only sets a required-field message on the state; no result is
                    // published and no navigation happens.
                    if (StringChecks.isBlank(searchState.title)) {
                        Object value1;
                        while (!mutableState.compareAndSet(value1 = mutableState.getValue(),
                                SearchState.copy((SearchState) value1, null, null, null, null, null, MessageEvents.of(ValidationMessages.required()), false, 223))) {}
                    } else {
                        // Title and description are trimmed, and a description that is blank after
                        // trimming becomes a null summary. For example, title "  Math " becomes
                        // "Math", and description "   " gives summary null.
                        String title = StringChecks.trim(searchState.title).toString();
                        TextValue titleValue = new TextValue(title);
                        String description = StringChecks.trim(searchState.description).toString();
                        String summary = !StringChecks.isBlank(description) ? description : null;
                        FeedMetadata metadata = new FeedMetadata(null, titleValue, null, null, null, null, summary, null, null, 29360125);
                        String url = searchState.url;
                        List rels = Lists.of("self");
                        List links = Lists.of(new Link(32760, url, "text/html", null, rels));
                        String imageUrl = searchState.imageUrl;
                        List images = imageUrl != null ? Lists.of(new Link(32762, imageUrl, "image/*", null, null)) : null;
                        FeedDocument feedDocument = new FeedDocument(metadata, links, images, null, null, null);
                        // Publishing needs a result target from the screen's arguments; without
                        // one this throws before anything is emitted.
                        ResultTarget resultTarget = searchViewModel.args.resultTarget;
                        if (resultTarget == null) {
                            throw new IllegalStateException("resultDest is null");
                        }
                        ResultBus resultBus = searchViewModel.resultBus;
                        String key = resultTarget.key();
                        DestinationResult destinationResult = new DestinationResult(key, feedDocument);
                        // The result is emitted under the target's key before the pop event is
                        // sent.
                        resultBus.results.emit(destinationResult);

                        EventQueue events = searchViewModel.events;
                        // The target is cast to DestinationResultTarget. Any other ResultTarget
                        // type throws ClassCastException here, after the result has already been
                        // emitted.
                        Destination destination = ((DestinationResultTarget) resultTarget).destination;
                        events.emit(new PopToEvent(destination));
                    }
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    FilterViewModel filterViewModel = (FilterViewModel) this.receiver;
                    // Launches the filter job in the view model's scope and returns without
                    // waiting for it.
                    Jobs.launch(ViewModelKt.getViewModelScope(filterViewModel), null, null, new ViewModelJob(filterViewModel, null, 23), 3);
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    PublicationViewModel publicationViewModel = (PublicationViewModel) this.receiver;
                    // Starts the publication task in the view model's scope; case 21 only
                    // navigates to the publication destination.
                    Jobs.launch(ViewModelKt.getViewModelScope(publicationViewModel), null, null, new PublicationTask(publicationViewModel, null), 3);
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    EventQueue events = ((PublicationViewModel) this.receiver).events;
                    PublicationDestination publicationDestination = PublicationDestination.INSTANCE;
                    events.emit(new NavigateEvent(publicationDestination, false, null, null, false, 62));
                    return UnitValue.INSTANCE;
                }
                case 22: {
                    StateHolder mutableState = ((LearningUnitViewModel) this.receiver).mutableState;
                    Object previous;
                    LearningUnitState learningUnitState;
                    do {
                        Object value2;
                        // Each attempt reads the latest state and stores a copy with expanded
                        // negated, retrying if another write got in first. Two quick calls
                        // therefore toggle twice rather than once.
                        previous = value2 = mutableState.getValue();
                        learningUnitState = (LearningUnitState) value2;
                    } while (!mutableState.compareAndSet(previous, LearningUnitState.copy(learningUnitState, null, null, false, null, null, !learningUnitState.expanded, 31)));
                    return UnitValue.INSTANCE;
                }
                case 23: {
                    SortViewModel sortViewModel = (SortViewModel) this.receiver;
                    StateHolder mutableState = sortViewModel.mutableState;
                    // The query is read once before the loop; retries recompute only the error
                    // from that captured value.
                    String str = ((SortState) mutableState.getValue()).query;
                    Object previous;
                    SortState sortState;
                    FieldError fieldError;
                    do {
                        Object value3;
                        previous = value3 = mutableState.getValue();
                        sortState = (SortState) value3;
                        // A blank query stores a required-field error, and a non-blank one stores
                        // null, which clears any earlier error.
                        if (StringChecks.isBlank(str)) {
                            StringResource message = ValidationMessages.required();
                            fieldError = new FieldError(message);
                        } else {
                            fieldError = null;
                        }
                    } while (!mutableState.compareAndSet(previous, SortState.copy(sortState, fieldError, null, 5)));
                    // The query task runs only for a non-blank query, passed the captured string,
                    // with an ErrorCallback bound to this view model.
                    if (!StringChecks.isBlank(str)) {
                        ViewModelTasks.run(sortViewModel, new ErrorCallback(24, sortViewModel), new QueryTask(sortViewModel, str, null, 6), 1);
                    }
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    EventQueue events = ((SchoolViewModel) this.receiver).events;
                    SchoolSearchDestination schoolSearchDestination = SchoolSearchDestination.INSTANCE;
                    events.emit(new NavigateEvent(schoolSearchDestination, false, null, null, false, 62));
                    return UnitValue.INSTANCE;
                }
                case 25: {
                    EventQueue events = ((SchoolViewModel) this.receiver).events;
                    // Opens an empty school form: all five destination arguments are null.
                    SchoolFormDestination schoolFormDestination = new SchoolFormDestination(null, null, null, null, null);
                    events.emit(new NavigateEvent(schoolFormDestination, false, null, null, false, 62));
                    return UnitValue.INSTANCE;
                }
                case 26: {
                    EventQueue events = ((SchoolViewModel) this.receiver).events;
                    // Opens the selection screen with the fixed key "select".
                    SelectionDestination selectionDestination = new SelectionDestination("select");
                    events.emit(new NavigateEvent(selectionDestination, false, null, null, false, 62));
                    return UnitValue.INSTANCE;
                }
                case 27: {
                    DatabaseHandle databaseHandle = (DatabaseHandle) this.receiver;
                    // Shutdown order is: cancel the scope's jobs, run the beforeClose hook, close
                    // the pool, then close the driver connection if there is one.
                    TaskScope coroutineScope = databaseHandle.coroutineScope;
                    // An uninitialized scope stops shutdown before anything is cancelled or
                    // closed. An uninitialized connection manager stops it after the scope was
                    // cancelled and beforeClose ran.
                    if (coroutineScope == null) {
                        Checks.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    Jobs.cancel(coroutineScope, null);
                    databaseHandle.beforeClose();
                    ConnectionManager connectionManager = databaseHandle.connectionManager;
                    if (connectionManager == null) {
                        Checks.throwUninitialized("connectionManager");
                        throw null;
                    }
                    connectionManager.pool.close();
                    SqlConnection connection = connectionManager.driverConnection;
                    // The driver connection is optional; when it is null only the pool is closed.
                    if (connection != null) {
                        connection.close();
                    }
                    return UnitValue.INSTANCE;
                }
                case 28: {
                    BrowserViewModel browserViewModel = (BrowserViewModel) this.receiver;
                    // Starts the browser task and returns without waiting for it.
                    ViewModelTasks.run(browserViewModel, null, new BrowserTask(browserViewModel, null, 0), 3);
                    return UnitValue.INSTANCE;
                }
                default: {
                    BrowserViewModel browserViewModel2 = (BrowserViewModel) this.receiver;
                    EventQueue events = browserViewModel2.events;
                    // Opens the school URL from the browser's arguments as a web destination; a
                    // null URL fails the check before any event is emitted.
                    WebAddress schoolUrl = browserViewModel2.args.schoolUrl;
                    Checks.requireNotNull("schoolUrl", schoolUrl);
                    WebDestination webDestination = new WebDestination(schoolUrl.url);
                    events.emit(new NavigateEvent(webDestination, false, null, null, false, 62));
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable itself, unwrapped, so callers see the original type,
            // including checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from close()) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as it is. The method
        // never returns, and the caller's throw keyword only lets the compiler see that the branch
        // ends.
        throw (T) thrown;
    }
}
