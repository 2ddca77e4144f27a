/*
 * Lists SupportModel entries as single text rows and opens one of six support content screens when
 * a row is tapped. onCreateViewHolder inflates layout_support, and the Holder caches its title
 * view. onBindViewHolder writes the model's content string into that title and attaches a click
 * handler that branches on the row index.
 */
package com.prilenia.Adapter.NotFeelingWell;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Model.Support.SupportModel;
import com.prilenia.R;
import com.prilenia.ui.support.Support1Content;
import com.prilenia.ui.support.Support2Content;
import com.prilenia.ui.support.Support3Content;
import com.prilenia.ui.support.Support4Content;
import com.prilenia.ui.support.Support5Content;
import com.prilenia.ui.support.Support6Content;

public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.Holder> {


    /**
     * Backing array. Row order decides which screen each tap opens.
     */
    SupportModel supportModels[];

    public SupportAdapter(SupportModel[] supportModels) {
        this.supportModels = supportModels;
    }

    @NonNull
    @Override
    public SupportAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SupportAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_support,null));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
     SupportModel supportModel=supportModels[position];
     // The model's content text is what appears in the title view.
     holder.title.setText(supportModel.getContent());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index-to-screen mapping is not in numeric order: 0 opens Support1Content, 1
                // opens Support6Content, and 2 through 5 open Support2Content through
                // Support5Content. Indexes from 6 up match no branch. None of these intents
                // carries extras.
                if(position==0) {
                    v.getContext().startActivity(new Intent(v.getContext(), Support1Content.class));
                }

                else if(position==1)
                {
                    v.getContext().startActivity(new Intent(v.getContext(), Support6Content.class));
                }
                else if(position==2)
                {
                    v.getContext().startActivity(new Intent(v.getContext(), Support2Content.class));
                }
                else if(position==3)
                {
                    v.getContext().startActivity(new Intent(v.getContext(), Support3Content.class));
                }
                else if(position==4)
                {
                    v.getContext().startActivity(new Intent(v.getContext(), Support4Content.class));
                }
                else if(position==5)
                {
                    v.getContext().startActivity(new Intent(v.getContext(), Support5Content.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return supportModels.length;
    }

    /**
     * Caches the row's title TextView, looked up once for each inflated row by the id R.id.title.
     */
    public class Holder extends RecyclerView.ViewHolder {

        TextView title;
        TextView content;
        public Holder(@NonNull View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title);


        }
    }
}
