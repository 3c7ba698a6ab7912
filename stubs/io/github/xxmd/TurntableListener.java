/* Stand-in for the io.github.xxmd turntable library, not served: rotation callbacks. */
package io.github.xxmd;

public interface TurntableListener {
    void onRotateStart(float targetDuration);

    /** rate: the animated fraction, 0..1. */
    void onRotating(float rate);

    void onRotateEnd(float targetDuration);
}
