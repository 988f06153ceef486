package app.functions

/** A three-argument function object of decompiled code: Kotlin's Function3 under the renamer's name. */
interface LambdaFunction : (Any?, Any?, Any?) -> Any?
