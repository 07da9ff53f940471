/*
 * Shows a shuffled series of riddles one at a time, with each answer in a freshly inflated view
 * covered by a scratch card. onCreate sets up the banner, a Play Store update check, and the
 * toolbar drawer with its menu actions. It then reads the pehli.json asset into pehliList,
 * shuffles it and shows entry zero. The shared field position indexes pehliList: the next button
 * advances it, and the reset button sets it to zero and reshuffles. Both buttons render through
 * setQuestionAnswerView, and Pehli is an immutable question and answer pair.
 */
package com.garlavex.hindipaheliyaan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.garlavex.hindipaheliyaan.admobAds.Admob;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity  {
   /**
    * Paheli shows the current question text, and count shows that question's 1-based number.
    */
   private TextView Paheli ,count;
   /**
    * Holds the per-question answer layout, which is emptied and refilled on every render.
    */
   private FrameLayout container;
   /**
    * Built once in onCreate from the asset and then reordered in place by each shuffle.
    */
   private List<Pehli> pehliList;
   /**
    * Index of the entry on screen; only values below pehliList.size() are ever rendered.
    */
   private int position=0;

    AppUpdateManager manager;
    Task<AppUpdateInfo> task;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FrameLayout bannerView=findViewById(R.id.bannerAd);
        Admob.setBanner(bannerView,this);
        manager=AppUpdateManagerFactory.create(this);
        // The query runs asynchronously, so the success listener fires some time after onCreate
        // continues past this point.
        task=manager.getAppUpdateInfo();
        task.addOnSuccessListener(appUpdateInfo ->{
            // Only the UPDATE_AVAILABLE state shows the dialog; every other state does nothing.
            if(appUpdateInfo.updateAvailability()== UpdateAvailability.UPDATE_AVAILABLE) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Update Alert");
                builder.setMessage("Kindly update your app.");
                builder.setPositiveButton("Update", (dialog, which) -> {
                    try {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
                        // Pinning the store app's package makes startActivity throw
                        // ActivityNotFoundException when that app is absent, and the catch then
                        // opens the web page instead.
                        marketIntent.setPackage("com.android.vending");
                        startActivity(marketIntent);
                    } catch (ActivityNotFoundException e) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(intent);
                    }
                });
                builder.show();
            }
        });
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawerLayout=findViewById(R.id.drawer);
        if (getSupportActionBar()!=null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The same string resource serves as both the open and the close description.
        ActionBarDrawerToggle actionBarDrawerToggle=new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.app_name,R.string.app_name);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();
        NavigationView navigationView=findViewById(R.id.navigation);
        navigationView.setNavigationItemSelectedListener(item -> {
            // The drawer closes first for every item, exit included.
            drawerLayout.closeDrawer(GravityCompat.START);
            if(item.getItemId()==R.id.share){
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name))
                        .putExtra(Intent.EXTRA_TEXT,"*\u0910\u0938\u0940 \u0915\u094d\u092f\u093e \u091a\u0940\u091c \u0939\u0948 \u091c\u093f\u0938\u0947 \u0924\u094b\u0921\u093c\u0947 \u092c\u093f\u0928\u093e \u0907\u0938\u094d\u0924\u0947\u092e\u093e\u0932 \u0928\u0939\u0940\u0902 \u0915\u093f\u092f\u093e \u091c\u093e \u0938\u0915\u0924\u093e \u0939\u0948?.*\n\n\u092e\u091c\u0947\u0926\u093e\u0930-\u0939\u093f\u0902\u0926\u0940-\u092a\u0939\u0947\u0932\u093f\u092f\u093e\u0902 \u092c\u0941\u091d\u094b \u0924\u094b \u091c\u093e\u0928\u0947..\n\n*Download the app* - https://play.google.com/store/apps/details?id="+getPackageName())
                ,"Share Via"));
            }else if(item.getItemId()==R.id.rate){
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName())));
            }else if(item.getItemId()==R.id.policy){
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://policy.example/privacy.html")));
            }else if(item.getItemId()==R.id.exit){
                finish();
            }
            // Returning false leaves the tapped item unhighlighted in the navigation view.
            return false;
        });
        Paheli=findViewById(R.id.paheliya);
        count=findViewById(R.id.count);
        container=findViewById(R.id.container);
        String json= null;
        pehliList=new ArrayList<>();
        try {
            InputStream istream=getAssets().open("pehli.json");
            // The value from available() is taken as the whole asset length, and the loop below
            // reads until that many bytes have arrived or read returns 0 or -1.
            int isize=istream.available();
            byte[]buffer=new byte[isize];
            // For example, a 5000-byte asset read as 4096 and then 904 bytes moves off from 0 to
            // 4096 to 5000, and the loop stops.
            for(int off=0,n;off<isize&&(n=istream.read(buffer,off,isize-off))>0;off+=n);
            istream.close();
            json=new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The failure is only logged, and json stays null when it reaches the parser below.
            e.printStackTrace();
        }
        try {
            JSONObject object=new JSONObject(json);
            // Expected shape: an object whose features array holds objects with properties
            // containing title, which becomes the question, and chitkalu, which becomes the
            // answer.
            JSONArray array=object.getJSONArray("features");
            for(int i=0;i<array.length();i++){
                JSONObject props=array.getJSONObject(i).getJSONObject("properties");
                pehliList.add(new Pehli(
                        props.getString("title"),
                        props.getString("chitkalu")
                ));
            }
        } catch (JSONException e) {
            // If a parse error occurs mid-array, the entries added before it stay in the list.
            e.printStackTrace();
        }
        Collections.shuffle(pehliList);
        setQuestionAnswerView(position);
        // The reset steps are handed to Admob as a callback rather than run directly. They rewind
        // to index 0, reshuffle and redraw.
        findViewById(R.id.reset).setOnClickListener(v -> new Admob(()-> {
            position=0;
            Collections.shuffle(pehliList);
            setQuestionAnswerView(position);
            Toast.makeText(MainActivity.this, "Reset Successful",Toast.LENGTH_SHORT).show();
        }).showIntertitialAds(MainActivity.this,true));
        findViewById(R.id.next).setOnClickListener(v -> {
            // The increment happens before the bounds check, so each tap after the last entry
            // still moves position further past size().
            position++ ;
            if(position<pehliList.size()){
                setQuestionAnswerView(position);
            }else {
                Toast.makeText(MainActivity.this, "No More Data Found",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Rebuilds the answer view on every call, so each question starts with its scratch card
     * covering it again; qnaPosition must lie within pehliList.
     */
    private void setQuestionAnswerView(int qnaPosition){
        container.removeAllViews();
        View view=LayoutInflater.from(this).inflate(R.layout.answer,null);
        container.addView(view);
        // The lookup runs in container, which now holds only the view inflated just above.
        ScratchCard scratchCard=container.findViewById(R.id.card);
        TextView answer=container.findViewById(R.id.answer);
        answer.setText(pehliList.get(qnaPosition).getAnswer());
        scratchCard.setVisibility(View.VISIBLE);
        // Each render attaches a listener to its own card, and once the reported percent exceeds
        // 0.3 the card is set to GONE.
        scratchCard.setOnScratchListener((scratchCard1, percent) -> {
            if(percent>0.3){
                scratchCard.setVisibility(View.GONE);
            }
        });
        // Shows the 1-based number, so position 0 is displayed as "1".
        count.setText(""+(qnaPosition+1));
        Paheli.setText(pehliList.get(qnaPosition).getQuestion());
    }
    /**
     * Both fields are final and set only by the constructor; onCreate fills question from title
     * and answer from chitkalu.
     */
    public static class Pehli{
        final private String question;
        final private String answer;

        public Pehli(String question, String answer) {
            this.question = question;
            this.answer = answer;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
