package com.melnodex.live.mutual.listener;

/**
 * Listener handed to the add-mutual-member dialog. Its one caller passes an object that
 * overrides nothing, so the interface declares no methods that would need a body there.
 */
public interface OnDialogMutualListener {
}
