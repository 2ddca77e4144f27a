// Stand-in for com.google.android.exoplayer2.ui.PlayerView: a plain panel that names the clip its
// player was given (the raw resource's entry name) instead of rendering it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private final TextView clipName;
    private SimpleExoPlayer player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        clipName = new TextView(context);
        clipName.setTextColor(Color.WHITE);
        clipName.setGravity(Gravity.CENTER);
        addView(clipName, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
        clipName.setText(player == null || player.getMediaSource() == null
                ? "" : nameOf(player.getMediaSource().getUri()));
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setResizeMode(int resizeMode) {
    }

    private String nameOf(Uri uri) {
        String segment = uri.getLastPathSegment();
        try {
            return getResources().getResourceEntryName(Integer.parseInt(segment));
        } catch (NumberFormatException | Resources.NotFoundException e) {
            return String.valueOf(segment);
        }
    }
}
