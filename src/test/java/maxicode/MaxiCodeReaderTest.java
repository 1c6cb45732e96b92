/*
 * Checks that MaxiCodeReader decodes an exact MaxiCode image with the PURE_BARCODE hint, returning
 * the text, MAXICODE and error correction level "4", the same 4 symbol() writes as mode, but
 * throws NotFoundException without that hint, TRY_HARDER or not. symbol() computes the
 * Reed-Solomon checks with zxing's own encoder and places each bit where the decoder reads it,
 * using zxing's BITNR table, so image and decoder agree by construction.
 */
package maxicode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

public class MaxiCodeReaderTest {

    private static final String TEXT = "PARCEL 42 TO DOCK 7";

    @Test
    public void decodesPureMaxiCodeImage() throws Exception {
        Result result = new MaxiCodeReader().decode(symbol(TEXT), Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE));

        assertEquals(TEXT, result.getText());
        assertEquals(BarcodeFormat.MAXICODE, result.getBarcodeFormat());
        assertEquals("4", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
    }

    @Test
    public void withoutPureBarcodeHintNothingIsFound() throws Exception {
        BinaryBitmap image = symbol(TEXT);
        MaxiCodeReader reader = new MaxiCodeReader();

        assertThrows(NotFoundException.class, () -> reader.decode(image));
        assertThrows(NotFoundException.class, () -> reader.decode(image, Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE)));
    }

    /**
     * A mode 4 MaxiCode of the text (code set A: capitals, digits, space), drawn as zxing's
     * decoder reads it: 30 x 33 modules of 2 x 2 pixels, odd rows half a module to the right.
     */
    private static BinaryBitmap symbol(String text) throws Exception {
        // 144 six-bit codewords: 0-9 primary data, 10-19 primary checks, 20-103 secondary data,
        // 104-143 secondary checks; data holds the 94 message codewords, mode first.
        int[] codewords = new int[144];
        int[] data = new int[94];
        data[0] = 4;
        for (int i = 1; i < data.length; i++) {
            // Every slot past the text gets 33; capitals map A=1 to Z=26 and other characters keep
            // their char code, so 'P' gives 16 and '4' gives 52.
            char c = i - 1 < text.length() ? text.charAt(i - 1) : 0;
            data[i] = c == 0 ? 33 : c >= 'A' && c <= 'Z' ? c - 'A' + 1 : c;
        }
        System.arraycopy(data, 0, codewords, 0, 10);
        System.arraycopy(data, 10, codewords, 20, 84);
        ReedSolomonEncoder rs = new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64);
        int[] primary = new int[20];
        System.arraycopy(codewords, 0, primary, 0, 10);
        // encode fills the last 10 entries of primary with checks over its first 10, which are
        // then copied to codewords 10-19.
        rs.encode(primary, 10);
        System.arraycopy(primary, 10, codewords, 10, 10);
        // The secondary codewords split into even and odd halves of 42, each given 20 checks
        // written back interleaved from 104, so half 1, k 0 lands at 105.
        for (int half = 0; half < 2; half++) {
            int[] secondary = new int[62];
            for (int k = 0; k < 42; k++) {
                secondary[k] = codewords[20 + 2 * k + half];
            }
            rs.encode(secondary, 20);
            for (int k = 0; k < 20; k++) {
                codewords[104 + 2 * k + half] = secondary[42 + k];
            }
        }

        Field field = Class.forName("com.google.zxing.maxicode.decoder.BitMatrixParser").getDeclaredField("BITNR");
        field.setAccessible(true);
        int[][] bitNumbers = (int[][]) field.get(null);
        int margin = 4;
        // 61 = 30 modules of 2 pixels plus the 1-pixel shift of odd rows; 66 = 33 rows of 2.
        int width = 61 + 2 * margin;
        int height = 66 + 2 * margin;
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, 0xFFFFFFFF);
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 30; x++) {
                int bit = bitNumbers[y][x];
                // Negative entries stay white; otherwise bit / 6 picks the codeword and 5 - bit %
                // 6 counts from its top bit, so bit 13 is the second-highest bit of codeword 2.
                if (bit >= 0 && (codewords[bit / 6] >> (5 - bit % 6) & 1) == 1) {
                    int left = margin + 2 * x + y % 2;
                    int top = margin + 2 * y;
                    for (int dy = 0; dy < 2; dy++) {
                        pixels[(top + dy) * width + left] = 0xFF000000;
                        pixels[(top + dy) * width + left + 1] = 0xFF000000;
                    }
                }
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    }
}
