/*
 * Converts between Date, Calendar, LocalDate, LocalDateTime, epoch millis and formatted strings,
 * and names the pattern strings that callers pass in. Conversions from Date or LocalDate mostly
 * use the system default zone. startOfMonth, endOfMonth and monthNumber instead work through the
 * UTC calendar built by defaultCalendar. Many parsers and formatters return null for null input or
 * a failed parse, logging through Clog or AppLogger. parseLocalDateTimeFromUnknownFormat chains
 * the LocalDateTime and LocalDate parsers over a list of patterns, and ISO_YEAR_WEEK with
 * getIsoYearWeek builds a year-and-week key.
 */
package com.melroria.framework.common.helpers;

import android.util.Log;

import clog.Clog;

import com.zenvivik.common.util.EdenUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.ResolverStyle;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings("unused")
public class DateHelper
{
    public static final String DEFAULT_PLACEHOLDER = "--";

    public static final String SHORT_NAME_WITH_DAY_AND_YEAR = "MMM dd, yyyy";

    public static final String SHORT_NAME_WITH_YEAR = "MMM yyyy";

    public static final String SHORT_NAME_WITH_YEAR_COMMA = "MMM, yyyy";

    public static final String SHORT_NAME_WITH_DAY = "MMM dd";

    public static final String LONG_NAME_WITH_DAY_AND_YEAR = "MMMM dd, yyyy";

    public static final String LONG_NAME_WITH_YEAR = "MMMM yyyy";

    public static final String DISPLAY_FORMAT = "MM/dd/yyyy";
    public static final String TRANSFER_FORMAT = "yyyy-MM-dd";
    public static final String TRANSFER_FORMAT_2 = "yyyyMMdd";
    public static final String TRANSFER_FORMAT_3 = "MM-dd-yyyy";
    /**
     * In this pattern the day comes before the month, unlike TRANSFER_FORMAT_5.
     */
    public static final String TRANSFER_FORMAT_4 = "yyyy-dd-MM HH:mm:ss";
    public static final String TRANSFER_FORMAT_5 = "yyyy-MM-dd HH:mm:ss";
    public static final String STORAGE_FORMAT = "MMddyyyy";
    public static final String TWO_DIGIT_MONTH_FORMAT = "MM";
    public static final String SHORT_NAME_FORMAT = "MMM";
    public static final String FULL_NAME_FORMAT = "MMMM";
    /**
     * hh is the 12-hour clock field (01–12), and this pattern has no am/pm marker.
     */
    public static final String DATE_TIME_FORMAT_1 = "yyMMddhhmm";
    public static final String DATE_TIME_FORMAT_2= "MMddyyyyHHmm";
    public static final String FOUR_DIGIT_YEAR_FORMAT = "yyyy";
    public static final String TWO_DIGIT_YEAR_FORMAT = "yy";
    public static final String TIME_FORMAT = "hh:mm";
    public static final String TIME_FORMAT_MILITARY = "HH:mm";
    public static final String CC_EXP_DATE_FORMAT = "MM/yy";


    /**
     * Each call builds a new UTC calendar in the default locale with Sunday as the first day of
     * the week, so callers never share mutable Calendar state.
     */
    private static Calendar defaultCalendar()
    {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.getDefault());

        cal.setFirstDayOfWeek(Calendar.SUNDAY);

