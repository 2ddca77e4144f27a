// Stand-in for com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {

    void onInitSuccess(YouTubePlayer youTubePlayer);
}
