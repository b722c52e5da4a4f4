/*
 * Posts a system notification for each stored news row that is flagged to notify and not yet
 * shown, then sets the launcher badge to the unread count. notifyUnreadNews copies the matching
 * rows into News objects and closes the cursor before sending anything. For each item,
 * sendNotification gets layouts and intents from buildNotification, passes them to
 * NotificationHelper, marks the row through markShowNotify and posts the notification.
 * buildNotification draws all text as bitmaps into a collapsed and an expanded RemoteViews layout.
 * showNewsNotifications runs this pass on the shared database instance and then refreshes widgets.
 */
package unnamed

import app.location3.AppSettings

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.view.WindowManager
import android.widget.RemoteViews
import com.prilavel.badesaba.R
import com.prilavel.activity.ShowNewsActivity
import app.model6.News
import app.notification.NotificationHelper
import notification.NotificationCreateModel
import notification2.NotificationTextPaint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.leolin.shortcutbadger.ShortcutBadger
import java.net.HttpURLConnection
import java.net.URL

/**
 * Uses the context for system services, strings and layouts; every bitmap it draws takes its
 * paints from one shared NotificationTextPaint (the title in the text paint, the description in
 * the secondary one, the button labels in the small one).
 */
class NewsNotifier(private val context: Context) {

    private val paints = NotificationTextPaint(context)

