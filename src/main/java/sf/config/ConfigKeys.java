/*
 * Keeps forty-eight mutable String values, configKey1 through configKey48, as static members
 * shared by all users of the class; it has no methods and sets none of them, so each begins as
 * null.
 */
package sf.config;

/**
 * Since every member is static, creating an instance gains nothing; each value exists once per
 * loaded class, not once per object.
 */
public class ConfigKeys {

    /**
     * A write replaces the value for every reader at once, so code that copied an earlier read
     * keeps the old string after a later change.
     */
    public static String configKey1;
    public static String configKey2;
    public static String configKey3;
    public static String configKey4;
    public static String configKey5;
    public static String configKey6;
    public static String configKey7;
    public static String configKey8;
    public static String configKey9;
    public static String configKey10;
    public static String configKey11;
    public static String configKey12;
    public static String configKey13;
    public static String configKey14;
    public static String configKey15;
    public static String configKey16;
    public static String configKey17;
    public static String configKey18;
    public static String configKey19;
    public static String configKey20;
    public static String configKey21;
    public static String configKey22;
    public static String configKey23;
    public static String configKey24;
    public static String configKey25;
    public static String configKey26;
    public static String configKey27;
    public static String configKey28;
    public static String configKey29;
    public static String configKey30;
    public static String configKey31;
    public static String configKey32;
    public static String configKey33;
    public static String configKey34;
    public static String configKey35;
    public static String configKey36;
    public static String configKey37;
    public static String configKey38;
    public static String configKey39;
    public static String configKey40;
    public static String configKey41;
    public static String configKey42;
    public static String configKey43;
    public static String configKey44;
    public static String configKey45;
    public static String configKey46;
    public static String configKey47;
    /**
     * There is no array or lookup by number, so adding a key means adding a field and naming it
     * directly where it is used.
     */
    public static String configKey48;

}
