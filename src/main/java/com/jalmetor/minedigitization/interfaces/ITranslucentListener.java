/*
 * Pairs an alpha hook, onTrnaslucent, with a query for a pixel height the implementer supplies.
 */
package com.jalmetor.minedigitization.interfaces;

public interface ITranslucentListener {
    void onTrnaslucent(float alpha);

    int getAffectHeightPx();
}
