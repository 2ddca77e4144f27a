/*
 * Plays an in-app tutorial video chosen by the app language. onCreateView starts the player view;
 * once the player reports ready, the listener cues one of two videos and hides the loading
 * spinner. onDestroyView releases the player along with the fragment's view.
 */
package com.prilenia.ui.UseApp;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prilenia.R;
import com.prilenia.utils.Pref;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

public class HowToUseApp extends Fragment {
    Context context;
    ProgressBar progressBar;
    YouTubePlayerView youTubePlayerView;
    TextView textt;
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.how_to_use_app, container, false);
        // Kept so the ready callback, which runs later, can read the language preference.
        context = getActivity();
        youTubePlayerView = v.findViewById(R.id.youtube_player_view);
        progressBar = v.findViewById(R.id.progressBar);

        youTubePlayerView.initialize(new YouTubePlayerInitListener() {
            @Override
            public void onInitSuccess(@NonNull final YouTubePlayer initializedYouTubePlayer) {
                initializedYouTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady() {
                        Log.e("afjdsfa","https://www.youtube.com/watch?v=U7sGm1EQiJs&feature=youtu.be");
                        // Only the exact code hi picks the first video; every other language code
                        // falls back to the second.
                        if (Pref.getLanguage(context).equals("hi")) {
                            // cueVideo loads the video at second 0 without starting playback, so
                            // the user starts it.
                            initializedYouTubePlayer.cueVideo("qh96Xs-l84s", 0);
                        } else {
                            initializedYouTubePlayer.cueVideo("W6r4OI1szgo", 0);
                        }
                        // Hidden only after a video is cued; if the player never becomes ready the
                        // spinner stays visible.
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }, true);

        // Keeps the regular player controls instead of the live-stream layout.
        youTubePlayerView.getPlayerUIController().enableLiveVideoUI(false);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player when the view is torn down so it does not outlive the layout it was
        // created in.
        youTubePlayerView.release();
    }
}
