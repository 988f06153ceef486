/*
 * Turns a Region2 into display text for a given country code. It uppercases both codes with
 * Locale.ROOT and, for the four country codes AE, CA, IN and US, picks a string resource ID
 * matching the region code. The first three countries use hard-coded switches, and US uses the
 * usStateNames table. A found ID is resolved through Context.getString. Otherwise, including any
 * other country or an unmatched region, the Region2's own name field is returned.
 */
package app.billing;

import android.content.Context;

import com.pribezo.shooter.galaxy.attack.R;

import java.util.Locale;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import app.payment2.Region2;

/**
 * Holds no instance state; only the static table and the static method are used.
 */
public abstract class RegionLocalizer {
    /**
     * Keys are uppercase two-letter codes, and localizeRegionName uppercases the region code
     * before calling get, so lowercase input still matches. A code absent from this table yields
     * null, which sends the method to its fallback. The table is read only in the US branch.
     */
    public static final Object usStateNames = MapsKt.mapOf(TuplesKt.to("AL", R.string.region_us_al),
            TuplesKt.to("AK", R.string.region_us_ak), TuplesKt.to("AZ", R.string.region_us_az),
            TuplesKt.to("AR", R.string.region_us_ar), TuplesKt.to("CA", R.string.region_us_ca),
            TuplesKt.to("CO", R.string.region_us_co), TuplesKt.to("CT", R.string.region_us_ct),
            TuplesKt.to("DE", R.string.region_us_de), TuplesKt.to("FL", R.string.region_us_fl),
            TuplesKt.to("GA", R.string.region_us_ga), TuplesKt.to("HI", R.string.region_us_hi),
            TuplesKt.to("ID", R.string.region_us_id), TuplesKt.to("IL", R.string.region_us_il),
            TuplesKt.to("IN", R.string.region_us_in), TuplesKt.to("IA", R.string.region_us_ia),
            TuplesKt.to("KS", R.string.region_us_ks), TuplesKt.to("KY", R.string.region_us_ky),
            TuplesKt.to("LA", R.string.region_us_la), TuplesKt.to("ME", R.string.region_us_me),
            TuplesKt.to("MD", R.string.region_us_md), TuplesKt.to("MA", R.string.region_us_ma),
            TuplesKt.to("MI", R.string.region_us_mi), TuplesKt.to("MN", R.string.region_us_mn),
            TuplesKt.to("MS", R.string.region_us_ms), TuplesKt.to("MO", R.string.region_us_mo),
            TuplesKt.to("MT", R.string.region_us_mt), TuplesKt.to("NE", R.string.region_us_ne),
            TuplesKt.to("NV", R.string.region_us_nv), TuplesKt.to("NH", R.string.region_us_nh),
            TuplesKt.to("NJ", R.string.region_us_nj), TuplesKt.to("NM", R.string.region_us_nm),
            TuplesKt.to("NY", R.string.region_us_ny), TuplesKt.to("NC", R.string.region_us_nc),
            TuplesKt.to("ND", R.string.region_us_nd), TuplesKt.to("OH", R.string.region_us_oh),
            TuplesKt.to("OK", R.string.region_us_ok), TuplesKt.to("OR", R.string.region_us_or),
            TuplesKt.to("PA", R.string.region_us_pa), TuplesKt.to("RI", R.string.region_us_ri),
            TuplesKt.to("SC", R.string.region_us_sc), TuplesKt.to("SD", R.string.region_us_sd),
            TuplesKt.to("TN", R.string.region_us_tn), TuplesKt.to("TX", R.string.region_us_tx),
            TuplesKt.to("UT", R.string.region_us_ut), TuplesKt.to("VT", R.string.region_us_vt),
            TuplesKt.to("VA", R.string.region_us_va), TuplesKt.to("WA", R.string.region_us_wa),
            TuplesKt.to("WV", R.string.region_us_wv), TuplesKt.to("WI", R.string.region_us_wi),
            TuplesKt.to("WY", R.string.region_us_wy), TuplesKt.to("PR", R.string.region_us_pr),
            TuplesKt.to("VI", R.string.region_us_vi), TuplesKt.to("AS", R.string.region_us_as),
            TuplesKt.to("MP", R.string.region_us_mp), TuplesKt.to("FM", R.string.region_us_fm),
            TuplesKt.to("GU", R.string.region_us_gu), TuplesKt.to("MH", R.string.region_us_mh),
            TuplesKt.to("PW", R.string.region_us_pw), TuplesKt.to("DC", R.string.region_us_dc));

