package com.facebook;

/**
 * Stand-in for the Facebook SDK's callback (sign-in and sharing services do not run here):
 * a() cancelled, b(result) succeeded, c(error) failed.
 */
public interface e0<T> {
    void a();

    void b(T result);

    void c(h0 error);
}
