package app.serial.numeric;

import app.dispatch.IndexedLambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class AppComponentHolder {
    public static final Lazy componentLazy;

    static {
        componentLazy = LazyKt.lazy(() -> JsonKt.Json(Json.Default, new IndexedLambda(3)));
    }

    /**
     * Returns what componentLazy holds; the cast throws if it is not a Json.
     */
    public static Json getComponent() {
        return (Json) componentLazy.getValue();
    }
}
