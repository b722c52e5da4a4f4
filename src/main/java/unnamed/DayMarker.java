/*
 * Marks which days of a range hold at least one alarm, using day starts in a fixed GMT+3:30 clock.
 */
package unnamed;

import java.util.ArrayList;

public class DayMarker {

    public final ClockConverter calendar;

    public DayMarker( ) {
        this.calendar = new ClockConverter("GMT+3:30");
    }

    public final boolean[] buildDayMarks(ArrayList<AlarmNote> alarmNotes, long firstDay , int totalNumberDay){
         boolean[] dayMarks = new boolean[totalNumberDay];

         if(alarmNotes.isEmpty())
             return dayMarks;
        else{
            for (int i = 0 ; i < alarmNotes.size() ; i++){
                long alarmTime = alarmNotes.get(i).time;
                long alarmDayTimeInMillis = calendar.toDayStart(alarmTime);
                // Whole days from firstDay, e.g. two days later gives 2; firstDay must be a day
                // start in that zone and each alarm within range.
                int pos = (int)((alarmDayTimeInMillis - firstDay)/(86400*1000L));
                dayMarks[pos]= true;
            }
        }
        return dayMarks;
    }
}
