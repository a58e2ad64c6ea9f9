/*
 * Static helpers that format epoch-millisecond timestamps with shared SimpleDateFormat patterns,
 * build label lists of days, years and months, and turn counts of seconds, minutes or milliseconds
 * into readable spans such as "x小时x分钟" or "hh:mm:ss". Every timestamp formatter goes through
 * getTime(long, SimpleDateFormat), so they all reuse the same static format objects. The span
 * helpers are self-contained and share no state.
 */
package com.yh.librarycommon.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描 述：时间工具类
 */
public class TimeUtil {
    /**
     * Throwing here stops instantiation even through reflection, so the class is only ever used
     * through its static members.
     */
    private TimeUtil() {
        throw new AssertionError();
    }

    /**
     * Built once at class load and reused by every call that names it; the patterns format in the
     * JVM default time zone and locale.
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat DATE_FORMAT_M = new SimpleDateFormat("yy-MM-dd HH:mm");
    public static final SimpleDateFormat DATE_FORMAT_MONTH = new SimpleDateFormat("MM-dd");
    public static final SimpleDateFormat DATE_FORMAT_CHINESE = new SimpleDateFormat("yyyy年MM月dd日");


    /**
     * Wraps the millisecond value in a Date, so the text depends on the default time zone; for
     * example, 0 formats as 1970-01-01 08:00:00 with DEFAULT_DATE_FORMAT in a UTC+8 zone.
     */
    public static String getTime(long time, SimpleDateFormat dateFormat) {
        return dateFormat.format(new Date(time));
    }

    /**
     * @return MM-dd
     */
    public static String getMonthTime(long time) {
        return getTime(time, DATE_FORMAT_MONTH);
    }

    /**
     * @return yyyy-MM-dd HH:mm
     */
    public static String getDateTime(long time) {
        return getTime(time, DATE_FORMAT);
    }


    /**
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String getTime(long time) {
        return getTime(time, DEFAULT_DATE_FORMAT);
    }

    /**
     * @return yyyy-MM-dd
     */
    public static String getShortTime(long time) {
        return getTime(time, DATE_FORMAT_DATE);
    }

    /**
     * @return  yy-MM-dd HH:mm
     */
    public static String getMediumTime(long time) {
        return getTime(time, DATE_FORMAT_M);
    }

    /**
     * @return yyyy年MM月dd日
     */
    public static String getChineseTime(long time) {
        return getTime(time, DATE_FORMAT_CHINESE);
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }


    /**
     * Steps one calendar day at a time from date to date2 inclusive, giving MM-dd labels; e.g. Jan
     * 30 to Feb 1 yields 01-30, 01-31, 02-01. The time of day of date is kept on each step, so if
     * it is later than date2's the final day is left out; the list is empty when date is after
     * date2.
     */
    public static List<String> getDate(Date date, Date date2) {
        List<String> lDate = new ArrayList<String>();
        SimpleDateFormat sd = new SimpleDateFormat("MM-dd");
        Calendar calendar = Calendar.getInstance();
        while (date.getTime() <= date2.getTime()) {
            String string = sd.format(date);
            lDate.add(string);
            calendar.setTime(date);
            calendar.add(Calendar.DATE, 1);
            date = calendar.getTime();

        }
        return lDate;
    }

    /**
     * Runs from startYear up to the current calendar year inclusive, appending 年 to each; if
     * startYear is the current year there is one entry, and if it is later the list is empty.
     */
    public static List<String> getYear(int startYear) {
        List<String> list = new ArrayList<String>();
        Calendar date = Calendar.getInstance();
        int endYear = date.get(Calendar.YEAR);
        while (startYear <= endYear) {
            list.add(startYear+"年");
            startYear++;
        }
        return list;
    }

    /**
     * Same range as getYear but with bare year numbers, so the two lists line up by index.
     */
    public static List<String> getYearNum(int startYear) {
        List<String> list = new ArrayList<String>();
        Calendar date = Calendar.getInstance();
        int endYear = date.get(Calendar.YEAR);
        while (startYear <= endYear) {
            list.add(startYear+"");
            startYear++;
        }
        return list;
    }

    /**
     * Unpadded labels 1月 to 12月, in the same order as getMonthNum's zero-padded values, so index i
     * maps between them.
     */
    public static List<String> getMonth() {
        List<String> list = new ArrayList<String>();
        list.add(1 + "月");
        list.add(2 + "月");
        list.add(3 + "月");
        list.add(4 + "月");
        list.add(5 + "月");
        list.add(6 + "月");
        list.add(7 + "月");
        list.add(8 + "月");
        list.add(9 + "月");
        list.add(10+ "月");
        list.add(11 + "月");
        list.add(12+"月");
        return list;
    }

    public static List<String> getMonthNum() {
        List<String> list = new ArrayList<String>();
        list.add("01");
        list.add("02");
        list.add("03");
        list.add("04");
        list.add("05");
        list.add("06");
        list.add("07");
        list.add("08");
        list.add("09");
        list.add("10");
        list.add("11");
        list.add("12");
        return list;
    }


    /**
     * Rounds seconds up to whole minutes with a floor of one minute: 59 gives 1分钟, 120 gives 2分钟,
     * 121 gives 3分钟; zero and negative values also give 1分钟.
     */
    public static String sessionTime(int time) {
        String result = "";
        if (time < 60) {
            result = "1分钟";
        } else {
            if (time % 60 == 0) {
                result = time / 60 + "分钟";
            } else {
                result = time / 60 + 1 + "分钟";
            }
        }
        return result;
    }

