package com.facebook.login;

import com.facebook.u;

/**
 * Stand-in for the Facebook SDK's login result (the sign-in service does not run here).
 */
public class g0 {
    private final u token;

    g0(u token) {
        this.token = token;
    }

    public u a() {
        return token;
    }
}
