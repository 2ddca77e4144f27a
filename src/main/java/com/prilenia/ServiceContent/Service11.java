/*
 * Builds a static page from the shared service layout, with the title from R.string.sp11 and the
 * body text from R.string.nav_service11; it holds no state.
 */
package com.prilenia.ServiceContent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilenia.R;

/**
 * Page for the spinner category sp11.
 */
public class Service11 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing container supplies layout params, while false leaves attaching to the fragment
        // manager.
        View view = inflater.inflate(R.layout.fragment_service, container, false);
        ((TextView) view.findViewById(R.id.serviceTitle)).setText(R.string.sp11);
        ((TextView) view.findViewById(R.id.serviceText)).setText(R.string.nav_service11);
        return view;
    }
}
