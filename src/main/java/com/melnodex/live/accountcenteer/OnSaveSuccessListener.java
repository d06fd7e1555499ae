package com.melnodex.live.accountcenteer;

/**
 * Outcome of saving an image to the album.
 */
public interface OnSaveSuccessListener {

    void onSuccess();

    void onFail();
}
