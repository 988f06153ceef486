/*
 * Picks the card brand entry for a number, which may be only partly typed, from its leading
 * digits. A fixed, ordered list of entries is built once when the class loads, and each entry has
 * prefix patterns that are single numbers or inclusive ranges. findIssuer checks every entry,
 * keeps for each the first pattern that fits the input's leading digits, and scores it by that
 * pattern's digit count. It then returns the entry with the highest score. Order matters twice:
 * within an entry it chooses which pattern, and so which score, counts, and across entries the
 * earlier one wins a tie.
 */
package card.issuer;

import cardbrand.AmericanExpress;
import cardbrand.CatchAllBrand;
import cardbrand.DinersClub;
import cardbrand.Discover;
import cardbrand.Elo;
import cardbrand.Hiper;
import cardbrand.Hipercard;
import cardbrand.Jcb;
import cardbrand.Maestro;
import cardbrand.Mastercard;
import cardbrand.Mir;
import cardbrand.RuPay;
import cardbrand.UnionPay;
import cardbrand.Verve;
import cardbrand.Visa;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import app.utils2.CommonUtilsKt;

/**
 * Only static members are declared here, so the lookup is used without creating an instance.
 */
public abstract class IssuerTable {
    /**
     * Built once by the static initializer and then only read; its order is the tie-break order in
     * findIssuer, where the earlier entry wins equal strengths.
     */
    public static final List<IssuerData> issuers;

