// Stand-in for the SVGA player's decoded animation. This is a plain stand-in: the file is not
// parsed, the entity only holds the raw bytes of the asset it was read from.
package com.opensource.svgaplayer;

/** A loaded SVGA file, made by {@link SVGAParser}. */
public class SVGAVideoEntity {
    private final String source;
    private final byte[] data;

    SVGAVideoEntity(String source, byte[] data) {
        this.source = source;
        this.data = data;
    }

    String source() {
        return source;
    }

    byte[] data() {
        return data;
    }
}
