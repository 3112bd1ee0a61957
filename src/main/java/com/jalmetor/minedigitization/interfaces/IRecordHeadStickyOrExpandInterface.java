/*
 * Declares two no-argument hooks, stickyHead and expandHead, for an implementer to act on.
 */
package com.jalmetor.minedigitization.interfaces;

public interface IRecordHeadStickyOrExpandInterface {
    void stickyHead();
    void expandHead();
}