    /**
     * Finds the issuer with a prefix pattern matching the card number.
     * When several issuers match, the one whose matched pattern has the most digits wins.
     */
    public static final IssuerData findIssuer(String cardNumber) {
        // Blank input, including the empty string, and input failing the digit check return null
        // before any entry is examined, so the parsing below only sees input that passed this
        // check.
        if (StringsKt.isBlank(cardNumber) || !CommonUtilsKt.isAllDigits(cardNumber)) {
            return null;
        }

        // Receives at most one candidate per entry, in table order; entries with no fitting
        // pattern add nothing.
        List<IssuerMatch> matches = new ArrayList<IssuerMatch>();

        // Every entry is tested with no early exit, since a later entry may fit through a longer
        // pattern and outrank an earlier one.
        for (IssuerData issuer : issuers) {
            // Holds the first fitting pattern of this entry, or stays null; its type then decides
            // how the strength is read.
            Object matchedPattern = null;

            var patternsIterator = issuer.patterns.iterator();

            // Patterns are tried in listed order and the first fit ends the loop, so a shorter
            // pattern listed before a longer one sets the strength: Maestro lists 63 before 6, so
            // a card starting 63 scores 2 there.
            while (patternsIterator.hasNext()) {
                var pattern = patternsIterator.next();

                if (!(pattern instanceof RangePattern)) {
                    if (pattern instanceof NumberPattern) {
                        // The pattern is compared as its decimal digits; an int carries no leading
                        // zero, so a card starting with 0 never fits a number pattern.
                        String patternStr = String.valueOf(((NumberPattern)pattern).value);
                        // Only as many digits as both strings hold are compared, which lets partly
                        // typed input fit: card "60" against 6011 compares "60" with "60" and
                        // fits, while "601123" compares "6011" with "6011".
                        int len = Math.min(cardNumber.length(), patternStr.length());
                        String patternPrefix = StringsKt.take(patternStr, len);
                        // len never exceeds either string's length, so both prefixes have exactly
                        // len digits and can be compared as strings.
                        String cardPrefix = StringsKt.take(cardNumber, len);
                        if (patternPrefix.equals(cardPrefix)) {
                            // The break leaves later patterns of this entry untried, even longer
                            // ones that would also fit.
                            matchedPattern = pattern; break;
                        }
                    } else {
                        // Only RangePattern and NumberPattern are handled. Any other Pattern
                        // subtype ends the whole lookup with an exception, not just this issuer's
                        // check.
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    RangePattern rp = (RangePattern)pattern;
                    // min sets both the number of card digits read and, when the range fits, the
                    // match strength.
                    int min = rp.min;
                    // max only bounds the value; it never changes how many digits are read or the
                    // strength.
                    int max = rp.max;
                    // Leading digits of the card are compared with min and max cut to the same length
                    int len = Math.min(String.valueOf(min).length(), cardNumber.length());
                    // A card shorter than min is read in full: card "22" against 2221..2229 reads
                    // the slice "22".
                    String cardSlice = StringsKt.take(cardNumber, len);
                    // A null parse leaves inRange false, so the pattern simply does not fit.
                    Integer cardInt = StringsKt.toIntOrNull(cardSlice);

                    boolean inRange = false;
                    if (cardInt != null) {
                        int cardVal = cardInt.intValue();
                        String minStr = String.valueOf(min);
                        // min is cut to the slice length so partial input is compared with the
                        // range's leading digits: for slice "22", min 2221 becomes 22.
                        int minCompare = Integer.parseInt(StringsKt.take(minStr, cardSlice.length()));
                        String maxStr = String.valueOf(max);
                        // max is cut to the same length, so the test only holds up when max has as
                        // many digits as min, which is true of every range in the table; for slice
                        // "22", 2229 becomes 22 and 22 lies in 22..22.
                        int maxCompare = Integer.parseInt(StringsKt.take(maxStr, cardSlice.length()));
                        // Both bounds are inclusive. A slice starting with 0, such as "0512",
                        // parses to 512, below any cut min since min has no leading zero, so such
                        // a card fits no range.
                        inRange = cardVal >= minCompare && cardVal <= maxCompare;
                    }
                    if (inRange) {
                        // As with number patterns, the first fitting range ends the search for
                        // this entry.
                        matchedPattern = pattern; break;
                    }
                }
            }

            // An entry with no fitting pattern adds no candidate and cannot be returned.
            if (matchedPattern == null) continue;

            // Match strength is the digit count of the matched pattern
            IssuerMatch match;
            if (matchedPattern instanceof RangePattern) {
                // Strength is the full digit count of min, not the number of card digits compared,
                // so input "22" fitting 2221..2229 scores 4 although only two digits were
                // compared.
                match = new IssuerMatch(issuer, String.valueOf(((RangePattern)matchedPattern).min).length());
            } else if (matchedPattern instanceof NumberPattern) {
                // Likewise the full length of value counts: input "6" fitting 605067 scores 6.
                match = new IssuerMatch(issuer, String.valueOf(((NumberPattern)matchedPattern).value).length());
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // Candidates keep table order, which the strict comparison below relies on for
            // tie-breaking.
            matches.add(match);
        }

        IssuerMatch bestMatch = null;

        // With no candidates bestMatch stays null and the method returns null.
        if (!matches.isEmpty()) {
            Iterator<IssuerMatch> it = matches.iterator();
            if (!it.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            // The scan starts from the first candidate, that is the earliest fitting entry in the
            // table.
            IssuerMatch best = it.next();
            while (it.hasNext()) {
                IssuerMatch current = it.next();
                // Strict less-than means an equal strength never replaces the current best, so
                // ties go to the earliest entry: input "6" fits RuPay via 605067, Hipercard via
                // 606282, Elo via 627780 and Hiper via 637095, all at strength 6, and RuPay wins
                // as the first entry.
                if (best.matchStrength < current.matchStrength) {
                    // For "2225123412341234" Mastercard fits through 2221..2229 at strength 4 and
                    // the catch-all through 2 at strength 1, so the catch-all never displaces
                    // Mastercard, which is returned.
                    best = current;
                }
            }
            bestMatch = best;
        }

        // Only the entry is returned; the strength is dropped. Every digit string starting 1 to 9
        // fits at least one entry (4 through Visa, 6 through Maestro's 6, the rest through the
        // catch-all), so null comes only from blank or rejected input or a leading 0.
        return bestMatch == null ? null : bestMatch.issuer;
    }

    static {
        // Entry order is significant: RuPay is first and so wins equal-strength ties, and the
        // catch-all with single-digit patterns comes last, giving a strength-1 fallback that any
        // longer fitting pattern beats. findIssuer reads only each entry's pattern list; the brand
        // singleton, the two integer sets and the MatchMode are not consulted there, and only
        // UnionPay uses MatchMode.DEFAULT. Some ranges leave out values another entry lists:
        // Maestro skips 504175, which Elo lists, and RuPay skips 606282, which Hipercard lists, so
        // a card starting 606282 resolves to Hipercard at strength 6.
        issuers = CollectionsKt.listOf(new IssuerData[]{
                new IssuerData(CollectionsKt.listOf(new Pattern[]{new NumberPattern(345678),
                                new NumberPattern(502801),
                                new NumberPattern(502951),
                                new NumberPattern(504019),
                                new NumberPattern(505419),
                                new RangePattern(508500,508977),
                                new RangePattern(508979,508999),
                                new NumberPattern(605067),
                                new NumberPattern(606100),
                                new RangePattern(606102,606105),
                                new RangePattern(606107,606113),
                                new RangePattern(606115,606121),
                                new NumberPattern(606123),
                                new RangePattern(606127,606138),
                                new RangePattern(606140,606143),
                                new RangePattern(606146,606162),
                                new RangePattern(606164,606165),
                                new RangePattern(606167,606171),
                                new RangePattern(606173,606178),
                                new RangePattern(606180,606199),
                                new RangePattern(606201,606208),
                                new RangePattern(606210,606223),
                                new RangePattern(606225,606227),
                                new RangePattern(606229,606232),
                                new RangePattern(606234,606235),
                                new NumberPattern(606237),
                                new RangePattern(606239,606251),
                                new RangePattern(606253,606256),
                                new RangePattern(606258,606259),
                                new RangePattern(606261,606262),
                                new RangePattern(606264,606268),
                                new RangePattern(606270,606273),
                                new RangePattern(606275,606279),
                                new NumberPattern(606281),
                                new NumberPattern(606283),
                                new NumberPattern(606286),
                                new RangePattern(606288,606294),
                                new RangePattern(606296,606298),
                                new RangePattern(606300,606304),
                                new RangePattern(606306,606320),
                                new RangePattern(606322,606324),
                                new RangePattern(606326,606328),
                                new RangePattern(606330,606332),
                                new NumberPattern(606334),
                                new NumberPattern(606338),
                                new RangePattern(606340,606347),
                                new RangePattern(606350,606356),
                                new RangePattern(606358,606360),
                                new RangePattern(606362,606363),
                                new RangePattern(606366,606369),
                                new NumberPattern(606371),
                                new NumberPattern(606373),
                                new RangePattern(606375,606378),
                                new RangePattern(606380,606383),
                                new RangePattern(606387,606388),
                                new RangePattern(606390,606393),
                                new RangePattern(606396,606400),
                                new RangePattern(606402,606403),
                                new RangePattern(606405,606409),
                                new RangePattern(606411,606435),
                                new RangePattern(606437,606440),
                                new RangePattern(606442,606443),
                                new RangePattern(606446,606449),
                                new NumberPattern(606451),
                                new RangePattern(606453,606456),
                                new RangePattern(606458,606468),
                                new RangePattern(606470,606483),
                                new RangePattern(606485,606666),
                                new RangePattern(606668,606710),
                                new RangePattern(606712,606800),
                                new RangePattern(606802,606826),
                                new RangePattern(606828,606902),
                                new RangePattern(606904,606915),
                                new RangePattern(606917,606930),
                                new RangePattern(606932,606933),
                                new NumberPattern(606935),
                                new RangePattern(606937,606939),
                                new RangePattern(606941,608697),
                                new RangePattern(608699,608709),
                                new RangePattern(608711,608999),
                                new NumberPattern(627387),
                                new RangePattern(652150,652223),
                                new RangePattern(652225,652389),
                                new RangePattern(652400,652418),
                                new RangePattern(652500,652525),
                                new NumberPattern(652550),
                                new RangePattern(652850,652910),
                                new RangePattern(652915,652917),
                                new RangePattern(652919,652951),
                                new RangePattern(652970,652994),
                                new RangePattern(652996,652998),
                                new RangePattern(653000,653004),
                                new RangePattern(653006,653049),
                                new NumberPattern(655281),
                                new NumberPattern(695047),
                                new NumberPattern(815720),
                                new RangePattern(817200,820199),
                                new NumberPattern(999999)}),
                        RuPay.INSTANCE, SetsKt.setOf(new Integer[]{16, 19}),
                        SetsKt.setOf(3), new MatchMode(1)),
                new IssuerData(CollectionsKt.listOf(new NumberPattern(4)),
                        Visa.INSTANCE, SetsKt.setOf(new Integer[]{13, 16, 18, 19}),
                        SetsKt.setOf(3), new MatchMode(1)),
                new IssuerData(CollectionsKt.listOf(new Pattern[]{new RangePattern(51, 55), new
                                RangePattern(2221, 2229),
                                new RangePattern(223, 229),
                                new RangePattern(23, 26),
                                new RangePattern(270, 271),
                                new NumberPattern(2720)}),
                        Mastercard.INSTANCE, SetsKt.setOf(16),
                        SetsKt.setOf(3), new MatchMode(1)),
                new IssuerData(CollectionsKt.listOf(new NumberPattern[]{new NumberPattern(34),
                                new NumberPattern(37)}),
                        AmericanExpress.INSTANCE, SetsKt.setOf(15),
                        SetsKt.setOf(new Integer[]{3, 4}), new MatchMode(1)),
                new IssuerData(CollectionsKt.listOf(new Pattern[]{new RangePattern(300, 305),
                                new NumberPattern(36),
                                new NumberPattern(38),
                                new NumberPattern(39)}),
                        DinersClub.INSTANCE,
                        CollectionsKt.toSet(new IntRange(14, 19)),
                        SetsKt.setOf(3), new MatchMode(1)),
                new IssuerData(CollectionsKt.listOf(new Pattern[]{new NumberPattern(6011), new
                                RangePattern(644, 649),
                                new NumberPattern(65)}),
                        Discover.INSTANCE,
                        CollectionsKt.toSet(new IntRange(16, 19)),
                        SetsKt.setOf(3), new MatchMode(1)),
                new IssuerData(CollectionsKt.listOf(new Pattern[]{new NumberPattern(2131),
                                new NumberPattern(1800),
                                new RangePattern(3528, 3589)}),
                        Jcb.INSTANCE,
                        CollectionsKt.toSet(new IntRange(16, 19)),
                        SetsKt.setOf(3), new MatchMode(1)),
                new IssuerData(CollectionsKt.listOf(new Pattern[]{new NumberPattern(620),
                                new RangePattern(62100,62182),
                                new RangePattern(62184,62187),
                                new RangePattern(62185,62197),
                                new RangePattern(62200,62205),
                                new RangePattern(622010,622999),
                                new NumberPattern(622018),
                                new RangePattern(62207,62209),
                                new RangePattern(623, 626),
                                new NumberPattern(6270),
                                new NumberPattern(6272),
                                new NumberPattern(6276),
                                new RangePattern(627700,627779),
                                new RangePattern(627781,627799),
                                new RangePattern(6282, 6289),
                                new NumberPattern(6291),
                                new NumberPattern(6292),
                                new NumberPattern(810),
                                new RangePattern(8110, 8131),
                                new RangePattern(8132, 8151),
                                new RangePattern(8152, 8163),
                                new RangePattern(8164, 8171)}),
                        UnionPay.INSTANCE,
                        CollectionsKt.toSet(new IntRange(14, 19)),
                        SetsKt.setOf(3), MatchMode.DEFAULT),
                new IssuerData(CollectionsKt.listOf(new Pattern[]{
                        new RangePattern(506099,506127),
                        new NumberPattern(506129),
                        new RangePattern(506133,506150),
                        new RangePattern(506158,506163),
                        new NumberPattern(506166),
                        new NumberPattern(506168),
                        new NumberPattern(506170),
                        new NumberPattern(506173),
                        new RangePattern(506176,506180),
                        new NumberPattern(506184),
                        new RangePattern(506187,506188),
                        new NumberPattern(506191),
                        new NumberPattern(506195),
                        new NumberPattern(506197),
                        new NumberPattern(507865),
                        new NumberPattern(507866),
                        new RangePattern(507868,507877),
                        new RangePattern(507880,507888),
                        new NumberPattern(507900),
                        new NumberPattern(507941)}),
                        Verve.INSTANCE,
                        SetsKt.setOf(new Integer[]{16, 18, 19}),
                        SetsKt.setOf(3), new MatchMode(1)),
                new IssuerData(CollectionsKt.listOf(new Pattern[]{new NumberPattern(493698),
                                new RangePattern(500000,504174),
                                new RangePattern(504176,506698),
                                new RangePattern(506779,508999),
                                new RangePattern(56, 59),
                                new NumberPattern(63),
                                new NumberPattern(67),
                                new NumberPattern(6)}),
                        Maestro.INSTANCE,
                        CollectionsKt.toSet(new IntRange(12, 19)),
                        SetsKt.setOf(3), new MatchMode(1)),
                new IssuerData(CollectionsKt.listOf(new Pattern[]{new NumberPattern(401178),
                                new NumberPattern(401179),
                                new NumberPattern(438935),
                                new NumberPattern(457631),
                                new NumberPattern(457632),
                                new NumberPattern(431274),
                                new NumberPattern(451416),
                                new NumberPattern(457393),
                                new NumberPattern(504175),
                                new RangePattern(506699,506778),
                                new RangePattern(509000,509999),
                                new NumberPattern(627780),
                                new NumberPattern(636297),
                                new NumberPattern(636368),
                                new RangePattern(650031,650033),
                                new RangePattern(650035,650051),
                                new RangePattern(650405,650439),
                                new RangePattern(650485,650538),
                                new RangePattern(650541,650598),
                                new RangePattern(650700,650718),
                                new RangePattern(650720,650727),
                                new RangePattern(650901,650978),
                                new RangePattern(651652,651679),
                                new RangePattern(655000,655019),
                                new RangePattern(655021,655058)}),
                        Elo.INSTANCE, SetsKt.setOf(16),
                        SetsKt.setOf(3), new MatchMode(1)),
                new IssuerData(CollectionsKt.listOf(new RangePattern(2200, 2204)),
                        Mir.INSTANCE, SetsKt.setOf(new Integer[]{16, 17, 18, 19}),
                        SetsKt.setOf(3), new MatchMode(1)),
                new IssuerData(CollectionsKt.listOf(new NumberPattern[]{new NumberPattern(637095),
                                new NumberPattern(63737423),
                                new NumberPattern(63743358),
                                new NumberPattern(637568),
                                new NumberPattern(637599),
                                new NumberPattern(637609),
                                new NumberPattern(637612)}),
                        Hiper.INSTANCE, SetsKt.setOf(16),
                        SetsKt.setOf(3), new MatchMode(1)),
                new IssuerData(CollectionsKt.listOf(new NumberPattern(606282)),
                        Hipercard.INSTANCE, SetsKt.setOf(16),
                        SetsKt.setOf(3), new MatchMode(1)),
                new IssuerData(CollectionsKt.listOf(new NumberPattern[]{new NumberPattern(1),
                                new NumberPattern(2),
                                new NumberPattern(3),
                                new NumberPattern(5),
                                new NumberPattern(7),
                                new NumberPattern(8),
                                new NumberPattern(9)}), CatchAllBrand.INSTANCE,
                        SetsKt.setOf(16), SetsKt.setOf(3), new MatchMode(1))
        });
    }

}
