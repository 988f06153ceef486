package card.issuer;

/** A prefix pattern of a card brand in IssuerTable: a NumberPattern or a RangePattern. */
public abstract class Pattern {
}
