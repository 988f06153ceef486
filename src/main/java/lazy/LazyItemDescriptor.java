/*
 * Describes the items of one lazy interval. It holds key and type functions, returned through the
 * LazyKeyProvider getters, plus the ItemScope content that LazyContentLambda invokes with the
 * provider scope and an index local to the interval.
 */
package lazy;

import app.lazy.layout.LazyKeyProvider;

import app.lazy.scope.ItemScope;

import kotlin.jvm.functions.Function1;

public final class LazyItemDescriptor implements LazyKeyProvider {
    public final ItemScope itemScope;
    public final Function1 key;
    public final Function1 type;

    public LazyItemDescriptor(Function1 key, Function1 type, ItemScope itemScope) {
        super();
        this.key = key;
        this.type = type;
        this.itemScope = itemScope;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}
