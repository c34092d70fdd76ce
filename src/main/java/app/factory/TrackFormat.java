/*
 * Mutable holder of a track's MIME type, sample MIME type and codecs string, all null until set.
 */
package app.factory;

public class TrackFormat {
    public String mimeType;
    public String sampleMimeType;
    public String codecs;
}
