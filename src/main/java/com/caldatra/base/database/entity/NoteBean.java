/*
 * A plain row object that NoteDBManager fills from, and writes to, the note table, with one field
 * per column under the same name. The reminder moment is stored three ways: the separate year,
 * month, day, hour and minute fields, the text remind_time, and remindMillSeconds. Nothing here
 * keeps these in step, so whoever sets one must set the others to match. The same holds for
 * add_time and addMillSeconds.
 */
package com.caldatra.base.database.entity;

/** One row of the note table: a titled note with its reminder date and time, repeat mode and colour key. */
public class NoteBean {
    /**
     * The table's AUTOINCREMENT key assigns this. saveData ignores it and updateData takes the id
     * as a separate argument, so only notes read back from the table carry a real id.
     */
    private int id;
    private String title;
    private String content;
    /** Colour key such as svg_red. */
    private String color;
    /** Repeat mode 0, 1 or 2. */
    private int loop;
    private int year;
    /** 1-12. */
    private int month;
    private int day;
    /**
     * hour and minute are plain ints with no range check, so they come back exactly as they were
     * set.
     */
    private int hour;
    private int minute;
    /** 0 Sunday to 6 Saturday. */
    private int week;
    /** "yyyy-MM-dd HH:mm". */
    private String add_time;
    /**
     * A text timestamp kept as given; no method here parses it or compares it against add_time.
     */
    private String update_time;
    private String remind_time;
    /**
     * The millisecond fields are longs because an int would overflow after about 24.8 days of
     * milliseconds (2^31 - 1 ms), far short of an epoch time.
     */
    private long addMillSeconds;
    private long remindMillSeconds;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getLoop() {
        return loop;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getRemind_time() {
        return remind_time;
    }

    public void setRemind_time(String remind_time) {
        this.remind_time = remind_time;
    }

    public long getAddMillSeconds() {
        return addMillSeconds;
    }

    public void setAddMillSeconds(long addMillSeconds) {
        this.addMillSeconds = addMillSeconds;
    }

    public long getRemindMillSeconds() {
        return remindMillSeconds;
    }

    public void setRemindMillSeconds(long remindMillSeconds) {
        this.remindMillSeconds = remindMillSeconds;
    }
}
