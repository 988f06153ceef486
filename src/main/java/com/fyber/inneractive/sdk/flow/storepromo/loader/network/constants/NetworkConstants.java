/*
 * Keeps forty-five public static String fields, stringConstant01 through stringConstant45, and
 * nothing here sets or reads them. Each field is null at class load. Because they are mutable and
 * shared by the whole process, a value written by one caller is seen by every later reader. No
 * locking or volatile orders those writes across threads.
 */
package com.fyber.inneractive.sdk.flow.storepromo.loader.network.constants;

/**
 * The class has only static state and no constructor logic or methods, so all behaviour lives in
 * whatever code touches these fields.
 */
public class NetworkConstants {
    public static String stringConstant01;
    public static String stringConstant02;
    public static String stringConstant03;
    public static String stringConstant04;
    public static String stringConstant05;
    public static String stringConstant06;
    public static String stringConstant07;
    public static String stringConstant08;
    public static String stringConstant09;
    public static String stringConstant10;
    public static String stringConstant11;
    public static String stringConstant12;
    public static String stringConstant13;
    public static String stringConstant14;
    public static String stringConstant15;
    public static String stringConstant16;
    public static String stringConstant17;
    public static String stringConstant18;
    public static String stringConstant19;
    public static String stringConstant20;
    public static String stringConstant21;
    public static String stringConstant22;
    public static String stringConstant23;
    public static String stringConstant24;
    public static String stringConstant25;
    public static String stringConstant26;
    public static String stringConstant27;
    public static String stringConstant28;
    public static String stringConstant29;
    public static String stringConstant30;
    public static String stringConstant31;
    public static String stringConstant32;
    public static String stringConstant33;
    public static String stringConstant34;
    public static String stringConstant35;
    public static String stringConstant36;
    public static String stringConstant37;
    public static String stringConstant38;
    public static String stringConstant39;
    public static String stringConstant40;
    public static String stringConstant41;
    public static String stringConstant42;
    public static String stringConstant43;
    /**
     * This is the last of the forty-five slots, and like the rest it yields null unless something
     * has already assigned it.
     */
    public static String stringConstant44;
    public static String stringConstant45;
}
