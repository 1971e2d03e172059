/*
 * Initializes StartApp, then binds each section image to a listener that resets numpubblicita to 0
 * and starts that section's activity through Config.app. onResume shows a StartApp splash only
 * while numpubblicita is below 1, then increments it. The splash therefore appears on first entry,
 * and again only after a section has been opened and the user comes back. onCreate keeps its
 * Bundle so that onResume can pass it to the splash.
 */
package it.talronix.anatomy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Indice extends Activity {
	/**
	 * Static, so the count survives across Indice instances. For example, 0 on the first resume
	 * shows the splash and becomes 1; a later resume without opening a section sees 1 and skips
	 * it.
	 */
	public static int numpubblicita = 0;
	public Bundle savedInstanceState = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.indice);
		Config.app = this;
		// Kept because onResume receives no Bundle, but showSplash takes one.
		this.savedInstanceState = savedInstanceState;
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_INDEX_APP_ID", true);
		ImageView pref = (ImageView) findViewById (R.id.prefazione);
		pref.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				numpubblicita = 0;
				// Config.app is this activity here, set in onCreate and onResume, so it serves as
				// the launch context.
				Intent intentResult = new Intent(Config.app,Presentazione.class);
				Config.app.startActivity(intentResult);
			
			}
			
		});
		ImageView head = (ImageView) findViewById (R.id.head);
		head.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				numpubblicita = 0;
				Intent intentResult = new Intent(Config.app,Head.class);
				Config.app.startActivity(intentResult);
				
			}
			
		});
		ImageView ear = (ImageView) findViewById (R.id.ear);
		ear.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				numpubblicita = 0;
				Intent intentResult = new Intent(Config.app,Ear.class);
				Config.app.startActivity(intentResult);
				
			}
			
		});
		ImageView rib = (ImageView) findViewById (R.id.rib);
		rib.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				numpubblicita = 0;
				Intent intentResult = new Intent(Config.app,Rib.class);
				Config.app.startActivity(intentResult);
				
			}
			
		});
		ImageView arms = (ImageView) findViewById (R.id.arms);
		arms.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				numpubblicita = 0;
				Intent intentResult = new Intent(Config.app,Arms.class);
				Config.app.startActivity(intentResult);
				
			}
			
		});
		// The legs image opens the Pelvis activity.
		ImageView legs = (ImageView) findViewById (R.id.legs);
		legs.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				numpubblicita = 0;
				Intent intentResult = new Intent(Config.app,Pelvis.class);
				Config.app.startActivity(intentResult);
				
			}
			
		});
		ImageView masses = (ImageView) findViewById (R.id.masses);
		masses.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				numpubblicita = 0;
				Intent intentResult = new Intent(Config.app,Masses.class);
				Config.app.startActivity(intentResult);
				
			}
			
		});
	}
	@Override
	protected void onResume() {
		super.onResume();
		// show the splash ad only once until a section is opened
		try{
			if(numpubblicita <1){
		StartAppAd.showSplash(this, savedInstanceState);
		numpubblicita++;
			}
		}catch(Exception e ){}
		Config.app = this;
	}
	  @Override
	    public void onBackPressed() {
	        super.onBackPressed();
	        Config.app.finish();
	    }

	protected void onDestroy() {
		super.onDestroy();
	}
}
