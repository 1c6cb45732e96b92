/*
 * Each public method wraps one source (an InputStream, a ByteBuffer or a
 * ParcelFileDescriptorRewinder) in a TypeReader or OrientationReader that lets one parser read and
 * then rewinds the source. getTypeInternal or getOrientationInternal then walks the parsers until
 * one gives an answer. A parser exception passes straight out, so later parsers are not tried.
 * Stream and descriptor sources borrow buffers from the given ArrayPool.
 */
package com.bumptech.glide.load;

import static com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

/**
 * Asks a list of header parsers, in list order, for an image type or orientation. The source is
 * put back at its start after every attempt, so each parser reads the same bytes.
 */
public final class ImageHeaderParserUtils {
  // Read limit used when marking a stream so every parser can reset to its start.
  public static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

  /**
   * A null stream yields UNKNOWN without consulting any parser.
   */
  @NonNull
  public static ImageType getType(
      @NonNull List<ImageHeaderParser> parsers,

      @Nullable final InputStream is,

      @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    // Returns before any wrapping, so no pool buffer is taken.
    if (is == null) {
      return ImageType.UNKNOWN;
    }
    InputStream toUse = is;

    // The mark/reset below needs support from the stream, so streams without it are wrapped in a
    // pooled buffer first.
    if (!is.markSupported()) {
      toUse = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Each parser may read at most MARK_READ_LIMIT bytes past this mark (5 * 1024 * 1024 = 5,242,880), or
    // the reset after it can fail.
    toUse.mark(MARK_READ_LIMIT);
    // A final copy is needed because toUse is reassigned above, and the anonymous reader can only
    // capture an effectively final local.
    final InputStream markedStream = toUse;
    // Example: with parsers [A, B], A returns UNKNOWN, the stream is reset, and B's answer is
    // returned.
    return getTypeInternal(
        parsers,
        new TypeReader() {
          @Override
          public ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
            try {
              // The parser reads the marked stream, which may be the wrapper rather than is.
              return parser.getType(markedStream);
            } finally {
              // Runs even when the parser throws, though the exception still ends the loop.
              markedStream.reset();
            }
          }
        });
  }

  /**
   * Returns the first result other than UNKNOWN, so earlier parsers take priority. An empty list
   * gives UNKNOWN.
   */
  @NonNull
  public static ImageType getTypeInternal(
      @NonNull List<ImageHeaderParser> parsers, TypeReader callback)
      throws IOException {
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);

      // The reader rewinds before it returns, so the next parser starts from the same bytes.
      ImageType type = callback.getTypeAndRewind(parser);
      if (type != UNKNOWN) {
        return type;
      }
    }

    return UNKNOWN;
  }

  /**
   * Same as getTypeInternal, but for orientations, with -1 meaning no answer. An empty list gives -1.
   */
  public static int getOrientationInternal(
      @NonNull List<ImageHeaderParser> parsers, OrientationReader callback) throws IOException {
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      // Any value but -1 ends the search, 0 included; e.g. results -1 then 6 give 6.
      int result = callback.getOrientationAndRewind(parser);
      if (result != -1) {
        return result;
      }
    }

    return -1;
  }

  @RequiresApi(21)
  public static int getOrientation(
      @NonNull List<ImageHeaderParser> parsers,
      @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
      @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    // Unlike the stream overload there is no mark; rewinding the descriptor takes the place of
    // reset.
    return getOrientationInternal(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            // Each parser gets a new buffered stream over the freshly rewound descriptor. Release
            // hands its buffer back to the pool.
            RecyclableBufferedInputStream is = null;
            //noinspection TryFinallyCanBeTryWithResources
            try {
              is = new RecyclableBufferedInputStream(
                  new FileInputStream(
                      parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                  byteArrayPool);
              return parser.getOrientation(is, byteArrayPool);
            } finally {
              // The descriptor is rewound again afterwards, even on failure, leaving it at the
              // start for the next parser or the caller.
              if (is != null) {
                // release is called rather than close, so the buffer goes back to the pool without
                // closing the shared descriptor.
                is.release();
              }
              // Rewind
              parcelFileDescriptorRewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * Same steps as getType for a stream: wrap if mark is unsupported, mark MARK_READ_LIMIT bytes,
   * and reset after each parser.
   */
  public static int getOrientation(
      @NonNull List<ImageHeaderParser> parsers,

      @Nullable final InputStream is,

      @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    // A null stream yields -1 without consulting any parser.
    if (is == null) {
      return -1;
    }
    InputStream toUse = is;
    if (!is.markSupported()) {
      toUse = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    toUse.mark(MARK_READ_LIMIT);
    final InputStream markedStream = toUse;
    return getOrientationInternal(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(markedStream, byteArrayPool);
            } finally {
              markedStream.reset();
            }
          }
        });
  }

  /**
   * The buffer needs no wrapping or mark: every parser reads the same ByteBuffer, and rewind
   * resets its position to zero.
   */
  public static int getOrientation(
      @NonNull List<ImageHeaderParser> parsers,

      @Nullable final ByteBuffer byteBuffer,

      @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    // A null buffer yields -1 without consulting any parser.
    if (byteBuffer == null) {
      return -1;
    }
    return getOrientationInternal(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(byteBuffer, byteArrayPool);
            } finally {
              // Rewinding lets the next parser start from the beginning of the same buffer.
              ByteBufferUtil.rewind(byteBuffer);
            }
          }
        });
  }

  /**
   * Unlike the other overloads it takes no pool, since parsers read the buffer directly with no
   * buffered stream.
   */
  @NonNull
  public static ImageType getType(
      @NonNull List<ImageHeaderParser> parsers,

      @Nullable final ByteBuffer buffer)
      throws IOException {
    // A null buffer yields UNKNOWN without consulting any parser.
    if (buffer == null) {
      return UNKNOWN;
    }
    return getTypeInternal(
        parsers,
        new TypeReader() {
          @Override
          public ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(buffer);
            } finally {
              ByteBufferUtil.rewind(buffer);
            }
          }
        });
  }

  /**
   * Mirrors the descriptor overload of getOrientation: a fresh buffered stream per parser over a
   * rewound descriptor, released and rewound again after each try.
   */
  @NonNull
  @RequiresApi(21)
  public static ImageType getType(
      @NonNull List<ImageHeaderParser> parsers,

      @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,

      @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    return getTypeInternal(
        parsers,
        new TypeReader() {
          @Override
          public ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
            // is stays null if opening fails, and the finally checks for that before releasing.
            RecyclableBufferedInputStream is = null;
            //noinspection TryFinallyCanBeTryWithResources
            try {
              is = new RecyclableBufferedInputStream(
                  new FileInputStream(
                      parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                  byteArrayPool);
              return parser.getType(is);
            } finally {
              if (is != null) {
                is.release();
              }
              // Rewind
              parcelFileDescriptorRewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * Implementations must leave their source back at its start, since getOrientationInternal hands
   * the same source to the next parser without rewinding it.
   */
  public interface OrientationReader {

    int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Same contract as OrientationReader: read once, then rewind, so getTypeInternal can try the
   * next parser.
   */
  public interface TypeReader {

    ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
  }
}
