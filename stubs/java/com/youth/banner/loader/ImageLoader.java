// Stand-in for Banner 1.x (com.youth.banner) ImageLoader: creates a banner page's ImageView and lets
// the app load an image into it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
