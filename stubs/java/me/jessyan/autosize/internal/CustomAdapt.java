/*
 * Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt (not served by any
 * registry): the interface screens implement to give their design size. Nothing here reads it;
 * the screen-size adapting library itself is not part of the app.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** true: getSizeInDp is the design width; false: the design height. */
    boolean isBaseOnWidth();

    /** The design size in dp. */
    float getSizeInDp();
}
