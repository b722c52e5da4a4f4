/*
 * Models an amount of one calendar unit, from milliseconds up to years. Each subclass pairs a
 * Calendar field constant with a conversion to milliseconds, and the private constructor means
 * only the nested classes can extend it. withAmount rebuilds an instance of the same subclass, and
 * toCount expresses this unit's length in whole minutes.
 * Year and month lengths vary, so those two throw IllegalStateException from toMillis, and through
 * it from toCount.
 */
package unnamed;

import java.util.Calendar;

import kotlin.NoWhenBranchMatchedException;

/**
 * An amount of a calendar unit, with its {@link Calendar} field.
 */
public abstract class CalendarUnit {
    
    /**
     * No range is enforced, so zero and negative amounts pass straight through to toMillis.
     */
    public final int amount;

    private CalendarUnit(int amount) {
        this.amount = amount;
    }

    // Each unit converts itself to milliseconds
    public abstract long toMillis();

    // Each unit provides its calendar field
    public abstract int getCalendarField();

    // Creates a unit of the same type with the given amount
    public final CalendarUnit withAmount(int newAmount) {
        // The types tested here are unrelated final classes, so the order of the checks does not
        // change the result.
        if (this instanceof DayUnit) return new DayUnit(newAmount);
        if (this instanceof HourUnit) return new HourUnit(newAmount);
        if (this instanceof MillisecondUnit) return new MillisecondUnit(newAmount);
        if (this instanceof MinuteUnit) return new MinuteUnit(newAmount);
        if (this instanceof MonthUnit) return new MonthUnit(newAmount);
        if (this instanceof SecondUnit) return new SecondUnit(newAmount);
        if (this instanceof YearUnit) return new YearUnit(newAmount);
        throw new NoWhenBranchMatchedException();
    }

    // This unit's length measured in minutes
    public final long toCount(){

        // Integer division truncates. For example, SecondUnit(90) gives 90,000 / 60,000 = 1.
        return this.toMillis() / new MinuteUnit(1).toMillis();
        
    }

    /** Unit implementations */
    public static final class YearUnit extends CalendarUnit  {
        
         /**
          * Calendar.YEAR, held per instance and returned by getCalendarField, so it can be paired
          * with amount in Calendar.add.
          */
         public final int calendarField = Calendar.YEAR;
        
        public YearUnit(int amount) { super(amount); }
        
        @Override
        public long toMillis(){ throw new IllegalStateException("Year conversion to milliseconds is not supported due to leap years"); }

        @Override
        public int getCalendarField() {  return calendarField;  }
        
    }
    
    public static final class MonthUnit extends CalendarUnit  {
        
        public final int calendarField = Calendar.MONTH;
        
        public MonthUnit(int amount) { super(amount); }
        
        // Month is variable
        @Override
        public long toMillis(){ throw new IllegalStateException("Month conversion to milliseconds is not supported due to variable month lengths"); }

        @Override
        public int getCalendarField() {  return calendarField;   }
        
    }

    public static final class DayUnit extends CalendarUnit  {
        
        public final int calendarField = Calendar.DAY_OF_MONTH;
        
        public DayUnit(int amount) { super(amount); }
        
        @Override
        public long toMillis(){ return this.amount * 24 * 60 * 60 * 1000L; }

        @Override
        public int getCalendarField() {  return calendarField;  }
        
    }
    
    public static final class HourUnit extends CalendarUnit {
        
         public final int calendarField = Calendar.HOUR_OF_DAY;
        
        public HourUnit(int amount) { super(amount);    }
        
        @Override
        public long toMillis(){   return this.amount * 60 * 60 * 1000L;    }

        @Override
        public int getCalendarField() { return calendarField;  }
        
    }
    
    public static final class MinuteUnit extends CalendarUnit {
        
        public final int calendarField = Calendar.MINUTE;
        
        public MinuteUnit(int amount) { super(amount); }
        
        @Override
        public long toMillis(){ return this.amount * 60 * 1000L;  }

        @Override
        public int getCalendarField() { return  calendarField; }
        
    }
    
    public static final class SecondUnit extends CalendarUnit {
        
        public final int calendarField = Calendar.SECOND;
        
        public SecondUnit(int amount) { super(amount); }
        
        @Override
        public long toMillis(){    return this.amount * 1000L; }

        @Override
        public int getCalendarField() {  return calendarField;     }
        
    }
    
    public static final class MillisecondUnit extends CalendarUnit  {
        
        public final int calendarField = Calendar.MILLISECOND;
        
        public MillisecondUnit(int amount) {  super(amount);  }
        
        @Override
        public long toMillis() {   return this.amount; }

        @Override
        public int getCalendarField() {  return calendarField;  }
        
    }
    
}
