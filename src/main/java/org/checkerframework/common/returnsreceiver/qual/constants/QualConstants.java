/*
 * Holds forty-eight public static String fields, stringConstant01 to stringConstant48, and nothing
 * else. None of them is given a value here, so each reads as null after the class loads. The
 * fields are not final, so they behave as shared global variables: one write replaces the value
 * for every reader in the same class loader, with no synchronization.
 */
package org.checkerframework.common.returnsreceiver.qual.constants;

/**
 * No constructor or methods are declared, and the implicit public constructor exists, but
 * instances carry no state of their own.
 */
public class QualConstants {
    /**
     * This is the first slot, and like the others it has no initializer, so a caller that reads it
     * before any write gets null.
     */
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
    public static String stringConstant44;
    public static String stringConstant45;
    public static String stringConstant46;
    public static String stringConstant47;
    public static String stringConstant48;
}
