// Stand-in for flexbox's FlexWrap constants.
package com.google.android.flexbox;

public final class FlexWrap {
    public static final int WRAP = 1;
}
