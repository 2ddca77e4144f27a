/*
 * Shows a screen of external resource links and opens them in a browser. onCreate binds fifteen
 * text views and gives each an underlined address. Each has a public linkN(View) method that sends
 * a view intent for that address, so the system picks an app to open it. Each address is written
 * twice, once as displayed text and once in its handler, so the two copies have to be edited
 * together. The back method returns to the previous screen.
 */
package com.prilenia.ui.Resource;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class ResourceFragment extends AppCompatActivity{
    /**
     * Field linkN shows the address that method linkN opens; the pairing goes by number, not by
     * declaration order, which puts link11 last.
     */
    TextView link1, link2, link3, link4, link5, link6, link7, link8, link9, link10, link12, link13, link14, link15, link11;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById returns null for an id that is absent from this layout, and the setText
        // call for that field below would then throw a NullPointerException.
        setContentView(R.layout.fragment_resource);
        link1 = findViewById(R.id.content1);
        link2 = findViewById(R.id.ei2);
        link3 = findViewById(R.id.ei1r1);
        link4 = findViewById(R.id.ei1r2j);
        link5 = findViewById(R.id.eib);
        link6 = findViewById(R.id.eib5);
        link7 = findViewById(R.id.eib7);
        link8 = findViewById(R.id.eib7t);
        link9 = findViewById(R.id.eib7tf);
        link10 = findViewById(R.id.eib7tff);
        link11 = findViewById(R.id.eib7tfff);
        link12 = findViewById(R.id.eib6rrrerd);
        link13 = findViewById(R.id.eib6rrrerdd);
        link14 = findViewById(R.id.eib6rrrerddd);
        link15 = findViewById(R.id.eib6rrrerdddd);
        // Html.fromHtml turns the u tag into an underline span only, with no link span, so the
        // text looks like a link but opening it depends on the linkN methods.
        link1.setText(Html.fromHtml("<u>http://cancerindia.org.in/</u>"));
        link2.setText(Html.fromHtml("<u>https://www.indiancancersociety.org/</u>"));
        link3.setText(Html.fromHtml("<u>https://www.cankidsindia.org/</u>"));
        link4.setText(Html.fromHtml("<u>https://cansupport.org/</u>"));
        link5.setText(Html.fromHtml("<u>https://www.cancer.gov/publications/patient-education/children-with-cancer.pdf</u>"));
        link6.setText(Html.fromHtml("<u>https://www.cancer.gov/about-cancer/treatment </u>"));
        link7.setText(Html.fromHtml("<u>https://www.cdc.gov/cancer/preventinfections/pdf/neutropenia.pdf</u>"));
        link8.setText(Html.fromHtml("<u>https://www.cancer.gov/publications/patient-education/eatinghints.pdf</u>"));
        link9.setText(Html.fromHtml("<u>https://www.cancer.org.au/assets/pdf/understanding-radiation-therapy-booklet</u>"));
        link10.setText(Html.fromHtml("<u>https://www.cancer.gov/about-cancer/treatment/side-effects</u>"));
        link11.setText(Html.fromHtml("<u>https://www.who.int/cancer/childhood-cancer/en/</u>"));
        link12.setText(Html.fromHtml("<u>https://www.cancer.org/</u>"));
        link13.setText(Html.fromHtml("<u>https://www.cancer.net/navigating-cancer-care/children/childhood-cancer-resources</u>"));
        link14.setText(Html.fromHtml("<u>https://www.lls.org/support/other-helpful-organizations/patient-and-caregiver-resources-support-and-counseling/children-and-families</u>"));
        link15.setText(Html.fromHtml("<u>https://www.chop.edu/pfe/radiation-treatment</u>"));

    }
    /**
     * Has the public void (View) shape that an XML onClick attribute requires, and hands off to
     * the standard back handling, which finishes this activity unless something else consumes the
     * press.
     */
    public void back(View view) {
        onBackPressed();
    }
    /**
     * Each linkN handler builds an implicit ACTION_VIEW intent whose data is the address; the
     * system resolves it to an app that can show web pages, or lets the user choose when several
     * can.
     */
    public void link15(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.chop.edu/pfe/radiation-treatment"));
        startActivity(i);
    }
    public void link14(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.lls.org/support/other-helpful-organizations/patient-and-caregiver-resources-support-and-counseling/children-and-families"));
        startActivity(i);
    }
    public void link13(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.cancer.net/navigating-cancer-care/children/childhood-cancer-resources"));
        startActivity(i);
    }
    public void link12(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.cancer.org/"));
        startActivity(i);
    }
    /**
     * This opens the same URL that the field link11 displays.
     */
    public void link11(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.who.int/cancer/childhood-cancer/en/"));
        startActivity(i);
    }
    public void link10(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.cancer.gov/about-cancer/treatment/side-effects"));
        startActivity(i);
    }
    /**
     * This address has no file extension in the path, so which app opens it depends on what the
     * server returns, unlike the pdf links in link5, link7 and link8.
     */
    public void link9(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.cancer.org.au/assets/pdf/understanding-radiation-therapy-booklet"));
        startActivity(i);
    }
    public void link8(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.cancer.gov/publications/patient-education/eatinghints.pdf"));
        startActivity(i);
    }
    public void link7(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.cdc.gov/cancer/preventinfections/pdf/neutropenia.pdf"));
        startActivity(i);
    }
    public void link6(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.cancer.gov/about-cancer/treatment"));
        startActivity(i);
    }
    public void link5(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.cancer.gov/publications/patient-education/children-with-cancer.pdf"));
        startActivity(i);
    }
    public void link4(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://cansupport.org/"));
        startActivity(i);
    }
    public void link3(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.cankidsindia.org/"));
        startActivity(i);
    }
    public void link2(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.indiancancersociety.org/"));
        startActivity(i);
    }
    /**
     * The only plain http address in the list; it has to stay identical to the text set on link1
     * in onCreate so that the shown and opened addresses agree.
     */
    public void link1(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("http://cancerindia.org.in/"));
        startActivity(i);
    }
}
