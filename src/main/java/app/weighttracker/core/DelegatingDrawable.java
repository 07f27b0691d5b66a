/*
 * Base for drawables that forward state and appearance calls to a wrapped Drawable held in
 * delegate. Each override tests delegate for null: most calls then fall back to the superclass,
 * getColorFilter answers null, and the hotspot, filter-bitmap, jump-to-state and theme calls do
 * nothing. Hotspot, theme, jump and color-filter reads go through DrawableHelper instead of
 * calling the delegate directly. Drawing, alpha and opacity stay abstract for subclasses.
 */
package app.weighttracker.core;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

abstract class DelegatingDrawable extends Drawable implements DrawableWrapperContract
{
	/**
	 * Package-private and not final, so subclasses in this package assign or swap it; while it is
	 * null every method takes its fallback branch.
	 */
	Drawable delegate;

	public void setColorFilter(final int color, final PorterDuff.Mode mode)
	{
		if (delegate != null)
		{
			delegate.setColorFilter(color, mode);
		}
		else
		{
			super.setColorFilter(color, mode);
		}
	}

	public ColorFilter getColorFilter()
	{
		// Read through DrawableHelper, not delegate.getColorFilter(); with no delegate the answer
		// is null, not the superclass value.
		return (delegate != null) ? DrawableHelper.getColorFilter(delegate) : null;
	}

	protected boolean onLevelChange(final int level)
	{
		// Returns the delegate's setLevel result, so true means the wrapped drawable changed its
		// appearance for this level.
		return (delegate != null) ? delegate.setLevel(level) : super.onLevelChange(level);
	}

	protected void onBoundsChange(final Rect bounds)
	{
		if (delegate != null)
		{
			// Keeps the wrapped drawable the same size as this one; otherwise it would draw at its
			// old bounds.
			delegate.setBounds(bounds);
		}
		else
		{
			super.onBoundsChange(bounds);
		}
	}

	public void setHotspot(final float x, final float y)
	{
		if (delegate != null)
		{
			DrawableHelper.setHotspot(delegate, x, y);
		}
	}

	public void setHotspotBounds(final int left, final int top, final int right, final int bottom)
	{
		if (delegate != null)
		{
			DrawableHelper.setHotspotBounds(delegate, left, top, right, bottom);
		}
	}

	public void setFilterBitmap(final boolean filter)
	{
		if (delegate != null)
		{
			delegate.setFilterBitmap(filter);
		}
	}

	public void jumpToCurrentState()
	{
		if (delegate != null)
		{
			DrawableHelper.jumpToCurrentState(delegate);
		}
	}

	public void applyTheme(final Resources.Theme theme)
	{
		if (delegate != null)
		{
			DrawableHelper.applyTheme(delegate, theme);
		}
	}

	public void clearColorFilter()
	{
		if (delegate != null)
		{
			delegate.clearColorFilter();
		}
		else
		{
			super.clearColorFilter();
		}
	}

	public Drawable getCurrent()
	{
		// For a state-list delegate this is the child picked for the present state, not this
		// wrapper.
		return (delegate != null) ? delegate.getCurrent() : super.getCurrent();
	}

	public int getMinimumWidth()
	{
		return (delegate != null) ? delegate.getMinimumWidth() : super.getMinimumWidth();
	}

	public int getMinimumHeight()
	{
		return (delegate != null) ? delegate.getMinimumHeight() : super.getMinimumHeight();
	}

	public boolean getPadding(final Rect padding)
	{
		return (delegate != null) ? delegate.getPadding(padding) : super.getPadding(padding);
	}

	public int[] getState()
	{
		return (delegate != null) ? delegate.getState() : super.getState();
	}

	public Region getTransparentRegion()
	{
		return (delegate != null) ? delegate.getTransparentRegion() : super.getTransparentRegion();
	}

	public void setChangingConfigurations(final int configs)
	{
		if (delegate != null)
		{
			delegate.setChangingConfigurations(configs);
		}
		else
		{
			super.setChangingConfigurations(configs);
		}
	}

	public boolean setState(final int[] stateSet)
	{
		// Returns whether the delegate's look changed for the new state, which tells the caller
		// whether a redraw is needed.
		return (delegate != null) ? delegate.setState(stateSet) : super.setState(stateSet);
	}
}
