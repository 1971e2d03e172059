/*
 * Gives a Gallery fourteen pages, one StretchyImageView per drawable id in pagineLibro, each
 * stretched to fill its cell; item and id are the position itself.
 */
package it.talronix.anatomy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class GalleryAdapterPelvis extends BaseAdapter {
    private Context mContext;

    public GalleryAdapterPelvis(Context c) {
        mContext = c;
    }

    public int getCount() {
        // Tracks the public static array, so reassigning pagineLibro changes the count for all
        // instances.
        return pagineLibro.length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int index, View convertView, ViewGroup parent) {
    	// Makes a new view per call with convertView ignored; the index must lie in 0 to 13.
    	StretchyImageView i = new StretchyImageView(mContext);
        i.setImageResource(pagineLibro[index]);
        i.setAdjustViewBounds(true);
        // FIT_XY scales each page independently in width and height, so its aspect ratio is not
        // kept.
        i.setScaleType(ImageView.ScaleType.FIT_XY);
        i.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT,Gallery.LayoutParams.FILL_PARENT));
        return i;
    }
    public static Integer[] pagineLibro = {R.drawable.pagina60900eng  ,R.drawable.pagina61900eng , R.drawable.pagina62900eng , R.drawable.pagina63900eng ,R.drawable.pagina64900eng ,R.drawable.pagina65900eng,
    		R.drawable.pagina66900eng,R.drawable.pagina67900eng,R.drawable.pagina68900eng,R.drawable.pagina69900eng, R.drawable.pagina70900eng ,R.drawable.pagina71900eng ,R.drawable.pagina72900eng ,R.drawable.pagina73900eng};

}
