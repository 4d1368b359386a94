package com.solrovex.addonsminepe.descarga_activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.solrovex.addonsminepe.NotificationUtils;
import com.solrovex.addonsminepe.R;
import com.squareup.picasso.Picasso;

public class DescargaActivity extends AppCompatActivity {

    InterstitialAd interstitialAd;
    private TextView textView;
    public ImageView imageView;
    /**
     * Math.random() is in [0,1), so the value is 1 to 9 inclusive. It is drawn once per activity
     * instance, so it is redrawn whenever the activity is recreated.
     */
    int numeroAleatorio = (int) (Math.random() * 9 + 1);
    public  Button bt1,bt2,bt3,bt4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_descarga);

        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // This is null when the activity is started without extras, so callers must always pass
        // dato1 and dato2.
        Bundle bundle = getIntent().getExtras();
        String dato1 = bundle.getString("dato1");
        String dato2 =bundle.getString("dato2");
        
        textView = findViewById(R.id.textView91);
        textView.setText(dato2);

        imageView = findViewById(R.id.ImageDl1);
        Picasso.get().load(dato1).into(imageView);

        bt1=findViewById(R.id.button);
        bt2=findViewById(R.id.button9);
        // bt2 to bt4 stay hidden until bt1 is clicked.
        bt2.setVisibility(View.INVISIBLE);
        bt3=findViewById(R.id.button10);
        bt3.setVisibility(View.INVISIBLE);
        bt4=findViewById(R.id.button11);
        bt4.setVisibility(View.INVISIBLE);

       bt1.setOnClickListener(new View.OnClickListener()
       {   @Override
           public void onClick(View view){
               // The interstitial is offered only when the value is 1 to 6.
               if (numeroAleatorio > 6 ){}
               else {
                    // show() is guarded because the ad may still be loading or may have failed.
                    if (interstitialAd.isLoaded()){
                        interstitialAd.show();
                    }
               }
               bt2.setVisibility(View.VISIBLE);
               bt3.setVisibility(View.VISIBLE);
               bt4.setVisibility(View.VISIBLE);
           }
       });
       interstitialAd.setAdListener(new AdListener(){
           @Override
           public void onAdClosed() {
                // Reloading after each close keeps an ad ready for the next button press.
                interstitialAd.loadAd(new AdRequest.Builder().build());
           }
       });

       bt2.setOnClickListener(new View.OnClickListener(){
           @Override
           public void onClick(View v) {
                // With 5, neither the ad nor the dialog appears here or in bt3, and bt4 only posts
                // the notification.
                if (numeroAleatorio > 5){
                    if (interstitialAd.isLoaded()){
                        interstitialAd.show();
                    }
                }
                   // Values 6 to 9 show the ad and 1 to 4 show the dialog; bt3 below uses the
                   // reverse split.
                   if (numeroAleatorio < 5 ){
                       AlertDialog.Builder alert = new AlertDialog.Builder(DescargaActivity.this);
                       alert.setTitle("Servidores Alto Trafico!!");
                       alert.setMessage("Descarga relentizada por Servidores Publicos");
                       alert.show();
                   }
                NotificationUtils.notificatePush(DescargaActivity.this);
           }
       });

       bt3.setOnClickListener(new View.OnClickListener(){
           @Override
           public void onClick(View v) {
               if (numeroAleatorio < 5 ){
                  if (interstitialAd.isLoaded()){
                      interstitialAd.show();}
               }
               if (numeroAleatorio > 5){
                   AlertDialog.Builder alert = new AlertDialog.Builder(DescargaActivity.this);
                   alert.setTitle("Servidores Alto Trafico!!");
                   alert.setMessage("Descarga relentizada por Servidores Publicos");
                   alert.show();
               }
               NotificationUtils.notificatePush(DescargaActivity.this);
           }
       });

       bt4.setOnClickListener(new View.OnClickListener(){
           @Override
           public void onClick(View v) {
                if (numeroAleatorio < 5){
                    AlertDialog.Builder alert = new AlertDialog.Builder(DescargaActivity.this);
                    alert.setTitle("Acelera la Descarga!!");
                    alert.setMessage("Ayudanos a que la descarga vaya mas rapido, visita un anuncio");
                    alert.show();
                }
                if (numeroAleatorio > 5){
                    AlertDialog.Builder alert = new AlertDialog.Builder(DescargaActivity.this);
                    alert.setTitle("Servidores Alto Trafico!!");
                    alert.setMessage("Descarga relentizada por Servidores Publicos");
                    alert.show();
                }
                   NotificationUtils.notificatePush(DescargaActivity.this);
           }
       });
    }
}
