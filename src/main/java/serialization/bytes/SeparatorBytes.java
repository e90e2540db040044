/*
 * Encodes the characters "[", "]" and "," in the given charset once, at construction, so writers
 * can emit them as byte arrays without encoding them each time.
 */
package serialization.bytes;

import aa.Intrinsics;

import java.nio.charset.Charset;

import wc.SampleSizeCalculator;

public final class SeparatorBytes {
    public final byte[] closeBracket;
    public final byte[] comma;
    public final byte[] openBracket;

    public SeparatorBytes(Charset charset) {
        Intrinsics.checkNotNullParameter(charset, "charset");
        this.openBracket = SampleSizeCalculator.encode("[", charset);
        this.closeBracket = SampleSizeCalculator.encode("]", charset);
        this.comma = SampleSizeCalculator.encode(",", charset);
    }
}
