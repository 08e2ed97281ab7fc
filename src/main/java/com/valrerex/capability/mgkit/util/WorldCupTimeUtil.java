/*
 * Turns millisecond timestamps into Chinese date and time labels for match listings, and picks a
 * match's background drawable from its start and end times. All date fields come from Calendar and
 * SimpleDateFormat in the device's default time zone, so the labels follow local calendar days.
 * The one shared mutable state is isDayAfterToday. getFussBallSpieleMatchLiveTime rewrites it on
 * every call, and callers read it through isDayAfterToday() afterwards, so it only describes the
 * most recent call. Relative labels come from diffDay and showDateDetail; live, reservation and
 * replay status comes from ifLiveTimeIsDif or isLive, which use different number codes.
 */
package com.valrerex.capability.mgkit.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.valrerex.capability.awesome.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WorldCupTimeUtil {

    public static final int DAY_BEFORE_TODAY = -1;
    public static final int DAY_IS_TODAY = 0;
    public static final int DAY_AFTER_TODAY = 1;

    public static final String YESTERDAY = "昨天";
    public static final String TODAY = "今天";
    public static final String TOMORROW = "明天";
    public static final String BEFORE_YESTERDAY = "前天";
    public static final String AFTER_TOMORROW = "后天";
    /**
     * Indexed by Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday, so slot 0
     * is an empty filler.
     */
    public static String dayOfWeek[] = {"", "日", "一", "二", "三", "四", "五", "六"};
    public  static  final int DEFAULT_PERIOD = 8;
    /**
     * Set by either initPeriod overload and starts at DEFAULT_PERIOD.
     */
    private static int mPeriod  = DEFAULT_PERIOD;
    public  static final int SHARE_URL_IS_RDV = -1;//预约
    public  static final int SHARE_URL_IS_REVIEW = 0;//回放
    public  static final int SHARE_URL_IS_LIVE = 1;//直播
    /**
     * 判断这场比赛是在今日还是前后日（是前一日还是后一日）
     */
    public static int isDayAfterToday = -1;



    /**
     * The review flag is checked first, then the calendar flag. Only when both are false does the
     * live status choose between the reservation (1), on-air (0) and replay (-1) icons.
     */
    public static Drawable getFussballMatchInfoBg(Context context, Long startTime, Long endTime, boolean mIsReview, boolean mIsInCalender) {
        if (mIsReview) {
            return context.getResources().getDrawable(R.drawable.icon_fussball_review_match);
        }
        if (mIsInCalender) {
            return context.getResources().getDrawable(R.drawable.icon_fussball_in_calender);
        }
        switch (ifLiveTimeIsDif(startTime, endTime)) {
            case 1:
                return context.getResources().getDrawable(R.drawable.icon_fussball_rdv);
            case 0:
                return context.getResources().getDrawable(R.drawable.icon_fussball_onair);
            case -1:
                return context.getResources().getDrawable(R.drawable.icon_fussball_review_match);
            default:
                return context.getResources().getDrawable(R.drawable.icon_fussball_rdv);
        }

    }

    /**
     * Parses yyyyMMdd as local midnight. If parsing fails, the Date made on entry is kept, so the
     * current time is returned instead.
     */
    public static long fromKeyGetDate(String key) {//yyyyMMdd
        Date date = new Date();
        SimpleDateFormat dataForm = new SimpleDateFormat("yyyyMMdd");
        try {
            date = dataForm.parse(key);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * @param time        比赛开始时间,用于计算时区
     * @param currendTime
     * @return
     */
    public static String getFussBallSpieleMatchLiveTime(long time, Long currendTime) {
        String result = "";
        if (time == 0l) {
            return result;
        }
        int year, month, day, week;
        int nyear, nmonth, nday;
        Date date = new Date(time);
        Date crentDate = new Date(currendTime);

        year = getYear(date);
        month = getMonth(date);
        day = getDay(date);
        week = getWeek(date);
        long diveTime = currendTime - time;
        nday = getDay(crentDate);
        nmonth = getMonth(crentDate);
        nyear = getYear(crentDate);
        StringBuffer resultBuFfer = new StringBuffer();
        // Reset first, so any branch that does not set a value leaves -1.
        setDayAfterToday(-1);
        // Both the 24-hour window and an equal day of month are needed, so a match 20 hours ahead
        // that lands on the next date does not count as today.
        if (diveTime <= 86400000l && diveTime > -86400000l && nday == day) {//今日
            result = TODAY;
            setDayAfterToday(0);
        } else if (diveTime < 0 && diveTime >= -1 * 86400000 * 2) {//明日
            // 明天 appears only when the match falls on the calendar day after today. Otherwise a
            // year prefix is shown only when the years differ and the match day
            // is not the 1st.
            result = isNextDay(currendTime, month, day) ? TOMORROW : day != 1 && year != nyear ? year + "年" : "";//明日
            setDayAfterToday(1);
        } else if (diveTime > 0l && diveTime <= 2 * 86400000l) {//昨日
            result = (nday != 1 && nday - day == 1) || (nday == 1 && nday < day) ?//昨天
                    YESTERDAY : year != nyear ? year + "年" : "";
        } else {//上个月最后一天成为，下个月的第一天。
            result = year != nyear ? year + "年" : "";
            // Only a match more than three days ahead is flagged as after today here. Past matches
            // keep the -1 set at the top.
            if (diveTime < -1 * 86400000 * 3) {
                setDayAfterToday(1);
            }
        }

        return resultBuFfer.append(result).append(" ").append(month > 9 ? month : "0" + month).append("月").append(day > 9 ? day : "0" + day).append("日").append(" ").append("周").append(dayOfWeek[week]).toString();
    }

    public static void setDayAfterToday(int isDayAfterToday) {
        WorldCupTimeUtil.isDayAfterToday = isDayAfterToday;
    }

    public static int isDayAfterToday() {
        return isDayAfterToday;
    }

    /**
     * Only month and day of month are compared, not the year. In the same month, any day from
     * today on counts. Across months, only the 1st of the next month counts: now in December gives
     * 12 % 12 + 1 = 1, so the 1st of January is accepted.
     */
    public static boolean isMacthInCurrent(long matchTime) {//比赛是在今日或之后
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (matchTime <= 0) return false;
        Date date = new Date(matchTime);
        Date crentDate = new Date(currentTime);
        int day = getDay(date);
        int nday = getDay(crentDate);
        int month = getMonth(date);
        int nmonth = getMonth(crentDate);
        if (month == nmonth) {
            if (nday == day) {//今日
                return true;
            } else return day > nday;
        } else {
            return month == nmonth % 12 + 1 && day == 1;
        }
    }

    public static String getFussballSpieleHourAndMinuet(Long time) {
        String result = "";
        if (time == 0l) {
            return result;
        }
        Date date = new Date(time);
        // Pads hour and minute separately, so 9:05 becomes "09:05".
        result = new StringBuffer().append(getHour(date) > 9 ? getHour(date) : "0" + getHour(date)).append(":").append(getMinuet(date) > 9 ? getMinuet(date) : "0" + getMinuet(date)).toString();

        return result;
    }

    public static int getHour(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(cal.HOUR_OF_DAY);
    }

    public static int getMinuet(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(cal.MINUTE);
    }

    public static int getYear(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar months are zero-based, so adding one gives 1 to 12.
        return cal.get(Calendar.MONTH) + 1;
    }

    public static int getWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public static int getDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * @param start   直播开始时间
     * @param end     直播结束时间
     * @return 1预约，0直播中，-1回放
     */
    public static int ifLiveTimeIsDif(Long start, Long end) {
        if (start == null) return 1;
        Long now = Calendar.getInstance().getTimeInMillis();
        return now < start ? 1 : (now > end ? -1 : 0);
    }

    /**
     * 时间戳转换为日期
     *
     * @param time
     * @return
     */
    public static String
    stampToDate(long time) {
        String result;// 转换为年月日
        // Default locale and time zone, with a 24-hour clock.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        result = format.format(new Date(time));
        return result;
    }

    /**
     * 初始化周期
     *
     * @param period
     */
    public static void initPeriod(String period) {
        // Integer.parseInt throws NumberFormatException on non-numeric text. Null or empty text
        // leaves the period unchanged.
        if (period != null && !TextUtils.isEmpty(period)) {
            mPeriod = Integer.parseInt(period);
        }
    }
    /**
     * 初始化周期
     *
     * @param period
     */
    public static void initPeriod(int period) {
        mPeriod = period;
    }

    /**
     * Always pads month and day to two digits.
     */
    public static String
    getToday(Long time) {

        return getToday(time, true);

    }

    /**
     * @param time
     * @param isReview true 月、日不足两位时补0； false 不补0
     * @return
     */
    public static String
    getToday(Long time, boolean isReview) {
        String firstPart = "";
        StringBuffer resultBuFfer = new StringBuffer();

        Calendar calSys = Calendar.getInstance();
        Date dateSys = new Date(System.currentTimeMillis());
        calSys.setTime(dateSys);

        Calendar calTime = Calendar.getInstance();
        Date dateTime = null;
        try {
            dateTime = new Date(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        calTime.setTime(dateTime);
        int year = getYear(dateTime);
        int month = getMonth(dateTime);
        int day = getDay(dateTime);
        int week = getWeek(dateTime);

        boolean isThisYear = false;
        int days = diffDay(dateTime, dateSys);
        // Within one calendar day either way, the 昨天, 今天 or 明天 label is shown with no year.
        // Otherwise the year is followed by 年, e.g. "年05月08日 周三" after the year digits.
        if (Math.abs(days) <= 1) {
            isThisYear = true;
            firstPart = showDateDetail(days, time);
        } else {
            firstPart = String.valueOf(year);
        }

        return resultBuFfer.append(firstPart)
                .append(isThisYear ? TextUtils.isEmpty(firstPart) ? "" : " " : "年")
                .append(month > 9 ? month : isReview ? "0" + month : month + "")
                .append("月")
                .append(day > 9 ? day : isReview ? "0" + day : day + "")
                .append("日")
                .append(" ")
                .append("周")
                .append(dayOfWeek[week])
                .toString();
    }


    /**
     * @param time
     * @param isReview true 月、日不足两位时补0； false 不补0
     * @return
     */
    public static String
    getTodayNew(Long time, boolean isReview) {
        String firstPart = "";
        StringBuffer resultBuFfer = new StringBuffer();

        Calendar calSys = Calendar.getInstance();
        Date dateSys = new Date(System.currentTimeMillis());
        calSys.setTime(dateSys);

        Calendar calTime = Calendar.getInstance();
        Date dateTime = null;
        try {
            dateTime = new Date(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        calTime.setTime(dateTime);
        int year1 = getYear(dateSys);
        int year2 = getYear(dateTime);
        int month = getMonth(dateTime);
        int day = getDay(dateTime);
        int week = getWeek(dateTime);

        boolean isThisYear;
        int days = diffDay(dateTime, dateSys);
        // Unlike getToday, the year is dropped for any date in the current year. For dates more
        // than a day away, showDateDetail returns "", so no separator is added and the text starts
        // directly with the month.
        if (year1 == year2) {
            isThisYear = true;
            firstPart = showDateDetail(days, time);
        } else {
            isThisYear = false;
            firstPart = String.valueOf(year2);
        }

        return resultBuFfer.append(firstPart)
                .append(isThisYear ? TextUtils.isEmpty(firstPart) ? "" : " " : "年")
                .append(month > 9 ? month : isReview ? "0" + month : month + "")
                .append("月")
                .append(day > 9 ? day : isReview ? "0" + day : day + "")
                .append("日")
                .append(" ")
                .append("周")
                .append(dayOfWeek[week])
                .toString();
    }

    /**
     * Returns whole local days from date2's midnight to date1's midnight, so the result is
     * positive when date1 is later. Formatting and re-parsing with the same pattern cuts off the
     * time of day. If re-parsing fails, the raw timestamp is used.
     */
    public static int diffDay(Date date1, Date date2) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        long dateTimeMidnight = 0;
        long dateSysMidnight = 0;
        try {
            dateSysMidnight = df.parse(df.format(date1)).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            dateSysMidnight = date1.getTime();
        }
        try {
            dateTimeMidnight = df.parse(df.format(date2)).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            dateTimeMidnight = date2.getTime();
        }
        long mills = dateSysMidnight - dateTimeMidnight;
        // Both values are local midnights in the default zone, and the quotient is rounded to the
        // nearest whole day. For example, 20240503 minus 20240501 gives 172,800,000 ms, which is 2.
        int day = (int) Math.round(mills / (24 * 60 * 60 * 1000d));
        return day;

    }

    /**
     * 该直播结束时间后是回放，该直播在直播时间段是直播
     *
     * @param start
     * @param end
     * @param time
     * @return 1=直播中、0=回放、-1=预约
     */
    public static int isLive(long start, long end, long time) {
        // Uses different codes from ifLiveTimeIsDif: before start gives -1. An end of 0 means
        // open-ended, so the match stays live. A time exactly at end gives 0, and a time equal to
        // start gives 1.
        if (time < start) return -1;
        else if (time > start) {
            if (end == 0l || time < end) {
                return 1; //现在时间在直播时间段
            } else {
                return 0;//时间在结束后  回放
            }
        }
        return 1;
    }


    /**
     * Adds one calendar day to the current time and compares only month and day. On the 31st of
     * December this yields January 1st, whatever the year.
     */
    private static boolean isNextDay(long currendTime, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(currendTime);
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return cal.get(Calendar.MONTH) + 1 == month && cal.get(Calendar.DAY_OF_MONTH) == day;
    }

    /**
     * Only days is used. Values outside -1 to 1 give an empty string.
     */
    private static String showDateDetail(int days, Long time) {
        String result = "";
        switch (days) {
            case -1:
                result = YESTERDAY;
                break;
            case 0:
                result = TODAY;
                break;
            case 1:
                result = TOMORROW;
                break;
            default:
                break;
        }
        return result;
    }

}
