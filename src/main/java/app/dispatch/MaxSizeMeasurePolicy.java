/*
 * Sizes a layout to its largest child. Each measurable is measured with the incoming constraints
 * unchanged, and the resulting placeables are handed to a PlacementBlock for placement.
 */
package app.dispatch;

import app.measure.Measurable;
import app.measure.MeasurePolicy;
import app.measure.MeasureResult;
import app.measure.MeasureScope;
import app.measure.Placeable;

import java.util.ArrayList;
import java.util.List;

// Measures every child with the same constraints and takes the largest width and height.
public final class MaxSizeMeasurePolicy implements MeasurePolicy {

  public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

  @Override
  public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
    ArrayList placeableList;
    placeableList = new ArrayList(measurables.size());
    int size;
    size = measurables.size();
    int i;
    int maxWidth = 0;
    int maxHeight = 0;
    for (i = 0; i < size; i++) {
      Measurable placeable;
      placeable = (Measurable) measurables.get(i);
      long constraints2 = constraints;
      Placeable pl = placeable.measure(constraints2);
      // Width and height maxima are tracked separately, so children of 30x10 and 20x40 give a
      // 30x40 layout; an empty list gives 0x0.
      maxWidth = Math.max(maxWidth, pl.width);
      maxHeight = Math.max(maxHeight, pl.height);
      placeableList.add(pl);
    }
    // Placeables stay in measurement order, which is the order PlacementBlock receives them.
    PlacementBlock handler = new PlacementBlock(0, placeableList);
    return MeasureScope.layout(scope, maxWidth, maxHeight, handler);
  }
}
