package com.facebook.share.c;

/**
 * Stand-in for the Facebook SDK's photo content (the sharing service does not run here).
 */
public class j extends d_2 {
    private final i photo;

    private j(i photo) {
        super(null);
        this.photo = photo;
    }

    public i photo() {
        return photo;
    }

    public static class a {
        private i photo;

        public void n(i photo) {
            this.photo = photo;
        }

        public j p() {
            return new j(photo);
        }
    }
}
