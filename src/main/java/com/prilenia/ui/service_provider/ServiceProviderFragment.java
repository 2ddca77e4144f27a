/*
 * Shows a spinner of fourteen service categories and swaps a matching fragment into a frame inside
 * this fragment's layout whenever the selection changes. The order of the category list fixes
 * which position maps to which Service class, through the switch in the anonymous listener. Each
 * swap runs on the child fragment manager, with a fresh transaction stored in the shared ft field
 * and committed straight away. Because a Spinner reports its first position once its adapter is
 * set, Service1 is shown when the screen opens.
 */
package com.prilenia.ui.service_provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilenia.R;
import com.prilenia.ServiceContent.Service1;
import com.prilenia.ServiceContent.Service10;
import com.prilenia.ServiceContent.Service11;
import com.prilenia.ServiceContent.Service12;
import com.prilenia.ServiceContent.Service13;
import com.prilenia.ServiceContent.Service14;
import com.prilenia.ServiceContent.Service2;
import com.prilenia.ServiceContent.Service3;
import com.prilenia.ServiceContent.Service4;
import com.prilenia.ServiceContent.Service5;
import com.prilenia.ServiceContent.Service6;
import com.prilenia.ServiceContent.Service7;
import com.prilenia.ServiceContent.Service8;
import com.prilenia.ServiceContent.Service9;

import java.util.ArrayList;
import java.util.List;

public class ServiceProviderFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    /**
     * Frame with id container; every replace below targets that id, so it holds one service
     * fragment at a time.
     */
    FrameLayout replace_frame;
    FragmentManager fm;
    /**
     * Reassigned for each selection, since a committed transaction cannot be reused.
     */
    FragmentTransaction ft;
    View view;

    Spinner spinner;
    Button buttSubmit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_service_provider, container, false);
        spinner = view.findViewById(R.id.spinner);
        replace_frame=view.findViewById(R.id.container);

        // The child manager, since the container below is in this fragment's own view.
        fm = getChildFragmentManager();
        spinner.setOnItemSelectedListener(this);
        // A label's position in this list is the index the switch receives, so reordering entries
        // changes which service a label opens.
        List<String> categories = new ArrayList<String>();
        categories.add(getString(R.string.sp1));
        categories.add(getString(R.string.sp2));
        categories.add(getString(R.string.sp3));
        categories.add(getString(R.string.sp4));
        categories.add(getString(R.string.sp5));
        categories.add(getString(R.string.sp6));
        categories.add(getString(R.string.sp7));
        categories.add(getString(R.string.sp8));
        categories.add(getString(R.string.sp9));
        categories.add(getString(R.string.sp10));
        categories.add(getString(R.string.sp11));
        // sp14 sits at index 11, ahead of sp12 and sp13, so positions 11, 12 and 13 show sp14,
        // sp12 and sp13 and open Service12, Service13 and Service14.
        categories.add(getString(R.string.sp14));
        categories.add(getString(R.string.sp12));
        categories.add(getString(R.string.sp13));

        // simple_spinner_item draws the closed spinner, and the dropdown resource draws each row
        // of the open list.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // A Spinner holds one item-selected listener, so this one replaces the fragment registered
        // above and receives every selection.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // All fourteen positions have a case, so no selection from this list falls
                // through; choosing position 2, for example, replaces the frame's content with a
                // new Service3.
                switch (i) {
                    case 0:
                        ft = fm.beginTransaction();
                        // A new instance is made on every selection, so returning to a category
                        // shows a fresh fragment without the state of the earlier one.
                        Service1 fragment=new Service1();
                        ft.replace(R.id.container,  fragment);
                        // commit schedules the replacement on the main thread rather than running
                        // it at once; replace first removes whatever fragment the container holds.
                        ft.commit();

                        break;
                    case 1:
                            ft = fm.beginTransaction();
                            Service2 fragment2=new Service2();
                            ft.replace(R.id.container,  fragment2);
                            ft.commit();
                        break;
                    case 2:
                        ft = fm.beginTransaction();
                        Service3 fragment3=new Service3();
                        ft.replace(R.id.container,  fragment3);
                        ft.commit();
                        break;
                    case 3:
                        ft = fm.beginTransaction();
                        Service4 fragment4=new Service4();
                        ft.replace(R.id.container,  fragment4);
                        ft.commit();
                        break;
                    case 4:
                        ft = fm.beginTransaction();
                        Service5 fragment5=new Service5();
                        ft.replace(R.id.container,  fragment5);
                        ft.commit();
                        break;
                    case 5:
                        ft = fm.beginTransaction();
                        Service6 fragment6=new Service6();
                        ft.replace(R.id.container,  fragment6);
                        ft.commit();
                        break;
                    case 6:
                        ft = fm.beginTransaction();
                        Service7 fragment7=new Service7();
                        ft.replace(R.id.container,  fragment7);
                        ft.commit();
                        break;
                    case 7:
                        ft = fm.beginTransaction();
                        Service8 fragment8=new Service8();
                        ft.replace(R.id.container,  fragment8);
                        ft.commit();
                        break;
                    case 8:
                        ft = fm.beginTransaction();
                        Service9 fragment9=new Service9();
                        ft.replace(R.id.container,  fragment9);
                        ft.commit();
                        break;
                    case 9:
                        ft = fm.beginTransaction();
                        Service10 fragment10=new Service10();
                        ft.replace(R.id.container,  fragment10);
                        ft.commit();
                        break;
                    case 10:
                        ft = fm.beginTransaction();
                        Service11 fragment11=new Service11();
                        ft.replace(R.id.container,  fragment11);
                        ft.commit();
                        break;
                    case 11:
                        ft = fm.beginTransaction();
                        Service12 fragment12=new Service12();
                        ft.replace(R.id.container,  fragment12);
                        ft.commit();
                        break;
                    case 12:
                        ft = fm.beginTransaction();
                        Service13 fragment13=new Service13();
                        ft.replace(R.id.container,  fragment13);
                        ft.commit();
                        break;
                    case 13:
                        ft = fm.beginTransaction();
                        Service14 fragment14=new Service14();
                        ft.replace(R.id.container,  fragment14);
                        ft.commit();
                        break;
                }
            }

            // Leaves the frame showing the last chosen service.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return view;
    }

    /**
     * Required by the interface the class implements; this spinner's events go to the anonymous
     * listener set later.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Same interface requirement; nothing changes when no item is selected.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


}
