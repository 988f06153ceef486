/*
 * Wraps a Sink so IO failures in write, flush and close go to an ExceptionHandler instead of being
 * thrown, and sets hasErrors. Once hasErrors is true, later writes discard their bytes, so callers
 * keep running while the broken output is ignored.
 */
package app.diskcache;

import java.io.EOFException;
import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import app.callback.ExceptionHandler;

public final class FaultHidingSink extends ForwardingSink {
    public boolean hasErrors;
    public final ExceptionHandler onException;

    public FaultHidingSink(Sink sink, ExceptionHandler exceptionHandler) {
        super(sink);
        this.onException = exceptionHandler;
    }

    @Override // okio.ForwardingSink, okio.Sink, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            // The flag is set before the handler runs, so the handler already sees the sink marked
            // as failed.
            this.hasErrors = true;
            this.onException.invoke(e);
        }
    }

    @Override // okio.ForwardingSink, okio.Sink, java.io.Flushable
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
        }
    }

    @Override // okio.ForwardingSink, okio.Sink
    public final void write(Buffer buffer, long j) throws EOFException {
        // Skipping consumes exactly j bytes from the source buffer, leaving it in the same state a
        // successful write would.
        if (this.hasErrors) {
            buffer.skip(j);
            return;
        }
        try {
            super.write(buffer, j);
        } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
        }
    }
}
