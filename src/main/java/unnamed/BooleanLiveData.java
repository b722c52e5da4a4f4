/*
 * The observable value holder that the decompiled screens and view models name BooleanLiveData: a
 * MutableLiveData whatever its value's type (a flag, a message, a list). update() sets the value on
 * the main thread, as its callers do. The pending value, its lock and the runnable that hands it to
 * the main thread are here for the subclass that posts (ValueHolder4): the runnable sets the value
 * through MutableLiveData itself, whatever a subclass makes of setValue.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class BooleanLiveData<T> extends MutableLiveData<T> {
    protected static final Object NOT_SET = new Object();

    protected final Object dataLock = new Object();

    protected volatile Object pendingData = NOT_SET;

    @SuppressWarnings("unchecked")
    protected final Runnable postValueRunnable = () -> {
        Object value;
        synchronized (dataLock) {
            value = pendingData;
            pendingData = NOT_SET;
        }
        setPostedValue((T) value);
    };

    public BooleanLiveData(T value) {
        super(value);
    }

    public BooleanLiveData() {
        super();
    }

    private void setPostedValue(T value) {
        super.setValue(value);
    }

    public void update(T value) {
        setValue(value);
    }
}
