/*
 * On each invoke, computes a center point and a radius from the draw scope's packed size. It
 * passes them to g2.d_2.a0 with a color adjusted by alphaState's value, and the radius grows with
 * scaleState's value.
 */
package app.ui.compose;

import e2.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import z.c_2;

public final class DrawOffsetLambda implements Function1 {
    public final c_2 scaleState;
    public final long colorValue;
    public final c_2 alphaState;

    public DrawOffsetLambda(final c_2 value, final long color, final c_2 value2) {
        this.scaleState = value;
        this.colorValue = color;
        this.alphaState = value2;
    }

    @Override
    public final Object invoke(final Object obj) {
        final g2.d_2 drawScopeVar = (g2.d_2) obj;
        drawScopeVar.getClass();
        // h() returns a long whose high and low 32 bits are float bit patterns, read here as width
        // and height.
        final long packedOffset = drawScopeVar.h();
        final int widthOffset = (int) (packedOffset >> 32);
        final float intermediateWidth = Float.intBitsToFloat(widthOffset);

        final int heightOffset = (int) (packedOffset & 0xFFFFFFFFL);
        final float intermediateHeight = Float.intBitsToFloat(heightOffset);
        final float halfHeight = intermediateHeight / 2.0f;
        final long intBits = Float.floatToRawIntBits(intermediateWidth / 2.0f);
        final long floatBits2 = Float.floatToRawIntBits(halfHeight);
        // Repacks the halves in the same layout, so a 100 by 60 size gives the offset (50, 30).
        final long offset = intBits << 32 | (floatBits2 & 0xFFFFFFFFL);

        final long packedCoord = drawScopeVar.h();
        final int coordX = (int) (packedCoord >> 32);
        final float coordXFloat = Float.intBitsToFloat(coordX);
        final int coordY = (int) (packedCoord & 0xFFFFFFFFL);
        final float coordYFloat = Float.intBitsToFloat(coordY);
        // Half the larger side: 50 for a 100 by 60 size.
        final float selectedCoord = Math.max(coordXFloat, coordYFloat) / 2.0f;

        final float scale = ((Number) this.scaleState.d()).floatValue();
        // With scaleState at 0.5, that radius is 25.
        final float radius = scale * selectedCoord;

        DrawOffsetLambda lambdaVar = this;
        final long color = this.colorValue;
        u_2 colorValue = u_2.b(color, ((Number) lambdaVar.alphaState.d()).floatValue());

        g2.d_2.a0(drawScopeVar, colorValue, radius, offset, 120);
        return Unit.a;
    }
}
