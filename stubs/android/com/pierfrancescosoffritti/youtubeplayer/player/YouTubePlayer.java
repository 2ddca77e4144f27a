// Stand-in for com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer: the calls this app makes.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayer {

    boolean addListener(YouTubePlayerListener listener);

    void cueVideo(String videoId, float startSeconds);
}
