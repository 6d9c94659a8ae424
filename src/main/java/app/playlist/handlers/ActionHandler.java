/*
 * Routes one-argument callbacks to one of thirty branches chosen by caseIndex, each acting on the
 * receiver held in this.receiver. Every branch casts the receiver and the argument to the types it
 * expects, so pairing a caseIndex with the wrong receiver or argument type fails with
 * ClassCastException at the first cast. Most branches change a view model's uiState, entityKey or
 * appUiState inside a loop that reads the value, builds a copy and retries compareAndSet until no
 * other writer got in between. Other branches launch background work on the view model's scope,
 * emit a NavigateCommand, or return a feed load result instead of the shared unit value.
 */
package app.playlist.handlers;

import androidx.lifecycle.ViewModelKt;

import util.AddressResolver;
import util.DataStates;

import helpers.Addresses;
import helpers.Json;
import helpers.RecordCopies;
import helpers.ResultSender;

import lang.LazyValue;
import lang.UnitValue;

import collections.ListOps;
import collect.NoItems;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import web.Address;

import async.JobHandle;
import coroutines.Launcher;

import model.Course;
import model.EntryItem;
import model.LearningUnit;
import model.Membership;
import model.MembershipCompanion;
import model.MembershipKind;
import model.MembershipRole;
import model.PersonRecord;
import model.ReportOption;
import model.UserCandidate;

import state.DataLayer;
import state.LoadParams;
import state.ReadyState;

import flow.EventFlow;
import flow.MutableValueFlow;

import jobs.IndexedJob;

import navigation.CourseDestination;
import navigation.DetailRouteArgs;
import navigation.ListRouteArgs;
import navigation.NavigateCommand;
import navigation.PickerDestination;
import navigation.ResultChannel;
import navigation.ResultDestination;
import navigation.ResultRequest;
import navigation.UnitDestination;
import navigation.ViewerDestination;
import navigation.ViewerDestinationFactory;

import opds.Link;
import feed.Playlist;
import feed.PlaylistMetadata;
import opds.Publication;
import opds.Metadata;

import time.Moment;
import time.MomentCompanion;
import time.Span;
import time.SpanUnit;
import time.Spans;
import time.WallClock;

import runtime.BoundMethodReference;
import runtime.Checks;

import functions.OneArgFunction;

import itemlist.ItemClickTask;
import itemlist.ItemListViewModel;

import personedit.PersonEditUiState;
import personedit.PersonEditViewModel;

import tasks.SaveRecordTask;

import scope.ScopeLaunch;

import librarylist.LibraryListViewModel;
import librarydetail.LibraryDetailViewModel;
import librarysearch.LibrarySearchViewModel;

import courseedit.CourseEditUiState;
import courseedit.CourseEditViewModel;

import loaders.EntityLoadTask;

import options.ListOption;

import browse.BrowseViewModel;

import actions.ViewModelAction;

import courselist.CourseListUiState;
import courselist.CourseListViewModel;

import sorting.SortChoice;

import unitedit.UnitEditUiState;
import unitedit.UnitEditViewModel;

import selection.SelectionState;

import reportedit.ReportEditUiState;
import reportedit.ReportEditViewModel;

import unitdetail.UnitDetailViewModel;

import appstate.AppUiState;
import appstate.SearchUiState;

import searchtasks.SearchRefreshTask;

import signup.SignupNameUiState;
import signup.SignupNameViewModel;
import signup.SignupUiState;
import signup.SignupViewModel;

import input.InputValue;

import playlistedit.MovingItem;
import playlistedit.PlaylistEditUiState;
import playlistedit.PlaylistEditViewModel;
import playlistedit.PlaylistItemRef;

import unitlist.UnitListUiState;
import unitlist.UnitListViewModel;

import results.PublicationResult;

/**
 * Each instance binds one receiver to one fixed branch; every constructor argument except
 * caseIndex goes unchanged to BoundMethodReference.
 */
