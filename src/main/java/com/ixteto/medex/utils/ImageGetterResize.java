/*
 * Supplies drawables for img tags in Html.fromHtml text by treating each source as a drawable
 * resource name in the app's package and sizing the result to the full screen width; it returns
 * null when no resource matches.
 */
package com.ixteto.medex.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Display;

public class ImageGetterResize implements Html.ImageGetter {

    private final Context context;

    public ImageGetterResize(Context ctx) {
        context = ctx;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable;
        int Image = 0;
        // Looks the name up among drawable resources; for example, source "logo" finds a drawable
        // named logo, and a name with no match gives 0.
        Image=context.getResources().getIdentifier(source,"drawable","com.ixteto.medex");

        if (Image == 0) {
            return null;
        }
        drawable = context.getResources().getDrawable(Image);
        // The context has to be an Activity, or this cast throws ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();

        display.getSize(size);

        int width = size.x;
        int height = size.y;

        // scale to screen width, keeping the aspect ratio
        int rectHeight = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();

        // For example, a screen width of 1080 and a 200×100 drawable give bounds of 1080×540.
        drawable.setBounds(0, 0, width, rectHeight);

        return drawable;
    }
}
