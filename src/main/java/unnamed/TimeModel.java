/*
 * The time a time picker edits. format 1 is the 24-hour clock, 0 the 12-hour clock with an AM/PM
 * period (0 AM, 1 PM). hour is kept 0-23 in both formats; displayHour gives what the hour field
 * shows. selection is the field being edited: 10 for the hour, 12 for the minute (the
 * java.util.Calendar field numbers). hourFilter and minuteFilter hold the fields to 23 (12 on the
 * 12-hour clock) and 59.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

public final class TimeModel implements Parcelable {
    public static final Parcelable.Creator<TimeModel> CREATOR = new Parcelable.Creator<TimeModel>() {
        @Override
        public TimeModel createFromParcel(Parcel in) {
            return new TimeModel(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public TimeModel[] newArray(int size) {
            return new TimeModel[size];
        }
    };

    public final int format;
    public int hour;
    public int minute;
    public int period;
    public int selection;
    public final InputFilterLimit hourFilter;
    public final InputFilterLimit minuteFilter;

    public TimeModel(int format) {
        this(0, 0, 10, format);
    }

    public TimeModel(int hour, int minute, int selection, int format) {
        this.format = format;
        this.hour = hour;
        this.minute = minute;
        this.selection = selection;
        this.period = hour >= 12 ? 1 : 0;
        this.hourFilter = new InputFilterLimit(format == 1 ? 23 : 12);
        this.minuteFilter = new InputFilterLimit(59);
    }

    /**
     * Takes the hour as typed: 0-23 on the 24-hour clock, 1-12 within the current period on the
     * 12-hour clock (12 AM is 0, 12 PM is 12).
     */
    public void setHour(int hour) {
        if (this.format == 1) {
            this.hour = hour % 24;
            this.period = this.hour >= 12 ? 1 : 0;
        } else {
            this.hour = hour % 12 + (this.period == 1 ? 12 : 0);
        }
    }

    public void setMinute(int minute) {
        this.minute = minute % 60;
    }

    /**
     * Moves the hour into the other half of the day when the period changes.
     */
    public void setPeriod(int period) {
        if (period == this.period) {
            return;
        }
        this.period = period;
        if (period == 0 && this.hour >= 12) {
            this.hour -= 12;
        } else if (period == 1 && this.hour < 12) {
            this.hour += 12;
        }
    }

    public int displayHour() {
        if (this.format == 1) {
            return this.hour % 24;
        }
        int h = this.hour % 12;
        return h == 0 ? 12 : h;
    }

    /**
     * The number in text, formatted with format in the resources' locale; null when text is no
     * number.
     */
    public static String formatText(Resources resources, CharSequence text, String format) {
        try {
            int value = Integer.parseInt(String.valueOf(text).trim());
            return String.format(resources.getConfiguration().getLocales().get(0), format, Integer.valueOf(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.hour);
        dest.writeInt(this.minute);
        dest.writeInt(this.selection);
        dest.writeInt(this.format);
    }
}
