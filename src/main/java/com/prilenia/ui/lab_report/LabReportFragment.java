/*
 * Shows the lab report screen, whose one button opens an external web page for lab reports through
 * an ACTION_VIEW intent.
 */
package com.prilenia.ui.lab_report;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.prilenia.R;

public class LabReportFragment extends Fragment {

    Button click;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_lab_report,container,false);

        click = root.findViewById(R.id.clickBtn);

        click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with an https URI lets the system pick a browser or link handler;
                // startActivity throws ActivityNotFoundException if none is installed.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://ors.gov.in/copp/lab_report_gate.jsp?ln=0"));
                startActivity(intent);

            }
        });

        return root;

    }
}
