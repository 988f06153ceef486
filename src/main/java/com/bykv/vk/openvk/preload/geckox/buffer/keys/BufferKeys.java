/*
 * Holds forty-four shared String slots, bufferKey1 through bufferKey44, with no logic of its own;
 * all state is static, so every reader in the process sees the same values, and nothing in this
 * class assigns them.
 */
package com.bykv.vk.openvk.preload.geckox.buffer.keys;

/**
 * No constructor is declared, so the implicit public one exists, but an instance carries no state
 * of its own; reach the fields through the class name.
 */
public class BufferKeys {

    /**
     * Starts as null, as do all the fields below, until some code writes to it; calling a String
     * method on it before then throws NullPointerException.
     */
    public static String bufferKey1;
    public static String bufferKey2;
    public static String bufferKey3;
    public static String bufferKey4;
    public static String bufferKey5;
    public static String bufferKey6;
    public static String bufferKey7;
    public static String bufferKey8;
    public static String bufferKey9;
    public static String bufferKey10;
    public static String bufferKey11;
    public static String bufferKey12;
    public static String bufferKey13;
    public static String bufferKey14;
    public static String bufferKey15;
    public static String bufferKey16;
    public static String bufferKey17;
    public static String bufferKey18;
    public static String bufferKey19;
    public static String bufferKey20;
    public static String bufferKey21;
    public static String bufferKey22;
    public static String bufferKey23;
    public static String bufferKey24;
    public static String bufferKey25;
    public static String bufferKey26;
    public static String bufferKey27;
    public static String bufferKey28;
    public static String bufferKey29;
    public static String bufferKey30;
    public static String bufferKey31;
    public static String bufferKey32;
    public static String bufferKey33;
    public static String bufferKey34;
    public static String bufferKey35;
    public static String bufferKey36;
    public static String bufferKey37;
    public static String bufferKey38;
    public static String bufferKey39;
    public static String bufferKey40;
    public static String bufferKey41;
    public static String bufferKey42;
    public static String bufferKey43;
    public static String bufferKey44;

}
