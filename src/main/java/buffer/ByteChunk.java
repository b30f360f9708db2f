package buffer;

/** A chunk of bytes. */
public class ByteChunk {
  /**
   * Held as passed in; ChunkReader hands it a fresh copy of its range.
   */
  public final byte[] bytes;

  public ByteChunk(byte[] bytes) {
    this.bytes = bytes;
  }
}