        return cal;
    }


    public static Date startOfMonth(Date currentDate)
    {
        if(currentDate == null)
        {
            return null;
        }

        Calendar cal = defaultCalendar();
        cal.setTime(currentDate);
        // Only the day field changes, so the time of day, read in UTC, is kept; the month is taken
        // from the UTC date of the instant, which can differ from the local date near midnight.
        cal.set(Calendar.DATE, 1);

        return cal.getTime();
    }


    public static Date endOfMonth(Date currentDate)
    {
        if(currentDate == null)
        {
            return null;
        }

        Calendar cal = defaultCalendar();
        cal.setTime(currentDate);
        // getActualMaximum gives the real length of the month, e.g. 29 for February of a leap year
        // and 30 for April.
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));

        return cal.getTime();
    }


    public static int monthNumber(Date date)
    {
        if(date == null)
        {
            return -1;
        }

        Calendar calendar = defaultCalendar();
        calendar.setTime(date);

        // Calendar months are zero-based, January 0 to December 11, so the -1 returned for null
        // lies outside that range.
        return calendar.get(Calendar.MONTH);
    }


    public static LocalDate getFirstSundayOfMonth(LocalDate currentDate) {
        if (currentDate == null) {
            return null;
        }
        // firstInMonth searches from day 1, so the result may fall before currentDate.
        return  currentDate.with(TemporalAdjusters.firstInMonth(DayOfWeek.SUNDAY));
    }


    public static LocalDate from(Date input) {
        // A null input throws here; the instant of the Date is read in the system default zone.
        Instant instant = Instant.ofEpochMilli(input.getTime());
        ZonedDateTime z = instant.atZone(ZoneId.systemDefault());
        return z.toLocalDate();
    }

    public static Date from(LocalDate input) {
        try {
            // Uses midnight of the date in the system zone; an epoch-millis overflow surfaces as
            // IllegalArgumentException.
            return new Date(Instant.from(input.atStartOfDay(ZoneId.systemDefault())).toEpochMilli());
        } catch(ArithmeticException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    public static String dateTime(){
        // Current local time as month, day, four-digit year, 24-hour hour and minute: twelve
        // digits, the same pattern as DATE_TIME_FORMAT_2.
        return formattedDateToString(LocalDateTime.now(), "MMddyyyyHHmm").toString();
    }

    public static String formattedDateToString(LocalDate date, String format) {
        if (date != null) {
            // The date becomes midnight in the system zone, so any time fields in format print
            // midnight.
            Instant instant = date.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant();
            return formattedDateToString(new Date(instant.toEpochMilli()), format);
        }
        return null;
    }


    public static String formattedDateToStringWithTimeZone(String format){
        ZoneId zoneId = ZoneId.of("America/Denver");
        // Takes today's date in America/Denver and its midnight there. The formatter prints that
        // instant in the device's default zone, so a time pattern shows Denver midnight as
        // device-local clock time.
        ZonedDateTime zdt = ZonedDateTime.now( zoneId ).toLocalDate().atStartOfDay(zoneId);
        return formattedDateToString(new Date(zdt.toInstant().toEpochMilli()), format);
    }

    public static String formattedDateToString(LocalDateTime date, String format) {
        if (date != null) {
            Instant instant = date.atZone(ZoneId.systemDefault()).toInstant();
            return formattedDateToString(new Date(instant.toEpochMilli()), format);
        }
        return null;
    }

    public static Long localDateToMillis(LocalDate date) {

        Long millis = null;

        if (date != null) {
            // Midnight in the system default zone, as epoch milliseconds; null in gives null out.
            millis = date.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }

        return millis;
    }

    public static String formattedDateToString(Calendar date, String format)
    {
        if (date != null) { return formattedDateToString(date.getTime(), format); }
        return null;
    }

    public static String toDisplayFormat(LocalDate date) {
        return formattedDateToString(date, DISPLAY_FORMAT);
    }

    public static String formattedDateToString(Date date, String format)
    {
        if(date == null)
        {
            return null;
        }

        String returnString;

        try
        {
            // A fresh SimpleDateFormat per call means no formatter instance is shared between
            // threads; a bad pattern throws here, is tracked and gives null.
            returnString = new SimpleDateFormat(format, Locale.getDefault()).format(date);
        }
        catch(Exception e)
        {
            AppLogger.trackException(e);
            returnString = null;
        }

        return returnString;
    }

    public static LocalDate formattedStringToLocalDate(String aDate, String format) {
        if (aDate == null) {
            return null;
        }
        DateTimeFormatter formatter = new DateTimeFormatterBuilder()
                .appendPattern(format)
                .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
                .toFormatter();

        return formattedStringToLocalDate(aDate, formatter);
    }

    public static LocalDate formattedStringToLocalDate(String aDate, DateTimeFormatter formatter) {
        if (aDate == null) {
            return null;
        }

        LocalDate localDate = null;
        try {
            // Any parse failure is logged at debug level through Clog, and null is returned.
            localDate = LocalDate.parse(aDate, formatter);
        } catch (Exception e) {
            Clog.d(e);
        }
        return localDate;
    }

    public static Date locateDateToDate(LocalDate locateDate) {
        Calendar calendar = locateDateToCalendar(locateDate);
        if (calendar != null) {
            return calendar.getTime();
        }
        return null;
    }

    public static Calendar locateDateToCalendar(LocalDate locateDate) {
        if (locateDate == null) {
            return null;
        }
        // Uses the default zone and locale, with the time fields zeroed, so the result is local
        // midnight of the given date.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.YEAR, locateDate.getYear());
        // LocalDate months run 1–12 but Calendar months run 0–11, hence the minus one;
        // calendarToLocalDate adds it back.
        calendar.set(Calendar.MONTH, locateDate.getMonthValue()-1);
        calendar.set(Calendar.DAY_OF_MONTH, locateDate.getDayOfMonth());
        return calendar;
    }

    public static LocalDate calendarToLocalDate(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        // Fields are read in the calendar's own zone; the hour and smaller fields are dropped.
        return LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }


    public static LocalDateTime formattedStringToLocalDateTime(String aDate, String format) {
        if (aDate == null) {
            return null;
        }
        // ofPattern runs outside any try, so an invalid pattern throws to the caller; a date-only
        // pattern cannot build a LocalDateTime and gives null from the overload below.
        return formattedStringToLocalDateTime(aDate, DateTimeFormatter.ofPattern(format));
    }

    public static LocalDateTime formattedStringToLocalDateTime(String aDate, DateTimeFormatter formatter) {
        if (aDate == null) {
            return null;
        }

        LocalDateTime dateTime = null;
        try {
            dateTime = LocalDateTime.parse(aDate, formatter);
        } catch (Exception e) {
            Clog.d(e);
        }
        return dateTime;
    }

    public static LocalDateTime formattedStringToLocalDateTime(String aDate) {
        if (aDate == null) {
            return null;
        }

        LocalDateTime dateTime = null;
        try {
            // Expects ISO local date-time text, with a T between the date and the time.
            dateTime = LocalDateTime.parse(aDate);
        } catch (Exception e) {
            Clog.d(e);
        }
        return dateTime;
    }

    public static Date formattedStringToDate(String aDate, String format)
    {
        if(aDate == null)
        {
            return null;
        }

        // The ParsePosition overload returns null on failure instead of throwing, and ignores text
        // after the matched part.
        return new SimpleDateFormat(format, Locale.getDefault()).parse(aDate, new ParsePosition(0));
    }

    public static Calendar formattedStringToCalendar(String aDate, String pattern)
    {
        Log.i("Date String :", aDate);
        Log.i("Date Pattern :", pattern);
        SimpleDateFormat formatter = new SimpleDateFormat(pattern,  Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        try
        {
            // parse throws ParseException on failure; the trace is printed and the method returns
            // null.
            Date date=formatter.parse(aDate);
            if(date != null){

                cal.setTime(date);
                Log.i("Date String :", cal.toString());
                return cal;}
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static String formatExpirationDate(YearMonth ym) {
        try {
            // Month and two-digit year, each zero-padded: month 7 of a year ending in 9 gives
            // "07/09". A null ym throws inside the try and gives null.
            return String.format(Locale.getDefault(),"%02d/%02d", ym.getMonthValue(), ym.getYear() % 100);
        } catch (Exception e) {
            return null;
        }
    }

    @Deprecated
    public static Date parseReliantDate(String dateString)
    {
        if (EdenUtils.isEmpty(dateString))
        {
            return null;
        }

        String dateTest = dateString.trim();

        // Slash form: the first month digit is 0 or 1, the first day digit 0–3, and the four-digit
        // year starts with 1 or 2. A failed parse falls through to the eight-digit check, which
        // then rejects the text.
        if (dateTest.matches("\\A[01]\\d/[0123]\\d/[12]\\d{3}"))
        {
            try
            {
                return new SimpleDateFormat(DISPLAY_FORMAT, Locale.getDefault()).parse(dateTest);
            }
            catch (ParseException e)
            {
                AppLogger.trackException(e);
            }
        }

        if (!dateTest.matches("\\A\\d{8}\\Z"))
        {
            return null;
        }

        int firstTwo = Integer.parseInt(dateTest.substring(0, 2));

        try
        {
            // A first pair above 12 cannot be a month, so text starting 20 is read as yyyyMMdd,
            // while text starting 01 is read as MMddyyyy.
            if (firstTwo > 12)
            {
                return new SimpleDateFormat(TRANSFER_FORMAT_2, Locale.getDefault()).parse(dateTest);
            }
            else
            {
                return new SimpleDateFormat(STORAGE_FORMAT, Locale.getDefault()).parse(dateTest);
            }
        }
        catch (ParseException e)
        {
            return null;
        }
    }

    @Deprecated
    public static String reformatDate(String sourceFormat, String targetFormat, String source)
    {
        // Null or empty patterns become "", and a null or unparseable source returns "" rather
        // than null.
        sourceFormat = EdenUtils.isEmpty(sourceFormat) ? "" : sourceFormat;
        targetFormat = EdenUtils.isEmpty(targetFormat) ? "" : targetFormat;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(sourceFormat, Locale.getDefault());
        SimpleDateFormat targetSimpleDateFormat = new SimpleDateFormat(targetFormat, Locale.getDefault());

        if (source != null)
        {
            try
            {
                Date tempDate = simpleDateFormat.parse(source);

                return targetSimpleDateFormat.format(tempDate);
            }
            catch (Exception e)
            {
                AppLogger.trackException(e);
            }
        }

        return "";
    }

    @Deprecated
    public static boolean compareDates(String start, String end)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat(TRANSFER_FORMAT_5, Locale.getDefault());
        // The current time is formatted and parsed back, which drops its milliseconds to match the
        // precision of start and end.
        String current = dateFormat.format(Calendar.getInstance().getTime());
        Date date1 = parseDate(current);
        Date date2 = parseDate(start);
        Date date3 = parseDate(end);

        // Both comparisons are strict, so a start or end equal to the current second gives false.
        return date2.before(date1) && date3.after(date1);
    }

    @Deprecated
    private static Date parseDate(String date)
    {
        // A null string stands for the current moment and an unparseable one for the epoch, so an
        // unparseable start lies before now and an unparseable end does not lie after it.
        if(date != null)
        {
            try
            {
                return new SimpleDateFormat(TRANSFER_FORMAT_5, Locale.getDefault()).parse(date);
            }
            catch(ParseException e)
            {
                return new Date(0);
            }
        }
        else
        {
            return new Date();
        }
    }

    @Deprecated
    public static String formatDisconnectionDate(String date)
    {
        DateFormat formatFrom = new SimpleDateFormat(TRANSFER_FORMAT_3, Locale.getDefault());
        DateFormat formatTo = new SimpleDateFormat(DISPLAY_FORMAT, Locale.getDefault());
        Date from = null;
        try
        {
            from = formatFrom.parse(date);
        }
        catch(ParseException e)
        {
            AppLogger.trackException(e);
        }

        // If parsing failed, from is still null and an empty string is returned.
        if(from == null)
        {
            return "";
        }

        // Re-emits the MM-dd-yyyy input as MM/dd/yyyy.
        return formatTo.format(from);
    }

    public static LocalDateTime parseLocalDateTimeFromUnknownFormat(String date) {
        // Order matters: the one-digit fraction pattern is tried before the three-digit one, so
        // ".5" matches the first and ".123" matches the second.
        List<String> dateTimeFormats = Arrays.asList("yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd HH:mm:ss.SSS", TRANSFER_FORMAT, DISPLAY_FORMAT, SHORT_NAME_WITH_YEAR);
        LocalDateTime dateTime = null;
        for (String format : dateTimeFormats) {
            // Only the two patterns with a time of day can succeed here; the date-only patterns
            // have no hour field and give null.
            dateTime = DateHelper.formattedStringToLocalDateTime(date, format);
            if (dateTime != null) {
                break;
            }
        }
        // A parsed time of day takes precedence over a date-only match
        if (dateTime != null) {
            return dateTime;
        }
        for (String format : dateTimeFormats) {
            // The second pass reads the date alone with the day defaulted to 1, so "MMM yyyy" text
            // becomes the first of that month at midnight.
            LocalDate localDate = DateHelper.formattedStringToLocalDate(date, format);
            if (localDate != null) {
                return localDate.atStartOfDay();
            }
        }
        // Still null when nothing matched, null input included.
        return dateTime;
    }

    /**
     * A four-digit week-based year, signed only beyond four digits, followed by the two-digit ISO
     * week, in strict ISO chronology; the optional offset prints nothing for values that have
     * none.
     */
    public static final DateTimeFormatter ISO_YEAR_WEEK = new DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .appendValue(IsoFields.WEEK_BASED_YEAR, 4, 10, SignStyle.EXCEEDS_PAD)
            .appendValue(IsoFields.WEEK_OF_WEEK_BASED_YEAR, 2)
            .optionalStart()
            .appendOffsetId()
            .toFormatter()
            .withResolverStyle(ResolverStyle.STRICT)
            .withChronology(IsoChronology.INSTANCE);

    public static String getIsoYearWeek(LocalDate date) {
        // Adding a day moves Sunday into the next ISO week, so Sunday through Saturday share one
        // key instead of ISO's Monday through Sunday.
        return date.plusDays(1).format(ISO_YEAR_WEEK);
    }

    public static String getIsoYearWeek(LocalDateTime date) {
        // Same one-day shift; the time of day does not affect the key.
        return date.plusDays(1).format(ISO_YEAR_WEEK);
    }
}
