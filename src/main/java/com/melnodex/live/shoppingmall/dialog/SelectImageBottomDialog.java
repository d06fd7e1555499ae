/*
 * Tapping the album row closes the sheet and opens the system content picker for images, allowing
 * one or several depending on maxNum. The picker's result goes to deliver, which turns each
 * returned Uri into a local file through toFile. deliver caps the count at maxNum, skips any image
 * that fails to copy, and calls the listener once with the rest. The sheet must be shown with a
 * ComponentActivity as its context, because the picker is registered on that activity's result
 * registry.
 */
package com.melnodex.live.shoppingmall.dialog;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.database.Cursor;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BottomPopupView;
import com.melnodex.live.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bottom sheet that picks up to maxNum images from the device's gallery and hands them to the
 * listener as LocalMedia whose real path is a local file (picked content is copied to the cache).
 */
public class SelectImageBottomDialog extends BottomPopupView {
    /**
     * A counter shared by every instance, so each pick registers under a new registry key and two
     * picks never share one.
     */
    private static int sRequests;

    private final int maxNum;
    private final OnButtonClickListener listener;

    public interface OnButtonClickListener {
        void onImageResult(ArrayList<LocalMedia> list);
    }

    public SelectImageBottomDialog(Context context, int maxNum, OnButtonClickListener listener) {
        this(context, maxNum, listener, false);
    }

    /** crop: the app's picker offered cropping; this one hands back the images as picked. */
    public SelectImageBottomDialog(Context context, int maxNum, OnButtonClickListener listener, boolean crop) {
        super(context);
        // Clamped to at least 1, so a count of 0 or less still allows one image and selects the
        // single-image picker.
        this.maxNum = Math.max(1, maxNum);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.shop_select_image_dialog;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // dismiss runs first, then pick registers and launches on the activity, which outlives the
        // sheet.
        findViewById(R.id.shop_tv_album).setOnClickListener(v -> {
            dismiss();
            pick();
        });
        findViewById(R.id.shop_tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void pick() {
        // Precondition: the context is a ComponentActivity; any other context throws
        // ClassCastException here.
        ComponentActivity activity = (ComponentActivity) getContext();
        String key = "select_image_" + (++sRequests);
        // A one-slot array lets the callback, created before register returns, still reach the
        // launcher and unregister it.
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        if (maxNum > 1) {
            // Registering on the registry directly, rather than through registerForActivityResult,
            // is allowed at any time. The entry must then be unregistered by hand, and each
            // callback does that first.
            launcher[0] = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.GetMultipleContents(), uris -> {
                        launcher[0].unregister();
                        deliver(uris);
                    });
        } else {
            launcher[0] = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.GetContent(), uri -> {
                        launcher[0].unregister();
                        // A cancelled single pick gives null. It becomes an empty list, so deliver
                        // calls no one.
                        deliver(uri == null ? Collections.emptyList() : Collections.singletonList(uri));
                    });
        }
        launcher[0].launch("image/*");
    }

    private void deliver(List<Uri> uris) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (Uri uri : uris) {
            // Stops once maxNum items are kept, and a failed copy does not use up a place. For
            // example, maxNum 3 with five Uris, the first of which fails, keeps the second, third
            // and fourth.
            if (list.size() >= maxNum) {
                break;
            }
            File file = toFile(uri);
            if (file != null) {
                LocalMedia media = new LocalMedia();
                // path keeps the original Uri text, and realPath points at the local file that can
                // be read directly.
                media.setPath(uri.toString());
                media.setRealPath(file.getAbsolutePath());
                media.setFileName(file.getName());
                list.add(media);
            }
        }
        // The listener is called only when at least one image got through; an empty pick, or one
        // where every copy failed, leaves it uncalled.
        if (!list.isEmpty()) {
            listener.onImageResult(list);
        }
    }

    /** A file Uri is that file; other content is copied into the cache under a unique name ending in its display name. */
    private File toFile(Uri uri) {
        // A file Uri is used in place, without copying.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        ContentResolver resolver = getContext().getContentResolver();
        // Fallback name, used when the provider gives no display name or the query fails.
        String name = "image_" + System.currentTimeMillis() + ".jpg";
        try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) {
                // getName drops any path parts from the display name, so the copy lands directly
                // in the cache dir.
                name = new File(c.getString(0)).getName();
            }
        } catch (RuntimeException ignored) {
        }
        // The nanoTime prefix keeps two picks with the same name from overwriting each other.
        File file = new File(getContext().getCacheDir(), System.nanoTime() + "_" + name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
