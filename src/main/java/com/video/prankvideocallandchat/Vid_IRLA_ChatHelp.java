package com.video.prankvideocallandchat;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from the 1080 x 1920 reference layout, scaled to the screen size the screens store
 * in width and height.
 */
public class Vid_IRLA_ChatHelp {

    public static int width;
    public static int height;

    /**
     * Gives the view w * width / 1080 by h * height / 1920 pixels. With sameRatio the height is
     * scaled by the width's factor instead, so the view keeps its shape.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = w * width / 1080;
        params.height = sameRatio ? h * width / 1080 : h * height / 1920;
        view.setLayoutParams(params);
    }
}
