// Stand-in for com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener.
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {

    @Override
    public void onReady() {
    }
}
