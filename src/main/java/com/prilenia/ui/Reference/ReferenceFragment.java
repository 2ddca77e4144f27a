/*
 * Fills the reference screen's text view from an HTML-formatted string resource each time the
 * fragment's view is created.
 */
package com.prilenia.ui.Reference;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prilenia.R;

public class ReferenceFragment extends Fragment {
    TextView content;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_reference, container, false);
        content = v.findViewById(R.id.content);
        // Html.fromHtml turns tags in the resource into styled spans, so formatting is edited in
        // the string resource rather than in code.
        content.setText(Html.fromHtml(getString(R.string.reference_content)));

        return v;
    }
}
