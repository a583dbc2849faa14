package com.facebook;

/**
 * Stand-in for the Facebook SDK's exception (sign-in and sharing services do not run here).
 */
public class h0 extends RuntimeException {
}
