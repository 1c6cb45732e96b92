/*
 * Reads MaxiCode symbols only from images flagged as pure barcodes. The black pixels' enclosing
 * rectangle is sampled into a 30 by 33 module grid, with odd rows offset by half a module, and the
 * grid goes to the ZXing MaxiCode decoder. The decoded text and raw bytes become a Result with no
 * result points, plus the error-correction level when the decoder gives one.
 */
package maxicode;

import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.FormatException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.NotFoundException;

public final class MaxiCodeReader implements Reader {

  /**
   * Decodes without hints. Only pure barcodes are supported, so this always
   * fails as not found.
   */
  @Override
  public Result decode(BinaryBitmap image)
      throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }
  public static final int MATRIX_WIDTH = 30;
  public static final int MATRIX_HEIGHT = 33;
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
  public final Decoder decoder = new Decoder();

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {


    // Only the presence of the PURE_BARCODE key is checked, not its value.
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      throw NotFoundException.getNotFoundInstance();
    }

    BitMatrix bits = sampleMatrix(image.getBlackMatrix());

    DecoderResult decoderResult = decoder.decode(bits, hints);
    Result result = new Result(decoderResult.getText(),
        decoderResult.getRawBytes(),
        NO_POINTS,
        BarcodeFormat.MAXICODE);
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  /**
   * This does not perform any additional reset.
   */
  @Override
  public void reset() {
    // do nothing
  }

  public static BitMatrix sampleMatrix(BitMatrix image) throws NotFoundException {
    int[] enclosingRectangle = image.getEnclosingRectangle();
    // A matrix with no black pixels has no enclosing rectangle and is reported as not found.
    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    BitMatrix bits = new BitMatrix(MATRIX_WIDTH, MATRIX_HEIGHT);
    for (int y = 0; y < MATRIX_HEIGHT; y++) {
      // Takes the middle of each module row: with height 66, y = 0 gives top + 33 / 33 = top + 1,
      // and y = 1 gives top + 99 / 33 = top + 3.
      int iy = top + (y * height + height / 2) / MATRIX_HEIGHT;
      for (int x = 0; x < MATRIX_WIDTH; x++) {
        // odd rows are shifted by half a module
        int ix = left + (x * width + width / 2 + (y % 2) * width / 2) / MATRIX_WIDTH;
          if (image.get(ix, iy)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }
}
