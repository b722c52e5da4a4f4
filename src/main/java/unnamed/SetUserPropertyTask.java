/*
 * Holds one user-property write (origin, name, value and overwrite flag) and carries it out when
 * a() runs. a() takes the g service from the measurement object it was built with and hands it to
 * u07.g. It then calls setUserProperty with the value passed through pa6.m0, the overwrite flag
 * and the inherited i field.
 */
package unnamed;

import java.util.Objects;

public final class SetUserPropertyTask extends pab {

    public final String origin;
    public final String name;
    public final Object value;
    public final boolean overwrite;

    public final ubb appMeasurement;

    public SetUserPropertyTask(ubb measurement, String origin, String name, Object value, boolean overwrite) {
        super(measurement, true);
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.overwrite = overwrite;

        // This check runs only after super(...) and the field assignments, so a null measurement
        // has already reached the pab constructor before this throws NullPointerException.
        Objects.requireNonNull(measurement);
        this.appMeasurement = measurement;
    }

    @Override
    public final void a() {
        m5b service = this.appMeasurement.g;
        u07.g(service);
        Object obj = this.value;
        service.setUserProperty(this.origin, this.name, pa6.m0(obj), this.overwrite, this.i);
    }
}