public final class ActionHandler extends BoundMethodReference implements OneArgFunction {
    /**
     * Set once in the constructor, so a given instance always runs the same branch of invoke.
     */
    public final int caseIndex;

    public ActionHandler(int arity,Object receiver,Class owner,String name,String signature,int flags,int flagsExtra,int caseIndex){
        super(arity,receiver,owner,name,signature,flags,flagsExtra);
        this.caseIndex = caseIndex;
    }

    /**
     * argument is the one argument of the call. Indices with no case of their own, 29 and up included,
     * fall to the default branch and must pass a Publication.
     */
    @Override
    public final Object invoke(Object argument){
        // Every branch except the feed loads in cases 4, 8 and 11 returns this one shared
        // instance, so callers cannot tell those branches apart by result.
        UnitValue unit = UnitValue.INSTANCE;
        // The receiver is read once here, and each case casts it to the view model type it needs,
        // or to JobHandle in case 5.
        Object target = this.receiver;
        switch(caseIndex){
            case 0: {
                EntryItem item = (EntryItem)argument;
                ItemListViewModel viewModel = (ItemListViewModel)target;
                // The click is handled asynchronously: invoke returns as soon as ItemClickTask is
                // launched on the view model's scope, before the task runs.
                Launcher.launch(ViewModelKt.getViewModelScope(viewModel),null,null,
                    new ItemClickTask(viewModel,item,false,null,0),3);
                return unit;
            }
            case 1: {
                // The Boolean is unboxed, so a null argument throws NullPointerException before
                // any state is read.
                boolean expireNow = (Boolean)argument;
                PersonEditViewModel viewModel = (PersonEditViewModel)target;
                // When dataOrNull yields no record, the branch skips both the time calculation and
                // the save, so nothing happens.
                PersonRecord record = (PersonRecord) DataStates.dataOrNull(viewModel.uiState.getValue().entity);
                if(record != null){
                    Moment now = WallClock.SYSTEM.now();
                    Moment expiresAt;
                    // When expireNow is false, expiresAt is now plus 15 minutes; for example, epochSeconds 1,000
                    // becomes 1,900 with nanos unchanged. When expireNow is true, expiresAt is now.
                    if(!expireNow) {
                        // The span is split below into whole seconds and a nanosecond remainder;
                        // for 15 minutes that is 900 seconds.
                        long span = Spans.of(15, SpanUnit.MINUTES);
                        long seconds = Span.toLong(span, SpanUnit.SECONDS);
                        int nanos = Span.nanosComponent(span);

                        // A zero span keeps now unchanged and skips the overflow check entirely.
                        if (seconds == 0L && nanos == 0) {
                            expiresAt = now;
                        } else {
                            long epochSeconds = now.epochSeconds;
                            // Long addition wraps silently, so the test below compares signs: the
                            // sum has wrapped only when both operands share a sign and the sum's
                            // sign differs, as with Long.MAX_VALUE - 100 plus 900.
                            long sum = epochSeconds + seconds;

                            // saturate when adding the seconds overflows
                            if (((epochSeconds ^ sum) < 0L) && ((seconds ^ epochSeconds) >= 0L)) {
                                // The span's sign picks the bound to clamp to; the fixed 15-minute
                                // span is positive, so an overflow here gives Moment.MAX.
                                expiresAt = span > 0L ? Moment.MAX : Moment.MIN;
                            } else {
                                // The two nanosecond parts are added as plain ints, with no carry
                                // into sum at this step, and the total goes to fromEpochSeconds as
                                // it is.
                                int totalNanos = now.nanos + nanos;
                                expiresAt = MomentCompanion.fromEpochSeconds(sum, totalNanos);
                            }
                        }
                    } else {
                        // With expireNow true, expiresAt is the same instant that is passed as the
                        // record's other time.
                        expiresAt = now;
                    }
                    // now and expiresAt come from the same clock reading, so the gap between the two stored
                    // times is exactly the added span.
                    record = RecordCopies.copyWithTimes(record, expiresAt, null, now, 2);
                    // The save is launched and not awaited, so invoke returns before the record is
                    // stored.
                    ScopeLaunch.launch(viewModel,null,new SaveRecordTask(viewModel,record,null,11),3);
                }
                return unit;
            }
            case 2: {
                UserCandidate candidate = (UserCandidate)argument;
                PersonEditViewModel viewModel = (PersonEditViewModel)target;
                MutableValueFlow entityKey = viewModel.entityKey;
                Object current;
                String username;
                // entityKey becomes "newuser:" followed by the username; for example, username
                // "ana" gives "newuser:ana". String.concat throws NullPointerException if the
                // username is null.
                do{
                    current = entityKey.getValue();
                    username = candidate.username;
                }while (!entityKey.compareAndSet(current,"newuser:".concat(username)));
                // This second update is separate from the entityKey write above, so an observer
                // can see the new key before uiState holds the candidate.
                MutableValueFlow uiState = viewModel.uiState;
                while(true){
                    Object previous = uiState.getValue();
                    PersonEditUiState updated = PersonEditUiState.copy((PersonEditUiState)previous,null,false,null,candidate,null,239);
                    if(uiState.compareAndSet(previous,updated)){
                        return unit;
                    }
                }
            }
            case 3: {
                MembershipRole role = (MembershipRole)argument;
                PersonEditViewModel viewModel = (PersonEditViewModel)target;
                // The key changes only when the loaded entity is a Membership; any other entity,
                // or none, leaves entityKey as it was.
                Object entity = DataStates.dataOrNull(viewModel.uiState.getValue().entity);
                Membership membership = entity instanceof Membership ? (Membership)entity : null;
                if(membership != null){
                    MutableValueFlow entityKey = viewModel.entityKey;
                    Object current;
                    String groupId;
                    MembershipKind kind;
                    while(true){
                        current = entityKey.getValue();
                        groupId = membership.groupId;
                        kind = membership.kind;
                        // The group and kind come from the loaded membership; only the role is
                        // taken from role.
                        if(entityKey.compareAndSet(current,MembershipCompanion.key(groupId,kind,role))){
                            break;
                        }
                    }
                }
                return unit;
            }
            case 4: {
                // Cases 4, 8 and 11 differ only in receiver type: each unwraps dataLayer from its
                // LazyValue and returns the feeds load result for the address to the caller, not
                // unit.
                Address address = (Address)argument;
                LibraryListViewModel viewModel = (LibraryListViewModel)target;
                return ((DataLayer)((LazyValue)viewModel.dataLayer).getValue()).feeds().load(address,new LoadParams(3),null,null);
            }
            case 5: {
                Throwable th = (Throwable)argument;
                ((JobHandle)target).failWith(th);
                return unit;
            }
            case 6: {
                Course picked = (Course)argument;
                CourseEditViewModel viewModel = (CourseEditViewModel)target;
                MutableValueFlow state = viewModel.uiState;
                CourseEditUiState updated;
                while(true){
                    Object previous = state.getValue();
                    // Wrapping picked in a ReadyState makes the state show the course as loaded
                    // before its entity load below starts.
                    updated = CourseEditUiState.copy((CourseEditUiState)previous,null,
                        new ReadyState<>(picked,null,14),1);
                    if(state.compareAndSet(previous,updated)) {
                        break;
                    }
                }
                // Reads the course back from the state that was actually committed, not from picked
                // directly.
                Course course = (Course)DataStates.dataOrNull(updated.entity);
                if(course != null){
                    // The job key "entity" is also used by case 12, each time on its own view
                    // model's keyedJobs.
                    viewModel.keyedJobs.launchKeyed("entity",new EntityLoadTask(viewModel,course,null,4));
                }
                return unit;
            }
            case 7: {
                ListOption option = (ListOption)argument;
                BrowseViewModel viewModel = (BrowseViewModel)target;
                // Like case 0, this hands the chosen option to a launched ViewModelAction and
                // returns without waiting for it.
                Launcher.launch(ViewModelKt.getViewModelScope(viewModel),null,null,
                    new ViewModelAction(viewModel,option,null,12),3);
                return unit;
            }
            case 8: {
                Address address = (Address)argument;
                LibraryDetailViewModel viewModel = (LibraryDetailViewModel)target;
                return ((DataLayer)((LazyValue)viewModel.dataLayer).getValue()).feeds().load(address,new LoadParams(3),null,null);
            }
            case 9: {
                Course course = (Course)argument;
                CourseListViewModel viewModel = (CourseListViewModel)target;
                EventFlow navCommands = viewModel.navCommands;
                String uid = course.uid;
                CourseDestination destination = new CourseDestination(uid);
                // The result of tryEmit is not checked, so a command the flow does not accept is
                // lost without notice.
                NavigateCommand command = new NavigateCommand(destination,false,null,null,false,62);
                navCommands.tryEmit(command);
                return unit;
            }
            case 10: {
                SortChoice choice = (SortChoice)argument;
                CourseListViewModel viewModel = (CourseListViewModel)target;
                MutableValueFlow state = viewModel.uiState;
                Object current;
                // The loop body is empty because the whole update lives in the condition: current
                // is re-read on each attempt, and the copy with the new sort choice is built from
                // that fresh value.
                while(!state.compareAndSet(current = state.getValue(),CourseListUiState.copy((CourseListUiState)current,null,null,choice,11))){}
                return unit;
            }
            case 11: {
                Address address = (Address)argument;
                LibrarySearchViewModel viewModel = (LibrarySearchViewModel)target;
                return ((DataLayer)((LazyValue)viewModel.dataLayer).getValue()).feeds().load(address,new LoadParams(3),null,null);
            }
            case 12: {
                LearningUnit learningUnit = (LearningUnit)argument;
                UnitEditViewModel viewModel = (UnitEditViewModel)target;
                MutableValueFlow state = viewModel.uiState;
                ReadyState ready;
                SelectionState selection;
                while(true){
                    Object previous = state.getValue();
                    UnitEditUiState current = (UnitEditUiState)previous;
                    LearningUnit currentUnit = (LearningUnit)DataStates.dataOrNull(current.entity);
                    // ready is rebuilt on each retry, and the one from the attempt that succeeded
                    // is used after the loop.
                    ready = new ReadyState<>(learningUnit,null,14);
                    selection = current.selection;
                    // the selection is only kept while the group stays the same
                    if(selection == null || !Checks.areEqual(learningUnit.groupKey,currentUnit != null ? currentUnit.groupKey : null)){
                        selection = null;
                    }
                    // Builds a fresh UnitEditUiState from only the entity and the selection,
                    // instead of copying the previous state.
                    if(state.compareAndSet(previous,new UnitEditUiState(ready,selection))){
                        break;
                    }
                }
                // As in case 6, the unit passed to the load job is read back from the committed
                // ReadyState.
                LearningUnit loaded = (LearningUnit)DataStates.dataOrNull(ready);
                if(loaded != null){
                    viewModel.keyedJobs.launchKeyed("entity",new EntityLoadTask(viewModel,loaded,null,5));
                }
                return unit;
            }
            case 13: {
                ReportOption option = (ReportOption)argument;
                ReportEditViewModel viewModel = (ReportEditViewModel)target;
                MutableValueFlow state = viewModel.uiState;
                Object current;
                // The copy takes the chosen option along with a true flag; the other arguments are
                // passed exactly as given.
                while(!state.compareAndSet(current = state.getValue(),
                    ReportEditUiState.copy((ReportEditUiState)current,null,true,option,null,9))){}
                return unit;
            }
            case 14: {
                LearningUnit learningUnit = (LearningUnit)argument;
                UnitDetailViewModel viewModel = (UnitDetailViewModel)target;
                // A null unit is allowed here and does nothing; otherwise the destination pairs
                // the unit's uid with the origin and both ids copied from this view model's
                // routeArgs.
                if(learningUnit != null){
                    EventFlow navCommands = viewModel.navCommands;
                    String uid = learningUnit.uid;
                    DetailRouteArgs routeArgs = viewModel.routeArgs;
                    String originValue = routeArgs.origin.value;
                    String primaryId = routeArgs.primaryId;
                    String secondaryId = routeArgs.secondaryId;
                    UnitDestination destination = new UnitDestination(uid,originValue,primaryId,secondaryId);
                    navCommands.tryEmit(new NavigateCommand(destination,false,null,null,false,62));
                }
                return unit;
            }
            case 15: {
                LearningUnit learningUnit = (LearningUnit)argument;
                UnitDetailViewModel viewModel = (UnitDetailViewModel)target;
                Launcher.launch(ViewModelKt.getViewModelScope(viewModel),null,null,
                    new ViewModelAction(viewModel,learningUnit,null,25),3);
                return unit;
            }
            case 16: {
                String text = (String)argument;
                BrowseViewModel viewModel = (BrowseViewModel)target;
                MutableValueFlow appUiState = viewModel.appUiState;
                Object previous;
                AppUiState current;
                boolean visible;
                OneArgFunction onSearchTextChanged;
                // A new SearchUiState is built that keeps the current visible flag and callback
                // and swaps in only the text, so the panel state is unchanged by typing.
                do{
                    previous = appUiState.getValue();
                    current = (AppUiState)previous;
                    SearchUiState search = current.searchState;
                    visible = search.visible;
                    onSearchTextChanged = search.onSearchTextChanged;
                }while(!appUiState.compareAndSet(previous,
                    AppUiState.copy(current,null,null,null,
                        false,false,null,false,null,
                        null,null,new SearchUiState(visible,text,onSearchTextChanged),
                        null,null,null,61439)));
                // The refresh is launched only after the compareAndSet has succeeded, so
                // appUiState already holds the new text when the task starts.
                viewModel.keyedJobs.launchKeyed("",new SearchRefreshTask(viewModel,null,1));
                return unit;
            }
            case 17: {
                String value = (String)argument;
                SignupNameViewModel viewModel = (SignupNameViewModel)target;
                MutableValueFlow state = viewModel.uiState;
                Object current;
                // Stores the typed value through a copy built from each fresh read, in the same
                // pattern as case 10.
                while(!state.compareAndSet(current = state.getValue(),SignupNameUiState.copy((SignupNameUiState)current,value,null,2))){}
                return unit;
            }
            case 18: {
                String username = (String)argument;
                SignupViewModel viewModel = (SignupViewModel)target;
                MutableValueFlow state = viewModel.uiState;
                while(true){
                    Object previous = state.getValue();
                    // The username is wrapped with InputValue.of, while the password in case 19
                    // goes into the state as a raw string.
                    SignupUiState updated = SignupUiState.copy((SignupUiState)previous,InputValue.of(username),
                        null,
                        null,
                        null,
                        false,
                        false,126);
                    if(state.compareAndSet(previous,updated)){
                        break;
                    }
                }
                return unit;
            }
            case 19: {
                String password = (String)argument;
                SignupViewModel viewModel = (SignupViewModel)target;
                MutableValueFlow state = viewModel.uiState;
                while(true){
                    Object previous = state.getValue();
                    SignupUiState updated = SignupUiState.copy((SignupUiState)previous,null,null,null,
                        password,false,false,119);
                    if(state.compareAndSet(previous,updated)){
                        break;
                    }
                }
                return unit;
            }
            case 20: {
                String title = (String)argument;
                PlaylistEditViewModel viewModel = (PlaylistEditViewModel)target;
                MutableValueFlow state = viewModel.uiState;
                while(true){
                    Object previous = state.getValue();
                    PlaylistEditUiState current = (PlaylistEditUiState)previous;
                    Playlist playlist = current.playlist;
                    // The title is set only when a playlist is loaded, through a copy of its
                    // metadata; otherwise null goes in the playlist slot.
                    PlaylistEditUiState updated = PlaylistEditUiState.copy(current,playlist != null ? Playlist.copy(playlist,
                            PlaylistMetadata.copy(playlist.metadata,null,title,null,null,507),null,null,null,null,126) : null,
                        false,null,null,null,26);
                    if(state.compareAndSet(previous,updated)){
                        return unit;
                    }
                }
            }
            case 21: {
                int index = ((Number)argument).intValue();
                PlaylistEditViewModel viewModel = (PlaylistEditViewModel)target;
                Integer boxedIndex = index;
                // The target section index is stored in savedState under this key before the
                // picker is opened, and the picker itself receives only the request.
                viewModel.savedState.set("pending_add_playlist_section_index",boxedIndex);
                EventFlow navCommands = viewModel.navCommands;
                // The request names this view model's destinationKey and the result key
                // "result_playlist", and reaches PickerDestination as a JSON string.
                ResultRequest request = new ResultRequest(viewModel.destinationKey,"result_playlist");
                String encoded = Json.encode(request);
                PickerDestination destination = new PickerDestination(encoded);
                NavigateCommand command = new NavigateCommand(destination,false,null,null,false,62);
                navCommands.tryEmit(command);
                return unit;
            }
            case 22: {
                int sectionIndex = ((Number)argument).intValue();
                PlaylistEditViewModel viewModel = (PlaylistEditViewModel)target;
                MutableValueFlow state = viewModel.uiState;
                // The moving item is read once, before the loop; with no item being moved, the
                // branch throws and leaves the state unchanged.
                MovingItem moving = ((PlaylistEditUiState)state.getValue()).movingItem;
                if(moving == null){
                    throw new IllegalStateException("onClickMoveItemToSection called but no item is being moved");
                }
                while(true){
                    Object previous = state.getValue();
                    PlaylistEditUiState updated = PlaylistEditUiState.copy((PlaylistEditUiState)previous,null,false,null,null,null,23);
                    if(state.compareAndSet(previous,updated)){
                        break;
                    }
                }
                // moveItem runs after the state commit, using the source section and item index
                // captured before the loop and the target sectionIndex given as the argument.
                viewModel.moveItem(moving.sectionIndex,moving.itemIndex,sectionIndex);
                return unit;
            }
            case 23: {
                String description = (String)argument;
                PlaylistEditViewModel viewModel = (PlaylistEditViewModel)target;
                MutableValueFlow state = viewModel.uiState;
                while(true){
                    Object previous = state.getValue();
                    PlaylistEditUiState current = (PlaylistEditUiState)previous;
                    Playlist playlist = current.playlist;
                    // Same as case 20, except the metadata copy takes the new description and
                    // leaves the title alone.
                    PlaylistEditUiState updated = PlaylistEditUiState.copy(current,playlist != null ? Playlist.copy(playlist,
                        PlaylistMetadata.copy(playlist.metadata,null,null,null,description,479),null,null,null,null,126) : null,
                        false,null,null,null,30);
                    if(state.compareAndSet(previous,updated)){
                        return unit;
                    }
                }
            }
            case 24: {
                PlaylistItemRef item = (PlaylistItemRef)argument;
                PlaylistEditViewModel viewModel = (PlaylistEditViewModel)target;
                // Launches an IndexedJob with the clicked item and returns without waiting for it.
                Launcher.launch(ViewModelKt.getViewModelScope(viewModel),null,null,
                    new IndexedJob(item,viewModel,null,8),3);
                return unit;
            }
            case 25: {
                int sectionIndex = ((Number)argument).intValue();
                MutableValueFlow state = ((PlaylistEditViewModel)target).uiState;
                while(true){
                    Object previous = state.getValue();
                    PlaylistEditUiState current = (PlaylistEditUiState)previous;
                    Playlist currentPlaylist = current.playlist;
                    List existing;
                    // With no playlist, or a playlist whose sections are null, the list starts out
                    // empty.
                    if(currentPlaylist == null || (existing = currentPlaylist.sections) == null){
                        existing = NoItems.INSTANCE;
                    }
                    // The list is rebuilt from the state read on each retry, so the removal is
                    // applied once, to the list that ends up committed.
                    ArrayList sections = ListOps.toMutableList(existing);
                    // sectionIndex is an int, so this removes by position. An index outside the list throws
                    // IndexOutOfBoundsException, and with no playlist every index does.
                    sections.remove(sectionIndex);
                    Playlist playlist = current.playlist;
                    PlaylistEditUiState updated = PlaylistEditUiState.copy(current,
                        playlist != null ? Playlist.copy(playlist,null,null,null,null,sections,95) : null,
                        false,null,null,null,30);
                    if(state.compareAndSet(previous,updated)){
                        return unit;
                    }
                }
            }
            case 26: {
                // The argument list is put in place of the sections as it is, with no check on its
                // contents.
                List sections = (List)argument;
                PlaylistEditViewModel viewModel = (PlaylistEditViewModel)target;
                MutableValueFlow state = viewModel.uiState;
                while(true){
                    Object previous = state.getValue();
                    PlaylistEditUiState current = (PlaylistEditUiState)previous;
                    Playlist playlist = current.playlist;
                    PlaylistEditUiState updated = PlaylistEditUiState.copy(current,playlist != null ? Playlist.copy(playlist,
                        null,null,null,null,sections,95) : null,
                        false,null,null,null,30);
                    if(state.compareAndSet(previous,updated)){
                        return unit;
                    }
                }
            }
            case 27: {
                int index = ((Number)argument).intValue();
                MutableValueFlow state = ((PlaylistEditViewModel)target).uiState;
                while(true){
                    Object previous = state.getValue();
                    // Stores the index through copy, retrying until compareAndSet succeeds; the
                    // new value is read by nothing else in this class.
                    PlaylistEditUiState updated = PlaylistEditUiState.copy((PlaylistEditUiState)previous,null,false,null,null,index,15);
                    if(state.compareAndSet(previous,updated)){
                        break;
                    }
                }
                return unit;
            }
            case 28: {
                SortChoice choice = (SortChoice)argument;
                UnitListViewModel viewModel = (UnitListViewModel)target;
                MutableValueFlow state = viewModel.uiState;
                while(true){
                    Object previous = state.getValue();
                    // Only the sort choice is given a value here; the other arguments are passed
                    // as given to copy.
                    UnitListUiState updated = UnitListUiState.copy((UnitListUiState)previous,null,null,
                        null,null,null,choice,
                        null,false,null,
                        false,null,false,
                        null,false,false,
                        null,262079);
                    if(state.compareAndSet(previous,updated)){
                        return unit;
                    }
                }
            }
            // Three paths, chosen by the result destination's key: any key other than
            // "result_playlist", "result_playlist" itself, or no result destination at all.
            default: {
                Publication publication = (Publication)argument;
                UnitListViewModel viewModel = (UnitListViewModel)target;
                ResultChannel resultChannel = viewModel.resultChannel;
                MutableValueFlow state = viewModel.uiState;
                EventFlow navCommands = viewModel.navCommands;
                Metadata metadata = publication.metadata;
                Iterable links = publication.links;
                ListRouteArgs routeArgs = viewModel.routeArgs;
                ResultDestination resultDestination = routeArgs.resultDestination;
                Address listAddress = routeArgs.listAddress;
                Address baseAddress = routeArgs.baseAddress;
                if(resultDestination != null && !Checks.areEqual(resultDestination.resultKey(),"result_playlist")){
                    // In single-pick mode, the publication's resolved self link is sent back
                    // through ResultSender, and no viewer or detail view is opened.
                    if(Checks.areEqual(resultDestination.resultKey(),"result_learning_unit_single")){
                        // first link whose rels contain "self"
                        Iterator iterator = links.iterator();
                        Object found;
                        List rels;
                        do{
                            // Links whose rels are null are skipped; when no link matches, found
                            // ends as null.
                            if(!iterator.hasNext()){
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            rels = ((Link)found).rels;
                        }while(rels == null || !rels.contains("self"));
                        Link selfLink = (Link)found;
                        // One without a self link has no URL to send or open, and the click does nothing.
                        if(selfLink == null || selfLink.href == null){
                            return unit;
                        }
                        // The href is resolved against routeArgs.baseAddress, and listAddress goes
                        // into the result alongside the publication.
                        Address resolved = AddressResolver.resolve(String.valueOf(selfLink != null ? selfLink.href : null),baseAddress);
                        ResultSender.send(resultChannel,routeArgs,navCommands,new PublicationResult(resolved,publication,listAddress));
                        return unit;
                    }
                    // With any other result key, detailShown is set to true only if it is still
                    // false, and openPublication runs in both cases.
                    if(!((UnitListUiState)state.getValue()).detailShown){
                        Object current;
                        while(!state.compareAndSet(current = state.getValue(),
                            UnitListUiState.copy((UnitListUiState)current,null,null,null,null,
                                null,null,null,false,null,
                                true,null,false,null,false,
                                false,null,260095))){}
                    }
                    viewModel.openPublication(publication);
                }else{
                    // For "result_playlist", a click opens the viewer directly, and nothing is
                    // sent through ResultSender.
                    if(Checks.areEqual(resultDestination != null ? resultDestination.resultKey() : null,"result_playlist")){
                        Iterator iterator = links.iterator();
                        Object found;
                        List rels;
                        do{
                            if(!iterator.hasNext()){
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            rels = ((Link)found).rels;
                        }while(rels == null || !rels.contains("self"));
                        Link selfLink = (Link)found;
                        if(selfLink == null || selfLink.href == null){
                            return unit;
                        }
                        String selfHref = String.valueOf(selfLink != null ? selfLink.href : null);
                        // resolve is called twice with the same inputs: the text of one result is
                        // passed to Addresses.parse, and the Address itself goes to the viewer
                        // factory.
                        String resolvedText = AddressResolver.resolve(selfHref,baseAddress).text;
                        Address resolved = AddressResolver.resolve(selfHref,baseAddress);
                        Address parsed = Addresses.parse(resolvedText);
                        // String.valueOf turns a null identifier into the text "null" instead of
                        // throwing.
                        String identifier = String.valueOf(metadata.identifier);
                        ViewerDestination destination = ViewerDestinationFactory.create(resolved,listAddress,parsed,identifier);
                        navCommands.tryEmit(new NavigateCommand(destination,false,null,null,false,62));
                        return unit;
                    }
                    // With no result destination and the detail view not shown, a result send is
                    // tried first, and the viewer opens only when send returns false.
                    if(!((UnitListUiState)state.getValue()).detailShown){
                        Iterator iterator = links.iterator();
                        Object found;
                        List rels;
                        do{
                            if(!iterator.hasNext()){
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            rels = ((Link)found).rels;
                        }while(rels == null || !rels.contains("self"));
                        Link selfLink = (Link)found;
                        if(selfLink == null || selfLink.href == null){
                            return unit;
                        }
                        String selfHref = String.valueOf(selfLink != null ? selfLink.href : null);
                        String resolvedText = AddressResolver.resolve(selfHref,baseAddress).text;
                        Address resolved = AddressResolver.resolve(selfHref,baseAddress);
                        if(!ResultSender.send(resultChannel,routeArgs,navCommands,new PublicationResult(resolved,publication,listAddress))){
                            Address parsed = Addresses.parse(resolvedText);
                            String identifier = String.valueOf(metadata.identifier);
                            ViewerDestination destination = ViewerDestinationFactory.create(resolved,listAddress,parsed,identifier);
                            navCommands.tryEmit(new NavigateCommand(destination,false,null,null,false,62));
                        }
                        return unit;
                    }
                    // When the detail view is already shown, openPublication runs with no link
                    // lookup, result send or navigation.
                    viewModel.openPublication(publication);
                }
                return unit;
            }
        }
    }
}
