// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer: renders nothing; it keeps the media
// source it was given, whether it plays, and its position.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

public class SimpleExoPlayer {
    private ExtractorMediaSource mediaSource;
    private boolean prepared;
    private boolean playWhenReady;
    private long position;

    SimpleExoPlayer() {
    }

    public void prepare(ExtractorMediaSource mediaSource) {
        this.mediaSource = mediaSource;
        prepared = true;
        position = 0;
    }

    /** The source last given to prepare. */
    public ExtractorMediaSource getMediaSource() {
        return mediaSource;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** True while prepared, not stopped, and set to play. */
    public boolean isPlaying() {
        return prepared && playWhenReady;
    }

    public void seekTo(long positionMs) {
        position = positionMs;
    }

    public long getCurrentPosition() {
        return position;
    }

    public void stop() {
        prepared = false;
    }

    /** Drops the source; the player can't be used again. */
    public void release() {
        mediaSource = null;
        prepared = false;
    }
}
