/*
 * Serializable holder of one alarm's date, time of day, am/pm marker, medicine name and from/to
 * dates, with public fields and no checks.
 */
package com.prilenia.Model;

import java.io.Serializable;

public class AlarmPOJO implements Serializable {
    public int year;
    public int month;
    public int day;
    public String dropdownName;
    public int hour;
    public int minute;
    public int second;
    public String amPm;
    public String medicineName;
    public String fromDate;
    public String toDate;
}
