/*
 * Stand-in for RollingTextView's com.yy.mobile.rollingtextview.strategy.Strategy (not served by
 * any registry): how a changing character rolls from its old to its new value.
 */
package com.yy.mobile.rollingtextview.strategy;

import java.util.ArrayList;
import java.util.List;

public final class Strategy {

    private final Direction direction;

    private Strategy(Direction direction) {
        this.direction = direction;
    }

    /**
     * Every column rolls the same way. A character that goes to another of the same char order
     * passes each character between them, always forwards through the order (wrapping at its end,
     * like an odometer); any other change rolls straight from the old to the new character.
     */
    public static Strategy SameDirectionAnimation(Direction direction) {
        return new Strategy(direction);
    }

    public Direction getDirection() {
        return direction;
    }

    /** The characters a column shows from the old to the new one; 0 stands for no character. */
    public List<Character> path(char from, char to, List<CharSequence> charOrders) {
        List<Character> path = new ArrayList<>();
        path.add(from);
        if (from == to) {
            return path;
        }
        for (CharSequence order : charOrders) {
            int start = indexOf(order, from);
            int end = indexOf(order, to);
            if (start >= 0 && end >= 0) {
                for (int i = (start + 1) % order.length(); i != end; i = (i + 1) % order.length()) {
                    path.add(order.charAt(i));
                }
                break;
            }
        }
        path.add(to);
        return path;
    }

    private static int indexOf(CharSequence order, char c) {
        for (int i = 0; i < order.length(); i++) {
            if (order.charAt(i) == c) {
                return i;
            }
        }
        return -1;
    }
}
