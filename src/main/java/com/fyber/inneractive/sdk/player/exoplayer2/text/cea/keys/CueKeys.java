/*
 * Declares forty-three public static String fields, cueKey1 to cueKey43, as a shared table with no
 * methods and no initial values, so every field is null until written.
 */
package com.fyber.inneractive.sdk.player.exoplayer2.text.cea.keys;

public class CueKeys {

    /**
     * The fields are not final, so they are not compile-time constants: readers get whatever value
     * is current at runtime, and any code can overwrite it.
     */
    public static String cueKey1;
    public static String cueKey2;
    public static String cueKey3;
    public static String cueKey4;
    public static String cueKey5;
    public static String cueKey6;
    public static String cueKey7;
    public static String cueKey8;
    public static String cueKey9;
    public static String cueKey10;
    public static String cueKey11;
    public static String cueKey12;
    public static String cueKey13;
    public static String cueKey14;
    public static String cueKey15;
    public static String cueKey16;
    public static String cueKey17;
    public static String cueKey18;
    public static String cueKey19;
    public static String cueKey20;
    public static String cueKey21;
    public static String cueKey22;
    public static String cueKey23;
    public static String cueKey24;
    public static String cueKey25;
    public static String cueKey26;
    public static String cueKey27;
    public static String cueKey28;
    public static String cueKey29;
    public static String cueKey30;
    public static String cueKey31;
    public static String cueKey32;
    public static String cueKey33;
    public static String cueKey34;
    public static String cueKey35;
    public static String cueKey36;
    public static String cueKey37;
    public static String cueKey38;
    public static String cueKey39;
    public static String cueKey40;
    public static String cueKey41;
    public static String cueKey42;
    /**
     * Without volatile or synchronization, a value written on one thread is only guaranteed
     * visible to another thread if the write happens-before the read.
     */
    public static String cueKey43;

}
