// Stand-in for the SVGA player's file loader. This is a plain stand-in: it reads the asset's
// bytes into an SVGAVideoEntity without decoding them.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Loads SVGA files from the app's assets. */
public class SVGAParser {

    /** Result of a load; called on the main thread. */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    /**
     * Reads assets/{@code name}. onComplete gets the entity; onError is called when the asset
     * cannot be read. Called right away on the main thread, otherwise posted to it.
     */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        SVGAVideoEntity entity = null;
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            entity = new SVGAVideoEntity(name, out.toByteArray());
        } catch (IOException | RuntimeException e) {
            entity = null;
        }
        final SVGAVideoEntity result = entity;
        Runnable deliver = () -> {
            if (callback == null) {
                return;
            }
            if (result != null) {
                callback.onComplete(result);
            } else {
                callback.onError();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            new Handler(Looper.getMainLooper()).post(deliver);
        }
    }
}
