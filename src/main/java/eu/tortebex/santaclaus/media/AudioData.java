/*
 * Wraps an audio byte array, storing the given reference without copying.
 */
package eu.tortebex.santaclaus.media;

public class AudioData {

    public byte[] bytes;
    public AudioData( byte[] bytes ) {
        this.bytes = bytes;
    }
}
