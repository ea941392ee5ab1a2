package com.talmerex.utilities.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An output stream that flushes instead of closing the underlying stream.
 * <p>
 * This output stream may be used when another object closes the stream,
 * but the underlying stream has to stay open.
 * </p>
 */
public class NeverClosingOutputStream extends FilterOutputStream {

  /** @see FilterOutputStream */
  public NeverClosingOutputStream(OutputStream out) {
    super(out);
  }

  /** Flushes the stream without closing it. */
  @Override
  public void close() throws IOException{
    // The wrapped stream stays open and must be closed by its owner. Repeated close calls only
    // flush again.
    flush();
  }

}
