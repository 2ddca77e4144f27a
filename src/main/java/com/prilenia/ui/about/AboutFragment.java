/*
 * Shows the about screen by inflating its layout into a view that the fragment system attaches to
 * the container. No data, listeners or field values are set up here.
 */
package com.prilenia.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilenia.R;

public class AboutFragment extends Fragment {

    TextView content;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_about,container,false);

        return root;
    }
}
