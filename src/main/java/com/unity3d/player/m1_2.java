package com.unity3d.player;

import kotlin.NoWhenBranchMatchedException;

/** R8's outline of Kotlin's throw of NoWhenBranchMatchedException, placed in this class. */
public final class m1_2 {
    public static void d() {
        throw new NoWhenBranchMatchedException();
    }
}
