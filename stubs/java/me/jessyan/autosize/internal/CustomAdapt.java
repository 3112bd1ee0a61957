/*
 * Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt (not served by any
 * registry): the interface screens implement to give their design size. Nothing reads it here:
 * the app calls none of the library that adapts the screen density to it.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** true: getSizeInDp is the design width; false: the design height. */
    boolean isBaseOnWidth();

    /** The design size in dp. */
    float getSizeInDp();
}
