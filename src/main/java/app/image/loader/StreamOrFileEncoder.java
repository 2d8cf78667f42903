/*
 * Picks one of two encoders for each item: a non-null stream goes to the stream encoder, and
 * otherwise the file descriptor goes to the file encoder. Its id joins the ids of both encoders.
 */
package app.image.loader;

import app.image.encoder.Encoder;

import java.io.OutputStream;

/** Encodes the stream if there is one, otherwise the file descriptor. */
public class StreamOrFileEncoder implements Encoder {
  private String id;
  private final Encoder fileEncoder;
  private final Encoder streamEncoder;

  public StreamOrFileEncoder(Encoder streamEncoder, Encoder fileEncoder) {
    this.streamEncoder = streamEncoder;
    this.fileEncoder = fileEncoder;
  }

  @Override
  public boolean write(Object data, OutputStream os) {
    return encode((StreamFileData) data, os);
  }

  public boolean encode(StreamFileData data, OutputStream os) {
    if (data.getStream() != null) {
      return streamEncoder.write(data.getStream(), os);
    } else {
      return fileEncoder.write(data.getFileDescriptor(), os);
    }
  }

  @Override
  public String getId() {
    if (id == null) {
      // Computed on first use and then kept; with encoder ids "a" and "b" the result is "ab".
      id = streamEncoder.getId() + fileEncoder.getId();
    }
    return id;
  }
}
