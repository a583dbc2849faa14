package com.facebook;

/**
 * Stand-in for the Facebook SDK's access token (the sign-in service does not run here).
 */
public class u {
    private static u current;
    private final String token;
    private final long expiresAt;

    public u(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }

    public static u d() {
        return current;
    }

    public static void setCurrent(u token) {
        current = token;
    }

    public String n() {
        return token;
    }

    public static boolean o() {
        return current != null;
    }

    public static boolean p() {
        return current != null && current.expiresAt > System.currentTimeMillis();
    }
}
