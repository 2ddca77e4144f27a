/*
 * Shows an array of SymptomsModel entries as grid cells, each with a text label and an image, and
 * opens a different activity for each of the first fourteen positions when a cell is tapped.
 * RecyclerView calls onCreateViewHolder to inflate a cell and build a Holder that caches its
 * ImageView and TextView. It then calls onBindViewHolder to fill those cached views from the model
 * at the given position and to attach the click handler. The array passed to the constructor is
 * the only data source, and getItemCount reports its length, so the grid shows as many cells as
 * the array holds.
 */
package com.prilenia.Adapter.NotFeelingWell;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Activity.NotFeelingWellContent.Anemia;
import com.prilenia.Activity.NotFeelingWellContent.Bleeding;
import com.prilenia.Activity.NotFeelingWellContent.Constipation;
import com.prilenia.Activity.NotFeelingWellContent.Diarrhea;
import com.prilenia.Activity.NotFeelingWellContent.Infections;
import com.prilenia.Activity.NotFeelingWellContent.Lossofappetite;
import com.prilenia.Activity.NotFeelingWellContent.MouthProblam;
import com.prilenia.Activity.NotFeelingWellContent.NauseaandVomiting;
import com.prilenia.Activity.NotFeelingWellContent.NotFatigue;
import com.prilenia.Activity.NotFeelingWellContent.NotHairLoss;
import com.prilenia.Activity.NotFeelingWellContent.NotSkinorNaichanges;
import com.prilenia.Activity.NotFeelingWellContent.NotSwelling;
import com.prilenia.Activity.NotFeelingWellContent.NotUrinaryproblem;
import com.prilenia.Activity.NotFeelingWellContent.Pain;
import com.prilenia.Model.SymptomsModel;
import com.prilenia.R;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.Holder> {


    /**
     * Backing array, kept as the reference passed in. Its item order decides which activity each
     * cell opens, because the click handler branches on the array index.
     */
    SymptomsModel symptomsModels[];

    public CustomAdapter(SymptomsModel[] symptomsModels) {
        this.symptomsModels = symptomsModels;
    }

    @NonNull
    @Override
    public CustomAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the gridcell layout without attaching it to a parent, because RecyclerView adds
        // item views itself. The Holder constructor then looks up the image and text views once
        // for each inflated cell.
        return new CustomAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gridcell,null));

    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Indexes the array directly, so position must be below symptomsModels.length. This holds
        // as long as getItemCount reports that length.
        final SymptomsModel symptomsModel = symptomsModels[position];
        holder.text.setText(symptomsModel.getText());
        // getImage_logo is used as a drawable resource id, so it must name an existing resource
        // for setImageResource to load it.
        holder.image.setImageResource(symptomsModel.getImage_logo());
        // Each time a recycled holder is rebound, a new listener replaces the earlier one, so a
        // cell's handler uses the position and model of its latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time picks the target activity: 0 opens
                // Infections, 1 opens Bleeding, and so on up to 13, which opens NotUrinaryproblem.
                // A position of 14 or more matches no branch, and the tap does nothing. Each
                // intent carries the index under "position" and the cell's label under
                // "tooltittle", so the opened screen receives both.
                if(position==0){
                    v.getContext().startActivity(new Intent(v.getContext(), Infections.class)
                            .putExtra("position",position)
                            .putExtra("tooltittle",symptomsModel.getText()));
                }
                else if(position==1){
                    v.getContext().startActivity(new Intent(v.getContext(), Bleeding.class)
                            .putExtra("position",position)
                            .putExtra("tooltittle",symptomsModel.getText()));
                }
                else if(position==2){
                    v.getContext().startActivity(new Intent(v.getContext(), Pain.class)
                            .putExtra("position",position)
                            .putExtra("tooltittle",symptomsModel.getText()));
                }
                else if(position==3){
                    v.getContext().startActivity(new Intent(v.getContext(), Anemia.class)
                            .putExtra("position",position)
                            .putExtra("tooltittle",symptomsModel.getText()));
                }
                else if(position==4){
                    v.getContext().startActivity(new Intent(v.getContext(), Lossofappetite.class)
                            .putExtra("position",position)
                            .putExtra("tooltittle",symptomsModel.getText()));
                }
                else if(position==5){
                    v.getContext().startActivity(new Intent(v.getContext(), NauseaandVomiting.class)
                            .putExtra("position",position)
                            .putExtra("tooltittle",symptomsModel.getText()));
                }
                else if(position==6){
                    v.getContext().startActivity(new Intent(v.getContext(), Constipation.class)
                            .putExtra("position",position)
                            .putExtra("tooltittle",symptomsModel.getText()));
                }
                else if(position==7){
                    v.getContext().startActivity(new Intent(v.getContext(), Diarrhea.class)
                            .putExtra("position",position)
                            .putExtra("tooltittle",symptomsModel.getText()));
                }
                else if(position==8){
                    v.getContext().startActivity(new Intent(v.getContext(), MouthProblam.class)
                            .putExtra("position",position)
                            .putExtra("tooltittle",symptomsModel.getText()));
                }
                else if(position==9){
                    v.getContext().startActivity(new Intent(v.getContext(), NotFatigue.class)
                            .putExtra("position",position)
                            .putExtra("tooltittle",symptomsModel.getText()));
                }
                else if(position==10){
                    v.getContext().startActivity(new Intent(v.getContext(), NotHairLoss.class)
                            .putExtra("position",position)
                            .putExtra("tooltittle",symptomsModel.getText()));
                }
                else if(position==11){
                    v.getContext().startActivity(new Intent(v.getContext(), NotSkinorNaichanges.class)
                            .putExtra("position",position)
                            .putExtra("tooltittle",symptomsModel.getText()));
                }
                else if(position==12){
                    v.getContext().startActivity(new Intent(v.getContext(), NotSwelling.class)
                            .putExtra("position",position)
                            .putExtra("tooltittle",symptomsModel.getText()));
                }
                else if(position==13){
                    v.getContext().startActivity(new Intent(v.getContext(), NotUrinaryproblem.class)
                            .putExtra("position",position)
                            .putExtra("tooltittle",symptomsModel.getText()));
                }

            }
        });
    }

    /**
     * The item count comes straight from the array length, so an empty array gives an empty grid.
     */
    @Override
    public int getItemCount() {
        return symptomsModels.length;
    }

    /**
     * Caches the cell's image and text views so binding does not repeat findViewById. Both ids
     * must exist in the gridcell layout; otherwise the fields stay null and setText or
     * setImageResource throws NullPointerException.
     */
    public class Holder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView text;
        public Holder(@NonNull View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.image);
            text=itemView.findViewById(R.id.text);
        }
    }
}
