package com.facebook.share;

/**
 * Stand-in for the Facebook SDK's share result (the sharing service does not run here).
 */
public class a {
}
