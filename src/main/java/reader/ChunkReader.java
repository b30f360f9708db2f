/*
 * Serves fixed-size slices of a byte array counted from a movable read position: advance moves the
 * position forward, size reports the bytes left, and readChunk copies the chunk at an index from
 * there.
 */
package reader;

import buffer.ByteChunk;

import java.io.EOFException;
import java.util.Arrays;

/** Reads data in chunks of a fixed size, counted from a read position. */
public class ChunkReader {
  private final byte[] data;
  private final int chunkSize;
  private int position;

  public ChunkReader(byte[] data, int chunkSize) {
    this.data = data;
    this.chunkSize = chunkSize;
  }

  public long size() {
    return data.length - position;
  }

  public ByteChunk readChunk(int index) throws EOFException {
    // Long math keeps index times chunkSize from overflowing int before the bound check; with
    // position 2, index 1 and size 3, the chunk starts at 5.
    long start = position + (long) index * chunkSize;
    if (start >= data.length) {
      throw new EOFException("Chunk " + index + " starts past the end");
    }
    // The last chunk may be short: a start of 5 in 7 bytes ends at 7, which gives two bytes.
    int end = (int) Math.min(start + chunkSize, data.length);
    return new ByteChunk(Arrays.copyOfRange(data, (int) start, end));
  }

  public void advance(int count) throws EOFException {
    if (count > size()) {
      throw new EOFException("Cannot advance " + count + " bytes, " + size() + " left");
    }
    position += count;
  }
}
