/*
 * Declares every server call as a form-encoded POST on one Retrofit 1 interface and hands out a
 * client for it. Each method sends its arguments as form fields named in @Field and takes a
 * Callback as its last parameter, so Retrofit runs the call asynchronously and passes either the
 * parsed answer model or an error to that callback. Most calls send the user_id key that the login
 * answer also carries.
 */
package com.prilenia.Service;

import com.prilenia.Model.Appointment.AddAppointmentModel;
import com.prilenia.Model.EditTemperatureModel;
import com.prilenia.Model.EditWeightModel;
import com.prilenia.Model.GetTemperature.GetTemperatureModel;
import com.prilenia.Model.GetWeight.GetWightModel;
import com.prilenia.Model.Login.LoginModel;
import com.prilenia.Model.MedicineReminder.MedicineReminderModel;
import com.prilenia.Model.PastAppointment.PastAppointmentModel;
import com.prilenia.Model.Progress.ProgressModel;
import com.prilenia.Model.Reminder.AddReminderModel;
import com.prilenia.Model.Temperature.AddTemperature;
import com.prilenia.Model.ViewAppointment.ViewAppointmentModel;
import com.prilenia.Model.ViewResult.ViewResultModel;
import com.prilenia.Model.ViewSymptoms.ViewSymptomsModel;
import com.prilenia.Model.Weight.AddWeightModel;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Retrofit 1 client for the app's server at Config.BASE_URL, built anew on each call.
 */
public class Api {

    /**
     * Builds a fresh adapter every time, so a change to Config.BASE_URL takes effect on the next
     * call; no client is kept between calls.
     */
    public static ApiInterface getClient() {
        // No converter is set, so Retrofit 1 uses its default Gson converter to read each answer
        // into the Callback's model type.
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(Config.BASE_URL)
                .build();
        return adapter.create(ApiInterface.class);
    }

    public interface ApiInterface {

        /**
         * Only the mobile number is sent; the answer carries the user_id that the other calls
         * need.
         */
        @FormUrlEncoded
        @POST("/login")
        void login(@Field("mobile") String mobile, Callback<LoginModel> callback);

        @FormUrlEncoded
        @POST("/add-weight")
        void addWeight(@Field("user_id") String userId, @Field("weight") String weight,
                       @Field("date") String date, @Field("time") String time,
                       Callback<AddWeightModel> callback);

        /**
         * The answer is read into GetWightModel.
         */
        @FormUrlEncoded
        @POST("/get-weight")
        void getWeight(@Field("user_id") String userId, Callback<GetWightModel> callback);

        /**
         * The id field picks the existing record, as given in a weight record's id; the other
         * fields carry its new values.
         */
        @FormUrlEncoded
        @POST("/edit-weight")
        void editWeight(@Field("id") String id, @Field("user_id") String userId,
                        @Field("weight") String weight, @Field("date") String date,
                        @Field("time") String time, Callback<EditWeightModel> callback);

        /**
         * The unit is sent separately in type, matching the type field that get-temperature reads
         * back.
         */
        @FormUrlEncoded
        @POST("/add-temperature")
        void addTemperature(@Field("user_id") String userId, @Field("temperature") String temperature,
                            @Field("type") String type, @Field("date") String date,
                            @Field("time") String time, Callback<AddTemperature> callback);

        @FormUrlEncoded
        @POST("/get-temperature")
        void getTemperature(@Field("user_id") String userId, Callback<GetTemperatureModel> callback);

        @FormUrlEncoded
        @POST("/edit-temperature")
        void editTemperature(@Field("id") String id, @Field("user_id") String userId,
                             @Field("temperature") String temperature, @Field("type") String type,
                             @Field("date") String date, @Field("time") String time,
                             Callback<EditTemperatureModel> callback);

        @FormUrlEncoded
        @POST("/view-symptoms")
        void viewSymptoms(@Field("user_id") String userId, Callback<ViewSymptomsModel> callback);

        /**
         * Sends a medicine name and a single time string under the key time.
         */
        @FormUrlEncoded
        @POST("/add-reminder-time")
        void addReminder(@Field("user_id") String userId, @Field("medicine") String medicine,
                         @Field("time") String time, Callback<AddReminderModel> callback);

        @FormUrlEncoded
        @POST("/view-reminder")
        void viewReminder(@Field("user_id") String userId, Callback<MedicineReminderModel> callback);

        @FormUrlEncoded
        @POST("/add-appointment")
        void addAppointment(@Field("user_id") String userId, @Field("appointment") String appointment,
                            @Field("date") String date, @Field("time") String time,
                            @Field("room_no") String roomNo, Callback<AddAppointmentModel> callback);

        @FormUrlEncoded
        @POST("/view-appointment")
        void viewAppointment(@Field("user_id") String userId, Callback<ViewAppointmentModel> callback);

        /**
         * Takes the same single field as view-appointment; the answer lists past appointments.
         */
        @FormUrlEncoded
        @POST("/past-view-appointment")
        void pastViewAppointment(@Field("user_id") String userId, Callback<PastAppointmentModel> callback);

        @FormUrlEncoded
        @POST("/view-result")
        void viewResult(@Field("user_id") String userId, Callback<ViewResultModel> callback);

        /**
         * The method name keeps its underscore, so callers must use track_progress as written.
         */
        @FormUrlEncoded
        @POST("/track-progress")
        void track_progress(@Field("user_id") String userId, Callback<ProgressModel> callback);
    }
}
