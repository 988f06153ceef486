/*
 * Turns an in-memory payload into a fetch result, with kind choosing the branch. Kind 0 wraps a
 * Bitmap in a BitmapDrawable. Kind 1 copies a ByteBuffer into an okio Buffer and returns it as a
 * SourceResult. Any other kind treats the payload as a Drawable and rasterises it first if it is a
 * VectorDrawable. Every branch tags its result DataSource.MEMORY and runs synchronously without
 * using the continuation. Any throwable escapes unchanged through sneakyThrow.
 */
package app.fetch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.async.Continuation2;

import app.image.BufferSource;
import app.image.DataSource;

import app.request.ImageRequestOptions;

import app.time.DefaultConfigs;

import app.utils2.CommonUtilsKt;

import com.google.firebase.sessions.o_2;

import java.nio.ByteBuffer;

import okio.Buffer;

public final class ImageDecoder implements Fetcher {
    /**
     * 0 means data is a Bitmap, 1 a ByteBuffer and any other value a Drawable; a mismatched
     * payload fails at the cast with ClassCastException.
     */
    public final int kind;
    public final Object data;
    public final ImageRequestOptions request;

    public ImageDecoder(Object payload, ImageRequestOptions request, int kind) {
        this.kind = kind;
        this.data = payload;
        this.request = request;
    }

    @Override
    public Object fetch(Continuation2 continuation) {
        try {
            int which = kind;
            Object drawableLike = data;
            ImageRequestOptions stored = request;

            if (which == 0) {
                Bitmap bitmap = (Bitmap) drawableLike;
                // Passing the context's Resources lets the BitmapDrawable take its target density
                // from the display metrics.
                Resources res = stored.context.getResources();
                BitmapDrawable drawable = new BitmapDrawable(res, bitmap);
                DataSource src = DataSource.MEMORY;
                // The flag is false here, while the Drawable branch passes whether a vector was
                // rasterised.
                return new DrawableResult(drawable, false, src);
            }
            else if (which == 1) {
                ByteBuffer buffer = (ByteBuffer) drawableLike;
                Buffer okio;

                try {
                    okio = new Buffer();
                    // Writing drains the ByteBuffer's remaining bytes, which moves its position to
                    // the limit.
                    okio.write(buffer);
                } finally {
                    // Rewind so the buffer can be read again
                    ((java.nio.Buffer) buffer).position(0);
                }

                Context clCtx = stored.context;
                o_2 client = new o_2(clCtx, 3);

                BufferSource src = new BufferSource(okio, client, null);
                DataSource enc = DataSource.MEMORY;
                return new SourceResult(src, null, enc);
            }
            else {
                Drawable drawable = (Drawable) drawableLike;
                Bitmap.Config[] cfg = DefaultConfigs.CONFIGS;
                // Only VectorDrawable is converted; every other Drawable is returned as given.
                boolean wasVector = drawable instanceof VectorDrawable;

                if (wasVector) {
                    // Rasterising uses the request's bitmap config, size, scale and
                    // allowInexactSize so the bitmap matches the request.
                    Bitmap converted = CommonUtilsKt.drawableToBitmap(
                            drawable, stored.config, stored.size, stored.scale, stored.allowInexactSize
                    );

                    Resources res = stored.context.getResources();
                    drawable = new BitmapDrawable(res, converted);
                }

                DataSource src = DataSource.MEMORY;
                return new DrawableResult(drawable, wasVector, src);
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through with their own type instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable is thrown as it is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
