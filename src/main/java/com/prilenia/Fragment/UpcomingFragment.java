/*
 * Mirrors PastFragment for the viewAppointment endpoint, filling a single-column RecyclerView with
 * MyAppointmentAdapter rows. onCreateView binds the views and layout manager, then calls
 * viewAppointment. That method opens a progress dialog, reads userId from the shared "C&N"
 * preferences and starts the Retrofit call. When the call completes, the dialog is dismissed and
 * the list or empty-state text is updated, or a retry toast appears on failure.
 */
package com.prilenia.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prilenia.Adapter.MyAppointmentAdapter;
import com.prilenia.Model.ViewAppointment.Appointment;
import com.prilenia.Model.ViewAppointment.ViewAppointmentModel;
import com.prilenia.R;
import com.prilenia.Service.Api;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpcomingFragment extends Fragment {

    TextView no_appointment;
    RecyclerView myappointmentRecycler;

    /**
     * Same preferences name as PastFragment, so both requests use the one saved userId.
     */
    public static final String SHARED_PREF = "C&N";
    SharedPreferences sharedPreferences;

    List<Appointment> appointmentList;

    KProgressHUD hud;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_upcoming,container,false);


        no_appointment = v.findViewById(R.id.no_appointment);
        myappointmentRecycler = v.findViewById(R.id.myappointmentRecycler);
        // Single vertical span: appointments appear in one column.
        myappointmentRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        // Runs on every view creation, after the views are bound, because the callback updates
        // them directly.
        viewAppointment();


        return v;
    }

    private void viewAppointment(){
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();

        sharedPreferences = getActivity().getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        // The null default means a missing "userId" entry is sent to the server as null.
        String user_id = sharedPreferences.getString("userId",null);


        Api.getClient().viewAppointment(user_id, new Callback<ViewAppointmentModel>() {
            @Override
            public void success(ViewAppointmentModel viewAppointmentModel, Response response) {

                hud.dismiss();
                // An error flag of true leaves the screen as it was, apart from the dismissed
                // dialog; no message is shown.
                if (!viewAppointmentModel.getError()){

                    appointmentList = viewAppointmentModel.getAppointment();

                    // Zero appointments shows the no_appointment text and hides the list; one or
                    // more does the opposite, and a new adapter is attached either way.
                    if (viewAppointmentModel.getAppointment().size() == 0){
                        no_appointment.setVisibility(View.VISIBLE);
                        myappointmentRecycler.setVisibility(View.GONE);
                    }else{
                        no_appointment.setVisibility(View.GONE);
                        myappointmentRecycler.setVisibility(View.VISIBLE);
                    }
                    MyAppointmentAdapter adapter  = new MyAppointmentAdapter(getContext(),appointmentList);
                    myappointmentRecycler.setAdapter(adapter);
                }
            }

            @Override
            public void failure(RetrofitError error) {

                // On failure the progress bar is cleared and the user is asked to try again.
                hud.dismiss();
                Toast.makeText(getContext(), "Try Again!", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
