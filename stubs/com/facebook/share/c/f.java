package com.facebook.share.c;

/**
 * Stand-in for the Facebook SDK's link content (the sharing service does not run here).
 */
public class f extends d_2 {
    private final String quote;

    private f(a builder) {
        super(builder.contentUrl);
        this.quote = builder.quote;
    }

    public String quote() {
        return quote;
    }

    public static class a extends d_2.a {
        private String quote;

        public void p(String quote) {
            this.quote = quote;
        }

        public f n() {
            return new f(this);
        }
    }
}