    // Looks up a localized name for the region in the supported countries; otherwise returns the region's own name.
    public static final String localizeRegionName(Region2 region, Context context, String countryCode) {
        // Stays null unless a branch finds a matching resource ID. Every path through the outer
        // switch assigns it, which lets the later null test choose between a resource string and
        // the fallback name.
        Integer nameRes;
        String regionCode = region.code;
        String upperCountry = countryCode.toUpperCase(Locale.ROOT);
        // Each case label is the String.hashCode of the code its branch then compares. For
        // example, "AE" gives 65*31 + 69 = 2084. Adding a country means adding a case whose label
        // is that string's hashCode, plus the equals check.
        switch (upperCountry.hashCode()) {
            case 2084:
                // The equals check is needed because different strings can share a hashCode.
                // Without it, another string with hash 2084 would be treated as AE.
                if (upperCountry.equals("AE")) {
                    // The region code is uppercased only inside a matched country branch, so
                    // region.code must be non-null only for these four countries. Other countries
                    // never read it.
                    String upperRegion = regionCode.toUpperCase(Locale.ROOT);
                    switch (upperRegion.hashCode()) {
                        // The same hash-then-equals scheme is used for region codes. For example,
                        // "AJ" gives 65*31 + 74 = 2089.
                        case 2089:
                            if (upperRegion.equals("AJ")) {
                                nameRes = Integer.valueOf(R.string.region_ae_aj);
                                break;
                            }
                            // A region whose hash matches a label but whose text differs ends with
                            // null here, not in default. It then falls back to region.name exactly
                            // like an unknown code.
                            nameRes = null;
                            break;
                        case 2105:
                            if (upperRegion.equals("AZ")) {
                                nameRes = Integer.valueOf(R.string.region_ae_az);
                                break;
                            }
                            nameRes = null;
                            break;
                        case 2193:
                            if (upperRegion.equals("DU")) {
                                nameRes = Integer.valueOf(R.string.region_ae_du);
                                break;
                            }
                            nameRes = null;
                            break;
                        case 2255:
                            if (upperRegion.equals("FU")) {
                                nameRes = Integer.valueOf(R.string.region_ae_fu);
                                break;
                            }
                            nameRes = null;
                            break;
                        case 2617:
                            if (upperRegion.equals("RK")) {
                                nameRes = Integer.valueOf(R.string.region_ae_rk);
                                break;
                            }
                            nameRes = null;
                            break;
                        case 2645:
                            if (upperRegion.equals("SH")) {
                                nameRes = Integer.valueOf(R.string.region_ae_sh);
                                break;
                            }
                            nameRes = null;
                            break;
                        case 2716:
                            if (upperRegion.equals("UQ")) {
                                nameRes = Integer.valueOf(R.string.region_ae_uq);
                                break;
                            }
                            nameRes = null;
                            break;
                        // A region code with no matching hash label gets no resource, so the
                        // Region2's own name is used.
                        default:
                            nameRes = null;
                            break;
                    }
                } else {
                    // Only a string whose hash collides with "AE" can reach this else. It is
                    // handled like an unsupported country.
                    nameRes = null;
                }
                break;
            // Worked example: countryCode "ca" and region code "qc" uppercase to "CA" (67*31 + 65
            // = 2142) and "QC" (81*31 + 67 = 2578). This selects R.string.region_ca_qc.
            case 2142:
                if (upperCountry.equals("CA")) {
                    String upperRegion = regionCode.toUpperCase(Locale.ROOT);
                    switch (upperRegion.hashCode()) {
                        case 2081:
                            if (upperRegion.equals("AB")) {
                                nameRes = Integer.valueOf(R.string.region_ca_ab);
                                break;
                            }
                            nameRes = null;
                            break;
                        case 2113:
                            if (upperRegion.equals("BC")) {
                                nameRes = Integer.valueOf(R.string.region_ca_bc);
                                break;
                            }
                            nameRes = null;
                            break;
                        case 2453:
                            if (upperRegion.equals("MB")) {
                                nameRes = Integer.valueOf(R.string.region_ca_mb);
                                break;
                            }
                            nameRes = null;
                            break;
                        case 2484:
                            if (upperRegion.equals("NB")) {
                                nameRes = Integer.valueOf(R.string.region_ca_nb);
                                break;
                            }
                            nameRes = null;
                            break;
                        case 2494:
                            if (upperRegion.equals("NL")) {
                                nameRes = Integer.valueOf(R.string.region_ca_nl);
                                break;
                            }
                            nameRes = null;
                            break;
                        case 2501:
                            if (upperRegion.equals("NS")) {
                                nameRes = Integer.valueOf(R.string.region_ca_ns);
                                break;
                            }
                            nameRes = null;
                            break;
                        // NS, NT and NU have consecutive labels 2501, 2502 and 2503, because their
                        // hashes differ only in the last character. For example, "NS" gives 78*31
                        // + 83 = 2501.
                        case 2502:
                            if (upperRegion.equals("NT")) {
                                nameRes = Integer.valueOf(R.string.region_ca_nt);
                                break;
                            }
                            nameRes = null;
                            break;
                        case 2503:
                            if (upperRegion.equals("NU")) {
                                nameRes = Integer.valueOf(R.string.region_ca_nu);
                                break;
                            }
                            nameRes = null;
                            break;
                        case 2527:
                            if (upperRegion.equals("ON")) {
                                nameRes = Integer.valueOf(R.string.region_ca_on);
                                break;
                            }
                            nameRes = null;
                            break;
                        case 2549:
                            if (upperRegion.equals("PE")) {
                                nameRes = Integer.valueOf(R.string.region_ca_pe);
                                break;
                            }
                            nameRes = null;
                            break;
                        case 2578:
                            if (upperRegion.equals("QC")) {
                                nameRes = Integer.valueOf(R.string.region_ca_qc);
                                break;
                            }
                            nameRes = null;
                            break;
                        case 2648:
                            if (upperRegion.equals("SK")) {
                                nameRes = Integer.valueOf(R.string.region_ca_sk);
                                break;
                            }
                            nameRes = null;
                            break;
                        case 2843:
                            if (upperRegion.equals("YT")) {
                                nameRes = Integer.valueOf(R.string.region_ca_yt);
                                break;
                            }
                            nameRes = null;
                            break;
                        // Unlisted Canadian region codes end here with null and fall back to
                        // region.name.
                        default:
                            nameRes = null;
                            break;
                    }
                } else {
                    nameRes = null;
                }
                break;
            case 2341:
                // "IN" hashes to 73*31 + 78 = 2341. Without the Locale.ROOT uppercasing above,
                // this branch is the one a Turkish default locale would break.
                if (upperCountry.equals("IN")) {
                    String upperRegion = regionCode.toUpperCase(Locale.ROOT);
                    // A switch on the String itself matches the same way as the hash-and-equals
                    // pattern in the other branches: exact and case-sensitive after uppercasing.
                    // Adding a code here needs only a new case line.
                    switch (upperRegion) {
                        case "AN":
                            nameRes = Integer.valueOf(R.string.region_in_an);
                            break;
                        case "AP":
                            nameRes = Integer.valueOf(R.string.region_in_ap);
                            break;
                        case "AR":
                            nameRes = Integer.valueOf(R.string.region_in_ar);
                            break;
                        case "AS":
                            nameRes = Integer.valueOf(R.string.region_in_as);
                            break;
                        case "BR":
                            nameRes = Integer.valueOf(R.string.region_in_br);
                            break;
                        case "CH":
                            nameRes = Integer.valueOf(R.string.region_in_ch);
                            break;
                        case "CT":
                            nameRes = Integer.valueOf(R.string.region_in_ct);
                            break;
                        case "DL":
                            nameRes = Integer.valueOf(R.string.region_in_dl);
                            break;
                        case "DN":
                            nameRes = Integer.valueOf(R.string.region_in_dn);
                            break;
                        case "GA":
                            nameRes = Integer.valueOf(R.string.region_in_ga);
                            break;
                        case "GJ":
                            nameRes = Integer.valueOf(R.string.region_in_gj);
                            break;
                        case "HP":
                            nameRes = Integer.valueOf(R.string.region_in_hp);
                            break;
                        case "HR":
                            nameRes = Integer.valueOf(R.string.region_in_hr);
                            break;
                        case "JH":
                            nameRes = Integer.valueOf(R.string.region_in_jh);
                            break;
                        case "JK":
                            nameRes = Integer.valueOf(R.string.region_in_jk);
                            break;
                        case "KA":
                            nameRes = Integer.valueOf(R.string.region_in_ka);
                            break;
                        case "KL":
                            nameRes = Integer.valueOf(R.string.region_in_kl);
                            break;
                        case "LD":
                            nameRes = Integer.valueOf(R.string.region_in_ld);
                            break;
                        case "MH":
                            nameRes = Integer.valueOf(R.string.region_in_mh);
                            break;
                        case "ML":
                            nameRes = Integer.valueOf(R.string.region_in_ml);
                            break;
                        case "MN":
                            nameRes = Integer.valueOf(R.string.region_in_mn);
                            break;
                        case "MP":
                            nameRes = Integer.valueOf(R.string.region_in_mp);
                            break;
                        case "MZ":
                            nameRes = Integer.valueOf(R.string.region_in_mz);
                            break;
                        case "NL":
                            nameRes = Integer.valueOf(R.string.region_in_nl);
                            break;
                        case "OR":
                            nameRes = Integer.valueOf(R.string.region_in_or);
                            break;
                        case "PB":
                            nameRes = Integer.valueOf(R.string.region_in_pb);
                            break;
                        case "PY":
                            nameRes = Integer.valueOf(R.string.region_in_py);
                            break;
                        case "RJ":
                            nameRes = Integer.valueOf(R.string.region_in_rj);
                            break;
                        case "SK":
                            nameRes = Integer.valueOf(R.string.region_in_sk);
                            break;
                        case "TG":
                            nameRes = Integer.valueOf(R.string.region_in_tg);
                            break;
                        case "TN":
                            nameRes = Integer.valueOf(R.string.region_in_tn);
                            break;
                        case "TR":
                            nameRes = Integer.valueOf(R.string.region_in_tr);
                            break;
                        case "UP":
                            nameRes = Integer.valueOf(R.string.region_in_up);
                            break;
                        case "UT":
                            nameRes = Integer.valueOf(R.string.region_in_ut);
                            break;
                        case "WB":
                            nameRes = Integer.valueOf(R.string.region_in_wb);
                            break;
                        // Any code not in this list returns null and takes the fallback name.
                        default:
                            nameRes = null;
                            break;
                    }
                } else {
                    // Reached only by a string whose hash collides with "IN" but is not equal to
                    // it.
                    nameRes = null;
                }
                break;
            case 2718:
                // "US" hashes to 85*31 + 83 = 2718. Unlike the other branches, this one delegates
                // the region match to the usStateNames table.
                if (upperCountry.equals("US")) {
                    String upperRegion = regionCode.toUpperCase(Locale.ROOT);
                    // Map.get returns null for an unknown code, and the cast of null to Integer
                    // succeeds, so unknown codes fall back like in the other branches. For
                    // example, "ny" becomes "NY" and returns R.string.region_us_ny.
                    nameRes = (Integer) ((Map) usStateNames).get(upperRegion);
                } else {
                    nameRes = null;
                }
                break;
            // Any country code other than AE, CA, IN or US lands here, so region.code is never
            // read for it.
            default:
                nameRes = null;
                break;
        }
        // Context.getString resolves the ID against the context's current configuration, so the
        // returned text follows the app's active language.
        String regionName = nameRes != null ? context.getString(nameRes.intValue()) : null;
        if (regionName != null) {
            return regionName;
        }
        // Fallback when no resource ID was found. The value is region.name exactly as stored, with
        // no uppercasing or lookup.
        return region.name;
    }
}
