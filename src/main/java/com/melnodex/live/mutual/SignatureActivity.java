/*
 * Lets the user draw a signature and returns it as an image. onCreate builds the screen, adds a
 * PadView that fills the pad frame, and wires the back, clear and confirm buttons. PadView records
 * each touch into one shared Path and redraws it. Confirm checks that Path, renders the view onto
 * a white bitmap, compresses it to PNG and sets the bytes as the activity result before finishing.
 */
package com.melnodex.live.mutual;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melnodex.live.R;

import java.io.ByteArrayOutputStream;

/**
 * 签名 (signature pad): a screen that the code only starts by name. The finger draws on a white pad;
 * confirm hands the drawing back as PNG bytes in the "bitmap" extra, which SignByHelpActivity reads.
 */
public class SignatureActivity extends AppCompatActivity {
    private PadView mPad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_act_signature);
        ((TextView) findViewById(R.id.tv_plain_title)).setText(R.string.team_title_signature);
        findViewById(R.id.tv_plain_back).setOnClickListener(v -> finish());
        // Created in code and added with MATCH_PARENT, so it takes the frame's full size, which
        // later sets the bitmap size on confirm.
        mPad = new PadView(this);
        ((FrameLayout) findViewById(R.id.team_sign_pad)).addView(mPad, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        findViewById(R.id.team_btn_clear).setOnClickListener(v -> mPad.clear());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (mPad.path.isEmpty()) {
                Toast.makeText(this, R.string.sign_first, Toast.LENGTH_SHORT).show();
                return;
            }
            // Math.max(1, ...) keeps createBitmap from getting a zero width or height, which it
            // rejects, for example before the pad has been laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, mPad.getWidth()), Math.max(1, mPad.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The pad has no background of its own, so this fill gives the PNG an opaque white
            // ground under the black strokes instead of transparency.
            canvas.drawColor(Color.WHITE);
            // draw runs the pad's onDraw onto this canvas, so the bitmap holds the same strokes as
            // the screen.
            mPad.draw(canvas);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            setResult(RESULT_OK, new Intent().putExtra("bitmap", out.toByteArray()));
            finish();
        });
    }

    /** The pad: keeps the finger's strokes as one path. */
    static class PadView extends View {
        /**
         * Package-visible so that confirm can test it for emptiness; all strokes share it, and
         * clear resets it.
         */
        final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PadView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            // STROKE draws only the lines, not a filled shape enclosed by the path.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
        }

        void clear() {
            path.reset();
            invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // DOWN starts a new stroke with moveTo, so strokes are not joined to one another; MOVE
            // extends the current one; UP and other actions add nothing but still redraw.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture, so its later MOVE events keep coming to this
            // view.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
