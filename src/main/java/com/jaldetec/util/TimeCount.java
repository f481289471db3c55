/*
 * Counts down on a TextView that serves as a resend-verification-code button. It also holds static
 * date helpers. CountDownTimer calls onTick at each interval and onFinish at the end; both update
 * the text and clickability. The static methods format second-based timestamps as dates, parse UTC
 * ISO strings into seconds, and turn such a string into relative "ago" text through dateToStamp.
 */
package com.jaldetec.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间转化工具类Util
 */
public class TimeCount extends CountDownTimer {
    public TextView textView;

    /**
     * Both durations are in milliseconds.
     */
    public TimeCount(TextView editText, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = editText;

    }

    @Override
    public void onFinish() {
        // Makes the view clickable again so the user can request another code.
        updateButton("重新获取验证码", true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 59400ms left shows "59s后重发", and the view stays unclickable.
        updateButton(millisUntilFinished / 1000 + "s后重发", false);
    }

    public final void updateButton(String text, boolean enable) {
        textView.setText(text);
        textView.setClickable(enable);
    }

    /**
     * 秒级时间戳转日期
     */
    public static String stampToDateinute(int time) {
        String format = "yyyy.MM.dd HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // The 1000L factor widens the multiplication to long, so a large int of seconds does not
        // overflow.
        Date date = new Date(time * 1000L);
        return sdf.format(date);
    }

    /**
     * 秒级时间戳转日期
     */
    public static String stampToDate(int time) {
        String format = "yyyy.MM.dd";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(time * 1000L);
        return sdf.format(date);
    }

    /**
     * 获取标准变化时间日期
     */
    public static String getStandardDate(String stringDate) {
        StringBuffer sb = new StringBuffer();
        // dateToStamp yields "0" when parsing fails, so t becomes the whole time since the epoch
        // and the result reads in years.
        long time = Long.parseLong(dateToStamp(stringDate));
        long t = System.currentTimeMillis() - time * 1000;
        // t / 1000 is long division, so second is the truncated number of whole seconds.
        long second = (long) Math.ceil(t / 1000);
        long minute = (long) Math.floor(t / 60 / 1000f);
        long hour = (long) Math.floor(t / 60 / 60 / 1000f);
        long day = (long) Math.floor(t / 24 / 60 / 60 / 1000f);
        // Months count as 30 days and years as 12 such months, which is 360 days.
        long mon = (long) Math.floor(t / 30 / 24 / 60 / 60 / 1000f);
        long year = (long) Math.floor(t / 12 / 30 / 24 / 60 / 60 / 1000f);
        // Each branch needs a unit count of at least 2. For example, t = 90s gives minute = 1, so
        // it falls through to "90秒前".
        if (mon - 1 > 0) {
            if (mon >= 12) {
                sb.append(year + "年");
            } else {
                sb.append(mon + "个月");
            }
        } else if (day - 1 > 0) {
            sb.append(day + "天");
        } else if (hour - 1 > 0) {
            // Day 1 with 24 to 47 hours reaches here. For example, 30 hours gives "1天前".
            if (hour >= 24) {
                sb.append("1天");
            } else {
                sb.append(hour + "小时");
            }
        } else if (minute - 1 > 0) {
            if (minute == 60) {
                sb.append("1小时");
            } else {
                sb.append(minute + "分钟");
            }
        } else if (second - 1 > 0) {
            if (second == 60) {
                sb.append("1分钟");
            } else {
                sb.append(second + "秒");
            }
        } else {
            sb.append("刚刚");
        }

        // The "ago" suffix is added to everything except "刚刚".
        if (!sb.toString().equals("刚刚")) {
            sb.append("前");
        }
        return sb.toString();
    }

    /**
     * 日期转秒级时间戳
     */
    public static String dateToStamp(String s) {
        String res = "0";
        //设置时间格式
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            simpleDateFormat.parse(s);
            Date date = simpleDateFormat.parse(s);
            //获取时间戳
            long ts = date.getTime();
            // Milliseconds are converted to seconds, as a decimal string.
            res = String.valueOf(ts / 1000);
        } catch (Exception e) {
        }
        return res;
    }
}
