/*
 * Shows the twenty pages of GalleryAdapterHead in a Gallery inside a ZoomView, placed into the
 * zoominsert container of activity_presentazione. Config.app is set to this activity in onCreate
 * and refreshed in onResume.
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

import com.startapp.android.publish.StartAppSDK;

import pl.polidea.view.ZoomView;

public class Head extends Activity {
	private LinearLayout main_container;
	private Gallery gallery;
	private ZoomView zoomView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presentazione);
        Config.app = this;
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null root, and unlike the other section screens no layout params are set
		// on v afterwards, so the root's XML size attributes are not applied.
		View v = inflater.inflate(R.layout.zoomtable, null);

		// Found through v, because v reaches the screen only via the ZoomView, not through the
		// activity's content view.
		gallery = (Gallery) v.findViewById(R.id.galleryavatar);
		gallery.setAdapter(new GalleryAdapterHead(this));
		gallery.setSpacing(2);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		zoomView = new ZoomView(this);
		zoomView.addView(v);
		main_container = (LinearLayout) findViewById(R.id.zoominsert);
		main_container.addView(zoomView);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.presentazione, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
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
	        // After onResume Config.app holds this activity, so this call closes the same screen
	        // that super.onBackPressed() already finishes.
	        Config.app.finish();
	    }

}
