package com.facebook.share.c;

import android.graphics.Bitmap;

/**
 * Stand-in for the Facebook SDK's shared photo (the sharing service does not run here).
 */
public class i {
    private final Bitmap bitmap;

    private i(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap bitmap() {
        return bitmap;
    }

    public static class a {
        private Bitmap bitmap;

        public void k(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public i d() {
            return new i(bitmap);
        }
    }
}
