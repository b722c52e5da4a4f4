/*
 * StartConnection reads stored preferences and the local news ids, then starts ManageGPRS2
 * requests with this object as the receiver. When callFromChange is set, it schedules a calendar
 * request and then a news request on a Handler; otherwise it asks for news at once. updateCalendar
 * and manageResponse take a status and a UTF-8 body made of '##'-separated records. The first
 * replaces the lunar month table in Constants when the update id is newer, and the second stores
 * unseen news rows and raises notifications for them. manageResponse uses manageSqlLite, which
 * only StartConnection creates, so StartConnection must run first on the same instance.
 */
package com.prilavel.news;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.widget.RemoteViews;

import com.prilavel.badesaba.BookMark;
import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.InitPublicClass;
import com.prilavel.badesaba.R;
import com.prilavel.database.ManageDBNews;

import java.io.UnsupportedEncodingException;

public class CheckNews
{
    /**
     * Records in a response body are separated by this marker, and the body must also start with
     * it; both parsers strip that leading copy before splitting.
     */
    private final String recordSplit = "##";
    /**
     * Separates the fields of one news record; String.split reads it as a regular expression,
     * where '~' has no special meaning.
     */
    private final String feildSplit = "~~";
    /**
     * A link equal to this marker means the item has no page to open, so showNotification attaches
     * no click intent.
     */
    private final String defaultLink = "%%";
    /**
     * Scratch state for the record being parsed or notified; manageResponse overwrites these for
     * each record and again for each pending notification, so they only mean something during that
     * call.
     */
    private int idNews, isNotifi, countlike, countVisitor;
    private String titleNotification, title, openLink, Content, date;
    /**
     * When true, StartConnection staggers a calendar request and a news request on a Handler
     * instead of asking for news immediately.
     */
    private boolean callFromChange = false;
    private Context mContext;

    /**
     * Created in StartConnection and null until then.
     */
    private ManageDBNews manageSqlLite;
    private InitPublicClass initPublicClass;

    public CheckNews(Context _context, boolean callFromChg)
    {
        callFromChange = callFromChg;
        mContext = _context;
        initPublicClass = new InitPublicClass(mContext);
    }

    public void StartConnection()
    {

        initPublicClass.initPublicClass();

        manageSqlLite = new ManageDBNews();
        manageSqlLite.setDB();

        // Highest news id stored so far; manageResponse raises it when it parses a larger id, and
        // it is sent with the ids from getNewsLastIds on every news request.
        int maxC = Constants.publicClassVar.getPreference.getMaxIdNews();
        String lat = Double.toString(Constants.publicClassVar.getPreference.getLatitudePref());
        String lon = Double.toString(Constants.publicClassVar.getPreference.getLongitudePref());
        String city = Constants.publicClassVar.getPreference.getCityName();
        final String vercode = Constants.publicClassVar.glfu.getVersionCode(mContext, mContext.getPackageName()) + "";
        String imei = Constants.publicClassVar.glfu.getIMEI(mContext);
        final String lastIds = manageSqlLite.getNewsLastIds();
        // Final copies so the anonymous Runnables below can capture them.
        final int max_id = maxC;
        final String imeiF = imei;
        final CheckNews news = this;
        if(callFromChange)
        {
            // The Handler binds to the calling thread's Looper, so this branch must run on a
            // thread that has one; both Runnables then run on that thread.
            Handler handler = new Handler();
            Runnable runnable = new Runnable()
            {
                @Override
                public void run()
                {
                    ManageGPRS2 manageGPRS = new ManageGPRS2();
                    manageGPRS.getActivate_Calendar(news, Constants.ID_UPDATE_CAL, imeiF, vercode);
                }
            };
            // The calendar request is posted for 100 ms and the news request for 2000 ms, so the
            // calendar request is always started first.
            handler.postDelayed(runnable, 100);

            Runnable runnable1 = new Runnable()
            {
                @Override
                public void run()
                {
                    ManageGPRS2 manageGPRS = new ManageGPRS2();
                    manageGPRS.getNews(news, max_id, lastIds, imeiF, lat, lon, city, vercode);

                }
            };
            handler.postDelayed(runnable1, 2000);
        }
        else
        {
            ManageGPRS2 manageGPRS = new ManageGPRS2();
            manageGPRS.getNews(news, max_id, lastIds, imeiF, lat, lon, city, vercode);
        }
    }

