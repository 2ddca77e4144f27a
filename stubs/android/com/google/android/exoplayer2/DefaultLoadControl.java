// Stand-in for com.google.android.exoplayer2.DefaultLoadControl: nothing to configure here.
package com.google.android.exoplayer2;

public class DefaultLoadControl {

    public DefaultLoadControl() {
    }
}
