// Stand-in for com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerListener: onReady only.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerListener {

    void onReady();
}
