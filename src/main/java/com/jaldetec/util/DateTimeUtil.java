/*
 * Formats epoch timestamps into Chinese calendar-style strings, and works out day-aligned period
 * boundaries, relative labels and countdowns. The shared static SimpleDateFormat fields serve the
 * prettyTime family. The getDateSubstr helpers build a new formatter on every call and take
 * seconds rather than milliseconds. currentTimeMillis adds the timeDelta stored by setDelta, but
 * only getSpecifiedTime, getCurrentHour and isZeroTime read the clock through it. The other
 * relative methods use System.currentTimeMillis or a fresh Calendar, so they ignore the delta. Day
 * comparisons use DAY_OF_YEAR from a Calendar in the default zone.
 */
package com.jaldetec.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateTimeUtil {
	
	/**
	 * Patterns use Chinese year, month and day separators; a single M or d drops the leading zero,
	 * so March 5 gives 3月5日 here while sdf_MM_dd gives 03月05日.
	 */
	public static SimpleDateFormat sdf_M_d = new SimpleDateFormat("M月d日");
	public static SimpleDateFormat sdf_MM_dd = new SimpleDateFormat("MM月dd日");
	public static SimpleDateFormat sdf_M_d_HH_mm = new SimpleDateFormat("M月d日 HH:mm");
	public static SimpleDateFormat sdf_yyyy_M_d_HH_mm = new SimpleDateFormat("yyyy年M月d日 HH:mm");
	public static SimpleDateFormat sdf_yyyy_M_d = new SimpleDateFormat("yyyy年M月d日");
	public static SimpleDateFormat sdf_yyyy_M_d_HH_mm_ss = new SimpleDateFormat("yyyy年M月d日 HH:mm:ss");
	/**
	 * EEEE gives the full weekday name in the default locale.
	 */
	public static SimpleDateFormat sdf_yy_MM_dd_EEEE = new SimpleDateFormat("yy年 MM月dd日 EEEE");
	public static SimpleDateFormat sdf_yy_M_d_HH_mm = new SimpleDateFormat("yy年 M月d日 HH:mm");
	public static SimpleDateFormat sdf_yy_M_d = new SimpleDateFormat("yy年M月d日");
	public static SimpleDateFormat sdf2_yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat sdf2_yy_MM_dd = new SimpleDateFormat("yy-MM-dd");
	public static SimpleDateFormat sdf_HH_mm = new SimpleDateFormat("HH:mm");
	public static SimpleDateFormat sdf_HH_mm_ss = new SimpleDateFormat("HH:mm:ss");
	public static SimpleDateFormat sdf_mm_ss = new SimpleDateFormat("mm:ss");
	public static SimpleDateFormat sdf_yyyy_MM_dd_HH_mm_ss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public static SimpleDateFormat sdf_yy_MM_dd = new SimpleDateFormat("yy年MM月dd日");
	public static SimpleDateFormat sdf_yyyy_MM_dd = new SimpleDateFormat("yyyy年MM月dd日");
	
	/**
	 * These products are computed in int before widening to long; 86,400,000 still fits in an int,
	 * so the value is exact.
	 */
	public static long millisPerDay = 24 * 60 * 60 * 1000;
	public static long millisPerHour = 60 * 60 * 1000;
	public static long millisPerMinute = 60 * 1000;
	/**
	 * Offset in milliseconds that currentTimeMillis adds to the system clock; it stays zero until
	 * setDelta is called.
	 */
	public static long timeDelta = 0;
	
	/**
	 * The input is in seconds and is multiplied by 1000, so 86400 becomes 86,400,000 ms, one day
	 * after the epoch, formatted in the default zone.
	 */
	public static String getDateSubstr(long time){
		SimpleDateFormat temp = new SimpleDateFormat("yy-MM-dd");
		return temp.format(new Date(time*1000));
	}

	/**
	 * Same seconds-based input as getDateSubstr, but with a four-digit year.
	 */
	public static String getDateSubst(long time){
		SimpleDateFormat temp = new SimpleDateFormat("yyyy-MM-dd");
		return temp.format(new Date(time*1000));
	}
	public static String getDateSubstrs(long time){
		SimpleDateFormat temp = new SimpleDateFormat("HH:mm");
		return temp.format(new Date(time*1000));
	}
    /**
     * Both parts come from the same seconds-based instant: month-day first, then the full weekday
     * name, joined by two spaces.
     */
    public static String getDateSubstrss(long time){
        SimpleDateFormat temp = new SimpleDateFormat("M月d日");
        SimpleDateFormat temp1 = new SimpleDateFormat("EEEE");
        return temp.format(new Date(time*1000)) +"  "+ temp1.format(new Date(time*1000));
    }

	/**
	 * 根据"月.日"格式的字符串获取星座，无法匹配时返回双子座
	 */
	public static String getConstellation(String monthDay) {
		String[] names = {"白羊座", "金牛座", "双子座", "巨蟹座",
				"狮子座", "处女座", "天秤座", "天蝎座",
				"射手座", "摩羯座", "水瓶座", "双鱼座"};
		// Month and day are read as one decimal number, so "3.21" becomes 3.21 and lands in the
		// first range; a null or non-numeric string makes parseDouble throw.
		double value = Double.parseDouble(monthDay);
		int index;
		if (3.21 <= value && 4.19 >= value) {
			index = 0;
		} else if (4.2 <= value && 5.2 >= value) {
			index = 1;
		} else if (5.21 <= value && 6.21 >= value) {
			index = 2;
		} else if (6.22 <= value && 7.22 >= value) {
			index = 3;
		} else if (7.23 <= value && 8.22 >= value) {
			index = 4;
		} else if (8.23 <= value && 9.22 >= value) {
			index = 5;
		} else if (9.23 <= value && 10.23 >= value) {
			index = 6;
		} else if (10.24 <= value && 11.22 >= value) {
			index = 7;
		} else if (11.23 <= value && 12.21 >= value) {
			index = 8;
		} else if (12.22 <= value && 12.31 >= value || 1.01 <= value && 1.19 >= value) {
			index = 9;
		} else if (1.2 <= value && 2.18 >= value) {
			index = 10;
		} else if (2.19 <= value && 3.2 >= value) {
			index = 11;
		} else {
			index = -1;
		}
		// A value in no range, such as 13.5, falls back to the third name in the array.
		if (index == -1) {
			return names[2];
		}
		return names[index];
	}

	/**
	 * 几日-----------
	 */
	public static long getRemainTime(Long etTime,Long stTime){
		// Both instants are cut to local midnight of their own day, so only whole calendar days
		// count and the hour of day has no effect.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(etTime);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		long fromTime = calendar.getTimeInMillis();
		calendar.setTimeInMillis(stTime);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		// The difference is positive only when stTime's day is later than etTime's day.
		long deltaTime = calendar.getTimeInMillis() - fromTime;
		if(deltaTime>0){
			// Up to 365 days the result is whole days plus one, so a stTime on the next day gives
			// 86,400,000 / millisPerDay + 1 = 2; beyond that it returns whole years instead.
			if(deltaTime >= 0 && deltaTime <= 365*millisPerDay){
				return deltaTime/millisPerDay + 1;
			}
			else{
				return deltaTime/millisPerDay/365;
			}
		}
		// The same day, or a stTime before etTime, gives 0.
		return 0;
	}

	/**
	 * 时间圈子------------的设置
	 */
	public static long getSpecifiedTime(int flag,String str){//1==最后时间;0==最开时间;
		// flag 0 asks for the start of the named period and flag 1 for its end. Every branch
		// starts from local midnight of today on the delta-adjusted clock. An unknown label or
		// flag returns 0.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(currentTimeMillis());
		int month = calendar.get(Calendar.MONTH);
		if (flag == 0)
		{
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			if("默认自定义时间".equals(str)) {
				return calendar.getTimeInMillis();
			} else if("本周".equals(str)) {
				int week = calendar.get(Calendar.DAY_OF_WEEK);
				// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this counts back to
				// Monday: Wednesday (4) steps back 2 days and Sunday (1) steps back 6.
				week = week - 1==0 ? 6:week-2;
				calendar.add(Calendar.DAY_OF_MONTH,-week);
				return calendar.getTimeInMillis();
			} else if("上周".equals(str)) {
				int week = calendar.get(Calendar.DAY_OF_WEEK);
				// The Monday one week earlier is seven more days back: Wednesday (4) gives 4 + 5 =
				// 9 days, and Sunday gives 13.
				if(week - 1==0) {
					week = 13;
				} else {
					week += 5;
				}
				calendar.add(Calendar.DAY_OF_MONTH,-week);
				return calendar.getTimeInMillis();
			} else if("本月".equals(str)) {
				calendar.set(Calendar.DAY_OF_MONTH, 1);
				return calendar.getTimeInMillis();
			} else if("上月".equals(str)) {
				// In January the year drops by one and the month is set to December; in any other
				// month the month steps back by one.
				if(month == 0) {
					calendar.add(Calendar.YEAR,-1);
					calendar.set(Calendar.MONTH,11);
				} else {
					calendar.add(Calendar.MONTH,-1);
				}
				calendar.set(Calendar.DAY_OF_MONTH, 1);
				return calendar.getTimeInMillis();
			}
		}
		else if (flag == 1)
		{
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			if("默认自定义时间".equals(str)) {
				// Tomorrow's midnight minus 1 ms is the last instant of today.
				calendar.add(Calendar.DAY_OF_MONTH, +1);
				return calendar.getTimeInMillis()-1;
			} else if("本周".equals(str)) {
				// For the current week and month, the end is the present moment, not the last
				// instant of the period.
				return currentTimeMillis();
			} else if("上周".equals(str)) {
				int week = calendar.get(Calendar.DAY_OF_WEEK);
				// From Monday to Saturday this steps back to this week's Monday (Wednesday goes
				// back 2 days), and subtracting 1 ms gives the last instant of the Sunday before.
				week = week - 1!=0 ? week - 2 : 6;
				calendar.add(Calendar.DAY_OF_MONTH,-week);
				return calendar.getTimeInMillis()-1;
			} else if("本月".equals(str)) {
				return currentTimeMillis();
			} else if("上月".equals(str)) {
				// Midnight on the first of this month minus 1 ms is the last instant of the
				// previous month.
				calendar.set(Calendar.DAY_OF_MONTH, 1);
				return calendar.getTimeInMillis()-1;
			}
		}
		return 0;
	}

	/**
	 * 以 HH:mm 格式显示相对时间（昨天、星期几或日期）
	 */
	public static String prettyTime(long time) {
		// Uses HH:mm with the date label and time period both shown.
		return prettyTime(time, sdf_HH_mm);
	}

	public static String prettyTime_M_d(long time) {
		return sdf_M_d.format(new Date(time));
	}

	public static String prettyTime_yyyy_M_d(long time) {
		return sdf_yyyy_M_d.format(new Date(time));
	}
	
	/**
	 * The year is left out only when time falls in the current year. For other years, showTime
	 * adds a four-digit year and the time; otherwise a two-digit year is used.
	 */
	public static String prettyBiderTime(long time, boolean showTime) {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		
		calendar.setTimeInMillis(time);
		int timeYear = calendar.get(Calendar.YEAR);
		
		if(year == timeYear) {
			return showTime ? sdf_M_d_HH_mm.format(new Date(time)) : sdf_M_d.format(new Date(time));
		} else {
			return showTime ? sdf_yyyy_M_d_HH_mm.format(new Date(time)): sdf_yy_M_d.format(new Date(time));
		}
	}

	/**
	 * 与当前时间相比：一天内显示时分，超过12小时且为昨天或更久则显示月日
	 */
	public static String prettyDeltaTime(long time) {
		// A time of zero or less counts as unset and gives an empty string.
		if (time <= 0L) {
			return "";
		}
		long delta = System.currentTimeMillis() - time;
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
		calendar.setTimeInMillis(time);
		// Counts calendar days by DAY_OF_YEAR, so 1 means the calendar day before today.
		int day = dayOfYear - calendar.get(Calendar.DAY_OF_YEAR) + (year - calendar.get(Calendar.YEAR)) * calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
		String result;
		if (delta < 0L) {
			// A time in the future shows HH:mm.
			result = year == calendar.get(Calendar.YEAR) ? sdf_HH_mm.format(new Date(time)) : sdf_HH_mm.format(new Date(time));
		} else if (delta < millisPerMinute) {
			result = sdf_HH_mm.format(new Date(time));
		} else if (delta < millisPerHour) {
			result = sdf_HH_mm.format(new Date(time));
		} else if (delta < millisPerDay) {
			// Within 24 hours, a time more than 12 hours old that fell on the previous calendar
			// day shows month-day. For example, 23:00 yesterday seen at 12:00 today is 13 hours
			// old. Anything else shows HH:mm.
			result = delta > millisPerHour * 12 && day == 1 ? sdf_M_d.format(new Date(time)) : sdf_HH_mm.format(new Date(time));
		} else {
			// A time a day or more old always shows month-day.
			result = year == calendar.get(Calendar.YEAR) ? sdf_M_d.format(new Date(time)) : sdf_M_d.format(new Date(time));
		}
		return result;
	}

	//获取当前时间
	static public Long getTime() {
		long now = 0;
		try {
			// Reads the raw system clock, without timeDelta.
			now = System.currentTimeMillis();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return now;
	}
	static public boolean prettyTimes(long time) {
		if (time <= 0L) {

			return false;
		}
		Calendar calendar = Calendar.getInstance();
		int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

		calendar.setTimeInMillis(time);
		int dayOfTime = calendar.get(Calendar.DAY_OF_YEAR);
		// Only DAY_OF_YEAR is compared, not the year; a time of zero or less gives false.
		int day = dayOfYear - dayOfTime;
		if (day == 0) {
			return true;
		}
		return false;
	}



	/**
	 * 设置与本地时间的时差，currentTimeMillis 会在本地时间基础上加上此时差
	 * @param delta
	 */
	public static void setDelta(long delta) {
		timeDelta = delta;
	}

	public static String prettyTime(long time, SimpleDateFormat sdf) {
		// Shows the date label together with the time period.
		return prettyTime(time, sdf, true);
	}

	/**
	 * 将时间转换为相对格式（昨天、星期几、月日或年月日），并加上时段和 sdf 格式的时间
	 */
	public static String prettyTime(long time, SimpleDateFormat sdf, boolean isShowWeek) {
		if (time <= 0L) {
			return "";
		}

		// Today's fields are read before the same Calendar is moved to time, so these reads must
		// come first.
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		int dayOfTargetWeek = 0;
		String ampm = "";
		int hm = 0;
		int dayOfTime = 0;
		calendar.setTimeInMillis(time);
		dayOfTargetWeek = calendar.get(Calendar.DAY_OF_WEEK);
		dayOfTime = calendar.get(Calendar.DAY_OF_YEAR);
		hm = calendar.get(Calendar.HOUR_OF_DAY);
		// Hour buckets: 0-3 is 凌晨, 4-8 is 早上, 9-11 is 上午, 12-17 is 下午 and 18-23 is 晚上.
		if (hm < 4) {
			ampm = "凌晨";
		} else if (hm < 9) {
			ampm = "早上";
		} else if (hm < 12) {
			ampm = "上午";
		} else if (hm < 18) {
			ampm = "下午";
		} else {
			ampm = "晚上";
		}
		int day = dayOfYear - dayOfTime;
		String date = "";
		if (day == 0) {
		} else if (day == 1) {
			date = "昨天";
		} else if (day > 1 && day < (dayOfWeek == 1 ? 8 : dayOfWeek) - 1) {
			if (dayOfTargetWeek == 2){
				date = "星期一";
			}else if (dayOfTargetWeek == 3){
				date = "星期二";
			}else if (dayOfTargetWeek == 4){
				date = "星期三";
			}else if (dayOfTargetWeek == 5){
				date = "星期四";
			}else if (dayOfTargetWeek == 6){
				date = "星期五";
			}else if (dayOfTargetWeek == 7){
				date = "星期六";
			}else if (dayOfTargetWeek == 1){
				date = "星期日";
			}

		} else {
			date = sdf_M_d.format(new Date(time));
		}
		// A time in another year replaces any label with the full year, month and day.
		if (year != calendar.get(Calendar.YEAR)) {
			date = sdf_yyyy_M_d.format(new Date(time));
		}
		// With isShowWeek, label, period and time are joined, e.g. "昨天 晚上21:30". Without it, today
		// gives the period and time, and any other day gives only the label.
		if (isShowWeek) {
			return date + " " + ampm + sdf.format(new Date(time));
		}
		if (day == 0) {
			return ampm + " " + sdf.format(new Date(time));
		}
		return date;
	}

	/**
	 * 当天的时间用 noraml 格式，其他日期用 ioq 格式
	 */
	public static String prettyTime(long time, SimpleDateFormat noraml, SimpleDateFormat ioq) {
		if (time <= 0L) {
			return "";
		}

		Calendar calendar = Calendar.getInstance();
		int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
		int year = calendar.get(Calendar.YEAR);
		int dayOfTime = 0;
		calendar.setTimeInMillis(time);
		dayOfTime = calendar.get(Calendar.DAY_OF_YEAR);
		// The year and DAY_OF_YEAR decide which format is used.
		if (year == calendar.get(Calendar.YEAR) && dayOfYear - dayOfTime == 0) {
			return noraml.format(new Date(time));
		} else {
			return ioq.format(new Date(time));
		}
	}
	/**
	 * 获取当前系统时间（含时差）
	 * 
	 * @return
	 */
	public static long currentTimeMillis() {

		// With no delta set, this equals the system clock.
		return System.currentTimeMillis() + timeDelta;
	}

	public static String format(long time, SimpleDateFormat sdf) {
		Date date = new Date(time);
		return sdf.format(date);
	}

	public static String formatDate_yyyy_MM_dd(long time) {
		return sdf2_yyyy_MM_dd.format(new Date(time));
	}



	/**
	 * 倒计时方法
	 *
	 * @return
	 */
	public static String getCountDownTime(long endTime) {
		// Time left until endTime on the raw system clock; a deadline already past gives 00分00秒.
		long time = endTime - System.currentTimeMillis();
		if (time < 0) {
			return "00分00秒";
		} else {
			// Formatting in UTC makes the millisecond count read as a duration: 3,725,000 ms gives
			// 01时02分05秒. Hours are counted from the whole duration, so they do not wrap after 24.
			if (time > 60 * 60 * 1000) {
				SimpleDateFormat countDown = new SimpleDateFormat("mm分ss秒");
				// 时长按 UTC 格式化，避免本地时区偏移
				countDown.setTimeZone(TimeZone.getTimeZone("UTC"));
				return String.format("%02d时", time / millisPerHour) + countDown.format(new Date(time));
			} else {
				// Up to one hour shows only minutes and seconds.
				SimpleDateFormat countDown = new SimpleDateFormat("mm分ss秒");
				countDown.setTimeZone(TimeZone.getTimeZone("UTC"));
				return countDown.format(new Date(time));
			}
		}
	}
	/**
	 * 获取当前是几点
	 *
	 * @return
	 */
	public static int getCurrentHour() {
		//取当前时间的长整形值包含毫秒
		long millis = currentTimeMillis();
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		// Hour 0-23 of the delta-adjusted clock in the default zone.
		return calendar.get(Calendar.HOUR_OF_DAY);
	}
	/**
	 * 判断当前时间是否恰好为零点（00:00:00）
	 *
	 * @return
	 */
	public static boolean isZeroTime() {
		//取当前时间的长整形值包含毫秒
		long millis = currentTimeMillis();
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minutess = calendar.get(Calendar.MINUTE);
		int siconds = calendar.get(Calendar.SECOND);
		// True only during the one second 00:00:00 on the delta-adjusted clock; milliseconds are
		// not checked.
		if (hour == 0 && minutess == 0 && siconds == 0) {
			return true;
		}
		return false;
	}
}
