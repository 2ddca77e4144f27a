/*
 * Shows a two-column grid of six learning modules, each a title paired with its content text from
 * string resources. onCreate applies the stored language setting, inflates the layout and sets the
 * heading from the "title" extra. It then calls viewModule, which builds the fixed array and hands
 * it to ModuleAdapter.
 */
package com.prilenia.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Adapter.ModuleAdapter;
import com.prilenia.Model.ModuleModel;
import com.prilenia.R;
import com.prilenia.utils.Pref;

public class ModuleActivity extends AppCompatActivity {

    TextView titleT;
    RecyclerView moduleRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever language setting Pref applies is in place when
        // the layout and the module strings are loaded.
        Pref.setLanguage(this, Pref.getLanguage(this));
        setContentView(R.layout.activity_module);

        titleT = findViewById(R.id.title);
        moduleRecycler = findViewById(R.id.moduleRecycler);

        String title = getIntent().getStringExtra("title");
        titleT.setText(title);

        //set layout manager
        moduleRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        // The layout manager is set before the adapter is attached, and with two columns the six
        // modules fill three rows.
        viewModule();

    }

    private void viewModule() {
        ModuleModel[] myListData = new ModuleModel[]{
                new ModuleModel(getResources().getString(R.string.module1), getResources().getString(R.string.module1_content)),
                new ModuleModel(getResources().getString(R.string.module2), getResources().getString(R.string.module2_content)),
                new ModuleModel(getResources().getString(R.string.module3), getResources().getString(R.string.module3_content)),
                new ModuleModel(getResources().getString(R.string.module4), getResources().getString(R.string.module4_content)),
                new ModuleModel(getResources().getString(R.string.module5), getResources().getString(R.string.module5_content)),
                new ModuleModel(getResources().getString(R.string.module6), getResources().getString(R.string.module6_content)),

        };

        ModuleAdapter adapter = new ModuleAdapter(myListData);
        moduleRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Bound as a click handler, it leaves the screen the same way the system back key does.
     */
    public void back(View view) {
        onBackPressed();
    }
}
