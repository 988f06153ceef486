/*
 * Holds fifty-one public static String fields and nothing else, with no methods and no
 * initializers, so every field reads as null until other code assigns it.
 */
package com.unity3d.scar.adapter.v2300.Hdb;

/**
 * The fields are static, so one set of values is shared across the whole process; creating an
 * instance gives no separate copy.
 */
public class YnJLeqquS {
    /**
     * Despite the name, none of these fields is final, so any code with access can overwrite a
     * value at any time, and readers see the last write.
     */
    public static String constant01;
    public static String constant02;
    public static String constant03;
    public static String constant04;
    public static String constant05;
    public static String constant06;
    public static String constant07;
    public static String constant08;
    public static String constant09;
    public static String constant10;
    public static String constant11;
    public static String constant12;
    public static String constant13;
    public static String constant14;
    public static String constant15;
    public static String constant16;
    public static String constant17;
    public static String constant18;
    public static String constant19;
    public static String constant20;
    public static String constant21;
    public static String constant22;
    public static String constant23;
    public static String constant24;
    public static String constant25;
    public static String constant26;
    public static String constant27;
    public static String constant28;
    public static String constant29;
    public static String constant30;
    public static String constant31;
    public static String constant32;
    public static String constant33;
    public static String constant34;
    public static String constant35;
    public static String constant36;
    public static String constant37;
    public static String constant38;
    public static String constant39;
    public static String constant40;
    public static String constant41;
    public static String constant42;
    public static String constant43;
    public static String constant44;
    public static String constant45;
    public static String constant46;
    public static String constant47;
    public static String constant48;
    public static String constant49;
    public static String constant50;
    /**
     * Last of the fields, numbered constant01 through constant51 with no gaps.
     */
    public static String constant51;
}
