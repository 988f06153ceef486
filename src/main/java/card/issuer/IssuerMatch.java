/*
 * Pairs an issuer entry with the digit count of the pattern that matched it, so the lookup can
 * pick the strongest candidate. It is an immutable value: equality and hash combine both fields,
 * and toString prints Match(issuerData=..., matchStrength=N).
 */
package card.issuer;

import app.coroutine.StringBuilderFormatter;

public final class IssuerMatch {
    public final IssuerData issuer;
    /**
     * The selection compares this with strict less-than, so an equal strength never displaces an
     * earlier candidate.
     */
    public final int matchStrength;

    public IssuerMatch(IssuerData issuerData, int i) {
        this.issuer = issuerData;
        this.matchStrength = i;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IssuerMatch) {
                IssuerMatch match = (IssuerMatch)o;
                if (this.issuer.equals(match.issuer) && this.matchStrength == match.matchStrength) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.issuer.hashCode() * 31 +
                Integer.hashCode(this.matchStrength);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("Match(issuerData=").append(this.issuer).append(", matchStrength=");
        return StringBuilderFormatter.appendIntAndChar(builder, this.matchStrength, ')');
    }

}
