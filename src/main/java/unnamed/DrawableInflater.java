/*
 * A lazily created singleton that inflates drawables from XML resources, choosing a registered
 * inflater by the name of the root tag. Inflaters are registered only when the instance is first
 * created, and only below API 24. On newer devices the map stays null and inflate always returns
 * null. inflate resolves the resource and reads up to its root tag, then hands the parser to the
 * matching inflater. It returns null when the resource is not XML, the tag is unknown, or any step
 * throws.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import androidx.appcompat.graphics.drawable.AnimatedStateListDrawableCompat;
import androidx.collection.SimpleArrayMap;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class DrawableInflater {

   public static DrawableInflater instance;

   /**
    * Created by the first registerInflater call, so it stays null when nothing has been
    * registered.
    */
   public SimpleArrayMap<String, DrawableInflaterItem> inflaters;

   private DrawableInflater() {
   }

   public static synchronized DrawableInflater getInstance() {
      if (instance == null) {
         instance = new DrawableInflater();

         // custom inflaters are only registered below API 24
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // register vector inflaters
            instance.registerInflater("vector", new VectorInflater());

            // register animatedVector inflaters after vector inflater
            instance.registerInflater("animated-vector", new AnimatedVectorInflater());
            instance.registerInflater("animated-selector", new AnimatedSelectorInflater());
         }
      }
      return instance;
   }

   public final void registerInflater(String name, DrawableInflaterItem inflater) {
      if (inflaters == null) {
         inflaters = new SimpleArrayMap<>();
      }
      inflaters.put(name, inflater);
   }

   public final Drawable inflate(Context context, Resources resources, int resId) {
      SimpleArrayMap<String, DrawableInflaterItem> inflaters = this.inflaters;
      if (inflaters == null || inflaters.isEmpty()) return null;

      try {
         TypedValue  value = new TypedValue();
         // Passing true resolves resource references, so value.string holds the final file path.
         // Only a path ending in ".xml" is parsed.
         resources.getValue(resId, value, true);

         if (value.string != null && value.string.toString().endsWith(".xml")) {
            XmlResourceParser parser = resources.getXml(resId);
            try {
            AttributeSet      attrs  = Xml.asAttributeSet(parser);

            int type;
            // Stops at the root element's start tag. A document with no element ends the loop at
            // END_DOCUMENT and returns null.
            while ((type = parser.next()) != XmlPullParser.START_TAG &&
                   type != XmlPullParser.END_DOCUMENT) {
               // Empty loop.
            }
            if (type != XmlPullParser.START_TAG) return null;

            String             name     = parser.getName();
            DrawableInflaterItem inflater = inflaters.get(name);
            Drawable           drawable = null;
            if (inflater != null) {
               drawable = inflater.inflate(context, parser, attrs, context.getTheme());
            }

            if (drawable != null) {
               // Carries the resource's changingConfigurations mask over to the new drawable.
               drawable.setChangingConfigurations(value.changingConfigurations);
            }
            return drawable;
            } finally {
               parser.close();
            }
         }
      } catch (Exception ignore) { }

      // Reached for non-XML resources and after any caught exception, so callers cannot tell
      // either case from an unknown tag.
      return null;
   }

   /** Inflates the drawable whose root tag it was registered for. */
   public interface DrawableInflaterItem {
      Drawable inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme);
   }

   public static class VectorInflater implements DrawableInflaterItem {

      @Override
      public final Drawable inflate(Context context, XmlResourceParser parser, AttributeSet attrs,
            Resources.Theme theme)
      {
         // Each inflater turns its own exceptions into null instead of letting them reach inflate.
         try {
            Resources       resources = context.getResources();
            return VectorDrawableCompat.createFromXmlInner(resources, parser, attrs, theme);
         } catch (Exception ignore) {
            return null;
         }
      }
   }

   public static class AnimatedVectorInflater implements DrawableInflaterItem {

      @Override
      public final Drawable inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) {
         try {
            Resources resources = context.getResources();
            return AnimatedVectorDrawableCompat.createFromXmlInner(context, resources, parser, attrs, theme);
         } catch (Exception ignore) {
            return null;
         }
      }
   }

   public static class AnimatedSelectorInflater implements DrawableInflaterItem {

      @Override
      public final Drawable inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) {
         try {
            Resources resources = context.getResources();
            return AnimatedStateListDrawableCompat.createFromXmlInner(context, resources, parser, attrs, theme);
         } catch (Exception ignore) {
            return null;
         }
      }
   }
}
