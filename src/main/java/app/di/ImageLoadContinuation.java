/*
 * Holds the suspended state of ImageLoader.load between resumptions. The L$ fields keep its
 * locals, label holds the resume point, and invokeSuspend stores the incoming result and calls
 * load again with this object.
 */
package app.di;

import android.graphics.Bitmap;

import app.request.LoadOptions;
import app.request.LoadRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageLoadContinuation extends ContinuationImpl {
    public LoadRequest L$0;
    public LoadOptions L$1;
    public LoadContext L$2;
    public Bitmap L$3;
    public int label;
    public ImageLoader loader;
    public final ImageLoader owner;
    public Object result;

    public ImageLoadContinuation(ImageLoader imageLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit follows the Kotlin state-machine convention for marking a resumed
        // continuation, and the low bits still hold the state number.
        this.label |= Integer.MIN_VALUE;
        return ImageLoader.load(this.owner, null, 0, this);
    }
}
