/*
 * Builds the home dashboard: a two-column grid of ten tiles, each pairing a translated label with
 * a drawable, handed to DashboardAdapter. The stored language is read back through Pref and
 * applied again before the tiles are built. A login flag is then read from private shared
 * preferences. A disclaimer dialog helper keeps the created dialog in a field so its close icon
 * can dismiss it.
 */
package com.prilenia.ui.home;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Adapter.DashboardAdapter;
import com.prilenia.Model.DashboardModel;
import com.prilenia.R;
import com.prilenia.utils.Pref;

public class HomeFragment extends Fragment {

    /**
     * Name of the private preferences file that the login flag is read from.
     */
    public static final String PREFS_NAME = "C&N";
    AlertDialog alertDialog;
    RecyclerView dashborad_home_recycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        dashborad_home_recycler = root.findViewById(R.id.dashborad_home_recycler);
        // Tells RecyclerView that its size does not depend on the adapter contents, so item
        // changes need no full relayout.
        dashborad_home_recycler.setHasFixedSize(true);
        // Two columns, so the ten tiles from viewDashboard lay out as five rows.
        dashborad_home_recycler.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // Runs before viewDashboard, so the language step comes before the tile labels are read
        // from resources.
        Pref.setLanguage(getActivity(),Pref.getLanguage(getActivity()));

        viewDashboard();

        SharedPreferences prefs = getActivity().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // The empty default means a missing key compares unequal to "true" instead of failing on
        // null.
        String loginUser = prefs.getString("isLoginUser", "");
        if(loginUser.equals("true")){
        }

        return root;

    }

    private void showDialog(View view) {
        ViewGroup root = view.findViewById(android.R.id.content);
        // Passing false leaves the inflated view unattached, so AlertDialog can take it as its
        // content.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.disclaimer_dialog, root, false);
        ImageView closeDialog = dialogView.findViewById(R.id.closeDialog);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time; it is assigned below before the dialog is shown,
                // so the icon can only be tapped once it is set.
                alertDialog.dismiss();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogView);
        alertDialog = builder.create();
        alertDialog.show();
    }

    private void viewDashboard() {
        // Array order is tile order: the first entry fills the top-left cell.
        DashboardModel[] dashboardModel = new DashboardModel[]{
                new DashboardModel(getResources().getString(R.string.know_about_cancer), R.drawable.picturerib),
                new DashboardModel(getResources().getString(R.string.video), R.drawable.two),
                new DashboardModel(getResources().getString(R.string.not_feeling_well), R.drawable.three),
                new DashboardModel(getResources().getString(R.string.my_health_chart), R.drawable.four),
                new DashboardModel(getResources().getString(R.string.medication_reminder), R.drawable.five),
                new DashboardModel(getResources().getString(R.string.my_appointment), R.drawable.six),
                new DashboardModel(getResources().getString(R.string.lab_reports), R.drawable.seven),
                new DashboardModel(getResources().getString(R.string.emergency_contact), R.drawable.eight),
                new DashboardModel(getResources().getString(R.string.support_for_screen), R.drawable.suufinl),
                new DashboardModel(getResources().getString(R.string.rea_contact), R.drawable.resicon)


        };

        DashboardAdapter dashboardAdapter = new DashboardAdapter(dashboardModel);
        dashborad_home_recycler.setAdapter(dashboardAdapter);
        dashboardAdapter.notifyDataSetChanged();
    }


}
