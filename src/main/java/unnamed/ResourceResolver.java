/*
 * Looks up resources of one package by name and returns animations, colors, color lists,
 * dimensions, drawables and strings. Each getter resolves the name with getIdentifier for its
 * resource type, then fetches the value, turning a failed lookup into a fallback value instead of
 * an exception. Animations are built by walking the resource's XML with parseAnimation, which
 * recurses for nested sets.
 */
package unnamed;

import app.di4.AppContextProvider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ResourceResolver {

    public final String packageName;
    public final Resources resources;

    public ResourceResolver(Resources resources, String packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }

    /**
     * Walks the elements below the parser's current depth, creating one animation per start tag;
     * the loop ends at the END_TAG closing the starting element or at END_DOCUMENT. It returns the
     * last animation created at this level, or null for an unrecognized tag name.
     */
    public static Animation parseAnimation(Context context, XmlPullParser parser, AnimationSet parent,
                                                  AttributeSet attrs) throws IOException, XmlPullParserException {
        int depth = parser.getDepth();

        Animation animation = null;
        while (((parser.next() != XmlPullParser.END_TAG) || (parser.getDepth() > depth)) && parser.getEventType() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String name = parser.getName();

                if (name.equals("set")) {
                    // A set recurses with itself as parent, so its child elements are added to it
                    // and the parser is left past the set's closing tag.
                    animation = new AnimationSet(context, attrs);
                    parseAnimation(context, parser, (AnimationSet) animation, attrs);
                } else if (name.equals("alpha")) {
                    // attrs reads the tag the parser is currently on, so each animation takes the
                    // attributes of its own element.
                    animation = new AlphaAnimation(context, attrs);
                } else if (name.equals("scale")) {
                    animation = new ScaleAnimation(context, attrs);
                } else if (name.equals("rotate")) {
                    animation = new RotateAnimation(context, attrs);
                } else if (name.equals("translate")) {
                    animation = new TranslateAnimation(context, attrs);

                } else {
                    StringUtils.concat(parser.getName(), "Unknown animation name: ");
                    return null;
                }

                if (parent != null) {
                    parent.addAnimation(animation);
                }
            }
        }
        return animation;
    }

    public final Animation loadAnimation(Context context, String name) {
        XmlResourceParser parser = null;
        try {
            int anim = -1;
            try {
                anim = resources.getIdentifier(name, "anim", packageName);
            } catch (Exception e) {
            }
            // getIdentifier returns 0 for an unknown name; mapping it to -1 makes getAnimation
            // throw, which is caught and leaves parser null.
            if (anim == 0) {
                anim = -1;
            }
            parser = resources.getAnimation(anim);
        } catch (Exception e) {
        }
        AttributeSet attrs = Xml.asAttributeSet(parser);
        Animation animation = null;
        // Any failure in lookup or parsing ends with a null animation; XML and IO errors are
        // printed, others are dropped silently.
        try {
            animation = parseAnimation(context, parser, null, attrs);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        return animation;
    }


    public final int getColor(String name) {
        try {
            int color = -1;
            try {
                color = resources.getIdentifier(name, "color", packageName);
            } catch (Exception e) {
            }
            // An unknown name yields id 0, so getColor throws and the method returns -1.
            return resources.getColor(color);
        } catch (Exception e) {
            return -1;
        }
    }

    public final ColorStateList getColorStateList(String name) {
        try {
            int key = -1;
            try {
                key = resources.getIdentifier(name, "color", packageName);
            } catch (Exception e) {
            }
            // Returns null when the name does not resolve.
            return resources.getColorStateList(key);
        } catch (Exception e) {
            return null;
        }
    }

    public final float getDimension(String name) {
        try {
            int dimen = -1;
            try {
                dimen = resources.getIdentifier(name, "dimen", packageName);
            } catch (Exception e) {
            }
            // -1.0F is returned on failure, for example an unknown name.
            return resources.getDimension(dimen);
        } catch (Exception e) {
            return -1.0F;
        }
    }

    public final Drawable getDrawable(String name) {
        int res = -1;
        try {
            res = resources.getIdentifier(name, "drawable", packageName);
        } catch (Exception e) {
        }
        if (res == 0) {
            res = -1;
        }
        DrawableInflater drawableInflater = DrawableInflater.getInstance();
        // Only positive ids are inflated; an unknown name returns null without touching the
        // inflater.
        if (res > 0) {
            Context context = AppContextProvider.getAppContext();
            Drawable d;
            // Inflation and the fallback run while holding the inflater's lock, so concurrent
            // callers take turns.
            synchronized (drawableInflater) {
                d = drawableInflater.inflate(context, resources, res);
                // Fall back to the plain resource lookup
                if (d == null) {
                    d = resources.getDrawable(res);
                }
            }
            return d;
        }
        return null;
    }

    public final String getString(String key) {
        try {
            int res = -1;
            try {
                res = resources.getIdentifier(key, "string", packageName);
            } catch (Exception e) {
            }
            if (res == 0) {
                res = -1;
            }
            // An unknown name maps to -1, so getString throws and null is returned.
            return resources.getString(res);
        } catch (Exception e) {
            return null;
        }
    }
}
