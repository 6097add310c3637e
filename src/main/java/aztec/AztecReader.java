/*
 * Decodes an Aztec code from an image by running the detector up to twice: first with a(false),
 * then with a(true) if detection or decoding failed. A successful decode is wrapped in a result
 * that carries the decoded data, the corner points and optional metadata. The points are also
 * reported to any callback passed in the hints.
 */
package aztec;

import il.c;
import il.e_2;
import il.f_2;
import il.j_2;
import il.l_2;
import il.n_2;
import il.o;
import il.p_2;
import il.q_2;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 *
 */
public final class AztecReader implements l_2 {

  /**
   * Locates and decodes an Aztec code in an image, without hints.
   *
   * @return the decoding result
   */
  @Override
  public n_2 b(c image)
      throws j_2, f_2 {
    return a(image, null);
  }

  @Override
  public n_2 a(c image, Map<e_2,?> hints)
      throws j_2, f_2 {

    ol.e_2 decoderResult = null;
    ol.b_2 matrix = image.a();
    f_2 fe = null;
    j_2 nfe = null;
    ll.a_2 detector = new ll.a_2(matrix);
    p_2[] points = null;
    // Failures are recorded instead of thrown so that the second attempt can still run.
    try {
      DetectorResult detectorResult = detector.a(false);
      points = (p_2[]) detectorResult.k;
      decoderResult = new kl.a_2().a(detectorResult);
    } catch (j_2 e) {
      nfe = e;
    } catch (f_2 e) {
      fe = e;
    }
    if (decoderResult == null) {
      try {
        DetectorResult detectorResult = detector.a(true);
        points = (p_2[]) detectorResult.k;
        decoderResult = new kl.a_2().a(detectorResult);
      } catch (j_2 e) {
        // When both attempts fail, the first attempt's exception is thrown, with a j_2 taking
        // precedence over an f_2. The second attempt's exception is thrown only when the first
        // recorded none.
        if (nfe != null) {
          throw nfe;
        }
        if (fe != null) {
          throw fe;
        }
        throw e;
      } catch (f_2 e) {
        if (nfe != null) {
          throw nfe;
        }
        if (fe != null) {
          throw fe;
        }
        throw e;
      }
    }
    if (hints != null) {
      q_2 rpcb = (q_2) hints.get(e_2.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        // These points come from whichever attempt succeeded.
        for (p_2 point : points) {
          rpcb.a(point);
        }
      }
    }

    n_2 result = new n_2(decoderResult.c, decoderResult.a, decoderResult.b, points, il.a_2.AZTEC,
        System.currentTimeMillis());
    List<byte[]> byteSegments = decoderResult.d;
    // Metadata is attached only when the decoder supplied it.
    if (byteSegments != null) {
      result.b(o.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.e;
    if (ecLevel != null) {
      result.b(o.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }
}
