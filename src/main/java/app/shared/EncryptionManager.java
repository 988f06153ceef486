/*
 * Builds four fixed lists of region code and name pairs and stores them in four public untyped
 * slots. Only mode 9 is accepted, and any other mode throws, so an instance built here has all
 * four slots filled. Readers take a slot and cast it to a list of Region2. The slots stay
 * assignable afterwards, so a caller can replace a list. Codes repeat across lists, so a code
 * identifies a region only together with the list it came from.
 */
package app.shared;

import app.payment2.Region2;

import kotlin.collections.CollectionsKt;

/**
 * Holds four untyped slots whose meaning depends on the constructor and methods used. The R8-merged
 * class's region lists (mode 9: the US states, CA's provinces, AE's emirates and IN's states and
 * territories), which the billing address's region field offers, are built; the key spec mode, the
 * other constructors and the methods are in EncryptionManagerOther.java.
 */
public final class EncryptionManager {
    /**
     * Mode 9 sets this to 59 United States entries: the 50 states in order of name, then Puerto
     * Rico and the other territories, with the District of Columbia last. It is declared Object,
     * so readers must cast it before use.
     */
    public Object first;
    /**
     * Mode 9 sets this to 13 Canadian entries in order of name. NL and SK here are also codes in
     * the Indian list held by fourth.
     */
    public Object second;
    /**
     * Mode 9 sets this to 7 emirates, which are not in order of name because Sharjah comes before
     * Dubai. AZ here means Abu Dhabi, while the same code in first means Arizona.
     */
    public Object third;
    /**
     * Mode 9 sets this to 35 Indian entries: 29 in order of name, then 6 more, also in order of
     * name. AR, AS, CT, GA, MP, MH, MN, OR, TN and UT are also codes in first, with other names.
     */
    public Object fourth;

