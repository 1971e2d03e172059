/*
 * Lists the eight drawable ids in pagineLibro as Gallery pages, one full-size StretchyImageView
 * each, and uses the position as item and id.
 */
package it.talronix.anatomy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class GalleryAdapterRib extends BaseAdapter {
    private Context mContext;

    public GalleryAdapterRib(Context c) {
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
    	// Each call makes a new view instead of reusing convertView; the index must be 0 to 7.
    	StretchyImageView i = new StretchyImageView(mContext);
        i.setImageResource(pagineLibro[index]);
        i.setAdjustViewBounds(true);
        i.setScaleType(ImageView.ScaleType.FIT_XY);
        i.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT,Gallery.LayoutParams.FILL_PARENT));
        return i;
    }
    /**
     * Display follows array order, so position 0 shows pagina42 and position 1 shows pagina41.
     */
    public static Integer[] pagineLibro = {R.drawable.pagina42900eng ,R.drawable.pagina41900eng ,R.drawable.pagina43900eng,
    		R.drawable.pagina44900eng, R.drawable.pagina44900eng,R.drawable.pagina45900eng, R.drawable.pagina46900eng,R.drawable.pagina47900eng};

}
