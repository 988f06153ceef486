/*
 * Holds four public static reflection Method handles, each null until some code assigns it.
 */
package com.google.android.datatransport.cct.internal.reflection;

import java.lang.reflect.Method;

public class ReflectionMethods {
    public static Method method01;
    public static Method method02;
    public static Method method03;
    public static Method method04;
}