    /**
     * Selects rows in the chosen groups with isNotify=1, ShowNotify=0 and read_st other than 5. If
     * no rows match, nothing is posted but the badge is still updated.
     */
    suspend fun notifyUnreadNews() {
        // The group keys saved in preferences decide which group types buildGroupTypeFilter puts
        // into the query.
        val selectedIds: IntArray = AppSettings.getInstance(context).groupKeys
        val queryString = ("SELECT * FROM TABALE_NEWS WHERE "
                + NewsTable.buildGroupTypeFilter(selectedIds)
                + " and isNotify=1 and ShowNotify=0 AND read_st<>5")
        // The query takes no bind arguments, because the whole filter is built into the SQL text
        // itself.
        val cursor = NewsTable.getDatabase().rawQuery(queryString, null)
        val count = cursor.getCount()
        val newses: Array<News>

        newses = Array(count) { News() }

        cursor.moveToFirst()

        for (i in 0 until count) {
            val item = newses[i]
            item.id = cursor
                    .getInt(cursor.getColumnIndexOrThrow("idnew"))
            // In Kotlin, appending "" to a null String? gives the text "null", so these fields are
            // never null.
            item.title = cursor.getString(cursor.getColumnIndexOrThrow("title")) + ""
            item.titleNotify = cursor
                    .getString(cursor.getColumnIndexOrThrow("titleNotify")) + ""
            item.content = cursor.getString(cursor.getColumnIndexOrThrow("content")) + ""
            item.comment = cursor.getString(cursor.getColumnIndexOrThrow("comment")) + ""
            item.readStatus = Integer.toString(cursor
                    .getInt(cursor.getColumnIndexOrThrow("read_st")))
            item.sendStatus = Integer.toString(cursor
                    .getInt(cursor.getColumnIndexOrThrow("send_st")))
            item.titleNotify = cursor
                    .getString(cursor.getColumnIndexOrThrow("titleNotify")) + ""
            item.date = cursor.getString(cursor.getColumnIndexOrThrow("date")) + ""
            item.backColor = cursor.getString(cursor.getColumnIndexOrThrow("backColor")) + ""
            item.fontColor = cursor.getString(cursor.getColumnIndexOrThrow("fontColor")) + ""
            // imageLink1 has nothing appended, so it stays null when the column is empty;
            // buildNotification uses that null to skip loading an image.
            item.imageLink1 = cursor.getString(cursor.getColumnIndexOrThrow("imagelink1"))

            // The defaults are set before the try block. If a later column is missing,
            // getColumnIndexOrThrow throws, and that field and every field after it keep their
            // earlier values.
            item.groupType = 1
            item.poll = ""
            try {
                item.groupType = cursor.getInt(cursor
                        .getColumnIndexOrThrow("groupType"))
                item.poll = cursor
                        .getString(cursor.getColumnIndexOrThrow("poll")) + ""
                item.typeNotify = cursor
                        .getInt(cursor.getColumnIndexOrThrow("typeNotify"))
                item.isInboxNotify = cursor
                        .getInt(cursor.getColumnIndexOrThrow("isInboxNotify")) != 0
                item.newsType = cursor
                        .getInt(cursor.getColumnIndexOrThrow("newsType"))
                item.htmlLink = cursor
                        .getString(cursor.getColumnIndexOrThrow("htmlLink"))
                item.hash = cursor
                        .getString(cursor.getColumnIndexOrThrow("hash"))
                item.showPollPermission = cursor
                        .getInt(cursor.getColumnIndexOrThrow("showPollPermission"))

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The cursor advances once per loop pass, so the loop count matches the row count read
            // above.
            cursor.moveToNext()
        }

        // All column values have already been copied into items, so the cursor can be closed
        // before any notification is built.
        cursor.close()

        // Each send is wrapped on its own, so one failing item does not stop the items after it.
        for (v in newses) {
            try {
                sendNotification(v)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val unreadCount = NewsTable.countUnread()
        ShortcutBadger.applyCount(context, unreadCount)
    }

    /**
     * Builds the notification before calling markShowNotify. An exception while building therefore
     * leaves the row unmarked and posts nothing.
     */
    suspend fun sendNotification(newsItem: News) {

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationCreateModel = buildNotification(newsItem)

        val builder = NotificationHelper(manager, context).buildNotification(notificationCreateModel)

        val notification = builder.build()

        val newsId = newsItem.id
        NewsTable.markShowNotify(newsId)

        // The notification id is the news id plus 5000, so news 7 posts as 5007. Posting the same
        // id again replaces the notification already shown.
        val notifyId = newsId + 5000

        manager.notify(notifyId, notification)

    }

    /**
     * Both layouts get a title bitmap. When imageLink1 is set, loadNewsPic runs on the IO
     * dispatcher for each layout and its result replaces that view.
     */
    suspend fun buildNotification(y: News): NotificationCreateModel {

        val views = RemoteViews(context.getPackageName(),
                R.layout.notification_news)

        bindTitleImage(views, y)

        // The news image is loaded off the main thread into the collapsed view
        val contentView = if (y.imageLink1 != null) {
            withContext(Dispatchers.IO) { loadNewsPic(views, y) }
        } else {
            views
        }

        val remoteViews = RemoteViews(context.getPackageName(),
                R.layout.notification_news_big)

        bindTitleImage(remoteViews, y)

        val mDescription = arrayOf(y.title)

        val window = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = window.defaultDisplay
        val width = display.width
        // Takes 5 scaled units off the screen width. For example, a width of 1080 with a scale of
        // 3 gives a box 1065 wide.
        val boxWidth = width - (5f * DisplayConfig.scale).toInt()

        // The expanded description is the full title, wrapped to the box width with size 24.
        var bitmap = BitmapTextRenderer.renderWrappedLabel(BitmapTextRenderer(), paints.getSecondaryTextPaint(), mDescription, boxWidth, 24)
        remoteViews.setImageViewBitmap(R.id.iv_description, bitmap)

        val lNewsIntentNews: Intent
        val lNewsIntentList: Intent

        val newsTitle = context.getString(R.string.view_news)
        val newsId = y.id
        val newsLink = y.comment

        // This matches the id that sendNotification uses, so the handler of the link can identify
        // the posted notification.
        val notificationId = newsId + 5000

        bitmap = BitmapTextRenderer.renderLabelWithFlags(BitmapTextRenderer(), paints.getSmallTextPaint(), newsTitle, 28)
        remoteViews.setImageViewBitmap(R.id.iv_open_news_content, bitmap)

        // The notification id is added as an extra query parameter. A link ending in ?id=3 for
        // news 3 becomes ?id=3&notificationId=5003.
        lNewsIntentNews = Intent(Intent.ACTION_VIEW, Uri.parse(newsLink + "&notificationId=" + notificationId))

        lNewsIntentNews.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

        // With FLAG_CANCEL_CURRENT, any existing PendingIntent that matches this request code and
        // intent is cancelled before the new one is created.
        remoteViews.setOnClickPendingIntent(R.id.iv_open_news_content, PendingIntentHelper.getActivity(context, 5011, lNewsIntentNews, PendingIntent.FLAG_CANCEL_CURRENT))

        val finalNotificationId = newsId + 5000
        val iv_go_to_news_list = context.getString(R.string.news_list)

        bitmap = BitmapTextRenderer.renderLabelWithFlags(BitmapTextRenderer(), paints.getSmallTextPaint(), iv_go_to_news_list, 28)
        remoteViews.setImageViewBitmap(R.id.iv_go_to_news_list, bitmap)

        // The list button uses the app's own news URI rather than the item's link.
        lNewsIntentList = Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://news?&notificationId=$finalNotificationId"))

        lNewsIntentList.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        remoteViews.setOnClickPendingIntent(R.id.iv_go_to_news_list, PendingIntentHelper.getActivity(context, 5012, lNewsIntentList, PendingIntent.FLAG_CANCEL_CURRENT))

        val bigView = if (y.imageLink1 != null) {
            withContext(Dispatchers.IO) { loadNewsPic(remoteViews, y) }
        } else {
            remoteViews
        }

        val notificationChannelId = context.getString(R.string.news_notify_channel_id)

        val notificationChannelTitle = context.getString(R.string.news_notify_channel_title)

        val mNotificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val mNotificationIntent: PendingIntent
        // A null or empty link, or the text %%, opens ShowNewsActivity with the notify flag and
        // the notification id. Any other link is opened with a VIEW intent.
        if (newsLink == null || newsLink.isEmpty() || newsLink == "%%") {
            val showNewsIntent = Intent(context, ShowNewsActivity::class.java)
            showNewsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            showNewsIntent.putExtra("notify", true)
            showNewsIntent.putExtra("notificationId", notificationId)

            mNotificationIntent = PendingIntentHelper.getActivity(context, notificationId, showNewsIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        } else {
            val newsWebIntent = Intent(Intent.ACTION_VIEW)
            newsWebIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            newsWebIntent.data = Uri.parse(newsLink)
            newsWebIntent.putExtra("notify", true)

            mNotificationIntent = PendingIntentHelper.getActivity(context, 0, newsWebIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        }
        val mNotificationGroup = context.getString(R.string.news_notify_group_name)
        // The collapsed view is passed first and the expanded view second. The notification is
        // high priority, dismisses itself when tapped and joins the news group.
        return NotificationCreateModel(
                contentView, bigView,
                channelId = notificationChannelId,
                channelTitle = notificationChannelTitle,
                soundUri = mNotificationSound,
                intent = mNotificationIntent,
                iconDrawableID = R.drawable.ic_news_notify,
                priority = Notification.PRIORITY_HIGH,
                isAutoCancel = true,
                group = mNotificationGroup
        )

    }

    /**
     * Draws titleNotify, wrapped to the screen-based box width, into iv_title. Both layouts call
     * this, so they show the same title bitmap.
     */
    fun bindTitleImage(remoteViews: RemoteViews, y: News) {

        val mTitle = arrayOf(y.titleNotify)
        val window = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = window.defaultDisplay
        val width = display.width
        val boxWidth = width - (5f * DisplayConfig.scale).toInt()
        val bitmap = BitmapTextRenderer.renderWrappedLabel(BitmapTextRenderer(), paints.getTextPaint(), mTitle, boxWidth, 24)
        remoteViews.setImageViewBitmap(R.id.iv_title, bitmap)
    }

    /**
     * Uses the singleton database, and refreshes widgets only after every notification has been
     * tried.
     */
    suspend fun showNewsNotifications() {
        notifyUnreadNews()
        WidgetAlarmUtils.refreshWidgets(context)
    }

    /**
     * Downloads the item's image from its normalized link and sets it on iv_news_pic. Any failure is
     * only printed and leaves the bitmap null, which the view then receives; decodeStream also
     * gives null for data it cannot decode. Returns the same views.
     */
    fun loadNewsPic(remoteViews: RemoteViews, newsItem: News): RemoteViews {
        var bitmap: Bitmap? = null
        var connect: HttpURLConnection? = null
        try {
            connect = URL(UrlUtils.normalizeUrl(newsItem.imageLink1)).openConnection() as HttpURLConnection
            connect.doInput = true
            connect.connect()
            bitmap = connect.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            connect?.disconnect()
        }
        remoteViews.setImageViewBitmap(R.id.iv_news_pic, bitmap)
        return remoteViews
    }

    companion object {
        const val NO_FLAGS = 0
    }

}