    /**
     * The mode picks what to build. Each construction creates new arrays and new lists, so
     * instances never share list objects.
     */
    public EncryptionManager(int mode) {
        switch (mode) {
            case 9:
                // listOf keeps the array order, so anyone iterating this list sees the entries in
                // the order written here.
                first = CollectionsKt.listOf(new Region2[]{
                        new Region2("AL", "Alabama"),
                        new Region2("AK", "Alaska"),
                        new Region2("AZ", "Arizona"),
                        new Region2("AR", "Arkansas"),
                        new Region2("CA", "California"),
                        new Region2("CO", "Colorado"),
                        new Region2("CT", "Connecticut"),
                        new Region2("DE", "Delaware"),
                        new Region2("FL", "Florida"),
                        new Region2("GA", "Georgia"),
                        new Region2("HI", "Hawaii"),
                        new Region2("ID", "Idaho"),
                        new Region2("IL", "Illinois"),
                        new Region2("IN", "Indiana"),
                        new Region2("IA", "Iowa"),
                        new Region2("KS", "Kansas"),
                        new Region2("KY", "Kentucky"),
                        new Region2("LA", "Louisiana"),
                        new Region2("ME", "Maine"),
                        new Region2("MD", "Maryland"),
                        new Region2("MA", "Massachusetts"),
                        new Region2("MI", "Michigan"),
                        new Region2("MN", "Minnesota"),
                        new Region2("MS", "Mississippi"),
                        new Region2("MO", "Missouri"),
                        new Region2("MT", "Montana"),
                        new Region2("NE", "Nebraska"),
                        new Region2("NV", "Nevada"),
                        new Region2("NH", "New Hampshire"),
                        new Region2("NJ", "New Jersey"),
                        new Region2("NM", "New Mexico"),
                        new Region2("NY", "New York"),
                        new Region2("NC", "North Carolina"),
                        new Region2("ND", "North Dakota"),
                        new Region2("OH", "Ohio"),
                        new Region2("OK", "Oklahoma"),
                        new Region2("OR", "Oregon"),
                        new Region2("PA", "Pennsylvania"),
                        new Region2("RI", "Rhode Island"),
                        new Region2("SC", "South Carolina"),
                        new Region2("SD", "South Dakota"),
                        new Region2("TN", "Tennessee"),
                        new Region2("TX", "Texas"),
                        new Region2("UT", "Utah"),
                        new Region2("VT", "Vermont"),
                        new Region2("VA", "Virginia"),
                        new Region2("WA", "Washington"),
                        new Region2("WV", "West Virginia"),
                        new Region2("WI", "Wisconsin"),
                        new Region2("WY", "Wyoming"),
                        new Region2("PR", "Puerto Rico"),
                        new Region2("VI", "US Virgin Islands"),
                        new Region2("AS", "American Samoa"),
                        new Region2("MP", "Northern Mariana Islands"),
                        new Region2("FM", "Federated States of Micronesia"),
                        new Region2("GU", "Guam"),
                        new Region2("MH", "Republic of the Marshall Islands"),
                        new Region2("PW", "Republic of Palau"),
                        new Region2("DC", "Washington, D.C.")
                });
                // Each list is separate, so a lookup by code must first pick the country's list:
                // searching all four for OR would find both Oregon and Odisha.
                second = CollectionsKt.listOf(new Region2[]{
                        new Region2("AB", "Alberta"),
                        new Region2("BC", "British Columbia"),
                        new Region2("MB", "Manitoba"),
                        new Region2("NB", "New Brunswick"),
                        new Region2("NL", "Newfoundland and Labrador"),
                        new Region2("NT", "Northwest Territories"),
                        new Region2("NS", "Nova Scotia"),
                        new Region2("NU", "Nunavut"),
                        new Region2("ON", "Ontario"),
                        new Region2("PE", "Prince Edward Island"),
                        new Region2("QC", "Quebec"),
                        new Region2("SK", "Saskatchewan"),
                        new Region2("YT", "Yukon")
                });
                third = CollectionsKt.listOf(new Region2[]{
                        new Region2("AZ", "Abu Dhabi"),
                        new Region2("AJ", "Ajman"),
                        new Region2("FU", "Fujairah"),
                        new Region2("SH", "Sharjah"),
                        new Region2("DU", "Dubai"),
                        new Region2("RK", "Ras al-Khaimah"),
                        new Region2("UQ", "Umm al-Quwain")
                });
                fourth = CollectionsKt.listOf(new Region2[]{
                        new Region2("AP", "Andhra Pradesh"),
                        new Region2("AR", "Arunachal Pradesh"),
                        new Region2("AS", "Assam"),
                        new Region2("BR", "Bihar"),
                        new Region2("CT", "Chhattisgarh"),
                        new Region2("GA", "Goa"),
                        new Region2("GJ", "Gujarat"),
                        new Region2("HR", "Haryana"),
                        new Region2("HP", "Himachal Pradesh"),
                        new Region2("JK", "Jammu and Kashmir"),
                        new Region2("JH", "Jharkhand"),
                        new Region2("KA", "Karnataka"),
                        new Region2("KL", "Kerala"),
                        new Region2("MP", "Madhya Pradesh"),
                        new Region2("MH", "Maharashtra"),
                        new Region2("MN", "Manipur"),
                        new Region2("ML", "Meghalaya"),
                        new Region2("MZ", "Mizoram"),
                        new Region2("NL", "Nagaland"),
                        new Region2("OR", "Odisha"),
                        new Region2("PB", "Punjab"),
                        new Region2("RJ", "Rajasthan"),
                        new Region2("SK", "Sikkim"),
                        new Region2("TN", "Tamil Nadu"),
                        new Region2("TG", "Telangana"),
                        new Region2("TR", "Tripura"),
                        new Region2("UP", "Uttar Pradesh"),
                        new Region2("UT", "Uttarakhand"),
                        new Region2("WB", "West Bengal"),
                        new Region2("AN", "Andaman and Nicobar Islands"),
                        new Region2("CH", "Chandigarh"),
                        new Region2("DN", "Dadra and Nagar Haveli and Daman and Diu"),
                        new Region2("DL", "Delhi"),
                        new Region2("LD", "Lakshadweep"),
                        new Region2("PY", "Puducherry")
                });
                // Returning here keeps the mode 9 case from falling through into default, which
                // would throw after the lists were built.
                return;
            default:
                // Any other value, including 0 and negatives, fails here with the mode in the
                // message. For example, mode 3 gives "EncryptionManager mode 3".
                throw new IllegalArgumentException("EncryptionManager mode " + mode);
        }
    }
}
