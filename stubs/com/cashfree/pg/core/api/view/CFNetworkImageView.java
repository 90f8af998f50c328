// Stand-in for the Cashfree SDK's network image view: shows fetched image bytes, hides itself when a fetch fails.
package com.cashfree.pg.core.api.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.tasks.DispatchTask;

/**
 * The fetch callbacks arrive on the network thread, so both results are posted to the main
 * thread. A failed fetch (or bytes that are no image) clears the image and hides the view.
 */
public class CFNetworkImageView extends ImageView {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CFNetworkImageView(Context context) {
        super(context);
    }

    /** Shows the image decoded from data on the view; runs on the main thread. */
    public static void d(CFNetworkImageView view, byte[] data) {
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            view.showFailure();
            return;
        }
        view.setImageBitmap(bitmap);
        view.setVisibility(View.VISIBLE);
    }

    public void onImageFetchSuccess(byte[] bytes) {
        mainHandler.post(new DispatchTask(0, this, bytes));
    }

    public void onImageFetchFailure() {
        mainHandler.post(this::showFailure);
    }

    private void showFailure() {
        setImageDrawable(null);
        setVisibility(View.GONE);
    }
}
