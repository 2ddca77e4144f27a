/*
 * Shows the signed-in user's tracked progress as a list. onCreateView reads the stored user id,
 * prepares the RecyclerView and then calls viewTrack, which sends the request and attaches an
 * adapter when entries arrive. The id reaches the request through the userId field, so it has to
 * be read before viewTrack runs. A HUD covers the screen from the request until either callback
 * fires.
 */
package com.prilenia.ui.Progress;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prilenia.Adapter.ProgressAdapter;
import com.prilenia.Model.Progress.Progress;
import com.prilenia.Model.Progress.ProgressModel;
import com.prilenia.R;
import com.prilenia.Service.Api;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProgressFragment extends Fragment {
    /**
     * Name of the preferences file the id is read from; a value is found only if it was saved
     * under this file name and the key userId.
     */
    public static final String SHARED_PREF = "C&N";
    RecyclerView trackProgressRecycler;
    KProgressHUD hud;
    List<Progress> progressList;
    SharedPreferences sharedPreferences;
    String userId;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_progress, container, false);
        sharedPreferences = getActivity().getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        // Null when no id has been saved; it goes to the request unchanged.
        userId = sharedPreferences.getString("userId", null);
        trackProgressRecycler = v.findViewById(R.id.trackProgressRecycler);
        // One span in vertical orientation lays the entries out as a single column.
        trackProgressRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        viewTrack();
        return v;
    }

    private void viewTrack() {
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();
        Api.getClient().track_progress(userId, new Callback<ProgressModel>() {
            @Override
            public void success(ProgressModel progressModel, Response response) {
                hud.dismiss();
                // When the response flags an error no adapter is attached and the list stays
                // blank, the same result as the failure callback.
                if (!progressModel.getError()) {
                    progressList = progressModel.getProgress();
                    ProgressAdapter adapter = new ProgressAdapter(getContext(), progressList);
                    trackProgressRecycler.setAdapter(adapter);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hud.dismiss();
            }
        });
    }
}
