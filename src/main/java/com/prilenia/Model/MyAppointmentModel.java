/*
 * Holds four strings that are set in the constructor and read back through matching getters; the
 * class has no setters.
 */
package com.prilenia.Model;

public class MyAppointmentModel {
    String s,d,t,r;
    public MyAppointmentModel(String s,String d,String t,String r){
        this.s  = s;
        this.d = d;
        this.t = t;
        this.r = r;
    }

    public String getS() {
        return s;
    }

    public String getD() {
        return d;
    }

    public String getT() {
        return t;
    }

    public String getR() {
        return r;
    }
}
