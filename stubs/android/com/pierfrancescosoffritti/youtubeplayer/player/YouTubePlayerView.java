// Stand-in for com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView: a plain panel
// that plays nothing; initialize hands a player to the init listener at once, a listener added to
// it gets onReady, and cueVideo keeps the video id (shown on the panel, read by getVideoId()).
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

public class YouTubePlayerView extends FrameLayout {
    private final TextView videoText;
    private String videoId;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoText = new TextView(context);
        videoText.setTextColor(Color.WHITE);
        videoText.setGravity(Gravity.CENTER);
        addView(videoText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        initListener.onInitSuccess(new YouTubePlayer() {
            @Override
            public boolean addListener(YouTubePlayerListener listener) {
                listener.onReady();
                return true;
            }

            @Override
            public void cueVideo(String id, float startSeconds) {
                videoId = id;
                videoText.setText(id);
            }
        });
    }

    public PlayerUIController getPlayerUIController() {
        return new PlayerUIController() {
            @Override
            public void enableLiveVideoUI(boolean enable) {
            }
        };
    }

    /** Drops the cued video. */
    public void release() {
        videoId = null;
        videoText.setText("");
    }

    /** The id last given to cueVideo, or null. */
    public String getVideoId() {
        return videoId;
    }
}
