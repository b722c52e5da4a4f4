/*
 * Downloads a queue of azan or reminder sound files one at a time and then reports a summary.
 * startDownload fills downloadItems and builds the destination folder. downloadNextItem then
 * advances currentItemPosition and calls downloadItem, which asks the server for that item's
 * download info. The reply is parsed by handleResponse, and a usable link is handed to objDownload
 * through configureAndShowDialog. Download outcomes arrive in onResult, which marks the current
 * item and moves on. Once the queue is used up, a result message is built, the position is reset
 * to -1, a dialog is shown and the host fragment's view model reloads its last highlight.
 */
package unnamed;

import com.prilavel.base.BaseLifecycleClass;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import app.task.TaskType;

import app.calendar2.PackageInstallChecker;
import dialog.DialogBuilder;

import android.app.Dialog;
import android.content.Context;

import com.prilavel.badesaba.R;

import java.io.File;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class SoundDownloadController extends BaseLifecycleClass implements TextEventCallback, DownloadDialogListener, InternetDialogListener
{
    public final Context context;
    /**
     * Queue for the current batch. startDownload appends to it, and downloadNextItem clears it
     * once every item has been processed.
     */
    public final ArrayList<SoundItem> downloadItems;
    /**
     * Index of the item being processed. -1 means no batch has started, and a value equal to
     * downloadItems.size() means the batch is over. startDownload checks this to refuse a new
     * batch while one is running.
     */
    public int currentItemPosition;
    /**
     * Index passed to the last downloadItem call, kept so onRetry can request the same item again.
     */
    public int currentIndex;
    public DownloadAzanFragment hostFragment;

    /**
     * 1 requests azan info and 2 requests reminder info. It also picks the subfolder that
     * startDownload appends to the destination.
     */
    public int downloadType;
    public String destinationPath;
    /**
     * Current item's file name. configureAndShowDialog splits it at the first dot into a base name
     * and an extension.
     */
    public String soundFileName;

    public final DownloadDialog objDownload;
    public LoadingDialog progressDialog;

    public as4 requestSubscription;

    /**
     * Download link taken from field 2 of the server reply. The literal %% means the reply has no
     * link.
     */
    public String serverExtra;
    /**
     * Expected size taken from field 3 of the server reply, or 0 when that field is %%. It is
     * copied into objDownload.expectedSize.
     */
    public int serverValue;

    /**
     * These dialogs must be set before showResultMessage runs while the view is started, because
     * their builders are used without null checks.
     */
    public ErrorStateView firstResultDialog;
    public ErrorStateView secondResultDialog;
    public Repository successDialog;

    // Result codes: 1 = server message, 2 = server message with a download link, 3 = invalid or failed response,
    // 4 = multi-file summary, 5 = no path, 6 = single file downloaded, 7 = single file failed
    public int resultCode;
    /**
     * Last message passed to showResultMessage while the view was started.
     */
    public String resultMessage;

    /**
     * Creates the download helper with this controller as its listener and starts with no active
     * batch (position -1).
     */
    public SoundDownloadController( Context context )
    {
        this.context = context;
        objDownload = new DownloadDialog( context, this );

        downloadItems = new ArrayList<>();
        currentItemPosition = -1;
    }

    @Override
    public void onStartView( )
    {
    }

    /**
     * Hands the current item's link and expected size to objDownload and starts the transfer. The
     * file name is split at its first dot, so azan1.mp3 gives base azan1 and extension mp3.
     * soundFileName must contain a dot, since otherwise indexOf returns -1 and substring throws.
     * The download is made non-cancelable and unaffected by touches outside the dialog, so the
     * user cannot dismiss it mid-transfer.
     */
    public void configureAndShowDialog( )
    {
        String[] result = new String[2];
        int index = soundFileName.indexOf( "." );
        result[0] = soundFileName.substring( 0, index );
        result[1] = soundFileName.substring( index + 1 );

        objDownload.openOnFinish = false;
        objDownload.setFilePaths( destinationPath, result[0], result[1] );
        objDownload.setDownloadUrl( serverExtra );
        objDownload.expectedSize = serverValue;
        objDownload.cancelable = false;
        Dialog dialog = objDownload.dialog;
        if ( dialog != null )
            dialog.setCanceledOnTouchOutside( false );
        objDownload.startDownload();
    }

    /**
     * Requests the next queued item or, once past the end, summarises the batch. The summary is
     * only built when hostFragment is set; otherwise the queue stays as it is, with
     * currentItemPosition equal to its size.
     */
    public void downloadNextItem( )
    {
        currentItemPosition++;
        if ( currentItemPosition < downloadItems.size() ) {
            downloadItem( currentItemPosition );
        }
        else if ( hostFragment != null ) {

            String resultMessage = "";

            // A one-item batch gets a message naming that item (code 6 or 7). Larger batches get
            // success and failure counts instead.
            if ( downloadItems.size() == 1 ) {

                SoundItem soundItem = downloadItems.get( 0 );

                if ( soundItem.downloaded ) {
                    resultCode = 6;
                    resultMessage = String.format( context.getString( R.string.downloadedSingleSoundMessage ), soundItem.name );
                }
                else {
                    resultCode = 7;
                    resultMessage = String.format( context.getString( R.string.failedDownloadingSingleSoundMessage ), soundItem.name );
                }

            }
            else {

                // Only the error message of the last failed item, in list order, is kept for the
                // summary.
                int successCount = 0;
                int failureCount = 0;
                String lastErrorMessage = "";
                for ( SoundItem item : downloadItems ) {
                    if ( item.downloaded )
                        successCount++;
                    else {
                        failureCount++;
                        lastErrorMessage = item.errorMessage;
                    }
                }

                String textSuccessPersian = StringUtils.formatCount( successCount, "<br>" );
                String textFailurePersian = StringUtils.formatCount( failureCount, "<br>" );
                String explainError = "";

                // The error line is added only when a failed item left a non-empty message. With
                // no failures, explainError stays empty.
                if ( lastErrorMessage != null && !lastErrorMessage.isEmpty() )
                    explainError = context.getString( R.string.error_message ) + lastErrorMessage;

                resultCode = 4;
                resultMessage = String.format( context.getString( R.string.downloadedMultiSoundMessage ), textSuccessPersian, textFailurePersian, explainError );
            }

            // The queue is reset before the dialog is shown. This lets a later startDownload pass
            // its -1 check and begin a fresh batch.
            downloadItems.clear();
            currentItemPosition = -1;
            showResultMessage( resultMessage );

            // Starts a LastHighlightLoader for the view model's saved lastHighlight. It then
            // starts a LastHighlightApplier that is given the loader's handle, so the applier
            // depends on that load.
            DownloadAzanViewModel viewModel = hostFragment.getViewModel();
            String lastHighlight = viewModel.lastHighlight;
            CoroutineScope scope = ViewModelKt.getViewModelScope( viewModel );
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            wu8 loadJob = CoroutineLauncher.launch( scope, Dispatchers.getIO(), null, new LastHighlightLoader( viewModel, lastHighlight, null ), 2 );
            CoroutineLauncher.launch( ViewModelKt.getViewModelScope( viewModel ), null, null, new LastHighlightApplier( loadJob, viewModel, null ), 3 );
        }
    }

    /**
     * Requests download info for the item at index. Without a connection, a SelectInternetDialog
     * is shown instead, with this controller as its listener. With a connection, a loading dialog
     * is shown only while the view is started, and it replaces any earlier one. The request goes
     * to the azan endpoint for type 1 or the reminder endpoint for type 2; any other type sends
     * nothing.
     */
    public void downloadItem( int index )
    {
        currentIndex = index;

        if ( IntentHelper.isConnected( context ) ) {

            int id = downloadItems.get( index ).id;
            soundFileName = downloadItems.get( index ).fileName;

            if ( isViewRunning ) {
                if ( progressDialog != null ) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                progressDialog = new LoadingDialog( context, R.drawable.anim_loading_progress );
                progressDialog.show();
            }

            // The request carries this controller as its listener, so the server reply comes back
            // to this object.
            NewsApiRequest request = new NewsApiRequest( context );
            request.listener = this;
            if ( downloadType == 1 )
                ( ( SoundDownloadApi ) ApiClient.getClient( ServerConfig.UrlKey.DOWNLOAD_URL_KEY.value ).a( SoundDownloadApi.class ) )
                        .getAzanDownloadInfo( String.valueOf( id ) ).i( c38.b ).b( vk.a() )
                        .g( new ApiResponseObserver( request, null, "getdlazan.php" ) );
            else if ( downloadType == 2 )
                ( ( SoundDownloadApi ) ApiClient.getClient( ServerConfig.UrlKey.DOWNLOAD_URL_KEY.value ).a( SoundDownloadApi.class ) )
                        .getRemindDownloadInfo( String.valueOf( id ) ).i( c38.b ).b( vk.a() )
                        .g( new ApiResponseObserver( request, null, "getdlremind.php" ) );

        }
        else {
            SelectInternetDialog dialog = SelectInternetDialog.newInstance();
            dialog.setListener(this);
            dialog.prepare(TaskType.DOWNLOAD);
            // The cast requires context to be a SimpleActivity.
            dialog.show( ( ( SimpleActivity ) context ).getSupportFragmentManager(), "download" );
        }
    }

    /**
     * Shows message in a dialog chosen by resultCode, and does nothing while the view is not
     * started. Code 3 uses firstResultDialog with a DirectManagerErrorHandler2 mode 1 button, and
     * code 7 uses the same dialog with no positive text. Code 2 uses secondResultDialog with mode
     * 0, and codes 6 and 4 use the success dialog. Any other code, such as 1 or 5, uses
     * secondResultDialog with no button listener.
     */
    public void showResultMessage( String message )
    {
        if ( isViewRunning ) {
            resultMessage = message;
            if ( resultCode == 3 ) {

                DialogBuilder builder = firstResultDialog.builder;
                builder.title = context.getString( R.string.information_str );
                builder.message = message;
                builder.positiveText = context.getString( R.string.understand );
                builder.positiveButtonListener = new DirectManagerErrorHandler2( this, 1 );
                builder.show();

            }
            else if ( resultCode == 7 ) {
                DialogBuilder builder = firstResultDialog.builder;
                builder.title = context.getString( R.string.information_str );
                builder.message = message;
                builder.positiveText = null;
                builder.show();

            }
            else if ( resultCode == 2 ) {

                DialogBuilder builder = secondResultDialog.builder;
                builder.title = context.getString( R.string.information_str );
                builder.message = message;
                builder.positiveText = context.getString( R.string.understand );
                builder.positiveButtonListener = new DirectManagerErrorHandler2( this, 0 );
                builder.show();

            }
            else if ( resultCode == 6 || resultCode == 4 ) {

                DialogBuilder builder = successDialog.builder;
                builder.title = context.getString( R.string.downloadSuccess );
                builder.message = message;
                builder.positiveText = context.getString( R.string.understand );
                builder.show();

            }
            else {
                DialogBuilder builder = secondResultDialog.builder;
                builder.title = context.getString( R.string.information_str );
                builder.message = message;
                builder.positiveText = context.getString( R.string.understand );
                // The listener is cleared because this builder is shared with code 2, which sets
                // one.
                builder.positiveButtonListener = null;
                builder.show();

            }
        }
    }

    /**
     * Parses the server reply for the current item. A valid reply is UTF-8 text that starts with
     * ## and is split on ##, with index 0 holding whatever precedes the leading ##. Field 1 is a
     * message, field 2 a link and field 3 a size, and %% marks an empty field. For example,
     * ##%%##link##1200 starts a download expecting 1200 bytes, while ##msg##%%##%% shows msg with
     * code 1. Too few fields or a non-numeric size throw, and the exception is caught and printed,
     * and the next item is requested.
     */
    public void handleResponse( int statusCode, byte[] data )
    {
        try {
            if ( progressDialog != null ) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            if ( data != null && data.length > 0 && statusCode == 200 ) {
                try {
                    PackageInstallChecker.getInstance();
                    Charset charset = StandardCharsets.UTF_8;
                    String strTempNews = new String( data, charset );

                    // A reply without the leading ## sets code 3 and moves on to the next item
                    // without showing a dialog.
                    if ( !strTempNews.startsWith( "##" ) ) {
                        if ( progressDialog != null ) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        resultCode = 3;
                        downloadNextItem();
                        return;
                    }

                    String[] output = strTempNews.split( "##" );

                    serverExtra = output[2];
                    if ( !output[3].equalsIgnoreCase( "%%" ) )
                        serverValue = Integer.parseInt( output[3] );
                    else
                        serverValue = 0;

                    // A message in field 1 takes priority over downloading and no transfer starts.
                    // It is shown with code 2 when a link is also present, otherwise with code 1.
                    if ( !output[1].equalsIgnoreCase( "%%" ) ) {

                        if ( !serverExtra.equalsIgnoreCase( "%%" ) )
                            resultCode = 2;
                        else
                            resultCode = 1;

                        showResultMessage( output[1] );

                    }
                    else {

                        // With no message, a link starts the download. A reply with neither a
                        // message nor a link sets code 3 and moves on to the next item.
                        if ( !output[2].equalsIgnoreCase( "%%" ) )
                            configureAndShowDialog();
                        else {
                            if ( progressDialog != null ) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                            resultCode = 3;
                            downloadNextItem();
                        }
                    }

                }
                catch ( Exception e ) {
                    e.printStackTrace();
                    downloadNextItem();
                }
            }
            else {

                if ( progressDialog != null ) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // An empty body with status 200 sets code 3 silently. Any other status sets code 3
                // and shows the unavailable message for 503 or the connection message otherwise.
                if ( statusCode == HttpURLConnection.HTTP_OK ) {
                    resultCode = 3;
                }
                else {

                    if ( progressDialog != null ) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    resultCode = 3;

                    if ( statusCode == HttpURLConnection.HTTP_UNAVAILABLE )
                        showResultMessage( context.getString( R.string.error_Unavilable_http ) );

                    else
                        showResultMessage( context.getString( R.string.error_connet_gprs ) );
                }
            }
        }
        catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a batch of the given type (1 azan, 2 reminder), and is ignored while
     * currentItemPosition is neither -1 nor the queue size. Items are appended to downloadItems.
     * The destination is the directory from FileHelper.getDirectory(context, 1) plus a subfolder
     * named by a type-specific string resource. If no directory is returned, code 5 is shown and
     * no item is requested.
     */
    public void startDownload( int type, ArrayList<SoundItem> downloadItemList )
    {
        if ( currentItemPosition != -1 && currentItemPosition != downloadItems.size() )
            return;

        downloadType = type;
        downloadItems.addAll( downloadItemList );
        String fileType;
        if ( downloadType == 1 )
            fileType = context.getString( R.string.azan_path_str );
        else
            fileType = context.getString( R.string.remind_path_str );

        File file = FileHelper.getDirectory( context, 1 );

        if ( file != null ) {
            destinationPath = file.getAbsolutePath();
            destinationPath = StringUtils.concat( new StringBuilder(), destinationPath, "/", fileType );
            downloadNextItem();

        }
        else {

            resultCode = 5;
            showResultMessage( context.getString( R.string.pathIsNull ) );
        }
    }

    /**
     * Records the outcome for the current item and moves on. When accessPermission is 13, the
     * queue does not advance. Instead, an existing requestSubscription is passed to y32.a unless
     * its b() returns true, and it is replaced by an EventBus subscription using
     * DirectManagerErrorHandler2 mode 2. Otherwise, whatResult 2 marks the item downloaded, and
     * any value other than 2 or 19 fails just the current item with message.
     */
    @Override
    public void onResult( int whatResult, int accessPermission, String message )
    {
        if ( accessPermission != 13 ) {

            if ( whatResult == 2 ) {

                if ( isValidIndex( currentItemPosition, downloadItems ) )
                    downloadItems.get( currentItemPosition ).downloaded = true;

            }
            else if ( whatResult == 19 ) {

                // Marks the current and all remaining items as failed
                for ( int i = currentItemPosition; i < downloadItems.size(); i++ ) {
                    if ( isValidIndex( i, downloadItems ) ) {
                        downloadItems.get( i ).downloaded = false;
                        downloadItems.get( i ).errorMessage = message;
                    }
                }
                // Jumping to the end makes downloadNextItem summarise at once. With 5 items and a
                // failure at index 1, position becomes 5, the next increment gives 6, and the
                // summary is built.
                currentItemPosition = downloadItems.size();

            }
            else {
                if ( isValidIndex( currentItemPosition, downloadItems ) ) {
                    downloadItems.get( currentItemPosition ).downloaded = false;
                    downloadItems.get( currentItemPosition ).errorMessage = message;
                }
            }
            downloadNextItem();

        }
        else {
            if ( requestSubscription != null && !requestSubscription.b() )
                y32.a( requestSubscription );

            requestSubscription = EventBus.getInstance().subscribe( new DirectManagerErrorHandler2( this, 2 ) );
        }
    }

    /**
     * Guards the list accesses in onResult. It returns true only for an index inside the list that
     * holds a non-null item, so -1 returns false.
     */
    public static boolean isValidIndex( int index, ArrayList<SoundItem> downloadItems )
    {
        return index >= 0 && index < downloadItems.size() && downloadItems.get( index ) != null;
    }

    /**
     * Treats the notified value as a status code with no body, so handleResponse takes its
     * empty-data branch.
     */
    @Override
    public void onNotified( int whichBarAccess, String condition )
    {
        handleResponse( whichBarAccess, null );
    }

    /**
     * Releases requestSubscription, the subscription made in onResult, when the controller is
     * destroyed.
     */
    @Override
    public void onDestroy( )
    {
        super.onDestroy();
        if ( requestSubscription != null && !requestSubscription.b() )
            y32.a( requestSubscription );
    }

    /**
     * Stops an in-progress transfer when the view stops by clearing the task's running flag and
     * dropping objDownload's reference to it. The queue position is left unchanged.
     */
    @Override
    public void onStopView( )
    {
        super.onStopView();
        /*
         * Closing the list download process
         */
        DownloadDialog.DownloadTask downloadTask = objDownload.downloadTask;
        if ( downloadTask != null ) {
            downloadTask.running = false;
            objDownload.downloadTask = null;
        }
    }

    /**
     * Passes the status code and body to handleResponse; the string argument is not used.
     */
    @Override
    public void onDataReceived( String s, int responseCode, byte[] bytes )
    {
        handleResponse( responseCode, bytes );
    }

    /**
     * Repeats the request for currentIndex, the item last passed to downloadItem.
     */
    @Override
    public void onRetryClickInDialogSelectInternet( )
    {
        downloadItem( currentIndex );
    }

    @Override
    public void onCloseDialog( )
    {
    }
}
