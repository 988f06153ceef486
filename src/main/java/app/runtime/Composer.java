package app.runtime;

/** The composer as some recovered files name it: {@link j1.v_2}, the composer they are handed, is one. */
public interface Composer extends androidx.compose.runtime.Composer {
}
