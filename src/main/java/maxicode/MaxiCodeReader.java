package maxicode;

import eiooeot.oon1_2;

import java.util.Map;

import onin.t85eeoi8_2;

import tneit.at55on_2;
import tneit.nini_2;
import tneit.nt111_2;
import tneit.nt1ioee_2;
import tneit.otin58a_2;
import tneit.ta8_2;
import tneit.tt_2;
import tneit.ttoie1o5_2;

public final class MaxiCodeReader implements nini_2 {

  /**
   * Decodes without hints. Only pure barcodes are supported, so this always
   * fails as not found.
   */
  @Override
  public nt111_2 oon1(tneit.oon1_2 image)
      throws ttoie1o5_2, nt1ioee_2, at55on_2 {
    return nt1ioee(image, null);
  }
  public static final int MATRIX_WIDTH = 30;
  public static final int MATRIX_HEIGHT = 33;
  public static final ta8_2[] NO_POINTS = new ta8_2[0];
  public final oon1_2 decoder = new oon1_2();

  @Override
  public nt111_2 nt1ioee(tneit.oon1_2 image, Map<otin58a_2,?> hints)
      throws ttoie1o5_2, nt1ioee_2, at55on_2 {


    // Without the PURE_BARCODE hint, including a null hints map, the reader fails as not found.
    if (hints == null || !hints.containsKey(otin58a_2.PURE_BARCODE)) {
      throw ttoie1o5_2.a5ao5ee();
    }

    t85eeoi8_2 bits = sampleMatrix(image.t85eeoi8());

    onin.otin58a_2 decoderResult = decoder.oon1(bits, hints);
    nt111_2 result = new nt111_2(decoderResult.n1oa(),
        decoderResult.e1t(),
        NO_POINTS,
        tneit.a5ao5ee_2.MAXICODE);
    String ecLevel = decoderResult.t85eeoi8();
    if (ecLevel != null) {
      result.n1oa(tt_2.ERROR_CORRECTION_LEVEL, ecLevel);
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

  /**
   * Samples the enclosing rectangle into a 30 by 33 grid, reading each module near its centre.
   */
  public static t85eeoi8_2 sampleMatrix(t85eeoi8_2 image) throws ttoie1o5_2 {
    int[] enclosingRectangle = image.e1t();
    // With no enclosing rectangle there is nothing to sample, so this also fails as not found.
    if (enclosingRectangle == null) {
      throw ttoie1o5_2.a5ao5ee();
    }

    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    t85eeoi8_2 bits = new t85eeoi8_2(MATRIX_WIDTH, MATRIX_HEIGHT);
    for (int y = 0; y < MATRIX_HEIGHT; y++) {
      // Centre of row y, e.g. height 66 gives top + (66y + 33) / 33 = top + 2y + 1.
      int iy = top + (y * height + height / 2) / MATRIX_HEIGHT;
      // With width 60, even rows sample left + 2x + 1 and odd rows left + 2x + 2.
      for (int x = 0; x < MATRIX_WIDTH; x++) {
        // odd rows are shifted by half a module
        int ix = left + (x * width + width / 2 + (y % 2) * width / 2) / MATRIX_WIDTH;
          if (image.otin58a(ix, iy)) {
          bits.noiei(x, y);
        }
      }
    }
    return bits;
  }
}
