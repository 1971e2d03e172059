/*
 * A small working replacement for the outside library pl.polidea.view.ZoomView, which no registry
 * serves, written from this app's callers: a FrameLayout around one child. A two-finger pinch zooms
 * the child about the pinch's centre, from 1x up to MAX_ZOOM; while zoomed in, a one-finger drag
 * moves it. At 1x one-finger touches reach the child unchanged.
 */
package pl.polidea.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

public class ZoomView extends FrameLayout {
	private static final float MAX_ZOOM = 4f;

	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector dragDetector;
	private float zoom = 1f;

	public ZoomView(Context context) {
		super(context);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
		scaleDetector.setQuickScaleEnabled(false);
		dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
				View child = getChildAt(0);
				moveTo(child, child.getTranslationX() - distanceX, child.getTranslationY() - distanceY);
				return true;
			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		dragDetector.onTouchEvent(event);
		if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
			// the child's one-finger gesture ends where a pinch begins
			MotionEvent cancel = MotionEvent.obtain(event);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.dispatchTouchEvent(cancel);
			cancel.recycle();
		}
		if (event.getPointerCount() > 1 || zoom > 1f) {
			return true;
		}
		return super.dispatchTouchEvent(event);
	}

	private void zoomBy(float factor, float focusX, float focusY) {
		float next = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
		View child = getChildAt(0);
		// the point under the pinch's centre stays there
		float kept = 1f - next / zoom;
		zoom = next;
		child.setPivotX(0f);
		child.setPivotY(0f);
		child.setScaleX(zoom);
		child.setScaleY(zoom);
		moveTo(child, child.getTranslationX() + (focusX - child.getTranslationX()) * kept,
				child.getTranslationY() + (focusY - child.getTranslationY()) * kept);
	}

	/** Moves the child, keeping the view covered by it. */
	private void moveTo(View child, float x, float y) {
		child.setTranslationX(Math.max(getWidth() * (1f - zoom), Math.min(0f, x)));
		child.setTranslationY(Math.max(getHeight() * (1f - zoom), Math.min(0f, y)));
	}
}
