/*
 * Implements one Mapper whose dispatch runs a different routine, chosen by the caseId given at
 * construction, with payload as the fixed context and the dispatch argument as the per-call input.
 * Cases 0 to 3 and the default read whole tables from a SQLiteConnection into entity lists, decode
 * JSON columns through converters held by the DAO in payload, and close the statement in a finally
 * block. Cases 4 and 7 to 10 push state into the UI or launch an activity, and return
 * VoidResult.INSTANCE. Each case casts both objects without checking, so the caller must pair
 * caseId with matching payload and input types.
 */
package unnamed;

import dialog.WarningDialog;

import kotlin.jvm.internal.Intrinsics;

import dialog.DialogBuilder;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.prilavel.test.ui.search.SearchTestFragment;
import app.search.model3.SearchSessionEntity;
import app.search.model3.SearchActionEntity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.account.ui.unauthorizedprofile.UnauthorizedProfileActivity;
import com.prilavel.account.ui.unauthorizedprofile.UnauthorizedProfileViewModel;
import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import org.acra.config.CoreConfiguration;
import org.acra.plugins.Plugin;
import org.acra.plugins.ServicePluginLoader;
import app.theme.apply.ThemeResourceManager;
import androidx.lifecycle.ViewModelKt;

public final class RoomQueryMapper implements Mapper {

	/**
	 * Selects the branch in dispatch: values 0 to 10 each have their own case, and any other value
	 * falls through to the default work-spec query.
	 */
	public final int caseId;
	/**
	 * Context for the chosen branch, such as a DAO, fragment, activity, list or configuration; it
	 * is cast to the type that branch expects, so a mismatch raises ClassCastException on the
	 * first dispatch rather than here.
	 */
	public final Object payload;

	/**
	 * Note the argument order: payload comes first and the case id second.
	 */
	public RoomQueryMapper(Object obj, int i) {
		this.caseId = i;
		this.payload = obj;
	}

