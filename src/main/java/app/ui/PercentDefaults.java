/*
 * Exposes nine shape constants copied from ShapeValues. While the class initializes, it checks
 * that the value 100 lies within [0, 100] and calls Preconditions.fail otherwise.
 */
package app.ui;

import app.checks.Preconditions;
import app.shape.BaseCornerShape;
import app.shape.CornerShape;
import app.tokens.ShapeValues;

public abstract class PercentDefaults {
    public static final CornerShape fillDefault = ShapeValues.fill;
    public static final CornerShape fitDefault = ShapeValues.fit;
    public static final CornerShape wrapDefault = ShapeValues.wrap;
    public static final CornerShape alignmentDefault = ShapeValues.alignment;
    public static final CornerShape startDefault = ShapeValues.start;
    public static final CornerShape endDefault = ShapeValues.end;
    public static final CornerShape centerDefault = ShapeValues.center;
    public static final CornerShape spaceDefault = ShapeValues.space;
    public static final BaseCornerShape offsetDefault = ShapeValues.offset;

    static {
        // The check runs once, on first use of the class; 100 is within the range, so it passes.
        float val = (float) 100;
        boolean inRange = val >= 0.0f && val <= 100.0f;
        if (!inRange) {
            Preconditions.fail("The percent should be in the range of [0, 100]");
        }
    }
}
