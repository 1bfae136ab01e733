/*
 * Mutable list-cell model: itemType picks a month header or a day, and itemState marks a day as
 * range start, range end, selected or normal. Every field is a plain get/set pair with no checks,
 * so callers must keep type, state and the other fields consistent themselves. A newly built cell
 * is a normal-state day until a setter changes it.
 */
package com.midevan.modcommon.entry;

import java.util.Date;

/** One cell of the calendar list: a month title or a day. */
public class DateBean {
    /**
     * Item type codes, read through getItemType; itemType defaults to the day code.
     */
    public static final int item_type_day = 1;
    public static final int item_type_month = 2;

    /**
     * State codes form a separate int set from the type codes, so state 1 (begin date) and type 1
     * (day) share a value without meaning the same thing.
     */
    public static final int ITEM_STATE_BEGIN_DATE = 1;
    public static final int ITEM_STATE_END_DATE = 2;
    public static final int ITEM_STATE_SELECTED = 3;
    public static final int ITEM_STATE_NORMAL = 4;

    /**
     * These defaults make a freshly created cell a normal day; the other fields start null, 0 or
     * false.
     */
    private int itemType = item_type_day;
    private int itemState = ITEM_STATE_NORMAL;
    private String monthStr;
    private Date date;
    private String day;
    private String dayStr;
    private String week;
    private String price;
    private int storeCount;
    private String specValue;
    private long timeStamp;
    private boolean enable;
    private int pos;

    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public int getItemState() { return itemState; }
    public void setItemState(int itemState) { this.itemState = itemState; }
    public String getMonthStr() { return monthStr; }
    public void setMonthStr(String monthStr) { this.monthStr = monthStr; }
    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getDayStr() { return dayStr; }
    public void setDayStr(String dayStr) { this.dayStr = dayStr; }
    public String getWeek() { return week; }
    public void setWeek(String week) { this.week = week; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public int getStoreCount() { return storeCount; }
    public void setStoreCount(int storeCount) { this.storeCount = storeCount; }
    public String getSpecValue() { return specValue; }
    public void setSpecValue(String specValue) { this.specValue = specValue; }
    public long getTimeStamp() { return timeStamp; }
    public void setTimeStamp(long timeStamp) { this.timeStamp = timeStamp; }
    public boolean isEnable() { return enable; }
    public void setEnable(boolean enable) { this.enable = enable; }
    public int getPos() { return pos; }
    public void setPos(int pos) { this.pos = pos; }
}
