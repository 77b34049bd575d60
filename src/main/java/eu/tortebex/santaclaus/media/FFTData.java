/*
 * Wraps an FFT byte array, storing the given reference without copying.
 */
package eu.tortebex.santaclaus.media;

public class FFTData {

    public byte[] bytes;

    public FFTData( byte[] bytes ) {
        this.bytes = bytes;
    }
}
