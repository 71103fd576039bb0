/*
 * Full-screen photo viewer. initVariables reads the image address from the intent, and initView
 * loads it into a SimpleDraweeView and wires the back, close and long-press handlers. A long press
 * opens a save dialog, built once and then reused. loadBitmap, drawableToBitmap and saveBitmap are
 * helpers: they fetch an image or convert one, and write it as a JPEG under the public Pictures
 * directory.
 */
package cn.com.zenvifen.hyne.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import cn.com.zenvifen.hyne.R;

/**
 * Shows the photo at the "imageUrl" extra full screen. A long press offers to save it to the
 * device's Pictures folder.
 */
public class PhotoViewActivity extends ToolbarBaseActivity {
    String imageSource;
    SimpleDraweeView ivPhoto;
    Dialog saveDialog;

    @Override
    protected void initVariables() {
        // Must run before initView, which parses this value into a Uri.
        imageSource = getIntent().getStringExtra("imageUrl");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo_view);
        ivPhoto = (SimpleDraweeView) findViewById(R.id.iv_photo_view);
        ivPhoto.setImageURI(Uri.parse(imageSource));
        ivPhoto.setOnLongClickListener(new PhotoViewLongClickListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new PhotoViewBackClickListener(this));
        findViewById(R.id.tv_close).setOnClickListener(new PhotoViewCloseClickListener(this));
    }

    void showSaveDialog() {
        // The dialog and its two click handlers are created on the first long press only; later
        // presses show the same dialog again.
        if (saveDialog == null) {
            saveDialog = new Dialog(this);
            saveDialog.setContentView(R.layout.dialog_photo_save);
            saveDialog.findViewById(R.id.tv_save_photo).setOnClickListener(new PhotoViewSaveClickListener(this));
            saveDialog.findViewById(R.id.tv_cancel_save).setOnClickListener(new PhotoViewDialogDismissListener(this));
        }
        saveDialog.show();
    }

    /**
     * Downloads the image; null when it cannot be read.
     */
    Bitmap loadBitmap(String url) {
        try {
            InputStream in = new URL(url).openStream();
            try {
                // The stream is closed in finally whether or not decoding succeeds. BitmapFactory
                // also returns null for bytes that are not an image.
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable already holds a bitmap, and that bitmap is returned directly.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Some drawables, such as colours, report -1 for their intrinsic size, so each side is
        // forced to at least 1 pixel. For example, -1 by 40 becomes a 1 by 40 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the bitmap, or draw would use the drawable's earlier bounds.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    void saveBitmap(Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs returns false when the folder already exists, and that result is not checked.
        dir.mkdirs();
        // Names are hyne_ followed by the millisecond clock, so each save gets a new file unless
        // two saves land in the same millisecond.
        File file = new File(dir, "hyne_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // 100 is the highest JPEG quality. JPEG has no alpha channel, so any transparency in
            // the bitmap is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            // An IOException is only printed, so the caller gets no sign that the save did not
            // happen.
            e.printStackTrace();
        }
    }
}
