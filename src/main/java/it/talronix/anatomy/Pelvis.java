/*
 * Shows a Gallery filled by GalleryAdapterPelvis inside a ZoomView, which is added to the
 * zoominsert container of the activity_presentazione layout. onCreate and onResume store this
 * activity in the static Config.app, and onBackPressed later finishes it.
 */
package it.talronix.anatomy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.startapp.android.publish.StartAppSDK;

import pl.polidea.view.ZoomView;

public class Pelvis extends Activity {
	
	private Gallery gallery;
	private ZoomView zoomView;
	private LinearLayout main_container;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_presentazione);
		// Presentazione and Rib also write Config.app, so onResume sets it again whenever this
		// activity returns to the front.
		Config.app = this;
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Because the view is inflated with no parent, the root's XML layout attributes are
		// dropped, so the next line sets MATCH_PARENT for both width and height.
		View v = inflater.inflate(R.layout.zoomtable,  null, false);
        v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		
        gallery = (Gallery) v.findViewById(R.id.galleryavatar);
        gallery.setAdapter(new GalleryAdapterPelvis(this));
        // Leaves a 2-pixel gap between gallery items.
        gallery.setSpacing(2);
        
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        
		zoomView = new ZoomView(this);
		zoomView.addView(v);
		main_container = (LinearLayout) findViewById(R.id.zoominsert);
		main_container.addView(zoomView);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.presentazione, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed and does nothing; any other item falls through to the
		// default handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		Config.app = this;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Finishes the activity currently held in Config.app, which onResume set to this one.
		Config.app.finish();
	}
}