	@Override
	public final Object dispatch(final Object inputArg) {
		// Only case 5 sets z; every other branch returns its own value.
		boolean z = false;
		switch (caseId) {
			case 0: {
				SearchActionsDao searchActionsDao = (SearchActionsDao) payload;
				SQLiteConnection db = (SQLiteConnection) inputArg;
				// Each column index is resolved by name once before the loop, so every row read
				// uses a fixed index and the table's column order does not matter.
				SQLiteStatement cursor = db.prepare("SELECT * FROM SearchActions");
				try {
					int idxQueryId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "SearchQueryId");
					int idxTitle = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "Title");
					int idxTags = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "Tags");
					int idxEnterTime = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "EnterTime");
					int idxOrder = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "Order");
					int idxExitTime = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "ExitTime");
					int idxId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "Id");
					ArrayList entries = new ArrayList();
					while (cursor.step()) {
						long queryId = cursor.getLong(idxQueryId);
						// Nullable text columns are tested with isNull first, so a SQL NULL
						// becomes a Java null, and the tags converter below then receives that
						// null.
						String title = cursor.isNull(idxTitle) ? null : cursor.getText(idxTitle);
						String tagsJson = cursor.isNull(idxTags) ? null : cursor.getText(idxTags);
						List<String> tags = searchActionsDao.listConverter.toList(tagsJson);
						long enterTime = cursor.getLong(idxEnterTime);
						// Order is stored as a long and narrowed to int; a stored value outside
						// the int range would wrap around.
						int order = (int) cursor.getLong(idxOrder);
						long exitTime = cursor.getLong(idxExitTime);
						SearchActionEntity entity = new SearchActionEntity(queryId, title, tags, enterTime, order, exitTime);
						// The id is not a constructor argument, so it is assigned after
						// construction from the Id column.
						entity.id = cursor.getLong(idxId);
						entries.add(entity);
					}
					// An empty table gives an empty list, never null.
					return entries;
				} finally {
					// Closing in finally releases the statement even when a column lookup or a
					// converter throws.
					cursor.close();
				}
			}

			case 1: {
				SearchQueriesDao searchQueriesDao = (SearchQueriesDao) payload;
				SQLiteConnection db = (SQLiteConnection) inputArg;
				SQLiteStatement cursor = db.prepare("SELECT * FROM SearchQueries");
				try {
					int idxSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "SessionId");
					int idxQuery = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "Query");
					int idxStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "SearchStartTime");
					int idxEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "SearchEndTime");
					int idxAlgorithm = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "SearchAlgorithm");
					int idxResultTags = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "ResultTags");
					int idxIsOnline = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "IsOnline");
					int idxId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "Id");
					ArrayList entries = new ArrayList();
					while (cursor.step()) {
						long sessionId = cursor.getLong(idxSessionId);
						String query = cursor.isNull(idxQuery) ? null : cursor.getText(idxQuery);
						long startTime = cursor.getLong(idxStartTime);
						long endTime = cursor.getLong(idxEndTime);
						String algorithm = cursor.isNull(idxAlgorithm) ? null : cursor.getText(idxAlgorithm);
						String tagsJson = cursor.isNull(idxResultTags) ? null : cursor.getText(idxResultTags);
						List<String> tags = searchQueriesDao.listConverter.toList(tagsJson);
						// SQLite has no boolean type: the IsOnline integer reads as true for any
						// non-zero value, such as 1 or 2, and as false only for 0.
						boolean isOnline = ((int) cursor.getLong(idxIsOnline)) != 0;
						SearchQueryEntity entity = new SearchQueryEntity(sessionId, query, startTime, endTime, algorithm, tags, isOnline);
						entity.updatedTime = cursor.getLong(idxId);
						entries.add(entity);
					}
					return entries;
				} finally {
					cursor.close();
				}
			}

			case 2: {
				SearchResultsDao searchResultsDao = (SearchResultsDao) payload;
				SQLiteConnection db = (SQLiteConnection) inputArg;
				SQLiteStatement cursor = db.prepare("SELECT * FROM SearchResults");
				try {
					int idxTitle = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "Title");
					int idxDestination = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "Destination");
					int idxTags = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "Tags");
					int idxNeedToken = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "NeedToken");
					int idxOpenType = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "OpenType");
					int idxPath = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "Path");
					int idxBadge = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "Badge");
					int idxId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "Id");
					ArrayList entries = new ArrayList();
					while (cursor.step()) {
						String title = cursor.isNull(idxTitle) ? null : cursor.getText(idxTitle);
						String destination = cursor.isNull(idxDestination) ? null : cursor.getText(idxDestination);
						String tagsJson = cursor.isNull(idxTags) ? null : cursor.getText(idxTags);
						List<String> tags = searchResultsDao.tagsConverter.toList(tagsJson);
						boolean needToken = ((int) cursor.getLong(idxNeedToken)) != 0;
						String openType = cursor.isNull(idxOpenType) ? null : cursor.getText(idxOpenType);
						String path = cursor.isNull(idxPath) ? null : cursor.getText(idxPath);
						String badgeJson = cursor.isNull(idxBadge) ? null : cursor.getText(idxBadge);
						// Badge JSON goes through the DAO's badgeConverter parser as a
						// BadgeEntity, while the tags go through the separate tagsConverter.
						BadgeEntity badge = (BadgeEntity) searchResultsDao.badgeConverter.parser.parse(BadgeEntity.class, badgeJson);
						SearchResultEntity entity = new SearchResultEntity(title, destination, tags, needToken, openType, path, badge);
						entity.cachedHash = (int) cursor.getLong(idxId);
						entries.add(entity);
					}
					return entries;
				} finally {
					cursor.close();
				}
			}

			case 3: {
				SearchHistoryDao searchHistoryDao = (SearchHistoryDao) payload;
				SQLiteConnection db = (SQLiteConnection) inputArg;
				SQLiteStatement cursor = db.prepare("SELECT * FROM SearchSessions");
				try {
					int idxStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "StartTime");
					int idxEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "EndTime");
					int idxSearchType = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "SearchType");
					int idxId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "Id");
					// First pass: collect session ids so their queries can be loaded in one go.
					LongMap queriesMap = new LongMap();
					while (cursor.step()) {
						long sessionId = cursor.getLong(idxId);
						// A duplicate session id keeps the first empty list, so each id maps to
						// exactly one list that the loader can fill.
						if (!queriesMap.containsKey(sessionId)) {
							// LongMap.put takes the value first and the key second.
							queriesMap.put(new ArrayList(), sessionId);
						}
					}
					// Rewinds the statement so the second pass can read the same rows again once
					// the related queries are loaded.
					cursor.reset();
					// Must run between the two passes: it receives the map of empty per-session
					// lists, and the second pass then reads whatever those lists hold.
					searchHistoryDao.loadQueries(db, queriesMap);
					ArrayList result = new ArrayList();
					while (cursor.step()) {
						long startTime = cursor.getLong(idxStartTime);
						long endTime = cursor.getLong(idxEndTime);
						String searchType = cursor.isNull(idxSearchType) ? null : cursor.getText(idxSearchType);
						SearchSessionEntity session = new SearchSessionEntity(startTime, endTime, searchType);
						session.id = cursor.getLong(idxId);
						// Each row looks up its list by session id, so two rows with the same id
						// would share one list object.
						ArrayList queries = (ArrayList) queriesMap.get(cursor.getLong(idxId));
						result.add(new SearchSessionWithQueries(session, queries));
					}
					return result;
				} finally {
					cursor.close();
				}
			}

			case 4: {
				// Renders five debug tables as plain text. Each section sets a title from the
				// table name, then appends one block per row, each block ending in a line of
				// asterisks; an empty rows list leaves that text empty.
				SearchTestFragment fragment = (SearchTestFragment) payload;
				SearchTestFragmentUiState state = (SearchTestFragmentUiState) inputArg;

				SearchSessionUiState sessionState = state.searchSessionTableInfo;
				SearchTestFragmentBinding binding = fragment.binding;
				// getClass throws NullPointerException if the view binding is null, before any
				// text is set.
				binding.getClass();
				binding.sessionTitle.setText(sessionState.tableName);
				String sessionText = "";
				for (SearchSessionItem item : sessionState.rows) {
					// Times are formatted through SearchTestFragment.formatTime; other values are
					// string-concatenated, so a null field prints as "null".
					sessionText += "startTime = " + SearchTestFragment.formatTime(item.getStartTime()) + " \n";
					sessionText += "endTime = " + SearchTestFragment.formatTime(item.getEndTime()) + " \n";
					sessionText += "searchType = " + item.getSearchType() + " \n";
					sessionText += "\n\n ***********************************\n ";
				}
				binding.sessionText.setText(sessionText);

				SearchQueriesUiState queriesState = state.searchSessionQueryTableInfo;
				binding.queryTitle.setText(queriesState.tableName);
				String queryText = "";
				for (QueryRequestModel item : queriesState.rows) {
					queryText += "search Start Time = " + SearchTestFragment.formatTime(item.getSearchStartTime()) + " \n";
					queryText += "search End Time = " + SearchTestFragment.formatTime(item.getSearchEndTime()) + " \n";
					queryText += "query = " + item.getQuery() + " \n";
					queryText += "search Algorithm = " + item.getSearchAlgorithm() + " \n";
					queryText += "is Online = " + item.isOnline() + " \n";
					queryText += "\n\n ***********************************\n ";
				}
				binding.queryText.setText(queryText);

				SearchActionsUiState actionsState = state.searchSessionActionsTableInfo;
				binding.actionTitle.setText(actionsState.tableName);
				String actionText = "";
				for (SearchActionItem item : actionsState.rows) {
					actionText += "enter time = " + SearchTestFragment.formatTime(item.enterTime) + " \n";
					actionText += "exit time = " + SearchTestFragment.formatTime(item.exitTime) + " \n";
					actionText += "title = " + item.title + " \n";
					actionText += "order = " + item.order + " \n";
					actionText += "tags = " + item.tags + " \n";
					actionText += "\n\n ***********************************\n ";
				}
				binding.actionText.setText(actionText);

				RecentSearchUiState recentState = state.recentSearchTableInfo;
				binding.recentTitle.setText(recentState.tableName);
				String recentText = "";
				for (RecentSearchItem item : recentState.rows) {
					recentText += "recent search query = " + item.query + " \n";
					recentText += "\n\n ***********************************\n ";
				}
				binding.recentText.setText(recentText);

				OfflineSearchResultTableInfo offlineState = state.offlineSearchResultTableInfo;
				binding.offlineTitle.setText(offlineState.offlineSearchResultTableName);
				String offlineText = "";
				// The offline rows are cast to List<ResultModel> without a check, so a wrong
				// element type fails only when an item is read in the loop.
				for (ResultModel item : (List<ResultModel>) offlineState.offlineSearchResultTableInfo) {
					offlineText += "title = " + item.title + " \n";
					offlineText += "link = " + item.link + " \n";
					offlineText += "is need token = " + item.needToken + " \n";
					offlineText += "openType = " + item.openType + " \n";
					offlineText += "badge = " + item.badge + " \n";
					offlineText += "tags = " + item.tags + " \n";
					offlineText += "\n\n ***********************************\n ";
				}
				binding.offlineText.setText(offlineText);
				return VoidResult.INSTANCE;
			}

			case 5: {
				// Returns true only when the sound id is at least 1000 and is in the payload list:
				// id 1005 listed gives true, id 12 listed gives false, and id 1005 unlisted gives
				// false.
				List<Integer> glossaryIds = (List<Integer>) payload;
				int itemId = ((SoundModel) inputArg).id;
				// itemId is autoboxed, so contains compares by Integer.equals, meaning by value
				// rather than by identity.
				if (itemId >= 1000 && glossaryIds.contains(itemId)) {
					z = true;
				}
				return z;
			}

			case 6:
				// Passes the configuration and the plugin straight to the loader's static helper
				// and returns its result unchanged.
				return ServicePluginLoader.a((CoreConfiguration) payload, (Plugin) inputArg);

			case 7: {
				EventDetailContext receiver = (EventDetailContext) payload;
				// Unboxing throws NullPointerException if the event id is null.
				long eventId = (Long) inputArg;

				new AmaleRoozPresenter(receiver.context);
				CalendarDateProvider dateProvider = new CalendarDateProvider(receiver.context);
				// The date part is the provider's getDate(0) converted to a date string.
				String dateStr = String.valueOf(dateProvider.getDate(0).toDateString());
				String uriString = String.valueOf(eventId);

				// The link is built by concatenation: event 42 gives event_id=42, followed by
				// &date= and the date string from above.
				Uri uri = Uri.parse("appscheme://events/detail?event_id=" + uriString + "&date=" + dateStr);
				Objects.toString(uri);
				Intent intent = new Intent("android.intent.action.VIEW", uri);
				receiver.context.startActivity(intent);
				return VoidResult.INSTANCE;
			}

			case 8: {
				SelectionFragment fragment = (SelectionFragment) payload;
				Integer selectedSongId = (Integer) inputArg;
				// A null id fails here with NullPointerException, before the adapter is touched.
				selectedSongId.getClass();
				fragment.adapter.setSelected(selectedSongId);
				// refreshList runs after setSelected, so the list is redrawn with the new
				// selection already applied.
				fragment.refreshList();
				return VoidResult.INSTANCE;
			}

			case 9: {
				TicketFragment fragment = (TicketFragment) payload;
				// Applies one ticket-list state. The adapter is cleared first, then each view's
				// visibility is derived from the loading flag, the error model and the ticket
				// list, and tickets are shown only when there is no error and the list is
				// non-empty.
				TicketListViewModel.TicketListUiState state = (TicketListViewModel.TicketListUiState) inputArg;

				TicketListFragmentBinding binding = fragment.binding;
				binding.getClass();
				TicketAdapter adapter = fragment.adapter;
				if (adapter == null) {
					// throwUninitialized reports the property name, and the throw null that
					// follows keeps control from going on with a null adapter.
					Intrinsics.throwUninitializedPropertyAccessException("adapter");
					throw null;
				}
				// Emptying the adapter first means that with an error, or with null or empty
				// tickets, the list stays blank rather than showing stale rows.
				adapter.items = new ArrayList();
				adapter.notifyItemsChanged();

				state.getClass();
				TicketListViewModel.ErrorModel errorModel = state.errorModel;
				List tickets = state.tickets;
				boolean hasError = errorModel != null;

				View progressBar = binding.loadingBar;
				progressBar.getClass();
				progressBar.setVisibility(state.isLoading ? View.VISIBLE : View.GONE);

				View emptyTicketList = binding.emptyTicketList.root;
				emptyTicketList.getClass();
				// The empty view shows only for a non-null, empty ticket list; null tickets keep
				// it hidden.
				emptyTicketList.setVisibility(tickets != null && tickets.isEmpty() ? View.VISIBLE : View.GONE);

				View errorMessage = binding.errorMessage.root;
				errorMessage.getClass();
				errorMessage.setVisibility(hasError ? View.VISIBLE : View.GONE);

				FloatingActionButton sendButton = binding.sendButton;
				sendButton.getClass();
				// The send button appears whenever a ticket list exists, even an empty one.
				sendButton.setVisibility(tickets != null ? View.VISIBLE : View.GONE);

				View loginPrompt = binding.loginPrompt.root;
				loginPrompt.getClass();
				int visibility = View.GONE;
				// While an error is shown the login prompt stays hidden, whatever the login
				// status.
				if (!hasError) {
					// Create the account view lazily; the prompt shows only while logged out.
					if (fragment.bottomSheet == null) {
						Context context = fragment.requireContext();
						AccountActionView actionView = new AccountActionView(context,
								Objects.requireNonNull(fragment.getFragmentManager()));
						// The fragment becomes the action view's listener, and the view is kept in
						// fragment.bottomSheet so later states reuse it rather than creating
						// another.
						actionView.listener = fragment;
						fragment.bottomSheet = actionView;
					}
					AccountActionView actionView = fragment.bottomSheet;
					actionView.getClass();
					if (!actionView.isLoggedIn()) {
						visibility = View.VISIBLE;
					}
				}
				loginPrompt.setVisibility(visibility);

				// Stops the pull-to-refresh spinner for every state, including errors.
				binding.refreshLayout.setRefreshing(false);

				// On error the retry button is wired and the method returns before any tickets are
				// shown, even if the ticket list is non-null.
				if (errorModel != null) {
					binding.errorMessage.retryButton.setOnClickListener(
							new TicketMenuClickListener(fragment, 2));
					return VoidResult.INSTANCE;
				}

				if (tickets != null && !tickets.isEmpty()) {
					View ticketList = binding.ticketList;
					ticketList.getClass();
					ticketList.setVisibility(View.VISIBLE);
					TicketAdapter ticketAdapter = fragment.adapter;
					if (ticketAdapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("adapter");
						throw null;
					}
					ticketAdapter.items = tickets;
					ticketAdapter.notifyItemsChanged();
				}
				return VoidResult.INSTANCE;
			}

			case 10: {
				UnauthorizedProfileActivity activity = (UnauthorizedProfileActivity) payload;
				// Fills the stored dialog's builder with an information title, a message that puts
				// the profile name into the format string, a non-cancelable setting and a confirm
				// button that resets the profile id, restarts the app and closes the activity.
				UnauthorizedProfileViewModel.UnauthorizedProfileUiState state =
						(UnauthorizedProfileViewModel.UnauthorizedProfileUiState) inputArg;

				String profileName = state.profileName;

				WarningDialog dialog = activity.disableProfileInfoDialog;
				if (dialog == null) {
					Intrinsics.throwUninitializedPropertyAccessException("disableProfileInfoDialog");
					throw null;
				}
				DialogBuilder builder = dialog.builder;
				builder.title = activity.getString(R.string.information_str);
				builder.message = activity.getString(R.string.current_profile_expiration_detected_reset, profileName);
				builder.cancelable = false;
				builder.positiveText = activity.getString(R.string.confirm);
				builder.positiveListener = () -> {
					UnauthorizedProfileActivity self = activity;
					ProfileRepository repository = (ProfileRepository) ((UnauthorizedProfileViewModel) self.unauthorizedProfileViewModel.getValue()).remoteRepository;
					// The profile id is written as 0 and the view model's coroutine is launched
					// before the theme reset and relaunch; finish then closes this activity after
					// the relaunch is requested.
					repository.preferences.setProfileId("0");
					UnauthorizedProfileViewModel viewModel = (UnauthorizedProfileViewModel) self.unauthorizedProfileViewModel.getValue();
					LaunchScope scope = ViewModelKt.getViewModelScope(viewModel);
					CoroutineLauncher.launch(scope, AppDispatchers.dispatcher, null, new UnauthorizedProfileCoroutine(viewModel, null), 2);
					ThemeResourceManager.reset();
					new ActivityHelper();
					ActivityHelper.relaunch(self);
					self.finish();
				};
				// build is called only after every builder field is set, so the dialog carries
				// this state's profile name.
				builder.show();
				return VoidResult.INSTANCE;
			}

			default: {
				// Reads every work spec linked by name to the work name bound below, loads its
				// prerequisites and tags, and returns one WorkSpecRecord.Entry per row.
				LogHolder logHolder = (LogHolder) payload;
				SQLiteConnection db = (SQLiteConnection) inputArg;
				db.getClass();
				// Columns are read by position, so the indices 0 to 22 below must match this
				// select list: 0 is id, 1 is state, 2 is output, and so on up to 22 for
				// stop_reason. Reordering the list means renumbering every getter.
				SQLiteStatement cursor = db.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
				try {
					// Index 1 fills the single ? in the subquery.
					cursor.bindText(1, "SyncEvents");
					// First pass: create an empty relation list per work spec id.
					StringMap idToPrereqs = new StringMap();
					StringMap idToTags = new StringMap();
					while (cursor.step()) {
						String id = cursor.getText(0);
						if (!idToPrereqs.containsKey(id)) {
							idToPrereqs.put(id, new ArrayList());
						}
						// The id is read again for the second map, so both maps hold one empty
						// list for each distinct id.
						String id2 = cursor.getText(0);
						if (!idToTags.containsKey(id2)) {
							idToTags.put(id2, new ArrayList());
						}
					}
					// Rewinds so the rows can be read a second time, after the relation lists have
					// been passed to both loaders.
					cursor.reset();
					// Both loaders receive their maps between the two passes, in the same way as
					// the session case above.
					logHolder.loadPrerequisites(db, idToPrereqs);
					logHolder.loadTags(db, idToTags);
					ArrayList result = new ArrayList();
					while (cursor.step()) {
						String id = cursor.getText(0);
						int stateOrdinal = (int) cursor.getLong(1);
						// State, backoff policy and network type are stored as integers and mapped
						// back through WorkMapper.
						WorkState.WorkInfoState state = WorkMapper.toState(stateOrdinal);
						byte[] outputBlob = cursor.getBlob(2);
						androidx.work.Data output = androidx.work.Data.fromByteArray(outputBlob);
						int runAttempts = (int) cursor.getLong(3);
						int generation = (int) cursor.getLong(4);
						long initialDelay = cursor.getLong(14);
						long intervalDuration = cursor.getLong(15);
						long flexDuration = cursor.getLong(16);
						WorkBackoffPolicy backoffPolicy = WorkMapper.toBackoffPolicy((int) cursor.getLong(17));
						long backoffDelay = cursor.getLong(18);
						long lastEnqueueTime = cursor.getLong(19);
						int periodCount = (int) cursor.getLong(20);
						long nextScheduleOverride = cursor.getLong(21);
						int stopReason = (int) cursor.getLong(22);
						int networkTypeOrdinal = (int) cursor.getLong(5);
						WorkNetworkType networkType = WorkMapper.toNetworkType(networkTypeOrdinal);
						byte[] requestBlob = cursor.getBlob(6);
						NetworkRequest2 networkRequest = WorkMapper.toNetworkRequest(requestBlob);
						// Constraint flags are stored as integers, and any non-zero value means
						// the constraint is required.
						boolean requiresCharging = (int) cursor.getLong(7) != 0;
						boolean requiresIdle = (int) cursor.getLong(8) != 0;
						boolean requiresNotLow = (int) cursor.getLong(9) != 0;
						boolean requiresStorageNotLow = (int) cursor.getLong(10) != 0;
						long contentUpdateDelay = cursor.getLong(11);
						long contentMaxDelay = cursor.getLong(12);
						byte[] triggersBlob = cursor.getBlob(13);
						LinkedHashSet triggers = WorkMapper.toContentUriTriggers(triggersBlob);
						// Constraints are assembled from columns 5 to 13 and then passed to the
						// entry as a single object.
						WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, requiresCharging, requiresIdle, requiresNotLow, requiresStorageNotLow, contentUpdateDelay, contentMaxDelay, triggers);
						String id3 = cursor.getText(0);
						Object idToPrereqsId = MapLookup.getValue(id3, idToPrereqs);
						// The first pass gave every id a list, so the lookup is expected to find
						// one; getClass turns a missing entry into a NullPointerException.
						idToPrereqsId.getClass();
						List prereqs = (List) idToPrereqsId;
						String id3b = cursor.getText(0);
						Object idToTagsId = MapLookup.getValue(id3b, idToTags);
						idToTagsId.getClass();
						List tagsList = (List) idToTagsId;
						// The constructor order differs from the column order: initial delay,
						// interval and flex come before the constraints and the run attempts.
						WorkSpecRecord.Entry entry = new WorkSpecRecord.Entry(
								id, state, output, initialDelay, intervalDuration, flexDuration,
								constraints, runAttempts, backoffPolicy, backoffDelay,
								lastEnqueueTime, periodCount, generation, nextScheduleOverride, stopReason,
								prereqs, tagsList);
						result.add(entry);
					}
					return result;
				} finally {
					cursor.close();
				}
			}
		}
	}
}
