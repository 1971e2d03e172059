/*
 * Serves the eight drawable ids in pagineLibro to a Gallery as full-size StretchyImageViews, using
 * the position as both item and id.
 */
package it.talronix.anatomy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class GalleryAdapterMasses extends BaseAdapter {
    private Context mContext;

    public GalleryAdapterMasses(Context c) {
        mContext = c;
    }

    public int getCount() {
        return pagineLibro.length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int index, View convertView, ViewGroup parent) {
    	// Creates a view on every call without reusing convertView; an index past 7 makes the
    	// array lookup throw.
    	StretchyImageView i = new StretchyImageView(mContext);
        i.setImageResource(pagineLibro[index]);
        i.setAdjustViewBounds(true);
        i.setScaleType(ImageView.ScaleType.FIT_XY);
        i.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT,Gallery.LayoutParams.FILL_PARENT));
        return i;
    }
    /**
     * The gallery shows these in array order, from pagina75 through pagina80, then pagina84 and
     * pagina85.
     */
    public static Integer[] pagineLibro ={R.drawable.pagina75900eng ,R.drawable.pagina76900eng,R.drawable.pagina77900eng,
    		R.drawable.pagina78900eng,R.drawable.pagina79900eng,R.drawable.pagina80900eng,R.drawable.pagina84900eng,
    		R.drawable.pagina85900eng};

}
