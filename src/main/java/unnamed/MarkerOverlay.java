/*
 * Draws a single icon at a geographic point on an osmdroid map and opens an info bubble when the
 * icon is tapped. The constructor and setDefaultIcon get the default drawable and the bubble from
 * the map's repository object and cache them there, so markers share one instance of each. a
 * computes the icon's screen rectangle and a rotated hit box, records whether it is visible, and
 * draws it. d and c hit-test touches against that box, so they only respond after a has run at
 * least once. b releases the icon, closes an open bubble and drops both references.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.prilavel.badesaba.R;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public class MarkerOverlay extends ki6 {
    public GeoPoint position;
    public Drawable icon;
    /**
     * Fractions of the icon's width and height, measured from its left and top edges, that sit on
     * the projected point; 0.5 and 1.0 put the bottom centre on it.
     */
    public float anchorU, anchorV;

    public final float bubbleAnchorU;
    /**
     * Reused on every draw as the output of projection.q, so it holds the marker's last projected
     * screen point rather than a fixed offset.
     */
    public final Point offset;

    /**
     * Set by a on each draw and read by d and c; it stays false until the first draw.
     */
    public boolean isVisible;
    public final Rect iconBounds = new Rect();
    public final Rect clickBounds = new Rect();

    public final boolean animateOnTap;
    public dh5 repository;
    public final float alpha;

    public MarkerOverlay(MapView mapView) {
        this(mapView, mapView.getContext());
    }

    public MarkerOverlay(MapView view, Context context) {
        this.repository = view.getRepository();
        view.getContext().getResources();
        alpha = 1.0f;
        position = new GeoPoint(0.0, 0.0);
        bubbleAnchorU = 0.5f;
        anchorU = 0.5f;
        anchorV = 0.5f;
        offset = new Point();
        animateOnTap = true;

        setDefaultIcon();
        if (repository.b == null)
            repository.b = new qh5(R.layout.bonuspack_bubble, repository.a);
        this.b = repository.b;
    }

    /**
     * Loads the default drawable at most once per repository, and only when the repository's view
     * and its context exist; otherwise icon stays null and a draws nothing.
     */
    public void setDefaultIcon() {
        if (repository.d == null) {
            View mapView = repository.a;
            if (mapView != null) {
                Context context = mapView.getContext();
                if (context != null) {
                    repository.d = context.getResources().getDrawable(R.drawable.marker_default);
                }
            }
        }
        icon = repository.d;
        anchorU = 0.5f;
        anchorV = 1.0f;
    }

    @Override
    public void b(MapView mapView) {
        // After this the overlay holds no icon, repository or bubble, so later draws are skipped,
        // taps return false and showBubble returns early.
        md0.c.a(icon);
        icon = null;
        if (isBubbleOpen()) {
            qd4 infoWindow = b;
            if (infoWindow != null) {
                infoWindow.a();
            }
        }
        repository = null;
        b = null;
    }

    @Override
    public void a(Canvas canvas, l77 projection) {
        if (icon != null) {
            Point point = offset;
            projection.q(position, point);
            // The icon is turned by the negated value of projection.p.
            float rotation = -projection.p - 0.0f;
            int x = point.x;
            int y = point.y;
            int halfW = icon.getIntrinsicWidth();
            int halfH = icon.getIntrinsicHeight();
            // Example: an icon 40 by 60 with anchors 0.5 and 1.0 at point (100, 200) gives left 80
            // and top 140, so the rectangle is (80, 140, 120, 200) with its bottom centre on the
            // point.
            int adjLeft = x - Math.round(anchorU * halfW);
            int adjTop = y - Math.round(anchorV * halfH);
            Rect mRect = iconBounds;
            mRect.set(adjLeft, adjTop, adjLeft + halfW, adjTop + halfH);

            double rotationRad = rotation;
            // Bounding box of the icon rotated around the anchor point.
            {
                Rect out = clickBounds != null ? clickBounds : new Rect();

                if (rotationRad == 0.0) {
                    out.top = mRect.top;
                    out.left = mRect.left;
                    out.bottom = mRect.bottom;
                    out.right = mRect.right;
                } else {
                    // Converts degrees to radians. The four corners (left, top), (right, top),
                    // (right, bottom) and (left, bottom) then go in turn to wg7.a and wg7.b
                    // together with the anchor point, and the smallest and largest results become
                    // clickBounds. The locals top and left hold each corner's x and y despite
                    // their names.
                    rotationRad = (rotationRad * Math.PI) / 180.0;
                    double cos = Math.cos(rotationRad);
                    double sin = Math.sin(rotationRad);

                    int left = mRect.left;
                    int top = mRect.top;
                    int right = (int)wg7.a((long)left, (long)top, (long)x, (long)y, cos, sin);
                    out.top = (int)wg7.b((long)left, (long)top, (long)x, (long)y, cos, sin);

                    // The first corner sets all four edges, which gives the later min and max
                    // checks a starting value.
                    out.bottom = out.top;
                    out.right = right;
                    out.left = out.right;

                    top = mRect.right;
                    left = mRect.top;
                    right = (int)wg7.a((long)top, (long)left, (long)x, (long)y, cos, sin);
                    int newY = (int)wg7.b((long)top, (long)left, (long)x, (long)y, cos, sin);
                    if (out.top > newY) {
                        out.top = newY;
                    }

                    if (out.bottom < newY) {
                        out.bottom = newY;
                    }

                    if (out.left > right) {
                        out.left = right;
                    }

                    if (out.right < right) {
                        out.right = right;
                    }

                    top = mRect.right;
                    left = mRect.bottom;
                    right = (int)wg7.a((long)top, (long)left, (long)x, (long)y, cos, sin);
                    newY = (int)wg7.b((long)top, (long)left, (long)x, (long)y, cos, sin);
                    if (out.top > newY) {
                        out.top = newY;
                    }

                    if (out.bottom < newY) {
                        out.bottom = newY;
                    }

                    if (out.left > right) {
                        out.left = right;
                    }

                    if (out.right < right) {
                        out.right = right;
                    }

                    top = mRect.left;
                    left = mRect.bottom;
                    right = (int)wg7.a((long)top, (long)left, (long)x, (long)y, cos, sin);
                    newY = (int)wg7.b((long)top, (long)left, (long)x, (long)y, cos, sin);
                    if (out.top > newY) {
                        out.top = newY;
                    }

                    if (out.bottom < newY) {
                        out.bottom = newY;
                    }

                    if (out.left > right) {
                        out.left = right;
                    }

                    if (out.right < right) {
                        out.right = right;
                    }
                }

            }

            // A marker whose box lies outside the canvas clip is neither drawn nor tappable,
            // because d and c also check this flag.
            isVisible = Rect.intersects(clickBounds, canvas.getClipBounds());

            if (isVisible && alpha != 0.0f) {
                // Saving before the rotation and restoring after it keeps the rotation from
                // affecting later drawing on the same canvas.
                if (rotation != 0.0f) {
                    canvas.save();
                    canvas.rotate(rotation, x, y);
                }

                // An alpha of 1.0 maps to 255, full opacity.
                icon.setAlpha((int)(255.0f * alpha));
                icon.setBounds(mRect);
                icon.draw(canvas);
                if (rotation != 0.0f) {
                    canvas.restore();
                }
            }

            // Calls b.b() on the open bubble on every redraw.
            if (isBubbleOpen()) {
                b.b();
            }
        }
    }

    @Override
    public boolean d(MotionEvent e, MapView mapView) {
        boolean result = false;

        if (icon != null) {
            if (isVisible) {
                int x = (int)e.getX();
                int y = (int)e.getY();
                if (clickBounds.contains(x, y)) {
                    result = true;
                }
            }
        }

        // A hit opens the bubble and, when animateOnTap is set, passes the position to the map
        // controller's a; returning true consumes the event.
        if (result) {
            showBubble();
            if (animateOnTap) {
                ((of5)mapView.getController()).a(position, null, null, null, null);
            }

            return true;
        }

        return result;
    }

    /**
     * Same hit test as d but with no side effect: the return value alone tells the caller whether
     * the event lands on the icon.
     */
    @Override
    public boolean c(MotionEvent e, MapView mapView) {
        boolean result = false;

        if (icon != null) {
            if (isVisible) {
                int x = (int)e.getX();
                int y = (int)e.getY();
                if (clickBounds.contains(x, y)) {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * A shared qh5 bubble counts as open only when its l refers to this marker, so a bubble
     * showing another marker returns false here.
     */
    public boolean isBubbleOpen() {
        qd4 infoWindow = b;
        if (infoWindow instanceof qh5) {
            qh5 markerInfoWindow = (qh5)infoWindow;
            return markerInfoWindow.b && markerInfoWindow.l == this;
        } else if (infoWindow != null) {
            return infoWindow.b;
        }

        return false;
    }

    public void showBubble() {
        if (b == null) return;
        int width = icon.getIntrinsicWidth();
        int height = icon.getIntrinsicHeight();
        // With the 40 by 60 example, offsetX is (0.5 - 0.5) * 40 = 0 and offsetY is -1.0 * 60 =
        // -60, which places the bubble's anchor at the top of the icon.
        int offsetX = (int)((bubbleAnchorU - anchorU) * width);
        int offsetY = (int)((0.0f - anchorV) * height);
        b.e(this, position, offsetX, offsetY);
    }
}
