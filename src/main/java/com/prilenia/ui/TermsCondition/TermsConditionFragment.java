/*
 * Displays the terms and conditions by rendering an HTML string resource into a single text view
 * when the fragment's view is created.
 */
package com.prilenia.ui.TermsCondition;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prilenia.R;

public class TermsConditionFragment extends Fragment {
    TextView termsC;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_terms_condition, container, false);
        termsC = v.findViewById(R.id.termsC);
        // Reading through getResources() gives the same string as getString(); fromHtml then turns
        // the resource's tags into styled spans.
        termsC.setText(Html.fromHtml(getResources().getString(R.string.terms_condition_content)));
        return v;
    }
}