    public void isNews(String responseStr)
    {
    }

    /**
     * Parses only the first record of a '##'-prefixed body as comma-separated integers: the update
     * id, one value per entry of numberOfDayPerMonth_Lunary, then the base month and base day.
     * With a 12-entry table, for example, the record needs at least 15 fields. Any malformed
     * input, a non-200 status or an empty body leaves Constants unchanged.
     */
    public void updateCalendar(int status, byte[] responsebyte)
    {
        if(responsebyte != null && responsebyte.length > 0)
        {
            switch(status)
            {
                case 200:
                    String recordText = null;
                    try
                    {
                        recordText = new String(responsebyte, "UTF-8");
                    }
                    catch(UnsupportedEncodingException e)
                    {
                        e.printStackTrace();
                        return;
                    }
                    // A body that is just '##' or empty carries no record; the length test below
                    // also rejects anything of two characters or fewer.
                    if(recordText.compareTo(recordSplit) == 0 || recordText.length() <= 0)
                    {
                        break;
                    }
                    if(recordText.length() <= recordSplit.length())
                    {
                        break;
                    }
                    String firstTxt = recordText.substring(0, recordSplit.length());
                    if(!firstTxt.equalsIgnoreCase(recordSplit))
                    {
                        break;
                    }
                    // Stripping the leading marker first keeps split from returning an empty first
                    // element: '##a##b' becomes 'a##b', which splits to ['a','b'].
                    recordText = recordText.substring(recordSplit.length(), recordText.length());
                    String[] records = recordText.split(recordSplit);
                    // split drops trailing empty strings, so a body of '####' leaves '##' here and
                    // yields zero records.
                    if(records.length == 0)
                    {
                        break;
                    }
                    String[] fielsd = records[0].split(",");
                    int dayCount = Constants.numberOfDayPerMonth_Lunary.length;
                    // A record with fewer fields than the id, one value per day, a base month and
                    // a base day is incomplete, so nothing is applied.
                    if(fielsd.length < dayCount + 3)
                    {
                        break;
                    }
                    int id_update;
                    byte[] days = new byte[dayCount];
                    byte baseMonth, baseDay;
                    try
                    {
                        id_update = Integer.parseInt(fielsd[0]);
                        for (int j = 1; j < dayCount + 1; j++)
                        {
                            // The cast keeps only the low 8 bits, so a value above 127 would wrap
                            // to a negative number.
                            days[j - 1] = (byte) Integer.parseInt(fielsd[j]);
                        }
                        baseMonth = (byte) Integer.parseInt(fielsd[dayCount + 1]);
                        baseDay = (byte) Integer.parseInt(fielsd[dayCount + 2]);
                    }
                    catch(NumberFormatException e)
                    {
                        break;
                    }
                    BookMark bookMark = new BookMark(mContext);
                    // Applied only for a strictly newer update id. With ID_UPDATE_CAL at 6, a
                    // record id of 7 replaces the table and saves it, while 6 or lower is ignored.
                    // The BookMark is closed in both cases.
                    if(id_update > Constants.ID_UPDATE_CAL)
                    {
                        Constants.ID_UPDATE_CAL = id_update;
                        for (int i = 0; i < dayCount; i++)
                        {
                            Constants.numberOfDayPerMonth_Lunary[i] = days[i];
                        }
                        Constants.LunaryBaseMonth = baseMonth;
                        Constants.LunaryBaseDay = baseDay;
                        bookMark.SaveData();

                    }
                    bookMark.CloseRMS();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * @param status
     *            int
     * @param response
     *            byte[]
     * @param urlStr
     *            String
     */
    public void manageResponse(int status, byte[] response, String urlStr)
    {
        // The body is trimmed before the '##' prefix check, so surrounding whitespace does not
        // fail a valid reply. A 200 body of two characters or fewer, or one without the prefix, is
        // reported through sendServerError with the trimmed URL instead of being parsed.
        String totalText = null;
        if(response != null && response.length > 0)
        {
            switch(status)
            {
                case 200:
                    try
                    {
                        totalText = new String(response, "UTF-8");
                        totalText = totalText.trim();
                    }
                    catch(UnsupportedEncodingException e)
                    {
                        e.printStackTrace();
                        return;
                    }

                    String firstTxt = totalText.length() >= recordSplit.length() ? totalText.substring(0, recordSplit.length()) : totalText;
                    if(totalText.length() > recordSplit.length() && firstTxt.equalsIgnoreCase(recordSplit))
                    {
                        totalText = totalText.substring(recordSplit.length(), totalText.length());
                        String[] records = totalText.split(recordSplit);
                        int CountRecord = records.length;
                        if(CountRecord > 0)
                        {
                            Boolean insertDone = false;
                            long id = -1;
                            for(int i = 0; i < CountRecord; i++)
                            {
                                // Fields in order: id, notification title, title, content, link,
                                // date, notify flag, like count, visitor count. An insert
                                // therefore needs at least nine fields.
                                String[] feids = records[i].split(feildSplit);
                                if(feids.length == 0)
                                {
                                    continue;
                                }

                                try
                                {
                                    // A record whose id does not parse is skipped entirely.
                                    idNews = Integer.parseInt(feids[0].trim());
                                }
                                catch(NumberFormatException e)
                                {
                                    continue;
                                }

                                // An existing row with this id makes count nonzero, so a repeated
                                // delivery of the same news is not inserted again.
                                int count = manageSqlLite.getCountNewsWithId(idNews);
                                // Checked for each record so that UpdateNewsTable has run before
                                // insertIntoNEWS writes any row.
                                if (!manageSqlLite.isNewstableNew()) {
                                    manageSqlLite.UpdateNewsTable();
                                }


                                if (count == 0 && feids.length > 8) {
                                    int parsedNotifi, parsedLike, parsedVisitor;
                                    // The numbers are parsed into locals first, so a bad count
                                    // skips the record before any scratch field is overwritten.
                                    try
                                    {
                                        parsedNotifi = Integer.parseInt(feids[6].trim());
                                        parsedLike = Integer.parseInt(feids[7].trim());
                                        parsedVisitor = Integer.parseInt(feids[8].trim());
                                    }
                                    catch(NumberFormatException e)
                                    {
                                        continue;
                                    }

                                    titleNotification = feids[1];
                                    title = feids[2];
                                    Content = feids[3];

                                    openLink = feids[4];

                                    date = feids[5];

                                    isNotifi = parsedNotifi;

                                    countlike = parsedLike;
                                    countVisitor = parsedVisitor;


                                    id = manageSqlLite.insertIntoNEWS(idNews, titleNotification, title, Content, openLink, date, isNotifi, countlike, countVisitor);

                                    // The stored maximum only grows. With 40 stored, id 42 raises
                                    // it to 42, while 38 leaves it as is. This happens whether or
                                    // not the insert returned -1.
                                    int maxidNews = Constants.publicClassVar.getPreference.getMaxIdNews();
                                    if (idNews > maxidNews) {
                                        Constants.publicClassVar.getPreference.setMaxIdNews(idNews);
                                    }

						    /* check insert DONE */
                                    if (id != -1) {
                                        // One successful insert in this response is enough to
                                        // enable the notification pass below.
                                        insertDone = true;
                                    }
                                }

                            }
                            // The notifications come from this database query rather than from the
                            // response, but they are only shown when this response inserted at
                            // least one new row.
                            StructNews[] listNotifi = manageSqlLite.getNewsForShowNotification();
                            if(insertDone && listNotifi != null && listNotifi.length > 0)
                            {

                                for(int i = 0; i < listNotifi.length; i++)
                                {
                                    idNews = listNotifi[i].idNews;
                                    titleNotification = listNotifi[i].titleNotify;
                                    title = listNotifi[i].title;
                                    Content = listNotifi[i].content;
                                    openLink = listNotifi[i].openLink;
                                    date = listNotifi[i].date;

									// With Constants.Parent null, a system notification is posted;
									// otherwise only the sound or vibration plays.
									// showNotification receives the notification title as its
									// title and the news title as its Content.
									if(Constants.Parent == null)
                                        showNotification(idNews, titleNotification, title, openLink, date);
                                    else
                                        PlayRingToneForNotification();
									
									
									
                                    manageSqlLite.updateShowNotifi(idNews);

                                    try
                                    {
                                        // Pauses one second between notifications and blocks
                                        // whichever thread delivered the response; an interrupt
                                        // ends the pause early.
                                        Thread.sleep(1000);
                                    }
                                    catch(Exception e)
                                    {
                                    }


                                }
                            }
                            // closeDB on each shared database helper lowers its open count and
                            // closes the file only when the count reaches zero; this runs only
                            // when the body held at least one record.
                            setPublicNull();
                        }
                    }
                    else
                    {
                        Constants.publicClassVar.glfu.sendServerError(mContext, urlStr.trim(), totalText);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void setPublicNull()
    {
        Constants.publicClassVar.manageSqlLiteInMemory.closeDB();
        Constants.publicClassVar.manageSqlLiteInPrivate.closeDB();
    }

    @SuppressWarnings("deprecation")
    private void showNotification(int id, String title, String Content, String openLink, String date)
    {
        // Builds the notification from a custom RemoteViews layout with the title, the content
        // text and the formatted date. notify is keyed by the field idNews, so a later
        // notification with the same id replaces the earlier one.
        int icon = R.drawable.notif_icon;
        long when = System.currentTimeMillis();
        NotificationManager notificationmanager;
        notificationmanager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification(icon, title, when);
        // Auto-cancel removes the notification once it is tapped.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= Notification.DEFAULT_LIGHTS;

        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        notification.icon = icon;
        RemoteViews remoteView = new RemoteViews(mContext.getPackageName(), R.layout.notifacation_layout);
        remoteView.setTextViewText(R.id.title, title);
        remoteView.setTextViewText(R.id.news_title, Content);

        remoteView.setTextViewText(R.id.publish_date, Constants.publicClassVar.glfu.formatNumber(date, mContext));

        PendingIntent contentIntent;
        final Intent mIntent;
        mIntent = new Intent(Intent.ACTION_VIEW);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        notification.contentView = remoteView;
        boolean OpenForm = false;

        // The link is opened only when it is non-empty and is not the '%%' marker; otherwise no
        // content intent is set.
        if(openLink != null && openLink.length() > 0)
            if(openLink.compareTo(defaultLink) != 0)
                OpenForm = true;


        if(OpenForm)
        {
            mIntent.setData(Uri.parse(openLink));
            // FLAG_ONE_SHOT lets the pending intent fire once. The ACTION_VIEW intent opens the
            // link in whatever app handles its URI, and NEW_TASK is needed because it starts from
            // a plain Context.
            contentIntent = PendingIntent.getActivity(mContext, 0, mIntent, PendingIntent.FLAG_ONE_SHOT);
            notification.contentIntent = contentIntent;
        }

        notificationmanager.notify(idNews, notification);
        PlayRingToneForNotification();


    }

    /**
     * Normal ringer mode plays the default notification sound, vibrate mode vibrates for 500 ms,
     * and silent mode does nothing.
     */
    private void PlayRingToneForNotification()
    {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL)
        {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(mContext, notification);
            r.play();
        }
        else if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE)
        {
            Vibrator v = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            long milliseconds = 500;
            v.vibrate(milliseconds);
        }
    }

}
