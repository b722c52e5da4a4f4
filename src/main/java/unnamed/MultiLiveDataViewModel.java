/*
 * An Android view model that holds twenty-seven ValueHolder4 fields, liveData0 to liveData26. Each
 * is created once with the model and can never be reassigned. The constructor only hands the
 * Application to the base class. Nothing here gives the fields any meaning, so every reader and
 * writer must agree on which index carries which value.
 */
package unnamed;

import android.app.Application;

public class MultiLiveDataViewModel extends BaseAndroidViewModel {
    /**
     * Each holder is final, so observers can keep a reference for the model's whole life and still
     * see later values.
     */
    public final ValueHolder4 liveData0=new ValueHolder4();
    public final ValueHolder4 liveData1=new ValueHolder4();
    public final ValueHolder4 liveData2=new ValueHolder4();
    public final ValueHolder4 liveData3=new ValueHolder4();
    public final ValueHolder4 liveData4=new ValueHolder4();
    public final ValueHolder4 liveData5=new ValueHolder4();
    public final ValueHolder4 liveData6=new ValueHolder4();
    public final ValueHolder4 liveData7=new ValueHolder4();
    public final ValueHolder4 liveData8=new ValueHolder4();
    public final ValueHolder4 liveData9=new ValueHolder4();
    public final ValueHolder4 liveData10=new ValueHolder4();
    public final ValueHolder4 liveData11=new ValueHolder4();
    public final ValueHolder4 liveData12=new ValueHolder4();
    public final ValueHolder4 liveData13=new ValueHolder4();
    public final ValueHolder4 liveData14=new ValueHolder4();
    public final ValueHolder4 liveData15=new ValueHolder4();
    public final ValueHolder4 liveData16=new ValueHolder4();
    public final ValueHolder4 liveData17=new ValueHolder4();
    public final ValueHolder4 liveData18=new ValueHolder4();
    public final ValueHolder4 liveData19=new ValueHolder4();
    public final ValueHolder4 liveData20=new ValueHolder4();
    public final ValueHolder4 liveData21=new ValueHolder4();
    public final ValueHolder4 liveData22=new ValueHolder4();
    public final ValueHolder4 liveData23=new ValueHolder4();
    public final ValueHolder4 liveData24=new ValueHolder4();
    public final ValueHolder4 liveData25=new ValueHolder4();
    public final ValueHolder4 liveData26=new ValueHolder4();

    /**
     * No field depends on the Application; it goes only to the base class.
     */
    public MultiLiveDataViewModel(Application app) {
        super(app);
    }
}
