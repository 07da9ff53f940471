/*
 * Entry screen that starts interstitial loading through Admob, switches to full screen, and opens
 * MainActivity from the start button through an Admob callback. The back action is intercepted to
 * show a non-cancelable dialog offering exit, staying, or rating the app.
 */
package com.garlavex.hindipaheliyaan;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.garlavex.hindipaheliyaan.admobAds.Admob;

public class SplashScreen extends AppCompatActivity {
    Button startBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // Called during creation, before the start button can be tapped.
        Admob.loadInterstitial(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        startBtn=findViewById(R.id.start_btn);
        // MainActivity is started from the callback passed to Admob rather than directly. This
        // activity is not finished, so it remains beneath MainActivity.
        startBtn.setOnClickListener(v->
                new Admob(()-> {
                    Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                    startActivity(intent);
                }).showIntertitialAds(SplashScreen.this,true)
        );

    }

    @Override
    public void onBackPressed() {
        dialog();
    }

    public void dialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit App...!!");
        builder.setMessage("\u0939\u092e \u0939\u093f\u0902\u0926\u0940-\u092a\u0939\u0947\u0932\u093f\u092f\u093e\u0902 \u0910\u092a \u0915\u094b \u0905\u091a\u094d\u091b\u0947 \u0938\u0947 \u0905\u091a\u094d\u091b\u093e \u092c\u0928\u093e\u0928\u0947 \u0915\u0940 \u092a\u0942\u0930\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930 \u0930\u0939\u0947 \u0939\u0948\u0902| \u0939\u092e\u0947\u0902 \u0909\u092e\u094d\u092e\u0940\u0926 \u0939\u0948 \u0915\u0940 \u092f\u0939 \u0910\u092a \u0906\u092a\u0915\u094b \u092a\u0938\u0902\u0926 \u0906 \u0930\u0939\u0940 \u0939\u0948. \u0905\u0917\u0930 \u0906\u092a \u091a\u093e\u0939\u0947 \u0924\u094b 5 Star \u0930\u0947\u091f\u093f\u0902\u0917 \u0926\u0947\u0916\u0915\u0930 \u0939\u092e\u093e\u0930\u093e \u0909\u0924\u094d\u0938\u093e\u0939 \u092c\u0922\u093c\u093e \u0938\u0915\u0924\u0947 \u0939\u0948\u0902. \u0927\u0928\u094d\u092f\u0935\u093e\u0926...");
        // The dialog cannot be dismissed by back or by an outside touch, so one of the three
        // buttons must be chosen.
        builder.setCancelable(false);
        // finishAffinity closes this activity along with the activities below it in the task that
        // share its affinity.
        builder.setPositiveButton("Yes", (dialog, which) -> finishAffinity());
        builder.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
        builder.setNeutralButton("Rate App", (dialog, which) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garlavex.hindipaheliyaan"));
            startActivity(intent);
            // The dialog is cancelled after the store page has been launched.
            dialog.cancel();
        });
        builder.show();
    }
}
