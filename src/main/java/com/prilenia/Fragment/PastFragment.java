/*
 * Requests the stored user's appointments from the pastViewAppointment endpoint when the view is
 * created and lists them in a single-column RecyclerView. onCreateView finds the views and sets
 * the layout manager before calling viewPastAppointment. That method shows a progress dialog,
 * reads the user id from shared preferences and sends it through the Api client. The asynchronous
 * callback always dismisses the dialog first, then either switches between the empty-state text
 * and the list, or shows a retry toast on failure.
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

import com.prilenia.Adapter.PastAppointmentAdapter;
import com.prilenia.Model.PastAppointment.Appointment;
import com.prilenia.Model.PastAppointment.PastAppointmentModel;
import com.prilenia.R;
import com.prilenia.Service.Api;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PastFragment extends Fragment {

    RecyclerView pastAppointmentRecycler;
    TextView no_appointment;
    List<Appointment> appointmentList;

    /**
     * Preferences file name; UpcomingFragment uses the same name, so both fragments read the same
     * stored userId.
     */
    public static final String SHARED_PREF = "C&N";
    SharedPreferences sharedPreferences;

    KProgressHUD hud;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_past,container,false);


        pastAppointmentRecycler = v.findViewById(R.id.pastAppointmentRecycler);
        no_appointment = v.findViewById(R.id.no_appointment);
        // One vertical span, so cards stack in a single column.
        pastAppointmentRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        // The request starts here, so it runs each time the view is created; both views must
        // already be found, because the callback writes to them.
        viewPastAppointment();

        return v;
    }

    private void viewPastAppointment(){
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();

        sharedPreferences = getActivity().getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        // If no "userId" key has been saved, this is null and that null is what the request sends.
        String user_id = sharedPreferences.getString("userId",null);


       Api.getClient().pastViewAppointment(user_id, new Callback<PastAppointmentModel>() {
            @Override
            public void success(PastAppointmentModel pastAppointmentModel, Response response) {
                hud.dismiss();
                // When the response's error flag is true, the callback only closes the dialog; the
                // list keeps whatever adapter and visibility it had before.
                if (!pastAppointmentModel.getError()){

                    appointmentList = pastAppointmentModel.getAppointment();

                    // An empty list shows the no-appointment text and hides the RecyclerView; any
                    // other size does the reverse, and the adapter is set in both cases.
                    if (pastAppointmentModel.getAppointment().size() == 0){
                        no_appointment.setVisibility(View.VISIBLE);
                        pastAppointmentRecycler.setVisibility(View.GONE);
                    }else{
                        no_appointment.setVisibility(View.GONE);
                        pastAppointmentRecycler.setVisibility(View.VISIBLE);
                    }
                    PastAppointmentAdapter adapter  = new PastAppointmentAdapter(getContext(),appointmentList);
                    pastAppointmentRecycler.setAdapter(adapter);
                }
            }

            @Override
            public void failure(RetrofitError error) {

                // A failed request closes the progress bar and asks for another try.
                hud.dismiss();
                Toast.makeText(getContext(), "Try Again!", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
