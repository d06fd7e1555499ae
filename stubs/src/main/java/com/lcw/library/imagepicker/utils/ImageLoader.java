// Stand-in for lcw ImagePicker's ImageLoader (com.lcw.library:imagepicker, not served to this
// project): the app supplies how thumbnails are drawn.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    /** Draws the thumbnail of the file at imagePath. */
    void loadImage(ImageView imageView, String imagePath);

    /** Draws the file at imagePath full size, for a preview. */
    void loadPreImage(ImageView imageView, String imagePath);

    /** Frees cached images; called when the picker closes. */
    void clearMemoryCache();
}
