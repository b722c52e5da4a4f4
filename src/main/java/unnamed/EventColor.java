/*
 * Models the fixed set of event colours as a closed hierarchy of singletons. Each singleton
 * carries a numeric id, a UiText name built from a string resource, and a colour resource.
 * Companion.values lists all eleven singletons, and Companion.fromId maps a stored id back to its
 * singleton, falling back to Default when no id matches. Each subclass has one instance, and its
 * equals, hashCode and toString agree with that. Two values of the same subclass therefore compare
 * equal even through different references.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.prilavel.badesaba.R;

import java.util.Iterator;
import java.util.List;

public abstract class EventColor {
    /**
     * Static entry point for values and fromId. The DefaultConstructorMarker constructor simply
     * forwards to the private one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Display name as a UiText resource reference, resolved to text elsewhere.
     */
    public final UiText name;
    /**
     * Numeric key that fromId matches on. The shown subclasses use 0 to 10, each once.
     */
    public final int id;

    /**
     * Android colour resource id used to paint the event.
     */
    public final int colorRes;

    /**
     * Private, so only the nested subclasses below can create instances.
     */
    private EventColor(int id, UiText name, int colorRes) {
        this.id = id;
        this.name = name;
        this.colorRes = colorRes;
    }

    /**
     * Public overload with a marker argument that forwards to the private constructor. The
     * subclasses call it with null.
     */
    public EventColor(int id, UiText uiText, int colorRes, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, uiText, colorRes);
    }

    public static final class Blue extends EventColor {
        public static final Blue INSTANCE = new Blue();

        private Blue() {
            // Blue takes id 3, so fromId(3) returns this instance.
            super(3, new UiText.ResourceUiText(R.string.event_color_blue), R.color.event_color_blue, null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any Blue equals any other Blue. With a single INSTANCE this is the same as an
            // identity check.
            if (!(other instanceof Blue)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since all Blue values are
            // equal.
            return -1340335150;
        }

        @Override
        public final String toString() {
            return "Blue";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Linear search over values() in list order, returning the first colour whose id equals
         * colorId. For example, fromId(3) walks Yellow, Pink, Orange, Red, LightGreen, Green,
         * LightPurple, DarkPurple and Purple, then returns Blue. An unknown id such as 42 exhausts
         * the iterator, leaves match null, and yields Default. The result is therefore never null.
         */
        public static EventColor fromId(int colorId) {
            Object match;
            Iterator it = values().iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = ((EventColor) it.next());
                if (((EventColor) match).id == colorId) {
                    break;
                }
            }

            EventColor eventColor = (EventColor) match;

            if (eventColor == null) {
                eventColor = Default.INSTANCE;
            }
            return eventColor;
        }

        public static List<EventColor> values() {
            // The list order (ids 2, 4, 5, 0, 6, 1, 7, 8, 9, 3, 10) is not id order. A new colour
            // must be added here or fromId will never return it.
            return CollectionsKt.listOf(new EventColor[]{Yellow.INSTANCE, Pink.INSTANCE, Orange.INSTANCE, Red.INSTANCE, LightGreen.INSTANCE, Green.INSTANCE, LightPurple.INSTANCE, DarkPurple.INSTANCE, Purple.INSTANCE, Blue.INSTANCE, Default.INSTANCE});
        }
    }

    public static final class DarkPurple extends EventColor {
        public static final DarkPurple INSTANCE = new DarkPurple();

        private DarkPurple() {
            // DarkPurple takes id 8.
            super(8, new UiText.ResourceUiText(R.string.event_color_dark_purple), R.color.event_color_dark_purple, null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DarkPurple)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -154770358;
        }

        @Override
        public final String toString() {
            return "DarkPurple";
        }
    }

    public static final class Default extends EventColor {
        public static final Default INSTANCE = new Default();

        private Default() {
            // Default takes id 10. It is also the value fromId returns for unknown ids, so a
            // stored 10 and a stored unknown id both come back as Default.
            super(10, new UiText.ResourceUiText(R.string.event_color_default), R.color.event_color_default, null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Default)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1947244489;
        }

        @Override
        public final String toString() {
            return "Default";
        }
    }

    public static final class Green extends EventColor {
        public static final Green INSTANCE = new Green();

        private Green() {
            // Green takes id 1.
            super(1, new UiText.ResourceUiText(R.string.event_color_green), R.color.event_color_green, null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Green)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1404064395;
        }

        @Override
        public final String toString() {
            return "Green";
        }
    }

    public static final class LightGreen extends EventColor {
        public static final LightGreen INSTANCE = new LightGreen();

        private LightGreen() {
            // LightGreen takes id 6.
            super(6, new UiText.ResourceUiText(R.string.event_color_light_green), R.color.event_color_light_green, null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LightGreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1622923525;
        }

        @Override
        public final String toString() {
            return "LightGreen";
        }
    }

    public static final class LightPurple extends EventColor {
        public static final LightPurple INSTANCE = new LightPurple();

        private LightPurple() {
            // LightPurple takes id 7.
            super(7, new UiText.ResourceUiText(R.string.event_color_light_purple), R.color.event_color_light_purple, null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LightPurple)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -968147462;
        }

        @Override
        public final String toString() {
            return "LightPurple";
        }
    }

    public static final class Orange extends EventColor {
        public static final Orange INSTANCE = new Orange();

        private Orange() {
            // Orange takes id 5.
            super(5, new UiText.ResourceUiText(R.string.event_color_orange), R.color.event_color_orange, null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Orange)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 805245862;
        }

        @Override
        public final String toString() {
            return "Orange";
        }
    }

    public static final class Pink extends EventColor {
        public static final Pink INSTANCE = new Pink();

        private Pink() {
            // Pink takes id 4.
            super(4, new UiText.ResourceUiText(R.string.event_color_pink), R.color.event_color_pink, null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Pink)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1339921170;
        }

        @Override
        public final String toString() {
            return "Pink";
        }
    }

    public static final class Purple extends EventColor {
        public static final Purple INSTANCE = new Purple();

        private Purple() {
            // Purple takes id 9.
            super(9, new UiText.ResourceUiText(R.string.event_color_purple), R.color.event_color_purple, null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Purple)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 837154100;
        }

        @Override
        public final String toString() {
            return "Purple";
        }
    }

    public static final class Red extends EventColor {
        public static final Red INSTANCE = new Red();

        private Red() {
            // Red takes id 0, the lowest, although it sits fourth in values().
            super(0, new UiText.ResourceUiText(R.string.event_color_red), R.color.event_color_red, null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Red)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -43221479;
        }

        @Override
        public final String toString() {
            return "Red";
        }
    }

    public static final class Yellow extends EventColor {
        public static final Yellow INSTANCE = new Yellow();

        private Yellow() {
            // Yellow takes id 2. It is first in values(), so it is the first candidate fromId
            // checks.
            super(2, new UiText.ResourceUiText(R.string.event_color_yellow), R.color.event_color_yellow, null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Yellow)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1079857644;
        }

        @Override
        public final String toString() {
            return "Yellow";
        }
    }
}
