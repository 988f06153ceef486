/*
 * Finds where a selection handle anchors. It takes the word around startIndex, clamps both word
 * ends to the line given by the lazy value, then chooses one end from endIndex and the
 * controller's flags. SelectableInfo.anchorAt turns the chosen offset into the result.
 */
package app.dispatch;

import app.text.LineLayout;
import app.text.TextLayout;
import app.text.TextRange;
import app.values.LazyValue;

import kotlin.jvm.functions.Function0;

// Resolves the anchor for a selection handle, snapping to the word bounds kept on the current line.
public final class OffsetResolver implements Function0 {

  public final SelectableInfo owner;
  public final int startIndex;
  public final int endIndex;
  public final SelectionController state;
  public final Object textRange;

  public OffsetResolver(SelectableInfo handler, int beforeCursor, int afterCursor, SelectionController viewModel, LazyValue scope) {
    this.owner = handler;
    this.startIndex = beforeCursor;
    this.endIndex = afterCursor;
    this.state = viewModel;
    this.textRange = scope;
  }

  @Override
  public final Object invoke() {
    SelectableInfo buffer = this.owner;
    TextLayout layout = (TextLayout) buffer.layout;
    // The lazy value is read on every invoke and used as the target line number.
    int index = ((Number) ((LazyValue) this.textRange).getValue()).intValue();
    SelectionController controller = this.state;
    boolean flagA = controller.isActive;
    boolean flagB = controller.getCrossingState() == CrossStatus.CROSSED;
    int startOff = this.startIndex;
    long range = layout.wordBoundary(startOff);
    LineLayout metrics = layout.lines;
    int marker = TextRange.marker;
    // wordBoundary packs the word range into a long: the high 32 bits hold its start and the low
    // 32 bits hold its end.
    int startBound = (int) (range >> 32);
    int startBoundLine = metrics.lineForOffset(startBound);
    int maxLine = metrics.lineCount;
    if (startBoundLine != index) {
      // A line number at or past lineCount is clamped to the last line, so a word start that lies
      // off the target line moves to that line's start.
      if (index >= maxLine) {
        startBound = layout.lineStart(maxLine - 1);
      } else {
        startBound = layout.lineStart(index);
      }
    }
    int endBound = (int) (range & 0xffffffffL);
    if (metrics.lineForOffset(endBound) != index) {
      if (index >= maxLine) {
        endBound = metrics.lineEnd(maxLine - 1, false);
      } else {
        endBound = metrics.lineEnd(index, false);
      }
    }
    int endOff = this.endIndex;
    // When either clamped end equals endIndex, the opposite end is returned.
    if (startBound == endOff) {
      return buffer.anchorAt(endBound);
    }
    if (endBound == endOff) {
      return buffer.anchorAt(startBound);
    }
    // When exactly one of isActive and CROSSED holds, endBound is chosen only if startIndex lies
    // past it; otherwise endBound is chosen when startIndex is at or past startBound. Example:
    // word 5..9, startIndex 7, one flag set: 7 > 9 is false, so the anchor is 5.
    return buffer.anchorAt((flagA ^ flagB ? startOff > endBound : startOff >= startBound) ? endBound : startBound);
  }
}
