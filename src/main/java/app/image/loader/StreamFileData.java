/*
 * Pairs an input stream with a file descriptor; StreamOrFileEncoder writes the stream when it is
 * present and otherwise the descriptor.
 */
package app.image.loader;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class StreamFileData {
  private final InputStream stream;

  private final ParcelFileDescriptor fileDescriptor;

  public StreamFileData(InputStream stream, ParcelFileDescriptor fileDescriptor) {
    this.stream = stream;
    this.fileDescriptor = fileDescriptor;
  }

  public ParcelFileDescriptor getFileDescriptor() {
    return fileDescriptor;
  }

  public InputStream getStream() {
    return stream;
  }
}
