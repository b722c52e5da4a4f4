/*
 * Turns a main-page card (CardModel) into what a card view shows: a bitmap decoded from the locally cached image file, a
 * title and an icon resource. Small cards take their title and icon straight from the card's own
 * data. For other sizes, the card's name (id) is mapped to fixed string and drawable resources.
 */
package unnamed;

import app.sunposition.CardImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.prilavel.badesaba.R;

import java.io.File;

import ui.card.CardModel;

public class CardImageResolver {
    public final Context context;

    public CardImageResolver(Context context) {
        this.context = context;
    }

    /**
     * Returns null when getCachedFile gives no file or when BitmapFactory cannot decode the file.
     */
    public final Bitmap loadBitmap(CardModel card) {
        CardImageLoader cardImageLoader = new CardImageLoader(context);
        String image = card.icon;
        // Keeps only the file name. For "a/b/c.png" the index is 4, giving "c.png"; with no slash
        // the index is 0, so the whole string is used.
        int index = image.lastIndexOf("/") + 1;
        Bitmap bitmap = null;

        File cachedFile = cardImageLoader.getCachedFile(card.id, image.substring(index));
        String imagePath = cachedFile != null ? cachedFile.getAbsolutePath() : "";

        if (!imagePath.isEmpty()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            bitmap = BitmapFactory.decodeFile(imagePath, options);
        }

        return bitmap;
    }

    public final String getTitle(CardModel card) {

        if ("small".equals(card.style)) {
            return card.title;
        }else {

            String type = card.id;
            return switch (type) {
                case "oghatCard" -> context.getString(R.string.oghatShareiItem);
                case "eventCard" -> context.getString(R.string.remindLabel);
                case "myTodayCard" -> context.getString(R.string.myToday);
                case "occasionCard" -> context.getString(R.string.eventsDay);
                case "dayCounterCard" -> context.getString(R.string.day_counter);
                // A non-small card with an unknown type gets an empty title.
                default -> "";
            };
        }
    }

    public final int getIconResId(CardModel widgetCard) {
        int iconRes = 0;

        if ("small".equals(widgetCard.style)) {
          // Small cards keep a drawable name in their image field; getIdentifier returns 0 when
          // this package has no drawable by that name.
          iconRes= context.getResources().getIdentifier(widgetCard.icon, "drawable", context.getPackageName());
        }else {

            switch (widgetCard.id) {
                case "occasionCard":
                    iconRes = R.drawable.ic_main_event_2;
                    break;
                case "myTodayCard":
                    iconRes = R.drawable.ic_today;
                    break;
                case "eventCard":
                    iconRes = R.drawable.ic_main_task_2;
                    break;
                case "dayCounterCard":
                    iconRes = R.drawable.ic_counter_gray;
                    break;
                case "oghatCard":
                    iconRes = R.drawable.ic_main_week_mode_sun;
                    break;
            }
        }

        // An unknown non-small type leaves the value at 0, so callers should treat 0 as meaning no
        // icon.
        return iconRes;
    }
}