    /**
     * Produces mLastDay labels ending at date and going backwards, newest first, as MM月dd日; with
     * mLastDay 3 and date Mar 2 the list is 03月02日, 03月01日, then the last day of February. A value
     * of zero or less gives an empty list.
     */
    public static List<String> getDate(Date date, int mLastDay) {
        List<String> lDate = new ArrayList<String>();
        SimpleDateFormat sd = new SimpleDateFormat("MM月dd日");
        Calendar calendar = Calendar.getInstance();
        int day = mLastDay;
        while (day>=1) {
            day--;
            String string = sd.format(date);
            lDate.add(string);
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -1);
            date = calendar.getTime();
        }
        return lDate;
    }

    /**
     * 秒值转为 x秒 / x分x秒 / x小时x分x秒
     *
     * @param second 秒值
     */
    public static String getTime(int second) {
        // Negative input falls into this branch, e.g. -5 gives -5秒. Larger values keep zero parts
        // unpadded: 3725 gives 1小时2分5秒 and 3600 gives 1小时0分0秒.
        if (second < 60) {
            return second + "秒";
        }
        if (second < 3600) {
            int minute = second / 60;
            int rest = second - minute * 60;
            return minute + "分" + rest + "秒";
        }
        int hour = second / 3600;
        int remain = second - hour * 3600;
        int minute = remain / 60;
        int rest = remain - minute * 60;
        return hour + "小时" + minute + "分" + rest + "秒";
    }

    /**
     * 以分钟为单位，x小时x分钟
     *
     * @param diff 分钟值
     */
    public static String minute2FitTimeSpan(long diff) {
        // Greedy split into hours, then minutes; a unit is appended only when the remainder
        // reaches it, so zero parts are skipped: 60 gives 1小时, 61 gives 1小时1分钟, and 0 or negative
        // gives 0分钟.
        String[] units = {"小时", "分钟"};
        StringBuilder str = new StringBuilder();
        int[] units2 = {60, 1};
        for (int i = 0; i < 2; i++) {
            if (diff >= units2[i]) {
                long temp = diff / units2[i];
                diff -= units2[i] * temp;
                str.append(temp).append(units[i]);
            }
        }
        return "".equals(str.toString()) ? "0分钟" : str.toString();
    }

    /**
     * 以秒为单位，x小时x分钟
     *
     * @param diff 秒值
     */
    public static String second2FitTimeSpan(long diff) {
        // Seconds below a full minute are dropped after the split: 3659 gives 1小时 and 59 gives
        // 0分钟.
        String[] units = {"小时", "分钟"};
        StringBuilder str = new StringBuilder();
        int[] units2 = {60 * 60, 60};
        for (int i = 0; i < 2; i++) {
            if (diff >= units2[i]) {
                long temp = diff / units2[i];
                diff -= units2[i] * temp;
                str.append(temp).append(units[i]);
            }
        }
        return "".equals(str.toString()) ? "0分钟" : str.toString();
    }

    /**
     * 以秒为单位，x小时x分钟x秒
     *
     * @param diff 秒值
     */
    public static String timeText(long diff) {
        // Same greedy split down to seconds, skipping zero parts: 3601 gives 1小时1秒.
        String[] units = {"小时", "分钟", "秒"};
        StringBuilder str = new StringBuilder();
        int[] units2 = {60 * 60, 60, 1};
        for (int i = 0; i < 3; i++) {
            if (diff >= units2[i]) {
                long temp = diff / units2[i];
                diff -= units2[i] * temp;
                str.append(temp).append(units[i]);
            }
        }
        return "".equals(str.toString()) ? "0秒" : str.toString();
    }

    /**
     * 以秒为单位，时:分:秒
     *
     * @param diff 秒值
     */
    public static String timeText2(long diff) {
        // Always emits three fields, writing 00 for any unit the value doesn't reach: 65 gives
        // 00:01:05. Hours above 99 print in full, and negative input gives 00:00:00.
        String[] units = {":", ":", ""};
        StringBuilder str = new StringBuilder();
        int[] units2 = {60 * 60, 60, 1};
        for (int i = 0; i < 3; i++) {
            if (diff >= units2[i]) {
                long temp = diff / units2[i];
                diff -= units2[i] * temp;
                str.append(temp <= 9 ? "0" + temp : String.valueOf(temp)).append(units[i]);
            } else {
                if (i == 2) {
                    str.append("00");
                    continue;
                }
                str.append("00:");
            }

        }
        return str.toString();
    }

    /**
     * 毫秒值转为 时:分:秒
     */
    public static String getAssessmentTime(long times) {
        // Truncates to whole seconds and pads each field to two digits: 3,725,500 ms gives hour 1,
        // minute (125500/60000)=2, second 5, so 01:02:05.
        int oneSecond = 1000;
        int oneMinute = 60 * oneSecond;
        int oneHour = 60 * oneMinute;

        long hour = (times) / oneHour;
        long minute = (times - hour * oneHour) / oneMinute;
        long second = (times - hour * oneHour - minute * oneMinute) / oneSecond;

        StringBuffer sb = new StringBuffer();


        if (hour >= 10) {
            sb.append(hour + ":");
        } else if (hour == 0) {
            sb.append("00:");
        } else {
            if (hour < 10) {
                sb.append("0" + hour + ":");
            }
        }

        if (minute >= 10) {
            sb.append(minute + ":");
        } else if (minute == 0) {
            sb.append("00:");
        } else {
            if (minute < 10) {
                sb.append("0" + minute + ":");
            }
        }

        if (second >= 10) {
            sb.append(second);
        } else if (second == 0) {
            sb.append("00");
        } else {
            if (second < 10) {
                sb.append("0" + second);
            }
        }
        return sb.toString();
    }


}
