// Stand-in for flexbox's FlexDirection constants.
package com.google.android.flexbox;

public final class FlexDirection {
    public static final int ROW = 0;
}
