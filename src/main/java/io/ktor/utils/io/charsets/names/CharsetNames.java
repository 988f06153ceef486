/*
 * Holds forty-six public static String slots that start as null, since none has an initializer,
 * and keep whatever value any code last writes to them; the class itself never reads or sets them.
 */
package io.ktor.utils.io.charsets.names;

/**
 * Has only the implicit public no-argument constructor, and creating an instance adds no state,
 * because every field is static and shared by all code using this class.
 */
public class CharsetNames {
   /**
    * These fields are neither final nor volatile, so a write by one thread may not be seen by
    * another without outside synchronization.
    */
   public static String charsetName01;
   public static String charsetName02;
   public static String charsetName03;
   public static String charsetName04;
   public static String charsetName05;
   public static String charsetName06;
   public static String charsetName07;
   public static String charsetName08;
   public static String charsetName09;
   public static String charsetName10;
   public static String charsetName11;
   public static String charsetName12;
   public static String charsetName13;
   public static String charsetName14;
   public static String charsetName15;
   public static String charsetName16;
   public static String charsetName17;
   public static String charsetName18;
   public static String charsetName19;
   public static String charsetName20;
   public static String charsetName21;
   public static String charsetName22;
   public static String charsetName23;
   public static String charsetName24;
   public static String charsetName25;
   public static String charsetName26;
   public static String charsetName27;
   public static String charsetName28;
   public static String charsetName29;
   public static String charsetName30;
   public static String charsetName31;
   public static String charsetName32;
   public static String charsetName33;
   public static String charsetName34;
   public static String charsetName35;
   public static String charsetName36;
   public static String charsetName37;
   public static String charsetName38;
   public static String charsetName39;
   public static String charsetName40;
   public static String charsetName41;
   public static String charsetName42;
   public static String charsetName43;
   public static String charsetName44;
   public static String charsetName45;
   /**
    * Any read before a write returns null.
    */
   public static String charsetName46;
}
