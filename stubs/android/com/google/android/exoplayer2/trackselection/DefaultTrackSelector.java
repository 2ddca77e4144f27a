// Stand-in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector: no tracks to pick.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {

    public DefaultTrackSelector() {
    }
}
