/*
 * Offers a reverse lookup in a string map, bulk visibility changes for views, and a TransitionImpl
 * created by reflection when the class loads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

public final class ViewUtils {
   public static final PlatformTransitionImpl fallback = new PlatformTransitionImpl();
   public static final TransitionImpl reflectiveFactory;

   private ViewUtils() {
   }

   /**
    * Keeps entries whose value equals the given value, in map iteration order, then returns the
    * first key. For example, {a→x, b→y, c→x} with x gives a. With no match it returns firstOrNull
    * of an empty list.
    */
   public static final String findKeyByValue(StringMap map, String value) {
      LinkedHashMap result = new LinkedHashMap();
      Iterator entries = map.entrySet().iterator();

      while(entries.hasNext()) {
         Entry entry = (Entry)entries.next();
         if (Intrinsics.areEqual(entry.getValue(), value)) {
            result.put(entry.getKey(), entry.getValue());
         }
      }

      Set matches = result.entrySet();
      Collection<String> keys = new ArrayList(result.size());

      Entry obj;
      for(Iterator iterator = matches.iterator(); iterator.hasNext(); keys.add((String)obj.getKey())) {
         obj = (Entry)iterator.next();
      }

      return (String)CollectionsKt.firstOrNull((List)keys);
   }

   public static final void setVisibilityAll(int visibility, ArrayList views) {
      // A null list throws here. Every element must be a View or the cast fails.
      views.getClass();
      Iterator iterator = views.iterator();

      while(iterator.hasNext()) {
         ((View)iterator.next()).setVisibility(visibility);
      }

   }
   static {
      TransitionImpl impl = null;

      try {
         impl = (TransitionImpl)SupportTransitionImpl.class.getDeclaredConstructor((Class[])null).newInstance((Object[])null);
      } catch (Exception e) {
      }

      reflectiveFactory = impl;
   }
}
