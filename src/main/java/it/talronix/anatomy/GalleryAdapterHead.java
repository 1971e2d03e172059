/*
 * Turns the twenty drawable ids in pagineLibro into Gallery pages, each a new StretchyImageView
 * stretched to fill the gallery; positions stand in for items and ids.
 */
package it.talronix.anatomy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class GalleryAdapterHead extends BaseAdapter {
    private Context mContext;

    public GalleryAdapterHead(Context c) {
        mContext = c;
    }

    public int getCount() {
        // This is the current array length, since pagineLibro is public and static and can be
        // reassigned.
        return pagineLibro.length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int index, View convertView, ViewGroup parent) {
    	// There is no view reuse: convertView is ignored and each call allocates a view; the valid
    	// index range is 0 to 19.
    	StretchyImageView i = new StretchyImageView(mContext);
        i.setImageResource(pagineLibro[index]);
        
        i.setAdjustViewBounds(true);
        i.setScaleType(ImageView.ScaleType.FIT_XY);
        
        i.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT,Gallery.LayoutParams.FILL_PARENT));
        return i;
    }
    /**
     * Array order is display order, so position 0 shows pagina10, position 1 pagina08 and position
     * 2 pagina09.
     */
    public static Integer[] pagineLibro = {R.drawable.pagina10900eng   ,R.drawable.pagina08900eng, R.drawable.pagina09900eng, R.drawable.pagina12900eng,
    		R.drawable.pagina11900eng, R.drawable.pagina13900eng, R.drawable.pagina14900eng, R.drawable.pagina15900eng,R.drawable.pagina16900eng,
    		R.drawable.pagina17900eng,R.drawable.pagina18900eng,R.drawable.pagina19900eng,R.drawable.pagina20900eng,R.drawable.pagina21900eng,R.drawable.pagina22900eng,
    		R.drawable.pagina23900eng,R.drawable.pagina24900eng,R.drawable.pagina25900eng,R.drawable.pagina26900eng,R.drawable.pagina27900eng};

}
