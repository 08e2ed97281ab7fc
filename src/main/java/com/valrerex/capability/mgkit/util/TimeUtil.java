/*
 * Converts between millisecond timestamps, Date and Calendar objects and formatted strings, turns
 * second counts into and out of "mm:ss" or "HH:mm:ss" text, and builds relative labels such as
 * "刚刚", "n分钟前" or "今天 HH:mm". Most methods create a new SimpleDateFormat on each call, while
 * others use the static formatters declared further down, so their patterns stay fixed. Relative
 * and "today" checks read the device clock when called and use the default time zone and calendar.
 * Parse failures are usually caught, printed, and turned into null, "", 0 or the original input,
 * but several methods declare or let exceptions through.
 */
package com.valrerex.capability.mgkit.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TimeUtil {
    /**
     * Default pattern that str2Date and date2Str use when the format argument is null or empty.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Return codes of JudgmentDay, which uses OTHER_DAY for every day not within one day of today,
     * including any day in another year.
     */
    public static final int YESTERDY = -1;
    public static final int TODAY = 0;
    public static final int TOMORROWDAT = 1;
    public static final int OTHER_DAY = 10000;


    /**
     * Takes milliseconds and truncates them to whole seconds, so any value under 1000 (or
     * negative) gives "00:00". Example: 3,725,000 ms becomes 3725 s, so hour=1, minute=2,
     * second=5, giving "1:02:05"; 65,000 ms gives "01:05".
     */
    public static String time2String(long time) {
        time = time / 1000;
        if (time <= 0) {
            return "00:00";
        }
        long second = time % 60;
        long minute = time / 60 % 60;
        // Hours are not wrapped at 24, so 90,000 s gives "25:00:00". The hour field is unpadded
        // and appears only when it is non-zero.
        long hour = time / 3600;
        if (hour > 0) {
            return String.format("%d:%02d:%02d",hour,minute,second);
        }
        return String.format("%02d:%02d",minute,second);
    }

    public static String getCurrentDate(){
        // Today's date as yyyy-MM-dd, formatted by the shared dateFormat field.
        return  dateFormat.format(new Date());
    }

    public static String time2String(String foramt,long seconds) {
        // The long is boxed and passed to DateFormat.format(Object), which treats a Number as
        // milliseconds since the epoch, so the value must be in milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat(foramt);
        return sdf.format(seconds);
    }

    public static String long2String(long timestamp) {
        // Month and day are zero-padded, so a 14:30 time on the 5th of March gives "03月05日 14:30".
        SimpleDateFormat df = new SimpleDateFormat("MM月dd日 HH:mm");
        return df.format(new Date(timestamp));
    }


    /**
     * Shared formatters used by several methods below. The pattern applied to each is fixed.
     */
    private static final SimpleDateFormat datetimeFormatEllip = new SimpleDateFormat("yyyy/MM/dd");
    private static final SimpleDateFormat datetimeFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd");

    private static final SimpleDateFormat dateFormat2 = new SimpleDateFormat(
            "yyyy.MM.dd");
    
    
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat(
            "HH:mm:ss");
    

    private static final SimpleDateFormat timeFormatHM = new SimpleDateFormat(
            "HH:mm");
    /**
     * Lengths in milliseconds. oneYear is a flat 365 days, and oneDay is public and not final.
     */
    private static long oneHour = 60 * 60 * 1000;
    public static long oneDay = oneHour * 24;
    private static long oneWeek = oneDay * 7;
    private static long oneYear = oneDay * 365;


    /**
     * yyyy-MM-dd HH:mm:ss 转为 M月d日 HH:mm
     */
    public static String getMDHMTime(String time) {
        // Reads month and day by fixed offsets, so the input must start with a padded yyyy-MM-dd.
        // It then parses the whole string to get HH:mm. Because month and day pass through int,
        // "03" and "05" with 14:30 give "3月5日 14:30".
        try {
            if (!TextUtils.isEmpty(time)) {
                int month = Integer.parseInt(time.substring(5, 7));
                int day = Integer.parseInt(time.substring(8, 10));
                Date date = new Date(datetimeFormat.parse(time).getTime());
                return month + "月" + day + "日 " + timeFormatHM.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 今天、明天显示为 "今天 HH:mm"、"明天 HH:mm"，其他日期显示为 M月d日 HH:mm
     */
    public static String getSpecialDisplayTime(String time) {
        try {
            if (TextUtils.isEmpty(time)) {
                return "";
            }
            // Compares days by formatting both dates as yyyy-MM-dd strings, so the test is by
            // calendar day in the default time zone, not by elapsed hours. Tomorrow is checked
            // before today, and yesterday has no special label.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat daySdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat hmSdf = new SimpleDateFormat("HH:mm");
            Date date = new Date(sdf.parse(time).getTime());
            String day = daySdf.format(date);
            if (TextUtils.isEmpty(day)) {
                return "";
            }
            String today = daySdf.format(new Date());
            Calendar cal = Calendar.getInstance();
            // Now plus one day. Adding to DAY_OF_YEAR rolls over into the next year at year end.
            cal.add(Calendar.DAY_OF_YEAR, 1);
            if (TextUtils.equals(day, daySdf.format(cal.getTime()))) {
                return "明天 " + hmSdf.format(date);
            }
            if (TextUtils.equals(day, today)) {
                return "今天 " + hmSdf.format(date);
            }
            // Any other day is handed to getMDHMTime, which parses the same string again.
            return getMDHMTime(time);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A null or empty string returns null without parsing, and a null or empty format falls back
     * to FORMAT. DateFormat.parse reads from the start of the string and may ignore trailing text,
     * and a failure is printed and gives null.
     */
    public static Date str2Date(String str) {
        return str2Date(str, null);
    }

    public static Date str2Date(String str, String format) {
        Date date = null;
        if (str != null && str.length() != 0) {
            String pattern = (format == null || format.length() == 0) ? FORMAT : format;
            try {
                date = new SimpleDateFormat(pattern).parse(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    public static Calendar str2Calendar(String str) {
        return str2Calendar(str, null);
    }

    /**
     * Returns null whenever str2Date does; otherwise gives a default-zone Calendar set to the
     * parsed instant.
     */
    public static Calendar str2Calendar(String str, String format) {
        Date date = str2Date(str, format);
        if (date == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    public static String date2Str(Calendar cal) {
        return date2Str(cal, null);
    }

    /**
     * A null Calendar or Date gives null; otherwise the date is formatted with the given pattern
     * or with FORMAT.
     */
    public static String date2Str(Calendar cal, String format) {
        if (cal == null) {
            return null;
        }
        return date2Str(cal.getTime(), format);
    }

    public static String date2Str(Date date) {
        return date2Str(date, null);
    }

    public static String date2Str(Date date, String format) {
        if (date == null) {
            return null;
        }
        String pattern = (format == null || format.length() == 0) ? FORMAT : format;
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String getCurDateStr() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Calendar.MONTH is zero-based, hence the +1. No field is padded, and date and time are
        // joined by "-", so 9:05:07 on the 3rd of January gives "yyyy-1-3-9:5:7".
        return cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-"
                + cal.get(Calendar.DAY_OF_MONTH) + "-" + cal.get(Calendar.HOUR_OF_DAY) + ":"
                + cal.get(Calendar.MINUTE) + ":" + cal.get(Calendar.SECOND);
    }

    /**
     * Formats the current instant with the given pattern, or with FORMAT when it is null or empty.
     */
    public static String getCurDateStr(String format) {
        return date2Str(Calendar.getInstance(), format);
    }

    public static String getMillon(long time) {
        // The following helpers each format a millisecond value through DateFormat.format(Object)
        // with one fixed pattern in the default zone.
        return new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(time);
    }

    public static String getDay(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(time);
    }

    public static String getSMillon(long time) {
        return new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(time);
    }

    public static String getLogSMillon(long time) {
        return new SimpleDateFormat("MM月dd日 HH:mm:ss秒SSS毫秒").format(time);
    }

    public static String getLogShortTime(long time) {
        return new SimpleDateFormat("HH:mm:ss秒SSS毫秒").format(time);
    }

    public static String getSMillonKF(long time) {
        // Compact 13-digit form with no year, e.g. "0305143000123".
        return new SimpleDateFormat("MMddHHmmssSSS").format(time);
    }

    /**
     * Unlike str2Date, there is no null or empty check and only ParseException is caught. A null
     * string or an invalid pattern therefore throws instead of returning null.
     */
    public static Date StringToDate(String dateStr, String formatStr) {
        DateFormat sdf = new SimpleDateFormat(formatStr);
        Date date;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        return date;
    }


    /**
     * 时间格式处理：
     * 7天之内 n天/小时/分钟前
     * 7天之前 2016年07月17日
     *
     * @param time long 毫秒
     * @return
     */
    public static String converTime(long time) {

        // diff is the elapsed time from the argument to now. A future timestamp makes diff
        // negative and falls through to "刚刚". Each threshold is a strict greater-than on elapsed
        // time, not on calendar days.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        long diff = currentTime - time;

        // Whole days by integer division. A diff of 4.5 days gives 4, so the label is "4天前";
        // exactly 3 days fails the first test and becomes "前天".
        long days = diff / (1000 * 60 * 60 * 24);

        if (diff > oneWeek) {
            // Beyond a week, the year is shown only when the timestamp's calendar year is earlier
            // than the current one.
            if (getYear(new Date(time)) < getYear(new Date(currentTime))) {
                return getExactlyStandardTime(time);
            } else {
                return getStandardTime(time);
            }
        } else if (diff > (3 * oneDay)) {
            return days + "天前";
        } else if (diff > 2 * oneDay) {
            return "前天";
        } else if (diff > oneDay) {
            return "昨天";
        } else if (diff > oneHour) {
            return diff / oneHour + "小时前";
        } else if (diff > 1000 * 60) {
            return diff / (1000 * 60) + "分钟前";
        } else {
            return "刚刚";
        }
    }

    /**
     * Zero-padded "MM月dd日" of the given millisecond time in the default zone.
     */
    public static String getStandardTime(long times) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        Date date = new Date(times);
        String content = simpleDateFormat.format(date);
        return simpleDateFormat.format(date);
    }

    /**
     * Reformats "yyyy-MM-dd HH:mm:ss" text as yyyy-MM-dd and returns the input unchanged when
     * parsing fails. Only ParseException is caught.
     */
    public static String getStandardTime2(String datetime) {
        String content = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(datetime);
            content = dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            content = datetime;
        }
        return content;
    }

    /**
     * Two-digit month, "01" to "12".
     */
    public static String getMM(long times) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
        Date date = new Date(times);
        String content = simpleDateFormat.format(date);
        return simpleDateFormat.format(date);
    }

    /**
     * Returns hours and minutes as "HH:mm", in 24-hour form.
     */
    public static String getHH(long times) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Date date = new Date(times);
        String content = simpleDateFormat.format(date);
        return simpleDateFormat.format(date);
    }

    /**
     * Two-digit day of month.
     */
    public static String getDD(long times) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        Date date = new Date(times);
        String content = simpleDateFormat.format(date);
        return simpleDateFormat.format(date);
    }

    /**
     * Zero-padded date with year, "yyyy年MM月dd日".
     */
    public static String getExactlyStandardTime(long times) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(times);
        String content = simpleDateFormat.format(date);
        return simpleDateFormat.format(date);
    }




    public static String currentDatetime() {
        // Current date and time as "yyyy-MM-dd HH:mm:ss" from the shared formatter. currentTime
        // below gives "HH:mm:ss" only.
        return formatDatetime(now());
    }

    public static String formatDatetime(Date datetime) {
        return datetimeFormat.format(datetime);
    }


    public static String currentTime() {
        return formatTime(now());
    }

    public static String formatTime(Date datetime) {
        return timeFormat.format(datetime);
    }


    public static Date now() {
        return new Date();
    }

    public static Calendar calendar() {
        // Calendar for now in the Chinese locale with Monday as the first day of the week.
        // month(), dayOfMonth(), dayOfWeek(), dayOfYear(), the month-boundary methods and weekDay
        // all start from it.
        Calendar cal = GregorianCalendar.getInstance(Locale.CHINESE);
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        return cal;
    }

    public static long millis() {
        return System.currentTimeMillis();
    }

    public static int month() {
        // MONTH is zero-based, so +1 gives 1 to 12.
        return calendar().get(Calendar.MONTH) + 1;
    }

    public static int dayOfMonth() {
        return calendar().get(Calendar.DAY_OF_MONTH);
    }

    public static int dayOfWeek() {
        // Returns Calendar's constants, SUNDAY=1 through SATURDAY=7, whatever the first day of the
        // week is.
        return calendar().get(Calendar.DAY_OF_WEEK);
    }

    public static int dayOfYear() {
        return calendar().get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isBefore(Date base, Date date) {
        // Strict comparison: equal instants give false. A null base throws NullPointerException.
        return base.before(date);
    }

    public static boolean isAfter(Date base, Date date) {
        return base.after(date);
    }

    public static boolean isEqual(Date base, Date date) {
        return base.compareTo(date) == 0;
    }

    /**
     * Exclusive at both ends, so a date equal to start or to end gives false.
     */
    public static boolean between(Date start, Date end, Date date) {
        return isAfter(date, start) && isBefore(date, end);
    }


    public static Date lastDayOfMonth() {
        // Returns 23:59:59.999 on the last day of the current month.
        Calendar cal = calendar();
        // Moving to the 1st before advancing the month avoids overflow. From the 31st, adding one
        // month would otherwise spill into the month after.
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // In December this sets month 12, which the lenient calendar rolls into January of the
        // next year.
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + 1);
        // Leniently means one millisecond before midnight on the 1st of the next month, i.e. the
        // last millisecond of this month.
        cal.set(Calendar.MILLISECOND, -1);
        return cal.getTime();
    }


    public static Date firstDayOfMonth() {
        // Midnight at the start of the 1st of the current month, in the default zone.
        Calendar cal = calendar();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * Moves to the given weekday within the current Monday-to-Sunday week, keeping the current
     * time of day. On a Monday, sunday() therefore returns the Sunday six days ahead, not the one
     * just past.
     */
    private static Date weekDay(int day) {
        Calendar cal = calendar();
        cal.set(Calendar.DAY_OF_WEEK, day);
        return cal.getTime();
    }

    public static Date friday() {
        return weekDay(Calendar.FRIDAY);
    }

    public static Date saturday() {
        return weekDay(Calendar.SATURDAY);
    }

    public static Date sunday() {
        return weekDay(Calendar.SUNDAY);
    }


    /**
     * Parsers using the shared fixed-pattern formatters. ParseException goes to the caller.
     */
    public static Date parseDatetime(String time) throws ParseException {
        return datetimeFormat.parse(time);
    }

    public static Date parseDate(String date) throws ParseException {
        return dateFormat.parse(date);
    }

    /**
     * Only time fields are parsed, so the date part is the epoch day in the default zone.
     */
    public static Date parseTime(String datetime) throws ParseException {
        return timeFormat.parse(datetime);
    }

    public static Date parseDatetime(String time, String pattern) throws ParseException {
        // Works on a clone so that applyPattern does not change the shared datetimeFormat used
        // elsewhere.
        SimpleDateFormat df = (SimpleDateFormat) datetimeFormat.clone();
        df.applyPattern(pattern);
        return df.parse(time);
    }

    /**
     * Returns only the largest whole unit, truncated. 90,061 s gives "1天" and 3,599 s gives "59分";
     * zero or negative values fall to the seconds branch.
     */
    public static String parseSecond(int second) {
        if (second >= 86400) {
            return second / 86400 + "天";
        } else if (second >= 3600) {
            return second / 3600 + "时";
        } else if (second >= 60) {
            return second / 60 + "分";
        } else {
            return second + "秒";
        }
    }


    /**
     * 时间比较 dateformat1 < dateformat2 ： return 1 ;
     * dateformat1 = dateformat2 ： return 0 ;
     * dateformat1 > dateformat2 ： return -1 ;
     * 解析失败 ： return 0 ;
     *
     */
    public static int compareDate(String dateformat1, String dateformat2) {
        // Compares at minute precision, because the pattern stops at HH:mm and trailing seconds
        // are ignored by parse. A date-only string or any other parse failure gives 0, the same as
        // equal.
        int result = 0;
        java.text.DateFormat df = new java.text.SimpleDateFormat(
                "yyyy-MM-dd HH:mm");
        try {
            // 如果想比较日期则写成"yyyy-MM-dd"就可以了
            Date date1 = df.parse(dateformat1);
            Date date2 = df.parse(dateformat2);
            if (date1.getTime() < date2.getTime()) {
                result = 1;
            } else if (date1.getTime() > date2.getTime()) {
                result = -1;
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }



    /**
     * Calendar year of the date in the default calendar. converTime relies on it.
     */
    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * This method and getWeek, getDay and getDayDiff are instance methods, so they need a TimeUtil
     * object, unlike the static helpers.
     */
    public int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // WEEK_OF_YEAR follows the default locale's first day of week, not the Monday start set by
        // calendar().
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    public int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * Returns -1 when endDate is earlier and 1 when the two are equal. Otherwise it gives 1 plus
     * whole days, so 1 ms ahead gives 1 and 36 hours ahead gives 1 + 1 = 2.
     */
    public long getDayDiff(Date currentTime, Date endDate) {
        long diff;
        if (endDate.getTime() < currentTime.getTime()) {
            diff = -1;
        } else if (endDate.getTime() == currentTime.getTime()) {
            diff = 1;
        } else {
            diff = 1 + (endDate.getTime() - currentTime.getTime())
                    / (1000 * 60 * 60 * 24);
        }
        return diff;
    }


    /**
     * 英文单词替换
     */
    public static String replaceEnglish(String text) {
        // Case-sensitive replacements applied in sequence to every occurrence. A null text throws
        // NullPointerException.
        return text.replace("MINUTE", "分钟").replace("HOUR", "小时")
                .replace("DAY", "天").replace("MONTH", "月").replace("YEAR", "年")
                .replace("WEEK", "周");
    }


    // 两个时间之间相差距离多少天
    public static long dateDiff(String startTime, String endTime,
                                String format) {
        // 按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat(format);
        // Only the whole-day quotient decides the result.
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        // 获得两个时间的毫秒时间差异
        try {
            // End minus start in milliseconds. If either string fails to parse, the catch below
            // returns 0.
            long diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();
            long day = diff / nd;// 计算差多少天
            long hour = diff % nd / nh;// 计算差多少小时
            long min = diff % nd % nh / nm;// 计算差多少分钟
            long sec = diff % nd % nh % nm / ns;// 计算差多少秒
            // A day or more gives the day count, e.g. 49 hours gives 2. Under a full day in either
            // direction truncates to 0 and gives 1, so 5 hours backwards also gives 1. Ending at
            // least a full day earlier gives 0.
            if (day >= 1) {
                return day;
            } else if (day == 0) {
                return 1;
            } else {
                return 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;

    }


    public static String strToDateFormat(String date) {
        Date current_time = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient, so impossible values such as month 13 throw ParseException instead of
        // rolling over.
        sdf.setLenient(false);
        Date tranDate = null;
        String formatDateStr = "";
        try {
            tranDate = sdf.parse(date);
            // The month is unpadded but the day is padded, so "...0305" becomes "3月05日". A parse
            // failure leaves "".
            SimpleDateFormat formatter = new SimpleDateFormat("M月dd日"); // 将日期时间格式化

            formatDateStr = formatter.format(tranDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatDateStr;
    }


    /**
     * 时间转 data类型long
     */
    public static Long jsonToTimeInMillis(String time) {
        // The initial Date is only a placeholder. The result is the millisecond value of midnight
        // on the parsed yyyy-MM-dd, or 0 when parsing fails.
        Date date = new Date();// 以当前日期为基准进行试运算
        Long lastgetTimeInMillis = 0l;
        try {
            date = dateFormat.parse( time);// 将提交的日期格式转换
            lastgetTimeInMillis = date.getTime();// 取得试算日期的时间描述ms
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lastgetTimeInMillis;
    }

    /**
     * 时间转 data类型
     */
    public static Date jsonToAmOrPm(String time) {
        // On success the Date lies on the epoch day with the parsed HH:mm:ss. On a parse failure
        // the placeholder survives, so the current date and time are returned.
        Date date = new Date();// 以当前日期为基准进行试运算
        try {
            date = timeFormat.parse(time);// 将提交的日期格式转换
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * 获取时 Hour
     *
     * @param date
     * @return
     */
    public static int getHour(Date date) {
        // 0 to 23 hour of the day in the default zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取分 Minute
     *
     * @param date
     * @return
     */
    public static int getMinute(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE);
    }



    /**
     * Formats a second count as zero-padded "HH:mm:ss": 5 gives "00:00:05", 65 gives "00:01:05"
     * and 3725 gives "01:02:05".
     */
    public static String getTime(int timeS) {
        String timeC = "";
        String times = "";
        try {
            if (timeS < 10) {
                times = "00:00";
                timeC = times + ":0" + timeS;
            } else if (timeS < 60) {
                times = "00:00";
                timeC = times + ":" + timeS;
            } else if (timeS < 3600) {
                int comMin = timeS / 60;
                String s = "";
                String m = "";

                int comSec = timeS - (comMin * 60);
                if (comMin < 10) {
                    times = "00:0" + comMin;
                } else {
                    times = "00:" + comMin;
                }
                if (comSec < 10) {
                    s = times + ":0" + comSec;
                } else {
                    s = times + ":" + comSec;

                }
                timeC = s;


            } else if (timeS >= 3600) {
                // Hours are padded to two digits but not capped, so 360,000 s gives "100:00:00".
                int comh = timeS / 3600;
                String s = "";
                String m = "";

                int comMins = timeS - (comh * 3600);
                int comMin = comMins / 60;
                int comSec = comMins - (comMin * 60);
                if (comh < 10) {
                    times = "0" + comh;
                } else {
                    times = comh + "";
                }
                if (comMin < 10) {
                    m = times + ":0" + comMin;
                } else {
                    m = times + ":" + comMin;
                }
                if (comSec < 10) {
                    s = m + ":0" + comSec;
                } else {
                    s = m + ":" + comSec;
                }
                timeC = s;
            }

        } catch (Exception e) {

        }
        return timeC;
    }

    /**
     * 时间转 long类型秒
     *
     * @param
     * @return seconds
     */
    public static long formatTurnSecond(String strTime) {
        // A string of exactly five characters is read as "mm:ss"; any other length needs two
        // colons, as in "01:59:59" → 7199. A shorter "1:05" has no second colon, so substring
        // throws and the silent catch returns 0.
        long seconds=0;
        try {
            if (!TextUtils.isEmpty(strTime)) {
                if (strTime.length() == 5) {
                    int min_index = strTime.indexOf(":");
                    int minute = Integer.parseInt(strTime.substring(0, min_index));
                    int sencond = Integer.parseInt(strTime.substring(min_index + 1, strTime.length()));
                    seconds = seconds + minute * 60 + sencond;

                } else {
                    int min_index = strTime.indexOf(":");
                    int hour_index = strTime.indexOf(":", min_index + 1);
                    int hour = Integer.parseInt(strTime.substring(0, min_index));
                    int minute = Integer.parseInt(strTime.substring(min_index + 1, hour_index));
                    int sencond = Integer.parseInt(strTime.substring(hour_index + 1));
                    seconds = seconds + hour * 60 * 60 + minute * 60 + sencond;
                }
            }
        }catch (Exception e){

        }
        return seconds;

    }

    //01:59:59
    public static long formatTurnSecond2(String strTime) {
        // Like formatTurnSecond, but a string of six or more characters with exactly one colon is
        // read as minutes and seconds, so "120:30" gives 7230. Strings under five characters with
        // one colon still give 0.
        long seconds=0;
        try {
            if (!TextUtils.isEmpty(strTime)) {
                if (strTime.length() == 5) {
                    int min_index = strTime.indexOf(":");
                    int minute = Integer.parseInt(strTime.substring(0, min_index));
                    int sencond = Integer.parseInt(strTime.substring(min_index + 1, strTime.length()));
                    seconds = seconds + minute * 60 + sencond;

                } else {
                    if(strTime.length()>=6) {
                        // Counts colons by how much the length shrinks when they are removed.
                        int math=strTime.length()-strTime.replace(":","").length();
                        if(math==1){
                            int min_index = strTime.indexOf(":");
                            int minute = Integer.parseInt(strTime.substring(0, min_index));
                            int sencond = Integer.parseInt(strTime.substring(min_index + 1, strTime.length()));
                            seconds = seconds + minute * 60 + sencond;
                            return seconds;
                        }
                    }
                    int min_index = strTime.indexOf(":");
                    int hour_index = strTime.indexOf(":", min_index + 1);
                    int hour = Integer.parseInt(strTime.substring(0, min_index));
                    int minute = Integer.parseInt(strTime.substring(min_index + 1, hour_index));
                    int sencond = Integer.parseInt(strTime.substring(hour_index + 1));
                    seconds = seconds + hour * 60 * 60 + minute * 60 + sencond;
                }
            }
        }catch (Exception e){

        }
        return seconds;

    }


    /**
     * yyyy-MM-dd 与当前日期比较   return -1，0，1，10000
     *
     * @param time
     * @return

     */
    public static int JudgmentDay(String time) throws ParseException {
        // Compares by day of year only within the same year. Any other year gives OTHER_DAY, even
        // the 31st of December against the 1st of January. A string that is not yyyy-MM-dd throws
        // ParseException.
        Calendar c = Calendar.getInstance();
        Date d = new Date(System.currentTimeMillis());
        c.setTime(d);
        int day = c.get(Calendar.DAY_OF_YEAR);
        int year = c.get(Calendar.YEAR);
        Calendar c2 = Calendar.getInstance();
        Date d2 = TimeUtil.dateFormat.parse(time);
        c2.setTime(d2);
        int i = c2.get(Calendar.DAY_OF_YEAR);
        if (c2.get(Calendar.YEAR) != year) {
            return OTHER_DAY;
        }
        // The day-of-year difference is matched against the constants -1, 0 and 1; anything else
        // is OTHER_DAY.
        switch (i - day) {
            case YESTERDY:
                return YESTERDY;
            case TODAY:
                return TODAY;
            case TOMORROWDAT:
                return TOMORROWDAT;
            default:
                return OTHER_DAY;
        }
    }

    /**
     * 毫秒时间戳与当前日期比较是不是今天 return boolean
     *
     * @param time
     * @return
     */

    public static boolean isToday(long time) {
        // True only when the timestamp's year and day of year match now's, in the default zone.
        // Any exception gives false.
        try {
            Calendar c = Calendar.getInstance();
            Date d = new Date(System.currentTimeMillis());
            c.setTime(d);
            int day = c.get(Calendar.DAY_OF_YEAR);
            Calendar c2 = Calendar.getInstance();
            Date d2 = new Date(time);
            c2.setTime(d2);
            int i = c2.get(Calendar.DAY_OF_YEAR);
            if (c2.get(Calendar.YEAR) == c.get(Calendar.YEAR) && i - day == 0) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    public static long dateToStamp(String datetime) throws ParseException {
        // Expects a 12-digit "yyyyMMddHHmm" string. Null or empty gives 0, and a bad string throws
        // ParseException.
        return !TextUtils.isEmpty(datetime) ? (new SimpleDateFormat("yyyyMMddHHmm")).parse(datetime).getTime() : 0L;
    }
    /**
     * Seconds given as text become "HH:mm:ss", with hours padded to at least two digits: "3725"
     * gives "01:02:05". Non-numeric text throws NumberFormatException, and empty or null gives "".
     */
    public static String getWatchCurrTime(String sec) {
        if (!TextUtils.isEmpty(sec)) {
            int time = Integer.parseInt(sec);
            StringBuffer sb = new StringBuffer();
            sb.append(time / 3600 < 10 ? "0" + time / 3600 + ":" : "" + time / 3600 + ":");
            sb.append(time % 3600 / 60 < 10 ? "0" + time % 3600 / 60 + ":" : "" + time % 3600 / 60 + ":");
            sb.append(time % 3600 % 60 < 10 ? "0" + time % 3600 % 60 : "" + time % 3600 % 60);
            return sb.toString();
        } else {
            return "";
        }
    }


    public static String transFormTime(String time) {
        try {
            // Reformats "yyyy-MM-dd HH:mm:ss" as "yyyy/MM/dd" (transFormTime2 uses "yyyy.MM.dd").
            // Any failure returns the input unchanged.
            Date date = datetimeFormat.parse(time);
            return datetimeFormatEllip.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }
    }

    public static String transFormTime2(String time) {
        try {
            Date date = datetimeFormat.parse(time);
            return dateFormat2.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }
    }



    /**
     * Same output as transFormTime, but a parse failure throws instead of returning the input, and
     * empty or null gives "".
     */
    public static String dateToFormat(String datetime) throws ParseException {
        if(!TextUtils.isEmpty(datetime)){
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");
            // 将时间转换为 yyyy/MM/dd 格式
            Date date = sdf1.parse(datetime);
            String stamp = sdf2.format(date);
            return stamp;
        }else{
            return "";
        }
    }


    /**
     * 时间转 data类型long
     */
    public static Long jsonToTimeInMillis2(String time) {
        // Full "yyyy-MM-dd HH:mm:ss" to milliseconds; a parse failure leaves 0.
        Date date = new Date();// 以当前日期为基准进行试运算
        Long lastgetTimeInMillis = 0l;
        try {
            date = datetimeFormat.parse( time);// 将提交的日期格式转换
            lastgetTimeInMillis = date.getTime();// 取得试算日期的时间描述ms
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lastgetTimeInMillis;
    }


    public static String converTimeToText(long timeMillis) {


        String datetime = "";
        // cal is now and pre is the argument. The year check runs first, so any different year,
        // even one day apart across New Year, shows the full date with year.
        Calendar cal = Calendar.getInstance();
        Calendar pre = Calendar.getInstance();
        try {
            pre.setTimeInMillis(timeMillis);
            //判断年份，如果年份与当前年份不同，直接返回具体的日期。
            if (cal.get(Calendar.YEAR) != pre.get(Calendar.YEAR)) {
                datetime = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(timeMillis));
                return datetime;
            }

            //判断日期，今年的日期，则判断是否当天，否则直接返回具体的日期。
            int day = cal.get(Calendar.DAY_OF_YEAR);
            int preDay = pre.get(Calendar.DAY_OF_YEAR);
            if (day == preDay) {
                datetime = "今天 " + new SimpleDateFormat("HH:mm").format(new Date(timeMillis));
                return datetime;
            }
            //其他日期，判断是否是昨天或明天时间，否则返回具体的时间日期。
            int offsetDay = day - preDay;
            if (offsetDay == 1) {
                datetime = "昨天" + " " + new SimpleDateFormat("HH:mm").format(new Date(timeMillis));
            } else if (offsetDay == -1) {
                datetime = "明天" + " " + new SimpleDateFormat("HH:mm").format(new Date(timeMillis));
            } else {
                datetime = new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(timeMillis));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datetime;
    }
    


    /**
     * 获取时间差(自然)
     * 未来时间，显示：年-月-日
     * 1分钟之内，显示：刚刚
     * 1-59分钟，显示：xx分钟前
     * 1-24小时，显示：xx小时前
     * 昨天，显示：1天前
     * 前天，显示：2天前
     * 更早，同年显示：月-日，跨年显示：年-月-日
     */
    public static String getTimeSpanForNatural(long timeMillis) {
        // This default is kept when the 1-to-2-day span lands on the previous calendar day. Any
        // exception replaces it with "".
        String timeSpan ="1天前";
        try {
            Calendar pre = Calendar.getInstance();
            pre.setTimeInMillis(timeMillis);
    
            Calendar cal = Calendar.getInstance();
            long span = cal.getTimeInMillis() - timeMillis;
            String tsStr= getTimeStr(timeMillis);
            // getTimeStr gives "yyyy-MM-dd HH:mm:ss", so splitting on the space gives the date and
            // time halves.
            String dateStr=tsStr.split(" ")[0];
            String timeStr=tsStr.split(" ")[1];
    
            String[] dateStrsplit=dateStr.split("-");
            String[] timeStrsplit=timeStr.split(":");
            if(dateStrsplit!=null&&dateStrsplit.length>0){
                for (int i=0;i<dateStrsplit.length;i++){
                    // Drops one leading zero from each date part, so "03" becomes "3". The year is
                    // never affected, which yields unpadded "y-M-d" and "M-d".
                    if(!TextUtils.isEmpty(dateStrsplit[i])&&dateStrsplit[i].startsWith("0")){
                        dateStrsplit[i]=dateStrsplit[i].substring(dateStrsplit[i].indexOf("0")+1);
                    }
                }
            }
            
            // A future timestamp shows the full unpadded date.
            if (span < 0) {
                timeSpan = dateStrsplit[0]+"-"+dateStrsplit[1]+"-"+dateStrsplit[2];
            } else if (span < 1000 * 60) {
                timeSpan = "刚刚";
            } else if (span < oneHour) {
                timeSpan = (int) (span / (1000 * 60)) + "分钟前";
            } else if (span < oneDay) {
                timeSpan = (int) (span / oneHour) + "小时前";
            } else if (span < 2 * oneDay) {
                // Same year: previous day of year keeps "1天前", otherwise "2天前". Across years, only
                // the 31st followed by the 1st keeps "1天前".
                if(isSameYear(pre,cal)){
                    if((pre.get(Calendar.DAY_OF_YEAR)+1)!=cal.get(Calendar.DAY_OF_YEAR)){
                        timeSpan = "2天前";
                    }
                }else{
                    if(pre.get(Calendar.DAY_OF_MONTH)!=31||cal.get(Calendar.DAY_OF_MONTH)!=1){
                        timeSpan = "2天前";
                    }
                }
            } else if (span < 3 * oneDay) {
                // Two calendar days back shows "2天前"; otherwise "M-d". Across years, only the
                // 31st→2nd and 30th→1st pairs count as two days back; other pairs show the full
                // date.
                if(isSameYear(pre,cal)){
                    if((pre.get(Calendar.DAY_OF_YEAR)+2)!=cal.get(Calendar.DAY_OF_YEAR)){
                        timeSpan = dateStrsplit[1]+"-"+dateStrsplit[2];
                    }else{
                        timeSpan = "2天前";
                    }
                }else{
                    if((pre.get(Calendar.DAY_OF_MONTH)!=31||cal.get(Calendar.DAY_OF_MONTH)!=2)
                            &&(pre.get(Calendar.DAY_OF_MONTH)!=30||cal.get(Calendar.DAY_OF_MONTH)!=1)){
                        timeSpan = dateStrsplit[0]+"-"+dateStrsplit[1]+"-"+dateStrsplit[2];
                    }else{
                        timeSpan = "2天前";
                    }
                }
            }else if (span < oneYear) {
                if(isSameYear(pre,cal)){
                    timeSpan = dateStrsplit[1]+"-"+dateStrsplit[2];
                }else{
                    timeSpan = dateStrsplit[0]+"-"+dateStrsplit[1]+"-"+dateStrsplit[2];
                }
            }else {
                timeSpan = dateStrsplit[0]+"-"+dateStrsplit[1]+"-"+dateStrsplit[2];
            }
        }catch (Exception e){
            e.printStackTrace();
            timeSpan = "";
        }
        return timeSpan;
    }
    
    
    // 毫秒转为 yyyy-MM-dd HH:mm:ss 字符串
    public static String getTimeStr(long time){
        // Zero-padded "yyyy-MM-dd HH:mm:ss" in the default zone. getTimeSpanForNatural splits this
        // layout.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt = new Date(time);
        return format.format(dt);
    }
    
    /**
     * 判断是不是同年
     *
     * @param cal1
     * @param cal2
     * @return
     */
    private static boolean isSameYear(Calendar cal1, Calendar cal2) {
        // Compares only the YEAR fields.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
    }
    
    
    /*
    判断是否为今年
     */
    public static boolean isThisYear(long timeStamp){
        // Formats both the timestamp and now as "yyyy" and compares the strings.
        Date date=new Date(timeStamp);
        return isThisTime(date,"yyyy");
    }
    
    public static String getMmdd(long timeStamp) {
        
        // Zero-padded "MM-dd" from a millisecond value.
        return new SimpleDateFormat("MM-dd").format(timeStamp);
    }
    
    /*
   判断按给定格式是否与当前时间相同
    */
    private static boolean isThisTime(Date date, String pattern) {
        // The pattern sets the precision: both dates are formatted with it and the strings
        // compared, so "yyyy-MM-dd" would test the same day.
        SimpleDateFormat sdf=new SimpleDateFormat(pattern);
        String param=sdf.format(date);//参数时间
        String now=sdf.format(new Date());//当前时间
        if(param.equals(now)){
            return true;
        }
        return false;
    }

}
