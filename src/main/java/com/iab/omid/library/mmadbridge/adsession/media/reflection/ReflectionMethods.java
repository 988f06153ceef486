/*
 * Holds four mutable static Method slots, each null until assigned, so invoking an unset one
 * throws NullPointerException.
 */
package com.iab.omid.library.mmadbridge.adsession.media.reflection;

import java.lang.reflect.Method;

public class ReflectionMethods {
    public static Method method01;
    public static Method method02;
    public static Method method03;
    public static Method method04;
}
